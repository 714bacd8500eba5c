/*
 * Gives typed access to the program_cell layout, a LinearLayout root holding two EditText inputs
 * with their ConstraintLayout containers, a Button and an ImageView. inflate builds the tree and
 * passes it to bind, which looks up the six children in a fixed order and returns a binding only
 * when all exist. No field aliases the root here.
 */
package gov.lanvotro.apps.android.USAlumniJO.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.lanvotro.apps.android.USAlumniJO.R;

public final class ProgramCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editTextProgram;

  @NonNull
  public final EditText editTextProgramYear;

  @NonNull
  public final Button saveBtn;

  @NonNull
  public final ImageView toolBarItemBack;

  @NonNull
  public final ConstraintLayout viewProgram;

  @NonNull
  public final ConstraintLayout viewProgramYear;

  private ProgramCellBinding(@NonNull LinearLayout rootView, @NonNull EditText editTextProgram,
      @NonNull EditText editTextProgramYear, @NonNull Button saveBtn,
      @NonNull ImageView toolBarItemBack, @NonNull ConstraintLayout viewProgram,
      @NonNull ConstraintLayout viewProgramYear) {
    this.rootView = rootView;
    this.editTextProgram = editTextProgram;
    this.editTextProgramYear = editTextProgramYear;
    this.saveBtn = saveBtn;
    this.toolBarItemBack = toolBarItemBack;
    this.viewProgram = viewProgram;
    this.viewProgramYear = viewProgramYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgramCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not resolved and the caller
    // must give it layout params when it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgramCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching yields parent-derived layout params; attaching is
    // left to the flag, which needs a non-null parent.
    View root = inflater.inflate(R.layout.program_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgramCellBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Example: if editText_program is present but editText_program_year is absent, id becomes
      // R.id.editText_program_year, the remaining four lookups are skipped, and the exception
      // names that ID.
      EditText editTextProgram = ViewBindings.findChildViewById(rootView, R.id.editText_program);
      if (editTextProgram == null) {
        id = R.id.editText_program;
        break missingId;
      }
      EditText editTextProgramYear = ViewBindings.findChildViewById(rootView, R.id.editText_program_year);
      if (editTextProgramYear == null) {
        id = R.id.editText_program_year;
        break missingId;
      }
      // A save_btn that exists but is not a Button fails here with ClassCastException, not with
      // the missing-view message.
      Button saveBtn = ViewBindings.findChildViewById(rootView, R.id.save_btn);
      if (saveBtn == null) {
        id = R.id.save_btn;
        break missingId;
      }
      ImageView toolBarItemBack = ViewBindings.findChildViewById(rootView, R.id.toolBarItem_back);
      if (toolBarItemBack == null) {
        id = R.id.toolBarItem_back;
        break missingId;
      }
      ConstraintLayout viewProgram = ViewBindings.findChildViewById(rootView, R.id.view_program);
      if (viewProgram == null) {
        id = R.id.view_program;
        break missingId;
      }
      ConstraintLayout viewProgramYear = ViewBindings.findChildViewById(rootView, R.id.view_program_year);
      if (viewProgramYear == null) {
        id = R.id.view_program_year;
        break missingId;
      }

      // The root is cast only here, after all six lookups pass, so a non-LinearLayout root is
      // detected last.
      return new ProgramCellBinding((LinearLayout) rootView, editTextProgram, editTextProgramYear,
          saveBtn, toolBarItemBack, viewProgram, viewProgramYear);
    }
    // Reached only via break missingId; the numeric ID is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
