/*
 * Shows the mentors of one sector in a list and opens a mentor's details on tap. initArguments
 * takes the sector id from the "type" argument and the page title from "details". onViewCreated
 * finds the views and creates the adapter bound to the RecyclerView. Only when a sector id was
 * given does it ask MentorshipViewModel for the mentors, sending the logged-in user's id. The
 * observer toggles the toolbar loading indicator and replaces the adapter's contents with each
 * result.
 */
package gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.mentorshipFragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;

import gov.lanvotro.apps.android.USAlumniJO.R;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.AppSharedPreferences;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.generics.GenericRecyclerAdapter;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.generics.GenericViewHolder;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.MainScreenBaseFragment;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.tools_and_helpers.DrawableTools;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class MentosFragment extends MainScreenBaseFragment {

    /**
     * Created lazily by getAdapter and reused afterwards; it stays attached to whatever rvEvents
     * held when it was first built.
     */
    private GenericRecyclerAdapter<MentorsResponse, GenericViewHolder> rAdapter;
    private RecyclerView rvEvents;
    private String sectorId = null;
    private String title = null;
    private TextView emptyView;


    public static MentosFragment newInstance() {
        return new MentosFragment();
    }

    @Override
    protected String pageTitle() {
        return title;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        emptyView = view.findViewById(R.id.empty_view);
        rvEvents = view.findViewById(R.id.rv_events);
        // Called before the request so the adapter exists when onSuccess fills it. It must follow
        // the findViewById that sets rvEvents, since the adapter takes that view in its
        // constructor.
        getAdapter();
        // Without a sector id nothing is requested, so the list and the empty view stay as
        // inflated.
        if (sectorId != null){

            callListApi();
        }

    }



    @Override
    protected void initArguments(@NonNull Bundle bundle) {
        super.initArguments(bundle);
        sectorId = bundle.getString("type");
        title = bundle.getString("details");

    }


    private GenericRecyclerAdapter<MentorsResponse, GenericViewHolder> getAdapter() {
        if (rAdapter == null) {
            rAdapter = new GenericRecyclerAdapter<MentorsResponse, GenericViewHolder>(rvEvents) {
                @Override
                public GenericViewHolder createViewHolder(ViewGroup parent, int viewType, LayoutInflater inflater) {
                    return new GenericViewHolder(parent, R.layout.mentore_cell_new);
                }

                @Override
                public void bindViewHolder(GenericViewHolder holder, int adapterPosition, MentorsResponse item) {

                    TextView name = holder.itemView.findViewById(R.id.tv_name);
                    TextView location = holder.itemView.findViewById(R.id.tv_location);
                    ImageView img = holder.itemView.findViewById(R.id.iv_mentor);

                    name.setText(item.getFieldFirstName()+ " "+item.getFieldLastName());

                    String city = item.getFieldCity();
                    String country = item.getFieldCountry();
                    StringBuilder loc = new StringBuilder();

                    // The separator goes in only when both parts are non-empty: city "Amman" with
                    // country "Jordan" gives "Amman ,Jordan", while an empty city gives just
                    // "Jordan".
                    loc.append(city);
                    if (!city.equals("") && !country.equals("")){
                        loc.append(" ,");
                    }
                    loc.append(country);

                    location.setText(loc.toString());
                    DrawableTools.DrawableLoader.initWith(img).withOptions(RequestOptions.circleCropTransform()).withUrl(item.getUserPicture()).Load();

                    // Passes the tapped mentor under "details" and the number 8 under "type" to
                    // MentorsDetailsFragment, using the same argument keys this fragment reads for
                    // itself.
                    holder.itemView.setOnClickListener(v -> {
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("details", item);
                        bundle.putInt("type",8);
                        setFragment(MentorsDetailsFragment.newInstance(), bundle);

                    });


                }
            };
        }
        return rAdapter;
    }

    private void callListApi() {

        // The user id goes into the request URL and is also used by the view model to drop the
        // user's own entry from the result.
        String user_Id = AppSharedPreferences.getUserLoginData().id;

        // ViewModelProvider scoped to this fragment returns the same MentorshipViewModel instance
        // on repeated calls while the fragment lives.
        MentorshipViewModel model = new ViewModelProvider(this).get(MentorshipViewModel.class);

            model.call(sectorId ,user_Id, new SingleObserver<List<MentorsResponse>>() {
                @Override
                public void onSubscribe(Disposable d) {
                    // Shows the toolbar loading indicator from subscription until onSuccess or
                    // onError hides it.
                    showLoadingToolBar(true);

                }

                @Override
                public void onSuccess(List<MentorsResponse> list) {
                    showLoadingToolBar(false);
                    // This is the only place the empty view changes: an empty result shows it and
                    // empties the list, any other hides it.
                    if (list.size() == 0){
                        emptyView.setVisibility(View.VISIBLE);
                        getAdapter().clear().refresh();
                    }else {
                        emptyView.setVisibility(View.GONE);
                        getAdapter().clear().add(list).refresh();
                    }

                }

                @Override
                public void onError(Throwable e) {
                    // Hides the indicator, logs the message (String.valueOf copes with a null
                    // message) and shows a generic error. The list keeps whatever it held before.
                    showLoadingToolBar(false);
                    Log.d("tag", String.valueOf(e.getLocalizedMessage()));
                    showError("error");
                }
            });


    }

    @Override
    protected int getPageLayout() {
        return R.layout.screen_mentors;
    }

    @Override
    protected boolean showBackButton() {
        return true;
    }


}
