/*
 * Binds screen_user_profile_sections_view, the header of a profile section with a title and an
 * edit icon. inflate creates the header from the layout and hands its root to bind. bind looks up
 * the icon first and then the title, stopping at the first absent id. The resulting binding
 * exposes both views as non-null public fields.
 */
package gov.lanvotro.apps.android.USAlumniJO.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.lanvotro.apps.android.USAlumniJO.R;

/**
 * Holds the title and the edit icon of screen_user_profile_sections_view under a LinearLayout
 * root.
 */
public final class ScreenUserProfileSectionsViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * ImageView looked up by profile_section_editview; the binding does not attach any click
   * handling to it.
   */
  @NonNull
  public final ImageView profileSectionEditview;

  /**
   * TextView for the section heading, resolved after the edit icon in bind.
   */
  @NonNull
  public final TextView profileSectionTitle;

  private ScreenUserProfileSectionsViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView profileSectionEditview, @NonNull TextView profileSectionTitle) {
    this.rootView = rootView;
    this.profileSectionEditview = profileSectionEditview;
    this.profileSectionTitle = profileSectionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenUserProfileSectionsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenUserProfileSectionsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own; the root joins the parent only through the explicit
    // addView when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.screen_user_profile_sections_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenUserProfileSectionsViewBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    // The labeled block gives one exit for every failed lookup; falling out of it goes straight to
    // the exception.
    missingId: {
      id = R.id.profile_section_editview;
      ImageView profileSectionEditview = ViewBindings.findChildViewById(rootView, id);
      if (profileSectionEditview == null) {
        break missingId;
      }

      // Example: with profile_section_editview present and profile_section_title absent, id is
      // R.id.profile_section_title when the break runs, so that name reaches the message.
      id = R.id.profile_section_title;
      TextView profileSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileSectionTitle == null) {
        break missingId;
      }

      // Only reached when both views exist; the root view itself must be a LinearLayout for this
      // cast.
      return new ScreenUserProfileSectionsViewBinding((LinearLayout) rootView,
          profileSectionEditview, profileSectionTitle);
    }
    // If the id at the break has no resource entry, getResourceName throws its own not-found
    // exception instead of the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
