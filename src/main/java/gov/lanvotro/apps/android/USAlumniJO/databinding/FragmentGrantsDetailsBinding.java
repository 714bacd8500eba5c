/*
 * Binds the fragment_grants_details layout, rooted at a ScrollView, to typed, non-null fields for
 * eight required views. These include a LinearLayout, three text fields for title and dates, and a
 * nested MoreInfoViewBinding for more_info_container. The inflate overloads hand the inflated root
 * to bind, which looks up each id beneath it in a fixed order. bind calls the private constructor
 * only when every id is found. Otherwise it throws a NullPointerException naming the first absent
 * id.
 */
package gov.lanvotro.apps.android.USAlumniJO.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.lanvotro.apps.android.USAlumniJO.R;

/**
 * The Class FragmentGrantsDetailsBinding
 */
public final class FragmentGrantsDetailsBinding implements ViewBinding {
  /**
   * Private and typed as ScrollView so getRoot can return the narrower type.
   */
  @NonNull
  private final ScrollView rootView;

  /** The date content. */
  @NonNull
  public final LinearLayout dateContent;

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

  /** The tv end date. */
  @NonNull
  public final TextView tvEndDate;

  /** The tv start date. */
  @NonNull
  public final TextView tvStartDate;

  /** The tv title. */
  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way in, and it calls only after all eight lookups succeed.
   */
  private FragmentGrantsDetailsBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout dateContent, @NonNull ImageView ivBack, @NonNull ImageView ivHeader,
      @NonNull MoreInfoViewBinding moreInfoContainer, @NonNull TextView tvDecription,
      @NonNull TextView tvEndDate, @NonNull TextView tvStartDate, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dateContent = dateContent;
    this.ivBack = ivBack;
    this.ivHeader = ivHeader;
    this.moreInfoContainer = moreInfoContainer;
    this.tvDecription = tvDecription;
    this.tvEndDate = tvEndDate;
    this.tvStartDate = tvStartDate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout attributes in the XML yield no layout params until
   * the view is added somewhere.
   */
  @NonNull
  public static FragmentGrantsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is always inflated with attachToRoot false, so the parent only supplies layout
   * params, and is then added by hand. Passing attachToParent true with a null parent throws
   * NullPointerException at addView.
   */
  @NonNull
  public static FragmentGrantsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_grants_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGrantsDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups follow alphabetical field order; for example, if both tv_start_date and
      // tv_end_date are absent, the error names tv_end_date, which is checked first.
      id = R.id.date_content;
      LinearLayout dateContent = ViewBindings.findChildViewById(rootView, id);
      if (dateContent == null) {
        break missingId;
      }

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
      // The nested binding is built here, before the description, date and title ids are checked,
      // so it exists even if one of those later turns out absent.
      MoreInfoViewBinding binding_moreInfoContainer = MoreInfoViewBinding.bind(moreInfoContainer);

      id = R.id.tv_decription;
      TextView tvDecription = ViewBindings.findChildViewById(rootView, id);
      if (tvDecription == null) {
        break missingId;
      }

      id = R.id.tv_end_date;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast expects a ScrollView root; a different root class throws ClassCastException
      // rather than the missing-view error.
      return new FragmentGrantsDetailsBinding((ScrollView) rootView, dateContent, ivBack, ivHeader,
          binding_moreInfoContainer, tvDecription, tvEndDate, tvStartDate, tvTitle);
    }
    // Example: with date_content absent, id still holds R.id.date_content when the block is left,
    // and the message ends with that name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
