/*
 * Binds the events_program_view_item_with_location layout, which uses the same key and value ids
 * as events_program_view_item plus a button_get_directions TextView, all under a LinearLayout
 * root. bind checks button_get_directions first and then the key and value, so a layout missing
 * only the directions view fails before the shared ids are looked up. inflate always inflates
 * detached, attaches only when asked, and hands the result to bind.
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

public final class EventsProgramViewItemWithLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * It is declared as a TextView, not a Button, so the layout may place a TextView or any subclass
   * at this id.
   */
  @NonNull
  public final TextView buttonGetDirections;

  @NonNull
  public final TextView profileSectionItemKey;

  @NonNull
  public final TextView profileSectionItemValue;

  private EventsProgramViewItemWithLocationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView buttonGetDirections, @NonNull TextView profileSectionItemKey,
      @NonNull TextView profileSectionItemValue) {
    this.rootView = rootView;
    this.buttonGetDirections = buttonGetDirections;
    this.profileSectionItemKey = profileSectionItemKey;
    this.profileSectionItemValue = profileSectionItemValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventsProgramViewItemWithLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventsProgramViewItemWithLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters to the inflater. Attaching happens in the next step
    // only when asked for, and then parent must be non-null.
    View root = inflater.inflate(R.layout.events_program_view_item_with_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventsProgramViewItemWithLocationBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing child view.
    int id;
    missingId: {
      id = R.id.button_get_directions;
      TextView buttonGetDirections = ViewBindings.findChildViewById(rootView, id);
      if (buttonGetDirections == null) {
        break missingId;
      }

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

      return new EventsProgramViewItemWithLocationBinding((LinearLayout) rootView,
          buttonGetDirections, profileSectionItemKey, profileSectionItemValue);
    }
    // For example, if only profile_section_item_value is missing, the first two lookups pass, id
    // is left at profile_section_item_value, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
