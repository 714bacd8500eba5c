/*
 * Wraps an inflated success-stories list cell so callers reach its title text, value text, share
 * area, user image and body container as typed fields instead of repeated id lookups. Callers
 * either inflate the cell layout through one of the two inflate methods or hand an existing view
 * to bind, and both routes end in bind. bind resolves the five children by id and builds the
 * object. A missing child stops binding with a NullPointerException naming the first absent id, so
 * a returned binding has every field set.
 */
package gov.lanvotro.apps.android.USAlumniJO.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.lanvotro.apps.android.USAlumniJO.R;

public final class SuccessStoriesCellBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView SSListNameTitle;

  @NonNull
  public final LinearLayout SSListShare;

  @NonNull
  public final TextView SSListValue;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final LinearLayout llBody;

  private SuccessStoriesCellBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView SSListNameTitle, @NonNull LinearLayout SSListShare,
      @NonNull TextView SSListValue, @NonNull ImageView ivUser, @NonNull LinearLayout llBody) {
    this.rootView = rootView;
    this.SSListNameTitle = SSListNameTitle;
    this.SSListShare = SSListShare;
    this.SSListValue = SSListValue;
    this.ivUser = ivUser;
    this.llBody = llBody;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuccessStoriesCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuccessStoriesCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater uses parent only to build layout parameters; attaching,
    // when asked, happens by the explicit addView below.
    View root = inflater.inflate(R.layout.success_stories_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuccessStoriesCellBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so it can be reported below.
    int id;
    missingId: {
      id = R.id.SS_list_name_title;
      TextView SSListNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (SSListNameTitle == null) {
        break missingId;
      }

      id = R.id.SS_list_share;
      LinearLayout SSListShare = ViewBindings.findChildViewById(rootView, id);
      if (SSListShare == null) {
        break missingId;
      }

      id = R.id.SS_list_value;
      TextView SSListValue = ViewBindings.findChildViewById(rootView, id);
      if (SSListValue == null) {
        break missingId;
      }

      id = R.id.iv_user;
      ImageView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.ll_body;
      LinearLayout llBody = ViewBindings.findChildViewById(rootView, id);
      if (llBody == null) {
        break missingId;
      }

      // The cast requires the cell layout's root to be a RelativeLayout; any other root type fails
      // here with a ClassCastException.
      return new SuccessStoriesCellBinding((RelativeLayout) rootView, SSListNameTitle,
          SSListShare, SSListValue, ivUser, llBody);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
