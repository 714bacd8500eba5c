/*
 * Binds the grants card layout, a CardView holding a date text, a key text and a header image, so
 * a list adapter or screen can fill them without id lookups. The inflate overloads create the
 * layout and pass its root to bind. bind finds the three children in a fixed order and throws on
 * the first missing one.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.lanvotro.apps.android.USAlumniJO.R;

public final class GrantsCellBinding implements ViewBinding {
  /**
   * The card itself; bind casts the root to CardView, so the layout must start with one.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView eventDate;

  @NonNull
  public final TextView eventKey;

  @NonNull
  public final ImageView ivHeader;

  private GrantsCellBinding(@NonNull CardView rootView, @NonNull TextView eventDate,
      @NonNull TextView eventKey, @NonNull ImageView ivHeader) {
    this.rootView = rootView;
    this.eventDate = eventDate;
    this.eventKey = eventKey;
    this.ivHeader = ivHeader;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static GrantsCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrantsCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; when attachToParent is true the root is added
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.grants_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GrantsCellBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Lookups run event_date, event_key, iv_header; if both event_key and iv_header are missing,
    // only event_key is named in the exception.
    missingId: {
      id = R.id.event_date;
      TextView eventDate = ViewBindings.findChildViewById(rootView, id);
      if (eventDate == null) {
        break missingId;
      }

      id = R.id.event_key;
      TextView eventKey = ViewBindings.findChildViewById(rootView, id);
      if (eventKey == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      // Reached only when all three children were found; the root type is checked only at this
      // cast.
      return new GrantsCellBinding((CardView) rootView, eventDate, eventKey, ivHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the first missing id, for example one ending in id/iv_header.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
