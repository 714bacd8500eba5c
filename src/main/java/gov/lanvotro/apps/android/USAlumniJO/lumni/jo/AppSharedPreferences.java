/*
 * Reads the signed-in user's data back from shared preferences. The login response is stored as
 * JSON under USER_LOGIN_DATA and parsed with GsonUtils on every call; the email and password
 * accessors build on that parse and return an empty string when nothing usable is stored.
 */
package gov.lanvotro.apps.android.USAlumniJO.lumni.jo;

import android.content.SharedPreferences;

import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.api.GsonUtils;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.login.request_and_response.LogInResponse;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.tools_and_helpers.SharedPreferencesHelper;

public class AppSharedPreferences extends SharedPreferencesHelper implements AppConst {

  /**
   * Private, so the class is used only through its static accessors.
   */
  private AppSharedPreferences(SharedPreferences prefs) {
    super(prefs);
  }

  //User Data

  public static LogInResponse getUserLoginData() {
    LogInResponse mLogInResponseData = null;

    try {
      String jsonString = getString(SHARED_PREFERENCES.USER_DATA_KEYS.USER_LOGIN_DATA);
      mLogInResponseData = GsonUtils.StringToGson(jsonString, LogInResponse.class);
    } catch (Exception ignored) {
    }
    return mLogInResponseData;
  }

  public static String getUserEmail() {
    String userEmail = "";

    try {
      // getUserLoginData can return null, and the resulting exception is caught so the empty
      // default is kept.
      if (getUserLoginData().email != null) {
        userEmail = getUserLoginData().email;
      }
    } catch (Exception ignored) {
    }
    return userEmail;
  }

  public static String getUserPassword() {
    String userPass = "";

    try {
      if (getUserLoginData().pass != null) {
        userPass = getUserLoginData().pass;
      }
    } catch (Exception ignored) {
    }
    return userPass;
  }


}
