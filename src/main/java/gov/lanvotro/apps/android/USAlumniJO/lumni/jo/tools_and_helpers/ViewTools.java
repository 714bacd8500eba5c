package gov.lanvotro.apps.android.USAlumniJO.lumni.jo.tools_and_helpers;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.InputMethodManager;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.annotation.LayoutRes;

import com.google.android.material.textfield.TextInputLayout;

// The app's view helper: keyboard, required/empty fields, inflating into a group.
public class ViewTools {

    public static void hideKeyboard(Activity activity) {
        if (activity == null)
            return;
        View view = activity.getCurrentFocus();
        if (view == null)
            view = activity.getWindow().getDecorView();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null)
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * A touch on any view of the tree that is not an EditText hides the keyboard.
     */
    public static void hideKeyboardOnClickingOutside(View view, final Activity activity) {
        if (!(view instanceof EditText)) {
            view.setOnTouchListener((v, event) -> {
                hideKeyboard(activity);
                return false;
            });
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++)
                hideKeyboardOnClickingOutside(group.getChildAt(i), activity);
        }
    }

    public static void clearCacheAndDataForWebViews(Context context) {
        new WebView(context).clearCache(true);
        CookieManager.getInstance().removeAllCookies(null);
        CookieManager.getInstance().flush();
    }

    /**
     * Marks each field as required with " *" after its hint (on the enclosing TextInputLayout when
     * there is one, since that layout holds the hint).
     */
    public static void setRequired(EditText... editTexts) {
        for (EditText editText : editTexts) {
            ViewParent parent = editText.getParent();
            while (parent != null && !(parent instanceof TextInputLayout))
                parent = parent.getParent();
            if (parent != null) {
                TextInputLayout layout = (TextInputLayout) parent;
                if (layout.getHint() != null)
                    layout.setHint(layout.getHint() + " *");
            } else if (editText.getHint() != null) {
                editText.setHint(editText.getHint() + " *");
            }
        }
    }

    public static boolean isEmptyEditText(EditText editText) {
        return editText.getText() == null || editText.getText().toString().trim().isEmpty();
    }

    /**
     * Inflates the layout into the group, adds it last and returns it.
     */
    public static View addViewToViewGroup(@LayoutRes int layoutId, ViewGroup viewGroup) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(layoutId, viewGroup, false);
        viewGroup.addView(view);
        return view;
    }
}
