/*
 * Wraps the screen_mentorship_form layout: a LinearLayout root with a FrameLayout container, a
 * ViewPager2, a title TextView and two ImageViews, one for dismiss and one for back. Callers
 * inflate it through either inflate overload or bind an existing view, and every path ends in
 * bind. bind requires all five ids to resolve before the constructor runs, so no field of a
 * returned instance is null. getRoot returns the stored root field.
 */
package gov.lanvotro.apps.android.USAlumniJO.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import gov.lanvotro.apps.android.USAlumniJO.R;

public final class ScreenMentorshipFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView dismissImageView;

  @NonNull
  public final ViewPager2 mentorshipFormViewPager;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final ImageView toolBarItemBack;

  private ScreenMentorshipFormBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout container, @NonNull ImageView dismissImageView,
      @NonNull ViewPager2 mentorshipFormViewPager, @NonNull TextView titleTextView,
      @NonNull ImageView toolBarItemBack) {
    this.rootView = rootView;
    this.container = container;
    this.dismissImageView = dismissImageView;
    this.mentorshipFormViewPager = mentorshipFormViewPager;
    this.titleTextView = titleTextView;
    this.toolBarItemBack = toolBarItemBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenMentorshipFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenMentorshipFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation passes parent only for layout parameters; attachment happens separately, so bind
    // sees the layout root itself, and attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.screen_mentorship_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenMentorshipFormBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the failing id is still in scope after a break.
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.dismissImageView;
      ImageView dismissImageView = ViewBindings.findChildViewById(rootView, id);
      if (dismissImageView == null) {
        break missingId;
      }

      id = R.id.mentorshipFormViewPager;
      ViewPager2 mentorshipFormViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mentorshipFormViewPager == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.toolBarItem_back;
      ImageView toolBarItemBack = ViewBindings.findChildViewById(rootView, id);
      if (toolBarItemBack == null) {
        break missingId;
      }

      // Reached only after all five lookups returned non-null views; the root is cast to
      // LinearLayout, so a different root type throws ClassCastException.
      return new ScreenMentorshipFormBinding((LinearLayout) rootView, container, dismissImageView,
          mentorshipFormViewPager, titleTextView, toolBarItemBack);
    }
    // For a missing dismissImageView, id still holds R.id.dismissImageView, and the thrown message
    // ends with id/dismissImageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
