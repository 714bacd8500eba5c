/*
 * Binds the date block layout: a header, a calendar icon and date and time texts inside a
 * LinearLayout, so a screen can show an event's date and time. inflate creates the layout and
 * passes its root to bind. bind takes the root itself as clDate, then finds the four children in
 * order and throws on the first missing one. Unlike the other bindings here, the root type is
 * checked before any child.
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

public final class LayoutDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, so changes made through either field affect the same view.
   */
  @NonNull
  public final LinearLayout clDate;

  @NonNull
  public final ImageView ivCalender;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvTime;

  /**
   * bind passes the same root object for rootView and clDate.
   */
  private LayoutDateBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout clDate,
      @NonNull ImageView ivCalender, @NonNull TextView tvDate, @NonNull TextView tvHeader,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.clDate = clDate;
    this.ivCalender = ivCalender;
    this.tvDate = tvDate;
    this.tvHeader = tvHeader;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the manual add below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The root cast runs first here. A root that is not a LinearLayout throws ClassCastException
    // before any child is checked.
    missingId: {
      // The root layout is also exposed as clDate.
      LinearLayout clDate = (LinearLayout) rootView;

      // Order is iv_calender, tv_date, tv_header, tv_time; with tv_date and tv_time both missing,
      // only tv_date is reported.
      id = R.id.iv_calender;
      ImageView ivCalender = ViewBindings.findChildViewById(rootView, id);
      if (ivCalender == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // This second cast is of the object already cast to clDate, so it cannot fail at this point.
      return new LayoutDateBinding((LinearLayout) rootView, clDate, ivCalender, tvDate,
          tvHeader, tvTime);
    }
    // Reached only on a missing child; a wrong root type has already thrown before this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
