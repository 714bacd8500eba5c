/*
 * Lists the user's programs from the login data and lets the user add, edit or delete them,
 * redrawing the list after each change. Edits go straight into getUserLoginData().fieldPrograms.
 * Before any dialog opens, the static list in UserProfileProgramsFragmentDialog is refilled so
 * that its indexes match this list. The save button asks for confirmation and then sends the whole
 * list through UserProfileViewModel. Only a response with status 1 marks the changes as saved;
 * otherwise the back handler calls resetLoginResponse before it removes this screen.
 */
package gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.user_profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import gov.lanvotro.apps.android.USAlumniJO.R;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.generics.GenericRecyclerAdapter;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.generics.GenericViewHolder;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.MainScreenBaseFragment;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.login.request_and_response.LogInResponse;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.user_profile.request_and_response.UserProfileRequest;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.user_profile.request_and_response.UserProfileResponse;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.tools_and_helpers.DialogsTools;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.tools_and_helpers.OnActionDoneListener;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

/**
 * this fragment to show and edit the user profile programs list
 */

public class UserProfileProgramsListFragment extends MainScreenBaseFragment {


    private RecyclerView rvEvents;
    private GenericRecyclerAdapter<LogInResponse.FieldProgram, GenericViewHolder> rAdapter;
    private Button save_btn;
    /**
     * Set only when the server answers with status 1, and read by the back handler.
     */
    private boolean changesSaved = false;

    public static UserProfileProgramsListFragment newInstance() {
        return new UserProfileProgramsListFragment();

    }

    @Override
    protected String pageTitle() { return getString(R.string.programs); }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        rvEvents = v.findViewById(R.id.rv_events);
        save_btn = v.findViewById(R.id.save_btn);
        rvEvents.setBackgroundColor(getColor(R.color.screen_main_background));
        // Draws the rows from the current login data once the view exists; onResume redraws them
        // again.
        getAdapter().clear().add(getUserLoginData().fieldPrograms).refresh();
            save_btn.setVisibility(View.VISIBLE);

