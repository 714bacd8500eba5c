/*
 * Runs the login screen: it checks that both input fields are filled, sends their trimmed values
 * with the activity's Firebase token through LogInViewModel, and then either shows an error or
 * saves the response and opens the home screen. Control goes from onCreateView to onViewCreated,
 * which binds the button listeners; a click calls callLogInApi, and the observer's success path
 * calls onLogInSuccess. The inflated rootView is kept across view recreation, and the base class's
 * wasCreated flag stops listeners from being bound twice. onResume resets the toolbar each time
 * the screen returns.
 */
package gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.lifecycle.ViewModelProvider;

import gov.lanvotro.apps.android.USAlumniJO.R;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.api.GsonUtils;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.BaseFragment;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.forget_password.ForgotPasswordFragment;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.login.request_and_response.LogInRequest;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.login.request_and_response.LogInResponse;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.tools_and_helpers.SharedPreferencesHelper;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.tools_and_helpers.SnackbarTools;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.tools_and_helpers.ViewTools;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.main_screen.HomeFragment;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public class LogInFragment extends BaseFragment {

    /**
     * Cached layout; onCreateView returns this same View on later calls, so the found views and
     * their listeners stay attached to it.
     */
    View rootView;
    private AppCompatEditText edittext_user_name, edittext_pass;

    private View login_btn, forgot_pass_view;

    public static LogInFragment newInstance() {
        return new LogInFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates only the first time; attachToRoot is false, so the container only supplies
        // layout params and the framework attaches the view.
        if (rootView == null)
            rootView = inflater.inflate(R.layout.screen_login, container, false);

        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);
        // When the base class's wasCreated flag is set, the reused rootView already has its
        // lookups and listeners, so they are skipped.
        if (wasCreated) return;

        // Marks the welcome state; onLogInSuccess replaces it with "HOME_SCREEN" once a login
        // succeeds.
        getMainActivity().setLastUserState("WELCOME_SCREEN");

        login_btn = view.findViewById(R.id.login_btn);
        edittext_pass = view.findViewById(R.id.edittext_pass);
        edittext_user_name = view.findViewById(R.id.edittext_user_name);

        ViewTools.setRequired(edittext_user_name, edittext_pass);

        forgot_pass_view = view.findViewById(R.id.forgot_pass_view);

        login_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The user name is checked first, so if both fields are empty only its error
                // shows; the API is called only when both are non-empty.
                if (ViewTools.isEmptyEditText(edittext_user_name)) {
                    showEditTextError(edittext_user_name, R.string.please_fill_email);

                } else if (ViewTools.isEmptyEditText(edittext_pass)) {
                    showEditTextError(edittext_pass, R.string.please_fill_password);

                } else {
                    callLogInApi();
                }
            }
        });

        forgot_pass_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setFragment(ForgotPasswordFragment.newInstance());
            }
        });

    }

    private void callLogInApi() {
        String email = edittext_user_name.getText().toString().trim();
        String password = edittext_pass.getText().toString().trim();
        LogInRequest logInRequest = new LogInRequest(email, password, getMainActivity().firebaseInstanceIdToken);

        // ViewModelProvider(this) scopes the view model to this fragment, so repeated clicks reuse
        // one LogInViewModel, but each click still starts a new request.
        new ViewModelProvider(this).get(LogInViewModel.class).call(logInRequest, new SingleObserver<LogInResponse>() {
            @Override
            public void onSubscribe(Disposable d) {
                // onSubscribe runs before any result, so the dialog covers the whole request; both
                // terminal callbacks hide it.
                showLoadingDialog();
            }

            @Override
            public void onSuccess(LogInResponse logInResponse) {
                hideLoadingDialog();

                try {
                    // A non-null message means the server reported a failure even though the call
                    // reached onSuccess, so onLogInSuccess is skipped.
                    if (logInResponse.getErrorMessageIfExist() != null) {
                        showError(logInResponse.getErrorMessageIfExist());
                    } else {
                        onLogInSuccess(logInResponse);
                    }
                } catch (Exception e) {
                    showError("Error");
                }
            }

            @Override
            public void onError(Throwable e) {
                // Reached on network failure and also on anything thrown by getBody inside the
                // view model's map step.
                hideLoadingDialog();

                showError("error");
            }
        });
    }

    private void onLogInSuccess(LogInResponse logInResponse) {

        // save user data to shared preference
        String userData = GsonUtils.GsonToString(logInResponse);
        // The state is set before the user data is stored and before navigation.
        getMainActivity().setLastUserState("HOME_SCREEN");
        SharedPreferencesHelper.setValue("USER_LOGIN_DATA", userData);

        SnackbarTools.show(getMainActivity(), "Login Success");

        setFragment(HomeFragment.Companion.newInstance(), true);
    }

    @Override
    public void onResume() {
        super.onResume();
        setBackButtonVisibility(View.VISIBLE);
        setDrawerButtonVisibility(View.GONE);
        toolBarTitle(null);
    }

}
