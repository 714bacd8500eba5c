/*
 * Binds the screen_contact_us layout, a LinearLayout root holding an email field, a body field and
 * a send button. inflate builds the tree and ends in bind, which finds the three views by id in
 * the order body, email, send button. bind returns a binding with all of them or throws, naming
 * the first one missing. The binding holds references only, and reading the fields or handling the
 * button is left to the caller.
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
 * Binding class for view screen_contact_us.xml.
 */
public final class ScreenContactUsBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final EditText editTextBody;

    public final EditText editTextEmail;

    public final Button sendBtn;

    /**
     * Private and reached only from bind once every lookup has succeeded.
     */
    private ScreenContactUsBinding(
            LinearLayout rootView,
            EditText editTextBody,
            EditText editTextEmail,
            Button sendBtn) {
        this.rootView = rootView;
        this.editTextBody = editTextBody;
        this.editTextEmail = editTextEmail;
        this.sendBtn = sendBtn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ScreenContactUsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScreenContactUsBinding inflate(
            @NonNull LayoutInflater inflater,
             @Nullable ViewGroup parent,
             boolean attachToParent) {
        // The inflater is told not to attach. The optional addView below does it, and needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.screen_contact_us, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScreenContactUsBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        // If both text fields are present but send_btn is absent, id is R.id.send_btn when the
        // break leaves the block, and that name ends up in the exception.
        missingId: {
            id = R.id.editText_body;
            EditText editTextBody = ViewBindings.findChildViewById(rootView, id);
            if (editTextBody == null) {
                break missingId;
            }

            id = R.id.editText_email;
            EditText editTextEmail = ViewBindings.findChildViewById(rootView, id);
            if (editTextEmail == null) {
                break missingId;
            }

            id = R.id.send_btn;
            Button sendBtn = ViewBindings.findChildViewById(rootView, id);
            if (sendBtn == null) {
                break missingId;
            }

            return new ScreenContactUsBinding((LinearLayout) rootView, editTextBody, editTextEmail,
                    sendBtn);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
