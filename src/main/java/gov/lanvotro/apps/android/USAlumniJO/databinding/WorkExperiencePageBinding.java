/*
 * Binds the work-experience form page: company, position and sector text inputs, a subtitle, and a
 * sector container layout, inside a ScrollView root. inflate builds the page and passes it to
 * bind, which finds the children in a fixed order. bind returns one binding holding them, or
 * throws a NullPointerException naming the first id not found. The root scroll view is exposed
 * twice, as the private root and as parentScrollView.
 */
package gov.lanvotro.apps.android.USAlumniJO.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.lanvotro.apps.android.USAlumniJO.R;

public final class WorkExperiencePageBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText editTextCompany;

  @NonNull
  public final EditText editTextPosition;

  @NonNull
  public final EditText editTextSector;

  @NonNull
  public final ScrollView parentScrollView;

  @NonNull
  public final TextView subTitleView;

  @NonNull
  public final ConstraintLayout viewSector;

  private WorkExperiencePageBinding(@NonNull ScrollView rootView,
      @NonNull EditText editTextCompany, @NonNull EditText editTextPosition,
      @NonNull EditText editTextSector, @NonNull ScrollView parentScrollView,
      @NonNull TextView subTitleView, @NonNull ConstraintLayout viewSector) {
    this.rootView = rootView;
    this.editTextCompany = editTextCompany;
    this.editTextPosition = editTextPosition;
    this.editTextSector = editTextSector;
    this.parentScrollView = parentScrollView;
    this.subTitleView = subTitleView;
    this.viewSector = viewSector;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkExperiencePageBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the page detached, so its root gets no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkExperiencePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.work_experience_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkExperiencePageBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so it can be reported below.
    int id;
    // Lookups run company, position, sector, subtitle, sector container; if editText_position and
    // view_sector were both absent, id holds editText_position when the block is left, and only
    // that name is reported.
    missingId: {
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

      // This cast changes no id, so a missing sub_title_view below is still reported under its own
      // id; a root that is not a ScrollView fails here with a ClassCastException before the
      // subtitle is searched.
      ScrollView parentScrollView = (ScrollView) rootView;
      id = R.id.sub_title_view;
      TextView subTitleView = ViewBindings.findChildViewById(rootView, id);
      if (subTitleView == null) {
        break missingId;
      }

      id = R.id.view_sector;
      ConstraintLayout viewSector = ViewBindings.findChildViewById(rootView, id);
      if (viewSector == null) {
        break missingId;
      }

      return new WorkExperiencePageBinding((ScrollView) rootView, editTextCompany, editTextPosition,
          editTextSector, parentScrollView, subTitleView, viewSector);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
