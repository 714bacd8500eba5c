/*
 * Wraps one mentees_cell row. inflate builds it from that resource, and bind collects iv_mentees,
 * tv_email and tv_name under a RelativeLayout root. getRoot returns that root typed as
 * RelativeLayout, so the layout's top element must be one for bind to finish. Missing children
 * stop binding with a NullPointerException that names the first absent id.
 */
package gov.lanvotro.apps.android.USAlumniJO.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.lanvotro.apps.android.USAlumniJO.R;

public final class MenteesCellBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMentees;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvName;

  private MenteesCellBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivMentees,
      @NonNull TextView tvEmail, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivMentees = ivMentees;
    this.tvEmail = tvEmail;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenteesCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenteesCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets layout params from parent without being attached during inflation. addView
    // attaches it only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.mentees_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenteesCellBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.iv_mentees;
      ImageView ivMentees = ViewBindings.findChildViewById(rootView, id);
      if (ivMentees == null) {
        break missingId;
      }

      // Reached only after iv_mentees resolves; if tv_email and tv_name are both missing, tv_email
      // is the id reported.
      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Casting only after the three lookups means a non-RelativeLayout root with all children
      // fails here with ClassCastException, not with the missing-view message.
      return new MenteesCellBinding((RelativeLayout) rootView, ivMentees, tvEmail, tvName);
    }
    // Resolves the id left by the failed step into its package:type/name form for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
