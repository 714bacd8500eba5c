/*
 * Loads the programs list through ProgramsListViewModel when the view is created and shows it in a
 * RecyclerView, with All and Open buttons that switch the visible items. Both button listeners
 * restyle the two buttons, set selected_Type, toggle the empty view and rebuild the adapter from
 * savedPrograms. The load path replays the chosen button with performClick, so one code path
 * applies each filter. Tapping a row opens ProgramDetailsFragment with that item in its arguments.
 */
package gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.programs;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import gov.lanvotro.apps.android.USAlumniJO.R;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.generics.GenericRecyclerAdapter;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.generics.GenericViewHolder;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.MainScreenBaseFragment;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.events.EventsListResponse;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.tools_and_helpers.DrawableTools;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.tools_and_helpers.StringTools;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Programs list with "All" and "Open" filters. The full result is kept in savedPrograms,
 * and each filter rebuilds the adapter from it.
 */
public class ProgramsFragment extends MainScreenBaseFragment {

    private TextView emptyView;
    private RecyclerView rvEvents;
    private GenericRecyclerAdapter<EventsListResponse, GenericViewHolder> rAdapter;
    /**
     * Holds the last successful load unfiltered; only onSuccess changes it, and the filters copy
     * from it instead of removing items.
     */
    private List<EventsListResponse> savedPrograms = new ArrayList<>();
    private TextView open;
    private TextView all;
    /**
     * Either all or open; kept on the fragment so a reload or a recreated view re-applies the same
     * filter.
     */
    private String selected_Type = "all";

    public static ProgramsFragment newInstance() {
        return new ProgramsFragment();
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        emptyView = view.findViewById(R.id.empty_view);
        rvEvents = view.findViewById(R.id.rv_events);

        view.findViewById(R.id.cl_programs).setVisibility(View.VISIBLE);

        open = view.findViewById(R.id.open);
        all = view.findViewById(R.id.all);

        open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selected_Type = "open";
                open.setBackgroundResource(R.drawable.selector_button_colored);
                open.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));

                all.setBackgroundResource(R.drawable.selector_button_trans_programs);
                all.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));

                // Builds a fresh list so savedPrograms stays whole. A null or empty status becomes
                // an empty string before the case-insensitive match, so statuses Opened, closed
                // and null give one item.
                List<EventsListResponse> openList = new ArrayList<>();
                for (EventsListResponse item : savedPrograms){
                    String fieldStatus = StringTools.isEmptyString(item.getFieldStatus()) ? "" : item.getFieldStatus();
                    if (fieldStatus.equalsIgnoreCase("Opened")){
                        openList.add(item);
                    }
                }

                if (openList.isEmpty()) {
                    emptyView.setVisibility(View.VISIBLE);
                } else {
                    emptyView.setVisibility(View.GONE);
                }
                // Replaces the adapter's items with the filtered list; clear comes first so items
                // from the previous filter do not remain.
                getAdapter().clear().add(openList).refresh();

            }
        });
        all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selected_Type = "all";
                open.setBackgroundResource(R.drawable.selector_button_trans_programs);
                open.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));

                all.setBackgroundResource(R.drawable.selector_button_colored);
                all.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));

                if (savedPrograms.isEmpty()) {
                    emptyView.setVisibility(View.VISIBLE);
                } else {
                    emptyView.setVisibility(View.GONE);
                }
                getAdapter().clear().add(savedPrograms).refresh();
            }
        });
        // Creates the adapter now, while rvEvents is set, before any load result needs it.
        getAdapter();
        callListApi();
        // callListApi has only subscribed at this point, and its result arrives later on the main
        // thread. savedPrograms is therefore non-empty here only if this fragment instance loaded
        // before. A single saved item is not re-filtered here; onSuccess re-applies the filter
        // anyway.
        if (savedPrograms.size() > 1) {
            if (selected_Type.equalsIgnoreCase("all")) {
                all.performClick();
            } else {
                open.performClick();
            }
        }
    }


    private void callListApi() {
        ProgramsListViewModel viewModel = new ViewModelProvider(this).get(ProgramsListViewModel.class);
        viewModel.call(new SingleObserver<List<EventsListResponse>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // The Disposable is kept in listRequest, a field of the base fragment, and the
                // toolbar loading indicator stays on until success or error.
                listRequest = d;
                showLoadingToolBar(true);
            }

            @Override
            public void onSuccess(List<EventsListResponse> programs) {
                // Cleared first so a repeated load replaces the old list instead of appending to
                // it.
                savedPrograms.clear();
                // An empty result empties the adapter and shows the empty view.
                if (programs.size() == 0) {
                    emptyView.setVisibility(View.VISIBLE);
                    getAdapter().clear().refresh();

                } else {
                    savedPrograms.addAll(programs);
                    getAdapter().clear().add(savedPrograms).refresh();
                    // re-apply the selected filter once the list is loaded
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The 100 ms post can fire after the fragment has left its activity;
                            // isAdded makes the runnable do nothing then.
                            if (!isAdded()) return;
                            // performClick runs the button's own listener, so the filter, the
                            // button styling and the empty view are all rebuilt from
                            // savedPrograms.
                            if (selected_Type.equalsIgnoreCase("all")) {
                                all.performClick();
                            } else {
                                open.performClick();
                            }
                        }
                    }, 100);


                }
                showLoadingToolBar(false);

            }

            @Override
            public void onError(Throwable e) {
                // On failure savedPrograms and the adapter keep their previous contents; only the
                // loader, a log line and the error message change.
                showLoadingToolBar(false);
                Log.d("tag", String.valueOf(e.getLocalizedMessage()));
                showError("error");
            }
        });
    }

    private GenericRecyclerAdapter<EventsListResponse, GenericViewHolder> getAdapter() {

        // Built once and reused for the fragment's lifetime; it is bound to rvEvents as it was
        // when first created.
        if (rAdapter == null) {

            rAdapter = new GenericRecyclerAdapter<EventsListResponse, GenericViewHolder>(rvEvents) {


                @Override
                public GenericViewHolder createViewHolder(ViewGroup parent, int position, LayoutInflater inflater) {
                    return new GenericViewHolder(parent, R.layout.programs_cell);
                }

                @Override
                public void bindViewHolder(GenericViewHolder holder, int position, EventsListResponse item) {

                    TextView tvProgramsTitle = holder.itemView.findViewById(R.id.programs_title);
                    ImageView ivHeader = holder.itemView.findViewById(R.id.iv_header);


                    tvProgramsTitle.setText(item.getTitleFromHtml());

                    DrawableTools.DrawableLoader.initWith(ivHeader)
                            .withUrl(item.getFieldImage())
                            .Load();


                    // Passes the item under details, the key ProgramDetailsFragment reads in
                    // initArguments, plus type set to the programs value, and opens the detail
                    // screen through setFragment.
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Bundle data = new Bundle();
                            data.putParcelable("details", item);
                            data.putInt("type", SHARED_PREFERENCES.USER_DATA_VALUES.PROGRAMS);
                            setFragment(ProgramDetailsFragment.newInstance(), data);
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
        // Runs on every return to this screen, resetting the back and drawer buttons and the
        // programs title.
        setBackButtonVisibility(View.GONE);
        setDrawerButtonVisibility(View.VISIBLE);
        toolBarTitle(getString(R.string.screens_title_programs));

    }

    @Override
    protected int getPageLayout() {
        return R.layout.screen_programs;

    }

    @Override
    protected String pageTitle() {
        return getString(R.string.drawer_item_programs);
    }
}
