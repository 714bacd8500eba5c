/*
 * Wraps secreen_programs_item, a row layout whose binding exposes only its LinearLayout root.
 * inflate creates the row and passes it to bind, which checks it for null and casts it.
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
 * Binding for secreen_programs_item, whose only view is its LinearLayout root.
 */
public final class SecreenProgramsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private SecreenProgramsItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecreenProgramsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecreenProgramsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the addView below attaches the row only when asked, and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.secreen_programs_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecreenProgramsItemBinding bind(@NonNull View rootView) {
    // There are no child lookups, so a null root is the only case reported, named by the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not a LinearLayout.
    return new SecreenProgramsItemBinding((LinearLayout) rootView);
  }
}
