/*
 * Lists newsletters in a RecyclerView and opens each one's link on tap. onViewCreated finds the
 * views, builds the adapter and always requests the list through NewsLetterViewModel. The observer
 * stores the subscription in listRequest, copies the result into savedNewsLetters and refreshes
 * the adapter from that copy. onResume resets the toolbar to the top-level look: drawer button
 * shown, back button hidden, newsletter title.
 */
package gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.newsletter;

import android.content.Intent;
import android.net.Uri;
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
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.tools_and_helpers.DrawableTools;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class NewsLetterFragment extends MainScreenBaseFragment {


    private GenericRecyclerAdapter<NewsLetterListResponse, GenericViewHolder> rAdapter;

    private RecyclerView rvNews;
    /**
     * Holds the latest successful result. It is cleared at the start of each onSuccess, so it
     * never mixes the results of two requests.
     */
    private List<NewsLetterListResponse> savedNewsLetters = new ArrayList<>();
    private String selected_Type = "all";
    private TextView emptyView;



    public static NewsLetterFragment newInstance() {
        return new NewsLetterFragment();
    }



    @Override
    protected String pageTitle() {
        return getString(R.string.news_letter);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        emptyView  = view.findViewById(R.id.empty_view);
        rvNews = view.findViewById(R.id.rv_news);

        // Builds the adapter before the request so onSuccess has one to fill. It must come after
        // rvNews is found, since the adapter takes that view in its constructor.
        getAdapter();
        callListApi();

    }


    private void callListApi() {

        NewsLetterViewModel model = new ViewModelProvider(this).get(NewsLetterViewModel.class);

            model.call(new SingleObserver<List<NewsLetterListResponse>>() {
                @Override
                public void onSubscribe(Disposable d) {
                    // Stores the subscription in the inherited listRequest field, then shows the
                    // loading indicator.
                    listRequest = d;
                    showLoadingToolBar(true);

                }

                @Override
                public void onSuccess(List<NewsLetterListResponse> list) {

                    savedNewsLetters.clear();

                    // An empty list shows the empty view and clears the adapter. Otherwise the
                    // empty view hides and the adapter is refilled from savedNewsLetters, not from
                    // list directly.
                    if (list.size() == 0) {
                        emptyView.setVisibility(View.VISIBLE);
                        getAdapter().clear().refresh();

                    } else {
                        emptyView.setVisibility(View.GONE);
                        savedNewsLetters.addAll(list);
                        getAdapter().clear().add(savedNewsLetters).refresh();
                    }
                    // The loading indicator hides only after the list has been updated.
                    showLoadingToolBar(false);

                }

                @Override
                public void onError(Throwable e) {
                    // On failure, savedNewsLetters and the adapter keep their previous contents,
                    // and the error text is a fixed string.
                    showLoadingToolBar(false);
                    Log.d("tag", String.valueOf(e.getLocalizedMessage()));
                    showError("error");
                }
            });
    }



    private GenericRecyclerAdapter<NewsLetterListResponse, GenericViewHolder> getAdapter() {
        if (rAdapter == null) {
            rAdapter = new GenericRecyclerAdapter<NewsLetterListResponse, GenericViewHolder>(rvNews) {
                @Override
                public GenericViewHolder createViewHolder(ViewGroup parent, int viewType, LayoutInflater _inflater) {
                    return new GenericViewHolder(parent, R.layout.programs_cell);
                }

                @Override
                public void bindViewHolder(GenericViewHolder holder, int adapterPosition, NewsLetterListResponse item) {

                    TextView description = holder.itemView.findViewById(R.id.programs_title);
                    ImageView img = holder.itemView.findViewById(R.id.iv_header);

                    description.setText(item.getTitleFromHtml());
                    DrawableTools.DrawableLoader.initWith(img).withUrl(item.getFieldImage()).Load();


                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // Builds a browsable VIEW intent from the item's link, so the system
                            // hands the URL to an app that can open it.
                            Intent i = new Intent().setAction(Intent.ACTION_VIEW)
                                    .addCategory(Intent.CATEGORY_BROWSABLE)
                                    .setData(Uri.parse(item.getLinkFromHtml().toString()));
                            startActivity(i);
                        }
                    });
                }
            };
        }
        return rAdapter;
    }

    @Override
    protected int getPageLayout() {
        return R.layout.fragment_news_letter;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplied on every resume, so the toolbar shows the drawer button instead of a back
        // button, with the newsletter title.
        setBackButtonVisibility(View.GONE);
        setDrawerButtonVisibility(View.VISIBLE);
        toolBarTitle(getString(R.string.news_letter));
    }
}
