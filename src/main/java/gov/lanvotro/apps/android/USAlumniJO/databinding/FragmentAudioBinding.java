/*
 * Holds typed, non-null references to nineteen required views of the fragment_audio layout, rooted
 * at a ConstraintLayout. The inflate overloads build the view tree and pass its root to bind. bind
 * checks each id in turn beneath that root and reaches the private constructor only when all
 * nineteen are present. A single absent id aborts the whole binding with a NullPointerException
 * naming it, so no partly filled instance can exist. All fields are final, so an instance keeps
 * pointing at the same views for its whole life.
 */
package gov.lanvotro.apps.android.USAlumniJO.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.lanvotro.apps.android.USAlumniJO.R;

/**
 * The Class FragmentAudioBinding
 */
public final class FragmentAudioBinding implements ViewBinding {
  /**
   * Private and typed as ConstraintLayout so getRoot can return that type; controllersLayout is a
   * separate ConstraintLayout found by its own id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /** The backward image view. */
  @NonNull
  public final ImageView backwardImageView;

  /** The backward text view. */
  @NonNull
  public final TextView backwardTextView;

  /** The backward view. */
  @NonNull
  public final View backwardView;

  /** The card image view. */
  @NonNull
  public final ImageView cardImageView;

  /** The card view. */
  @NonNull
  public final CardView cardView;

  /** The controllers layout. */
  @NonNull
  public final ConstraintLayout controllersLayout;

  /** The duration text view. */
  @NonNull
  public final TextView durationTextView;

  /** The forward image view. */
  @NonNull
  public final ImageView forwardImageView;

  /** The forward text view. */
  @NonNull
  public final TextView forwardTextView;

  /** The forward view. */
  @NonNull
  public final View forwardView;

  /** The i image view. */
  @NonNull
  public final ImageView i;

  /** The play pause image view. */
  @NonNull
  public final ImageView playPauseImageView;

  /** The progress text view. */
  @NonNull
  public final TextView progressTextView;

  /** The seek bar. */
  @NonNull
  public final SeekBar seekBar;

  /** The space 1. */
  @NonNull
  public final Space space1;

  /** The space 2. */
  @NonNull
  public final Space space2;

  /** The space 3. */
  @NonNull
  public final Space space3;

  /** The sub title text view. */
  @NonNull
  public final TextView subTitleTextView;

  /** The title text view. */
  @NonNull
  public final TextView titleTextView;

