/*
 * Lists projects fetched through ProjectListViewModel in a RecyclerView and opens
 * ProjectDetailsFragment when a row is tapped. onViewCreated looks up the list and empty-state
 * views, builds the adapter, then starts the request. While the request runs, the observer shows a
 * toolbar loading state, and when it ends the observer either fills the adapter or reveals the
 * empty view. Each row's tap passes its EventsListResponse under "details", the key the details
 * screen reads.
 */
package gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.project;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import gov.lanvotro.apps.android.USAlumniJO.R;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.generics.GenericRecyclerAdapter;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.generics.GenericViewHolder;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.MainScreenBaseFragment;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.events.EventsListResponse;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.tools_and_helpers.DrawableTools;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class ProjectFragment extends MainScreenBaseFragment {


    private RecyclerView rvEvents;
    private TextView emptyView;
    public static ProjectFragment newInstance(){
        return new ProjectFragment();
    }

    @Override
    protected String pageTitle() {
        return getString(R.string.drawer_item_projects);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        emptyView=view.findViewById(R.id.empty_view);
        rvEvents = view.findViewById(R.id.rv_events);
        // The adapter is created here, after rvEvents is assigned, because getAdapter binds it to
        // that RecyclerView only on its first call; the later call in onSuccess reuses the same
        // instance.
        getAdapter();
        callListApi();
    }

    private void callListApi(){
        new ViewModelProvider(this).get(ProjectListViewModel.class).call(new SingleObserver<List<EventsListResponse>>() {
            @Override
            public void onSubscribe(Disposable d) {
                showLoadingToolBar(true);
            }

            @Override
            public void onSuccess(List<EventsListResponse> listResponse) {

                // An empty list only makes the empty view visible and leaves the adapter holding
                // whatever it had. A non-empty list replaces the rows by clearing, adding all
                // items, then refreshing.
                if(listResponse.size()==0){

                    emptyView.setVisibility(View.VISIBLE);
                }else{
                   getAdapter().clear().add(listResponse).refresh();

                }

                showLoadingToolBar(false);
            }
            @Override
            public void onError(Throwable e) {
                // A failure ends the loading state, logs the localized message and shows a generic
                // error text instead of the exception's own message.
                showLoadingToolBar(false);
                Log.d("tag", e.getLocalizedMessage());
                showError("error");

            }
        });
    }


    /**
     * Built once by getAdapter and null until its first call.
     */
    private GenericRecyclerAdapter<EventsListResponse, GenericViewHolder> rAdapter;

    private GenericRecyclerAdapter<EventsListResponse,GenericViewHolder> getAdapter(){
        if(rAdapter == null){

            rAdapter = new GenericRecyclerAdapter<EventsListResponse,GenericViewHolder>(rvEvents) {
                @Override
                public GenericViewHolder createViewHolder(final ViewGroup parent,int viewType, LayoutInflater inflater) {
                    return  new GenericViewHolder(parent, R.layout.programs_cell);
                }

                @Override
                public void bindViewHolder(final GenericViewHolder holder, int position, final EventsListResponse item) {

                    final TextView tvtitle = holder.itemView.findViewById(R.id.programs_title);
                    final ImageView imageView = holder.itemView.findViewById(R.id.iv_header);
                    tvtitle.setText(item.getTitleFromHtml());
                    DrawableTools.DrawableLoader.initWith(imageView)
                            .withUrl(item.getFieldImage()).Load();

                    // The listener captures the item bound at this position, so a recycled holder
                    // gets a fresh listener with its new item on every bind.
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("details",item);
                            bundle.putInt("type", SHARED_PREFERENCES.USER_DATA_VALUES.PROJECTS);
                            setFragment(ProjectDetailsFragment.newInstance(),bundle);

                        }
                    });
                }
            };
        }
        return rAdapter;
    }
    @Override
    public void onResume() {
        super.onResume();
        // Each time the screen comes back to the front, the toolbar is reset for a top-level page:
        // back button hidden, drawer button shown and the projects title set.
        setBackButtonVisibility(View.GONE);
        setDrawerButtonVisibility(View.VISIBLE);
        toolBarTitle(getString(R.string.screens_title_projects));
    }

    @Override
    protected int getPageLayout() {
        return R.layout.screen_main;
    }
}
