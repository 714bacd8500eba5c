/*
 * Posts a new Q&A entry to the server and hands the unwrapped response to the caller's observer,
 * returning itself so calls can be chained.
 */
package gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.qa;

import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.api.ApiResponseBase;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.api.BaseViewModel;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.api.ConnectionFactory;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.util.LocaleManager;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

import retrofit2.Response;

public class CreateQaViewModel extends BaseViewModel {

    public CreateQaViewModel call(CreateQaBody qaBody, SingleObserver<ApiResponseBase> observer){
        // The request goes to the language-specific base URL plus the create-qa path, with the
        // body as payload. Switching to the main thread before map means getBody and all observer
        // callbacks run there, and anything getBody throws reaches onError.
        ConnectionFactory.getInstance()
                .createQa(LocaleManager.INSTANCE.getBaseUrlByLang() + "create-qa?_format=json", qaBody)
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<Response<ApiResponseBase>, ApiResponseBase>() {
                    @Override
                    public ApiResponseBase apply(Response<ApiResponseBase> apiResponse) throws Exception {
                        return getBody(apiResponse);
                    }
                })
                .subscribe(observer);
        return this;
    }

}
