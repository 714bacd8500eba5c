/*
 * Binds the activity_home layout to typed view references. Either inflate overload inflates the
 * layout and hands its root to bind. bind finds the fragment container, loading view and toolbar
 * by id, wraps the last two in their own binding classes and builds the instance. A missing id
 * ends in a NullPointerException naming it. The root must be a CoordinatorLayout, since it is cast
 * and reused as activityHomeRootView.
 */
package gov.lanvotro.apps.android.USAlumniJO.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.lanvotro.apps.android.USAlumniJO.R;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout activityHomeFragmentContainer;

  @NonNull
  public final ViewLoadingBinding activityHomeLoadingView;

  /**
   * Same object as rootView: bind casts the root rather than looking this view up.
   */
  @NonNull
  public final CoordinatorLayout activityHomeRootView;

  @NonNull
  public final ToolbarHomeBinding toolbar;

  private ActivityHomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout activityHomeFragmentContainer,
      @NonNull ViewLoadingBinding activityHomeLoadingView,
      @NonNull CoordinatorLayout activityHomeRootView, @NonNull ToolbarHomeBinding toolbar) {
    this.rootView = rootView;
    this.activityHomeFragmentContainer = activityHomeFragmentContainer;
    this.activityHomeLoadingView = activityHomeLoadingView;
    this.activityHomeRootView = activityHomeRootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false always returns the new root rather than the parent, which bind
    // needs; parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    // Any break out of this labeled block skips the return and reaches the throw below, with id
    // still holding the lookup that failed.
    missingId: {
      id = R.id.activity_home_fragment_container;
      FrameLayout activityHomeFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (activityHomeFragmentContainer == null) {
        break missingId;
      }

      id = R.id.activity_home_loading_view;
      View activityHomeLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (activityHomeLoadingView == null) {
        break missingId;
      }
      ViewLoadingBinding binding_activityHomeLoadingView = ViewLoadingBinding.bind(
          activityHomeLoadingView);

      // Throws ClassCastException, instead of the missing-view error, if the root is some other
      // type.
      CoordinatorLayout activityHomeRootView = (CoordinatorLayout) rootView;

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarHomeBinding binding_toolbar = ToolbarHomeBinding.bind(toolbar);

      return new ActivityHomeBinding((CoordinatorLayout) rootView, activityHomeFragmentContainer,
          binding_activityHomeLoadingView, activityHomeRootView, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
