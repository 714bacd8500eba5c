/*
 * Wraps the NotificationChannel and LocaleList constructors in plain methods, each marked
 * @DoNotInline so the call stays in its own method; createLocaleList spreads its vararg into the
 * LocaleList constructor.
 */
package gov.lanvotro.apps.android.USAlumniJO.lumni.jo.extensions

import android.app.NotificationChannel
import android.os.LocaleList

import androidx.annotation.DoNotInline

import java.util.Locale

internal object ContextExtApiModelOutline0 {
    @DoNotInline
    fun createNotificationChannel(
        id: String?,
        name: CharSequence?,
        importance: Int
    ): NotificationChannel {
        return NotificationChannel(id, name, importance)
    }

    @DoNotInline
    fun createLocaleList(vararg locales: Locale?): LocaleList {
        return LocaleList(*locales)
    }
}
