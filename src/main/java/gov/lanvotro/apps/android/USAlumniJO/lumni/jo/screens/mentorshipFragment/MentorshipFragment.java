/*
 * Mentorship landing screen that lists the sectors the main activity has already loaded and offers
 * a button to the be-a-mentor form. Tapping a sector opens MentosFragment, passing the sector's id
 * under type and its name under details. No request is made here, so the toolbar loading state is
 * simply switched off.
 */
package gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.mentorshipFragment;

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
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.MainScreenBaseFragment;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.general_list.GeneralListResponse;

public class MentorshipFragment extends MainScreenBaseFragment {

    private TextView emptyView;
    private RecyclerView rvEvents;
    private GenericRecyclerAdapter<GeneralListResponse.Sector, GenericViewHolder> rAdapter;

    public static MentorshipFragment newInstance() {
        return new MentorshipFragment();
    }

    @Override
    protected int getPageLayout() {
        return R.layout.screen_main;
    }

    @Override
    protected String pageTitle() {

        return getString(R.string.screens_title_mentorship);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Each resume hides the add button through both main-activity calls and shows the drawer
        // button in place of the back button. Other screens change these controls, for example
        // BeMentorFragment, which sets showBackButton.
        getMainActivity().setAddButton(View.GONE);

        setBackButtonVisibility(View.GONE);
        setDrawerButtonVisibility(View.VISIBLE);
        getMainActivity().hideAddButton();
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        emptyView = view.findViewById(R.id.empty_view);
        rvEvents = view.findViewById(R.id.rv_events);

        Button button_be_a_mentor = findViewById(R.id.button_be_a_mentor);

        button_be_a_mentor.setVisibility(View.VISIBLE);

        button_be_a_mentor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setFragment(BeMentorFragment.newInstance());
            }
        });


        // The first getAdapter() call creates the adapter bound to rvEvents. The chained call that
        // follows replaces its contents with the sectors.
        getAdapter();
        getAdapter().clear()
                .add(getMainActivity().getGeneralList().sectors)
                .refresh();
        showLoadingToolBar(false);


    }


    private GenericRecyclerAdapter<GeneralListResponse.Sector, GenericViewHolder> getAdapter() {
        if (rAdapter == null) {
            rAdapter = new GenericRecyclerAdapter<GeneralListResponse.Sector, GenericViewHolder>(rvEvents) {

                @Override
                public GenericViewHolder createViewHolder(ViewGroup parent, int viewType, LayoutInflater inflater) {
                    return new GenericViewHolder(parent, R.layout.sectors_cell);
                }

                @Override
                public void bindViewHolder(GenericViewHolder holder, final int position, final GeneralListResponse.Sector item) {

                    // The click listener is set again on every bind, replacing the one left by
                    // whatever item this recycled view showed before. The listener therefore
                    // always uses the current item's id and name.
                    TextView textViewType = holder.itemView.findViewById(R.id.tv_sector);

                    textViewType.setText(item.name);
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Bundle bundle = new Bundle();
                            bundle.putString("type", item.id);
                            bundle.putString("details", item.name);

                            setFragment(MentosFragment.newInstance(), bundle);
                        }
                    });

                }


            };
        }

        return rAdapter;
    }


}
