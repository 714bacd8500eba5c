/*
 * Posts the contact form to the contact-us path under the current language's base URL and delivers
 * the parsed ApiResponseBase to the caller's observer on the Android main thread; subscribing
 * starts the request immediately.
 */
package gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.contact_us;

import androidx.lifecycle.ViewModel;

import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.api.ApiResponseBase;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.api.ConnectionFactory;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.util.LocaleManager;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

import retrofit2.Response;

public class ContactUsViewModel extends ViewModel {
    public ContactUsViewModel call(ContactUsRequest data, SingleObserver<ApiResponseBase> observer){
        ConnectionFactory.getInstance().contactUs(LocaleManager.INSTANCE.getBaseUrlByLang()+"contact-us?_format=json",data)
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<Response<ApiResponseBase>, ApiResponseBase>() {
                    @Override
                    public ApiResponseBase apply(Response<ApiResponseBase> response) throws Exception {
                        try {
                            // Retrofit's body() is null for a non-successful HTTP status; RxJava 2
                            // turns a null from map into an error, so that case reaches the
                            // observer's onError.
                            return  response.body();
                        } catch (Exception exec){
                            return null;
                        }
                    }
                })
                .subscribe(observer);
        return this;
    }


}
