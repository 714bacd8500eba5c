/*
 * Base dialog fragment for screens hosted by MainActivity, to which it forwards toolbar,
 * loading-dialog, error and navigation calls. It keeps a login response cached in a static field
 * shared by all instances. It can re-run the login request with the stored credentials and save
 * the result, and it starts gallery picks through EasyImage with a static result listener.
 * Subclasses read their arguments through initArguments and choose toolbar visibility through
 * showToolBar, which onResume applies.
 */
package gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.firebase.database.FirebaseDatabase;

import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.AppConst;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.AppSharedPreferences;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.SearchableItem;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.api.GsonUtils;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.activites.MainActivity;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.login.LogInViewModel;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.login.request_and_response.LogInRequest;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.login.request_and_response.LogInResponse;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.tools_and_helpers.OnActionDoneListener;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.tools_and_helpers.SharedPreferencesHelper;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.tools_and_helpers.ViewTools;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import ir.mirrajabi.searchdialog.SimpleSearchDialogCompat;
import ir.mirrajabi.searchdialog.core.BaseSearchDialogCompat;
import ir.mirrajabi.searchdialog.core.SearchResultListener;

import java.util.ArrayList;

import pl.aprilapps.easyphotopicker.EasyImage;

public class BaseDialogFragment extends DialogFragment implements AppConst {
    /**
     * requestImage sets this, and being static it outlives the fragment that built it.
     */
    public static EasyImage easyImage;

