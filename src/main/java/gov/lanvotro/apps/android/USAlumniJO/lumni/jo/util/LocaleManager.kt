/*
 * Stores the app language under the APP_LANGUAGE preference and returns "en" when it is unset or
 * empty. It also derives the API base URL, choosing the Arabic path only for "ar".
 */
package gov.lanvotro.apps.android.USAlumniJO.lumni.jo.util

import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.tools_and_helpers.SharedPreferencesHelper

object LocaleManager{
    fun getLanguage(): String {
        val lang = SharedPreferencesHelper.getString("APP_LANGUAGE")
            return when {
                !lang.isNullOrEmpty() -> lang
                lang !="en" && lang !="ar" -> "en"
                else -> lang!!
            }
    }

    fun saveLanguage(language: String){
        SharedPreferencesHelper.setValue("APP_LANGUAGE",language)
    }
    fun getBaseUrlByLang():String{
        return if (LocaleManager.getLanguage()=="ar") "https://api.example/ar/api/v1/" else "https://api.example/api/v1/"
    }
}
