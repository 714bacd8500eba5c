/*
 * Exposes the seven required children of the material_drawer_item_primary layout as typed fields.
 * inflate builds the tree from that resource, and bind looks up each child id in a fixed order. It
 * stops at the first absent id and throws a NullPointerException naming it. Only when all seven
 * are found is the holder, with final fields, built; the root LinearLayout is reachable through
 * getRoot alone.
 */
package gov.lanvotro.apps.android.USAlumniJO.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.lanvotro.apps.android.USAlumniJO.R;

public final class MaterialDrawerItemPrimaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so bind accepts a child of any view class under left_bar.
   */
  @NonNull
  public final View leftBar;

  @NonNull
  public final TextView materialDrawerBadge;

  @NonNull
  public final LinearLayout materialDrawerBadgeContainer;

  @NonNull
  public final TextView materialDrawerDescription;

  /**
   * The lookup result is assigned to AppCompatImageView, so a child of another class under this id
   * fails with ClassCastException rather than the missing-view message.
   */
  @NonNull
  public final AppCompatImageView materialDrawerIcon;

  @NonNull
  public final TextView materialDrawerName;

  @NonNull
  public final TextView materialDrawerNameBig;

  private MaterialDrawerItemPrimaryBinding(@NonNull LinearLayout rootView, @NonNull View leftBar,
      @NonNull TextView materialDrawerBadge, @NonNull LinearLayout materialDrawerBadgeContainer,
      @NonNull TextView materialDrawerDescription, @NonNull AppCompatImageView materialDrawerIcon,
      @NonNull TextView materialDrawerName, @NonNull TextView materialDrawerNameBig) {
    this.rootView = rootView;
    this.leftBar = leftBar;
    this.materialDrawerBadge = materialDrawerBadge;
    this.materialDrawerBadgeContainer = materialDrawerBadgeContainer;
    this.materialDrawerDescription = materialDrawerDescription;
    this.materialDrawerIcon = materialDrawerIcon;
    this.materialDrawerName = materialDrawerName;
    this.materialDrawerNameBig = materialDrawerNameBig;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaterialDrawerItemPrimaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaterialDrawerItemPrimaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. addView attaches the root afterwards when asked,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.material_drawer_item_primary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaterialDrawerItemPrimaryBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // Lookups run in constructor-argument order. With left_bar and material_drawer_name both
      // absent, id stays R.id.left_bar at the break, and that is the name reported.
      id = R.id.left_bar;
      View leftBar = ViewBindings.findChildViewById(rootView, id);
      if (leftBar == null) {
        break missingId;
      }

      id = R.id.material_drawer_badge;
      TextView materialDrawerBadge = ViewBindings.findChildViewById(rootView, id);
      if (materialDrawerBadge == null) {
        break missingId;
      }

      id = R.id.material_drawer_badge_container;
      LinearLayout materialDrawerBadgeContainer = ViewBindings.findChildViewById(rootView, id);
      if (materialDrawerBadgeContainer == null) {
        break missingId;
      }

      id = R.id.material_drawer_description;
      TextView materialDrawerDescription = ViewBindings.findChildViewById(rootView, id);
      if (materialDrawerDescription == null) {
        break missingId;
      }

      id = R.id.material_drawer_icon;
      AppCompatImageView materialDrawerIcon = ViewBindings.findChildViewById(rootView, id);
      if (materialDrawerIcon == null) {
        break missingId;
      }

      id = R.id.material_drawer_name;
      TextView materialDrawerName = ViewBindings.findChildViewById(rootView, id);
      if (materialDrawerName == null) {
        break missingId;
      }

      // Last check; passing it means all seven locals are non-null, matching the fields' @NonNull
      // marks.
      id = R.id.material_drawer_name_big;
      TextView materialDrawerNameBig = ViewBindings.findChildViewById(rootView, id);
      if (materialDrawerNameBig == null) {
        break missingId;
      }

      return new MaterialDrawerItemPrimaryBinding((LinearLayout) rootView, leftBar,
          materialDrawerBadge, materialDrawerBadgeContainer, materialDrawerDescription,
          materialDrawerIcon, materialDrawerName, materialDrawerNameBig);
    }
    // id holds whichever lookup broke out, so the message names exactly one child even when
    // several are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
