/*
 * Each of the three call overloads sends one POST through ConnectionFactory, switches results to
 * the main thread, unwraps the Retrofit Response with getBody and hands the body to the caller's
 * observer. The first overload takes a ready URL and a BeMentorBody. The other two build a request
 * from a mentor id and the user's id, with or without a description, and post it to the
 * language-specific BE_MY_MENTOR URL. Each returns the view model itself, and the request starts
 * at subscribe.
 */
package gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.mentorshipFragment;

import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.api.APIConstants;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.api.ApiResponseBase;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.api.BaseViewModel;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.api.ConnectionFactory;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.util.LocaleManager;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

import retrofit2.Response;

public class BeMentorViewModel extends BaseViewModel {

  public BeMentorViewModel call(String url, BeMentorBody requestBody, SingleObserver<ApiResponseBase> subscriber){

    ConnectionFactory.getInstance()
        .beMentor(url,requestBody)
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


    public BeMentorViewModel call(String mentorId, String myId, String description, SingleObserver<ApiResponseBase> subscriber) {

        // The parameters arrive mentor id first, but the request constructor takes the user's id
        // first. Both strings must be numeric, or parseInt throws before anything is sent.
        BeMyMentorRequest requestBody = new BeMyMentorRequest(Integer.parseInt(myId), Integer.parseInt(mentorId), description);

        ConnectionFactory.getInstance()
                .becomeMentees(LocaleManager.INSTANCE.getBaseUrlByLang()+APIConstants.URLS.BE_MY_MENTOR, requestBody)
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

    public BeMentorViewModel call(String mentorId, String myId, SingleObserver<ApiResponseBase> subscriber) {

        // Same as the overload above without the description, and built as a BeMyMentorRequ.
        BeMyMentorRequ requestBody = new BeMyMentorRequ(Integer.parseInt(myId), Integer.parseInt(mentorId));

        ConnectionFactory.getInstance()
                .becomeMentees(LocaleManager.INSTANCE.getBaseUrlByLang()+APIConstants.URLS.BE_MY_MENTOR, requestBody)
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
