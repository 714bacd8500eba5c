/*
 * Fetches the mentors for one sector and hands them, minus the requesting user, to the caller's
 * observer. call builds the URL from the language-dependent base URL and the MENTORS template,
 * with its sector and user placeholders replaced. It then maps the Retrofit response through
 * getBody and filters the list before subscribing the observer.
 */
package gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.mentorshipFragment;

import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.api.APIConstants;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.api.BaseViewModel;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.api.ConnectionFactory;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.util.LocaleManager;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class MentorshipViewModel extends BaseViewModel {


    /**
     * Returns this so calls can chain. The request starts at once, because subscribe runs inside
     * the method.
     */
    public MentorshipViewModel call(String sector_id , String user_id,  SingleObserver<List<MentorsResponse>> observer) {

        ConnectionFactory.getInstance()
                .getMentors(LocaleManager.INSTANCE.getBaseUrlByLang()+APIConstants.URLS.MENTORS.replace(APIConstants.URLS.SECTOR_ID_PATH,sector_id).replace(APIConstants.URLS.USER_ID_Path,user_id))
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<Response<List<MentorsResponse>>, List<MentorsResponse>>() {
                    // Runs on the main thread, since observeOn comes before map in the chain.
                    @Override
                    public List<MentorsResponse> apply(Response<List<MentorsResponse>> response) throws Exception {
                        List<MentorsResponse> list = getBody(response);

                        // Leave the logged-in user out of the mentors list
                        List<MentorsResponse> filterList = new ArrayList<>();
                        for(int i = 0; i< list.size(); i++){
                            String id = list.get(i).getId();
                            // The comparison ignores case, so ids differing only in letter case
                            // still match, and an entry whose id is null stays in the list.
                            if (!user_id.equalsIgnoreCase(id)){
                                filterList.add(list.get(i));
                            }
                        }

                        return filterList;
                    }
                })
                .subscribe(observer);
        return this;
    }
}
