/*
 * Binds the screen_alumnit_talks layout, a FrameLayout root holding a RecyclerView and a TextView
 * with id empty_view. inflate builds the tree and hands it to bind. bind looks up both views in
 * order and either returns a binding with every field set or throws, naming the first view it
 * could not find.
 */
package gov.lanvotro.apps.android.USAlumniJO.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.lanvotro.apps.android.USAlumniJO.R;

/**
 * Binding class for view screen_alumnit_talks.xml.
 */
public final class ScreenAlumnitTalksBinding implements ViewBinding {

    /**
     * Narrowed to FrameLayout by the cast in bind and returned as that type from getRoot.
     */
    private final FrameLayout rootView;

    public final RecyclerView alumniTalksRecyclerView;

    public final TextView emptyView;

    private ScreenAlumnitTalksBinding(
            FrameLayout rootView,
            RecyclerView alumniTalksRecyclerView,
            TextView emptyView) {
        this.rootView = rootView;
        this.alumniTalksRecyclerView = alumniTalksRecyclerView;
        this.emptyView = emptyView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ScreenAlumnitTalksBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attachment, so the root gets no container
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScreenAlumnitTalksBinding inflate(
            @NonNull LayoutInflater inflater,
             @Nullable ViewGroup parent,
             boolean attachToParent) {
        View root = inflater.inflate(R.layout.screen_alumnit_talks, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScreenAlumnitTalksBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        // A null from either lookup breaks out of the block. The recycler is checked first, so
        // when both views are absent the message names alumniTalksRecyclerView.
        missingId: {
            id = R.id.alumniTalksRecyclerView;
            RecyclerView alumniTalksRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (alumniTalksRecyclerView == null) {
                break missingId;
            }

            id = R.id.empty_view;
            TextView emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            // If the layout's root is not a FrameLayout, this cast throws ClassCastException
            // rather than the missing-view exception.
            return new ScreenAlumnitTalksBinding((FrameLayout) rootView, alumniTalksRecyclerView,
                    emptyView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
