/*
 * Registration page that requires an occupation and an organization. Its layout is inflated in
 * onCreateView, initQuestions looks up the two fields once the base class reports the view is
 * created, and isDone checks occupation before organization, showing a field-specific message on
 * the first empty one and returning false.
 */
package gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.registration;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import gov.lanvotro.apps.android.USAlumniJO.R;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.general_list.GeneralListResponse;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.tools_and_helpers.ViewTools;

public class OccupationPage  extends PagerPageRegistrationFragment {


    public OccupationPage(int pageNumber, GeneralListResponse generalListResponse) {
        super(pageNumber, generalListResponse);
    }

    public OccupationPage() {
    }


    EditText editTextOccupation ;
    EditText editTextOrganization ;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.occupation_page, container, false);
    }

    @Override
    protected void initQuestions() {
        editTextOccupation = findViewById(R.id.editText_occupation);
        editTextOrganization = findViewById(R.id.editText_organization);
    }


    @Override
    public boolean isDone() {
        // Only the first empty field gets an error on each call; with both fields blank, the
        // organization error appears only after occupation is filled and isDone runs again.
        if (ViewTools.isEmptyEditText(editTextOccupation)) {
            showEditTextError(editTextOccupation,R.string.please_fill_occupation);
            return false;
        }
        if (ViewTools.isEmptyEditText(editTextOrganization)) {
            showEditTextError(editTextOrganization,R.string.please_fill_organization);
            return false;
        }
        return true;

    }

}
