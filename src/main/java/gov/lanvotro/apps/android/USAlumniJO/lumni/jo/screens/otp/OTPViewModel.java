/*
 * Sends the user's mail address to the send-otp endpoint for the current language and hands the
 * Retrofit response to the caller's SingleObserver on the Android main thread. Only a response
 * that ObjTools.isEmptyValue accepts, and whose body it also accepts, reaches onSuccess.
 */
package gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.otp;

import android.util.Log;

import androidx.lifecycle.ViewModel;

import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.api.ConnectionFactory;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.otp.request_and_response.OTPRequest;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.otp.request_and_response.OTPResponse;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.tools_and_helpers.ObjTools;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.util.LocaleManager;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

import retrofit2.Response;

public class OTPViewModel extends ViewModel {


    /**
     * Subscribing here starts the request, so each call sends one OTP request; returning this lets
     * calls be chained.
     */
    public OTPViewModel call(OTPRequest req, SingleObserver<Response<OTPResponse>> observer) {
        ConnectionFactory.getInstance()
                .sendOTP(LocaleManager.INSTANCE.getBaseUrlByLang() + "send-otp?_format=json", req)
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<Response<OTPResponse>, Response<OTPResponse>>() {
                    @Override
                    public Response<OTPResponse> apply(Response<OTPResponse> response) throws Exception {
                        // Each null returned below, and any caught exception, reaches the
                        // observer's onError as a NullPointerException, since RxJava 2 map rejects
                        // null.
                        try {
                            Log.v("response", "" + response);
                            if (ObjTools.isEmptyValue(response))
                                return null;

                            if (ObjTools.isEmptyValue(response.body()))
                                return null;
                            return response;

                        } catch (Exception e) {
                            return null;
                        }

                    }
                })
                .subscribe(observer);
        return this;
    }

}
