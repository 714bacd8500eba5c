/*
 * Wraps the layout_location view tree: inflate builds it from that resource and passes the root to
 * bind. bind requires one nested LinearLayout, ll_locations_list, and stores it with the root. The
 * root doubles as llLocation, so that field and getRoot return the same LinearLayout. If the list
 * container is missing, binding ends with a NullPointerException naming its id.
 */
package gov.lanvotro.apps.android.USAlumniJO.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.lanvotro.apps.android.USAlumniJO.R;

public final class LayoutLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llLocation;

  /**
   * Found by id among the root's children and their descendants, so the root itself never
   * satisfies this lookup.
   */
  @NonNull
  public final LinearLayout llLocationsList;

  private LayoutLocationBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llLocation,
      @NonNull LinearLayout llLocationsList) {
    this.rootView = rootView;
    this.llLocation = llLocation;
    this.llLocationsList = llLocationsList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take layout params from parent.
    // addView then attaches it only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLocationBinding bind(@NonNull View rootView) {
    // The root must be a LinearLayout; otherwise this cast throws before the list lookup runs.
    LinearLayout llLocation = (LinearLayout) rootView;

    // A missing child view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.ll_locations_list;
      LinearLayout llLocationsList = ViewBindings.findChildViewById(rootView, id);
      if (llLocationsList == null) {
        break missingId;
      }

      return new LayoutLocationBinding((LinearLayout) rootView, llLocation, llLocationsList);
    }
    // Reached only through the break, so id still holds R.id.ll_locations_list, the one lookup in
    // this bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
