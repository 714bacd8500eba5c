/*
 * Base for main screens that inflates the layout from getPageLayout once and keeps it. Returning
 * from the back stack therefore reuses the same view tree and its state. Each resume shows either
 * the back button or the drawer button depending on showBackButton, sets the title from pageTitle,
 * hides the add button and wires any iv_back view to the activity's back press. The listRequest
 * subscription is disposed together with the view.
 */
package gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.reactivex.disposables.Disposable;

import gov.lanvotro.apps.android.USAlumniJO.R;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.events.EventsListResponse;

public abstract class MainScreenBaseFragment extends BaseFragment {

    /**
     * Kept across onDestroyView, so onCreateView returns this view again instead of inflating a
     * new one. findViewById searches it, so it must not be called before the first onCreateView.
     */
    private View inflatedView;

    /**
     * The screen's list request in flight, kept from onSubscribe. It is disposed with the view,
     * and onViewCreated makes a new one.
     */
    protected Disposable listRequest;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (listRequest != null) listRequest.dispose();
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The drawer items are filled only when initDrawer returns true.
        if (getMainActivity().initDrawer())
            getMainActivity().initDrawerItems();

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        if (inflatedView == null) {
            int layout = getPageLayout();
            // attachToRoot is false because the fragment manager adds the view to the container
            // itself.
            inflatedView = inflater.inflate(layout, container, false);
        }

        return inflatedView;
    }

    public final <T extends View> T findViewById(@IdRes int id) {
        // NO_ID returns null without searching the view tree.
        if (id == View.NO_ID)
            return null;
        return inflatedView.findViewById(id);
    }

    protected abstract int getPageLayout();

    protected abstract String pageTitle();

    protected boolean showBackButton() {
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The back and drawer buttons are kept mutually exclusive, and both follow the same
        // showBackButton value.
        setBackButtonVisibility(showBackButton() ? View.VISIBLE : View.GONE);
        setDrawerButtonVisibility(showBackButton() ? View.GONE : View.VISIBLE);
        toolBarTitle(pageTitle());
        getMainActivity().hideAddButton();
        try {
            // Screens without an iv_back view skip this wiring. Failures both here and inside the
            // click handler are caught.
            if (getView() != null && getView().findViewById(R.id.iv_back) != null)
                getView().findViewById(R.id.iv_back).setOnClickListener(v -> {
                    try {
                        getMainActivity().onBackPressed();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
        } catch (Exception e) {
        }
    }

    /**
     * Shows the more-info row only when the split link is non-empty and hides it otherwise.
     * Layouts without the container return early. Any exception, such as a null link, leaves the
     * row's visibility unchanged.
     */
    public void addmorInfoView(View view, EventsListResponse eventsListResponse) {
        try {
            View more_info_container = view.findViewById(R.id.more_info_container);
            if (more_info_container == null)
                return;
            String moreInfoLink = eventsListResponse.getFieldLinkSplited();
            if (!moreInfoLink.equals("")) {
                more_info_container.setVisibility(View.VISIBLE);
                TextView more_info_link = view.findViewById(R.id.more_info_link_tv);
                more_info_link.setText(moreInfoLink);
            } else {
                more_info_container.setVisibility(View.GONE);
            }
        } catch (Exception e) {
        }
    }
}
