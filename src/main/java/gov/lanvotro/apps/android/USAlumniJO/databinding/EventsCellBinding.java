/*
 * Binds the events_cell layout, a CardView holding date, key and type TextViews and a header
 * ImageView, so callers can fill it without repeated lookups. inflate builds the tree detached,
 * attaches it to the parent only on request, then runs bind. bind checks the four children in
 * order and returns a holder only when all of them exist.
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

public final class EventsCellBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView eventDate;

  @NonNull
  public final TextView eventKey;

  @NonNull
  public final TextView eventType;

  @NonNull
  public final ImageView ivHeader;

  private EventsCellBinding(@NonNull CardView rootView, @NonNull TextView eventDate,
      @NonNull TextView eventKey, @NonNull TextView eventType, @NonNull ImageView ivHeader) {
    this.rootView = rootView;
    this.eventDate = eventDate;
    this.eventKey = eventKey;
    this.eventType = eventType;
    this.ivHeader = ivHeader;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static EventsCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventsCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. When attachToParent is true, parent must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.events_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventsCellBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing child view.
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

      id = R.id.event_type;
      TextView eventType = ViewBindings.findChildViewById(rootView, id);
      if (eventType == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      // The root must be a CardView; a different top element throws a ClassCastException here even
      // though all four children were found.
      return new EventsCellBinding((CardView) rootView, eventDate, eventKey, eventType, ivHeader);
    }
    // For example, with event_key missing, event_date is found, the event_key lookup returns null
    // and the break leaves id as event_key. The message then carries that resource name, and
    // event_type and iv_header are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
