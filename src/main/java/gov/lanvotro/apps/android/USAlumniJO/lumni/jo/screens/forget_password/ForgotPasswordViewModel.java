/*
 * Sends the forgot-password request to its endpoint under the base URL for the current language,
 * moves to the Android main thread, and hands the response body to the given observer.
 */
package gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.forget_password;

import androidx.lifecycle.ViewModel;

import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.api.ConnectionFactory;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.util.LocaleManager;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

import retrofit2.Response;

public class ForgotPasswordViewModel extends ViewModel {

    public ForgotPasswordViewModel call(ForgotPasswordRequest request, SingleObserver<ForgotPasswordResponse> subscriber) {
        ConnectionFactory.getInstance()
                .forgotPassword(LocaleManager.INSTANCE.getBaseUrlByLang()+"forget-password?_format=json", request)
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<Response<ForgotPasswordResponse>, ForgotPasswordResponse>() {
                    @Override
                    public ForgotPasswordResponse apply(Response<ForgotPasswordResponse> response) throws Exception {
                        try {
                            // Retrofit leaves body() null when the HTTP status is not successful,
                            // so a non-2xx reply yields no parsed response object here.
                            return response.body();
                        } catch (Exception ex) {
                            return null;
                        }
                    }
                })
                .subscribe(subscriber);
        // Returns this at once; the result reaches only the observer.
        return this;
    }
}
