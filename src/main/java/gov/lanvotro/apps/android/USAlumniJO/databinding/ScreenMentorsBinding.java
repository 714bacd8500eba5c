/*
 * Wraps the screen_mentors layout, exposing a LinearLayout root, the mentor Button, the
 * ProgramsHeaderBinding for the cl_programs section, an empty-state TextView and a RecyclerView.
 * The inflate overloads inflate the layout detached, optionally add it to the given parent, then
 * hand it to bind. bind checks each id in turn and constructs the holder only when every view is
 * present.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.lanvotro.apps.android.USAlumniJO.R;

public final class ScreenMentorsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonBeAMentor;

  /**
   * The cl_programs view is stored wrapped in its own binding, produced inside bind once the view
   * is found.
   */
  @NonNull
  public final ProgramsHeaderBinding clPrograms;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final RecyclerView rvEvents;

  private ScreenMentorsBinding(@NonNull LinearLayout rootView, @NonNull Button buttonBeAMentor,
      @NonNull ProgramsHeaderBinding clPrograms, @NonNull TextView emptyView,
      @NonNull RecyclerView rvEvents) {
    this.rootView = rootView;
    this.buttonBeAMentor = buttonBeAMentor;
    this.clPrograms = clPrograms;
    this.emptyView = emptyView;
    this.rvEvents = rvEvents;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenMentorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenMentorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.screen_mentors, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenMentorsBinding bind(@NonNull View rootView) {
    // id tracks the most recently attempted lookup; any null result breaks out of the labeled
    // block and the code after it reports that id, for example button_be_a_mentor if the very
    // first lookup fails.
    int id;
    missingId: {
      id = R.id.button_be_a_mentor;
      Button buttonBeAMentor = ViewBindings.findChildViewById(rootView, id);
      if (buttonBeAMentor == null) {
        break missingId;
      }

      id = R.id.cl_programs;
      View clPrograms = ViewBindings.findChildViewById(rootView, id);
      if (clPrograms == null) {
        break missingId;
      }
      // Exceptions from the nested bind propagate unchanged rather than through the missing-id
      // path below.
      ProgramsHeaderBinding binding_clPrograms = ProgramsHeaderBinding.bind(clPrograms);

      id = R.id.empty_view;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.rv_events;
      RecyclerView rvEvents = ViewBindings.findChildViewById(rootView, id);
      if (rvEvents == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout, matching getRoot's return type.
      return new ScreenMentorsBinding((LinearLayout) rootView, buttonBeAMentor, binding_clPrograms,
          emptyView, rvEvents);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
