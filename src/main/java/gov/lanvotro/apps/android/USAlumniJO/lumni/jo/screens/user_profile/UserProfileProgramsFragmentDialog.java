/*
 * Shows a full-screen dialog where the user enters or changes one program name and its year. The
 * caller passes a position: -1 means add a new entry, and any other value indexes the static
 * fieldPrograms list, which the list screen refills just before opening the dialog and which is
 * used to pre-fill the fields. Tapping the program field opens ProgramsListDialog, and tapping the
 * year field opens a single-choice year picker; both write the choice back into the field. Save
 * validates both fields, adds the entry to the static list or updates it there, hands the entry to
 * the listener, and dismisses.
 */
package gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.user_profile;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.afollestad.materialdialogs.MaterialDialog;

import gov.lanvotro.apps.android.USAlumniJO.R;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.activites.MainActivity;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.general_list.GeneralListResponse;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.login.request_and_response.LogInResponse;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.tools_and_helpers.OnActionDoneListener;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.tools_and_helpers.ViewTools;

import java.util.ArrayList;
import java.util.List;

/**
 * this dialog to add or edit one of the user profile programs
 */

public class UserProfileProgramsFragmentDialog extends DialogFragment {


    private EditText editText_program;
    private EditText editText_program_year;
    private Button save_btn;
    /**
     * -1 selects add mode; any other value must be a valid index into fieldPrograms when the view
     * is built, or get() throws IndexOutOfBoundsException.
     */
    private int postion=-1;
    private boolean fromRe=false;

    /**
     * Static, so every instance shares one list. The list screen clears it and fills it with
     * addAll, so its elements are the same objects as in the user's login data list.
     */
    public static ArrayList<LogInResponse.FieldProgram> fieldPrograms = new ArrayList<>();
    /**
     * Holds the entry built by the last successful save, and is reset to null each time the view
     * is created.
     */
    public LogInResponse.FieldProgram selectedFieldProgram = null;

    public UserProfileProgramsFragmentDialog(int postion, OnActionDoneListener<LogInResponse.FieldProgram> onActionDoneListener) {
        this.postion = postion;
        this.onActionDoneListener = onActionDoneListener;
    }

    /** The system re-creates a shown dialog with this one, e.g. after a rotation. */
    public UserProfileProgramsFragmentDialog() {
    }

    /**
     * A no-op default, so save can always call the listener, even on an instance made by the
     * no-arg constructor, where postion stays -1.
     */
    private OnActionDoneListener<LogInResponse.FieldProgram> onActionDoneListener = new OnActionDoneListener<LogInResponse.FieldProgram>() {
        @Override
        public void OnActionDone(LogInResponse.FieldProgram program) {
        }
    };

