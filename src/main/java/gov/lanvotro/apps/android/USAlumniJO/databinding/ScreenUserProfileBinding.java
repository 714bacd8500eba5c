/*
 * Maps the screen_user_profile layout onto a typed holder. inflate builds the view tree from the
 * layout resource, optionally adds it to a parent, and passes the root to bind. bind looks up
 * views_container and casts the root to ScrollView. Both entry points end in the private
 * constructor, so every instance carries a root and a container that are not null.
 */
package gov.lanvotro.apps.android.USAlumniJO.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.lanvotro.apps.android.USAlumniJO.R;

/**
 * Holds the views of screen_user_profile: a ScrollView root with the required views_container
 * below it.
 */
public final class ScreenUserProfileBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Filled by bind from the root's descendants; a layout without this id makes bind throw rather
   * than leave the field empty.
   */
  @NonNull
  public final LinearLayout viewsContainer;

  private ScreenUserProfileBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout viewsContainer) {
    this.rootView = rootView;
    this.viewsContainer = viewsContainer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params derived from a container and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params suited to it; attaching
    // happens by hand below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.screen_user_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenUserProfileBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.views_container;
      LinearLayout viewsContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewsContainer == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ScrollView, otherwise ClassCastException is
      // thrown here.
      return new ScreenUserProfileBinding((ScrollView) rootView, viewsContainer);
    }
    // getResourceName turns the numeric id held at the break into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
