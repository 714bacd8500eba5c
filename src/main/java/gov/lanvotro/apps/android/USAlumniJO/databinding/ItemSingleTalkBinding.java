/*
 * Binds one talk item: a ConstraintLayout with name and artist texts and an image inside a
 * CardView, so the nested talks list can fill each row. inflate creates the layout and passes its
 * root to bind. bind finds the four children in a fixed order and throws on the first missing one,
 * naming its id. An instance keeps only these references and does no lookups after bind.
 */
package gov.lanvotro.apps.android.USAlumniJO.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.lanvotro.apps.android.USAlumniJO.R;

public final class ItemSingleTalkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView artistTextView;

  /**
   * The card wrapping the audio image; exposed so the caller can handle clicks or styling on the
   * card as a whole.
   */
  @NonNull
  public final CardView audioCardView;

  /**
   * Found by its own id under the root, not taken from the card, so it must carry that id in the
   * layout.
   */
  @NonNull
  public final ImageView audioImageView;

  @NonNull
  public final TextView nameTextView;

  private ItemSingleTalkBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView artistTextView, @NonNull CardView audioCardView,
      @NonNull ImageView audioImageView, @NonNull TextView nameTextView) {
    this.rootView = rootView;
    this.artistTextView = artistTextView;
    this.audioCardView = audioCardView;
    this.audioImageView = audioImageView;
    this.nameTextView = nameTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSingleTalkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSingleTalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only; when attachToParent is true the root is added by
    // hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_single_talk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSingleTalkBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Order is artistTextView, audioCardView, audioImageView, nameTextView; with the card and the
    // name both missing, only audioCardView is reported.
    missingId: {
      id = R.id.artistTextView;
      TextView artistTextView = ViewBindings.findChildViewById(rootView, id);
      if (artistTextView == null) {
        break missingId;
      }

      id = R.id.audioCardView;
      CardView audioCardView = ViewBindings.findChildViewById(rootView, id);
      if (audioCardView == null) {
        break missingId;
      }

      id = R.id.audioImageView;
      ImageView audioImageView = ViewBindings.findChildViewById(rootView, id);
      if (audioImageView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      // The root cast runs only after all four children are found, so a root of the wrong type
      // throws ClassCastException here and not earlier.
      return new ItemSingleTalkBinding((ConstraintLayout) rootView, artistTextView, audioCardView,
          audioImageView, nameTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, for example one ending in id/nameTextView.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
