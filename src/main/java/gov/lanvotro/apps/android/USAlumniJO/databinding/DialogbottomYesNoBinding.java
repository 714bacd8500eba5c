/*
 * Binds the views of the dialogbottom_yes_no layout to typed fields, so a dialog can set its
 * title, message, image and two buttons without repeated lookups. Callers either inflate the
 * layout through an inflate overload, and both overloads end in bind, or they pass an already
 * inflated root straight to bind. bind checks every required child in a fixed order. It either
 * returns a holder with all fields set or throws before any object is built, so a returned
 * instance never has a null field.
 */
package gov.lanvotro.apps.android.USAlumniJO.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.lanvotro.apps.android.USAlumniJO.R;

/**
 * Every public field is final and is set once in the private constructor, which only bind calls,
 * so the references stay tied to the root they were found under.
 */
public final class DialogbottomYesNoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button dialogeButtonOuther;

  @NonNull
  public final Button dialogeButtonYes;

  @NonNull
  public final AppCompatImageView dialogeImage;

  @NonNull
  public final TextView dialogeMessage;

  @NonNull
  public final TextView dialogeTitle;

  private DialogbottomYesNoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button dialogeButtonOuther, @NonNull Button dialogeButtonYes,
      @NonNull AppCompatImageView dialogeImage, @NonNull TextView dialogeMessage,
      @NonNull TextView dialogeTitle) {
    this.rootView = rootView;
    this.dialogeButtonOuther = dialogeButtonOuther;
    this.dialogeButtonYes = dialogeButtonYes;
    this.dialogeImage = dialogeImage;
    this.dialogeMessage = dialogeMessage;
    this.dialogeTitle = dialogeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogbottomYesNoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false gives a detached tree, so the caller must add
    // getRoot() to a view or window itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogbottomYesNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout parameters and
    // attaching happens in the next step. When attachToParent is true, parent must be non-null,
    // because addView is called on it directly.
    View root = inflater.inflate(R.layout.dialogbottom_yes_no, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogbottomYesNoBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing child view.
    int id;
    missingId: {
      id = R.id.dialoge_button_outher;
      Button dialogeButtonOuther = ViewBindings.findChildViewById(rootView, id);
      if (dialogeButtonOuther == null) {
        break missingId;
      }

      id = R.id.dialoge_button_yes;
      Button dialogeButtonYes = ViewBindings.findChildViewById(rootView, id);
      if (dialogeButtonYes == null) {
        break missingId;
      }

      id = R.id.dialoge_image;
      AppCompatImageView dialogeImage = ViewBindings.findChildViewById(rootView, id);
      if (dialogeImage == null) {
        break missingId;
      }

      id = R.id.dialoge_message;
      TextView dialogeMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogeMessage == null) {
        break missingId;
      }

      id = R.id.dialoge_title;
      TextView dialogeTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogeTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other root type fails
      // here with a ClassCastException, not with the missing-view error.
      return new DialogbottomYesNoBinding((ConstraintLayout) rootView, dialogeButtonOuther,
          dialogeButtonYes, dialogeImage, dialogeMessage, dialogeTitle);
    }
    // This line is reached only through a break, so id names the first view not found. For
    // example, if both dialoge_button_yes and dialoge_title are absent, the message names only
    // dialoge_button_yes, because the search stops there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
