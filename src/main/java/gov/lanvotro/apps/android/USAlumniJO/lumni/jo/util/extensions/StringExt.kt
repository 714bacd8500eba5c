package gov.lanvotro.apps.android.USAlumniJO.lumni.jo.util.extensions

import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.util.LocaleManager

/**
 * Adds or removes the Arabic path segment so the URL matches the current app language.
 */
fun String.updateBaseUrlLang(): String {
    var url = this
    // Only a whole "ar" segment right after the host counts, not "ar" inside a path word.
    val arSegment = Regex("portal\\.example/ar(?=[/?#]|$)")
    if (LocaleManager.getLanguage() == "ar" && !arSegment.containsMatchIn(this)) {
        url = url.replace(
            "portal.example", "portal.example/ar"
        )
    } else if (LocaleManager.getLanguage() == "en" && arSegment.containsMatchIn(this)) {
        url = url.replace(arSegment, "portal.example")
    } else if (LocaleManager.getLanguage() == "ar" && arSegment.containsMatchIn(this)) {
    }
    return url
}
