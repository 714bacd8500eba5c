/*
 * Sends a volunteering entry, including any translated title and body already set on it, through
 * ConnectionFactory.createVoluntary. The target is "create-voluntary?_format=json" appended to
 * LocaleManager's base URL for the current language. Results reach the given observer on the
 * Android main thread. The request starts as soon as call runs, and call returns this.
 */
package gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.add;

import androidx.lifecycle.ViewModel;

import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.api.ApiResponseBase;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.api.ConnectionFactory;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.volunteering.VoluntaryBody;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.tools_and_helpers.ObjTools;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.util.LocaleManager;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

import retrofit2.Response;

public class CreateVoluntaryViewModel extends ViewModel {
    public CreateVoluntaryViewModel call(VoluntaryBody voluntaryBody,
                                            SingleObserver<Response<ApiResponseBase>> observer) {
        ConnectionFactory.getInstance()
                .createVoluntary(LocaleManager.INSTANCE.getBaseUrlByLang() + "create-voluntary?_format=json", voluntaryBody)
                .observeOn(AndroidSchedulers.mainThread())

                .map(new Function<Response<ApiResponseBase>, Response<ApiResponseBase>>() {
                    // Returning null for a missing response or body makes RxJava 2 raise a
                    // NullPointerException, so these cases reach the observer's onError; a
                    // successful onSuccess therefore always has a non-null body.
                    @Override
                    public Response<ApiResponseBase> apply(Response<ApiResponseBase> response) throws Exception {
                        try {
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
