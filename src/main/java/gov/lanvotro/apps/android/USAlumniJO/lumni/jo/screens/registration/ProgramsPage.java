/*
 * Shows the programs entered during registration as a list of rows, each with edit and delete
 * buttons. The rows come from the static list UserProfileProgramsFragmentDialog.fieldPrograms,
 * which the edit dialog and the delete button both change. After such a change the page clears its
 * adapter and reloads it from that list. The adapter is built lazily around rvEvents, so its first
 * use must come after initQuestions has set that view. The page counts as done once it holds at
 * least one program.
 */
package gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.registration;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import gov.lanvotro.apps.android.USAlumniJO.R;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.generics.GenericRecyclerAdapter;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.generics.GenericViewHolder;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.general_list.GeneralListResponse;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.login.request_and_response.LogInResponse;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.user_profile.UserProfileProgramsFragmentDialog;

import java.util.ArrayList;

public class ProgramsPage extends PagerPageRegistrationFragment {

    /**
     * The list that shows one row per program. getAdapter binds to it when it first runs.
     */
    private RecyclerView rvEvents;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        return inflater.inflate(R.layout.screen_main, container, false);
    }

    /**
     * Passes the page index and the shared general list to the base page.
     */
    public ProgramsPage(int pagePosition, GeneralListResponse generalListResponse) {
        super(pagePosition, generalListResponse);
    }

    /**
     * The public no-argument constructor lets Android recreate the fragment. It leaves the base
     * fields at their defaults.
     */
    public ProgramsPage() {
    }


    @Override
    protected void initQuestions() {
        // Must be set before getAdapter's first call, because the adapter keeps the view it is
        // given at creation.
        rvEvents = findViewById(R.id.rv_events);
        rvEvents.setBackgroundColor(getColor(R.color.screen_main_background));
        // Fills the list from the static program list. On a new registration that list was emptied
        // by RegistrationFragment.
        getAdapter().clear().add(UserProfileProgramsFragmentDialog.fieldPrograms).refresh();
    }

    @Override
    public boolean isDone() {
        // Only the row count matters here. For example, with zero programs this returns false, so
        // the next button returns without sending anything.
        return getAdapter().getItemCount() > 0;
    }

    public ArrayList<LogInResponse.FieldProgram> getSelectedPrograms() {
        // Wraps the adapter's values in a new ArrayList, so the caller can add to or remove from
        // the result without touching the adapter's own list.
        return new ArrayList<>(getAdapter().getValues());
    }


    @Override
    public void onResume() {
        super.onResume();
        setBackButtonVisibility(View.VISIBLE);
        setDrawerButtonVisibility(View.GONE);
        // Reloads from the static list, which the program dialog may have changed while this page
        // was not visible.
        getAdapter().clear().add(UserProfileProgramsFragmentDialog.fieldPrograms).refresh();
    }

    /**
     * Called from RegistrationFragment's add-button callback after a program is added through the
     * dialog.
     */
    public void rfresh() {
        getAdapter().clear().add(UserProfileProgramsFragmentDialog.fieldPrograms).refresh();

    }

    /**
     * Created once by getAdapter and reused for every reload.
     */
    private GenericRecyclerAdapter<LogInResponse.FieldProgram, GenericViewHolder> rAdapter;

    private GenericRecyclerAdapter<LogInResponse.FieldProgram, GenericViewHolder> getAdapter() {
        if (rAdapter == null) {
            rAdapter = new GenericRecyclerAdapter<LogInResponse.FieldProgram, GenericViewHolder>(rvEvents) {
                @Override
                public GenericViewHolder createViewHolder(ViewGroup parent, int viewType, LayoutInflater inflater) {
                    // Each row uses the program_to_edit_cell layout.
                    return new GenericViewHolder(parent, R.layout.program_to_edit_cell);
                }

                @Override
                public void bindViewHolder(final GenericViewHolder holder, final int position, final LogInResponse.FieldProgram item) {
                    TextView tvProgramName = holder.itemView.findViewById(R.id.tv_program_name);
                    TextView tvProgramYear = holder.itemView.findViewById(R.id.tv_program_year);
                    Button buttonEdit = holder.itemView.findViewById(R.id.button_edit);
                    Button buttonDelete = holder.itemView.findViewById(R.id.button_delete);
                    tvProgramName.setText(item.fieldProgram);
                    tvProgramYear.setText(item.fieldYear);
                    buttonEdit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Opens the program dialog for the row's bind-time position. The
                            // callback only calls the adapter's own refresh; it does not clear the
                            // adapter and reload it from fieldPrograms.
                            UserProfileProgramsFragmentDialog.showFragment(getMainActivity(), position, program -> refresh());

                        }
                    });
                    buttonDelete.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Removes by index from the shared static list, using the position
                            // captured when the row was bound.
                            UserProfileProgramsFragmentDialog.fieldPrograms.remove(position);
                            // Reloads so the removed row disappears and the remaining rows bind
                            // with their new positions.
                            getAdapter().clear().add(UserProfileProgramsFragmentDialog.fieldPrograms).refresh();

                        }
                    });
                }
            };
        }
        return rAdapter;
    }
}
