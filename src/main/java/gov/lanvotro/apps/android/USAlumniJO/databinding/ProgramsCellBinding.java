/*
 * Gives typed access to the programs_cell layout, a CardView root with an ImageView and a title
 * TextView; inflate builds the tree and bind checks both children before returning a binding.
 */
package gov.lanvotro.apps.android.USAlumniJO.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.lanvotro.apps.android.USAlumniJO.R;

public final class ProgramsCellBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final TextView programsTitle;

  private ProgramsCellBinding(@NonNull CardView rootView, @NonNull ImageView ivHeader,
      @NonNull TextView programsTitle) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.programsTitle = programsTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgramsCellBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes are not resolved; the caller supplies layout
    // params when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgramsCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params here; attaching needs attachToParent true and a
    // non-null parent.
    View root = inflater.inflate(R.layout.programs_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgramsCellBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // If iv_header is missing, programs_title is never searched and the exception names
      // iv_header.
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, R.id.iv_header);
      if (ivHeader == null) {
        id = R.id.iv_header;
        break missingId;
      }
      TextView programsTitle = ViewBindings.findChildViewById(rootView, R.id.programs_title);
      if (programsTitle == null) {
        id = R.id.programs_title;
        break missingId;
      }

      // The CardView cast runs after both lookups, so a root of another type surfaces as
      // ClassCastException only when both children exist.
      return new ProgramsCellBinding((CardView) rootView, ivHeader, programsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
