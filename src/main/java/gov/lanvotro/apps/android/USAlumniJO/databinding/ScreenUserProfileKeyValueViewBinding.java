/*
 * Binds screen_user_profile_key_value_view, a key/value row. inflate creates the row from the
 * layout and passes its root to bind. bind resolves the key and value text views by id and throws
 * on the first one that is absent. Callers then fill the two public text fields directly.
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
 * Holds the key and value text views of screen_user_profile_key_value_view under a LinearLayout
 * root.
 */
public final class ScreenUserProfileKeyValueViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set only after a successful lookup in bind, so it is never null on a constructed binding.
   */
  @NonNull
  public final TextView userItemKey;

  @NonNull
  public final TextView userItemValue;

  private ScreenUserProfileKeyValueViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView userItemKey, @NonNull TextView userItemValue) {
    this.rootView = rootView;
    this.userItemKey = userItemKey;
    this.userItemValue = userItemValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenUserProfileKeyValueViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenUserProfileKeyValueViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout params; addView below attaches the row, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.screen_user_profile_key_value_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenUserProfileKeyValueViewBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    // Each lookup overwrites id before searching, so at any break id names exactly the view that
    // was not found.
    missingId: {
      id = R.id.user_item_key;
      TextView userItemKey = ViewBindings.findChildViewById(rootView, id);
      if (userItemKey == null) {
        break missingId;
      }

      // If user_item_key is found but user_item_value is not, id holds R.id.user_item_value at the
      // break, and the message names the value view, not the key.
      id = R.id.user_item_value;
      TextView userItemValue = ViewBindings.findChildViewById(rootView, id);
      if (userItemValue == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the root must be a LinearLayout or the cast
      // throws.
      return new ScreenUserProfileKeyValueViewBinding((LinearLayout) rootView, userItemKey,
          userItemValue);
    }
    // Lookups run in declaration order, so when several views are absent only the first one is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
