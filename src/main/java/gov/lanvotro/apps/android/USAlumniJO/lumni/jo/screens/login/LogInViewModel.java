/*
 * Sends a login request to the language-specific endpoint and delivers the unwrapped LogInResponse
 * to the caller's observer. The Retrofit Response goes through getBody from BaseViewModel, and
 * call returns this so that calls can be chained.
 */
package gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.login;

import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.api.BaseViewModel;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.api.ConnectionFactory;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.login.request_and_response.LogInRequest;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.login.request_and_response.LogInResponse;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.util.LocaleManager;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

import retrofit2.Response;

public class LogInViewModel extends BaseViewModel {

    public LogInViewModel call(LogInRequest body, SingleObserver<LogInResponse> singleObserver) {

        // The path is appended to the base URL as is, with no separator added; observeOn comes
        // before map, so getBody runs on the main thread.
        ConnectionFactory.getInstance().logIn(LocaleManager.INSTANCE.getBaseUrlByLang() + "login?_format=json", body)
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<Response<LogInResponse>, LogInResponse>() {
                    @Override
                    public LogInResponse apply(Response<LogInResponse> response) throws Exception {
                        // Anything getBody throws here is routed by RxJava to the observer's
                        // onError rather than onSuccess.
                        return getBody(response);
                    }
                })
                .subscribe(singleObserver);

        return this;
    }
}
