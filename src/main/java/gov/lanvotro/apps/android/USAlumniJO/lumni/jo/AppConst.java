/*
 * Groups the app's shared constants as nested interfaces: the platform name, an intent extra key,
 * preference keys and stored screen-state values, numeric section codes, language codes, and
 * string tags for mentorship roles and question kinds. Classes reach them by implementing
 * AppConst, as AppSharedPreferences does.
 */
package gov.lanvotro.apps.android.USAlumniJO.lumni.jo;

public interface AppConst {
  String PLATFORM = "android";
  boolean TESTING = false;


  interface INTENT {
    String INTENT = "INTENT_KEY";

  }

  interface SHARED_PREFERENCES {
    /**
     * Keys for values written to SharedPreferences; USER_LOGIN_DATA holds the login response as a
     * JSON string, which AppSharedPreferences parses back.
     */
    interface USER_DATA_KEYS {
      String FIRE_BASE_TOKEN = "FIRE_BASE_TOKEN";
      String GENERAL_LIST_DATA = "GENERAL_LIST_DATA";
      String APP_LANGUAGE = "APP_LANGUAGE";
      String USER_SCREEN_STATE = "USER_SCREEN_STATE";
      String LAST_USER_STATE = "LAST_USER_STATE";
      String USER_LOGIN_DATA = "USER_LOGIN_DATA";
    }

    interface USER_DATA_VALUES {
      String HOME_SCREEN = "HOME_SCREEN";
      String LOGIN_SCREEN = "LOGIN_SCREEN";
      String REGISTRATION_SCREEN = "REGISTRATION_SCREEN";
      String WELCOME_SCREEN = "WELCOME_SCREEN";
      String FIRST_RUN = "";
      String EMPTY = "";
      String TYPE = "type";
      String DETAILS = "details";

      /**
       * Section codes run from 1 to 8, but PROGRAMS_REG is 33, so code that loops over them must
       * not assume a contiguous range.
       */
      int EVENTS = 1;
      int ARTICLES = 2;
      int PROGRAMS = 3;
      int PROJECTS = 4;
      int GRANTS = 5;
      int SUCCESS_STORIES = 6;
      int VOLUNTEERING = 7;
      int MENTORSHIP = 8;
      int PROGRAMS_REG = 33;


    }
  }

  interface LANGUAGE {
    String ARABIC = "ar";
    String ENGLISH = "en";
  }

  interface MentorshipType {
    String MENTOR = "mentor";
    String MENTEES = "mentees";
  }

  interface QuestionType {
     String MULTIPLE_CHOICE = "multiple-choice";
     String SINGLE_CHOICE = "single-choice";
     String FILL_BLANK = "fill-blank";
     String SECTOR = "sector";
     String NOTES = "notes";
  }


}