    /**
     * Listener for the next gallery result. Any instance's onCreate clears it, so a listener set
     * by an earlier screen is not called for a later one.
     */
    public static OnActionDoneListener onImageSelected;
    /**
     * Static cache that getUserLoginData fills lazily and resetLoginResponse clears; every
     * instance shares it.
     */
    private static LogInResponse logInResponse;
    /**
     * Becomes true once this fragment's view has been destroyed, which lets code tell a recreated
     * view from the first one.
     */
    public boolean wasCreated = false;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        wasCreated = true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            initArguments(getArguments());
        }
        onImageSelected = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }


    protected void initArguments(Bundle arguments) {

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        ViewTools.hideKeyboardOnClickingOutside(view, getActivity());
        super.onViewCreated(view, savedInstanceState);
    }

    public MainActivity getMainActivity() {
        // Casts the host: a different host activity throws ClassCastException, and a detached
        // fragment gets null, which the helpers below then dereference.
        return (MainActivity) getActivity();
    }

    public void toolBarTitle(String appbarTitle) {
        getMainActivity().toolBarTitle(appbarTitle);
    }


    protected boolean showToolBar() {
        return true;
    }

    public void removeCurrentFragment() {

        // The listener is cleared before removal so it does not keep pointing at the removed
        // fragment.
        getMainActivity().onBackPressedListener = null;

        ((MainActivity) getActivity()).removeCurrentFragment();
    }

    public MaterialDialog showLoadingDialog() {
        return getMainActivity().showLoadingDialog();
    }

    public void hideLoadingDialog() {
        // Failures, such as a call made after detach, are printed rather than thrown, so response
        // callbacks can call this unconditionally.
        try {
            getMainActivity().hideLoadingDialog();
        } catch (Exception ex) {
            ex.printStackTrace();

        }
    }

    public void showLoadingToolBar(boolean show) {
        try {
            // INVISIBLE keeps the bar's space in the layout; any exception is ignored without
            // logging.
            getMainActivity().getLoadingToolBar().setVisibility(show ? View.VISIBLE : View.INVISIBLE);
        } catch (Exception ex) {

        }
    }


    public void showError(String errorMsg) {
        getMainActivity().onError(errorMsg);
    }


    @Override
    public void onResume() {
        super.onResume();
        try {

            // GONE, unlike INVISIBLE, gives the toolbar's space back to the layout; any exception
            // is ignored.
            if (showToolBar())
                getMainActivity().getToolbar().setVisibility(View.VISIBLE);
            else
                getMainActivity().getToolbar().setVisibility(View.GONE);
        } catch (Exception ex) {

        }
    }

    public SimpleSearchDialogCompat showSearchDialog(int titleRes, ArrayList<SearchableItem> items, SearchResultListener<SearchableItem> searchableSearchResultListener) {
        return showSearchDialog(getString(titleRes), items, searchableSearchResultListener);
    }

    public SimpleSearchDialogCompat showSearchDialog(String txt, ArrayList<SearchableItem> items, SearchResultListener<SearchableItem> searchableSearchResultListener) {
        // The same text serves as the dialog title and the search hint.
        SimpleSearchDialogCompat dialogCompat = new SimpleSearchDialogCompat<>(getActivity(), txt,
                txt, null, items,
                new SearchResultListener<SearchableItem>() {
                    @Override
                    public void onSelected(BaseSearchDialogCompat dialog, SearchableItem item, int position) {
                        // The caller's listener runs first and then the dialog is dismissed, so
                        // callers need not dismiss it themselves.
                        searchableSearchResultListener.onSelected(dialog, item, position);
                        dialog.dismiss();
                    }
                });
        dialogCompat.show();
        return dialogCompat;
    }

    public void showEditTextError(EditText editText, @Nullable Integer strId) {
        if (editText == null)
            return;

        if (strId == null)
            editText.setError("");
        else {
            // With a message id, the error is shown and focus moves to the field so the user sees
            // it.
            editText.setError(getString(strId));
            editText.requestFocus();
        }
    }

    protected void setBackButtonVisibility(int visibility) {
        getMainActivity().setBackButtonVisibility(visibility);
    }

    protected void setDrawerButtonVisibility(int visibility) {
        getMainActivity().setDrawerButtonVisibility(visibility);
    }

    public LogInResponse getUserLoginData() {
        // Loads from AppSharedPreferences only when the static cache is empty, so later calls
        // reuse the same object.
        if (logInResponse == null) {
            logInResponse = AppSharedPreferences.getUserLoginData();
        }
        return logInResponse;
    }

    public void resetLoginResponse() {
        logInResponse = null;
    }

    public void updateLogInResponse() {
        // Defaults to closing the current fragment after a successful login.
        updateLogInResponse(true);
    }

    public void updateLogInResponse(boolean removeCurrentFragment) {
        showLoadingDialog();

        String email = getUserLoginData().email;
        String password = getUserLoginData().pass;
        // Credentials come from the cached login data, and the activity's Firebase token is sent
        // with them.
        LogInRequest logInRequest = new LogInRequest(email, password, getMainActivity().firebaseInstanceIdToken);

        // The view model is scoped to this fragment.
        LogInViewModel logInViewModel = new ViewModelProvider(this).get(LogInViewModel.class);
        logInViewModel.call(logInRequest, new SingleObserver<LogInResponse>() {
            @Override
            public void onSubscribe(Disposable d) {
                showLoadingDialog();
            }

            @Override
            public void onSuccess(LogInResponse logInResponse) {
                hideLoadingDialog();
                try {
                    // A response that carries an error message is shown as an error, and nothing
                    // is stored.
                    if (logInResponse.getErrorMessageIfExist() != null) {
                        showError(logInResponse.getErrorMessageIfExist());
                    } else {
                        onLogInSuccess(logInResponse);
                        if (removeCurrentFragment)
                            removeCurrentFragment();
                    }
                } catch (Exception ex) {
                    // Any exception while handling the response is reported with a generic
                    // message.
                    showError("Error");
                }
            }

            @Override
            public void onError(Throwable e) {
                hideLoadingDialog();
                showError("error");
            }
        });
        // Runs right after the call is issued, so the next getUserLoginData re-reads preferences
        // instead of reusing the credentials sent here.
        resetLoginResponse();
    }

    private void onLogInSuccess(LogInResponse logInResponse) {

        // The whole response is saved as JSON under USER_LOGIN_DATA, and the last user state is
        // set to HOME_SCREEN.
        String userLogInData = GsonUtils.GsonToString(logInResponse);

        getMainActivity().setLastUserState("HOME_SCREEN");
        SharedPreferencesHelper.setValue("USER_LOGIN_DATA", userLogInData);
    }

    public void requestImage(OnActionDoneListener onActionDone, boolean allowMultiple) {
        onImageSelected = onActionDone;
        // A null listener only clears the pending one and opens no gallery.
        if (onActionDone != null) {
            easyImage =
                    new EasyImage.Builder(getMainActivity())
                            .allowMultiple(allowMultiple)
                            .build();
            // The picker is started from this fragment.
            easyImage.openGallery(BaseDialogFragment.this);
        }
    }

    public int getColor(int colorResource) {
        // Resolves against the activity's context, so the fragment must be attached.
        return ContextCompat.getColor(getMainActivity(), colorResource);
    }

    public FirebaseDatabase getFirebaseDatabase() {
        return getMainActivity().getFirebaseDatabase();
    }
}
