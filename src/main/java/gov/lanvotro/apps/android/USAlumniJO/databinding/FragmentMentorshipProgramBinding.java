/*
 * Gives typed access to the two cards of the mentorship program screen below its LinearLayout
 * root. inflate builds the layout and passes it to bind. bind finds the mentees card and then the
 * mentor card by id, and only constructs the binding when both exist, so neither field is ever
 * null.
 */
package gov.lanvotro.apps.android.USAlumniJO.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.lanvotro.apps.android.USAlumniJO.R;

/**
 * Views of fragment_mentorship_program.xml: the mentor and mentee cards.
 */
public final class FragmentMentorshipProgramBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView menteesCardView;

  @NonNull
  public final CardView mentorCardView;

  private FragmentMentorshipProgramBinding(@NonNull LinearLayout rootView,
      @NonNull CardView menteesCardView, @NonNull CardView mentorCardView) {
    this.rootView = rootView;
    this.menteesCardView = menteesCardView;
    this.mentorCardView = mentorCardView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMentorshipProgramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMentorshipProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The view is added to parent only when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_mentorship_program, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMentorshipProgramBinding bind(@NonNull View rootView) {
    int id;
    // If the mentees card is missing, the mentor card is never searched. The message names the
    // mentees card's resource name, since id still holds its id.
    missingId: {
      id = R.id.menteesCardView;
      CardView menteesCardView = ViewBindings.findChildViewById(rootView, id);
      if (menteesCardView == null) {
        break missingId;
      }

      id = R.id.mentorCardView;
      CardView mentorCardView = ViewBindings.findChildViewById(rootView, id);
      if (mentorCardView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after both cards
      // were found.
      return new FragmentMentorshipProgramBinding((LinearLayout) rootView, menteesCardView,
          mentorCardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