  private FragmentAudioBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backwardImageView, @NonNull TextView backwardTextView,
      @NonNull View backwardView, @NonNull ImageView cardImageView, @NonNull CardView cardView,
      @NonNull ConstraintLayout controllersLayout, @NonNull TextView durationTextView,
      @NonNull ImageView forwardImageView, @NonNull TextView forwardTextView,
      @NonNull View forwardView, @NonNull ImageView i,
      @NonNull ImageView playPauseImageView, @NonNull TextView progressTextView,
      @NonNull SeekBar seekBar, @NonNull Space space1, @NonNull Space space2, @NonNull Space space3,
      @NonNull TextView subTitleTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.backwardImageView = backwardImageView;
    this.backwardTextView = backwardTextView;
    this.backwardView = backwardView;
    this.cardImageView = cardImageView;
    this.cardView = cardView;
    this.controllersLayout = controllersLayout;
    this.durationTextView = durationTextView;
    this.forwardImageView = forwardImageView;
    this.forwardTextView = forwardTextView;
    this.forwardView = forwardView;
    this.i = i;
    this.playPauseImageView = playPauseImageView;
    this.progressTextView = progressTextView;
    this.seekBar = seekBar;
    this.space1 = space1;
    this.space2 = space2;
    this.space3 = space3;
    this.subTitleTextView = subTitleTextView;
    this.titleTextView = titleTextView;
  }

  /**
   * Overrides ViewBinding.getRoot with a covariant ConstraintLayout return, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with no parent and no attach; without a parent, the root's layout attributes
   * from the XML are not turned into layout params.
   */
  @NonNull
  public static FragmentAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is always inflated with attachToRoot false and then added by hand. Passing
   * attachToParent true with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static FragmentAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_audio, parent, false);
    if (attachToParent) {
      // Because parent was passed to inflate, the root already carries layout params generated by
      // that parent, and addView keeps them.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in alphabetical order of field name, so when several ids are absent the message
   * names the first of them; for example, with both seekBar and i absent, the error names i.
   */
  @NonNull
  public static FragmentAudioBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.backwardImageView;
      ImageView backwardImageView = ViewBindings.findChildViewById(rootView, id);
      if (backwardImageView == null) {
        break missingId;
      }

      id = R.id.backwardTextView;
      TextView backwardTextView = ViewBindings.findChildViewById(rootView, id);
      if (backwardTextView == null) {
        break missingId;
      }

      // Typed as plain View, so any view class under this id is accepted; forwardView is bound the
      // same way.
      id = R.id.backwardView;
      View backwardView = ViewBindings.findChildViewById(rootView, id);
      if (backwardView == null) {
        break missingId;
      }

      id = R.id.cardImageView;
      ImageView cardImageView = ViewBindings.findChildViewById(rootView, id);
      if (cardImageView == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // A view nested inside this layout is still reached by the later lookups, because each of
      // them searches from rootView.
      id = R.id.controllersLayout;
      ConstraintLayout controllersLayout = ViewBindings.findChildViewById(rootView, id);
      if (controllersLayout == null) {
        break missingId;
      }

      id = R.id.durationTextView;
      TextView durationTextView = ViewBindings.findChildViewById(rootView, id);
      if (durationTextView == null) {
        break missingId;
      }

      id = R.id.forwardImageView;
      ImageView forwardImageView = ViewBindings.findChildViewById(rootView, id);
      if (forwardImageView == null) {
        break missingId;
      }

      id = R.id.forwardTextView;
      TextView forwardTextView = ViewBindings.findChildViewById(rootView, id);
      if (forwardTextView == null) {
        break missingId;
      }

      id = R.id.forwardView;
      View forwardView = ViewBindings.findChildViewById(rootView, id);
      if (forwardView == null) {
        break missingId;
      }

      id = R.id.i;
      ImageView i = ViewBindings.findChildViewById(rootView, id);
      if (i == null) {
        break missingId;
      }

      id = R.id.playPauseImageView;
      ImageView playPauseImageView = ViewBindings.findChildViewById(rootView, id);
      if (playPauseImageView == null) {
        break missingId;
      }

      id = R.id.progressTextView;
      TextView progressTextView = ViewBindings.findChildViewById(rootView, id);
      if (progressTextView == null) {
        break missingId;
      }

      id = R.id.seekBar;
      // findChildViewById returns its generic type through an unchecked cast, so if the view under
      // this id is not a SeekBar, this assignment throws ClassCastException instead of taking the
      // missing-view path.
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      // Space here is the androidx.legacy widget class, so an android.widget.Space under this id
      // would fail the typed assignment with ClassCastException.
      id = R.id.space1;
      Space space1 = ViewBindings.findChildViewById(rootView, id);
      if (space1 == null) {
        break missingId;
      }

      id = R.id.space2;
      Space space2 = ViewBindings.findChildViewById(rootView, id);
      if (space2 == null) {
        break missingId;
      }

      id = R.id.space3;
      Space space3 = ViewBindings.findChildViewById(rootView, id);
      if (space3 == null) {
        break missingId;
      }

      id = R.id.subTitleTextView;
      TextView subTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subTitleTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // This is the only path that constructs a binding; the cast expects the root to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new FragmentAudioBinding((ConstraintLayout) rootView, backwardImageView,
          backwardTextView, backwardView, cardImageView, cardView, controllersLayout,
          durationTextView, forwardImageView, forwardTextView, forwardView, i,
          playPauseImageView, progressTextView, seekBar, space1, space2, space3, subTitleTextView,
          titleTextView);
    }
    // Runs only after a break; for example, if titleTextView is the only view absent, id still
    // holds R.id.titleTextView, and getResourceName yields its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException although no null was dereferenced, so code that handles a
    // failed binding must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
