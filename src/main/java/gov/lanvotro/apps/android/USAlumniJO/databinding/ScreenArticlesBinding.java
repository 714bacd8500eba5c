/*
 * Binds the screen_articles layout, a LinearLayout root holding a TextView with id empty_view and
 * a RecyclerView with id rv_events. inflate creates the tree and always passes it to bind. bind
 * returns a binding only after both lookups succeed and otherwise throws with the missing view's
 * resource name.
 */
package gov.lanvotro.apps.android.USAlumniJO.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.lanvotro.apps.android.USAlumniJO.R;

/**
 * Binding class for view screen_articles.xml.
 */
public final class ScreenArticlesBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final TextView emptyView;

    public final RecyclerView rvEvents;

    /**
     * Called only from bind, so emptyView and rvEvents are never null in a constructed binding.
     */
    private ScreenArticlesBinding(LinearLayout rootView, TextView emptyView, RecyclerView rvEvents) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.rvEvents = rvEvents;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ScreenArticlesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScreenArticlesBinding inflate(
            @NonNull LayoutInflater inflater,
             @Nullable ViewGroup parent,
             boolean attachToParent) {
        // attachToParent is applied by the addView call below, not by the inflater, and needs a
        // non-null parent when true.
        View root = inflater.inflate(R.layout.screen_articles, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScreenArticlesBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        // empty_view is looked up before rv_events. The first null breaks out with id naming that
        // view, for example rv_events when only the list is missing.
        missingId: {
            id = R.id.empty_view;
            TextView emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.rv_events;
            RecyclerView rvEvents = ViewBindings.findChildViewById(rootView, id);
            if (rvEvents == null) {
                break missingId;
            }

            return new ScreenArticlesBinding((LinearLayout) rootView, emptyView, rvEvents);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
