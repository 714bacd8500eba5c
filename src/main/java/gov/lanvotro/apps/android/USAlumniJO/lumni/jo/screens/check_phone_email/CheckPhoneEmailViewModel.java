/*
 * Sends a phone/email check to the check-phone-email path under the current language's base URL
 * and hands the result to the caller's observer. call moves observation to the Android main thread
 * and unwraps the Retrofit Response with the inherited getBody. It then subscribes the given
 * observer, which starts the request at once.
 */
package gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.check_phone_email;

import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.api.BaseViewModel;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.api.ConnectionFactory;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.util.LocaleManager;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

import retrofit2.Response;

public class CheckPhoneEmailViewModel extends BaseViewModel {
    public CheckPhoneEmailViewModel call(CheckPhoneEmailRequest req,SingleObserver<CheckPhoneEmailRes> observer){

        ConnectionFactory.getInstance().checkPhoneEmail(LocaleManager.INSTANCE.getBaseUrlByLang()+"check-phone-email?_format=json",req)
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<Response<CheckPhoneEmailRes>, CheckPhoneEmailRes>() {
                    @Override
                    public CheckPhoneEmailRes apply(Response<CheckPhoneEmailRes> response) throws Exception {
                        return getBody(response);
                    }
                })
                .subscribe(observer);
        return this;
    }

}
