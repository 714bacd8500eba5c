/*
 * Binds one row of a programs list: name and year texts, edit and delete icons, a divider and a
 * container, all under a ConstraintLayout, so an adapter can fill the texts and attach click
 * handlers to the icons. inflate creates the row and passes its root to bind. bind finds the six
 * children in a fixed order and throws on the first missing one, naming its id.
 */
package gov.lanvotro.apps.android.USAlumniJO.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.lanvotro.apps.android.USAlumniJO.R;

public final class ItemProgramBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only an image; any delete action is set by the caller through a click listener.
   */
  @NonNull
  public final ImageView buttonDelete;

  @NonNull
  public final ImageView buttonEdit;

  /**
   * Typed as plain View, so any widget with the divider id is accepted without a cast.
   */
  @NonNull
  public final View divider;

  /**
   * A container found by id; the fields of this class do not show which of the other views it
   * holds.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tvProgramName;

  @NonNull
  public final TextView tvProgramYear;

  private ItemProgramBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView buttonDelete,
      @NonNull ImageView buttonEdit, @NonNull View divider, @NonNull LinearLayout ll,
      @NonNull TextView tvProgramName, @NonNull TextView tvProgramYear) {
    this.rootView = rootView;
    this.buttonDelete = buttonDelete;
    this.buttonEdit = buttonEdit;
    this.divider = divider;
    this.ll = ll;
    this.tvProgramName = tvProgramName;
    this.tvProgramYear = tvProgramYear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProgramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; when attachToParent is true the root is added
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_program, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProgramBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Order is button_delete, button_edit, divider, ll, tv_program_name, tv_program_year; with ll
    // and tv_program_year both missing, only ll is reported.
    missingId: {
      id = R.id.button_delete;
      ImageView buttonDelete = ViewBindings.findChildViewById(rootView, id);
      if (buttonDelete == null) {
        break missingId;
      }

      id = R.id.button_edit;
      ImageView buttonEdit = ViewBindings.findChildViewById(rootView, id);
      if (buttonEdit == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.tv_program_name;
      TextView tvProgramName = ViewBindings.findChildViewById(rootView, id);
      if (tvProgramName == null) {
        break missingId;
      }

      id = R.id.tv_program_year;
      TextView tvProgramYear = ViewBindings.findChildViewById(rootView, id);
      if (tvProgramYear == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; a root that is not a ConstraintLayout fails
      // here with ClassCastException.
      return new ItemProgramBinding((ConstraintLayout) rootView, buttonDelete, buttonEdit, divider,
          ll, tvProgramName, tvProgramYear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
