/*
 * Wraps the screen_programs layout, whose root is a ConstraintLayout rather than a LinearLayout,
 * exposing the mentor Button, the nested ProgramsHeaderBinding, an empty-state TextView, a
 * RelativeLayout and a RecyclerView. Both inflate overloads inflate the layout unattached,
 * optionally add it to parent, and delegate to bind. bind resolves the views in field order,
 * wrapping cl_programs in its own binding on the way. It throws a NullPointerException naming the
 * first id that is not found.
 */
package gov.lanvotro.apps.android.USAlumniJO.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.lanvotro.apps.android.USAlumniJO.R;

public final class ScreenProgramsBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, so getRoot returns that type and bind must receive a view of it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonBeAMentor;

  @NonNull
  public final ProgramsHeaderBinding clPrograms;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final RelativeLayout rlCreateADiscussion;

  @NonNull
  public final RecyclerView rvEvents;

  private ScreenProgramsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonBeAMentor, @NonNull ProgramsHeaderBinding clPrograms,
      @NonNull TextView emptyView, @NonNull RelativeLayout rlCreateADiscussion,
      @NonNull RecyclerView rvEvents) {
    this.rootView = rootView;
    this.buttonBeAMentor = buttonBeAMentor;
    this.clPrograms = clPrograms;
    this.emptyView = emptyView;
    this.rlCreateADiscussion = rlCreateADiscussion;
    this.rvEvents = rvEvents;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenProgramsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenProgramsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.screen_programs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenProgramsBinding bind(@NonNull View rootView) {
    // Each step assigns id before its lookup; on a null result the break skips construction and
    // the trailing code reports that id, for example a missing rl_create_a_discussion after three
    // successful lookups.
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
      // Binding the nested section immediately means a failure inside ProgramsHeaderBinding.bind
      // surfaces before empty_view and later ids are checked.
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

      return new ScreenProgramsBinding((ConstraintLayout) rootView, buttonBeAMentor,
          binding_clPrograms, emptyView, rlCreateADiscussion, rvEvents);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
