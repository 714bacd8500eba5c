/*
 * Gives typed access to the program_to_edit_cell layout: two Buttons and two TextViews under a
 * LinearLayout root. inflate builds the tree and hands it to bind, which finds the four children
 * in order and constructs the binding once all are present.
 */
package gov.lanvotro.apps.android.USAlumniJO.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.lanvotro.apps.android.USAlumniJO.R;

public final class ProgramToEditCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonDelete;

  @NonNull
  public final Button buttonEdit;

  @NonNull
  public final TextView tvProgramName;

  @NonNull
  public final TextView tvProgramYear;

  private ProgramToEditCellBinding(@NonNull LinearLayout rootView, @NonNull Button buttonDelete,
      @NonNull Button buttonEdit, @NonNull TextView tvProgramName, @NonNull TextView tvProgramYear) {
    this.rootView = rootView;
    this.buttonDelete = buttonDelete;
    this.buttonEdit = buttonEdit;
    this.tvProgramName = tvProgramName;
    this.tvProgramYear = tvProgramYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgramToEditCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgramToEditCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but not attaching gives the root parent-derived layout params;
    // attaching then depends on the flag and needs a non-null parent.
    View root = inflater.inflate(R.layout.program_to_edit_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgramToEditCellBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Example: with button_delete and button_edit present and tv_program_name missing, id holds
      // R.id.tv_program_name, tv_program_year is never looked up, and the exception names
      // tv_program_name.
      Button buttonDelete = ViewBindings.findChildViewById(rootView, R.id.button_delete);
      if (buttonDelete == null) {
        id = R.id.button_delete;
        break missingId;
      }
      Button buttonEdit = ViewBindings.findChildViewById(rootView, R.id.button_edit);
      if (buttonEdit == null) {
        id = R.id.button_edit;
        break missingId;
      }
      TextView tvProgramName = ViewBindings.findChildViewById(rootView, R.id.tv_program_name);
      if (tvProgramName == null) {
        id = R.id.tv_program_name;
        break missingId;
      }
      TextView tvProgramYear = ViewBindings.findChildViewById(rootView, R.id.tv_program_year);
      if (tvProgramYear == null) {
        id = R.id.tv_program_year;
        break missingId;
      }

      // The LinearLayout cast happens only after all four lookups succeed, so a missing child is
      // always reported before a wrong root type.
      return new ProgramToEditCellBinding((LinearLayout) rootView, buttonDelete, buttonEdit,
          tvProgramName, tvProgramYear);
    }
    // Resolves the stored ID into its package:type/entry resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
