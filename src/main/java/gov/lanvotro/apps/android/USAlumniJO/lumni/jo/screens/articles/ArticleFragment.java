/*
 * Lists articles fetched through ArticleListViewModel and opens ArticleDetailsFragment when a row
 * is tapped. onViewCreated finds the empty view and the RecyclerView, builds the adapter and then
 * starts the request. The response either fills the adapter or, when it is empty, shows the empty
 * view. Each row shows the image, the title and body converted from HTML, and the tags, and passes
 * its article to the details screen in a Bundle.
 */
package gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.articles;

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

import gov.lanvotro.apps.android.USAlumniJO.R;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.generics.GenericRecyclerAdapter;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.generics.GenericViewHolder;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.MainScreenBaseFragment;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.events.EventsListResponse;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.tools_and_helpers.DrawableTools;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.List;

/*

  This Fragment lists the articles returned by the articles end point.

 */

public class ArticleFragment extends MainScreenBaseFragment
{

    private RecyclerView rvEvents;
    private TextView emptyView;

    public static ArticleFragment newInstance () {
        return new ArticleFragment();
    }

    @Override
    public void onResume ()
    {
        super.onResume();
        // Restores top-level navigation on each resume: the drawer button is shown and the back
        // button is hidden.
        setBackButtonVisibility(View.GONE);
        setDrawerButtonVisibility(View.VISIBLE);
    }

    @Override
    protected int getPageLayout () {
        return R.layout.screen_articles;
    }

    @Override
    protected String pageTitle () {
        return getString(R.string.drawer_item_articles);
    }

    @Override
    public void onViewCreated (@NonNull View view , @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view , savedInstanceState);

        emptyView = view.findViewById(R.id.empty_view);
        rvEvents = view.findViewById(R.id.rv_events);

        // The adapter is built before the request, so it already exists, created with rvEvents,
        // when onSuccess calls getAdapter().
        getAdapter();
        callListApi();
    }


    private void callListApi()
    {

        // ViewModelProvider(this) scopes the view model to this fragment, so repeated calls reuse
        // one instance.
        new ViewModelProvider(this).get(ArticleListViewModel.class)
                .call(getUserLoginData().id, new SingleObserver<List<EventsListResponse>>() {
                    @Override
                    public void onSubscribe (Disposable d) {
                        // The toolbar loading indicator stays on until onSuccess or onError turns
                        // it off.
                        showLoadingToolBar(true);
                    }

                    @Override
                    public void onSuccess (List<EventsListResponse> articles)
                    {
                        // An empty result only shows the empty view and leaves any rows already in
                        // the adapter. Otherwise the adapter's contents are replaced with the new
                        // list and redrawn.
                        if (articles.size() == 0)
                            emptyView.setVisibility(View.VISIBLE);
                        else
                            getAdapter().clear().add(articles).refresh();

                        showLoadingToolBar(false);
                    }

                    @Override
                    public void onError (Throwable e)
                    {
                        showLoadingToolBar(false);
                        Log.d("tag", e.getLocalizedMessage());
                        showError("error");
                    }
                });
    }

    /**
     * Created on the first getAdapter call and reused for the rest of this fragment instance.
     */
    private GenericRecyclerAdapter<EventsListResponse, GenericViewHolder> rAdapter;

    private GenericRecyclerAdapter<EventsListResponse, GenericViewHolder> getAdapter ()
    {
        // Lazy creation: the first call builds the adapter on rvEvents, so rvEvents must already
        // have been found in onViewCreated.
        if (rAdapter == null)
        {
            rAdapter = new GenericRecyclerAdapter<EventsListResponse, GenericViewHolder>(rvEvents) {
                @Override
                public GenericViewHolder createViewHolder (ViewGroup parent , int viewType , LayoutInflater inflater)
                {
                    return new GenericViewHolder(parent , R.layout.article_cell);
                }

                @Override
                public void bindViewHolder (GenericViewHolder holder , int position , EventsListResponse data) {
                    TextView tvKey = holder.itemView.findViewById(R.id.tv_article_key);
                    TextView tvValue = holder.itemView.findViewById(R.id.tv_article_value);
                    TextView dateView = holder.itemView.findViewById(R.id.event_date);
                    ImageView imageView = holder.itemView.findViewById(R.id.iv_article);

                    DrawableTools.DrawableLoader.initWith(imageView)
                            .withOptions(DrawableTools.GLIDE_SCALE_CENTER_CROP)
                            .withUrl(data.getFieldImage())
                            .Load();


                    tvKey.setText(data.getTitleFromHtml());
                    tvValue.setText(data.getBodyFromHtml());

                    // The tags go into the date view. The view is hidden for null or empty tags
                    // and made visible again otherwise, because rows are recycled and would keep
                    // the previous article's state.
                    if (data.getFieldTags() == null  ||  data.getFieldTags().isEmpty())
                        dateView.setVisibility(View.GONE);
                    else
                    {
                        dateView.setVisibility(View.VISIBLE);
                        dateView.setText(data.getFieldTags());
                    }



                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick (View view)
                        {
                            Bundle bundle = new Bundle();
                            // "details" is the key ArticleDetailsFragment reads. "type" carries
                            // the ARTICLES constant alongside the article.
                            bundle.putParcelable("details", data);
                            bundle.putInt("type", SHARED_PREFERENCES.USER_DATA_VALUES.ARTICLES);


                            setFragment(ArticleDetailsFragment.newInstance() , bundle);
                        }
                    });
                }
            };
        }

        return rAdapter;
    }

}
