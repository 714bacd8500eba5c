/*
 * Binds the programs_page layout. inflate creates the view tree and hands it to bind, which finds
 * five child views by id and stores them with the root in final fields. The root must be a
 * ScrollView, and parentScrollView holds that same root object, so it and getRoot() always refer
 * to one view. If any lookup fails, bind throws instead of returning a partly filled binding.
 */
package gov.lanvotro.apps.android.USAlumniJO.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.lanvotro.apps.android.USAlumniJO.R;

/**
 * Binding class for view programs_page.xml.
 */
public final class ProgramsPageBinding implements ViewBinding {

    /**
     * Kept private and exposed through getRoot, typed as ScrollView because bind casts the root to
     * that type.
     */
    private final ScrollView rootView;

    public final EditText editTextProgram;

    public final EditText editTextProgramYear;

    /**
     * Not found by id: bind assigns the cast root itself here, so it is the same object getRoot()
     * returns.
     */
    public final ScrollView parentScrollView;

    public final TextView subTitleView;

    public final ConstraintLayout viewProgram;

    public final ConstraintLayout viewProgramYear;

    private ProgramsPageBinding(
            ScrollView rootView,
            EditText editTextProgram,
            EditText editTextProgramYear,
            ScrollView parentScrollView,
            TextView subTitleView,
            ConstraintLayout viewProgram,
            ConstraintLayout viewProgramYear) {
        this.rootView = rootView;
        this.editTextProgram = editTextProgram;
        this.editTextProgramYear = editTextProgramYear;
        this.parentScrollView = parentScrollView;
        this.subTitleView = subTitleView;
        this.viewProgram = viewProgram;
        this.viewProgramYear = viewProgramYear;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ProgramsPageBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the inflated root gets no layout params from a
        // container and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProgramsPageBinding inflate(
            @NonNull LayoutInflater inflater,
             @Nullable ViewGroup parent,
             boolean attachToParent) {
        // Always inflates with attach set to false and adds the view separately below. Passing
        // parent here still lets the inflater build layout params for it. When attachToParent is
        // true, parent must be non-null or addView fails.
        View root = inflater.inflate(R.layout.programs_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProgramsPageBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        // A failed lookup breaks out of this labeled block and skips the return, so control
        // reaches the throw below with id still set to the missing view. For example, if
        // editText_program is found but editText_program_year is not, the exception names
        // editText_program_year.
        missingId: {
            id = R.id.editText_program;
            EditText editTextProgram = ViewBindings.findChildViewById(rootView, id);
            if (editTextProgram == null) {
                break missingId;
            }

            id = R.id.editText_program_year;
            EditText editTextProgramYear = ViewBindings.findChildViewById(rootView, id);
            if (editTextProgramYear == null) {
                break missingId;
            }

            // This cast runs before the remaining lookups, so a root that is not a ScrollView
            // throws ClassCastException rather than the missing-view exception.
            ScrollView parentScrollView = (ScrollView) rootView;

            id = R.id.sub_title_view;
            TextView subTitleView = ViewBindings.findChildViewById(rootView, id);
            if (subTitleView == null) {
                break missingId;
            }

            id = R.id.view_program;
            ConstraintLayout viewProgram = ViewBindings.findChildViewById(rootView, id);
            if (viewProgram == null) {
                break missingId;
            }

            id = R.id.view_program_year;
            ConstraintLayout viewProgramYear = ViewBindings.findChildViewById(rootView, id);
            if (viewProgramYear == null) {
                break missingId;
            }

            return new ProgramsPageBinding(
                    (ScrollView) rootView,
                    editTextProgram,
                    editTextProgramYear,
                    parentScrollView,
                    subTitleView,
                    viewProgram,
                    viewProgramYear);
        }
        // getResourceName turns the numeric id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
