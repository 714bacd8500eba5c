/*
 * Shows the about text from the activity's general data, rendered as HTML, with the drawer button
 * visible and the back button hidden. It extends BaseFragment directly, so it sets its own toolbar
 * state in onResume.
 */
package gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.about;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import gov.lanvotro.apps.android.USAlumniJO.R;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.BaseFragment;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.tools_and_helpers.StringTools;

public class AboutUsFragment extends BaseFragment {

    public AboutUsFragment() {
    }


    public static AboutUsFragment newInstance() {
        AboutUsFragment fragment = new AboutUsFragment();

        return fragment;
    }

    private TextView about_tv;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates a new view each time, unlike MainScreenBaseFragment, which reuses the one it
        // keeps.
        return inflater.inflate(R.layout.screen_about, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Any failure, including missing general data, closes this screen instead of showing it
        // empty. The close is posted: popping the back stack inside this transaction would throw.
        try {
            about_tv = view.findViewById(R.id.about_tv);
            String about = getMainActivity().getGeneralList().about;
            about_tv.setText(StringTools.fromHtml(about));
        } catch (Exception e) {
            view.post(this::removeCurrentFragment);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sets the same toolbar state that MainScreenBaseFragment gives a screen without a back
        // button.
        setBackButtonVisibility(View.GONE);
        setDrawerButtonVisibility(View.VISIBLE);
        toolBarTitle(getString(R.string.about));

        getMainActivity().hideAddButton();
    }
}
