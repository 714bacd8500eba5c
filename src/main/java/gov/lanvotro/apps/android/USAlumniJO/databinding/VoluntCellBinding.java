/*
 * Binds a card cell with a header image and two text views for an event date and an event key,
 * rooted in a CardView. Inflating through either method ends in bind, which finds the three
 * children in the order date, key, header and returns them together. The first one missing stops
 * the search and is named in a NullPointerException.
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

public final class VoluntCellBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView eventDate;

  @NonNull
  public final TextView eventKey;

  @NonNull
  public final ImageView ivHeader;

  private VoluntCellBinding(@NonNull CardView rootView, @NonNull TextView eventDate,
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
  public static VoluntCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoluntCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies only layout parameters here; addView below attaches the
    // card only if attachToParent is true.
    View root = inflater.inflate(R.layout.volunt_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoluntCellBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so it can be reported below.
    int id;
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

      // A root other than a CardView fails this cast with a ClassCastException even when every
      // child was found.
      return new VoluntCellBinding((CardView) rootView, eventDate, eventKey, ivHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
