/*
 * Contact form screen: it prefills the email with the logged-in user's address, validates the form
 * when send is tapped, posts it through ContactUsViewModel and shows the outcome. Validation stops
 * at the first failing check, so at most one field error shows per tap. A loading dialog stays up
 * from subscription until a result arrives. A response without an error message opens a success
 * dialog, and dismissing that dialog goes back to the previous screen. onResume sets the toolbar
 * to drawer mode with this screen's title.
 */
package gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.contact_us;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import gov.lanvotro.apps.android.USAlumniJO.R;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.api.ApiResponseBase;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.BaseFragment;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.tools_and_helpers.DialogsTools;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.tools_and_helpers.StringTools;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.tools_and_helpers.ViewTools;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public class ContactUsFragment extends BaseFragment {
    private EditText editText_email;
    private EditText editText_body;
    private View send_btn;

    public static ContactUsFragment newInstance() {
        ContactUsFragment fragment = new ContactUsFragment();
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.screen_contact_us, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        editText_email = view.findViewById(R.id.editText_email);
        editText_body = view.findViewById(R.id.editText_body);
        send_btn = view.findViewById(R.id.send_btn);
        // Starting from an empty string means a null or empty stored email still leaves the field
        // set to empty text.
        String myEmail = "";
        if (!StringTools.isEmptyString(getUserLoginData().email)) {
            myEmail = getUserLoginData().email;
        }
        editText_email.setText(myEmail);


        send_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Order matters: empty email, then email format, then empty message; each failure
                // marks its field and returns before any request is made.
                if (ViewTools.isEmptyEditText(editText_email)) {
                    showEditTextError(editText_email, R.string.please_fill_email);
                    return;
                }
                // The trimmed text is validated, which is the same value callContactUsRequestApi
                // sends.
                if (!StringTools.isValidEmail(editText_email.getText().toString().trim())) {
                    showEditTextError(editText_email, R.string.please_enter_a_valid_email);
                    return;
                }
                if (ViewTools.isEmptyEditText(editText_body)) {
                    showEditTextError(editText_body, R.string.please_fill_contact_us_message);
                    return;
                }
                callContactUsRequestApi();
            }
        });


    }

    private void callContactUsRequestApi() {
        String email = editText_email.getText().toString().trim();
        String body = editText_body.getText().toString().trim();

        ContactUsRequest data = new ContactUsRequest().setMail(email).setBody(body);

        // ViewModelProvider keyed on this fragment gives the same ContactUsViewModel on repeated
        // sends while the fragment lives.
        new ViewModelProvider(ContactUsFragment.this).get(ContactUsViewModel.class).call(data, new SingleObserver<ApiResponseBase>() {
            @Override
            public void onSubscribe(Disposable d) {
                showLoadingDialog();
            }

            @Override
            public void onSuccess(ApiResponseBase baseResponse) {
                hideLoadingDialog();
                // A null error message from the response means success; any exception while
                // reading it falls back to the generic error text.
                try {
                    if (baseResponse.getErrorMessageIfExist() == null) {
                        //TRUE MESSAGE
                        onContactUsSuccess();
                    } else {
                        //ERROR MESSAGE
                        showError(baseResponse.getErrorMessageIfExist());
                    }
                } catch (Exception e) {
                    showError("error");
                }

            }

            @Override
            public void onError(Throwable e) {
                // Both result callbacks hide the loading dialog before showing anything else, so
                // it does not stay up after a result.
                hideLoadingDialog();
                showError("error");
            }
        });
    }

    /**
     * Dismissing the success dialog, by any means, triggers back navigation; exceptions are
     * swallowed, such as getActivity returning null once the fragment is detached.
     */
    private void onContactUsSuccess() {
        try {
            DialogsTools.INSTANCE.showDialog(getContext(), R.drawable.vector_success_icon)
                    .dismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            try {
                                getActivity().onBackPressed();

                            } catch (Exception e) {

                            }
                        }
                    })
                    .title(R.string.contact_us_success)
                    .show()

            ;
        } catch (Exception e) {

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the toolbar is back in drawer mode whenever this screen returns
        // to the front.
        setBackButtonVisibility(View.GONE);
        setDrawerButtonVisibility(View.VISIBLE);
        toolBarTitle(getString(R.string.contact_us));

    }
}
