/*
 * Wraps screen_user_profile_change_pass_profile_view, a layout whose binding exposes no child
 * views by id. bind therefore only checks the root for null and casts it to LinearLayout. inflate
 * creates the tree, optionally attaches it to a parent, and then goes through bind like the other
 * path.
 */
package gov.lanvotro.apps.android.USAlumniJO.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import gov.lanvotro.apps.android.USAlumniJO.R;

/**
 * Binding for screen_user_profile_change_pass_profile_view, whose only view is its LinearLayout
 * root.
 */
public final class ScreenUserProfileChangePassProfileViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ScreenUserProfileChangePassProfileViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenUserProfileChangePassProfileViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenUserProfileChangePassProfileViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the root matching layout params; the manual
    // addView below is what actually attaches it when asked.
    View root = inflater.inflate(R.layout.screen_user_profile_change_pass_profile_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenUserProfileChangePassProfileViewBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-id message; a null root is reported by the
    // argument name instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with ClassCastException if the view passed in is not a LinearLayout, for
    // example a root from some other layout.
    return new ScreenUserProfileChangePassProfileViewBinding((LinearLayout) rootView);
  }
}
