/*
 * Switches a context to a given locale and returns the result wrapped in a ContextWrapper; one
 * function takes a language string and the other takes a Locale. Each function sets the locale on
 * the resources' configuration, then either creates a configuration context or updates the
 * resources in place, depending on API level.
 */
package gov.lanvotro.apps.android.USAlumniJO.lumni.jo.extensions

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.os.LocaleList

import java.util.Locale

fun Context.updateLocale(localeToSwitchTo: String): ContextWrapper {
    var context = this
    val resources = resources
    val configuration: Configuration = resources.configuration
    // From API 24 this also replaces the process-wide default locale list, not only this
    // configuration.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        val localeList = LocaleList(Locale(localeToSwitchTo))
        LocaleList.setDefault(localeList)
        configuration.setLocales(localeList)
    }else{
        configuration.locale = Locale(localeToSwitchTo)
    }

    // From API 25 a new context carries the configuration; below that the resources change in
    // place and this context is returned.
    context = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
        createConfigurationContext(configuration)
    } else {
        resources.updateConfiguration(configuration, resources.displayMetrics)
        this
    }
    return ContextWrapper(context)
}

/**
 * Reads and wraps c; the receiver is not used.
 */
fun Context.updateLocale(c: Context, localeToSwitchTo: Locale): ContextWrapper {
    var context = c
    val resources = c.resources
    val configuration: Configuration = resources.configuration
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        val localeList = LocaleList(localeToSwitchTo)
        LocaleList.setDefault(localeList)
        configuration.setLocales(localeList)
    }else{
        configuration.locale = localeToSwitchTo
    }

    context = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
        c.createConfigurationContext(configuration)
    } else {
        resources.updateConfiguration(configuration, resources.displayMetrics)
        context
    }
    return ContextWrapper(context)
}
