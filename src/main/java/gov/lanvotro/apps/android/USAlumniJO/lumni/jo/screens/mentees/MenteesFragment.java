/*
 * Shows the logged-in user's mentees as a list of name, email and circular photo. onViewCreated
 * finds the views, creates the adapter bound to the RecyclerView, and then starts the request
 * through MenteesViewModel. The observer's callbacks fill or empty the adapter and toggle the
 * empty view and the toolbar loading state, all on the main thread. The Disposable handed to
 * onSubscribe is kept in a field so that onDestroy can cancel a pending request.
 */
package gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.mentees;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;

import gov.lanvotro.apps.android.USAlumniJO.R;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.generics.GenericRecyclerAdapter;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.generics.GenericViewHolder;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.MainScreenBaseFragment;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.tools_and_helpers.DrawableTools;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class MenteesFragment extends MainScreenBaseFragment {

    private TextView emptyView;
    private RecyclerView rvEvents;
    private GenericRecyclerAdapter<MenteesResponse, GenericViewHolder> rAdapter;
    /**
     * Field copy of the latest non-empty result. The onSuccess parameter of the same name shadows
     * it, which is why the callback writes MenteesFragment.this.menteesResponseList.
     */
    private List<MenteesResponse> menteesResponseList = new ArrayList<>();
    private Disposable disposable;

    public static MenteesFragment newInstance() {
        return new MenteesFragment();
    }

    @Override
    protected int getPageLayout() {
        return R.layout.screen_mentors;
    }

    @Override
    protected String pageTitle() {
        return getString(R.string.mentees);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        emptyView = view.findViewById(R.id.empty_view);
        rvEvents = view.findViewById(R.id.rv_events);

        // The adapter must already exist, attached to rvEvents, before callListApi runs, because
        // its callbacks reach the list through getAdapter().
        getAdapter();
        callListApi();
        // This line runs before any result arrives. The view model delivers results on the main
        // thread, which is still busy with this method, so onSuccess or onError can only turn the
        // loading state off afterwards.
        showLoadingToolBar(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The request runs as long as the fragment; its callbacks need it attached.
        if (disposable != null)
            disposable.dispose();
    }

    private void callListApi() {
        MenteesViewModel viewModel = new ViewModelProvider(this).get(MenteesViewModel.class);
        // The view model parses getUserLoginData().id as an int. A non-numeric id throws
        // NumberFormatException there, before onSubscribe, so no loading state or disposable is
        // set and the exception leaves onViewCreated.
        viewModel.callGetMyMentees(getUserLoginData().id, new SingleObserver<List<MenteesResponse>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
                showLoadingToolBar(true);
            }

            @Override
            public void onSuccess(List<MenteesResponse> menteesResponseList) {
                // An empty result reveals the empty view and empties the adapter; the copy keeps
                // the last non-empty result.
                if (menteesResponseList.size() == 0) {
                    emptyView.setVisibility(View.VISIBLE);
                    getAdapter().clear().refresh();
                } else {
                    emptyView.setVisibility(View.GONE);
                    MenteesFragment.this.menteesResponseList.clear();
                    MenteesFragment.this.menteesResponseList.addAll(menteesResponseList);
                    getAdapter().clear()
                            .add(menteesResponseList)
                            .refresh();

                }
                showLoadingToolBar(false);
            }

            @Override
            public void onError(Throwable e) {
                showLoadingToolBar(false);
                // String.valueOf turns a null message into the text null instead of failing. The
                // user only ever sees the fixed string error.
                Log.d("tag", String.valueOf(e.getLocalizedMessage()));
                showError("error");
            }
        });
    }


    /**
     * Creates the adapter on the first call and returns the same instance afterwards. The clear,
     * add and refresh chains in the callbacks therefore all act on the one list bound to rvEvents.
     */
    private GenericRecyclerAdapter<MenteesResponse, GenericViewHolder> getAdapter() {
        if (rAdapter == null) {
            rAdapter = new GenericRecyclerAdapter<MenteesResponse, GenericViewHolder>(rvEvents) {

                @Override
                public GenericViewHolder createViewHolder(ViewGroup parent, int viewType, LayoutInflater inflater) {
                    return new GenericViewHolder(parent, R.layout.mentees_cell);
                }

                @Override
                public void bindViewHolder(GenericViewHolder holder, final int position, final MenteesResponse item) {

                    TextView textViewName = holder.itemView.findViewById(R.id.tv_name);
                    TextView textViewEmail = holder.itemView.findViewById(R.id.tv_email);
                    ImageView iv_mentees = holder.itemView.findViewById(R.id.iv_mentees);

                    textViewName.setText(item.getName());
                    textViewEmail.setText(item.getEmail());
                    // Glide's circleCropTransform crops the loaded picture to a circle before it
                    // is shown in the cell.
                    DrawableTools.DrawableLoader.initWith(iv_mentees)
                            .withOptions(RequestOptions.circleCropTransform())
                            .withUrl(item.getUser_picture())
                            .Load();


                }


            };
        }

        return rAdapter;
    }


}
