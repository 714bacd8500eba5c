/*
 * Binds the add_volunteering layout, a ConstraintLayout root, to typed references. These cover
 * title, description and start and end date inputs, the date inputs' containers, an add button, an
 * image-upload control with its label, and a LinearLayout for uploaded images. inflate builds the
 * tree and passes the root to bind, which must find all ten children. The first id it cannot find,
 * in lookup order, is reported in a NullPointerException. Each call produces a new, independent
 * binding.
 */
package gov.lanvotro.apps.android.USAlumniJO.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.lanvotro.apps.android.USAlumniJO.R;

public final class AddVolunteeringBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonAdd;

  @NonNull
  public final LinearLayout buttonImageUpload;

  @NonNull
  public final TextView buttonImageUploadText;

  @NonNull
  public final EditText etDescription;

  @NonNull
  public final EditText etEndDate;

  @NonNull
  public final EditText etStartDate;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final LinearLayout llUploadedImages;

  @NonNull
  public final ConstraintLayout viewEndDate;

  @NonNull
  public final ConstraintLayout viewStartDate;

  /**
   * Only bind calls this, passing the eleven views in parameter order; swapping two same-typed
   * arguments, such as etEndDate and etStartDate, would still compile but bind the wrong views.
   */
  private AddVolunteeringBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonAdd,
      @NonNull LinearLayout buttonImageUpload, @NonNull TextView buttonImageUploadText,
      @NonNull EditText etDescription, @NonNull EditText etEndDate, @NonNull EditText etStartDate,
      @NonNull EditText etTitle, @NonNull LinearLayout llUploadedImages,
      @NonNull ConstraintLayout viewEndDate, @NonNull ConstraintLayout viewStartDate) {
    this.rootView = rootView;
    this.buttonAdd = buttonAdd;
    this.buttonImageUpload = buttonImageUpload;
    this.buttonImageUploadText = buttonImageUploadText;
    this.etDescription = etDescription;
    this.etEndDate = etEndDate;
    this.etStartDate = etStartDate;
    this.etTitle = etTitle;
    this.llUploadedImages = llUploadedImages;
    this.viewEndDate = viewEndDate;
    this.viewStartDate = viewStartDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddVolunteeringBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root's XML layout params are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddVolunteeringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so inflate returns the layout root instead of parent, giving bind the
    // view it expects.
    View root = inflater.inflate(R.layout.add_volunteering, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddVolunteeringBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    // Ten lookups run from button_add to view_start_date; if et_title and view_end_date were both
    // missing, the break at et_title fires first and only it is reported.
    missingId: {
      id = R.id.button_add;
      Button buttonAdd = ViewBindings.findChildViewById(rootView, id);
      if (buttonAdd == null) {
        break missingId;
      }

      id = R.id.button_image_upload;
      LinearLayout buttonImageUpload = ViewBindings.findChildViewById(rootView, id);
      if (buttonImageUpload == null) {
        break missingId;
      }

      id = R.id.button_image_upload_text;
      TextView buttonImageUploadText = ViewBindings.findChildViewById(rootView, id);
      if (buttonImageUploadText == null) {
        break missingId;
      }

      id = R.id.et_description;
      EditText etDescription = ViewBindings.findChildViewById(rootView, id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.et_end_date;
      EditText etEndDate = ViewBindings.findChildViewById(rootView, id);
      if (etEndDate == null) {
        break missingId;
      }

      id = R.id.et_start_date;
      EditText etStartDate = ViewBindings.findChildViewById(rootView, id);
      if (etStartDate == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.ll_uploadedImages;
      LinearLayout llUploadedImages = ViewBindings.findChildViewById(rootView, id);
      if (llUploadedImages == null) {
        break missingId;
      }

      id = R.id.view_end_date;
      ConstraintLayout viewEndDate = ViewBindings.findChildViewById(rootView, id);
      if (viewEndDate == null) {
        break missingId;
      }

      id = R.id.view_start_date;
      ConstraintLayout viewStartDate = ViewBindings.findChildViewById(rootView, id);
      if (viewStartDate == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a ConstraintLayout throws
      // ClassCastException rather than the missing-view error.
      return new AddVolunteeringBinding((ConstraintLayout) rootView, buttonAdd, buttonImageUpload,
          buttonImageUploadText, etDescription, etEndDate, etStartDate, etTitle, llUploadedImages,
          viewEndDate, viewStartDate);
    }
    // id still holds the last assigned lookup, which is the one that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
