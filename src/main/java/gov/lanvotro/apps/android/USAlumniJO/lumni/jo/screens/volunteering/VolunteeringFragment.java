/*
 * Shows the logged-in user's volunteering items as a list and opens a details screen for the
 * tapped one. onViewCreated finds the empty view and the RecyclerView, builds the adapter, then
 * starts the list request. The request's observer fills or empties the adapter on success and
 * toggles the toolbar loading state. Each cell shows the item's first image, title and formatted
 * date, and its click opens VolunteeringDetailsFragment with the item under "details" plus the
 * volunteering type. onResume sets the main activity's add button for volunteering and shows the
 * drawer button instead of back.
 */
package gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.volunteering;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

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

import java.util.List;

public class VolunteeringFragment extends MainScreenBaseFragment {

    public static VolunteeringFragment newInstance() {
        return new VolunteeringFragment();
    }
    private GenericRecyclerAdapter<EventsListResponse, GenericViewHolder> rAdapter;

    private TextView emptyView;
    private RecyclerView rvEvents;


    @Override
    protected String pageTitle() {
        return getString(R.string.drawer_item_volunteering);
    }

    @Override
    protected int getPageLayout() {
        return R.layout.screen_main;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        emptyView = view.findViewById(R.id.empty_view);
        rvEvents = view.findViewById(R.id.rv_events);
        // getAdapter must run after rvEvents is found, since the adapter is created with that
        // RecyclerView and reused afterwards. The list request comes last because its callback
        // fills this adapter and the empty view.
        getAdapter();
        callListApi();

    }

    @Override
    public void onResume() {
        super.onResume();
        // The same type is passed to the details screen.
        getMainActivity().setAddButton(SHARED_PREFERENCES.USER_DATA_VALUES.VOLUNTEERING);

        setBackButtonVisibility(View.GONE);
        setDrawerButtonVisibility(View.VISIBLE);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void callListApi() {

        VolunteeringListViewModel volunteeringListViewModel = new ViewModelProvider(this).get(VolunteeringListViewModel.class);
        // The user id comes from the stored login data, and VolunteeringListViewModel places it in
        // the request path.
        volunteeringListViewModel.call(getUserLoginData().id, (new SingleObserver<List<EventsListResponse>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Keeps the subscription in listRequest while the toolbar shows loading.
                listRequest = d;
                showLoadingToolBar(true);
            }

            @Override
            public void onSuccess(List<EventsListResponse> eventsListResponses) {
                // An empty result shows the empty view and empties the adapter.
                if (eventsListResponses.size() == 0) {
                    emptyView.setVisibility(View.VISIBLE);
                    getAdapter().clear().refresh();
                } else {
                    emptyView.setVisibility(View.GONE);
                    getAdapter().clear().add(eventsListResponses).refresh();
                }
                // Success hides both the loading dialog and the toolbar loader; onError below only
                // stops the toolbar loader.
                hideLoadingDialog();
                showLoadingToolBar(false);
            }

            @Override
            public void onError(Throwable e) {
                showLoadingToolBar(false);
                // String.valueOf turns a null message into the text "null", so the log call always
                // gets a string.
                Log.d("tag", String.valueOf(e.getLocalizedMessage()));
                showError("error");
            }
        }));
    }

    /**
     * Created once, on the first call, and reused for every later refresh; each cell is inflated
     * from volunt_cell.
     */
    private GenericRecyclerAdapter<EventsListResponse, GenericViewHolder> getAdapter() {
        if (rAdapter == null) {
            rAdapter = new GenericRecyclerAdapter<EventsListResponse, GenericViewHolder>(rvEvents) {
                @Override
                public GenericViewHolder createViewHolder(ViewGroup parent, int viewType, LayoutInflater inflater) {
                    return new GenericViewHolder(parent, R.layout.volunt_cell);
                }

                @Override
                public void bindViewHolder(GenericViewHolder holder, int position, EventsListResponse item) {

                    TextView tvEventKey = holder.itemView.findViewById(R.id.event_key);
                    TextView tvDate = holder.itemView.findViewById(R.id.event_date);
                    ImageView iv_header = holder.itemView.findViewById(R.id.iv_header);
                    try {
                        // The header uses the first URL of the first image list. A missing list
                        // throws and the header is cleared, so a recycled cell shows no old image.
                        DrawableTools.DrawableLoader.initWith(iv_header).withUrl(item.getFieldImages().get(0).get(0)).Load();
                    }catch (Exception e) {
                        DrawableTools.DrawableLoader.initWith(iv_header).withUrl(null).Load();
                    }
                    tvEventKey.setText(item.getTitleFromHtml());
                    tvDate.setText(StringTools.splitDateAndFormat(item.getFieldDate()));
                    // A new listener is set on every bind and captures the item bound at that
                    // moment, so a recycled cell opens the item it currently shows.
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            Bundle bundle = new Bundle();
                            bundle.putParcelable("details",item);
                            // The details screen reads the item under "details" in its
                            // initArguments, so the keys must match.
                            bundle.putInt("type", SHARED_PREFERENCES.USER_DATA_VALUES.VOLUNTEERING);

                            setFragment(
                                    VolunteeringDetailsFragment.newInstance(),
                                    bundle
                            );
                        }
                    });

                }
            };
        }
        return rAdapter;
    }
}
