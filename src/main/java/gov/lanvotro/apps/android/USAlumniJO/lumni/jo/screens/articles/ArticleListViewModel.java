/*
 * Requests the article list from the language-specific base URL and delivers it to the caller's
 * SingleObserver. The response is moved to the main thread, unwrapped from the Retrofit Response
 * by getBody, and then passed to the observer. The method returns this so that calls can be
 * chained.
 */
package gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.articles;

import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.api.BaseViewModel;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.api.ConnectionFactory;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.events.EventsListResponse;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.util.LocaleManager;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

import java.util.List;

import retrofit2.Response;

/*

 This view model to call articles end point

 */

public class ArticleListViewModel extends BaseViewModel
{
    public ArticleListViewModel call (String user_id, SingleObserver<List<EventsListResponse>> observer) {

        final String url = LocaleManager.INSTANCE.getBaseUrlByLang() + "articles?_format=json";


        ConnectionFactory.getInstance()
                .getArticles(url)
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<Response<List<EventsListResponse>>, List<EventsListResponse>>() {
                    @Override
                    public List<EventsListResponse> apply (Response<List<EventsListResponse>> response) throws Exception {
                        return getBody(response);
                    }
                })
                .subscribe(observer);

        return this;
    }
}
