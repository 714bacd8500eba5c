/*
 * Fetches grants and unwraps the Retrofit Response into a plain list before it reaches the
 * caller's observer.
 */
package gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.grants;

import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.api.BaseViewModel;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.api.ConnectionFactory;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.events.EventsListResponse;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.util.LocaleManager;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

import java.util.List;

import retrofit2.Response;

// Fetches the grants list for the grants screen.
public class GrantsListViewModel extends BaseViewModel {

    /**
     * observeOn comes before map, so getBody also runs on the main thread. The observer gets the
     * list or an error, also on the main thread.
     */
    public GrantsListViewModel call(SingleObserver<List<EventsListResponse>> observer) {
        ConnectionFactory.getInstance()
                .getGrants(LocaleManager.INSTANCE.getBaseUrlByLang() + "grants?_format=json")
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<Response<List<EventsListResponse>>, List<EventsListResponse>>() {
                    @Override
                    public List<EventsListResponse> apply(Response<List<EventsListResponse>> response) throws Exception {
                        // If getBody throws, RxJava sends that exception to the observer's onError
                        // instead of onSuccess.
                        return getBody(response);
                    }
                })
                .subscribe(observer);
        return this;
    }
}
