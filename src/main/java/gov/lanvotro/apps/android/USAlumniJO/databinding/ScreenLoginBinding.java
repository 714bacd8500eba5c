/*
 * Wraps the screen_login layout, exposing its LinearLayout root, the username and password edit
 * texts with their TextInputLayout wrappers, the forgot-password TextView and the login Button.
 * Both inflate overloads funnel into bind, which resolves all six views in a fixed order. It
 * either returns a fully populated holder or throws, naming the first view it could not find. The
 * fields are final and set once in the private constructor, so a caller may read them any time
 * after creation.
 */
package gov.lanvotro.apps.android.USAlumniJO.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import gov.lanvotro.apps.android.USAlumniJO.R;

public final class ScreenLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText edittextPass;

  @NonNull
  public final TextInputLayout edittextPassP;

  @NonNull
  public final AppCompatEditText edittextUserName;

  @NonNull
  public final TextInputLayout edittextUserNameP;

  @NonNull
  public final TextView forgotPassView;

  @NonNull
  public final Button loginBtn;

  private ScreenLoginBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText edittextPass, @NonNull TextInputLayout edittextPassP,
      @NonNull AppCompatEditText edittextUserName, @NonNull TextInputLayout edittextUserNameP,
      @NonNull TextView forgotPassView, @NonNull Button loginBtn) {
    this.rootView = rootView;
    this.edittextPass = edittextPass;
    this.edittextPassP = edittextPassP;
    this.edittextUserName = edittextUserName;
    this.edittextUserNameP = edittextUserNameP;
    this.forgotPassView = forgotPassView;
    this.loginBtn = loginBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is detached at this point; with attachToParent true a non-null parent is
    // required, otherwise addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.screen_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenLoginBinding bind(@NonNull View rootView) {
    // id always holds the resource id of the lookup in progress, so when a lookup returns null and
    // control breaks out of the labeled block, the message below names exactly that view; for
    // example a layout lacking forgot_pass_view stops after four successful lookups and reports
    // forgot_pass_view.
    int id;
    missingId: {
      id = R.id.edittext_pass;
      AppCompatEditText edittextPass = ViewBindings.findChildViewById(rootView, id);
      if (edittextPass == null) {
        break missingId;
      }

      id = R.id.edittext_pass_p;
      TextInputLayout edittextPassP = ViewBindings.findChildViewById(rootView, id);
      if (edittextPassP == null) {
        break missingId;
      }

      id = R.id.edittext_user_name;
      AppCompatEditText edittextUserName = ViewBindings.findChildViewById(rootView, id);
      if (edittextUserName == null) {
        break missingId;
      }

      id = R.id.edittext_user_name_p;
      TextInputLayout edittextUserNameP = ViewBindings.findChildViewById(rootView, id);
      if (edittextUserNameP == null) {
        break missingId;
      }

      id = R.id.forgot_pass_view;
      TextView forgotPassView = ViewBindings.findChildViewById(rootView, id);
      if (forgotPassView == null) {
        break missingId;
      }

      id = R.id.login_btn;
      Button loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type raises
      // ClassCastException here.
      return new ScreenLoginBinding((LinearLayout) rootView, edittextPass, edittextPassP,
          edittextUserName, edittextUserNameP, forgotPassView, loginBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
