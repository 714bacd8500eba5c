/*
 * Gives typed, non-null access to seven required views of the fragment_event_details layout, two
 * of them buttons. One of the seven is more_info_container, which is exposed through a nested
 * MoreInfoViewBinding. The inflate overloads pass the inflated root to bind, which searches
 * beneath it for each id in a fixed order. The private constructor is called only once all ids are
 * found. The first absent id stops the search and is named in a NullPointerException, so a binding
 * is either complete or not created.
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

import gov.lanvotro.apps.android.USAlumniJO.R;

/**
 * The Class FragmentEventDetailsBinding
 */
public final class FragmentEventDetailsBinding implements ViewBinding {
  /**
   * Private and typed as LinearLayout so getRoot can return that type without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /** The attending btn. */
  @NonNull
  public final Button attendingBtn;

  /** The iv back. */
  @NonNull
  public final ImageView ivBack;

  /** The iv header. */
  @NonNull
  public final ImageView ivHeader;

  /** The more info container. */
  @NonNull
  public final MoreInfoViewBinding moreInfoContainer;

  /** The no attending btn. */
  @NonNull
  public final Button noAttendingBtn;

  /** The tv subject. */
  @NonNull
  public final TextView tvSubject;

  /** The tv title on image. */
  @NonNull
  public final TextView tvTitleOnImage;

  private FragmentEventDetailsBinding(@NonNull LinearLayout rootView, @NonNull Button attendingBtn,
      @NonNull ImageView ivBack, @NonNull ImageView ivHeader,
      @NonNull MoreInfoViewBinding moreInfoContainer, @NonNull Button noAttendingBtn,
      @NonNull TextView tvSubject, @NonNull TextView tvTitleOnImage) {
    this.rootView = rootView;
    this.attendingBtn = attendingBtn;
    this.ivBack = ivBack;
    this.ivHeader = ivHeader;
    this.moreInfoContainer = moreInfoContainer;
    this.noAttendingBtn = noAttendingBtn;
    this.tvSubject = tvSubject;
    this.tvTitleOnImage = tvTitleOnImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means the root's layout attributes in the XML produce no layout params at
   * inflation time.
   */
  @NonNull
  public static FragmentEventDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is always inflated with attachToRoot false and then added by hand. Passing
   * attachToParent true with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static FragmentEventDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_event_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Ids are checked in alphabetical order of field name; for example, if both no_attending_btn
      // and attending_btn are absent, the error names attending_btn, because it is checked first.
      id = R.id.attending_btn;
      Button attendingBtn = ViewBindings.findChildViewById(rootView, id);
      if (attendingBtn == null) {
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
      // The container is wrapped in its own binding at this point, before no_attending_btn and the
      // later ids are checked.
      MoreInfoViewBinding binding_moreInfoContainer = MoreInfoViewBinding.bind(moreInfoContainer);

      id = R.id.no_attending_btn;
      Button noAttendingBtn = ViewBindings.findChildViewById(rootView, id);
      if (noAttendingBtn == null) {
        break missingId;
      }

      id = R.id.tv_subject;
      TextView tvSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvSubject == null) {
        break missingId;
      }

      id = R.id.tv_title_on_image;
      TextView tvTitleOnImage = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleOnImage == null) {
        break missingId;
      }

      // The cast expects the layout root to be a LinearLayout; any other root class throws
      // ClassCastException here.
      return new FragmentEventDetailsBinding((LinearLayout) rootView, attendingBtn, ivBack,
          ivHeader, binding_moreInfoContainer, noAttendingBtn, tvSubject, tvTitleOnImage);
    }
    // Example: if only tv_title_on_image is absent, id still holds R.id.tv_title_on_image, and the
    // message ends with that resource's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
