/*
 * Holds typed references into the layout_program view tree. inflate builds the tree, and bind
 * checks for the tv_program TextView, then stores it beside the root. The root LinearLayout is
 * also published as llProgram, the same instance getRoot returns. bind fails with a
 * NullPointerException naming the id when the TextView is absent.
 */
package gov.lanvotro.apps.android.USAlumniJO.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.lanvotro.apps.android.USAlumniJO.R;

public final class LayoutProgramBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llProgram;

  @NonNull
  public final TextView tvProgram;

  private LayoutProgramBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llProgram,
      @NonNull TextView tvProgram) {
    this.rootView = rootView;
    this.llProgram = llProgram;
    this.tvProgram = tvProgram;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProgramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attachment happens through addView when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_program, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProgramBinding bind(@NonNull View rootView) {
    // Casting the root first means a root of another type throws ClassCastException rather than
    // the missing-view message.
    LinearLayout llProgram = (LinearLayout) rootView;

    // A missing child view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.tv_program;
      TextView tvProgram = ViewBindings.findChildViewById(rootView, id);
      if (tvProgram == null) {
        break missingId;
      }

      return new LayoutProgramBinding((LinearLayout) rootView, llProgram, tvProgram);
    }
    // tv_program is the only lookup that can break out, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
