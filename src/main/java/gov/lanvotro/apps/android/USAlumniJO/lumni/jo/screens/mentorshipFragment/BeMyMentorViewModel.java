/*
 * Sends a BeMyMentorRequ, built from the user's id and a mentor id, to the language-specific
 * BE_MY_MENTOR URL through ConnectionFactory.beMyMentor. The unwrapped ApiResponseBase reaches the
 * observer on the main thread. MentorsDetailsFragment uses this one request for both its add and
 * remove buttons, with the same arguments.
 */
package gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.mentorshipFragment;

import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.api.APIConstants;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.api.ApiResponseBase;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.api.BaseViewModel;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.api.ConnectionFactory;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.util.LocaleManager;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

import retrofit2.Response;

public class BeMyMentorViewModel extends BaseViewModel {


    public BeMyMentorViewModel call(String mentorId, String myId, SingleObserver<ApiResponseBase> subscriber) {

        // The user's id goes first to the constructor even though the method takes mentorId first.
        // A non-numeric id makes parseInt throw before the request is built.
        BeMyMentorRequ requestBody = new BeMyMentorRequ(Integer.parseInt(myId), Integer.parseInt(mentorId));

        ConnectionFactory.getInstance()
                .beMyMentor(LocaleManager.INSTANCE.getBaseUrlByLang()+APIConstants.URLS.BE_MY_MENTOR, requestBody)
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<Response<ApiResponseBase>, ApiResponseBase>() {
                    @Override
                    public ApiResponseBase apply(Response<ApiResponseBase> response) throws Exception {
                        return getBody(response);
                    }
                })
                .subscribe(subscriber);

        return this;

    }

}
