/*
 * Wraps the spaceing layout, whose binding exposes only its LinearLayout root. inflate creates it
 * and passes it to bind, which checks for null and casts it.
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
 * Binding for spaceing, whose only view is its LinearLayout root.
 */
public final class SpaceingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private SpaceingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpaceingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpaceingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation; the addView below attaches it when asked, and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.spaceing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpaceingBinding bind(@NonNull View rootView) {
    // With nothing to look up, bind only reports a null root, named by the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not a LinearLayout.
    return new SpaceingBinding((LinearLayout) rootView);
  }
}
