/*
 * Wraps two network calls for the events screens: one loads a user's event list and one sends an
 * attendance request, each against the base URL chosen for the current language. Both switch to
 * the Android main thread before unwrapping the Retrofit response with getBody, so the unwrapping
 * and the observer both run there.
 */
package gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.events;

import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.api.ApiResponseBase;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.api.BaseViewModel;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.api.ConnectionFactory;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.util.LocaleManager;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

import java.util.List;

import retrofit2.Response;

public class EventsListViewModel extends BaseViewModel {


    public EventsListViewModel() {
    }

    public EventsListViewModel call(String id, SingleObserver<List<EventsListResponse>> subscriber) {
        // replace acts on the literal before the concatenation, so an id of 42 yields the base URL
        // followed by "events-lists/42?_format=json".
        ConnectionFactory.getInstance()
                .getEventsLists(LocaleManager.INSTANCE.getBaseUrlByLang()+"events-lists/{user_id}?_format=json".replace("{user_id}",id))
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<Response<List<EventsListResponse>>, List<EventsListResponse>>() {
                    @Override
                    public List<EventsListResponse> apply(Response<List<EventsListResponse>> response) throws Exception {
                        return getBody(response);
                    }
                })
                .subscribe(subscriber);
        // Returns this right after subscribing; the result arrives only through the subscriber.
        return this;
    }



    /**
     * Shares the name call with the list overload; the argument types pick which endpoint is used.
     */
    public EventsListViewModel call(AttendReq attendReq, SingleObserver<ApiResponseBase> subscriber) {
        ConnectionFactory.getInstance()
                .sendAttend(LocaleManager.INSTANCE.getBaseUrlByLang()+"attend?_format=json",attendReq)
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<Response<ApiResponseBase>, ApiResponseBase>() {
                    @Override
                    public ApiResponseBase apply(Response<ApiResponseBase> response) throws Exception {
                        return getBody(response);
                    }
                })
                .subscribe(subscriber);
        return this;
    }

}
