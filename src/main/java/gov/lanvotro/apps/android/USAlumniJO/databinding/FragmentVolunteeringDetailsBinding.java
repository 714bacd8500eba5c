/*
 * Binds the views of the volunteering details layout so callers can reach them through typed,
 * non-null fields instead of repeated id lookups. Either inflate overload builds the layout and
 * hands its root to bind, and bind can also be called on a root that was inflated elsewhere. bind
 * finds each required child by id in a fixed order and stops at the first one missing. The
 * more-info area is wrapped in its own nested binding rather than exposed as a plain view. An
 * instance holds only the references it was built with and never looks views up again.
 */
package gov.lanvotro.apps.android.USAlumniJO.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import gov.lanvotro.apps.android.USAlumniJO.R;

public final class FragmentVolunteeringDetailsBinding implements ViewBinding {
  /**
   * Top of the inflated layout, returned by getRoot; bind casts the root to LinearLayout, so the
   * layout's outermost element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button attendingBtn;

  @NonNull
  public final LinearLayout dateContent;

  @NonNull
  public final ImageView ivBack;

  /**
   * A nested binding built from the view with id more_info_container, so the included layout's
   * views are reached through its fields rather than through this class.
   */
  @NonNull
  public final MoreInfoViewBinding moreInfoContainer;

  @NonNull
  public final Button noAttendingBtn;

  @NonNull
  public final TextView tvDecription;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvIndicator;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout uploadImageV;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every argument.
   */
  private FragmentVolunteeringDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull Button attendingBtn, @NonNull LinearLayout dateContent, @NonNull ImageView ivBack,
      @NonNull MoreInfoViewBinding moreInfoContainer, @NonNull Button noAttendingBtn,
      @NonNull TextView tvDecription, @NonNull TextView tvEndDate, @NonNull TextView tvIndicator,
      @NonNull TextView tvStartDate, @NonNull TextView tvTitle, @NonNull LinearLayout uploadImageV,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.attendingBtn = attendingBtn;
    this.dateContent = dateContent;
    this.ivBack = ivBack;
    this.moreInfoContainer = moreInfoContainer;
    this.noAttendingBtn = noAttendingBtn;
    this.tvDecription = tvDecription;
    this.tvEndDate = tvEndDate;
    this.tvIndicator = tvIndicator;
    this.tvStartDate = tvStartDate;
    this.tvTitle = tvTitle;
    this.uploadImageV = uploadImageV;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVolunteeringDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params derived from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVolunteeringDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build matching layout params; attaching is
    // done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_volunteering_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the root has been added, so a missing view throws while the root is
    // already in the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentVolunteeringDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Every failed lookup breaks out with id still holding that view's id, and success returns
    // from inside the block, so the lines after it run only on failure; with both tv_title and
    // view_pager missing, tv_title is the one reported because it is checked first.
    missingId: {
      id = R.id.attending_btn;
      Button attendingBtn = ViewBindings.findChildViewById(rootView, id);
      if (attendingBtn == null) {
        break missingId;
      }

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

      id = R.id.more_info_container;
      View moreInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (moreInfoContainer == null) {
        break missingId;
      }
      // Any exception from the nested bind leaves this method before no_attending_btn and the
      // later ids are looked up.
      MoreInfoViewBinding binding_moreInfoContainer = MoreInfoViewBinding.bind(moreInfoContainer);

      id = R.id.no_attending_btn;
      Button noAttendingBtn = ViewBindings.findChildViewById(rootView, id);
      if (noAttendingBtn == null) {
        break missingId;
      }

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

      id = R.id.tv_indicator;
      TextView tvIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tvIndicator == null) {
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

      id = R.id.upload_image_v;
      LinearLayout uploadImageV = ViewBindings.findChildViewById(rootView, id);
      if (uploadImageV == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast runs only after all twelve lookups succeed, so a root of the wrong type
      // surfaces as ClassCastException rather than as a missing-view error.
      return new FragmentVolunteeringDetailsBinding((LinearLayout) rootView, attendingBtn,
          dateContent, ivBack, binding_moreInfoContainer, noAttendingBtn, tvDecription, tvEndDate,
          tvIndicator, tvStartDate, tvTitle, uploadImageV, viewPager);
    }
    // getResourceName gives the package:type/entry form, so a missing tv_title yields a message
    // ending in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
