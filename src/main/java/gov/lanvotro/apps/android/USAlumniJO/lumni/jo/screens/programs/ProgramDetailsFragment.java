/*
 * Shows one program's detail page from an EventsListResponse passed in the arguments under
 * details: title, header image, body, a share button, a back button and, for programs whose status
 * is Opened, a start and end date. data must be set by initArguments before onViewCreated, since
 * the view code reads it without a null check.
 */
package gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.programs;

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
    protected boolean showBackButton() {
        return true;
    }


    @Override
    protected boolean showToolBar() {
        return false;
    }

    @Override
    protected void initArguments(Bundle arguments) {
        super.initArguments(arguments);
        // Filled from the details parcelable that ProgramsFragment puts in its row click; the key
        // must be present because onViewCreated dereferences data.
        data = arguments.getParcelable("details");

    }

    @Override
    public void onStop() {
        super.onStop();
        // Hides the back button and shows the drawer button again, the same state ProgramsFragment
        // sets in onResume.
        setBackButtonVisibility(View.GONE);
        setDrawerButtonVisibility(View.VISIBLE);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((TextView) view.findViewById(R.id.tv_title)).setText(data.getTitleFromHtml());

        ImageView header = view.findViewById(R.id.iv_header);
        DrawableTools.DrawableLoader.initWith(header)
                .withUrl(data.getFieldImage())
                .withOptions(DrawableTools.GLIDE_SCALE_CENTER_CROP)
                .Load();

        ((TextView) view.findViewById(R.id.tv_decription)).setText(data.getBodyFromHtml());

        View iv_share = view.findViewById(R.id.iv_share);
        iv_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Title and body are turned into plain strings with toString and joined by a
                // newline, then offered through ACTION_SEND to any app that accepts text/plain.
                String shareText = data.getTitleFromHtml().toString() + "\n" + data.getBodyFromHtml().toString();
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, shareText);
                sendIntent.setType("text/plain");
                startActivity(sendIntent);

            }
        });


        View dateContent = view.findViewById(R.id.date_content);
        // The match ignores case, so opened and OPENED also show the dates; any other status,
        // including null, hides the date block and both divider lines.
        if ("Opened".equalsIgnoreCase(data.getFieldStatus())) {

            dateContent.setVisibility(View.VISIBLE);
        } else {
            getView().findViewById(R.id.line_a).setVisibility(View.GONE);
            getView().findViewById(R.id.line_b).setVisibility(View.GONE);
            dateContent.setVisibility(View.GONE);
        }


        view.findViewById(R.id.iv_back).setOnClickListener(v -> {

            try {
                getMainActivity().onBackPressed();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        try {
            TextView tv_start_date = view.findViewById(R.id.tv_start_date);
            TextView tv_end_date = view.findViewById(R.id.tv_end_date);
            String fieldDate = data.getFieldDate();
            // An empty fieldDate falls back to getDate. Splitting on " - " turns "A - B" into
            // start A and end B; a date without that separator throws on index 1, the empty catch
            // swallows it, and the date views keep their layout text.
            String date = StringTools.isEmptyString(fieldDate) ? data.getDate() : fieldDate;

            // date range comes as "start - end"
            String [] splitedDates = date.split(" - ");
            String startDate = splitedDates[0];
            String endDate = splitedDates[1];
            tv_start_date.setText(StringTools.splitDateAndFormat(startDate, "MMM, yyyy"));
            tv_end_date.setText(StringTools.splitDateAndFormat(endDate, "MMM, yyyy"));


        } catch (Exception e) {
        }
        // Sits outside the try, so it still runs when the dates could not be read.
        addmorInfoView(view,data);

    }

    @Override
    protected int getPageLayout() {
        return R.layout.fragment_program_details;
    }

    @Override
    protected String pageTitle() {
        return "";
    }


}
