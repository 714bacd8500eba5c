/*
 * Shows one grant taken from the fragment's arguments. initArguments stores the parcel before the
 * view exists, and onViewCreated then fills in the header image, title, body and date range and
 * adds the more-info section. The screen has no toolbar but shows a back button; onStop undoes
 * that button state when the screen is left.
 */
package gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.grants;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import gov.lanvotro.apps.android.USAlumniJO.R;
import gov.lanvotro.apps.android.USAlumniJO.databinding.FragmentGrantsDetailsBinding;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.MainScreenBaseFragment;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.events.EventsListResponse;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.tools_and_helpers.DrawableTools;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.tools_and_helpers.StringTools;

/*
   This fragment shows the details of a grant.
 */

public class GrantsDetailsFragment extends MainScreenBaseFragment
{
    /**
     * Set only in initArguments; onViewCreated dereferences it with no null check, so the
     * arguments must carry a "details" parcel.
     */
    private EventsListResponse data;
    public static GrantsDetailsFragment newInstance ()
    {
        return new GrantsDetailsFragment();
    }

    @Override
    protected String pageTitle()
    {
        return "";
    }

    @Override
    protected void initArguments (Bundle args)
    {
        super.initArguments(args);
        // The key must match the one GrantsFragment uses when it opens this screen.
        data = args.getParcelable("details");
    }

    @Override
    protected int getPageLayout ()
    {
        return R.layout.fragment_grants_details;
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
        // Puts the drawer button back and hides the back button when leaving, the state the
        // grants list expects.
        setBackButtonVisibility(View.GONE);
        setDrawerButtonVisibility(View.VISIBLE);
    }

    @Override
    public void onViewCreated (@NonNull View view , @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view , savedInstanceState);
        FragmentGrantsDetailsBinding binding = FragmentGrantsDetailsBinding.bind(view);

        // The header is center-cropped to fill its view, whatever the image's aspect ratio.
        DrawableTools.DrawableLoader.initWith(binding.ivHeader)
                .withUrl(data.getFieldImage())
                .withOptions(DrawableTools.GLIDE_SCALE_CENTER_CROP)
                .Load();

        binding.tvTitle.setText(data.getTitleFromHtml());
        binding.tvDecription.setText(data.getBodyFromHtml());

        // The date range comes as "start - end"; without one the date row is hidden.
        String date = StringTools.isEmptyString(data.getFieldDate()) ? data.getDate() : data.getFieldDate();
        // A non-empty field date wins over getDate; a value with no " - " separator, or a null
        // one, hides the whole date row.
        if (date == null || !date.contains(" - "))
            binding.dateContent.setVisibility(View.GONE);
        else
        {
            // "A - B" splits into "A" and "B"; with more separators only the first two parts are
            // shown.
            String[] dates = date.split(" - ");
            binding.tvStartDate.setText(StringTools.splitDateAndFormat(dates[0]));
            binding.tvEndDate.setText(StringTools.splitDateAndFormat(dates[1]));
        }

        // The header's back icon uses the activity's own back handling, so it leaves the screen
        // the same way the system back key does.
        binding.ivBack.setOnClickListener(v->
        {
            getActivity().onBackPressed();
        });

        // Passes the root view and the grant to the base fragment's more-info section, after the
        // other fields are bound.
        addmorInfoView(view , data);

    }

}
