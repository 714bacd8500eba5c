package gov.lanvotro.apps.android.USAlumniJO.lumni.jo;

import android.app.Application;
import android.preference.PreferenceManager;

import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.tools_and_helpers.SharedPreferencesHelper;

// The app's Application class: readies the preferences before any activity starts.
public class ApplicationClass extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        SharedPreferencesHelper.init(PreferenceManager.getDefaultSharedPreferences(this));
    }
}
