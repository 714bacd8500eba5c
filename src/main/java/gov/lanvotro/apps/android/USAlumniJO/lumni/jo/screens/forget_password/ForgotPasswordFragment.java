/*
 * Resets a forgotten password in two steps: a checked email first requests a one-time code, and
 * the reset request is sent only when the code typed into a dialog matches it. Control runs from
 * the send button through callOTP_API, onOTPSuccess, showOTPDialog and callForgotPasswordApi to a
 * confirmation dialog, and dismissing that dialog leaves the screen. otpCode is the state that
 * links the code response to the dialog check.
 */
package gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.forget_password;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProvider;

import com.afollestad.materialdialogs.MaterialDialog;

import gov.lanvotro.apps.android.USAlumniJO.R;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.BaseFragment;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.otp.OTPViewModel;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.otp.request_and_response.OTPRequest;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.otp.request_and_response.OTPResponse;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.tools_and_helpers.DialogsTools;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.tools_and_helpers.StringTools;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.tools_and_helpers.ViewTools;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import retrofit2.Response;

public class ForgotPasswordFragment extends BaseFragment {

    private View send_btn;
    private EditText editText_email;

    /**
     * Holds the code from the latest OTP response as text; it stays empty until a request
     * succeeds, and each later request overwrites it.
     */
    String otpCode = "";

    public static ForgotPasswordFragment newInstance() {

        return new ForgotPasswordFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        return inflater.inflate(R.layout.screen_forgot_password, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        editText_email = view.findViewById(R.id.editText_email);
        send_btn = view.findViewById(R.id.send_btn);

        send_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Emptiness is checked before format, so a blank field gets the fill-in message
                // rather than the invalid-email one.
                if (ViewTools.isEmptyEditText(editText_email))
                    showEditTextError(editText_email, R.string.please_fill_email);
                else if (!StringTools.isValidEmail(editText_email.getText().toString().trim())) {
                    showEditTextError(editText_email, R.string.please_enter_a_valid_email);
                } else {
                    callOTP_API();
                }
            }
        });


    }


    private void callForgotPasswordApi() {


        // Reads the email from the field again, so the request uses whatever the field holds when
        // the code is confirmed.
        String email = editText_email.getText().toString().trim();

        ForgotPasswordRequest request = new ForgotPasswordRequest().setMail(email);

        ForgotPasswordViewModel viewModel = new ViewModelProvider(this).get(ForgotPasswordViewModel.class);
        // The loading dialog opens on subscribe and is closed first in both onSuccess and onError.
        viewModel.call(request, new SingleObserver<ForgotPasswordResponse>() {
            @Override
            public void onSubscribe(Disposable d) {
                showLoadingDialog();
            }

            @Override
            public void onSuccess(ForgotPasswordResponse response) {
                hideLoadingDialog();
                try {
                    // Only status 1 counts as success; any other value shows the server's message,
                    // and a null response throws into the catch, which shows a generic error.
                    if (response.status == 1) {
                        onForgotPasswordSuccess(response.message);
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

    private void onForgotPasswordSuccess(String message) {
        try {
            // However the sent dialog closes, its dismissal calls onBackPressed to leave this
            // screen; exceptions from that call and from building the dialog are swallowed.
            DialogsTools.INSTANCE.showDialog(getMainActivity(), R.drawable.ic_sent_icon)
                    .dismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            try {
                                getMainActivity().onBackPressed();
                            } catch (Exception e) {
                            }
                        }
                    })
                    .content(R.string.please_check_your_email_and_follow_the_instructions_to_reset_your_email)
                    .show();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }


    private void callOTP_API() {

        String email = editText_email.getText().toString().trim();
        OTPRequest otpRequest = new OTPRequest().setMail(email);

        // Uses the OTP screen's view model, whose observer receives the raw Retrofit Response, so
        // the body is unwrapped here.
        OTPViewModel otpViewModel = new ViewModelProvider(this).get(OTPViewModel.class);
        otpViewModel.call(otpRequest, new SingleObserver<Response<OTPResponse>>() {
            @Override
            public void onSubscribe(Disposable d) {
                showLoadingDialog();
            }

            @Override
            public void onSuccess(Response<OTPResponse> response) {
                hideLoadingDialog();

                try {
                    // Unlike the reset call, only status 0 is a failure here, and every other
                    // value counts as success.
                    if (response.body().status == 0) {
                        showError(response.body().message);
                    } else {
                        onOTPSuccess(response.body());
                    }
                } catch (Exception e) {

                    // A missing body makes the try block throw, so these null checks choose
                    // between the server message and a generic error.
                    if (response != null && response.body() != null && response.body().message != null) showError(response.body().message);
                    else showError("error");

                }
            }

            @Override
            public void onError(Throwable e) {
                hideLoadingDialog();
                showError("error");
            }
        });
    }

    private void onOTPSuccess(OTPResponse response) {

        // toString stores the code as text so that it can be compared with the dialog input.
        otpCode = response.code.toString();
        showOTPDialog(response.message);
    }


    private void showOTPDialog(String message) {

        DialogsTools.INSTANCE.showOTPDialog(getActivity(), message, new MaterialDialog.InputCallback() {
            @Override
            public void onInput(MaterialDialog dialog, CharSequence input) {

                // The input is trimmed and then compared exactly, so " 4821 " matches a code of
                // 4821; a mismatch keeps the dialog open with an error on its field.
                if (input.toString().trim().equals(otpCode)) {
                    dialog.dismiss();

                    callForgotPasswordApi();

                } else {
                    dialog.getInputEditText().setError(getString(R.string.invalid_code));
                }

            }
        });


    }

    @Override
    public void onResume() {
        super.onResume();

        setBackButtonVisibility(View.VISIBLE);
        setDrawerButtonVisibility(View.GONE);

        toolBarTitle(null);


    }

}
