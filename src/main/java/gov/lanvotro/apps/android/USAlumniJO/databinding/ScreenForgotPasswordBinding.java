/*
 * Binds the screen_forgot_password layout, a LinearLayout root holding a Material
 * TextInputEditText for the email, a send button and an ImageView with id splash_image. inflate
 * builds the tree and calls bind. bind finds the three views in that order and either returns a
 * binding with all of them or throws NullPointerException naming the first missing one.
 */
package gov.lanvotro.apps.android.USAlumniJO.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import gov.lanvotro.apps.android.USAlumniJO.R;

/**
 * Binding class for view screen_forgot_password.xml.
 */
public final class ScreenForgotPasswordBinding implements ViewBinding {

    private final LinearLayout rootView;

    /**
     * Typed as the Material TextInputEditText. If the view with this id has another type, the
     * assignment in bind throws ClassCastException.
     */
    public final TextInputEditText editTextEmail;

    public final Button sendBtn;

    public final ImageView splashImage;

    private ScreenForgotPasswordBinding(
            LinearLayout rootView,
            TextInputEditText editTextEmail,
            Button sendBtn,
            ImageView splashImage) {
        this.rootView = rootView;
        this.editTextEmail = editTextEmail;
        this.sendBtn = sendBtn;
        this.splashImage = splashImage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ScreenForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the root has no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScreenForgotPasswordBinding inflate(
            @NonNull LayoutInflater inflater,
             @Nullable ViewGroup parent,
             boolean attachToParent) {
        // attachToParent is handled by the addView below, not by the inflater, and needs a
        // non-null parent when true.
        View root = inflater.inflate(R.layout.screen_forgot_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScreenForgotPasswordBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        // A null lookup breaks out of the block. With the email field and button present but
        // splash_image absent, id is R.id.splash_image and the message names it.
        missingId: {
            id = R.id.editText_email;
            TextInputEditText editTextEmail = ViewBindings.findChildViewById(rootView, id);
            if (editTextEmail == null) {
                break missingId;
            }

            id = R.id.send_btn;
            Button sendBtn = ViewBindings.findChildViewById(rootView, id);
            if (sendBtn == null) {
                break missingId;
            }

            id = R.id.splash_image;
            ImageView splashImage = ViewBindings.findChildViewById(rootView, id);
            if (splashImage == null) {
                break missingId;
            }

            return new ScreenForgotPasswordBinding((LinearLayout) rootView, editTextEmail, sendBtn,
                    splashImage);
        }
        // getResourceName gives the resource's full name for the id, which is appended to the
        // fixed message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
