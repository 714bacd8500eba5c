package gov.lanvotro.apps.android.USAlumniJO.lumni.jo.util.extensions

import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.util.LocaleManager

/**
 * Adds or removes the Arabic path segment so the URL matches the current app language.
 */
fun String.updateBaseUrlLang(): String {
    var url = this
    if (LocaleManager.getLanguage() == "ar" && !this.contains("ar")) {
        url = url.replace(
            "portal.example", "portal.example/ar"
        )
    } else if (LocaleManager.getLanguage() == "en" && this.contains("ar")) {
        url = url.replace("/ar", "")
    } else if (LocaleManager.getLanguage() == "ar" && this.contains("ar")) {
    }
    return url
}
