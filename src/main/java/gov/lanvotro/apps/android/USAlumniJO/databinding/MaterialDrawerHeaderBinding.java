/*
 * Binds the material_drawer_header layout. inflate builds its tree from that resource, and bind
 * requires one ImageView, drawer_header_close, and returns it with the root LinearLayout. The root
 * is reachable only through getRoot, not through a separate named field.
 */
package gov.lanvotro.apps.android.USAlumniJO.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.lanvotro.apps.android.USAlumniJO.R;

public final class MaterialDrawerHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView drawerHeaderClose;

  private MaterialDrawerHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView drawerHeaderClose) {
    this.rootView = rootView;
    this.drawerHeaderClose = drawerHeaderClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaterialDrawerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaterialDrawerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives the root layout params from parent.
    // addView then attaches it, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.material_drawer_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaterialDrawerHeaderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // findChildViewById searches below rootView only. A root that is not a ViewGroup yields null
      // here, and binding reports this id as missing.
      id = R.id.drawer_header_close;
      ImageView drawerHeaderClose = ViewBindings.findChildViewById(rootView, id);
      if (drawerHeaderClose == null) {
        break missingId;
      }

      // The root cast comes after the lookup, so a non-LinearLayout root that holds the close icon
      // throws ClassCastException instead of the missing-view message.
      return new MaterialDrawerHeaderBinding((LinearLayout) rootView, drawerHeaderClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
