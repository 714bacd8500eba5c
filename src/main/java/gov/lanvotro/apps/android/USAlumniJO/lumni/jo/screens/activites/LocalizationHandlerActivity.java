/*
 * Wraps the base context in the locale from LocaleManager before the activity attaches, so
 * resources load in the chosen language, and reads the active language back from a string
 * resource.
 */
package gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.activites;

import android.content.Context;

import gov.lanvotro.apps.android.USAlumniJO.R;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.extensions.ContextExtKt;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.util.LocaleManager;

public class LocalizationHandlerActivity extends PermissionsHandlerActivity {

    @Override
    protected void attachBaseContext(Context newBase) {
        String language = LocaleManager.INSTANCE.getLanguage();
        Context context = ContextExtKt.updateLocale(newBase, language);
        super.attachBaseContext(context);
    }

    public boolean isOnArabicLanguage() {
        try {
            return getCurrentLanguage().equals("ar");
        } catch (Exception e) {
            return false;
        }
    }

    public String getCurrentLanguage() {
        // "en" is returned if the resource lookup throws; isOnArabicLanguage compares this value
        // against "ar".
        String language = "en";
        try {
            language = getString(R.string.application_current_language);
        } catch (Exception e1) {
        }
        return language;
    }
}
