/*
 * Shows the work-experience part of the user profile: company, position and sector fields are
 * filled from the logged-in user's data, and the sector is picked from a searchable dialog built
 * from the main activity's general list. Save checks that all three fields are non-empty, then
 * sends a UserProfileRequest through UserProfileViewModel while a loading dialog is shown. The
 * sector's id, kept in selected, is what gets sent, while the text field only shows its name. A
 * reply with status 1 sets changesSaved and calls updateLogInResponse; if none came before the
 * fragment is destroyed, resetLoginResponse is called instead.
 */
package gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.user_profile;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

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

import ir.mirrajabi.searchdialog.core.BaseSearchDialogCompat;
import ir.mirrajabi.searchdialog.core.SearchResultListener;

import java.util.ArrayList;
import java.util.List;

public class UserProfileWorkExperienceFragment extends MainScreenBaseFragment {


    public static UserProfileWorkExperienceFragment newInstance() {
        return new UserProfileWorkExperienceFragment();
    }

    @Override
    protected int getPageLayout() {
        return R.layout.screen_work_experince;
    }

    @Override
    protected String pageTitle() {
        return "User Profile";
    }

    TextView subTitleView;
    Button btnSave;
    EditText editTextCompany, editTextPosition, editTextSector;
    View viewSector;
    ImageView imageView;
    /**
     * Set only after the server answers with status 1; onDestroy reads it to choose whether
     * resetLoginResponse runs.
     */
    private boolean changesSaved = false;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initComponent(getUserLoginData());
    }

    void initComponent(LogInResponse myData) {

        subTitleView = findViewById(R.id.sub_title_view);
        editTextCompany = findViewById(R.id.editText_company);
        editTextPosition = findViewById(R.id.editText_position);
        viewSector = findViewById(R.id.view_sector);
        editTextSector = findViewById(R.id.editText_sector);
        imageView = findViewById(R.id.imageView);
        btnSave = findViewById(R.id.save_btn);

        // A null company or position shows as an empty field, so the save checks below treat it as
        // missing.
        editTextCompany.setText(null == myData.fieldCompany ? "" : myData.fieldCompany);
        editTextPosition.setText(null != myData.fieldPosition ? myData.fieldPosition : "");

        // Only the first sector in the login data is used; if the list is null or empty the
        // exception is swallowed, leaving the field blank and selected at its initial value.
        try {
            editTextSector.setText(myData.fieldSector.get(0).sectorName);
            selected = myData.fieldSector.get(0).sectorId;
        } catch (Exception e) {

        }
        // The sector field is not typed into: a click opens the search dialog, which sets both the
        // text and the id.
        editTextSector.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showSelectSectorDialog();
            }
        });

        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run in the order company, sector, position, and the first empty one shows
                // its error and stops the save, so with company and position both empty only
                // company is flagged.
                if (ViewTools.isEmptyEditText(editTextCompany)) {
                    showEditTextError(editTextCompany, R.string.lease_fill_company);
                    return;
                }
                if (ViewTools.isEmptyEditText(editTextSector)) {
                    showEditTextError(editTextSector, R.string.please_fill_sector);
                    return;
                }
                if (ViewTools.isEmptyEditText(editTextPosition)) {
                    showEditTextError(editTextPosition, R.string.please_fill_position);
                    return;
                }
                // The sector is sent as the id held in selected, not the text shown; every other
                // request field is left unset.
                UserProfileRequest request = new UserProfileRequest()
                        .setFieldCompany(editTextCompany.getText().toString())
                        .setFieldSector(selected)
                        .setFieldPosition(editTextPosition.getText().toString());
                callUserProfileViewModelApi(request);
            }
        });
    }

    /**
     * Holds the chosen sector's id; the initializer runs at construction, before onViewCreated, so
     * the value set from login data is not overwritten even though the declaration comes after
     * initComponent.
     */
    String selected = "";

    private void callUserProfileViewModelApi(UserProfileRequest request) {
        // A provider scoped to this fragment hands back the same view model on each save while the
        // fragment lives.
        UserProfileViewModel vm = new ViewModelProvider(this).get(UserProfileViewModel.class);
        vm.call(request, new SingleObserver<UserProfileResponse>() {
            @Override
            public void onSubscribe(Disposable d) {
                // The loading dialog opens at subscription, and both onSuccess and onError hide it
                // before anything else.
                showLoadingDialog();
            }

            @Override
            public void onSuccess(UserProfileResponse response) {
                hideLoadingDialog();
                try {
                    // Only status 1 counts as success; any other value shows the server's message,
                    // and any exception while handling the reply shows the generic "error".
                    if (response.status == 1) {
                        changesSaved = true;
                        onUpdateUserProfileSuccess();
                    } else {
                        showError(response.message);
                    }

                } catch (Exception e) {
                    showError("error");
                }

            }

            @Override
            public void onError(Throwable e) {
                hideLoadingDialog();
                showError("error");
            }
        });
    }

    ///////////////////////////////////////////////////////////////
    //// Show Sector Dialog
    ///////////////////////////////////////////////////////////////

    private void showSelectSectorDialog() {

        // Rebuilt on each open, mapping each sector's name and id into a SearchableItem so the
        // picked item carries its id back.
        List<GeneralListResponse.Sector> list = getMainActivity()
                .getGeneralList().sectors;

        ArrayList<SearchableItem> sectorItems = new ArrayList<>();
        for (GeneralListResponse.Sector item : list) {
            sectorItems.add(new SearchableItem(item.name, item.id));
        }
        showSearchDialog(R.string.sector, sectorItems, new SearchResultListener<SearchableItem>() {
            @Override
            public void onSelected(BaseSearchDialogCompat dialog, SearchableItem item, int position) {
                try {
                    // The id is stored before the trimmed title is shown, so if reading the title
                    // throws, selected already holds the new id.
                    selected = item.getId();
                    editTextSector.setText(item.getTitle().toString().trim());
                } catch (Exception e) {

                }
            }
        });

    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs on each resume, showing the back button and hiding the drawer button for this
        // screen.
        setBackButtonVisibility(View.VISIBLE);
        setDrawerButtonVisibility(View.GONE);
    }

    private void onUpdateUserProfileSuccess() {
        updateLogInResponse();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // resetLoginResponse runs only when no save during this fragment's life got status 1.
        if (!changesSaved) {
            resetLoginResponse();
        }
    }

}
