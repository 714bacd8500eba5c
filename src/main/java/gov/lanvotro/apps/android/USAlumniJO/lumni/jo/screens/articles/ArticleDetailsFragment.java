/*
 * Shows one article handed over by the article list: a header image, then the title and body
 * converted from HTML, then the shared extra-info view. The article arrives as a Parcelable under
 * the "details" key. initArguments stores it in data, and onViewCreated fills the views from it.
 * The toolbar is hidden, and the layout's own back image, when present, returns the user to the
 * list.
 */
package gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.articles;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import gov.lanvotro.apps.android.USAlumniJO.R;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.MainScreenBaseFragment;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.events.EventsListResponse;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.tools_and_helpers.DrawableTools;

/*
   This fragment shows the details of an article.
 */

public class ArticleDetailsFragment extends MainScreenBaseFragment
{
    /**
     * Article being shown. It is set from the arguments and read when the views are filled.
     */
    private EventsListResponse data;
    public static ArticleDetailsFragment newInstance ()
    {
        return new ArticleDetailsFragment();
    }

    @Override
    protected String pageTitle()
    {
        return "";
    }

    /*

      - This fragment will receive the information about articles data

     */

    @Override
    protected void initArguments (Bundle args)
    {
        super.initArguments(args);
        // The key must match the one ArticleFragment puts in the Bundle when it opens this screen.
        data = args.getParcelable("details");
    }

    @Override
    protected int getPageLayout ()
    {
        return R.layout.fragment_article_details;
    }

    @Override
    protected boolean showToolBar ()
    {
        return false;
    }

    @Override
    protected boolean showBackButton ()
    {
        return true;
    }

    @Override
    public void onStop ()
    {
        super.onStop();
        // Leaving this screen puts back the list screen's navigation: the back button is hidden
        // and the drawer button is shown.
        setBackButtonVisibility(View.GONE);
        setDrawerButtonVisibility(View.VISIBLE);
    }

    @Override
    public void onViewCreated (@NonNull View view , @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view , savedInstanceState);

        DrawableTools.DrawableLoader.initWith(view.findViewById(R.id.iv_header))
                .withUrl(data.getFieldImage())
                .withOptions(DrawableTools.GLIDE_SCALE_CENTER_CROP)
                .Load();


        ((TextView) view.findViewById(R.id.tv_subject)).setText(data.getTitleFromHtml());
        ((TextView) view.findViewById(R.id.tv_decription)).setText(data.getBodyFromHtml());

        // The lookup comes first so that a layout without iv_back is left alone. A click hands
        // control to the activity's back handling.
        if (view.findViewById(R.id.iv_back) != null)
            view.findViewById(R.id.iv_back)
                    .setOnClickListener(v->
                    {
                        getActivity().onBackPressed();
                    });

        // Add bottom info view here

        addmorInfoView(view , data);

    }

}
