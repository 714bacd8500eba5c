/*
 * Sends a profile update. The request is serialised to JSON with nulls left out, posted to the
 * language's base URL plus "update-user?_format=json", and the Retrofit body is unwrapped and
 * delivered to the observer on the main thread.
 */
package gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.user_profile;

import androidx.lifecycle.ViewModel;

import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.api.ConnectionFactory;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.api.GsonUtils;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.user_profile.request_and_response.UserProfileRequest;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.user_profile.request_and_response.UserProfileResponse;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.util.LocaleManager;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Response;

public class UserProfileViewModel extends ViewModel {

    public UserProfileViewModel call(UserProfileRequest userProfileRequest, SingleObserver<UserProfileResponse> observer) {

        // Null fields are left out of the JSON, so only the values set on the request are sent.
        String updateJsonString = GsonUtils.getGsonWithoutNulls().toJson(userProfileRequest);
        RequestBody updateRequestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), updateJsonString);
        ConnectionFactory.getInstance().updateUserProfile(LocaleManager.INSTANCE.getBaseUrlByLang() + "update-user?_format=json", updateRequestBody)
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<Response<UserProfileResponse>, UserProfileResponse>() {
                    @Override
                    public UserProfileResponse apply(Response<UserProfileResponse> response) throws Exception {
                        try {
                            // Retrofit's body() is the parsed body for a successful HTTP status
                            // and null otherwise.
                            return response.body();
                        } catch (Exception e) {
                            return null;
                        }
                    }
                })
                .subscribe(observer);
        // Returns this for chaining. The subscription's Disposable goes only to the observer's
        // onSubscribe.
        return this;
    }
}