    @Override
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated without attaching it to container, because the dialog window is
        // its parent.
        View v = inflater.inflate(R.layout.program_cell, container, false);
        selectedFieldProgram = null;
        return v;
    }

    /**
     * Builds the dialog with the given mode and listener and shows it in a new transaction on the
     * activity's fragment manager under the tag "dialog". The dialog is returned so the caller can
     * keep a handle on it.
     */
    public static DialogFragment showFragment(MainActivity mainActivity, int postion, OnActionDoneListener<LogInResponse.FieldProgram> onActionDoneListener) {
        DialogFragment f = new UserProfileProgramsFragmentDialog(postion, onActionDoneListener);
        f.show(mainActivity.getSupportFragmentManager().beginTransaction(), "dialog");
        return f;
    }


    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        // Bound here before initViews, because initViews reads this field both to pre-fill it and
        // to attach its listeners.
        editText_program = v.findViewById(R.id.editText_program);
        initViews(v);
    }


    private void initViews(View v) {
        v.findViewById(R.id.toolBarItem_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UserProfileProgramsFragmentDialog.this.dismiss();
            }
        });

        editText_program_year = v.findViewById(R.id.editText_program_year);


        save_btn = v.findViewById(R.id.save_btn);

        // In edit mode both fields start from the stored entry. For example, postion 2 shows the
        // name and year of the third element.
        if (postion != -1) {
            editText_program.setText(fieldPrograms.get(postion).fieldProgram);
            editText_program_year.setText(fieldPrograms.get(postion).fieldYear);

        }
        save_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (isDone()) {
                    // A new object is built in both modes. In edit mode it only carries the values
                    // to the listener, while the stored element is changed in place below.
                    selectedFieldProgram = new LogInResponse.FieldProgram();
                    selectedFieldProgram.fieldProgram = editText_program.getText().toString();
                    selectedFieldProgram.fieldYear = editText_program_year.getText().toString();
                    // Add mode appends to the shared list. Edit mode overwrites the fields of the
                    // existing element, which is the same object as the list screen's login-data
                    // entry, so that entry changes as well.
                    if (postion == -1) {
                        fieldPrograms.add(selectedFieldProgram);
                    } else {
                        fieldPrograms.get(postion).fieldYear = editText_program_year.getText().toString();
                        fieldPrograms.get(postion).fieldProgram = editText_program.getText().toString();

                    }
                    // The listener runs before dismiss, so the caller can update its list while
                    // this dialog is still attached.
                    onActionDoneListener.OnActionDone(selectedFieldProgram);
                    dismiss();
                    try {
                        finalize();
                    } catch (Exception e) {
                    } catch (Throwable throwable) {
                        throwable.printStackTrace();
                    }
                }
            }
        });



        editText_program.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the program picker and passes the current trimmed text under the key
                // "program". The chosen program's name replaces the field's text.
                ProgramsListDialog fragment = new ProgramsListDialog(new OnActionDoneListener<GeneralListResponse.Program>() {
                    @Override
                    public void OnActionDone(GeneralListResponse.Program program) {
                        editText_program.setText(program.name);

                    }
                });
                Bundle bundle = new Bundle();
                bundle.putString("program", editText_program.getText().toString().trim());
                fragment.setArguments(bundle);
                // The picker is shown through the parent fragment manager, so it sits beside this
                // dialog rather than inside it.
                fragment.show(getParentFragmentManager().beginTransaction(), null);
            }
        });
        editText_program_year.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showSelectProgramYearDialog(editText_program_year);
            }
        });
    }


    /**
     * Checks the program field first, then the year. It stops at the first empty field and shows
     * its error there, so only one error appears at a time.
     */
    private Boolean isDone() {
        if (ViewTools.isEmptyEditText(editText_program)) {
            showEditTextError(editText_program, R.string.please_enter_the_programs);
            return false;
        }
        if (ViewTools.isEmptyEditText(editText_program_year)) {
            showEditTextError(editText_program_year, R.string.please_enter_the_program_year);
            return false;
        }
        return true;
    }

    private void showSelectProgramDialog(final TextView et) {
        // Item names are taken in the order of the main activity's general-list programs. The
        // selected text is trimmed before it is put into et.
        List<GeneralListResponse.Program> programs = getMainActivity().getGeneralList().programs;
        ArrayList<String> items = new ArrayList<>();

        for (GeneralListResponse.Program program : programs) {
            items.add(program.name);
        }

        initSingleChoiceDialog(R.string.programs, items, new MaterialDialog.ListCallbackSingleChoice() {
            @Override
            public boolean onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                try {
                    et.setText(text.toString().trim());
                } catch (Exception e) {
                }
                return true;
            }
        }).show();
    }

    private void showSelectProgramYearDialog(final TextView et) {
        ArrayList<String> items = new ArrayList<>();

        // The list runs from 2005 up to 2024 inclusive, which is 20 strings, because the loop
        // stops before 2025.
        for (int i = 2005; i < 2025; i++) {
            items.add("" + i);
        }

        initSingleChoiceDialog(R.string.program_year, items, new MaterialDialog.ListCallbackSingleChoice() {
            @Override
            public boolean onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                try {
                    et.setText(text.toString().trim());
                } catch (Exception e) {
                }
                return true;
            }
        }).show();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // getDialog() is null when this fragment is not shown as a dialog. Otherwise the window is
        // stretched to fill the screen, once the window exists in onStart.
        if (dialog != null) {
            dialog.getWindow().setLayout(
                    android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                    android.view.ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public MainActivity getMainActivity() {
        // The result is null when the fragment is detached, and the cast throws if the host
        // activity is not a MainActivity.
        return (MainActivity) getActivity();
    }

    /**
     * Returns an unshown builder with OK and Cancel buttons and the app's day/night colours. The
     * -1 in itemsCallbackSingleChoice means no item starts selected, and the caller calls show().
     */
    public MaterialDialog.Builder initSingleChoiceDialog(int title,
                                                         ArrayList<String> items, MaterialDialog.ListCallbackSingleChoice listCallbackSingleChoice) {
        return new MaterialDialog.Builder(getActivity())
                .positiveText(getString(R.string.ok))
                .negativeText(getString(R.string.cancel_))
                .items(items)
                .title(title)
                .contentColor(ContextCompat.getColor(requireActivity(), R.color.title_color_day_night))
                .choiceWidgetColor(ContextCompat.getColorStateList(requireActivity(), R.color.title_color_day_night))
                .backgroundColor(ContextCompat.getColor(requireActivity(), R.color.screen_main_background))
                .titleColor(ContextCompat.getColor(requireActivity(), R.color.color_title_register))
                .positiveColor(ContextCompat.getColor(requireActivity(), R.color.color_title_register))
                .negativeColor(ContextCompat.getColor(requireActivity(), R.color.color_title_register))
                .itemsCallbackSingleChoice(-1, listCallbackSingleChoice);
    }

    /**
     * A null EditText is ignored. A null messageId sets an empty error without moving focus, and
     * any other id sets that string as the error and focuses the field.
     */
    public void showEditTextError(EditText et, Integer messageId) {
        if (et == null) {
            return;
        }
        if (messageId == null) {
            et.setError("");
        }
        else {
            et.setError(getString(messageId));
            et.requestFocus();
        }
    }

}
