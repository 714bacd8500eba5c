/*
 * Gives typed access to the personal_information_page layout, a NestedScrollView root with a
 * country code picker, eleven EditText-type inputs, a RecyclerView, a subtitle and four
 * ConstraintLayout containers. inflate builds the tree and passes it to bind, which resolves the
 * eighteen child views one by one and builds the binding only once every one is found;
 * parentScrollView is the root itself. Adding or removing a view means changing the field, the
 * constructor parameter list and the lookup in bind together, in matching order.
 */
package gov.lanvotro.apps.android.USAlumniJO.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.hbb20.CountryCodePicker;

import gov.lanvotro.apps.android.USAlumniJO.R;

public final class PersonalInformationPageBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final EditText editTextDateOfBirth;

  @NonNull
  public final EditText editTextEmail;

  @NonNull
  public final EditText editTextFieldOfExperience;

  @NonNull
  public final EditText editTextFullName;

  @NonNull
  public final EditText editTextLocation;

  @NonNull
  public final EditText editTextOccupation;

  @NonNull
  public final EditText editTextOrganization;

  /**
   * Declared as TextInputEditText, unlike most inputs here, so the view under editText_password
   * must be that class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextInputEditText editTextPassword;

  @NonNull
  public final EditText editTextPhone;

  @NonNull
  public final EditText editTextPrograms;

  /**
   * The same typing rule as editTextPassword applies to editText_re_enter_password.
   */
  @NonNull
  public final TextInputEditText editTextReEnterPassword;

  @NonNull
  public final NestedScrollView parentScrollView;

  @NonNull
  public final RecyclerView programsRecyclerView;

  @NonNull
  public final TextView subTitleView;

  @NonNull
  public final ConstraintLayout viewDateOfBirth;

  @NonNull
  public final ConstraintLayout viewFieldOfExperience;

  @NonNull
  public final ConstraintLayout viewLocation;

  @NonNull
  public final ConstraintLayout viewPrograms;

  /**
   * Arguments arrive in the same order as the fields; the call in bind must list them identically,
   * since several share the type EditText or ConstraintLayout and a swap would still compile.
   */
  private PersonalInformationPageBinding(@NonNull NestedScrollView rootView,
      @NonNull CountryCodePicker ccp, @NonNull EditText editTextDateOfBirth,
      @NonNull EditText editTextEmail, @NonNull EditText editTextFieldOfExperience,
      @NonNull EditText editTextFullName, @NonNull EditText editTextLocation,
      @NonNull EditText editTextOccupation, @NonNull EditText editTextOrganization,
      @NonNull TextInputEditText editTextPassword, @NonNull EditText editTextPhone,
      @NonNull EditText editTextPrograms, @NonNull TextInputEditText editTextReEnterPassword,
      @NonNull NestedScrollView parentScrollView, @NonNull RecyclerView programsRecyclerView,
      @NonNull TextView subTitleView, @NonNull ConstraintLayout viewDateOfBirth,
      @NonNull ConstraintLayout viewFieldOfExperience, @NonNull ConstraintLayout viewLocation,
      @NonNull ConstraintLayout viewPrograms) {
    this.rootView = rootView;
    this.ccp = ccp;
    this.editTextDateOfBirth = editTextDateOfBirth;
    this.editTextEmail = editTextEmail;
    this.editTextFieldOfExperience = editTextFieldOfExperience;
    this.editTextFullName = editTextFullName;
    this.editTextLocation = editTextLocation;
    this.editTextOccupation = editTextOccupation;
    this.editTextOrganization = editTextOrganization;
    this.editTextPassword = editTextPassword;
    this.editTextPhone = editTextPhone;
    this.editTextPrograms = editTextPrograms;
    this.editTextReEnterPassword = editTextReEnterPassword;
    this.parentScrollView = parentScrollView;
    this.programsRecyclerView = programsRecyclerView;
    this.subTitleView = subTitleView;
    this.viewDateOfBirth = viewDateOfBirth;
    this.viewFieldOfExperience = viewFieldOfExperience;
    this.viewLocation = viewLocation;
    this.viewPrograms = viewPrograms;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalInformationPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalInformationPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but not attaching gives the root layout params from parent;
    // attachment then happens only when attachToParent is true, and that case needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.personal_information_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalInformationPageBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookups run in a fixed order and the first absent ID wins: if editText_phone and
      // programsRecyclerView were both missing, id would hold R.id.editText_phone and nothing
      // after it is searched.
      CountryCodePicker ccp = ViewBindings.findChildViewById(rootView, R.id.ccp);
      if (ccp == null) {
        id = R.id.ccp;
        break missingId;
      }
      EditText editTextDateOfBirth = ViewBindings.findChildViewById(rootView, R.id.editText_date_of_birth);
      if (editTextDateOfBirth == null) {
        id = R.id.editText_date_of_birth;
        break missingId;
      }
      EditText editTextEmail = ViewBindings.findChildViewById(rootView, R.id.editText_email);
      if (editTextEmail == null) {
        id = R.id.editText_email;
        break missingId;
      }
      EditText editTextFieldOfExperience = ViewBindings.findChildViewById(rootView, R.id.editText_field_of_experience);
      if (editTextFieldOfExperience == null) {
        id = R.id.editText_field_of_experience;
        break missingId;
      }
      // IDs mix styles, such as editTextFullName and editTextOccupation beside editText_email;
      // each must match the layout's spelling exactly, or the lookup returns null and bind throws.
      EditText editTextFullName = ViewBindings.findChildViewById(rootView, R.id.editTextFullName);
      if (editTextFullName == null) {
        id = R.id.editTextFullName;
        break missingId;
      }
      EditText editTextLocation = ViewBindings.findChildViewById(rootView, R.id.editText_location);
      if (editTextLocation == null) {
        id = R.id.editText_location;
        break missingId;
      }
      EditText editTextOccupation = ViewBindings.findChildViewById(rootView, R.id.editTextOccupation);
      if (editTextOccupation == null) {
        id = R.id.editTextOccupation;
        break missingId;
      }
      EditText editTextOrganization = ViewBindings.findChildViewById(rootView, R.id.editText_organization);
      if (editTextOrganization == null) {
        id = R.id.editText_organization;
        break missingId;
      }
      // The generic lookup is assigned to the declared type, so a view of the wrong class here
      // fails with ClassCastException rather than the missing-view error.
      TextInputEditText editTextPassword = ViewBindings.findChildViewById(rootView, R.id.editText_password);
      if (editTextPassword == null) {
        id = R.id.editText_password;
        break missingId;
      }
      EditText editTextPhone = ViewBindings.findChildViewById(rootView, R.id.editText_phone);
      if (editTextPhone == null) {
        id = R.id.editText_phone;
        break missingId;
      }
      EditText editTextPrograms = ViewBindings.findChildViewById(rootView, R.id.editText_programs);
      if (editTextPrograms == null) {
        id = R.id.editText_programs;
        break missingId;
      }
      TextInputEditText editTextReEnterPassword = ViewBindings.findChildViewById(rootView, R.id.editText_re_enter_password);
      if (editTextReEnterPassword == null) {
        id = R.id.editText_re_enter_password;
        break missingId;
      }
      // The root cast comes after twelve successful lookups, so any missing input among them is
      // reported before a non-NestedScrollView root would throw.
      NestedScrollView parentScrollView = (NestedScrollView) rootView;

      RecyclerView programsRecyclerView = ViewBindings.findChildViewById(rootView, R.id.programsRecyclerView);
      if (programsRecyclerView == null) {
        id = R.id.programsRecyclerView;
        break missingId;
      }
      TextView subTitleView = ViewBindings.findChildViewById(rootView, R.id.sub_title_view);
      if (subTitleView == null) {
        id = R.id.sub_title_view;
        break missingId;
      }
      // The four ConstraintLayout lookups close the sequence; viewPrograms is the last check
      // before construction.
      ConstraintLayout viewDateOfBirth = ViewBindings.findChildViewById(rootView, R.id.view_date_of_birth);
      if (viewDateOfBirth == null) {
        id = R.id.view_date_of_birth;
        break missingId;
      }
      ConstraintLayout viewFieldOfExperience = ViewBindings.findChildViewById(rootView, R.id.view_field_of_experience);
      if (viewFieldOfExperience == null) {
        id = R.id.view_field_of_experience;
        break missingId;
      }
      ConstraintLayout viewLocation = ViewBindings.findChildViewById(rootView, R.id.view_location);
      if (viewLocation == null) {
        id = R.id.view_location;
        break missingId;
      }
      ConstraintLayout viewPrograms = ViewBindings.findChildViewById(rootView, R.id.view_programs);
      if (viewPrograms == null) {
        id = R.id.view_programs;
        break missingId;
      }

      // Passes the root twice, once as rootView and once as parentScrollView, so both fields hold
      // the same object.
      return new PersonalInformationPageBinding((NestedScrollView) rootView, ccp,
          editTextDateOfBirth, editTextEmail, editTextFieldOfExperience, editTextFullName,
          editTextLocation, editTextOccupation, editTextOrganization, editTextPassword, editTextPhone,
          editTextPrograms, editTextReEnterPassword, parentScrollView, programsRecyclerView,
          subTitleView, viewDateOfBirth, viewFieldOfExperience, viewLocation, viewPrograms);
    }
    // Reached only by break missingId; getResourceName turns the numeric ID into a
    // package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
