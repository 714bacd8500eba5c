/*
 * Fetches the project list and delivers it to a caller-supplied observer, returning itself so
 * calls can be chained.
 */
package gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.project;

import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.api.BaseViewModel;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.api.ConnectionFactory;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.events.EventsListResponse;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.util.LocaleManager;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

import java.util.List;

import retrofit2.Response;

public class ProjectListViewModel extends BaseViewModel {

    public ProjectListViewModel call(SingleObserver<List<EventsListResponse>> observer){
        // The URL is the language-specific base URL plus the projects path with _format=json.
        // Results move to the Android main thread before mapping, so getBody and the observer's
        // callbacks run there, and an exception thrown inside the map function reaches the
        // observer's onError.
        ConnectionFactory.getInstance()
                .getProjects(LocaleManager.INSTANCE.getBaseUrlByLang() + "projects?_format=json")
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<Response<List<EventsListResponse>>, List<EventsListResponse>>() {
                    @Override
                    public List<EventsListResponse> apply(Response<List<EventsListResponse>> listResponse) throws Exception {
                        return getBody(listResponse);
                    }
                })
                .subscribe(observer);
        return this;
    }

}
