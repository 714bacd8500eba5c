/*
 * Binds the fragment_home layout, rooted at a LinearLayout, to typed, non-null fields for thirteen
 * required views: eight CardViews, four Guidelines and one ConstraintLayout. The inflate overloads
 * build the view tree and pass its root to bind. bind searches beneath that root for each id in a
 * fixed order and calls the private constructor only when all thirteen are found. The first absent
 * id ends the search with a NullPointerException naming it, so callers never receive a binding
 * with unset fields.
 */
package gov.lanvotro.apps.android.USAlumniJO.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.lanvotro.apps.android.USAlumniJO.R;

/**
 * The Class FragmentHomeBinding
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Private and typed as LinearLayout so getRoot can return the narrower type that ViewBinding
   * allows.
   */
  @NonNull
  private final LinearLayout rootView;

  /** The about card view. */
  @NonNull
  public final CardView aboutCardView;

  /** The alumni talks card view. */
  @NonNull
  public final CardView alumniTalksCardView;

  /** The blogs card view. */
  @NonNull
  public final CardView blogsCardView;

  /** The chat card view. */
  @NonNull
  public final CardView chatCardView;

  /** The end guideline. */
  @NonNull
  public final Guideline endGuideline;

  /** The end guideline 2. */
  @NonNull
  public final Guideline endGuideline2;

  /** The events card view. */
  @NonNull
  public final CardView eventsCardView;

  /** The funding opportunities card view. */
  @NonNull
  public final CardView fundingOpportunitiesCardView;

  /** The layout 1. */
  @NonNull
  public final ConstraintLayout layout1;

  /** The mentorship card view. */
  @NonNull
  public final CardView mentorshipCardView;

  /** The news letter card view. */
  @NonNull
  public final CardView newsLetterCardView;

  /** The start guideline. */
  @NonNull
  public final Guideline startGuideline;

  /** The start guideline 2. */
  @NonNull
  public final Guideline startGuideline2;

  /**
   * Private, so every instance comes from bind, after all thirteen lookups have returned non-null.
   */
  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull CardView aboutCardView,
      @NonNull CardView alumniTalksCardView, @NonNull CardView blogsCardView,
      @NonNull CardView chatCardView, @NonNull Guideline endGuideline,
      @NonNull Guideline endGuideline2, @NonNull CardView eventsCardView,
      @NonNull CardView fundingOpportunitiesCardView, @NonNull ConstraintLayout layout1,
      @NonNull CardView mentorshipCardView, @NonNull CardView newsLetterCardView,
      @NonNull Guideline startGuideline, @NonNull Guideline startGuideline2) {
    this.rootView = rootView;
    this.aboutCardView = aboutCardView;
    this.alumniTalksCardView = alumniTalksCardView;
    this.blogsCardView = blogsCardView;
    this.chatCardView = chatCardView;
    this.endGuideline = endGuideline;
    this.endGuideline2 = endGuideline2;
    this.eventsCardView = eventsCardView;
    this.fundingOpportunitiesCardView = fundingOpportunitiesCardView;
    this.layout1 = layout1;
    this.mentorshipCardView = mentorshipCardView;
    this.newsLetterCardView = newsLetterCardView;
    this.startGuideline = startGuideline;
    this.startGuideline2 = startGuideline2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the layout attributes on the XML root are not turned into layout params at
   * inflation time.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is always inflated with attachToRoot false and then added by hand. Passing
   * attachToParent true with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // Because parent was passed to inflate, the root already carries layout params generated by
      // that parent, and addView keeps them.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Ids are checked in alphabetical order of field name; for example, if both
      // newsLetterCardView and blogsCardView are absent, the error names blogsCardView.
      id = R.id.aboutCardView;
      CardView aboutCardView = ViewBindings.findChildViewById(rootView, id);
      if (aboutCardView == null) {
        break missingId;
      }

      id = R.id.alumniTalksCardView;
      CardView alumniTalksCardView = ViewBindings.findChildViewById(rootView, id);
      if (alumniTalksCardView == null) {
        break missingId;
      }

      id = R.id.blogsCardView;
      CardView blogsCardView = ViewBindings.findChildViewById(rootView, id);
      if (blogsCardView == null) {
        break missingId;
      }

      id = R.id.chatCardView;
      CardView chatCardView = ViewBindings.findChildViewById(rootView, id);
      if (chatCardView == null) {
        break missingId;
      }

      id = R.id.endGuideline;
      // Guidelines are views too, so they are found and required like the cards; only their
      // presence and class are checked here.
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.endGuideline2;
      Guideline endGuideline2 = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline2 == null) {
        break missingId;
      }

      id = R.id.eventsCardView;
      CardView eventsCardView = ViewBindings.findChildViewById(rootView, id);
      if (eventsCardView == null) {
        break missingId;
      }

      id = R.id.fundingOpportunitiesCardView;
      CardView fundingOpportunitiesCardView = ViewBindings.findChildViewById(rootView, id);
      if (fundingOpportunitiesCardView == null) {
        break missingId;
      }

      id = R.id.layout1;
      // If a view of another class carries this id, the unchecked generic cast inside
      // findChildViewById makes this assignment throw ClassCastException, not the missing-view
      // error.
      ConstraintLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.mentorshipCardView;
      CardView mentorshipCardView = ViewBindings.findChildViewById(rootView, id);
      if (mentorshipCardView == null) {
        break missingId;
      }

      id = R.id.newsLetterCardView;
      CardView newsLetterCardView = ViewBindings.findChildViewById(rootView, id);
      if (newsLetterCardView == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.startGuideline2;
      Guideline startGuideline2 = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline2 == null) {
        break missingId;
      }

      // The cast expects the layout root to be a LinearLayout; any other root class throws
      // ClassCastException here.
      return new FragmentHomeBinding((LinearLayout) rootView, aboutCardView, alumniTalksCardView,
          blogsCardView, chatCardView, endGuideline, endGuideline2, eventsCardView,
          fundingOpportunitiesCardView, layout1, mentorshipCardView, newsLetterCardView,
          startGuideline, startGuideline2);
    }
    // Example: if only startGuideline2 is absent, id still holds R.id.startGuideline2, and
    // getResourceName turns it into the package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is the only exception type bind throws for an absent view, whichever id
    // it is.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
