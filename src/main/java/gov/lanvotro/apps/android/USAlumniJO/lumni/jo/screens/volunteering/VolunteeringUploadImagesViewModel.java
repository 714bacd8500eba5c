/*
 * Posts an upload of volunteering photos to the current language's base URL and hands the reply
 * body to the caller's observer on the main thread. The chain builds the request, moves results to
 * the main thread, reduces the Retrofit Response to its body with the inherited getBody, and then
 * subscribes, which is what starts the request.
 */
package gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.volunteering;

import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.api.ApiResponseBase;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.api.BaseViewModel;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.api.ConnectionFactory;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.util.LocaleManager;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

import retrofit2.Response;

// The app's upload view model: posts the picked volunteering photos.
public class VolunteeringUploadImagesViewModel extends BaseViewModel {

    /**
     * Returns this only for chaining. The result reaches the caller solely through observer.
     */
    public VolunteeringUploadImagesViewModel call(UploadImageReq request, SingleObserver<ApiResponseBase> observer) {
        ConnectionFactory.getInstance()
                .uploadPhotos(LocaleManager.INSTANCE.getBaseUrlByLang() + "upload-photos?_format=json", request)
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<Response<ApiResponseBase>, ApiResponseBase>() {
                    @Override
                    public ApiResponseBase apply(Response<ApiResponseBase> response) throws Exception {
                        // What comes back for an error response is decided by getBody in
                        // BaseViewModel.
                        return getBody(response);
                    }
                })
                .subscribe(observer);
        return this;
    }
}
