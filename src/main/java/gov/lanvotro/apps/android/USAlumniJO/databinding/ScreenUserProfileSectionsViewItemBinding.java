/*
 * Binds screen_user_profile_sections_view_item, a single key/value line inside a profile section.
 * inflate creates the line from its layout and passes the root to bind. bind resolves the key text
 * view, then the value text view, and throws naming the first id it cannot find. A successful bind
 * returns an instance holding the LinearLayout root and both text views.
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

/**
 * Holds the key and value text views of screen_user_profile_sections_view_item under a
 * LinearLayout root.
 */
public final class ScreenUserProfileSectionsViewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * TextView under profile_section_item_key; required, so a layout without it never yields a
   * binding.
   */
  @NonNull
  public final TextView profileSectionItemKey;

  /**
   * TextView under profile_section_item_value; resolved second in bind.
   */
  @NonNull
  public final TextView profileSectionItemValue;

  private ScreenUserProfileSectionsViewItemBinding(@NonNull LinearLayout rootView,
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
  public static ScreenUserProfileSectionsViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenUserProfileSectionsViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching is done by the addView call
    // when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.screen_user_profile_sections_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenUserProfileSectionsViewItemBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    missingId: {
      // The key is searched first; if it is absent the value is never looked up and the key's id
      // is reported.
      id = R.id.profile_section_item_key;
      TextView profileSectionItemKey = ViewBindings.findChildViewById(rootView, id);
      if (profileSectionItemKey == null) {
        break missingId;
      }

      // Example: key found and value missing leaves id at R.id.profile_section_item_value, so the
      // exception names the value view.
      id = R.id.profile_section_item_value;
      TextView profileSectionItemValue = ViewBindings.findChildViewById(rootView, id);
      if (profileSectionItemValue == null) {
        break missingId;
      }

      // Both views were found; the cast needs the root to be a LinearLayout, otherwise
      // ClassCastException is thrown.
      return new ScreenUserProfileSectionsViewItemBinding((LinearLayout) rootView,
          profileSectionItemKey, profileSectionItemValue);
    }
    // The resource name of the failing id makes the message readable instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
