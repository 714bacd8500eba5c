/*
 * Binds secreen_programs, a list screen with a save button. inflate creates the layout and hands
 * its root to bind. bind looks up save_btn and, if it is present, uses the root LinearLayout as
 * viewsContainer. Callers add rows to that container, which is therefore the very same object
 * getRoot returns.
 */
package gov.lanvotro.apps.android.USAlumniJO.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.lanvotro.apps.android.USAlumniJO.R;

/**
 * Holds the views of secreen_programs. viewsContainer is the root LinearLayout itself.
 */
public final class SecreenProgramsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Button under save_btn, the only view bind searches for by id.
   */
  @NonNull
  public final Button saveBtn;

  /**
   * Points to the same LinearLayout as rootView, so adding views here adds them directly under the
   * root.
   */
  @NonNull
  public final LinearLayout viewsContainer;

  private SecreenProgramsBinding(@NonNull LinearLayout rootView, @NonNull Button saveBtn,
      @NonNull LinearLayout viewsContainer) {
    this.rootView = rootView;
    this.saveBtn = saveBtn;
    this.viewsContainer = viewsContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecreenProgramsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecreenProgramsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only affects the root's layout params; addView below attaches it, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.secreen_programs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecreenProgramsBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    missingId: {
      // The only id looked up, so a thrown exception here always names save_btn.
      id = R.id.save_btn;
      Button saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      // The root layout itself serves as the views container.
      LinearLayout viewsContainer = (LinearLayout) rootView;

      // The root is cast once for rootView and once for viewsContainer; both casts need it to be a
      // LinearLayout.
      return new SecreenProgramsBinding((LinearLayout) rootView, saveBtn, viewsContainer);
    }
    // The message is built from the resource name of the id left at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
