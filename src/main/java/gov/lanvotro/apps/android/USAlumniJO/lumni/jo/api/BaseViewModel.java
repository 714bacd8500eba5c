/*
 * Base ViewModel giving subclasses getBody, which returns a Retrofit response's body cast to the
 * type the caller expects.
 */
package gov.lanvotro.apps.android.USAlumniJO.lumni.jo.api;

import androidx.lifecycle.ViewModel;

import retrofit2.Response;

public class BaseViewModel extends ViewModel {

    protected <T> T getBody(Response<?> response) {
        try {
            return (T) response.body();
        } catch (Exception e) {
            return null;

        }
    }
}
