/*
 * Binds the screen_educatoin layout, a LinearLayout root holding school, university and degree
 * EditTexts, a save button and a ConstraintLayout with id view_degree. inflate creates the tree
 * and always finishes in bind. bind looks up the five views by id and either returns a binding
 * with every one set or throws NullPointerException naming the first view not found. The binding
 * stores references only and reads no values from the fields.
 */
package gov.lanvotro.apps.android.USAlumniJO.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.lanvotro.apps.android.USAlumniJO.R;

/**
 * Binding class for view screen_educatoin.xml.
 */
public final class ScreenEducatoinBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final EditText editTextDegree;

    public final EditText editTextSchool;

    public final EditText editTextUniversity;

    public final Button saveBtn;

    /**
     * A container view held as ConstraintLayout. bind requires it like the others and fails if it
     * is absent.
     */
    public final ConstraintLayout viewDegree;

    /**
     * Private, and its only caller is bind, which passes views already checked for null.
     */
    private ScreenEducatoinBinding(
            LinearLayout rootView,
            EditText editTextDegree,
            EditText editTextSchool,
            EditText editTextUniversity,
            Button saveBtn,
            ConstraintLayout viewDegree) {
        this.rootView = rootView;
        this.editTextDegree = editTextDegree;
        this.editTextSchool = editTextSchool;
        this.editTextUniversity = editTextUniversity;
        this.saveBtn = saveBtn;
        this.viewDegree = viewDegree;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ScreenEducatoinBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): no parent, so no container layout params, and no
        // attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScreenEducatoinBinding inflate(
            @NonNull LayoutInflater inflater,
             @Nullable ViewGroup parent,
             boolean attachToParent) {
        // Passing parent lets the inflater create fitting layout params, while the false argument
        // keeps the view detached. The optional addView below attaches it and needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.screen_educatoin, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScreenEducatoinBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        // Lookups go degree, school, university, save button, view_degree. The first null breaks
        // out of this block with id naming that view. For example, a layout lacking both save_btn
        // and view_degree yields a message naming save_btn.
        missingId: {
            id = R.id.editText_degree;
            EditText editTextDegree = ViewBindings.findChildViewById(rootView, id);
            if (editTextDegree == null) {
                break missingId;
            }

            id = R.id.editText_school;
            EditText editTextSchool = ViewBindings.findChildViewById(rootView, id);
            if (editTextSchool == null) {
                break missingId;
            }

            id = R.id.editText_university;
            EditText editTextUniversity = ViewBindings.findChildViewById(rootView, id);
            if (editTextUniversity == null) {
                break missingId;
            }

            id = R.id.save_btn;
            Button saveBtn = ViewBindings.findChildViewById(rootView, id);
            if (saveBtn == null) {
                break missingId;
            }

            id = R.id.view_degree;
            ConstraintLayout viewDegree = ViewBindings.findChildViewById(rootView, id);
            if (viewDegree == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the root is not a LinearLayout.
            return new ScreenEducatoinBinding((LinearLayout) rootView, editTextDegree,
                    editTextSchool, editTextUniversity, saveBtn, viewDegree);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
