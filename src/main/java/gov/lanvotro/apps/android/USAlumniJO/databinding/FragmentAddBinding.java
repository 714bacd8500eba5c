/*
 * Binds the fragment_add layout, a LinearLayout that contains two child layouts at ids
 * layout_success_story and layout_volunteering. bind does not expose the raw child views; it wraps
 * each one in its own binding class, AddSuccessStoryBinding and AddVolunteeringBinding, so callers
 * reach the inner views through those nested objects. Both children must be found, and the success
 * story child is checked first.
 */
package gov.lanvotro.apps.android.USAlumniJO.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.lanvotro.apps.android.USAlumniJO.R;

public final class FragmentAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field holds a nested binding object built from the child at layout_success_story, not the
   * child View itself.
   */
  @NonNull
  public final AddSuccessStoryBinding layoutSuccessStory;

  @NonNull
  public final AddVolunteeringBinding layoutVolunteering;

  private FragmentAddBinding(@NonNull LinearLayout rootView,
      @NonNull AddSuccessStoryBinding layoutSuccessStory,
      @NonNull AddVolunteeringBinding layoutVolunteering) {
    this.rootView = rootView;
    this.layoutSuccessStory = layoutSuccessStory;
    this.layoutVolunteering = layoutVolunteering;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. Attaching happens below when requested, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing child view.
    int id;
    missingId: {
      id = R.id.layout_success_story;
      View layoutSuccessStory = ViewBindings.findChildViewById(rootView, id);
      if (layoutSuccessStory == null) {
        break missingId;
      }
      // Each child is bound right after it is found, so this nested bind runs before the
      // volunteering view is looked up. Any exception it raises propagates from here, before the
      // second lookup.
      AddSuccessStoryBinding layoutSuccessStoryBinding = AddSuccessStoryBinding.bind(layoutSuccessStory);

      id = R.id.layout_volunteering;
      View layoutVolunteering = ViewBindings.findChildViewById(rootView, id);
      if (layoutVolunteering == null) {
        break missingId;
      }
      AddVolunteeringBinding layoutVolunteeringBinding = AddVolunteeringBinding.bind(layoutVolunteering);

      return new FragmentAddBinding((LinearLayout) rootView, layoutSuccessStoryBinding,
          layoutVolunteeringBinding);
    }
    // id names layout_success_story or layout_volunteering, whichever lookup returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
