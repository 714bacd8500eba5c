/*
 * Change-password screen for the signed-in user. The click handler checks the current password
 * against the one in the stored login data, then the new password and its repeat, stopping at the
 * first failure. A request carrying only the new password goes through UserProfileViewModel. On
 * status 1, the new password is written into the login data and updateLogInResponse is called.
 */
package gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.user_profile;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import gov.lanvotro.apps.android.USAlumniJO.R;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.MainScreenBaseFragment;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.user_profile.request_and_response.UserProfileRequest;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.user_profile.request_and_response.UserProfileResponse;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.tools_and_helpers.ViewTools;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public class UserProfileChangePasswordFragment extends MainScreenBaseFragment {

    public static UserProfileChangePasswordFragment newInstance() {

        return new UserProfileChangePasswordFragment();
    }

    private Button change_password_btn;

    private EditText edittext_current_password, edittext_new_password, edittext_re_new_password;


    @Override
    protected String pageTitle() {
        // The title is a fixed English string rather than a string resource.
        return "Change Password";
    }


    @Override
    protected int getPageLayout() {
        return R.layout.screen_change_password;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initComponent();
    }

    void initComponent() {

        edittext_current_password = findViewById(R.id.edittext_current_password);
        edittext_new_password = findViewById(R.id.edittext_new_password);
        edittext_re_new_password = findViewById(R.id.edittext_re_new_password);


        change_password_btn = findViewById(R.id.change_password_btn);
        change_password_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only the first failing check marks its field. The current password must equal
                // the stored one exactly, case-sensitive and untrimmed, and the repeat must match
                // the new password the same way.
                if (ViewTools.isEmptyEditText(edittext_current_password)) {
                    showEditTextError(edittext_current_password, R.string.please_fill_password);
                    return;
                } else if (!edittext_current_password.getText().toString().equals(getUserLoginData().pass)) {
                    showEditTextError(edittext_current_password, R.string.wrong_current_password);
                    return;
                } else if (ViewTools.isEmptyEditText(edittext_new_password)) {
                    showEditTextError(edittext_new_password, R.string.please_fill_new_password);
                    return;
                } else if (ViewTools.isEmptyEditText(edittext_re_new_password)) {
                    showEditTextError(edittext_re_new_password, R.string.please_fill_re_password);
                    return;
                }else if (!edittext_new_password.getText().toString().equals(edittext_re_new_password.getText().toString())) {
                    showEditTextError(edittext_re_new_password, R.string.password_not_matched);
                    return;
                } else {
                    // Only the password is set on the request; the other profile fields are left
                    // unset.
                    callUserProfileViewModelApi(new UserProfileRequest().setPass(edittext_new_password.getText().toString()));

                }

            }
        });


    }

    /**
     * The loading dialog spans the call. Status 1 counts as success; any other status shows the
     * server's message, and an exception while reading the response or a failed call shows a
     * generic error.
     */
    private void callUserProfileViewModelApi(UserProfileRequest requestData) {
        new ViewModelProvider(this).get(UserProfileViewModel.class)
                .call(requestData, new SingleObserver<UserProfileResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoadingDialog();
                    }

                    @Override
                    public void onSuccess(UserProfileResponse userProfileResponse) {
                        hideLoadingDialog();

                        try {
                            if (userProfileResponse.status == 1) {
                                onUpdateUserProfileSuccess();
                            } else {
                                showError(userProfileResponse.message);

                            }
                        } catch (Exception ex) {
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

    private void onUpdateUserProfileSuccess() {
        // The stored login must carry the new password: re-log in with it, which stores it and closes.
        getUserLoginData().pass = edittext_new_password.getText().toString();
        updateLogInResponse();

    }

    /**
     * On each resume the toolbar shows the back button and hides the drawer button.
     */
    @Override
    public void onResume() {
        super.onResume();
        setBackButtonVisibility(View.VISIBLE);
        setDrawerButtonVisibility(View.GONE);
    }

}
