/*
 * Binds the qa_cell layout, whose root must be a CardView, to its title and body TextViews. Either
 * inflate overload produces the view tree and passes it to bind. bind returns a binding only when
 * both views are found and otherwise throws NullPointerException with the missing view's resource
 * name.
 */
package gov.lanvotro.apps.android.USAlumniJO.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.lanvotro.apps.android.USAlumniJO.R;

/**
 * Binding class for view qa_cell.xml.
 */
public final class QaCellBinding implements ViewBinding {

    private final CardView rootView;

    public final TextView tvBody;

    public final TextView tvTitle;

    private QaCellBinding(CardView rootView, TextView tvBody, TextView tvTitle) {
        this.rootView = rootView;
        this.tvBody = tvBody;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static QaCellBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the inflated card has no layout params taken from a container and is
        // not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QaCellBinding inflate(
            @NonNull LayoutInflater inflater,
             @Nullable ViewGroup parent,
             boolean attachToParent) {
        View root = inflater.inflate(R.layout.qa_cell, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QaCellBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        // Breaking out of the labeled block skips the return and leaves id holding the lookup that
        // failed, which the code after the block turns into the message.
        missingId: {
            id = R.id.tv_body;
            TextView tvBody = ViewBindings.findChildViewById(rootView, id);
            if (tvBody == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the bound root is not a CardView.
            return new QaCellBinding((CardView) rootView, tvBody, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
