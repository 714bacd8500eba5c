/*
 * Binds the events_program_view_item layout, a LinearLayout row holding a key TextView and a value
 * TextView with ids profile_section_item_key and profile_section_item_value. Both inflate
 * overloads end in bind. bind returns a holder only after finding both TextViews, and otherwise
 * throws naming the first absent id.
 */
package gov.lanvotro.apps.android.USAlumniJO.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.lanvotro.apps.android.USAlumniJO.R;

public final class EventsProgramViewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView profileSectionItemKey;

  @NonNull
  public final TextView profileSectionItemValue;

  private EventsProgramViewItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView profileSectionItemKey, @NonNull TextView profileSectionItemValue) {
    this.rootView = rootView;
    this.profileSectionItemKey = profileSectionItemKey;
    this.profileSectionItemValue = profileSectionItemValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventsProgramViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventsProgramViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached and added to the parent only when attachToParent is true, and
    // in that case the parent must be non-null.
    View root = inflater.inflate(R.layout.events_program_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventsProgramViewItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing child view.
    int id;
    missingId: {
      // The key is checked first, so if both ids are missing the exception names
      // profile_section_item_key.
      id = R.id.profile_section_item_key;
      TextView profileSectionItemKey = ViewBindings.findChildViewById(rootView, id);
      if (profileSectionItemKey == null) {
        break missingId;
      }

      id = R.id.profile_section_item_value;
      TextView profileSectionItemValue = ViewBindings.findChildViewById(rootView, id);
      if (profileSectionItemValue == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other top element fails with a ClassCastException
      // after both lookups succeed.
      return new EventsProgramViewItemBinding((LinearLayout) rootView, profileSectionItemKey,
          profileSectionItemValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
