/*
 * Binds one option row of a single-choice question: a ConstraintLayout holding a RadioButton, so
 * an adapter can set its text and checked state. inflate creates the row and passes its root to
 * bind, which finds the button by id or throws naming that id.
 */
package gov.lanvotro.apps.android.USAlumniJO.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.lanvotro.apps.android.USAlumniJO.R;

public final class ItemSingleChoiceOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed RadioButton; the multiple-choice row binding uses the same id with a CheckBox, so each
   * layout must use the matching widget.
   */
  @NonNull
  public final RadioButton optionRadioButton;

  private ItemSingleChoiceOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton optionRadioButton) {
    this.rootView = rootView;
    this.optionRadioButton = optionRadioButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSingleChoiceOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSingleChoiceOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent gives layout params only; the manual add below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_single_choice_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSingleChoiceOptionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.optionRadioButton;
      // If the view with this id is a CheckBox or other non-RadioButton, this assignment throws
      // ClassCastException rather than taking the missing-view path.
      RadioButton optionRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (optionRadioButton == null) {
        break missingId;
      }

      // The root is cast only after the button is found.
      return new ItemSingleChoiceOptionBinding((ConstraintLayout) rootView, optionRadioButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
