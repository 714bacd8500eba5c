/*
 * Static helpers that build and show Material Snackbars anchored to a given view. Each one
 * restyles the message TextView, found through getTextView, with white text and a gravity read
 * from an integer resource. The overloads differ in duration, in where the message comes from and
 * in whether an action button is added. The Activity variants look up the window content view and
 * delegate to the View variants, and show(View, String) delegates to the Context variant. The
 * plain-message variants recase the text to a capital first letter and a lower-case rest, while
 * the action variants pass the message through as given.
 */
package gov.lanvotro.apps.android.USAlumniJO.lumni.jo.tools_and_helpers;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.Snackbar;

import gov.lanvotro.apps.android.USAlumniJO.R;

public class SnackbarTools {

    /**
     * This is the id of an integer resource, not a Gravity value itself. Each call resolves it
     * with getResources().getInteger before applying it to the message text.
     */
    static final int gravity = R.integer.gravity_left_center_vertical;
    /**
     * This is a colour resource id, resolved per call through getColor, so the constant is never
     * used as a raw ARGB value.
     */
    static final int textColor= android.R.color.white;


    /**
     * Shows a loading bar with a spinner in front of a fixed text. A null view shows nothing.
     */
    public static void showLoading(View view) {
        if(view!=null){
            // The bar stays until something dismisses it.
            Snackbar snackbar = Snackbar.make(view, "Loading ... ", Snackbar.LENGTH_INDEFINITE);

            TextView tv = getTextView(snackbar);
            tv.setTextColor(view.getContext().getColor(textColor));
            tv.setGravity(view.getContext().getResources().getInteger(gravity));

            // The spinner is created with the view's context, so it takes the current theme's
            // styling.
            ProgressBar progressBar = new ProgressBar(view.getContext());
            ViewGroup parent = (ViewGroup) snackbar.getView().findViewById(R.id.snackbar_text).getParent();
            // Index 0 puts the spinner before the message text in the same row, so it reads as
            // "spinner, Loading ...".
            parent.addView(progressBar, 0);

            // The bar's own layout params: a CoordinatorLayout's, or the content FrameLayout's.
            ViewGroup.LayoutParams params = snackbar.getView().getLayoutParams();
            // The bar is pinned to the bottom edge and stretched across the full width, whichever
            // parent type owns it.
            if (params instanceof CoordinatorLayout.LayoutParams) ((CoordinatorLayout.LayoutParams) params).gravity = Gravity.BOTTOM|Gravity.FILL_HORIZONTAL;
            else ((FrameLayout.LayoutParams) params).gravity = Gravity.BOTTOM|Gravity.FILL_HORIZONTAL;

            snackbar.show();



        }



    }


    /**
     * Shows a short bar with text taken from a string resource. A null view shows nothing.
     */
    public static void show(View view, int messageId) {
        if (view!=null) {

            String message = view.getContext().getString(messageId);
            String finalText = "";

            if(!message.isEmpty()){
                // Recases the text, so "HELLO World" becomes "Hello world". An empty resource
                // string leaves finalText empty, and substring is then never reached.
                finalText = message.substring(0, 1).toUpperCase() + message.substring(1).toLowerCase();
            }

            Snackbar snackbar = Snackbar.make(view, finalText, Snackbar.LENGTH_SHORT);
            TextView tv = getTextView(snackbar);
            tv.setTextColor(view.getContext().getColor(textColor));
            tv.setGravity(view.getContext().getResources().getInteger(gravity));
            snackbar.show();
        }
    }


    /**
     * Anchors to the window's android.R.id.content view. Any exception, for example from a null
     * activity, is swallowed and nothing is shown.
     */
    public static void show(Activity activity, int messageId) {
        try {
            View contentView = activity.findViewById(android.R.id.content);
            show(contentView, messageId);
        } catch (Exception ignored) {

        }
    }

    public static void show(Activity activity, String message) {
        try {
            View contentView = activity.findViewById(android.R.id.content);
            show(contentView, message);
        } catch (Exception ignored) {

        }
    }

    /**
     * The color argument is a colour resource id resolved through context. The bar stays for
     * LENGTH_LONG.
     */
    public static void show(Context context, View view, String message, int color) {
        String finalText = "";

        if (message != null && !message.isEmpty()) {
            // The null and empty check guards substring(0, 1), which would otherwise throw on an
            // empty string.
            finalText = message.substring(0, 1).toUpperCase() + message.substring(1).toLowerCase();
        }

        if (view != null) {
            // A null view shows nothing, but a null message still yields an empty bar.
            Snackbar snackbar = Snackbar.make(view, finalText, Snackbar.LENGTH_LONG);
            TextView tv = getTextView(snackbar);
            tv.setTextColor(context.getColor(color));
            tv.setGravity(context.getResources().getInteger(gravity));
            snackbar.show();
        }
    }

    /**
     * Uses the view's own context and the default white text colour.
     */
    public static void show(View view, String message) {
        show(view.getContext(), view, message, textColor);
    }

    /**
     * The message and action title are shown exactly as given. actionColor is a colour resource
     * id.
     */
    public static void show(View view, String message, String actionTitle, int actionColor, View.OnClickListener actionListener) {
        if (view != null) {
            Snackbar snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG);
            TextView tv = getTextView(snackbar);
            tv.setTextColor(view.getContext().getColor(textColor));
            tv.setGravity(view.getContext().getResources().getInteger(gravity));
            snackbar.setAction(actionTitle, actionListener);
            snackbar.setActionTextColor(view.getContext().getResources().getColor(actionColor));
            snackbar.show();
        }
    }

    /**
     * Every styling call goes through this lookup of the Material snackbar_text id inside the
     * bar's view.
     */
    private static TextView getTextView(Snackbar snackbar) {
       return snackbar.getView().findViewById(R.id.snackbar_text);
    }

    /**
     * Here messageId and actionTitle are string resource ids that Snackbar resolves itself, so no
     * recasing happens.
     */
    public static void show(View view, int messageId, int actionTitle, int actionColor, View.OnClickListener actionListener) {
        if (view != null) {

            Snackbar snackbar = Snackbar.make(view, messageId, Snackbar.LENGTH_LONG);
            TextView tv = getTextView(snackbar);
            tv.setTextColor(view.getContext().getColor(textColor));
            tv.setGravity(view.getContext().getResources().getInteger(gravity));
            snackbar.setAction(actionTitle, actionListener);
            snackbar.setActionTextColor(view.getContext().getColor(actionColor));
            snackbar.show();

        }
    }
}
