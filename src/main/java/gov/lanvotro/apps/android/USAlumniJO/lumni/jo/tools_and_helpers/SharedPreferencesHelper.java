/*
 * Wraps one process-wide SharedPreferences in static string accessors. init, called directly or
 * through the constructor, must run before any get, set or remove call, because those use the
 * static field.
 */
package gov.lanvotro.apps.android.USAlumniJO.lumni.jo.tools_and_helpers;

import android.content.SharedPreferences;

// The app's preferences helper: static string access to the app's preferences.
public class SharedPreferencesHelper {

    /**
     * The field is static, so the last init call decides the store that every caller uses.
     */
    private static SharedPreferences sharedPreferences;

    public SharedPreferencesHelper(SharedPreferences prefs) {
        init(prefs);
    }

    public static void init(SharedPreferences prefs) {
        sharedPreferences = prefs;
    }

    /**
     * Never null: a missing key gives "".
     */
    public static String getString(String key) {
        return sharedPreferences.getString(key, "");
    }

    public static void setValue(String key, String value) {
        // apply() writes to disk asynchronously, but getString sees the new value at once.
        sharedPreferences.edit().putString(key, value).apply();
    }

    public static void remove(String... keys) {
        // All the keys are removed through one editor, so they are applied together in a single
        // write.
        SharedPreferences.Editor editor = sharedPreferences.edit();
        for (String key : keys) {
            editor.remove(key);
        }
        editor.apply();
    }
}
