/*
 * Gives typed access to the more_info_view layout: inflate builds the view tree and passes it to
 * bind, which checks for the one required child TextView and wraps it with the LinearLayout root.
 * moreInfoContainer and the private rootView refer to the same view.
 */
package gov.lanvotro.apps.android.USAlumniJO.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.lanvotro.apps.android.USAlumniJO.R;

public final class MoreInfoViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout moreInfoContainer;

  @NonNull
  public final TextView moreInfoLinkTv;

  private MoreInfoViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout moreInfoContainer, @NonNull TextView moreInfoLinkTv) {
    this.rootView = rootView;
    this.moreInfoContainer = moreInfoContainer;
    this.moreInfoLinkTv = moreInfoLinkTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to resolve against, so the caller
    // must supply layout params when adding it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but with attach false gives the root the parent's layout params;
    // addView then attaches only on request, and parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.more_info_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreInfoViewBinding bind(@NonNull View rootView) {
    // The cast comes before the child lookup, so a root of another type throws ClassCastException
    // before a missing child can be reported.
    LinearLayout moreInfoContainer = (LinearLayout) rootView;

    // Look up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      TextView moreInfoLinkTv = ViewBindings.findChildViewById(rootView, R.id.more_info_link_tv);
      if (moreInfoLinkTv == null) {
        id = R.id.more_info_link_tv;
        break missingId;
      }

      return new MoreInfoViewBinding((LinearLayout) rootView, moreInfoContainer, moreInfoLinkTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
