/*
 * Binds the alumni talk group item, a ConstraintLayout holding a category title and a nested
 * RecyclerView of talks, so an adapter can set the title and attach the inner list. inflate
 * creates the layout and passes its root to bind. bind finds both children in order and throws on
 * the first missing one.
 */
package gov.lanvotro.apps.android.USAlumniJO.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.lanvotro.apps.android.USAlumniJO.R;

public final class ItemAlumniTalkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView categoryTextView;

  /**
   * A nested list inside this item; this class only exposes it, and its adapter and layout manager
   * are set by the caller.
   */
  @NonNull
  public final RecyclerView talksRecyclerView;

  private ItemAlumniTalkBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView categoryTextView, @NonNull RecyclerView talksRecyclerView) {
    this.rootView = rootView;
    this.categoryTextView = categoryTextView;
    this.talksRecyclerView = talksRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlumniTalkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlumniTalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only; with attachToParent true the root is added by
    // hand, so the parent must not be null.
    View root = inflater.inflate(R.layout.item_alumni_talk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlumniTalkBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // categoryTextView is checked before talksRecyclerView, so if both are missing only
    // categoryTextView is reported.
    missingId: {
      id = R.id.categoryTextView;
      TextView categoryTextView = ViewBindings.findChildViewById(rootView, id);
      if (categoryTextView == null) {
        break missingId;
      }

      id = R.id.talksRecyclerView;
      RecyclerView talksRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (talksRecyclerView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only once both children are found.
      return new ItemAlumniTalkBinding((ConstraintLayout) rootView, categoryTextView,
          talksRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
