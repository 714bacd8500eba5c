/*
 * Builds the app's MaterialDialog prompts: a progress dialog, an OTP code input, an OK message
 * builder, yes/no confirmations and a language picker. Only the progress dialog is kept between
 * calls, in one field. showProcessDialog creates or reuses it per context, and hideProcessDialog
 * dismisses it, so a hide should follow each show. The other prompts are built fresh on each call,
 * and most report back through the callbacks passed in. The language picker stores its choice
 * through LocaleManager and relaunches from SplashActivity when the language changes.
 */
package gov.lanvotro.apps.android.USAlumniJO.lumni.jo.tools_and_helpers

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.InputType
import com.afollestad.materialdialogs.GravityEnum
import com.afollestad.materialdialogs.MaterialDialog
import gov.lanvotro.apps.android.USAlumniJO.R
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.activites.SplashActivity
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.util.LocaleManager

/**
 * Holds one shared progress dialog, rebuilt when a caller shows it from another context.
 */
object DialogsTools {
    private var processDialog: MaterialDialog? = null
    fun showProcessDialog(context: Context, stringId: Int? = null): MaterialDialog? {
        // The dialog is built once per context, with that caller's stringId; later calls from the
        // same context reuse it and ignore their stringId.
        if (processDialog == null || processDialog?.builder?.context != context) {

            processDialog = MaterialDialog.Builder(context)
                .content(stringId ?: R.string.dialog_loading)
                .progress(true, 0)
                .canceledOnTouchOutside(false)
                .progressIndeterminateStyle(false)
                .cancelable(false)
                .build()
            // Applies the dialog style's window animations; this runs only when the dialog is
            // rebuilt, and reused instances keep the setting.
            processDialog?.window?.attributes?.windowAnimations = R.style.AppTheme_Dialog

        }

        // Shows the cached dialog and returns it, so the caller can also dismiss it directly.
        processDialog?.run {
            show()
            return this
        }
        return null
    }

    /**
     * Only dismisses, keeping the instance, so the next showProcessDialog from the same context
     * reuses it.
     */
    fun hideProcessDialog() {
        processDialog?.apply {
            if (isShowing) dismiss()
        }
    }

    fun showOTPDialog(
        context: Context,
        text: String,
        callback: MaterialDialog.InputCallback
    ): MaterialDialog {
        // autoDismiss(false) stops the buttons from closing the dialog, so the caller dismisses it
        // once the code is handled; the input accepts digits only.
        val dialog = MaterialDialog.Builder(context)
            .title("OTP Code Verification")
            .content(text)
            .negativeText(R.string.cancel_)
            .autoDismiss(false)
            .inputType(InputType.TYPE_CLASS_NUMBER)
            .cancelable(true)
            .input("Please Enter Verification Code", "", callback)
            .show()
        return dialog
    }

    /**
     * Returns the configured builder, not a shown dialog, so the caller adds a title and content
     * and then calls show(); the icon is tinted with colorPrimary and is left out when the tinted
     * drawable is null.
     */
    fun showDialog(context: Context, icon: Int? = null) =
        MaterialDialog.Builder(context).run {
            negativeText(R.string.ok)
            cancelable(false)
            itemsGravity(GravityEnum.CENTER)
            titleGravity(GravityEnum.CENTER)
            icon?.let {
                val drawable =
                    DrawableTools.getTintedDrawable(
                        context, it, R.color.colorPrimary
                    )
                drawable?.run {
                    icon(this)
                }
            }
            this
        }

    /**
     * The sign-out confirmation runs the callback only on the positive button; cancel or back just
     * closes it.
     */
    fun showSighOutDialog(context: Context, callback: MaterialDialog.SingleButtonCallback) =
        MaterialDialog.Builder(context)
            .title(R.string.sign_out)
            .positiveText(R.string.ok)
            .negativeText(R.string.cancel_)
            .onPositive(callback)
            .cancelable(true).show()

    /**
     * Same confirmation shape as sign-out, titled for saving.
     */
    fun showSaveDialog(context: Context, callback: MaterialDialog.SingleButtonCallback) =
        MaterialDialog.Builder(context).title(R.string.save)
            .positiveText(R.string.ok)
            .negativeText(R.string.cancel_)
            .onPositive(callback)
            .cancelable(true).show()

    /**
     * Preselects index 0 when the stored language is "ar" and 1 otherwise; inside the lambda, this
     * is that language string.
     */
    fun showLanguageDialog(context: Activity) =
        LocaleManager.getLanguage().run {


            MaterialDialog.Builder(context)
                .positiveText(R.string.choose)
                .items(listOf(context.getString(R.string.arabic), context.getString(R.string.english)))
                .title(R.string.language_title)
                .itemsCallbackSingleChoice(if (this == "ar") 0 else 1) { dialog, itemView, which, text ->

                    when {
                        // Switching language saves it, opens SplashActivity and finishes every
                        // activity in the task so screens reload in the new locale; for example,
                        // stored "en" with item 0 chosen saves "ar".
                        which == 0 && this != "ar" -> {
                            LocaleManager.saveLanguage("ar")
                            context.startActivity(
                                Intent(
                                    context,
                                    SplashActivity::class.java
                                )
                            )
                            context.finishAffinity()
                        }
                        // Choosing the current language only closes the dialog.
                        which == 0 && this == "ar" -> dialog.dismiss()
                        which == 1 && this != "en" -> {
                            LocaleManager.saveLanguage("en")
                            context.startActivity(
                                Intent(
                                    context,
                                    SplashActivity::class.java
                                )
                            )
                            context.finishAffinity()
                        }
                        which == 1 && this == "en" -> dialog.dismiss()
                    }
                    // Returning true accepts the selection.
                    true
                }

                .show()
        }

}
