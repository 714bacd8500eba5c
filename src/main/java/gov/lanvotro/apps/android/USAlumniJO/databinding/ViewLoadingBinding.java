/*
 * Wraps the loading view, whose LinearLayout root is also the only view it exposes, so binding
 * needs no id lookups at all.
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

public final class ViewLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityHomeLoadingView;

  private ViewLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityHomeLoadingView) {
    this.rootView = rootView;
    this.activityHomeLoadingView = activityHomeLoadingView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoadingBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not checked at run time, so a null root is rejected here with a
    // plain message instead of failing later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails on this cast with a ClassCastException.
    LinearLayout activityHomeLoadingView = (LinearLayout) rootView;

    return new ViewLoadingBinding((LinearLayout) rootView, activityHomeLoadingView);
  }
}
