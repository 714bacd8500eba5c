/*
 * Binds the qa_board_details layout, whose root must be a ScrollView, to two TextViews found by
 * id. inflate builds the tree and always ends in bind. bind either returns a binding with every
 * field set or throws, naming the first missing view.
 */
package gov.lanvotro.apps.android.USAlumniJO.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.lanvotro.apps.android.USAlumniJO.R;

/**
 * Binding class for view qa_board_details.xml.
 */
public final class QaBoardDetailsBinding implements ViewBinding {

    private final ScrollView rootView;

    public final TextView tvBody;

    public final TextView tvTitle;

    /**
     * Only bind calls this, after both lookups have succeeded, so neither text field is ever null.
     */
    private QaBoardDetailsBinding(ScrollView rootView, TextView tvBody, TextView tvTitle) {
        this.rootView = rootView;
        this.tvBody = tvBody;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static QaBoardDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QaBoardDetailsBinding inflate(
            @NonNull LayoutInflater inflater,
             @Nullable ViewGroup parent,
             boolean attachToParent) {
        // The view is added to parent only after inflation and only when attachToParent is true,
        // and parent must then be non-null.
        View root = inflater.inflate(R.layout.qa_board_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QaBoardDetailsBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        // Lookups run in order, tv_body then tv_title. A null result breaks out of the block to
        // the throw, so if both are missing the message names tv_body.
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

            return new QaBoardDetailsBinding((ScrollView) rootView, tvBody, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
