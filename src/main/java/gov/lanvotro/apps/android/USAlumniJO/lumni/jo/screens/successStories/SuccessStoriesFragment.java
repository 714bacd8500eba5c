/*
 * Lists success stories in a RecyclerView. onViewCreated finds the empty-state text and the list,
 * creates the adapter, and asks SuccessStoriesListViewModel for the data. Each result replaces the
 * adapter contents. Each row shows the author image, title and body; its share button sends the
 * text to other apps, and tapping the body opens SuccessStoriesDetailsFragment with that item in
 * the arguments. onResume shows the add button and drawer-mode toolbar, and onPause and onDestroy
 * hide the add button again.
 */
package gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.successStories;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public class SuccessStoriesFragment extends MainScreenBaseFragment {
    /**
     * Created lazily by getAdapter and bound to rvEvents, so the first getAdapter call must come
     * after rvEvents is found.
     */
    private GenericRecyclerAdapter<EventsListResponse, GenericViewHolder> rAdapter;
    private TextView emptyView;
    private RecyclerView rvEvents;

    public static SuccessStoriesFragment newInstance() {
        return new SuccessStoriesFragment();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        emptyView = view.findViewById(R.id.empty_view);
        rvEvents = view.findViewById(R.id.rv_events);
        // Creates and attaches the adapter before the request starts, so the list is in place
        // before any result arrives.
        getAdapter();
        callListApi();
    }

    @Override
    protected String pageTitle() {
        return getString(R.string.drawer_item_success_stories);
    }

    private void callListApi() {
        // Scoped to this fragment, so repeated calls get the same view model; each call still
        // starts a new request.
        ViewModelProvider viewModelProvider = new ViewModelProvider(this);
        viewModelProvider.get(SuccessStoriesListViewModel.class)
                .call(new SingleObserver<List<EventsListResponse>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Keeps the subscription in the inherited listRequest field, where the
                        // base class can reach it.
                        listRequest = d;
                        showLoadingToolBar(true);
                    }

                    @Override
                    public void onSuccess(List<EventsListResponse> list) {
                        // An empty list empties the adapter and shows the empty view.
                        if (list.size() == 0) {
                            emptyView.setVisibility(View.VISIBLE);
                            getAdapter().clear().refresh();
                        } else {
                            emptyView.setVisibility(View.GONE);
                            // Clearing before adding makes every result replace the list instead
                            // of appending to it, so a repeated load shows no duplicates.
                            getAdapter()
                                    .clear()
                                    .add(list)
                                    .refresh();
                        }
                        showLoadingToolBar(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the loader is hidden and a generic message shown, and the
                        // adapter keeps whatever it held before.
                        showLoadingToolBar(false);
                        // String.valueOf turns a null message into the text "null" instead of
                        // passing null to the logger.
                        Log.d("tag", String.valueOf(e.getLocalizedMessage()));
                        showError("error");
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The same type is put in the details bundle.
        getMainActivity().setAddButton(SHARED_PREFERENCES.USER_DATA_VALUES.SUCCESS_STORIES);
        setBackButtonVisibility(View.GONE);
        setDrawerButtonVisibility(View.VISIBLE);
        toolBarTitle(getString(R.string.screens_title_success_stories));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with setAddButton in onResume, so the add button is shown only while this screen
        // is in front.
        getMainActivity().hideAddButton();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getMainActivity().hideAddButton();
    }

    /**
     * Returns the single adapter, building it on first use; its cells are rebuilt from
     * success_stories_cell and filled from each EventsListResponse.
     */
    private GenericRecyclerAdapter<EventsListResponse, GenericViewHolder> getAdapter() {
        if (rAdapter == null) {
            rAdapter = new GenericRecyclerAdapter<EventsListResponse, GenericViewHolder>(rvEvents) {
                @Override
                public GenericViewHolder createViewHolder(ViewGroup parent, int viewType, LayoutInflater layoutInflater) {
                    return new GenericViewHolder(parent, R.layout.success_stories_cell);
                }

                @Override
                public void bindViewHolder(GenericViewHolder viewHolder, int position, final EventsListResponse item) {
                    TextView tvTitle = viewHolder.itemView.findViewById(R.id.SS_list_name_title);
                    TextView tvBody = viewHolder.itemView.findViewById(R.id.SS_list_value);
                    View btn_share = viewHolder.itemView.findViewById(R.id.SS_list_share);
                    ImageView user_image = viewHolder.itemView.findViewById(R.id.iv_user);
                    LinearLayout ll_body = viewHolder.itemView.findViewById(R.id.ll_body);


                    // Circle-cropped author image, with the empty-user drawable both while loading
                    // and when the URL fails or is missing.
                    DrawableTools.DrawableLoader.initWith(user_image)
                            .withError(R.drawable.ic_empty_user)
                            .withPlaceholder(R.drawable.ic_empty_user)
                            .withOptions(DrawableTools.GLIDE_SCALE_CIRCLE_CROP)
                            .withUrl(item.getFieldImage()).Load();

                    tvTitle.setText(item.getTitleFromHtml());
                    tvBody.setText(item.getBodyFromHtml());


                    // Listeners are set again on every bind, so a recycled cell always acts on the
                    // item now bound to it rather than on an earlier one.
                    btn_share.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            setShare(item);
                        }
                    });

                    ll_body.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Bundle bundle = new Bundle();
                            // "details" is the key SuccessStoriesDetailsFragment.initArguments
                            // reads the item from.
                            bundle.putParcelable("details", item);
                            bundle.putInt("type", SHARED_PREFERENCES.USER_DATA_VALUES.SUCCESS_STORIES);
                            setFragment(SuccessStoriesDetailsFragment.newInstance(), bundle);
                        }
                    });
                }
            };
        }
        return rAdapter;
    }

    /**
     * Builds the shared text as title, a newline, then body; string concatenation keeps only their
     * plain text, so styling from the HTML conversion is dropped. The text goes out as text/plain
     * through ACTION_SEND.
     */
    void setShare(EventsListResponse item) {
        String message = item.getTitleFromHtml() + "\n" + item.getBodyFromHtml();
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, message);
        intent.setType("text/plain");
        startActivity(intent);
    }

    @Override
    protected int getPageLayout() {
        // This layout must contain the empty_view and rv_events ids that onViewCreated looks up.
        return R.layout.screen_main;
    }

}
