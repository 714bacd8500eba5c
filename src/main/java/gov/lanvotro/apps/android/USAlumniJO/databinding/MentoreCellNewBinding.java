/*
 * Binds mentore_cell_new, a mentor row with an image, a location text and a name text under a
 * RelativeLayout root. inflate builds the tree from that resource and passes the root to bind,
 * which looks up iv_mentor, tv_location and tv_name in turn and wraps them with the root. The
 * first id that resolves to null is named in a thrown NullPointerException. A root that is not a
 * RelativeLayout fails its cast after the lookups.
 */
package gov.lanvotro.apps.android.USAlumniJO.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.lanvotro.apps.android.USAlumniJO.R;

public final class MentoreCellNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMentor;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvName;

  private MentoreCellNewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivMentor,
      @NonNull TextView tvLocation, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivMentor = ivMentor;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MentoreCellNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MentoreCellNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but not attaching gives the root parent-based layout params. addView
    // then attaches it on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.mentore_cell_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MentoreCellNewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // First lookup, so a root that is not a ViewGroup, where every lookup returns null, is
      // reported as missing iv_mentor.
      id = R.id.iv_mentor;
      ImageView ivMentor = ViewBindings.findChildViewById(rootView, id);
      if (ivMentor == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // All three children are non-null here. The RelativeLayout cast is the last step that can
      // still fail.
      return new MentoreCellNewBinding((RelativeLayout) rootView, ivMentor, tvLocation, tvName);
    }
    // id holds the lookup that broke out; if tv_location and tv_name are both absent, the message
    // names tv_location.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
