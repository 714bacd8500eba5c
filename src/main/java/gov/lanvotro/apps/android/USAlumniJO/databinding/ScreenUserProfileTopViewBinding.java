/*
 * Binds screen_user_profile_top_view, the head of the profile with picture, name, location and two
 * edit icons. inflate creates the layout and forwards its root to bind. bind resolves five views
 * in a fixed order and throws naming the first one missing. The public fields are filled only in
 * the private constructor, so a returned binding has all five.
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
 * Holds the profile image, name and location and the two edit icons of
 * screen_user_profile_top_view under a LinearLayout root.
 */
public final class ScreenUserProfileTopViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * ImageView under edit_profile_image, distinct from profileImage below, which holds the picture
   * itself.
   */
  @NonNull
  public final ImageView editProfileImage;

  /**
   * ImageView under personal_info_editview; the binding only exposes it and sets no listener.
   */
  @NonNull
  public final ImageView personalInfoEditview;

  @NonNull
  public final ImageView profileImage;

  /**
   * TextView for the location line; the binding leaves its text as the layout defines it.
   */
  @NonNull
  public final TextView profileUserLocation;

  @NonNull
  public final TextView profileUserName;

  private ScreenUserProfileTopViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView editProfileImage, @NonNull ImageView personalInfoEditview,
      @NonNull ImageView profileImage, @NonNull TextView profileUserLocation,
      @NonNull TextView profileUserName) {
    this.rootView = rootView;
    this.editProfileImage = editProfileImage;
    this.personalInfoEditview = personalInfoEditview;
    this.profileImage = profileImage;
    this.profileUserLocation = profileUserLocation;
    this.profileUserName = profileUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenUserProfileTopViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenUserProfileTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used for layout params only; the root is attached by the addView below when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.screen_user_profile_top_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenUserProfileTopViewBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    // Any of the five lookups can break out; id keeps whichever id was last assigned, so the error
    // names that view.
    missingId: {
      // Lookups go in declaration order: edit_profile_image, personal_info_editview,
      // profile_image, profile_user_location, profile_user_name.
      id = R.id.edit_profile_image;
      ImageView editProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (editProfileImage == null) {
        break missingId;
      }

      id = R.id.personal_info_editview;
      ImageView personalInfoEditview = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoEditview == null) {
        break missingId;
      }

      // Example: if profile_image and profile_user_name are both absent, the break happens here
      // with id at R.id.profile_image, so only profile_image is reported.
      id = R.id.profile_image;
      ImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.profile_user_location;
      TextView profileUserLocation = ViewBindings.findChildViewById(rootView, id);
      if (profileUserLocation == null) {
        break missingId;
      }

      id = R.id.profile_user_name;
      TextView profileUserName = ViewBindings.findChildViewById(rootView, id);
      if (profileUserName == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root must be a LinearLayout for the cast.
      return new ScreenUserProfileTopViewBinding((LinearLayout) rootView, editProfileImage,
          personalInfoEditview, profileImage, profileUserLocation, profileUserName);
    }
    // getResourceName converts the integer id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
