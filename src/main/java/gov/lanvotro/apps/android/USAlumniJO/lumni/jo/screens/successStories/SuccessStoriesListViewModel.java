/*
 * Fetches the success stories list from a language-dependent base URL and hands the unwrapped list
 * to the caller's observer. The caller supplies the observer and receives the Disposable through
 * its onSubscribe.
 */
package gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.successStories;

import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.api.BaseViewModel;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.api.ConnectionFactory;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.events.EventsListResponse;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.util.LocaleManager;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

import java.util.List;

import retrofit2.Response;

public class SuccessStoriesListViewModel extends BaseViewModel {
    public SuccessStoriesListViewModel call(SingleObserver<List<EventsListResponse>> observer) {
        // The endpoint is the base URL for the current language plus
        // "success-stories?_format=json". Results are delivered on the main thread so the observer
        // can update views directly.
        ConnectionFactory.getInstance()
                .getSuccessStories(LocaleManager.INSTANCE.getBaseUrlByLang() + "success-stories?_format=json")
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<Response<List<EventsListResponse>>, List<EventsListResponse>>() {
                    @Override
                    public List<EventsListResponse> apply(Response<List<EventsListResponse>> listResponse) throws Exception {
                        // BaseViewModel.getBody turns the Retrofit Response into the list;
                        // anything it throws reaches the observer's onError.
                        return getBody(listResponse);
                    }
                })
                .subscribe(observer);
        return this;
    }
}
