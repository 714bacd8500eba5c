/*
 * Binds the add_success_story layout, whose root is a ConstraintLayout, to typed references. These
 * cover an add button, an image-upload control with its label, text inputs for the story and a
 * YouTube URL, and an image view. Both inflate overloads end in bind, which resolves each of the
 * six children by id. bind either returns a fully populated binding or throws NullPointerException
 * naming the first id it could not find.
 */
package gov.lanvotro.apps.android.USAlumniJO.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.lanvotro.apps.android.USAlumniJO.R;

public final class AddSuccessStoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonAdd;

  /**
   * Declared as a LinearLayout, so bind expects a LinearLayout at button_image_upload; any other
   * view class there throws ClassCastException when assigned.
   */
  @NonNull
  public final LinearLayout buttonImageUpload;

  @NonNull
  public final TextView buttonImageUploadText;

  @NonNull
  public final EditText etStory;

  @NonNull
  public final EditText etYoutubeUrl;

  @NonNull
  public final ImageView successStoryAddImageImage;

  private AddSuccessStoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonAdd, @NonNull LinearLayout buttonImageUpload,
      @NonNull TextView buttonImageUploadText, @NonNull EditText etStory,
      @NonNull EditText etYoutubeUrl, @NonNull ImageView successStoryAddImageImage) {
    this.rootView = rootView;
    this.buttonAdd = buttonAdd;
    this.buttonImageUpload = buttonImageUpload;
    this.buttonImageUploadText = buttonImageUploadText;
    this.etStory = etStory;
    this.etYoutubeUrl = etYoutubeUrl;
    this.successStoryAddImageImage = successStoryAddImageImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddSuccessStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddSuccessStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false; when attachToParent is set the root is added by hand, so
    // the returned view is the new root rather than the parent.
    View root = inflater.inflate(R.layout.add_success_story, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddSuccessStoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    // Each failed lookup breaks out of this block with id set to that lookup, so the exception
    // names exactly the view that is missing.
    missingId: {
      id = R.id.button_add;
      Button buttonAdd = ViewBindings.findChildViewById(rootView, id);
      if (buttonAdd == null) {
        break missingId;
      }

      id = R.id.button_image_upload;
      LinearLayout buttonImageUpload = ViewBindings.findChildViewById(rootView, id);
      if (buttonImageUpload == null) {
        break missingId;
      }

      id = R.id.button_image_upload_text;
      TextView buttonImageUploadText = ViewBindings.findChildViewById(rootView, id);
      if (buttonImageUploadText == null) {
        break missingId;
      }

      id = R.id.et_story;
      EditText etStory = ViewBindings.findChildViewById(rootView, id);
      if (etStory == null) {
        break missingId;
      }

      id = R.id.et_youtube_url;
      EditText etYoutubeUrl = ViewBindings.findChildViewById(rootView, id);
      if (etYoutubeUrl == null) {
        break missingId;
      }

      id = R.id.success_story_add_image_image;
      ImageView successStoryAddImageImage = ViewBindings.findChildViewById(rootView, id);
      if (successStoryAddImageImage == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the root cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new AddSuccessStoryBinding((ConstraintLayout) rootView, buttonAdd,
          buttonImageUpload, buttonImageUploadText, etStory, etYoutubeUrl,
          successStoryAddImageImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
