/*
 * Posts the user id as a MyMenteesReq to the language-specific mentees URL and hands the unwrapped
 * list to the caller's observer. Results switch to the main thread before map, so getBody runs
 * there and anything it throws reaches onError. The method returns the view model itself, and the
 * request starts at subscribe.
 */
package gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.mentees;

import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.api.APIConstants;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.api.BaseViewModel;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.api.ConnectionFactory;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.util.LocaleManager;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

import java.util.List;

import retrofit2.Response;

public class MenteesViewModel extends BaseViewModel {

  public MenteesViewModel callGetMyMentees(String userId, SingleObserver<List<MenteesResponse>> subscriber) {

    ConnectionFactory.getInstance()
        .getMyMentees(LocaleManager.INSTANCE.getBaseUrlByLang() + APIConstants.URLS.MY_MENTEES, new MyMenteesReq(Integer.parseInt(userId)))
        .observeOn(AndroidSchedulers.mainThread())
        .map(new Function<Response<List<MenteesResponse>>, List<MenteesResponse>>() {
          @Override
          public List<MenteesResponse> apply(Response<List<MenteesResponse>> listResponse) throws Exception {

            return getBody(listResponse);
          }
        })
        .subscribe(subscriber);

    return this;
  }
}
