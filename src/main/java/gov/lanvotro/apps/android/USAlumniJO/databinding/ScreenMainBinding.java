/*
 * Wraps the screen_main layout: a LinearLayout root holding the mentor and save buttons, an
 * empty-state TextView, a RelativeLayout, a RecyclerView, and two nested sections wrapped by
 * EventsHeaderBinding and ProgramsHeaderBinding. inflate always delegates to bind, which walks the
 * ids in declaration order. bind wraps each nested section as soon as it is found and only then
 * constructs the holder. A missing required id aborts the walk with a NullPointerException naming
 * that id.
 */
package gov.lanvotro.apps.android.USAlumniJO.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.lanvotro.apps.android.USAlumniJO.R;

public final class ScreenMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonBeAMentor;

  /**
   * Typed as the nested binding returned by EventsHeaderBinding.bind, not as a View.
   */
  @NonNull
  public final EventsHeaderBinding clEvents;

  @NonNull
  public final ProgramsHeaderBinding clPrograms;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final RelativeLayout rlCreateADiscussion;

  @NonNull
  public final RecyclerView rvEvents;

  @NonNull
  public final Button saveBtn;

  private ScreenMainBinding(@NonNull LinearLayout rootView, @NonNull Button buttonBeAMentor,
      @NonNull EventsHeaderBinding clEvents, @NonNull ProgramsHeaderBinding clPrograms,
      @NonNull TextView emptyView, @NonNull RelativeLayout rlCreateADiscussion,
      @NonNull RecyclerView rvEvents, @NonNull Button saveBtn) {
    this.rootView = rootView;
    this.buttonBeAMentor = buttonBeAMentor;
    this.clEvents = clEvents;
    this.clPrograms = clPrograms;
    this.emptyView = emptyView;
    this.rlCreateADiscussion = rlCreateADiscussion;
    this.rvEvents = rvEvents;
    this.saveBtn = saveBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; attachToParent then decides whether it is added to parent, which
    // must be non-null in that case.
    View root = inflater.inflate(R.layout.screen_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button_be_a_mentor;
      Button buttonBeAMentor = ViewBindings.findChildViewById(rootView, id);
      if (buttonBeAMentor == null) {
        break missingId;
      }

      id = R.id.cl_events;
      // Looked up as a plain View because only its presence is checked here; the nested bind on
      // the next line receives it.
      View clEvents = ViewBindings.findChildViewById(rootView, id);
      if (clEvents == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything EventsHeaderBinding.bind throws escapes
      // directly and bypasses the missing-id message at the end of this method.
      EventsHeaderBinding binding_clEvents = EventsHeaderBinding.bind(clEvents);

      id = R.id.cl_programs;
      View clPrograms = ViewBindings.findChildViewById(rootView, id);
      if (clPrograms == null) {
        break missingId;
      }
      ProgramsHeaderBinding binding_clPrograms = ProgramsHeaderBinding.bind(clPrograms);

      id = R.id.empty_view;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.rl_create_a_discussion;
      RelativeLayout rlCreateADiscussion = ViewBindings.findChildViewById(rootView, id);
      if (rlCreateADiscussion == null) {
        break missingId;
      }

      id = R.id.rv_events;
      RecyclerView rvEvents = ViewBindings.findChildViewById(rootView, id);
      if (rvEvents == null) {
        break missingId;
      }

      id = R.id.save_btn;
      Button saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      return new ScreenMainBinding((LinearLayout) rootView, buttonBeAMentor, binding_clEvents,
          binding_clPrograms, emptyView, rlCreateADiscussion, rvEvents, saveBtn);
    }
    // Reached only via break, with id set to the failed lookup; getResourceName yields a
    // package:id/name string, so a missing save_btn produces a message ending in id/save_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
