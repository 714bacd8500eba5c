/*
 * Binds the add_program_d layout, whose root is a LinearLayout, to typed references. These cover
 * its program and program-year inputs, their containers, a save button and the toolbar's back
 * image and title. inflate creates the view tree and passes its root to bind. bind looks up each
 * of the seven required children by id in a fixed order and throws NullPointerException for the
 * first one it cannot find.
 */
package gov.lanvotro.apps.android.USAlumniJO.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.lanvotro.apps.android.USAlumniJO.R;

public final class AddProgramDBinding implements ViewBinding {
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
  public final TextView toolbarTitle;

  @NonNull
  public final ConstraintLayout viewProgram;

  @NonNull
  public final ConstraintLayout viewProgramYear;

  private AddProgramDBinding(@NonNull LinearLayout rootView, @NonNull EditText editTextProgram,
      @NonNull EditText editTextProgramYear, @NonNull Button saveBtn,
      @NonNull ImageView toolBarItemBack, @NonNull TextView toolbarTitle,
      @NonNull ConstraintLayout viewProgram, @NonNull ConstraintLayout viewProgramYear) {
    this.rootView = rootView;
    this.editTextProgram = editTextProgram;
    this.editTextProgramYear = editTextProgramYear;
    this.saveBtn = saveBtn;
    this.toolBarItemBack = toolBarItemBack;
    this.toolbarTitle = toolbarTitle;
    this.viewProgram = viewProgram;
    this.viewProgramYear = viewProgramYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddProgramDBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params declared on the XML root are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddProgramDBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_program_d, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddProgramDBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    // Lookups run in field-name order and stop at the first gap: if both save_btn and
    // toolbar_title were absent, the message would name save_btn only.
    missingId: {
      id = R.id.editText_program;
      EditText editTextProgram = ViewBindings.findChildViewById(rootView, id);
      if (editTextProgram == null) {
        break missingId;
      }

      id = R.id.editText_program_year;
      EditText editTextProgramYear = ViewBindings.findChildViewById(rootView, id);
      if (editTextProgramYear == null) {
        break missingId;
      }

      id = R.id.save_btn;
      Button saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.toolBarItem_back;
      // findChildViewById is generic, so the ImageView type is checked by the assignment cast; a
      // different widget class at this id throws ClassCastException.
      ImageView toolBarItemBack = ViewBindings.findChildViewById(rootView, id);
      if (toolBarItemBack == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.view_program;
      ConstraintLayout viewProgram = ViewBindings.findChildViewById(rootView, id);
      if (viewProgram == null) {
        break missingId;
      }

      id = R.id.view_program_year;
      ConstraintLayout viewProgramYear = ViewBindings.findChildViewById(rootView, id);
      if (viewProgramYear == null) {
        break missingId;
      }

      return new AddProgramDBinding((LinearLayout) rootView, editTextProgram, editTextProgramYear,
          saveBtn, toolBarItemBack, toolbarTitle, viewProgram, viewProgramYear);
    }
    // getResourceName gives the full package:type/entry name of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
