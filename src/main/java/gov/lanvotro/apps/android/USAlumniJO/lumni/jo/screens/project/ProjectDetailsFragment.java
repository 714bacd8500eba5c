/*
 * Shows one project's details: the item handed over in the arguments bundle under "details" fills
 * the title, header image and description, and then addmorInfoView receives the view and that same
 * item. The toolbar is hidden, a back button is requested, and the page title is empty.
 */
package gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.project;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import gov.lanvotro.apps.android.USAlumniJO.R;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.MainScreenBaseFragment;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.events.EventsListResponse;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.tools_and_helpers.DrawableTools;

public class ProjectDetailsFragment extends MainScreenBaseFragment {

    /**
     * Set in initArguments from the "details" parcelable and read in onViewCreated, so the
     * arguments must hold that key before the view is built.
     */
    private EventsListResponse data;

    public static ProjectDetailsFragment newInstance(){
        return new ProjectDetailsFragment();
    }

    @Override
    protected String pageTitle() {
        return "";
    }

    @Override
    protected void initArguments(Bundle bundle) {
        super.initArguments(bundle);
        data = bundle.getParcelable("details");
    }

    @Override
    protected boolean showToolBar() {
        return false;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        tvTitle.setText(data.getTitleFromHtml());

        ImageView ivHeader = view.findViewById(R.id.iv_header);
        // The header image is loaded from the item's image URL with center-crop scaling, unlike
        // the list rows, which pass no options.
        DrawableTools.DrawableLoader.initWith(ivHeader)
                .withUrl(data.getFieldImage())
                .withOptions(DrawableTools.GLIDE_SCALE_CENTER_CROP)
                .Load();

        TextView tvDescription = view.findViewById(R.id.tv_decription);
        tvDescription.setText(data.getBodyFromHtml());



            addmorInfoView(view,data);


    }




    @Override
    protected boolean showBackButton() {
        return true;
    }

    @Override
    protected int getPageLayout() {
        return R.layout.fragment_project_details;
    }
}
