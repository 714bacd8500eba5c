/*
 * Fetches the Q&A board entries, parsed into the same EventsListResponse type the project list
 * uses, and delivers them to the caller's observer.
 */
package gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.qa;

import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.api.BaseViewModel;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.api.ConnectionFactory;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.events.EventsListResponse;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.util.LocaleManager;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

import java.util.List;

import retrofit2.Response;

public class QaBoardViewModel extends BaseViewModel {

    public QaBoardViewModel call(SingleObserver<List<EventsListResponse>> observer){
        // The URL joins the language-specific base URL with the qa-board path and _format=json.
        // Results are observed on the main thread before getBody unwraps them, and an exception
        // from getBody goes to the observer's onError. Returns itself so calls can be chained.
        ConnectionFactory.getInstance()
                .getQaBoard(LocaleManager.INSTANCE.getBaseUrlByLang() + "qa-board?_format=json")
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
