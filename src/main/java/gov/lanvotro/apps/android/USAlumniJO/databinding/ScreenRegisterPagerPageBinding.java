/*
 * Wraps the screen_register_pager_page layout, a ScrollView root containing one LinearLayout,
 * views_container. inflate inflates it unattached and optionally adds it to parent before calling
 * bind. bind requires views_container to be present and otherwise throws a NullPointerException
 * naming it.
 */
package gov.lanvotro.apps.android.USAlumniJO.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.lanvotro.apps.android.USAlumniJO.R;

public final class ScreenRegisterPagerPageBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout viewsContainer;

  private ScreenRegisterPagerPageBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout viewsContainer) {
    this.rootView = rootView;
    this.viewsContainer = viewsContainer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenRegisterPagerPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenRegisterPagerPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws at addView, so that combination needs a real
    // parent.
    View root = inflater.inflate(R.layout.screen_register_pager_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenRegisterPagerPageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.views_container;
      LinearLayout viewsContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewsContainer == null) {
        break missingId;
      }

      // The root is cast to ScrollView, so bind accepts only a view of that type even though it is
      // declared to take any View.
      return new ScreenRegisterPagerPageBinding((ScrollView) rootView, viewsContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
