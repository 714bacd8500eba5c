/*
 * Shows the logged-in user's events in a list with two tabs, all and active, that filter a cached
 * copy of the last server response. onViewCreated binds the adapter and starts the request. On
 * success the cache is replaced and, 100 ms later, a click on the selected tab is simulated, so
 * its handler restyles the tabs, filters the cache and refills the adapter. selected_Type is the
 * state that both tab handlers and the delayed click share, and tapping a row opens that event's
 * details screen.
 */
package gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.events;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import gov.lanvotro.apps.android.USAlumniJO.R;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.generics.GenericRecyclerAdapter;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.generics.GenericViewHolder;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.MainScreenBaseFragment;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.main_screen.DrawerItemIndex;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.tools_and_helpers.DrawableTools;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.tools_and_helpers.StringTools;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class EventFragment extends MainScreenBaseFragment {

    private RecyclerView rvEvents;
    private GenericRecyclerAdapter<EventsListResponse, GenericViewHolder> rAdapter;
    private TextView active_events;
    private TextView all_events;
    private TextView emptyView;


    /**
     * Holds the full list from the last successful response; the tab handlers filter from here
     * rather than from what the adapter currently shows, so switching back to all restores every
     * item.
     */
    private List<EventsListResponse> savedEventsListResponse = new ArrayList<>();
    /**
     * Either "all" or "active"; it decides which tab is clicked again after loading, and it starts
     * as all.
     */
    private String selected_Type = "all";

    public static EventFragment newInstance() {

        return new EventFragment();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        emptyView = view.findViewById(R.id.empty_view);
        rvEvents = view.findViewById(R.id.rv_events);
        // Builds the adapter on rvEvents, which must already be found here because getAdapter
        // hands it to the adapter on first use.
        getAdapter();
        // The request's success path touches the tab views only through a posted runnable, which
        // runs after the tab fields below are assigned.
        callListApi();
        view.findViewById(R.id.cl_events).setVisibility(View.VISIBLE);


        all_events = view.findViewById(R.id.all_events);
        active_events = view.findViewById(R.id.active_events);


        active_events.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                selected_Type = "active";
                active_events.setBackgroundResource(R.drawable.selector_button_colored);
                active_events.setTextColor(ContextCompat.getColor(requireActivity(), R.color.color_text_button_selected));
                all_events.setBackgroundResource(R.drawable.selector_button_trans_programs);
                all_events.setTextColor(ContextCompat.getColor(requireActivity(), R.color.color_text_button_unselected));

                all_events.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                active_events.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

                List<EventsListResponse> activeEventsList = new ArrayList<>();
                for (EventsListResponse eventsListResponse : savedEventsListResponse) {
                    // The match ignores case, so a status of "Active" also counts.
                    if (eventsListResponse.getStatus().equalsIgnoreCase("active")) {
                        activeEventsList.add(eventsListResponse);
                    }
                }

                // The empty view follows the filtered result, so five cached events with none
                // active still show it.
                if (activeEventsList.isEmpty()) {
                    emptyView.setVisibility(View.VISIBLE);
                } else {
                    emptyView.setVisibility(View.GONE);
                }
                getAdapter().clear().add(activeEventsList).refresh();

            }
        });


        all_events.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                selected_Type = "all";
                active_events.setBackgroundResource(R.drawable.selector_button_trans_programs);
                active_events.setTextColor(ContextCompat.getColor(requireActivity(), R.color.color_text_button_unselected));
                all_events.setBackgroundResource(R.drawable.selector_button_colored);
                all_events.setTextColor(ContextCompat.getColor(requireActivity(), R.color.color_text_button_selected));


                if (savedEventsListResponse.isEmpty()) {
                    emptyView.setVisibility(View.VISIBLE);
                } else {
                    emptyView.setVisibility(View.GONE);
                }

                active_events.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                all_events.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

                getAdapter()
                        .clear()
                        .add(savedEventsListResponse)
                        .refresh();

            }
        });

        // The cache is a fragment field, so it outlives a recreated view. With more than one
        // cached item the stored tab is selected again at once; with zero or one item this step is
        // skipped and the list waits for the new request.
        if (savedEventsListResponse.size() > 1) {
            if (selected_Type.equalsIgnoreCase("all")) {
                all_events.performClick();
            } else {
                active_events.performClick();
            }
        }

    }


    private void callListApi() {

        EventsListViewModel viewModel = new ViewModelProvider(this).get(EventsListViewModel.class);

        viewModel.call(getUserLoginData().id, new SingleObserver<List<EventsListResponse>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // The loading indicator shown here stays until onSuccess or onError turns it off.
                listRequest = d;
                showLoadingToolBar(true);
            }

            @Override
            public void onSuccess(List<EventsListResponse> response) {

                // For an empty response the adapter is not touched here; the delayed tab click
                // below clears it.
                if (response.size() == 0)
                    emptyView.setVisibility(View.VISIBLE);
                else {
                    emptyView.setVisibility(View.GONE);
                    getAdapter().clear()
                            .add(response)
                            .refresh();

                }
                // Clearing before addAll replaces the cache rather than appending to it, so a
                // repeated load leaves no duplicates.
                savedEventsListResponse.clear();
                savedEventsListResponse.addAll(response);

                showLoadingToolBar(false);

                // re-apply the selected filter once the list is in place
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The fragment may be detached during the 100 ms delay; the click handlers
                        // call requireActivity, which throws when no activity is attached, so the
                        // run stops here instead.
                        if (!isAdded()) return;
                        if (selected_Type.equalsIgnoreCase("all")) {
                            all_events.performClick();
                        } else {
                            active_events.performClick();
                        }
                    }
                }, 100);

            }

            @Override
            public void onError(Throwable e) {
                showLoadingToolBar(false);
                // String.valueOf turns a null message into the text "null".
                Log.d("tag", String.valueOf(e.getLocalizedMessage()));
                showError("error");
            }
        });

    }


    /**
     * Creates the adapter on the first call and returns the same instance afterwards, so callers
     * can chain clear, add and refresh on it.
     */
    private GenericRecyclerAdapter<EventsListResponse, GenericViewHolder> getAdapter() {
        if (rAdapter == null) {
            rAdapter = new GenericRecyclerAdapter<EventsListResponse, GenericViewHolder>(rvEvents) {
                @Override
                public GenericViewHolder createViewHolder(ViewGroup parent, int viewType, LayoutInflater inflater) {
                    return new GenericViewHolder(parent, R.layout.events_cell);
                }

                @Override
                public void bindViewHolder(GenericViewHolder holder, int position, EventsListResponse item) {

                    TextView event_key = holder.itemView.findViewById(R.id.event_key);
                    TextView txt_date = holder.itemView.findViewById(R.id.event_date);

                    ImageView iv_header = holder.itemView.findViewById(R.id.iv_header);

                    TextView txt_type = holder.itemView.findViewById(R.id.event_type);
                    // The type label is set only when the item has a category.
                    if (item.getCategory() != null)
                        txt_type.setText(item.getCategory().getName());

                    DrawableTools.DrawableLoader.initWith(iv_header)
                            .withUrl(item.getImage())
                            .Load();

                    event_key.setText(item.getTitleFromHtml());
                    txt_date.setText(StringTools.splitDateAndFormat(item.getDate()));


                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // Passes the tapped item as a Parcelable under "details", together
                            // with a "type" value of EVENTS, to the details screen.
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("details", item);
                            bundle.putInt("type", SHARED_PREFERENCES.USER_DATA_VALUES.EVENTS);
                            setFragment(EventDetailsFragment.newInstance(), bundle);
                        }
                    });


                }


            };
        }


        return rAdapter;
    }


    @Override
    protected String pageTitle() {
        return getString(R.string.drawer_item_events);
    }

    @Override
    protected int getPageLayout() {
        // Uses the main-screen layout; onViewCreated makes its cl_events container visible.
        return R.layout.screen_main;
    }

    @Override
    public void onResume() {
        super.onResume();

        setBackButtonVisibility(View.GONE);
        setDrawerButtonVisibility(View.VISIBLE);
        // The Events index is stored as the selected page before initDrawerItems runs, so the
        // rebuilt drawer matches this screen.
        getMainActivity().selectedPage = DrawerItemIndex.Events.getValue();
        getMainActivity().initDrawerItems();


    }
}
