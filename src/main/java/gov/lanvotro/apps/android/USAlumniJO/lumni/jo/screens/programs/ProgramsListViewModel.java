/*
 * Fetches the programs list for the current language and delivers the list from the response body
 * to the caller's observer on the Android main thread. ProgramsFragment calls it from its view
 * setup.
 */
package gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.programs;

import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.api.BaseViewModel;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.api.ConnectionFactory;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.events.EventsListResponse;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.util.LocaleManager;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

import java.util.List;

import retrofit2.Response;

public class ProgramsListViewModel extends BaseViewModel {


    /**
     * The URL is the language base URL plus programs?_format=json. Subscribing here starts the
     * request, and observeOn precedes map, so getBody runs on the main thread; the view model
     * itself is returned for chaining.
     */
    public ProgramsListViewModel call(SingleObserver<List<EventsListResponse>> observer) {
        ConnectionFactory.getInstance()
                .getPrograms(LocaleManager.INSTANCE.getBaseUrlByLang() + "programs?_format=json")
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<Response<List<EventsListResponse>>, List<EventsListResponse>>() {
                    @Override
                    public List<EventsListResponse> apply(Response<List<EventsListResponse>> response) throws Exception {
                        // getBody comes from BaseViewModel. A null from it would reach onError
                        // as a NullPointerException, since RxJava 2 map rejects null.
                        return getBody(response);
                    }
                })
                .subscribe(observer);
        return this;
    }

}
