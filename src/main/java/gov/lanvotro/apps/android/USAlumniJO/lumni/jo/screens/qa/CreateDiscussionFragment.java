/*
 * Collects a title and description, sends them as a new Q&A discussion through CreateQaViewModel,
 * and on success shows a confirmation dialog whose dismissal leaves the screen. The send button
 * validates both fields before any request is made. A loading dialog is shown while the request is
 * pending, and every outcome hides it before reporting success or an error. onResume sets the
 * toolbar for a sub-page, with a back button and no drawer button.
 */
package gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.qa;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.textfield.TextInputEditText;

import gov.lanvotro.apps.android.USAlumniJO.R;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.api.ApiResponseBase;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.MainScreenBaseFragment;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.tools_and_helpers.DialogsTools;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.tools_and_helpers.ViewTools;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public class CreateDiscussionFragment extends MainScreenBaseFragment {

    public static CreateDiscussionFragment newInstance() {
        return new CreateDiscussionFragment();
    }

    @Override
    protected String pageTitle() {
        return "";
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {

        TextInputEditText editText_description = view.findViewById(R.id.editText_description);
        TextInputEditText editText_title = view.findViewById(R.id.editText_title);
        Button sendbtn = view.findViewById(R.id.send_btn);

        sendbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The title is checked before the description, so when both are empty only the
                // title shows an error; each failed check returns without sending.
                if (ViewTools.isEmptyEditText(editText_title)) {
                    showEditTextError(editText_title, R.string.please_fill_title);
                    return;
                }
                if (ViewTools.isEmptyEditText(editText_description)) {
                    showEditTextError(editText_description, R.string.please_fill_decription);
                    return;
                }


                // Both fields are known to be non-empty at this point, and their text is passed on
                // as plain strings.
                callCreateDiscussionApi(
                        editText_title.getText().toString(),
                        editText_description.getText().toString()


                );
            }

        });
    }

    private void callCreateDiscussionApi(String title, String description) {

        CreateQaBody body = new CreateQaBody(title,description);

        // The view model comes from a ViewModelProvider scoped to this fragment. onSubscribe fires
        // when the request is subscribed, which is when the loading dialog appears.
        new ViewModelProvider(this).get(CreateQaViewModel.class).call(body,
                new SingleObserver<ApiResponseBase>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoadingDialog();
                    }

                    @Override
                    public void onSuccess(ApiResponseBase response) {
                        hideLoadingDialog();
                        // Any exception while handling the response, including one from
                        // onDiscussionCreated, is reported as the generic "error" message.
                        try {

                            // A response with no error message counts as success; otherwise the
                            // server's message itself is shown.
                            if (response.getErrorMessageIfExist() == null) {
                                onDiscussionCreated();
                            } else {
                                showError(response.getErrorMessageIfExist());
                            }
                        } catch (Exception e) {
                            showError("error");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport or mapping failures hide the dialog and show only the generic
                        // error text.
                        hideLoadingDialog();
                        showError("error");

                    }
                });
    }


    private void onDiscussionCreated() {
        // The success dialog uses the success icon and title, and the screen is left only when the
        // dialog is dismissed, by a back press sent to the host activity.
        DialogsTools.INSTANCE.showDialog(getContext(), R.drawable.vector_success_icon)
                .dismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        getActivity().onBackPressed();// remove current fragment
                    }
                })
                .title(R.string.ur_qa_discussion_successfully)
                .show();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Shows the back button, hides the drawer button and sets an empty title, the reverse of
        // what ProjectFragment sets.
        setBackButtonVisibility(View.VISIBLE);

        setDrawerButtonVisibility(View.GONE);
        toolBarTitle("");
    }

    @Override
    protected int getPageLayout() {
        return R.layout.create_a_discussion_fragment;
    }

    @Override
    protected boolean showBackButton() {
        return true;
    }

}
