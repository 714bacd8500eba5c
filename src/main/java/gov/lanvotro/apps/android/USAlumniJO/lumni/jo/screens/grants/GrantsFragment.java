/*
 * Lists grants in a RecyclerView and opens a details screen for a tapped row. onViewCreated finds
 * the list and empty views in the shared articles layout, creates the adapter, then requests the
 * grants through GrantsListViewModel. The observer toggles the toolbar loading state and either
 * shows the empty view or loads the rows. Each row's click packs its item into a Bundle under
 * "details", the key GrantsDetailsFragment reads.
 */
package gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.grants;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import gov.lanvotro.apps.android.USAlumniJO.R;
import gov.lanvotro.apps.android.USAlumniJO.databinding.GrantsCellBinding;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.generics.GenericRecyclerAdapter;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.generics.GenericViewHolder;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.MainScreenBaseFragment;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.events.EventsListResponse;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.tools_and_helpers.DrawableTools;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.tools_and_helpers.StringTools;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.List;

// The app's grants (funding opportunities) screen: the list of grants; a row opens its details.
public class GrantsFragment extends MainScreenBaseFragment {

    private RecyclerView rvEvents;
    private TextView emptyView;
    /**
     * Created once by getAdapter and kept across calls, so later requests reuse the same adapter.
     */
    private GenericRecyclerAdapter<EventsListResponse, GenericViewHolder> rAdapter;

    public static GrantsFragment newInstance() {
        return new GrantsFragment();
    }

    @Override
    protected int getPageLayout() {
        return R.layout.screen_articles;
    }

    @Override
    protected String pageTitle() {
        return getString(R.string.drawer_item_grants);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        emptyView = view.findViewById(R.id.empty_view);
        rvEvents = view.findViewById(R.id.rv_events);

        // Creates the adapter with rvEvents before the request starts, so onSuccess only has to
        // fill it.
        getAdapter();
        callListApi();
    }

    private void callListApi() {
        new ViewModelProvider(this).get(GrantsListViewModel.class)
                .call(new SingleObserver<List<EventsListResponse>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoadingToolBar(true);
                    }

                    @Override
                    public void onSuccess(List<EventsListResponse> list) {
                        // An empty list only shows the empty view; rows already in the adapter are
                        // left as they are. A non-empty list hides the empty view and replaces all
                        // rows: clear, add, then refresh.
                        if (list.size() == 0)
                            emptyView.setVisibility(View.VISIBLE);
                        else {
                            emptyView.setVisibility(View.GONE);
                            getAdapter().clear().add(list).refresh();
                        }
                        showLoadingToolBar(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Stops the loading state before reporting, so the toolbar does not stay
                        // busy after a failure.
                        showLoadingToolBar(false);
                        showError("error");
                    }
                });
    }

    private GenericRecyclerAdapter<EventsListResponse, GenericViewHolder> getAdapter() {
        if (rAdapter == null) {
            rAdapter = new GenericRecyclerAdapter<EventsListResponse, GenericViewHolder>(rvEvents) {
                @Override
                public GenericViewHolder createViewHolder(ViewGroup parent, int viewType, LayoutInflater inflater) {
                    return new GenericViewHolder(parent, R.layout.grants_cell);
                }

                @Override
                public void bindViewHolder(GenericViewHolder holder, int position, EventsListResponse item) {
                    // This code keeps no binding on the holder, so the cell views are looked up on
                    // every bind.
                    GrantsCellBinding cell = GrantsCellBinding.bind(holder.itemView);
                    DrawableTools.DrawableLoader.initWith(cell.ivHeader)
                            .withOptions(DrawableTools.GLIDE_SCALE_CENTER_CROP)
                            .withUrl(item.getFieldImage())
                            .Load();
                    cell.eventKey.setText(item.getTitleFromHtml());
                    cell.eventDate.setText(StringTools.splitDateAndFormat(item.getFieldDate()));

                    // The listener is set on every bind, so a recycled row opens the item it now
                    // shows, not the one it showed before.
                    holder.itemView.setOnClickListener(v -> {
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("details", item);
                        // Besides the item, the bundle carries the grants type under "type";
                        // setFragment opens the details screen with both.
                        bundle.putInt("type", SHARED_PREFERENCES.USER_DATA_VALUES.GRANTS);
                        setFragment(GrantsDetailsFragment.newInstance(), bundle);
                    });
                }
            };
        }
        return rAdapter;
    }
}
