/*
 * Builds, without showing, an AlertDialog in the app's dialog theme, and sets the title and
 * message only when they are non-null.
 */
package gov.lanvotro.apps.android.USAlumniJO.lumni.jo.tools_and_helpers

import android.content.Context
import androidx.appcompat.app.AlertDialog
import gov.lanvotro.apps.android.USAlumniJO.R

inline fun Context.createDialog(title: CharSequence? = null,
                                message: CharSequence? = null) =
    AlertDialog.Builder(this, R.style.AppTheme_Dialog).run {
        title?.let { setTitle(title) }
        message?.let { setMessage(message) }
        create()!!
    }
