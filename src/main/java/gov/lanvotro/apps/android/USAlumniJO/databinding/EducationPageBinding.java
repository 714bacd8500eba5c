/*
 * Binds the education_page layout, whose root is a ScrollView, to fields for three EditText
 * inputs, a subtitle TextView and a degree ConstraintLayout. Both inflate overloads go through
 * bind. bind checks the children in declaration order and stops at the first one missing, so a
 * caller gets either a holder with every field set or a NullPointerException naming that id.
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

public final class EducationPageBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText editTextDegree;

  @NonNull
  public final EditText editTextSchool;

  @NonNull
  public final EditText editTextUniversity;

  /**
   * This is the same object as rootView; bind takes it from the root rather than searching the
   * tree for it.
   */
  @NonNull
  public final ScrollView parentScrollView;

  @NonNull
  public final TextView subTitleView;

  @NonNull
  public final ConstraintLayout viewDegree;

  private EducationPageBinding(@NonNull ScrollView rootView, @NonNull EditText editTextDegree,
      @NonNull EditText editTextSchool, @NonNull EditText editTextUniversity,
      @NonNull ScrollView parentScrollView, @NonNull TextView subTitleView,
      @NonNull ConstraintLayout viewDegree) {
    this.rootView = rootView;
    this.editTextDegree = editTextDegree;
    this.editTextSchool = editTextSchool;
    this.editTextUniversity = editTextUniversity;
    this.parentScrollView = parentScrollView;
    this.subTitleView = subTitleView;
    this.viewDegree = viewDegree;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters to the inflater. Attaching happens below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.education_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationPageBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing child view.
    int id;
    missingId: {
      id = R.id.editText_degree;
      EditText editTextDegree = ViewBindings.findChildViewById(rootView, id);
      if (editTextDegree == null) {
        break missingId;
      }

      id = R.id.editText_school;
      EditText editTextSchool = ViewBindings.findChildViewById(rootView, id);
      if (editTextSchool == null) {
        break missingId;
      }

      id = R.id.editText_university;
      EditText editTextUniversity = ViewBindings.findChildViewById(rootView, id);
      if (editTextUniversity == null) {
        break missingId;
      }

      // The root doubles as parentScrollView, so this cast and the one passed to the constructor
      // agree. A layout whose top element is not a ScrollView throws a ClassCastException at this
      // line, before sub_title_view is checked.
      ScrollView parentScrollView = (ScrollView) rootView;

      id = R.id.sub_title_view;
      TextView subTitleView = ViewBindings.findChildViewById(rootView, id);
      if (subTitleView == null) {
        break missingId;
      }

      id = R.id.view_degree;
      ConstraintLayout viewDegree = ViewBindings.findChildViewById(rootView, id);
      if (viewDegree == null) {
        break missingId;
      }

      return new EducationPageBinding((ScrollView) rootView, editTextDegree, editTextSchool,
          editTextUniversity, parentScrollView, subTitleView, viewDegree);
    }
    // If only view_degree is missing, the first four lookups succeed and the message names
    // view_degree. When several views are missing, the order of the checks decides which id is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
