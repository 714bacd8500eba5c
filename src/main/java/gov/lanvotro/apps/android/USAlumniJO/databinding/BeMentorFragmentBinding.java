/*
 * Binds the be_mentor_fragment layout, rooted at a ConstraintLayout, to two text inputs, a submit
 * button and a sector container. Both inflate overloads finish in bind, which requires each of the
 * four children by id in field-name order. bind builds the binding or throws NullPointerException
 * for the first missing id.
 */
package gov.lanvotro.apps.android.USAlumniJO.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.lanvotro.apps.android.USAlumniJO.R;

public final class BeMentorFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editTextSaySomething;

  @NonNull
  public final EditText editTextSector;

  /**
   * Typed as Button; a view of another class at tv_submit makes bind throw ClassCastException.
   */
  @NonNull
  public final Button tvSubmit;

  @NonNull
  public final ConstraintLayout viewSector;

  private BeMentorFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editTextSaySomething, @NonNull EditText editTextSector,
      @NonNull Button tvSubmit, @NonNull ConstraintLayout viewSector) {
    this.rootView = rootView;
    this.editTextSaySomething = editTextSaySomething;
    this.editTextSector = editTextSector;
    this.tvSubmit = tvSubmit;
    this.viewSector = viewSector;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BeMentorFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent, so the result is detached and its root layout
    // params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BeMentorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.be_mentor_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Always returns the binding of the freshly inflated root, never of the parent, whether or not
    // the root was attached.
    return bind(root);
  }

  @NonNull
  public static BeMentorFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    missingId: {
      id = R.id.editText_say_something;
      EditText editTextSaySomething = ViewBindings.findChildViewById(rootView, id);
      if (editTextSaySomething == null) {
        break missingId;
      }

      id = R.id.editText_sector;
      EditText editTextSector = ViewBindings.findChildViewById(rootView, id);
      if (editTextSector == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      Button tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.view_sector;
      ConstraintLayout viewSector = ViewBindings.findChildViewById(rootView, id);
      if (viewSector == null) {
        break missingId;
      }

      return new BeMentorFragmentBinding((ConstraintLayout) rootView, editTextSaySomething,
          editTextSector, tvSubmit, viewSector);
    }
    // Only reached through a break, so id is always one of the four lookups above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
