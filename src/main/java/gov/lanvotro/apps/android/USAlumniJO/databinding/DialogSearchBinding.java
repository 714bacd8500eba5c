/*
 * Holds typed references to the six views of the search dialog layout under its LinearLayout root.
 * A caller either calls inflate, which builds the layout and then calls bind, or calls bind on a
 * view it already has. bind looks each view up by id, and the private constructor only runs once
 * all six are found, so every public field is non-null for the life of the binding. Callers reach
 * the views through these fields and hand getRoot to the dialog or parent.
 */
package gov.lanvotro.apps.android.USAlumniJO.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputLayout;

import gov.lanvotro.apps.android.USAlumniJO.R;

/**
 * Views of dialog_search.xml: a titled single-choice list with an optional free-text answer.
 */
public final class DialogSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button chooseButton;

  @NonNull
  public final EditText locationEditView;

  @NonNull
  public final TextInputLayout otherTextInputLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleTextView;

  private DialogSearchBinding(@NonNull LinearLayout rootView, @NonNull Button cancelButton,
      @NonNull Button chooseButton, @NonNull EditText locationEditView,
      @NonNull TextInputLayout otherTextInputLayout, @NonNull RecyclerView recyclerView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.chooseButton = chooseButton;
    this.locationEditView = locationEditView;
    this.otherTextInputLayout = otherTextInputLayout;
    this.recyclerView = recyclerView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view by hand afterwards, so the layout params come
    // from parent when one is given. When attachToParent is true, parent must not be null or
    // addView throws.
    View root = inflater.inflate(R.layout.dialog_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSearchBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id naming the first
    // missing view. Example: if both buttons are found but locationEditView is not, the thrown
    // message ends with that view's full resource name, such as package:id/locationEditView.
    missingId: {
      id = R.id.cancelButton;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.chooseButton;
      Button chooseButton = ViewBindings.findChildViewById(rootView, id);
      if (chooseButton == null) {
        break missingId;
      }

      id = R.id.locationEditView;
      EditText locationEditView = ViewBindings.findChildViewById(rootView, id);
      if (locationEditView == null) {
        break missingId;
      }

      id = R.id.otherTextInputLayout;
      TextInputLayout otherTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (otherTextInputLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the bound root is not a LinearLayout.
      return new DialogSearchBinding((LinearLayout) rootView, cancelButton, chooseButton,
          locationEditView, otherTextInputLayout, recyclerView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
