/*
 * Shows one EventsListResponse passed in the "details" argument: title, header image, body text,
 * an optional date range and a share button. initArguments stores the item, and onViewCreated
 * reads it without a null check, so the argument must be present before the view is created. The
 * fragment hides the toolbar and has its own back button. onStop resets the back and drawer
 * buttons for the next screen.
 */
package gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.newsletter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import gov.lanvotro.apps.android.USAlumniJO.R;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.MainScreenBaseFragment;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.events.EventsListResponse;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.tools_and_helpers.DrawableTools;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.tools_and_helpers.StringTools;

public class ProgramDetailsFragment extends MainScreenBaseFragment {
    private EventsListResponse data;


    public static ProgramDetailsFragment newInstance() {
        return new ProgramDetailsFragment();
    }

    @Override
    protected String pageTitle() {
        return "";
    }

    @Override
    protected void initArguments(@NonNull Bundle bundle) {
        super.initArguments(bundle);
        data = bundle.getParcelable("details");

    }

    @Override
    public void onStop() {
        super.onStop();
        setBackButtonVisibility(View.GONE);
        setDrawerButtonVisibility(View.VISIBLE);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        TextView title = view.findViewById(R.id.tv_title);
        ImageView image = view.findViewById(R.id.iv_header);
        TextView decription = view.findViewById(R.id.tv_decription);

        title.setText(data.getTitleFromHtml());
        DrawableTools.DrawableLoader.initWith(image).withUrl(data.getFieldImage()).withOptions(DrawableTools.GLIDE_SCALE_CENTER_CROP).Load();
        decription.setText(data.getBodyFromHtml());


        //share func
        ImageView shareImg = view.findViewById(R.id.iv_share);
        shareImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shares the title and the body, joined by a newline, as plain text through a SEND
                // intent.
                String title_s = data.getTitleFromHtml().toString() +"\n"+data.getBodyFromHtml().toString();

                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, title_s);
                sendIntent.setType("text/plain");

                startActivity(sendIntent);
            }
        });



        View dateContent = view.findViewById(R.id.date_content);

        String statues  = data.getFieldStatus();
        // Only a status equal to "Opened", ignoring case, keeps the date block. Any other value
        // hides the date block together with both divider lines.
        if (statues.equalsIgnoreCase("Opened")){
            dateContent.setVisibility(View.VISIBLE);
        }else{
            getView().findViewById(R.id.line_a).setVisibility(View.GONE);
            getView().findViewById(R.id.line_b).setVisibility(View.GONE);
            dateContent.setVisibility(View.GONE);

        }
        view.findViewById(R.id.iv_back).setOnClickListener(v -> {
            try {
                // Exceptions from onBackPressed are printed and otherwise ignored.
                getMainActivity().onBackPressed();
            }catch (Exception e){
                e.printStackTrace();
            }
        });
        try {
            TextView startDate = view.findViewById(R.id.tv_start_date);
            TextView endDate = view.findViewById(R.id.tv_end_date);
            // Falls back to getDate when the field date is empty. The text is split on " - ": "A -
            // B" gives A as the start and B as the end, each formatted as "MMM, yyyy". With no
            // separator, index 1 throws after the start date is set, and the empty catch leaves
            // the end date as inflated. A null date leaves both unchanged.
            String date = data.getFieldDate();
            if (StringTools.isEmptyString(date))
                date = data.getDate();
            String[] dateSplite = date.split(" - ");
            startDate.setText(StringTools.splitDateAndFormat(dateSplite[0],"MMM, yyyy"));
            endDate.setText(StringTools.splitDateAndFormat(dateSplite[1],"MMM, yyyy"));
        }catch (Exception e){
            
        }


        // Passes the view and the item on to addmorInfoView for the rest of the content.
        addmorInfoView(view, data);
    }



    @Override
    protected int getPageLayout() {
        return R.layout.fragment_program_details;
    }

    @Override
    protected boolean showToolBar() {
        return false;
    }

    @Override
    protected boolean showBackButton() {
        return true;
    }
}
