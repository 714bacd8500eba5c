/*
 * Binds the screen_about layout: a ScrollView root holding one TextView with id about_tv. inflate
 * creates the tree and calls bind, which stores the root and that TextView or throws if about_tv
 * is absent.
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
 * Binding class for view screen_about.xml.
 */
public final class ScreenAboutBinding implements ViewBinding {

    private final ScrollView rootView;

    public final TextView aboutTv;

    /**
     * Private, so a binding exists only through bind, which checks aboutTv first.
     */
    private ScreenAboutBinding(ScrollView rootView, TextView aboutTv) {
        this.rootView = rootView;
        this.aboutTv = aboutTv;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ScreenAboutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScreenAboutBinding inflate(
            @NonNull LayoutInflater inflater,
             @Nullable ViewGroup parent,
             boolean attachToParent) {
        View root = inflater.inflate(R.layout.screen_about, parent, false);
        // Attachment is done here with addView rather than by the inflater, while passing parent
        // to inflate still lets it supply layout params. A true flag with a null parent fails at
        // addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScreenAboutBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.about_tv;
            TextView aboutTv = ViewBindings.findChildViewById(rootView, id);
            if (aboutTv == null) {
                break missingId;
            }

            return new ScreenAboutBinding((ScrollView) rootView, aboutTv);
        }
        // Reached only by the break above, with id still equal to R.id.about_tv, since that is the
        // single lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
