/*
 * Fetches the alumni talks list for the current app language and hands it to a caller-supplied
 * observer. The request comes from ConnectionFactory, its callbacks are moved to the Android main
 * thread, and each Retrofit response is unwrapped through BaseViewModel.getBody before the
 * observer sees it.
 */
package gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.talks;

import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.api.BaseViewModel;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.api.ConnectionFactory;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.talks.request_and_response.AlumniTalk;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.util.LocaleManager;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

import java.util.List;

import retrofit2.Response;

public class AlumniTalksViewModel extends BaseViewModel {

    public AlumniTalksViewModel call(String user_id, SingleObserver<List<AlumniTalk>> observer) {

        // The address is the language-specific base URL from LocaleManager followed by the JSON
        // export endpoint path.
        String url = LocaleManager.INSTANCE.getBaseUrlByLang() + "export_files?_format=json".replace("{user_id}", user_id);

        // observeOn comes before map, so both getBody and the observer's callbacks run on the main
        // thread and the observer may update views directly.
        ConnectionFactory.getInstance()
                .getAlumniTalks(url)
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<Response<List<AlumniTalk>>, List<AlumniTalk>>() {
                    @Override
                    public List<AlumniTalk> apply(Response<List<AlumniTalk>> listResponse) throws Exception {
                        return getBody(listResponse);
                    }
                })
                .subscribe(observer);
        // Returns the view model itself so a caller can chain further calls after starting the
        // request.
        return this;
    }
}
