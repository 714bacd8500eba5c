/*
 * Gives typed access to the occupation_page layout, a ScrollView root holding two
 * TextInputEditText fields and a subtitle TextView. inflate builds the tree and hands it to bind,
 * which looks up the children in a fixed order and constructs the binding only when all are
 * present; parentScrollView is the root object itself, not a child.
 */
package gov.lanvotro.apps.android.USAlumniJO.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import gov.lanvotro.apps.android.USAlumniJO.R;

public final class OccupationPageBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextInputEditText editTextOccupation;

  @NonNull
  public final TextInputEditText editTextOrganization;

  @NonNull
  public final ScrollView parentScrollView;

  @NonNull
  public final TextView subTitleView;

  private OccupationPageBinding(@NonNull ScrollView rootView,
      @NonNull TextInputEditText editTextOccupation,
      @NonNull TextInputEditText editTextOrganization, @NonNull ScrollView parentScrollView,
      @NonNull TextView subTitleView) {
    this.rootView = rootView;
    this.editTextOccupation = editTextOccupation;
    this.editTextOrganization = editTextOrganization;
    this.parentScrollView = parentScrollView;
    this.subTitleView = subTitleView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the ScrollView type, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static OccupationPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OccupationPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout params;
    // attaching is left to the flag below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.occupation_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OccupationPageBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      TextInputEditText editTextOccupation = ViewBindings.findChildViewById(rootView, R.id.editText_occupation);
      if (editTextOccupation == null) {
        id = R.id.editText_occupation;
        break missingId;
      }
      TextInputEditText editTextOrganization = ViewBindings.findChildViewById(rootView, R.id.editText_organization);
      if (editTextOrganization == null) {
        id = R.id.editText_organization;
        break missingId;
      }
      // This cast sits after the two edit-text lookups, so a missing edit text is reported before
      // a wrong root type throws ClassCastException.
      ScrollView parentScrollView = (ScrollView) rootView;

      TextView subTitleView = ViewBindings.findChildViewById(rootView, R.id.sub_title_view);
      if (subTitleView == null) {
        id = R.id.sub_title_view;
        break missingId;
      }

      return new OccupationPageBinding((ScrollView) rootView, editTextOccupation,
          editTextOrganization, parentScrollView, subTitleView);
    }
    // Example: with editText_occupation present and editText_organization absent, id holds
    // R.id.editText_organization, sub_title_view is never looked up, and the message ends with
    // that ID's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
