/*
 * Registration page that asks for a password twice and blocks moving on until both are filled and
 * match. Its layout is inflated in onCreateView, the base class then calls initQuestions to look
 * up the two fields, and isDone runs the checks in order, showing an error on the first field that
 * fails.
 */
package gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.registration;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import gov.lanvotro.apps.android.USAlumniJO.R;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.general_list.GeneralListResponse;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.tools_and_helpers.ViewTools;

public class CreatePasswordPage  extends PagerPageRegistrationFragment {

    public CreatePasswordPage(int pageNumber, GeneralListResponse generalListResponse) {
        super(pageNumber, generalListResponse);
    }

    public CreatePasswordPage() {
    }

    TextView subTitleView;
    EditText editTextPassword ;
    EditText editTextReEnterPassword ;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.create_password_page, container, false);
    }

    @Override
    protected void initQuestions() {
        subTitleView = findViewById(R.id.sub_title_view);
        editTextPassword = findViewById(R.id.editText_password);
        editTextReEnterPassword = findViewById(R.id.editText_re_enter_password);
    }


    @Override
    public boolean isDone() {
        // Both empty checks share one message, and the password field is checked first, so with
        // both fields blank the error lands on the password field.
        if (ViewTools.isEmptyEditText(editTextPassword)) {
            showEditTextError(editTextPassword,R.string.please_fill_password_and_confirm_password);
            return false;
        }
        if (ViewTools.isEmptyEditText(editTextReEnterPassword)) {
            showEditTextError(editTextReEnterPassword,R.string.please_fill_password_and_confirm_password);
            return false;
        }
        // Compares the trimmed texts, so "abc1 " and "abc1" count as a match; a mismatch is
        // flagged on the confirmation field, not on the first one.
        if (!editTextPassword.getText().toString().trim().equals(editTextReEnterPassword.getText().toString().trim())) {
            showEditTextError(editTextReEnterPassword,R.string.password_and_confirm_password_dont_match);
            return false;
        }
        return true;

    }

}
