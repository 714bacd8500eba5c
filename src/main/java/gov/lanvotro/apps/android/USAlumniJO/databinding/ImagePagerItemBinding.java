/*
 * Binds the pager item layout, whose root is itself the ImageView, so no child lookups are made
 * and a missing-view error cannot occur. inflate creates the view and passes it to bind, which
 * only checks for null and casts.
 */
package gov.lanvotro.apps.android.USAlumniJO.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import gov.lanvotro.apps.android.USAlumniJO.R;

public final class ImagePagerItemBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * The same object as rootView; the two fields differ only in name.
   */
  @NonNull
  public final ImageView imageView;

  private ImagePagerItemBinding(@NonNull ImageView rootView, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ImagePagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImagePagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.image_pager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImagePagerItemBinding bind(@NonNull View rootView) {
    // Explicit null check, because no lookup would otherwise fail with a named message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an ImageView throws ClassCastException here.
    ImageView imageView = (ImageView) rootView;

    return new ImagePagerItemBinding((ImageView) rootView, imageView);
  }
}
