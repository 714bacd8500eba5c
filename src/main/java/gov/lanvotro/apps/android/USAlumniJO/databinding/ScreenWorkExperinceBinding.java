/*
 * Binds screen_work_experince, a form with company, position and sector inputs, a sector container
 * and a save button. inflate creates the form and passes its root to bind. bind resolves the five
 * views in declaration order and throws naming the first id that is absent. Callers read the text
 * fields and hook up the save button through the public fields.
 */
package gov.lanvotro.apps.android.USAlumniJO.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.lanvotro.apps.android.USAlumniJO.R;

/**
 * Holds the company, position and sector inputs and the save button of screen_work_experince.
 */
public final class ScreenWorkExperinceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * EditText under editText_company; its content is read and written by callers, not by this
   * class.
   */
  @NonNull
  public final EditText editTextCompany;

  @NonNull
  public final EditText editTextPosition;

  /**
   * EditText under editText_sector, separate from viewSector, which is the ConstraintLayout around
   * the sector area.
   */
  @NonNull
  public final EditText editTextSector;

  @NonNull
  public final Button saveBtn;

  /**
   * Looked up as a ConstraintLayout; if the view with id view_sector is of another type, the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout viewSector;

  private ScreenWorkExperinceBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editTextCompany, @NonNull EditText editTextPosition,
      @NonNull EditText editTextSector, @NonNull Button saveBtn,
      @NonNull ConstraintLayout viewSector) {
    this.rootView = rootView;
    this.editTextCompany = editTextCompany;
    this.editTextPosition = editTextPosition;
    this.editTextSector = editTextSector;
    this.saveBtn = saveBtn;
    this.viewSector = viewSector;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenWorkExperinceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenWorkExperinceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is the explicit addView below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.screen_work_experince, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenWorkExperinceBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    missingId: {
      // The three inputs are resolved first, then the button, then the sector container; a break
      // at any step skips the remaining lookups.
      id = R.id.editText_company;
      EditText editTextCompany = ViewBindings.findChildViewById(rootView, id);
      if (editTextCompany == null) {
        break missingId;
      }

      id = R.id.editText_position;
      EditText editTextPosition = ViewBindings.findChildViewById(rootView, id);
      if (editTextPosition == null) {
        break missingId;
      }

      id = R.id.editText_sector;
      EditText editTextSector = ViewBindings.findChildViewById(rootView, id);
      if (editTextSector == null) {
        break missingId;
      }

      id = R.id.save_btn;
      Button saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      // Example: with every input and the button present but view_sector absent, id is
      // R.id.view_sector at the break and that name is reported.
      id = R.id.view_sector;
      ConstraintLayout viewSector = ViewBindings.findChildViewById(rootView, id);
      if (viewSector == null) {
        break missingId;
      }

      // Reached only when all five views were found; the root must be a LinearLayout for the cast.
      return new ScreenWorkExperinceBinding((LinearLayout) rootView, editTextCompany,
          editTextPosition, editTextSector, saveBtn, viewSector);
    }
    // getResourceName turns the id held at the break into a readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
