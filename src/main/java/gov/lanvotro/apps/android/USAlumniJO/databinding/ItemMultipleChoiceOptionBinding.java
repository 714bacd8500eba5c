/*
 * Binds one option row of a multiple-choice question: a ConstraintLayout holding a CheckBox, so an
 * adapter can set its text and checked state. inflate creates the row and passes its root to bind,
 * which finds the box by id or throws naming that id.
 */
package gov.lanvotro.apps.android.USAlumniJO.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.lanvotro.apps.android.USAlumniJO.R;

public final class ItemMultipleChoiceOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed CheckBox, so several rows can be checked independently; the single-choice row binding
   * uses the same id with a RadioButton.
   */
  @NonNull
  public final CheckBox optionRadioButton;

  private ItemMultipleChoiceOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox optionRadioButton) {
    this.rootView = rootView;
    this.optionRadioButton = optionRadioButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMultipleChoiceOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMultipleChoiceOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by hand when requested and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_multiple_choice_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMultipleChoiceOptionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.optionRadioButton;
      // The lookup returns whatever type the caller asks for; if the view with this id is not a
      // CheckBox, this assignment throws ClassCastException instead of reaching the missing-view
      // message.
      CheckBox optionRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (optionRadioButton == null) {
        break missingId;
      }

      // The root cast happens only after the box is found.
      return new ItemMultipleChoiceOptionBinding((ConstraintLayout) rootView, optionRadioButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
