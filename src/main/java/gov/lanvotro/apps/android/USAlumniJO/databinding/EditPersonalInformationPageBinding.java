/*
 * Binds the edit_personal_information_page layout to typed fields. These are a save button, a
 * CountryCodePicker from the com.hbb20 library, seven EditText inputs, three ConstraintLayout
 * groups for city, country and date of birth, and the root itself. The inflate overloads produce a
 * view tree and hand it to bind. bind looks up each required id in the same order as the fields
 * are declared, and either returns a complete holder or throws naming the first id it could not
 * find. The holder is built only after every lookup succeeds, so code holding a returned instance
 * can read any field without null checks.
 */
package gov.lanvotro.apps.android.USAlumniJO.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hbb20.CountryCodePicker;

import gov.lanvotro.apps.android.USAlumniJO.R;

/**
 * rootView and parentScrollView are set by bind to the same object, so getRoot() and
 * parentScrollView are interchangeable, and a change to the layout's root type affects both.
 */
public final class EditPersonalInformationPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonSave;

  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final EditText editTextCity;

  @NonNull
  public final EditText editTextCountry;

  @NonNull
  public final EditText editTextDateOfBirth;

  @NonNull
  public final EditText editTextEmail;

  @NonNull
  public final EditText editTextLastName;

  @NonNull
  public final EditText editTextPhone;

  @NonNull
  public final EditText editTextUserName;

  /**
   * Although it is typed ConstraintLayout like the three groups below, this is the root itself and
   * not a child found by id.
   */
  @NonNull
  public final ConstraintLayout parentScrollView;

  @NonNull
  public final ConstraintLayout viewCity;

  @NonNull
  public final ConstraintLayout viewCountry;

  @NonNull
  public final ConstraintLayout viewDateOfBirth;

  private EditPersonalInformationPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonSave, @NonNull CountryCodePicker ccp, @NonNull EditText editTextCity,
      @NonNull EditText editTextCountry, @NonNull EditText editTextDateOfBirth,
      @NonNull EditText editTextEmail, @NonNull EditText editTextLastName,
      @NonNull EditText editTextPhone, @NonNull EditText editTextUserName,
      @NonNull ConstraintLayout parentScrollView, @NonNull ConstraintLayout viewCity,
      @NonNull ConstraintLayout viewCountry, @NonNull ConstraintLayout viewDateOfBirth) {
    this.rootView = rootView;
    this.buttonSave = buttonSave;
    this.ccp = ccp;
    this.editTextCity = editTextCity;
    this.editTextCountry = editTextCountry;
    this.editTextDateOfBirth = editTextDateOfBirth;
    this.editTextEmail = editTextEmail;
    this.editTextLastName = editTextLastName;
    this.editTextPhone = editTextPhone;
    this.editTextUserName = editTextUserName;
    this.parentScrollView = parentScrollView;
    this.viewCity = viewCity;
    this.viewCountry = viewCountry;
    this.viewDateOfBirth = viewDateOfBirth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditPersonalInformationPageBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached from any parent, so the caller decides where getRoot() is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditPersonalInformationPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters here; it is attached in the next step only on
    // request, and then it must be non-null.
    View root = inflater.inflate(R.layout.edit_personal_information_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditPersonalInformationPageBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing child view.
    int id;
    missingId: {
      id = R.id.button_save;
      Button buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.ccp;
      // The assignment casts whatever view sits at R.id.ccp to CountryCodePicker. A view of
      // another type at that id fails with a ClassCastException instead of the missing-view
      // message.
      CountryCodePicker ccp = ViewBindings.findChildViewById(rootView, id);
      if (ccp == null) {
        break missingId;
      }

      id = R.id.editText_city;
      EditText editTextCity = ViewBindings.findChildViewById(rootView, id);
      if (editTextCity == null) {
        break missingId;
      }

      id = R.id.editText_country;
      EditText editTextCountry = ViewBindings.findChildViewById(rootView, id);
      if (editTextCountry == null) {
        break missingId;
      }

      id = R.id.editText_date_of_birth;
      EditText editTextDateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (editTextDateOfBirth == null) {
        break missingId;
      }

      id = R.id.editText_email;
      EditText editTextEmail = ViewBindings.findChildViewById(rootView, id);
      if (editTextEmail == null) {
        break missingId;
      }

      id = R.id.editText_last_name;
      EditText editTextLastName = ViewBindings.findChildViewById(rootView, id);
      if (editTextLastName == null) {
        break missingId;
      }

      id = R.id.editText_phone;
      EditText editTextPhone = ViewBindings.findChildViewById(rootView, id);
      if (editTextPhone == null) {
        break missingId;
      }

      id = R.id.editText_user_name;
      EditText editTextUserName = ViewBindings.findChildViewById(rootView, id);
      if (editTextUserName == null) {
        break missingId;
      }

      // parentScrollView needs no lookup or null check, because it is rootView cast to
      // ConstraintLayout, the same object later passed as the root. If the layout's top element
      // were not a ConstraintLayout, this cast would throw here. id still holds editText_user_name
      // at this point, but no break can happen before id is reassigned.
      ConstraintLayout parentScrollView = (ConstraintLayout) rootView;

      id = R.id.view_city;
      ConstraintLayout viewCity = ViewBindings.findChildViewById(rootView, id);
      if (viewCity == null) {
        break missingId;
      }

      id = R.id.view_country;
      ConstraintLayout viewCountry = ViewBindings.findChildViewById(rootView, id);
      if (viewCountry == null) {
        break missingId;
      }

      id = R.id.view_date_of_birth;
      ConstraintLayout viewDateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (viewDateOfBirth == null) {
        break missingId;
      }

      return new EditPersonalInformationPageBinding((ConstraintLayout) rootView, buttonSave, ccp,
          editTextCity, editTextCountry, editTextDateOfBirth, editTextEmail, editTextLastName,
          editTextPhone, editTextUserName, parentScrollView, viewCity, viewCountry, viewDateOfBirth);
    }
    // The exception reports only the first failure in lookup order. For example, if editText_email
    // and view_city are both missing, the lookups stop at editText_email, the sixth check, and
    // view_city is never reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
