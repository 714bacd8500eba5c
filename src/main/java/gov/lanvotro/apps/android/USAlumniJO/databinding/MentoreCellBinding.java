/*
 * Binds a mentore_cell row to typed fields: two buttons, one image and six text views under a
 * LinearLayout root. inflate builds the tree from that resource, and bind resolves the nine child
 * ids in alphabetical order. bind quits at the first null with a NullPointerException that names
 * that id. Only a tree holding all nine children yields an instance, so callers can use every
 * field without null checks.
 */
package gov.lanvotro.apps.android.USAlumniJO.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.lanvotro.apps.android.USAlumniJO.R;

public final class MentoreCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Assigned as Button in bind, so a child under button_be_my_mentor of another class fails with
   * ClassCastException.
   */
  @NonNull
  public final Button buttonBeMyMentor;

  @NonNull
  public final Button buttonChat;

  @NonNull
  public final ImageView ivMentor;

  @NonNull
  public final TextView tvDecription;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvMentees;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRemoveMentor;

  private MentoreCellBinding(@NonNull LinearLayout rootView, @NonNull Button buttonBeMyMentor,
      @NonNull Button buttonChat, @NonNull ImageView ivMentor, @NonNull TextView tvDecription,
      @NonNull TextView tvEmail, @NonNull TextView tvLocation, @NonNull TextView tvMentees,
      @NonNull TextView tvName, @NonNull TextView tvRemoveMentor) {
    this.rootView = rootView;
    this.buttonBeMyMentor = buttonBeMyMentor;
    this.buttonChat = buttonChat;
    this.ivMentor = ivMentor;
    this.tvDecription = tvDecription;
    this.tvEmail = tvEmail;
    this.tvLocation = tvLocation;
    this.tvMentees = tvMentees;
    this.tvName = tvName;
    this.tvRemoveMentor = tvRemoveMentor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MentoreCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MentoreCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params while attachment is deferred to addView, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.mentore_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MentoreCellBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // First lookup, so a root with none of the nine children, or one that is not a ViewGroup, is
      // reported as missing button_be_my_mentor.
      id = R.id.button_be_my_mentor;
      Button buttonBeMyMentor = ViewBindings.findChildViewById(rootView, id);
      if (buttonBeMyMentor == null) {
        break missingId;
      }

      id = R.id.button_chat;
      Button buttonChat = ViewBindings.findChildViewById(rootView, id);
      if (buttonChat == null) {
        break missingId;
      }

      id = R.id.iv_mentor;
      ImageView ivMentor = ViewBindings.findChildViewById(rootView, id);
      if (ivMentor == null) {
        break missingId;
      }

      id = R.id.tv_decription;
      TextView tvDecription = ViewBindings.findChildViewById(rootView, id);
      if (tvDecription == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_mentees;
      TextView tvMentees = ViewBindings.findChildViewById(rootView, id);
      if (tvMentees == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Checked last; a layout missing only tv_remove_mentor still runs the eight earlier lookups
      // before failing on this id.
      id = R.id.tv_remove_mentor;
      TextView tvRemoveMentor = ViewBindings.findChildViewById(rootView, id);
      if (tvRemoveMentor == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The root cast here throws ClassCastException
      // if the top element is not a LinearLayout.
      return new MentoreCellBinding((LinearLayout) rootView, buttonBeMyMentor, buttonChat, ivMentor,
          tvDecription, tvEmail, tvLocation, tvMentees, tvName, tvRemoveMentor);
    }
    // id names the one lookup that broke out, even if later children are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
