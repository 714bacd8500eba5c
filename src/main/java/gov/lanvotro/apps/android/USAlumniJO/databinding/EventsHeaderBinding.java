/*
 * Binds the events_header layout: two AppCompatTextViews with ids active_events and all_events,
 * and a LinearLayout root that is exposed twice, as getRoot() and as clEvents. bind looks up the
 * two text views, then reuses the root itself for clEvents, so only those two ids can ever be
 * reported missing.
 */
package gov.lanvotro.apps.android.USAlumniJO.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.lanvotro.apps.android.USAlumniJO.R;

public final class EventsHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView activeEvents;

  @NonNull
  public final AppCompatTextView allEvents;

  /**
   * This is the same instance as rootView; it is never looked up by id.
   */
  @NonNull
  public final LinearLayout clEvents;

  private EventsHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView activeEvents, @NonNull AppCompatTextView allEvents,
      @NonNull LinearLayout clEvents) {
    this.rootView = rootView;
    this.activeEvents = activeEvents;
    this.allEvents = allEvents;
    this.clEvents = clEvents;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. The explicit addView below runs only when
    // attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.events_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventsHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing child view.
    int id;
    missingId: {
      id = R.id.active_events;
      AppCompatTextView activeEvents = ViewBindings.findChildViewById(rootView, id);
      if (activeEvents == null) {
        break missingId;
      }

      id = R.id.all_events;
      AppCompatTextView allEvents = ViewBindings.findChildViewById(rootView, id);
      if (allEvents == null) {
        break missingId;
      }

      // clEvents needs no lookup because the root itself is cast. If the top element is not a
      // LinearLayout, this line throws a ClassCastException instead of the missing-view error.
      LinearLayout clEvents = (LinearLayout) rootView;

      return new EventsHeaderBinding((LinearLayout) rootView, activeEvents, allEvents, clEvents);
    }
    // id can only be active_events or all_events here, because the field taken from the root never
    // breaks out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
