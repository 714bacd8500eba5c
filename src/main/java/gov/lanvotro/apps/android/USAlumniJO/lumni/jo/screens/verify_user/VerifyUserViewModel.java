/*
 * Posts a verify-user request to the endpoint under the current language's base URL and hands the
 * raw Retrofit response to the caller's observer. The request Single from ConnectionFactory is
 * switched to the main thread, a map step screens out empty results, and the observer is
 * subscribed at once. The method returns this so calls can be chained.
 */
package gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.verify_user;

import androidx.lifecycle.ViewModel;

import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.api.ConnectionFactory;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.verify_user.request_and_response.VerifyUserRequest;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.verify_user.request_and_response.VerifyUserResponse;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.tools_and_helpers.ObjTools;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.util.LocaleManager;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

import retrofit2.Response;

public class VerifyUserViewModel extends ViewModel {


    /**
     * The observer is subscribed inside this method, so each call starts a request. Nothing here
     * keeps the subscription; the observer gets it in onSubscribe.
     */
    public VerifyUserViewModel call(VerifyUserRequest request, SingleObserver<Response<VerifyUserResponse>> observer) {

        ConnectionFactory.getInstance()
                .verifyUser(LocaleManager.INSTANCE.getBaseUrlByLang() + "verify-user?_format=json", request)
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<Response<VerifyUserResponse>, Response<VerifyUserResponse>>() {
                    @Override
                    public Response<VerifyUserResponse> apply(Response<VerifyUserResponse> verifyUserResponse) throws Exception {
                        try {
                            // In RxJava 2 a null returned from map reaches the observer as a
                            // NullPointerException through onError. A missing response or body
                            // therefore ends in onError rather than onSuccess.
                            if (ObjTools.isEmptyValue(verifyUserResponse))
                                return null;
                            if (ObjTools.isEmptyValue(verifyUserResponse.body()))
                                return null;
                        } catch (Exception e) {
                            return null;
                        }
                        return verifyUserResponse;
                    }
                })
                .subscribe(observer);

        return this;
    }

}
