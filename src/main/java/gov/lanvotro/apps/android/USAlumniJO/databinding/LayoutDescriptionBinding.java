/*
 * Binds the layout_description layout to typed fields. inflate builds the view tree from that
 * resource and hands its root to bind. bind checks that both required TextViews exist and wraps
 * them, with the root, in a holder with final fields. The root LinearLayout is exposed twice,
 * through getRoot and through llDescription, as the same object.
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

public final class LayoutDescriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same instance as rootView, because bind fills both from the one cast of the root.
   */
  @NonNull
  public final LinearLayout llDescription;

  @NonNull
  public final TextView tvDecription;

  @NonNull
  public final TextView tvTitle;

  private LayoutDescriptionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDescription, @NonNull TextView tvDecription,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llDescription = llDescription;
    this.tvDecription = tvDecription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build the root's layout params from it, but
    // attaching is left to addView below; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDescriptionBinding bind(@NonNull View rootView) {
    // The root is itself the llDescription container, so a root that is not a LinearLayout fails
    // here with ClassCastException before any child lookup.
    LinearLayout llDescription = (LinearLayout) rootView;

    // A missing child view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // Checked first, so if both TextViews are missing, the exception names tv_decription and not
      // tv_title.
      id = R.id.tv_decription;
      TextView tvDecription = ViewBindings.findChildViewById(rootView, id);
      if (tvDecription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutDescriptionBinding((LinearLayout) rootView, llDescription, tvDecription,
          tvTitle);
    }
    // getResourceName gives the failing id in package:type/name form, ending in id/tv_title when
    // only the title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
