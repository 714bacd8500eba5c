/*
 * Base class for the app's screens that sends navigation, dialogs, toolbar state and error display
 * through the hosting MainActivity. The helpers cast the activity to MainActivity, so subclasses
 * must run inside it. The logged-in user's data is cached in a static field that all instances
 * share. That cache is filled lazily from preferences and cleared when a re-login stores a new
 * response. Image picking also runs through static state: requestImage stores the callback and
 * picker, and onActivityResult later passes the picked files to that callback.
 */
package gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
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

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import pl.aprilapps.easyphotopicker.DefaultCallback;
import pl.aprilapps.easyphotopicker.EasyImage;
import pl.aprilapps.easyphotopicker.MediaFile;
import pl.aprilapps.easyphotopicker.MediaSource;

public class BaseFragment extends Fragment implements AppConst {
    /**
     * Shared by every BaseFragment instance, so one screen's reset affects all of them. Null means
     * not loaded yet, and getUserLoginData reloads it on demand.
     */
    private static LogInResponse logInResponse;
    /**
     * Static because requestImage sets it and onActivityResult reads it. The onCreate of any
     * BaseFragment clears it, so a fragment created between the request and the result drops the
     * callback.
     */
    public static OnActionDoneListener onImageSelected;
    /**
     * onActivityResult uses this picker directly, so requestImage must have built it before any
     * activity result reaches a BaseFragment.
     */
    public static EasyImage easyImage;

