/*
 * Fetches the volunteering list for one user and passes the parsed list to the observer on the
 * main thread, returning this for chaining.
 */
package gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.volunteering;

import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.api.BaseViewModel;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.api.ConnectionFactory;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.events.EventsListResponse;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.util.LocaleManager;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

import java.util.List;

import retrofit2.Response;

public class VolunteeringListViewModel extends BaseViewModel {
    public VolunteeringListViewModel call(String uId, SingleObserver<List<EventsListResponse>> observer) {
        // The user id replaces {user_id} in the path: for uId "42" the path becomes
        // "volunteering/42?_format=json" after the language's base URL. String.replace throws on a
        // null uId, so the id must be set.
        ConnectionFactory.getInstance()
                .getVolunteering("" + LocaleManager.INSTANCE.getBaseUrlByLang() +
                        "volunteering/{user_id}?_format=json".replace("{user_id}", uId))
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<Response<List<EventsListResponse>>, List<EventsListResponse>>() {
                    @Override
                    public List<EventsListResponse> apply(Response<List<EventsListResponse>> listResponse) throws Exception {
                        // getBody from BaseViewModel turns the Retrofit response into the list the
                        // observer receives.
                        return getBody(listResponse);
                    }
                })
                .subscribe(observer);
        return this;
    }
}