        save_btn.setOnClickListener(view -> {
            DialogsTools.INSTANCE.showSaveDialog(getContext(), new MaterialDialog.SingleButtonCallback() {
                @Override
                public void onClick(MaterialDialog materialDialog, DialogAction dialogAction) {
                    // Runs only after the user confirms the save dialog. The request carries the
                    // full current list, including every add, edit and delete made on this screen.
                    callUserProfileViewModelApi(new UserProfileRequest().setFieldPrograms(getUserLoginData().fieldPrograms));
                }
            });

        });
        // Replaces the activity's back handler. Unless a save has succeeded, resetLoginResponse
        // runs before the fragment is removed.
        getMainActivity().onBackPressedListener = new OnActionDoneListener<String>() {
            @Override
            public void OnActionDone(String lable) {
                if (!changesSaved) {
                    resetLoginResponse();
                }
                removeCurrentFragment();
            }
        };

    }


    @Override
    protected int getPageLayout() {
        return R.layout.screen_main;
    }

    @Override
    public void onResume() {
        super.onResume();

        setBackButtonVisibility(View.VISIBLE);
        setDrawerButtonVisibility(View.GONE);
        // The shared list is refilled on every resume so that the dialog reads from the same
        // entries this screen shows.
        UserProfileProgramsFragmentDialog.fieldPrograms.clear();
        UserProfileProgramsFragmentDialog.fieldPrograms.addAll(getUserLoginData().fieldPrograms);


        // The activity's add button opens the dialog in add mode (-1). The returned program is
        // appended to the login data, and the rows are redrawn.
        getMainActivity().setAddButtonDialog(-1, new OnActionDoneListener<LogInResponse.FieldProgram>() {
            @Override
            public void OnActionDone(LogInResponse.FieldProgram program) {
                getUserLoginData().fieldPrograms.add(program);
                getAdapter().clear().add(getUserLoginData().fieldPrograms).refresh();
            }
        });
        // Redraws on every resume, so rows reflect any change made while the screen was paused.
        getAdapter().clear().add(getUserLoginData().fieldPrograms).refresh();
        toolBarTitle(getString(R.string.screens_title_programs));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides the add button while this screen is not in front; onResume sets it up again.
        getMainActivity().hideAddButton();
    }

    /**
     * Created once, on first call. It binds to rvEvents, so it must not be called before
     * onViewCreated has found that view.
     */
    private GenericRecyclerAdapter<LogInResponse.FieldProgram, GenericViewHolder> getAdapter() {
        if (rAdapter == null) {
            rAdapter = new GenericRecyclerAdapter<LogInResponse.FieldProgram, GenericViewHolder>(rvEvents) {


                @Override
                public GenericViewHolder createViewHolder(ViewGroup parent, int viewType, LayoutInflater inflater) {
                    return new GenericViewHolder(parent, R.layout.program_to_edit_cell);
                }

                @Override
                public void bindViewHolder(GenericViewHolder holder, int position, LogInResponse.FieldProgram fieldProgram) {

                    TextView tv_program = holder.itemView.findViewById(R.id.tv_program_name);
                    TextView tv_year = holder.itemView.findViewById(R.id.tv_program_year);
                    Button editBtn = holder.itemView.findViewById(R.id.button_edit);
                    Button btn_delete = holder.itemView.findViewById(R.id.button_delete);

                    tv_program.setText(fieldProgram.fieldProgram);
                    tv_year.setText(fieldProgram.fieldYear);


                    // The row's position is captured at bind time. Because every change ends in
                    // clear/add/refresh, rows are rebound, and each position matches its index in
                    // the login data list again.
                    editBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            UserProfileProgramsFragmentDialog.fieldPrograms.clear();
                            UserProfileProgramsFragmentDialog.fieldPrograms.addAll(getUserLoginData().fieldPrograms);

                            // Opens the dialog in edit mode at this row. The returned year and
                            // name are copied into the login data entry at the same index, and the
                            // list is redrawn.
                            UserProfileProgramsFragmentDialog.showFragment(getMainActivity(), position, new OnActionDoneListener<LogInResponse.FieldProgram>() {
                                @Override
                                public void OnActionDone(LogInResponse.FieldProgram program) {
                                    getUserLoginData().fieldPrograms.get(position).fieldYear = program.fieldYear;
                                    getUserLoginData().fieldPrograms.get(position).fieldProgram = program.fieldProgram;
                                    getAdapter().clear().add(getUserLoginData().fieldPrograms).refresh();
                                }
                            });
                        }
                    });

                    btn_delete.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Removes the entry by index from the login data and redraws the list.
                            // Nothing reaches the server until the user saves.
                            getUserLoginData().fieldPrograms.remove(position);
                            getAdapter().clear().add(getUserLoginData().fieldPrograms).refresh();
                        }
                    });


                }
            };
        }

        return rAdapter;
    }

    private void callUserProfileViewModelApi(UserProfileRequest userProfileRequest) {
        // The ViewModel is scoped to this fragment. The loading dialog shows when the request is
        // subscribed and hides on both success and error.
        new ViewModelProvider(this).get(UserProfileViewModel.class).
                call(userProfileRequest, new SingleObserver<UserProfileResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoadingDialog();
                    }

                    @Override
                    public void onSuccess(UserProfileResponse response) {
                        hideLoadingDialog();
                        try {
                            // Status 1 counts as success; any other status shows the server's
                            // message. An exception while reading the response shows a generic
                            // error.
                            if (response.status == 1) {
                                changesSaved = true;
                                onUpdateUserProfileSuccess();
                            } else {
                                showError(response.message);
                            }
                        } catch (Exception ex) {
                            showError("error");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoadingDialog();
                        showError("error");
                    }
                });
    }

    private void onUpdateUserProfileSuccess() {
        // Runs only after a successful save, so the back handler no longer resets the login data.
        updateLogInResponse();

    }

}
