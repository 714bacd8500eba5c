/*
 * Wraps the screen_forgot_password_sent layout in a typed holder that exposes its LinearLayout
 * root and the login_btn Button. Callers can use either inflate overload, which both end in bind,
 * or pass an already inflated view straight to bind. bind looks up the button once and throws if
 * it is absent, so a returned instance always holds a non-null button.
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

public final class ScreenForgotPasswordSentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button loginBtn;

  private ScreenForgotPasswordSentBinding(@NonNull LinearLayout rootView,
      @NonNull Button loginBtn) {
    this.rootView = rootView;
    this.loginBtn = loginBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenForgotPasswordSentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenForgotPasswordSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use parent for layout parameters without
    // attaching; attaching happens below only when asked, so a null parent with attachToParent
    // true fails at addView.
    View root = inflater.inflate(R.layout.screen_forgot_password_sent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenForgotPasswordSentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.login_btn;
      Button loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      return new ScreenForgotPasswordSentBinding((LinearLayout) rootView, loginBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
