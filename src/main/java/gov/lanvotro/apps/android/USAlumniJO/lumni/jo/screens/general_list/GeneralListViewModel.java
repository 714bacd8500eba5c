/*
 * Starts the general-lists request and passes the whole Retrofit Response, error status included,
 * to the caller's observer.
 */
package gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.general_list;

import androidx.lifecycle.ViewModel;

import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.api.ConnectionFactory;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.util.LocaleManager;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;

import retrofit2.Response;

// The app's general-lists view model: fetches the lists and hands the raw response on.
public class GeneralListViewModel extends ViewModel {

    /**
     * Builds the URL from the language base URL. observeOn delivers every callback on the main
     * thread, and returning this allows chaining.
     */
    public GeneralListViewModel call(SingleObserver<Response<GeneralListResponse>> observer) {
        ConnectionFactory.getInstance()
                .generalList(LocaleManager.INSTANCE.getBaseUrlByLang() + "general-lists?_format=json")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
        return this;
    }
}
