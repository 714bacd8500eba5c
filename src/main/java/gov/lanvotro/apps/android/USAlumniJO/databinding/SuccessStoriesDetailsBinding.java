/*
 * Binds the success-story details screen, a scroll view holding the story's title and body text, a
 * thumbnail with a play/pause image, the user image, a nested more-info block and a video card.
 * inflate creates the view from its layout and passes it to bind. bind looks up the seven children
 * in a fixed order and either returns the filled binding or throws a NullPointerException naming
 * the first id it could not find. The more-info block is wrapped by its own binding class, so
 * callers reach its inner views through moreInfoContainer rather than by id.
 */
package gov.lanvotro.apps.android.USAlumniJO.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.lanvotro.apps.android.USAlumniJO.R;

public final class SuccessStoriesDetailsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView SSListNameTitle;

  @NonNull
  public final TextView SSListValue;

  @NonNull
  public final ImageView imgThumnail;

  @NonNull
  public final ImageView ivPlayPause;

  @NonNull
  public final ImageView ivUser;

  /**
   * Holds the nested binding built over the container view, not the container view itself.
   */
  @NonNull
  public final MoreInfoViewBinding moreInfoContainer;

  @NonNull
  public final CardView webvideoLayout2;

  private SuccessStoriesDetailsBinding(@NonNull ScrollView rootView,
      @NonNull TextView SSListNameTitle, @NonNull TextView SSListValue,
      @NonNull ImageView imgThumnail, @NonNull ImageView ivPlayPause, @NonNull ImageView ivUser,
      @NonNull MoreInfoViewBinding moreInfoContainer, @NonNull CardView webvideoLayout2) {
    this.rootView = rootView;
    this.SSListNameTitle = SSListNameTitle;
    this.SSListValue = SSListValue;
    this.imgThumnail = imgThumnail;
    this.ivPlayPause = ivPlayPause;
    this.ivUser = ivUser;
    this.moreInfoContainer = moreInfoContainer;
    this.webvideoLayout2 = webvideoLayout2;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SuccessStoriesDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuccessStoriesDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.success_stories_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuccessStoriesDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so it can be reported below.
    int id;
    // Lookup order decides what is reported: if both img_thumnail and iv_user were absent, id
    // still holds img_thumnail when the block is left, so only that name appears in the message
    // and iv_user is never searched.
    missingId: {
      id = R.id.SS_list_name_title;
      TextView SSListNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (SSListNameTitle == null) {
        break missingId;
      }

      id = R.id.SS_list_value;
      TextView SSListValue = ViewBindings.findChildViewById(rootView, id);
      if (SSListValue == null) {
        break missingId;
      }

      id = R.id.img_thumnail;
      ImageView imgThumnail = ViewBindings.findChildViewById(rootView, id);
      if (imgThumnail == null) {
        break missingId;
      }

      id = R.id.iv_play_pause;
      ImageView ivPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayPause == null) {
        break missingId;
      }

      id = R.id.iv_user;
      ImageView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.more_info_container;
      View moreInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (moreInfoContainer == null) {
        break missingId;
      }
      // Wrapping happens only after the container was found, so the nested bind never receives
      // null; after it returns, the lookups continue with the video card.
      MoreInfoViewBinding binding_moreInfoContainer = MoreInfoViewBinding.bind(moreInfoContainer);

      id = R.id.webvideo_layout2;
      CardView webvideoLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (webvideoLayout2 == null) {
        break missingId;
      }

      return new SuccessStoriesDetailsBinding((ScrollView) rootView, SSListNameTitle, SSListValue,
          imgThumnail, ivPlayPause, ivUser, binding_moreInfoContainer, webvideoLayout2);
    }
    // getResourceName turns the numeric id into its resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
