/*
 * Gives typed access to the programs_header layout, a LinearLayout root with two AppCompatTextView
 * children. inflate builds the tree and passes it to bind; clPrograms is the root object itself,
 * not a separate child.
 */
package gov.lanvotro.apps.android.USAlumniJO.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.lanvotro.apps.android.USAlumniJO.R;

public final class ProgramsHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView all;

  /**
   * Same object as the private rootView.
   */
  @NonNull
  public final LinearLayout clPrograms;

  @NonNull
  public final AppCompatTextView open;

  private ProgramsHeaderBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView all,
      @NonNull LinearLayout clPrograms, @NonNull AppCompatTextView open) {
    this.rootView = rootView;
    this.all = all;
    this.clPrograms = clPrograms;
    this.open = open;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgramsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgramsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives parent-derived layout params; attaching
    // then needs attachToParent true and a non-null parent.
    View root = inflater.inflate(R.layout.programs_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgramsHeaderBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      AppCompatTextView all = ViewBindings.findChildViewById(rootView, R.id.all);
      if (all == null) {
        id = R.id.all;
        break missingId;
      }
      // The cast sits between the two lookups: a missing all is reported first, a wrong root type
      // throws ClassCastException next, and open is checked only after that.
      LinearLayout clPrograms = (LinearLayout) rootView;

      AppCompatTextView open = ViewBindings.findChildViewById(rootView, R.id.open);
      if (open == null) {
        id = R.id.open;
        break missingId;
      }

      // rootView and clPrograms both receive the same LinearLayout.
      return new ProgramsHeaderBinding((LinearLayout) rootView, all, clPrograms, open);
    }
    // Reached only by break missingId, with id holding R.id.all or R.id.open, whichever failed
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
