/*
 * Base for the registration pages, holding the page number, the shared list data and a link to the
 * parent RegistrationFragment. A subclass inflates its layout, onViewCreated then calls
 * initQuestions so that field lookups run only once the view exists, and isDone reports whether
 * the page's input passes its checks.
 */
package gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.registration;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import gov.lanvotro.apps.android.USAlumniJO.R;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.BaseFragment;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.general_list.GeneralListResponse;

abstract public class PagerPageRegistrationFragment extends BaseFragment {

    /**
     * Used when a page is built in code; the no-argument constructor leaves pageNumber at 0 and
     * generalListResponse null.
     */
    public PagerPageRegistrationFragment (int pageNumber, GeneralListResponse generalListResponse){
        this.pageNumber = pageNumber;
        this.generalListResponse = generalListResponse;
    }

    /** The system re-creates a page with this one, e.g. after a rotation. */
    public PagerPageRegistrationFragment() {
    }

    public int pageNumber;
    protected GeneralListResponse generalListResponse;
    protected LinearLayout views_container;

    /**
     * Searches the fragment's root view, so it works only while a view exists, from onCreateView
     * returning until the view is destroyed; outside that window getView() is null.
     */
    public final <T extends View> T findViewById(int viewId) {
        return getView().findViewById(viewId);
    }
    public abstract boolean isDone();


    RegistrationFragment parentFragmat;


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initQuestions();
    }


    protected abstract void initQuestions();


    protected void scrollToView (View mainView){
        try {
            ScrollView scrollView = findViewById(R.id.parent_scroll_view);
            scrollView.smoothScrollTo(0, mainView.getBottom());
        }catch (Exception e){

        }
    }

    @Override
    public void showEditTextError(EditText editText, Integer errorMsg) {
        super.showEditTextError(editText, errorMsg);
    }

    /**
     * Returns this so the parent can be attached while the page is being built.
     */
    public PagerPageRegistrationFragment withParentFragmat(RegistrationFragment parentFragmat) {
        this.parentFragmat = parentFragmat;
        return this;
    }
}
