package gov.lanvotro.apps.android.USAlumniJO.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import gov.lanvotro.apps.android.USAlumniJO.R;

/**
 * A view binding class that provides direct access to the views defined in the layout file `screen_user_profile_change_pass_profile_view.xml`.
 *
 * The `ScreenUserProfileChangePassProfileViewBinding` class gives developers an easy and type-safe way to access views from the layout, avoiding the need for `findViewById` calls.
 *
 * Properties:
 * @property rootView - The root view of the layout file, which is the immediate parent view containing all other views.
 *
 * Constructors:
 * - private constructor: This constructor is not meant to be used directly. Instead, use the provided methods to obtain an instance of this class.
 *
 * Methods:
 * 1. getRoot(): Returns the root view of the layout file.
 * 2. inflate(inflater: LayoutInflater): Creates an instance of `ScreenUserProfileChangePassProfileViewBinding` and inflates the layout.
 * 3. inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): Creates an instance of `ScreenUserProfileChangePassProfileViewBinding`, inflates the layout, and attaches it to the parent view, if specified.
 * 4. bind(rootView: View): Binds the views in the root view to an instance of `ScreenUserProfileChangePassProfileViewBinding`.
 *
 * Usage:
 * To use this ViewBinding, you can create an instance in your Activity or Fragment like this:
 *
 * ```
 * private lateinit var binding: ScreenUserProfileChangePassProfileViewBinding
 *
 * override fun onCreate(savedInstanceState: Bundle?) {
 *     super.onCreate(savedInstanceState)
 *     binding = ScreenUserProfileChangePassProfileViewBinding.inflate(layoutInflater)
 *     setContentView(binding.root)
 * }
 * ```
 *
 * Now you can access the views in the layout file directly through the `binding` variable.
 */
public final class ScreenUserProfileChangePassProfileViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ScreenUserProfileChangePassProfileViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenUserProfileChangePassProfileViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the root element are not applied, and the caller
    // attaches the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenUserProfileChangePassProfileViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. Only the explicit addView below attaches,
    // so the root is never added twice.
    View root = inflater.inflate(R.layout.screen_user_profile_change_pass_profile_view, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenUserProfileChangePassProfileViewBinding bind(@NonNull View rootView) {
    // @NonNull is not checked at runtime, so a null root is rejected here with the parameter name
    // as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child view is looked up, so binding reduces to this cast. A root that is not a
    // LinearLayout throws ClassCastException.
    return new ScreenUserProfileChangePassProfileViewBinding((LinearLayout) rootView);
  }
}
