/*
 * Wraps the fragment_article_details layout in typed, non-null references to its views, including
 * a nested MoreInfoViewBinding for the more_info_container subtree. Either inflate overload builds
 * the view tree and passes its root to bind. bind searches beneath that root for each required id
 * and calls the private constructor only once all are found. The first absent id ends the search
 * with a NullPointerException naming it, so a binding is either complete or not created.
 */
package gov.lanvotro.apps.android.USAlumniJO.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.lanvotro.apps.android.USAlumniJO.R;

/**
 * The Class FragmentArticleDetailsBinding
 */
public final class FragmentArticleDetailsBinding implements ViewBinding {
  /**
   * Kept private and typed as ScrollView so getRoot can return that narrower type, which the
   * ViewBinding interface allows.
   */
  @NonNull
  private final ScrollView rootView;

  /** The iv back. */
  @NonNull
  public final ImageView ivBack;

  /** The iv header. */
  @NonNull
  public final ImageView ivHeader;

  /** The more info container. */
  @NonNull
  public final MoreInfoViewBinding moreInfoContainer;

  /** The tv decription. */
  @NonNull
  public final TextView tvDecription;

  /** The tv subject. */
  @NonNull
  public final TextView tvSubject;

  /**
   * Private, so instances come only from bind, and only after every lookup has returned non-null.
   */
  private FragmentArticleDetailsBinding(@NonNull ScrollView rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivHeader,
      @NonNull MoreInfoViewBinding moreInfoContainer, @NonNull TextView tvDecription,
      @NonNull TextView tvSubject) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivHeader = ivHeader;
    this.moreInfoContainer = moreInfoContainer;
    this.tvDecription = tvDecription;
    this.tvSubject = tvSubject;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has nothing to build layout params from, so the root's layout
   * attributes in the XML are not applied.
   */
  @NonNull
  public static FragmentArticleDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is always inflated with attachToRoot false, so the parent only supplies layout
   * params, and is then added by hand. Passing attachToParent true with a null parent throws
   * NullPointerException at addView.
   */
  @NonNull
  public static FragmentArticleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_article_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArticleDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.more_info_container;
      View moreInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (moreInfoContainer == null) {
        break missingId;
      }
      // The found container is wrapped in its own binding before the remaining ids are checked, so
      // the nested binding is built even if a later id turns out absent.
      MoreInfoViewBinding binding_moreInfoContainer = MoreInfoViewBinding.bind(moreInfoContainer);

      id = R.id.tv_decription;
      TextView tvDecription = ViewBindings.findChildViewById(rootView, id);
      if (tvDecription == null) {
        break missingId;
      }

      id = R.id.tv_subject;
      TextView tvSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvSubject == null) {
        break missingId;
      }

      // The root is cast to ScrollView; a root of any other class fails here with
      // ClassCastException rather than the missing-view error.
      return new FragmentArticleDetailsBinding((ScrollView) rootView, ivBack, ivHeader,
          binding_moreInfoContainer, tvDecription, tvSubject);
    }
    // Example: if iv_back is found but iv_header is not, id still holds R.id.iv_header, and the
    // message ends with its full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
