/*
 * Shows an edit form for the education part of the user data from getUserLoginData: university,
 * school and degree, prefilled from the stored values. The degree is picked from a searchable list
 * taken from the main activity's general list, and the picked id is kept in `selected`. Saving
 * checks that university and degree are filled, then sends a UserProfileRequest through
 * UserProfileViewModel while a loading dialog shows. A status of 1 sets changesSaved and calls
 * updateLogInResponse, and onDestroy calls resetLoginResponse when no save succeeded.
 */
package gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.user_profile;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProvider;

import gov.lanvotro.apps.android.USAlumniJO.R;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.SearchableItem;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.MainScreenBaseFragment;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.general_list.GeneralListResponse;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.login.request_and_response.LogInResponse;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.user_profile.request_and_response.UserProfileRequest;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.user_profile.request_and_response.UserProfileResponse;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.tools_and_helpers.ViewTools;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class UserProfileEducationFragment extends MainScreenBaseFragment {
    private EditText editTextUniversity , editText_school;
    private EditText editTextDegree;
    /**
     * Set to true only when the save call returns status 1; onDestroy reads it to choose whether
     * to call resetLoginResponse.
     */
    private boolean changesSaved = false;
    /**
     * Id of the degree shown: the stored one, then the one picked in the dialog. This id, not the
     * field text, is what gets sent as fieldDegree.
     */
    private String selected = "";
    public static UserProfileEducationFragment newInstance() {
        return new UserProfileEducationFragment();
    }

    @Override
    protected String pageTitle() {
        return "Education";
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initComponent(getUserLoginData());
    }

    /**
     * userDetails must not be null, since its fields are read directly. Of fieldDegree only the
     * first entry is used, and a null university or school is shown as an empty field.
     */
    void initComponent(LogInResponse userDetails) {
        editTextUniversity = findViewById(R.id.editText_university);
        editTextDegree = findViewById(R.id.editText_degree);

        editText_school = findViewById(R.id.editText_school);
        // With a null or empty degree list the degree field stays empty and selected stays "".
        if (userDetails.fieldDegree != null && userDetails.fieldDegree.size() > 0) {
            editTextDegree.setText(userDetails.fieldDegree.get(0).degreerName);
            selected = userDetails.fieldDegree.get(0).degreeId;
        }

        editTextUniversity.setText((userDetails.fieldUniversity == null) ? "" : userDetails.fieldUniversity);
        editText_school.setText((userDetails.fieldSchool == null) ? "" : userDetails.fieldSchool);
        // Tapping the degree field opens the picker, which sets both the field text and selected.
        editTextDegree.setOnClickListener(view -> showSelectDegreeDialog());

        findViewById(R.id.save_btn).setOnClickListener(view -> {
            // Only the first failing check shows an error: university is checked first, and degree
            // only when university is filled. School is never checked, so it may be sent empty.
            boolean canNext = true;
            if (ViewTools.isEmptyEditText(editTextUniversity)) {
                canNext = false;
                showEditTextError(editTextUniversity, R.string.lease_fill_company);
            } else if (ViewTools.isEmptyEditText(editTextDegree)) {
                canNext = false;
                showEditTextError(editTextDegree, R.string.sector);
            }
            if (canNext) {
                UserProfileRequest request = new UserProfileRequest()
                        .setFieldUniversity(editTextUniversity.getText().toString())
                        .setFieldSchool(editText_school.getText().toString())
                        .setFieldDegree(selected);
                callUserProfileViewModelApi(request);
            }
        });
    }

    private void callUserProfileViewModelApi(UserProfileRequest request) {
        // ViewModelProvider(this) scopes the view model to this fragment, so repeated saves reuse
        // one instance.
        UserProfileViewModel model = new ViewModelProvider(this).get(UserProfileViewModel.class);
        model.call(request, new SingleObserver<UserProfileResponse>() {
            @Override
            public void onSubscribe(Disposable d) {
                showLoadingDialog();
            }

            @Override
            public void onSuccess(UserProfileResponse responseData) {
                hideLoadingDialog();
                try {
                    // Status 1 counts as success; any other status shows the server's message. The
                    // catch turns a failure here, such as a null response, into the generic
                    // "error" message.
                    if (responseData.status == 1) {
                        changesSaved =true;
                        onUpdateUserProfileSuccess();
                    } else {
                        showError(responseData.message);
                    }
                } catch (Exception e) {
                    showError("error");
                }
            }

            // A failed call leaves changesSaved false, so leaving the screen still calls
            // resetLoginResponse.
            @Override
            public void onError(Throwable e) {
                hideLoadingDialog();
                showError("error");
            }
        });
    }

    /**
     * Builds one SearchableItem per degree, in list order, with the degree name as title and its
     * id as id, so the dialog returns the id that is sent. The general list and its degrees must
     * not be null.
     */
    private void showSelectDegreeDialog() {
        GeneralListResponse generalListResponse = getMainActivity().getGeneralList();
        List<GeneralListResponse.Degree> degrees = generalListResponse.degrees;
        ArrayList<SearchableItem> searchableItems = new ArrayList<>();
        GeneralListResponse.Degree degree;
        for (int i = 0; i < degrees.size(); i++) {
            degree = degrees.get(i);
            SearchableItem item = new SearchableItem(degree.name, degree.id);
            searchableItems.add(item);
        }
        showSearchDialog(R.string.degree, searchableItems, (dialog, item, position) -> {
            try {
                // The id is stored before the trimmed title is shown; any exception in this step
                // is ignored.
                selected = item.getId();
                editTextDegree.setText(item.getTitle().toString().trim());
            } catch (Exception ignored) {
            }
        });
    }

    @Override
    protected int getPageLayout() {
        return R.layout.screen_educatoin;
    }

    @Override
    public void onResume() {
        super.onResume();
        setBackButtonVisibility(View.VISIBLE);
        setDrawerButtonVisibility(View.GONE);
    }

    private void onUpdateUserProfileSuccess() {
        updateLogInResponse();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(!changesSaved)
            resetLoginResponse();
    }
}
