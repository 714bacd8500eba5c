/*
 * Holds the endpoint paths and header names used with WebServices. Full addresses come from
 * joining a base URL with a path; most paths end in the JSON format query, and some carry
 * {user_id} or {sector_id} placeholders that callers must replace with real ids, since the @Url
 * methods send the string unchanged.
 */
package gov.lanvotro.apps.android.USAlumniJO.lumni.jo.api;

import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.util.LocaleManager;

public interface APIConstants {

  interface URLS {
    String HTTP = "https://";
    String DEV_OR_PROD = "alumni-backend.example";
    String PRE_IMAGE_URL = HTTP + DEV_OR_PROD;
    String API_VERSION = "/api/v1/";
    String BASE_URL = HTTP + DEV_OR_PROD + API_VERSION;

    // Base URL for the Arabic ( ar ) locale
    String BASE_URL_AR = HTTP + DEV_OR_PROD + "/ar" + API_VERSION;

    /**
     * Evaluated once, when the interface is first initialized, from LocaleManager's language at
     * that moment; later language changes do not update it.
     */
    String LANG = (LocaleManager.INSTANCE.getLanguage().equals("ar") ? "/ar" : "");
    String FORMAT = "?_format=json";

    String LOG_IN = "login" + FORMAT;
    String REGISTRATION = "custom-user-registration" + FORMAT;
    String GENERAL_LISTS = "general-lists" + FORMAT;
    String VERIFY_USER = "verify-user" + FORMAT;
    String USER_ID_Path = "{user_id}";
    String SECTOR_ID_PATH = "{sector_id}";
    String SEND_OTP = "send-otp" + FORMAT;
    String UPDATE_USER = "update-user" + FORMAT;
    String CHECK_PHONE_EMAIL = "check-phone-email" + FORMAT;
    /**
     * Example: with user id 12 substituted, the path becomes events-lists/12?_format=json.
     */
    String EVENTS_LISTS = "events-lists/" + USER_ID_Path + FORMAT;
    String FORGET_PASSWORD = "forget-password" + FORMAT;

    //events Home Module
    String NEWS_LETTER = "newslatter" + FORMAT;
    String ARTICLES = "articles" + FORMAT;
    String PROGRAMS = "programs" + FORMAT;
    String PROJECTS = "projects" + FORMAT;
    String GRANTS = "grants" + FORMAT;
    String SUCCESS_STORIES = "success-stories" + FORMAT;
    String VOLUNTEERING = "volunteering/" + USER_ID_Path + FORMAT;
    /**
     * Placeholders come in the order sector then user, and the literal text mentor follows the
     * format query.
     */
    String MENTORS = "mentors/" + SECTOR_ID_PATH + "/" + USER_ID_Path + FORMAT + "mentor";
    String MY_MENTEES = "mymentees" + FORMAT;
    String BE_MENTEE = "be-mentee" + FORMAT;
    String BE_MENTOR = "be-mentor" + FORMAT;
    String ATTEND = "attend" + FORMAT;
    String CONTACT_US = "contact-us" + FORMAT;
    String CREATE_VOLUNARY = "create-voluntary" + FORMAT;
    String ALUMNI_TALKS = "export_files?_format=json";
    String BE_MY_MENTOR = "bemymentor" + FORMAT;
    String QA_BOARD = "qa-board" + FORMAT;
    String CREATE_QA = "create-qa" + FORMAT;
    String CREATE_SUCCESS_STORY = "create-success-story" + FORMAT;
    String UPLOAD_PHOTOS = "upload-photos" + FORMAT;

    //events Chat Module
    String CREATE_ROOM = "create-room" + FORMAT;
    String GET_ROOMS = "get-rooms/" + USER_ID_Path + FORMAT;


  }

  /**
   * Header names; in WebServices only BODY is used as a header, by becomeMentor.
   */
  interface HEADERS_KEYS {
    String CONTENT_TYPE = "Content-Type";
    String CHARSET = "charset";
    String EMAIL = "email";
    String PASS = "pass";
    String BODY = "body";

  }

}
