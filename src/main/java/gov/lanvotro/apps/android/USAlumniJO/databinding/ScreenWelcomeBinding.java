/*
 * Binds screen_welcome, the entry screen with log-in and register buttons and a splash image.
 * inflate creates the layout and passes its root to bind. bind resolves the three views in turn
 * and throws naming the first one it cannot find. Callers read the buttons from the public fields
 * to attach their own handlers.
 */
package gov.lanvotro.apps.android.USAlumniJO.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.lanvotro.apps.android.USAlumniJO.R;

/**
 * Holds the log-in and register buttons and the splash image of screen_welcome.
 */
public final class ScreenWelcomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Button under login_btn; the binding sets no click handler, that is left to the caller.
   */
  @NonNull
  public final Button loginBtn;

  @NonNull
  public final Button regBtn;

  /**
   * ImageView under splash_image, resolved last in bind.
   */
  @NonNull
  public final ImageView splashImage;

  private ScreenWelcomeBinding(@NonNull LinearLayout rootView, @NonNull Button loginBtn,
      @NonNull Button regBtn, @NonNull ImageView splashImage) {
    this.rootView = rootView;
    this.loginBtn = loginBtn;
    this.regBtn = regBtn;
    this.splashImage = splashImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by inflate itself; the addView below does that when asked, and
    // then the parent must not be null.
    View root = inflater.inflate(R.layout.screen_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenWelcomeBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    missingId: {
      // Buttons are checked before the image; a missing login_btn stops the search before reg_btn
      // is tried.
      id = R.id.login_btn;
      Button loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.reg_btn;
      Button regBtn = ViewBindings.findChildViewById(rootView, id);
      if (regBtn == null) {
        break missingId;
      }

      // Example: both buttons found and splash_image absent leaves id at R.id.splash_image, which
      // the message then names.
      id = R.id.splash_image;
      ImageView splashImage = ViewBindings.findChildViewById(rootView, id);
      if (splashImage == null) {
        break missingId;
      }

      // All three views exist; the root must be a LinearLayout or the cast throws.
      return new ScreenWelcomeBinding((LinearLayout) rootView, loginBtn, regBtn, splashImage);
    }
    // Only the first missing view in lookup order shows up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
