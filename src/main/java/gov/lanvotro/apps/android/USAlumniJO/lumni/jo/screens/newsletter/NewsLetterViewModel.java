/*
 * Requests the newsletter list from the language-dependent base URL plus a fixed JSON path and
 * delivers the response body to the caller's observer.
 */
package gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.newsletter;

import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.api.BaseViewModel;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.api.ConnectionFactory;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.util.LocaleManager;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

import java.util.List;

import retrofit2.Response;

public class NewsLetterViewModel extends BaseViewModel {

    /**
     * Subscribes right away, so each call starts a new request. map runs on the main thread
     * because observeOn precedes it, and getBody extracts the list. Returns this for chaining.
     */
    public NewsLetterViewModel call(SingleObserver<List<NewsLetterListResponse>> observer) {
        ConnectionFactory.getInstance()
                .getNewsLetter(LocaleManager.INSTANCE.getBaseUrlByLang()+"newslatter?_format=json")
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<Response<List<NewsLetterListResponse>>, List<NewsLetterListResponse>>() {
                    @Override
                    public List<NewsLetterListResponse> apply(Response<List<NewsLetterListResponse>> response) throws Exception {
                        return getBody(response);
                    }
                })
                .subscribe(observer);
        return this;
    }
}