    /**
     * Set only in onDestroyView, so true means this instance's view has been destroyed at least
     * once, as happens when it goes onto the back stack.
     */
    public boolean wasCreated = false;


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        wasCreated = true;

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // initArguments runs only when arguments exist, so subclasses can treat args as non-null.
        if (getArguments() != null)
            initArguments(getArguments());
        // Drops any image callback left pending by an earlier screen.
        onImageSelected = null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Applies ViewTools' keyboard-hiding behaviour to the whole root view of every screen.
        ViewTools.hideKeyboardOnClickingOutside(view, getActivity());
        super.onViewCreated(view, savedInstanceState);
    }

    public MainActivity getMainActivity() {
        return (MainActivity) getActivity();
    }

    /**
     * Each setFragment overload delegates to startFragment, passing null args and clearStack false
     * unless they are given. The setFragmentClearStack variants pass true instead.
     */
    public void setFragment(BaseFragment fragment) {
        ((MainActivity) getActivity()).startFragment(fragment, null, false);
    }

    public void setFragment(BaseFragment fragment, Bundle args) {
        ((MainActivity) getActivity()).startFragment(fragment, args, false);
    }

    public void setFragment(BaseFragment fragment, boolean clearStack) {
        ((MainActivity) getActivity()).startFragment(fragment, null, clearStack);
    }

    public void setFragmentClearStack(BaseFragment fragment, Bundle args) {
        ((MainActivity) getActivity()).startFragment(fragment, args, true);
    }

    public void setFragmentClearStack(BaseFragment fragment) {
        ((MainActivity) getActivity()).startFragment(fragment, null, true);
    }

    public void removeCurrentFragment() {

        // Clears the activity's back-press listener before popping, so a handler this screen
        // registered does not outlive it.
        getMainActivity().onBackPressedListener = null;
        ((MainActivity) getActivity()).removeCurrentFragment();

    }

    public void toolBarTitle(String title) {
        getMainActivity().toolBarTitle(title);
    }

    public MaterialDialog showLoadingDialog() {
        return getMainActivity().showLoadingDialog();

    }

    public void hideLoadingDialog() {
        // Exceptions are swallowed, so a callback arriving after the fragment has detached, when
        // getActivity returns null, does not crash.
        try {
            getMainActivity().hideLoadingDialog();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void showLoadingToolBar(boolean isLoading) {
        try {
            // INVISIBLE rather than GONE keeps the toolbar's layout space. Any failure is ignored.
            getMainActivity().getLoadingToolBar().setVisibility(isLoading ? View.VISIBLE : View.INVISIBLE);
        } catch (Exception e) {
        }
    }

    public void showError(String errorMessage) {
        getMainActivity().onError(errorMessage);
    }

    public void onResume() {
        super.onResume();
        try {
            // Subclasses return false from showToolBar to hide the toolbar. Failures, such as a
            // missing activity, are ignored.
            if (showToolBar())
                getMainActivity().getToolbar().setVisibility(View.VISIBLE);
            else
                getMainActivity().getToolbar().setVisibility(View.GONE);
        } catch (Exception e) {
        }

    }

    protected boolean showToolBar() {
        return true;
    }

    public SimpleSearchDialogCompat showSearchDialog(@StringRes int title, final ArrayList<SearchableItem> items, final SearchResultListener<SearchableItem> searchResultListener) {

        return showSearchDialog(getString(title), items, searchResultListener);
    }

    public SimpleSearchDialogCompat showSearchDialog(final String title, final ArrayList<SearchableItem> items, final SearchResultListener<SearchableItem> searchableSearchResultListener) {

        // The title is passed for both text arguments of the dialog. The wrapper listener forwards
        // the selection and then dismisses the dialog, so callers never dismiss it themselves.
        final SimpleSearchDialogCompat compat = new SimpleSearchDialogCompat(getActivity(), title, title,
                null, items, new SearchResultListener<SearchableItem>() {
            @Override
            public void onSelected(BaseSearchDialogCompat dialog, SearchableItem item, int position) {
                searchableSearchResultListener.onSelected(dialog, item, position);
                dialog.dismiss();
            }
        });
        compat.show();
        return compat;
    }


    public void showEditTextError(EditText editText, @Nullable @StringRes Integer stringID) {
        if (editText == null)
            return;
        // A null id sets an empty error and leaves focus where it is. Otherwise the message is
        // shown and focus moves to the field.
        if (stringID == null)
            editText.setError("");
        else {
            editText.setError(getString(stringID));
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
        // Loads from AppSharedPreferences on the first call and after each reset. If preferences
        // hold nothing, the field stays null and every call reads them again.
        if (logInResponse == null) {
            logInResponse = AppSharedPreferences.getUserLoginData();

        }
        return logInResponse;
    }

    public void resetLoginResponse() {
        logInResponse = null;
    }

    public void updateLogInResponse() {
        updateLogInResponse(true);
    }

    /**
     * Logs in again with the stored email and password plus the activity's Firebase token. On
     * success it stores the fresh response and, if asked, closes the current screen.
     */
    public void updateLogInResponse(final boolean removeCurrentFragment) {
        showLoadingDialog();

        String mail = getUserLoginData().email;
        String password = getUserLoginData().pass;
        LogInRequest logInRequest = new LogInRequest(mail, password, getMainActivity().firebaseInstanceIdToken);

        new ViewModelProvider(this).get(LogInViewModel.class).call(logInRequest, new SingleObserver<LogInResponse>() {
            @Override
            public void onSubscribe(Disposable d) {
                showLoadingDialog();
            }

            @Override
            public void onSuccess(LogInResponse logInResponse) {
                hideLoadingDialog();
                try {
                    // An error message inside the response is shown as is. Any exception thrown
                    // while storing the response or closing the screen is reported as the generic
                    // "Error".
                    if (logInResponse.getErrorMessageIfExist() != null)
                        showError(logInResponse.getErrorMessageIfExist());
                    else {
                        onLogInSuccess(logInResponse);
                        if (removeCurrentFragment)
                            removeCurrentFragment();
                    }
                } catch (Exception e) {
                    showError("Error");
                }
            }

            @Override
            public void onError(Throwable e) {
                hideLoadingDialog();
                showError("error");

            }
        });

        // Runs once the call has been made, not when it completes; onLogInSuccess clears the cache
        // again once it has stored the new data.
        resetLoginResponse();
    }

    /**
     * Persists the response and clears the static cache, so the next getUserLoginData reads it.
     */
    private void onLogInSuccess(LogInResponse logInResponse) {
        // The whole response is serialized to JSON under USER_LOGIN_DATA, and the last user state
        // is set to HOME_SCREEN.
        String userLogInData = GsonUtils.GsonToString(logInResponse);
        getMainActivity().setLastUserState("HOME_SCREEN");
        SharedPreferencesHelper.setValue("USER_LOGIN_DATA", userLogInData);
        resetLoginResponse();
    }

    public void requestImage(final OnActionDoneListener onImageSelected, boolean allowMultiple) {
        BaseFragment.onImageSelected = onImageSelected;
        // A null listener clears any pending callback and opens no gallery.
        if (onImageSelected != null) {
            easyImage = new EasyImage.Builder(getMainActivity())
                    .allowMultiple(allowMultiple)
                    .build();
            easyImage.openGallery(this);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every activity result for this fragment goes through the static picker, which calls back
        // only for results it recognises.
        BaseFragment.easyImage.handleActivityResult(requestCode, resultCode, data, getMainActivity(), new DefaultCallback() {
            @Override
            public void onMediaFilesPicked(MediaFile[] mediaFiles, MediaSource source) {
                // The capacity equals the number of files picked. If getFile throws on the second
                // of two files, the loop stops there, and the callback still receives a list
                // holding just the first.
                List<File> images = new ArrayList<>(mediaFiles.length);
                try {
                    for (int i = 0; i < mediaFiles.length; i++) {
                        images.add(mediaFiles[i].getFile());
                    }
                } catch (Exception e) {
                }
                if (BaseFragment.onImageSelected != null)
                    BaseFragment.onImageSelected.OnActionDone(images);
            }

            @Override
            public void onImagePickerError(Throwable error, MediaSource source) {
                // Passes a null message, leaving the wording to MainActivity.onError.
                getMainActivity().onError(null);
            }

            @Override
            public void onCanceled(MediaSource source) {
            }

        });

    }


    public int getColor(int color) {
        // color is a resource id, resolved through the host activity.
        return ContextCompat.getColor(getMainActivity(), color);
    }


    /**
     * Empty hook that onCreate calls only when arguments are present.
     */
    protected void initArguments(Bundle args) {

    }

    public void onResumeFromBackStack(BaseFragment fragment){

    }
    /**
     * Returns the activity's database instance, so every screen uses the same one.
     */
    public FirebaseDatabase getFirebaseDatabase(){
        return getMainActivity().getFirebaseDatabase();
    }
}
