/*
 * Wraps the screen_register layout: a LinearLayout root with four Buttons ind_1 to ind_4, a next
 * Button and a NonSwipeViewPager. The inflate overloads produce the root view and pass it to bind.
 * bind looks up the six children in order and builds the holder only if all are present. Otherwise
 * it throws a NullPointerException naming the first absent id.
 */
package gov.lanvotro.apps.android.USAlumniJO.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.lanvotro.apps.android.USAlumniJO.R;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.custom_views.NonSwipeViewPager;

public final class ScreenRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button ind1;

  @NonNull
  public final Button ind2;

  @NonNull
  public final Button ind3;

  @NonNull
  public final Button ind4;

  @NonNull
  public final Button nextBtn;

  /**
   * The lookup result is assigned to this type, so a view of another class under the viewPager id
   * fails with ClassCastException in bind.
   */
  @NonNull
  public final NonSwipeViewPager viewPager;

  private ScreenRegisterBinding(@NonNull LinearLayout rootView, @NonNull Button ind1,
      @NonNull Button ind2, @NonNull Button ind3, @NonNull Button ind4, @NonNull Button nextBtn,
      @NonNull NonSwipeViewPager viewPager) {
    this.rootView = rootView;
    this.ind1 = ind1;
    this.ind2 = ind2;
    this.ind3 = ind3;
    this.ind4 = ind4;
    this.nextBtn = nextBtn;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root, which bind
    // expects; it is added to parent afterwards only on request.
    View root = inflater.inflate(R.layout.screen_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenRegisterBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so after a break it identifies the failed one; with
    // ind_3 absent, ind_1 and ind_2 are found, the break fires at ind_3 and the message names
    // ind_3.
    int id;
    missingId: {
      id = R.id.ind_1;
      Button ind1 = ViewBindings.findChildViewById(rootView, id);
      if (ind1 == null) {
        break missingId;
      }

      id = R.id.ind_2;
      Button ind2 = ViewBindings.findChildViewById(rootView, id);
      if (ind2 == null) {
        break missingId;
      }

      id = R.id.ind_3;
      Button ind3 = ViewBindings.findChildViewById(rootView, id);
      if (ind3 == null) {
        break missingId;
      }

      id = R.id.ind_4;
      Button ind4 = ViewBindings.findChildViewById(rootView, id);
      if (ind4 == null) {
        break missingId;
      }

      id = R.id.next_btn;
      Button nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.viewPager;
      NonSwipeViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ScreenRegisterBinding((LinearLayout) rootView, ind1, ind2, ind3, ind4, nextBtn,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
