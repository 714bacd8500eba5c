/*
 * Sends a registration request to the registration path under the base URL chosen for the current
 * language. Results are delivered on the Android main thread. The map step turns a missing
 * response or a missing body into null, and in RxJava 2 a null from map fails the Single with a
 * NullPointerException. So the observer gets either a response with a body in onSuccess, or a
 * failure in onError.
 */
package gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.registration;

import androidx.lifecycle.ViewModel;

import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.api.ConnectionFactory;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.registration.request_and_response.RegistrationRequest;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.registration.request_and_response.RegistrationResponse;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.tools_and_helpers.ObjTools;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.util.LocaleManager;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

import retrofit2.Response;

public class RegistrationViewModel extends ViewModel {

    /**
     * Returns this so calls can be chained. The observer's callbacks run on the main thread
     * because observeOn comes before map and subscribe.
     */
    public RegistrationViewModel call(RegistrationRequest request, SingleObserver<Response<RegistrationResponse>> observer) {
        ConnectionFactory.
                getInstance().
                registration( LocaleManager.INSTANCE.getBaseUrlByLang() + "custom-user-registration?_format=json", request).
                observeOn(AndroidSchedulers.mainThread()).
                map(new Function<Response<RegistrationResponse>, Response<RegistrationResponse>>() {
                    @Override
                    public Response<RegistrationResponse> apply(Response<RegistrationResponse> response) throws Exception {
                        try {
                            if (ObjTools.isEmptyValue(response))
                                return null;
                            if (ObjTools.isEmptyValue(response.body()))
                                return null;
                            // Only a response with a non-empty body is passed on unchanged.
                            return response;
                        } catch (Exception e) {
                            return null;
                        }
                    }
                }).
                subscribe(observer);
        return this;
    }

}
