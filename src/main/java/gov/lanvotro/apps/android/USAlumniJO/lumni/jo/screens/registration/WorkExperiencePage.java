/*
 * A registration pager page that asks for company, position and sector, where the sector is chosen
 * from a searchable dialog. The dialog's items are built from the sectors in the shared general
 * list. Choosing one stores its id in selectedSector and shows its title in the sector field. The
 * page always reports itself as done, so it never blocks the next button.
 */
package gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.registration;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import gov.lanvotro.apps.android.USAlumniJO.R;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.SearchableItem;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.general_list.GeneralListResponse;

import ir.mirrajabi.searchdialog.SimpleSearchDialogCompat;
import ir.mirrajabi.searchdialog.core.BaseSearchDialogCompat;
import ir.mirrajabi.searchdialog.core.SearchResultListener;

import java.util.ArrayList;
import java.util.List;

public class WorkExperiencePage extends PagerPageRegistrationFragment {
    public WorkExperiencePage(int pagePosition, GeneralListResponse generalList) {
        super(pagePosition, generalList);
    }

    public WorkExperiencePage() {
    }

    TextView subTitleView;
    EditText editTextCompany, editTextPosition;
    View viewSector;
    ImageView imageView;
    EditText editTextSector;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflates the work_experience_page layout.
        return inflater.inflate(R.layout.work_experience_page, container, false);

    }


    @Override
    protected void initQuestions() {

        // The base class calls this hook, and it binds every view the page uses.
        subTitleView = findViewById(R.id.sub_title_view);
        editTextCompany = findViewById(R.id.editText_company);
        editTextPosition = findViewById(R.id.editText_position);
        viewSector = findViewById(R.id.view_sector);
        editTextSector = findViewById(R.id.editText_sector);
        imageView = findViewById(R.id.imageView);

        // Tapping the sector field opens the picker.
        editTextSector.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSelectSectorDialog();
            }
        });
    }


    /**
     * The id of the chosen sector. It stays empty until a sector is picked.
     */
    String selectedSector = "";
    /**
     * Holds the last dialog returned by showSearchDialog.
     */
    SimpleSearchDialogCompat simpleSearchDialogCompat;

    private void showSelectSectorDialog() {
        // Uses the general list passed in through the two-argument constructor.
        List<GeneralListResponse.Sector> list = generalListResponse.sectors;
        ArrayList<SearchableItem> searchable = new ArrayList<>();
        for (GeneralListResponse.Sector sector : list) {
            // Each item pairs a sector's display name with its id, so a selection gives back both.
            searchable.add(new SearchableItem(sector.name, sector.id));
        }
        // showSearchDialog comes from the base page. The listener receives the chosen item and its
        // position.
        simpleSearchDialogCompat = showSearchDialog(R.string.sector, searchable, new SearchResultListener<SearchableItem>() {
            @Override
            public void onSelected(BaseSearchDialogCompat dialog, SearchableItem item, int position) {
                try {
                    // The id is stored for later use, and the field shows the name.
                    selectedSector = item.getId();
                    editTextSector.setText(item.getTitle());
                } catch (Exception e) {

                }

            }
        });

    }

    @Override
    public boolean isDone() {
        // Returns true whatever the fields hold, even when they are empty.
        return true;
    }
}
