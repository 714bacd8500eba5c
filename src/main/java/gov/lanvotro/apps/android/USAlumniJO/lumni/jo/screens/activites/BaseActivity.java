/*
 * Shared base activity that fetches the messaging token on every resume, sends back presses to an
 * optional listener, and wraps loading dialogs, logout and preference writes. The general list
 * path starts in callGetGeneralListAPI, which subscribes through the view model. The call then
 * ends in onGeneralListSuccess or onGeneralListError, and either one clears the active flag and
 * tells onGeneralListAPIDone "Success" or "Error". getGeneralList returns the in-memory copy, or
 * rebuilds it from the JSON that onGeneralListSuccess stored.
 */
package gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.activites;

import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.messaging.FirebaseMessaging;

import gov.lanvotro.apps.android.USAlumniJO.R;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.AppConst;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.ApplicationClass;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.api.GsonUtils;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.general_list.GeneralListResponse;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.general_list.GeneralListViewModel;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.tools_and_helpers.DialogsTools;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.tools_and_helpers.OnActionDoneListener;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.tools_and_helpers.SharedPreferencesHelper;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.tools_and_helpers.SnackbarTools;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.tools_and_helpers.ViewTools;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import retrofit2.Response;

public class BaseActivity extends AppCompatActivity implements AppConst {

    /**
     * When set, this takes over all back handling and receives an empty string instead of the
     * default behaviour.
     */
    public OnActionDoneListener<String> onBackPressedListener;
    /**
     * Told "Success" or "Error" once a general list call ends; when null, nobody is notified.
     */
    public OnActionDoneListener<String> onGeneralListAPIDone;

    /**
     * Null until it is parsed from preferences or set by a successful call.
     */
    private GeneralListResponse generalList = null;
    /**
     * True from subscription until the success or error handler runs.
     */
    private boolean generalListAPIActive = false;
    /**
     * Stays empty until a token request from onResume succeeds, and then holds the latest token.
     */
    public String firebaseInstanceIdToken = "";

    @Override
    public void onCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Get new Instance ID token
        FirebaseMessaging.getInstance().getToken().addOnSuccessListener(new OnSuccessListener<String>() {
            @Override
            public void onSuccess(String newToken) {
                firebaseInstanceIdToken = newToken;
                Log.e("newToken", firebaseInstanceIdToken);
            }
        });

    }

    @Override
    public void onBackPressed() {
        if (onBackPressedListener == null) {
            super.onBackPressed();
        } else onBackPressedListener.OnActionDone("");
    }


    public GeneralListResponse getGeneralList() {
        try {
            // Preferences are read only while nothing is cached; an exception while parsing is
            // swallowed, so callers can get null.
            if (generalList == null) {
                generalList = GsonUtils.StringToGson(
                        SharedPreferencesHelper.getString("GENERAL_LIST_DATA"), GeneralListResponse.class);
            }
        } catch (Exception e) {
        }
        return generalList;
    }




    /**
     * Returns the dialog that was shown, or null if showing it threw.
     */
    public MaterialDialog showLoadingDialog() {
        try {
            return DialogsTools.INSTANCE.showProcessDialog(this, null);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    public void hideLoadingDialog() {
        try {
            DialogsTools.INSTANCE.hideProcessDialog();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void onLogOut() {
        try {
            // clearAppData catches its own exceptions, so the splash screen still starts when
            // clearing fails.
            clearAppData();
            startActivitySplash();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void restartActivity() {
        recreate();
    }


    public void restartActivityAsNew() {
        // Unlike recreate(), this sends a new intent for the same concrete class; with CLEAR_TOP
        // alone, an existing instance in the task and everything above it are finished and
        // replaced.
        Intent i = new Intent(this, this.getClass());
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
    }

    public ApplicationClass getApplicationClass() {
        // The cast throws ClassCastException unless the running Application is an
        // ApplicationClass.
        return (ApplicationClass) this.getApplication();
    }

    public void startActivitySplash() {
        startActivity(new Intent(this, SplashActivity.class));
    }

    public void clearAppData() {
        try {
            // An exception here skips the key removals below without any report.
            ViewTools.clearCacheAndDataForWebViews(getApplicationClass());
            SharedPreferencesHelper.
                    remove(
                            "USER_SCREEN_STATE",
                            "USER_SCREEN_STATE",
                            "LAST_USER_STATE",
                            "USER_LOGIN_DATA"
                    );

        } catch (Exception e) {
        }

    }

    public String getLastUserState() {
        return SharedPreferencesHelper.getString("LAST_USER_STATE");
    }

    public boolean setLastUserState(String state) {
        return saveSharedPref("LAST_USER_STATE", state);
    }

    /**
     * Failures become false instead of an exception, so callers may ignore the result.
     */
    public boolean saveSharedPref(String key, String string) {
        try {
            SharedPreferencesHelper.setValue(key, string);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /////////////////
    //General List

    public BaseActivity callGetGeneralListAPI() {
        Log.e("callGetGeneralListAPI: ", "testtttttt");
        // ViewModelProvider(this) scopes the view model to this activity, so repeated calls reuse
        // one instance.
        new ViewModelProvider(this)
                .get(GeneralListViewModel.class)
                .call(new SingleObserver<Response<GeneralListResponse>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        generalListAPIActive = true;
                    }

                    @Override
                    public void onSuccess(Response<GeneralListResponse> generalListResponseResponse) {
                        Log.e("callGetGeneralListAPI1: ", "" + generalListResponseResponse);
                        try {
                            // A non-2xx response has a null body, so it counts as an error.
                            if (generalListResponseResponse == null || !generalListResponseResponse.isSuccessful()) {
                                onGeneralListError();
                            } else {
                                onGeneralListSuccess(generalListResponseResponse.body());
                            }
                        } catch (Exception e) {
                            // Anything thrown while checking or handling the response is also
                            // reported as an error.
                            onGeneralListError();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("callGetGeneralListAPI2: ", "" + e.getMessage());
                        e.printStackTrace();
                        onGeneralListError();
                    }
                });
        return this;
    }

    public void onGeneralListSuccess(GeneralListResponse response) {
        generalListAPIActive = false;
        try {
            // The memory copy is set before saving, so getGeneralList returns the new data even if
            // persisting fails.
            generalList = response;
            saveSharedPref("GENERAL_LIST_DATA", GsonUtils.GsonToString(response));
            if (onGeneralListAPIDone != null) onGeneralListAPIDone.OnActionDone("Success");
        } catch (Exception e) {
            // On this path the snackbar shows, but onGeneralListAPIDone is not told "Error".
            onError(GeneralListResponse.class);
        }
    }

    public void onGeneralListError() {
        generalListAPIActive = false;
        // The snackbar is shown before the listener is notified.
        onError(GeneralListResponse.class);
        if (onGeneralListAPIDone != null) onGeneralListAPIDone.OnActionDone("Error");
    }


    public void onError(Object extra) {
        // A String extra is shown as is, GeneralListResponse.class gives fixed text, and null or
        // anything else falls back to R.string.error; for example, onError("Timeout") shows
        // "Timeout".
        String message = getString(R.string.error);
        if (extra != null) {
            if (extra instanceof String) {
                message = (String) extra;
            } else if (extra.equals(GeneralListResponse.class)) {
                message = "General List Response Error";
            }
        }

        SnackbarTools.show(this, message);
    }

    public FirebaseDatabase getFirebaseDatabase() {
        return FirebaseDatabase.getInstance();
    }
}
