/*
 * Binds the screen_change_password layout, a LinearLayout root holding a button and three
 * EditTexts for the current, new and repeated new password. Either inflate overload builds the
 * tree and calls bind. bind looks the four views up by id in a fixed order and either returns a
 * binding with all of them set or throws NullPointerException naming the first one missing. The
 * fields give callers direct access to the entered text and the button, and the binding itself
 * reads or checks none of the text.
 */
package gov.lanvotro.apps.android.USAlumniJO.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.lanvotro.apps.android.USAlumniJO.R;

/**
 * Binding class for view screen_change_password.xml.
 */
public final class ScreenChangePasswordBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final Button changePasswordBtn;

    public final EditText edittextCurrentPassword;

    public final EditText edittextNewPassword;

    public final EditText edittextReNewPassword;

    /**
     * Private, so instances come only from bind after all four lookups succeed.
     */
    private ScreenChangePasswordBinding(
            LinearLayout rootView,
            Button changePasswordBtn,
            EditText edittextCurrentPassword,
            EditText edittextNewPassword,
            EditText edittextReNewPassword) {
        this.rootView = rootView;
        this.changePasswordBtn = changePasswordBtn;
        this.edittextCurrentPassword = edittextCurrentPassword;
        this.edittextNewPassword = edittextNewPassword;
        this.edittextReNewPassword = edittextReNewPassword;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ScreenChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and no attachment, so the root has no container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScreenChangePasswordBinding inflate(
            @NonNull LayoutInflater inflater,
             @Nullable ViewGroup parent,
             boolean attachToParent) {
        // parent, when given, supplies layout params, but the view is attached only by addView
        // below, which needs a non-null parent if attachToParent is true.
        View root = inflater.inflate(R.layout.screen_change_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScreenChangePasswordBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        // Lookup order is button, current, new, repeated. If only edittext_new_password is
        // missing, the first two succeed and id is set to edittext_new_password. The break then
        // sends control to the throw with that name.
        missingId: {
            id = R.id.change_password_btn;
            Button changePasswordBtn = ViewBindings.findChildViewById(rootView, id);
            if (changePasswordBtn == null) {
                break missingId;
            }

            id = R.id.edittext_current_password;
            EditText edittextCurrentPassword = ViewBindings.findChildViewById(rootView, id);
            if (edittextCurrentPassword == null) {
                break missingId;
            }

            id = R.id.edittext_new_password;
            EditText edittextNewPassword = ViewBindings.findChildViewById(rootView, id);
            if (edittextNewPassword == null) {
                break missingId;
            }

            id = R.id.edittext_re_new_password;
            EditText edittextReNewPassword = ViewBindings.findChildViewById(rootView, id);
            if (edittextReNewPassword == null) {
                break missingId;
            }

            return new ScreenChangePasswordBinding((LinearLayout) rootView, changePasswordBtn,
                    edittextCurrentPassword, edittextNewPassword, edittextReNewPassword);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
