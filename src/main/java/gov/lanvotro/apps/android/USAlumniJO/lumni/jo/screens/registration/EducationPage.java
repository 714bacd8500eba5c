/*
 * Registration page for education details, where the degree is chosen from a searchable list
 * instead of typed. initQuestions looks up the fields, prefills the degree from the logged-in
 * user's first stored degree when there is one, and makes a tap on the degree field open the
 * search dialog. The chosen degree's id is kept in selectedDegree while its name is shown in the
 * field. isDone accepts the page whatever the fields hold.
 */
package gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.registration;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import gov.lanvotro.apps.android.USAlumniJO.R;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.SearchableItem;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.general_list.GeneralListResponse;

import ir.mirrajabi.searchdialog.SimpleSearchDialogCompat;
import ir.mirrajabi.searchdialog.core.BaseSearchDialogCompat;
import ir.mirrajabi.searchdialog.core.SearchResultListener;

import java.util.ArrayList;
import java.util.List;

public class EducationPage  extends PagerPageRegistrationFragment {


    public EducationPage(int pageNumber, GeneralListResponse generalListResponse) {
        super(pageNumber, generalListResponse);
    }

    public EducationPage() {
    }

    TextView subTitleView;
    EditText editTextDegree;
    EditText editText_school;
    EditText editTextUniversity;
    SimpleSearchDialogCompat simpleSearchDialogCompat;
    ConstraintLayout viewDegree;
    ImageView imageView;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.education_page, container, false);
    }

    @Override
    protected void initQuestions() {
        subTitleView = findViewById(R.id.sub_title_view);
        viewDegree = findViewById(R.id.view_degree);
        editTextDegree = findViewById(R.id.editText_degree);
        editText_school = findViewById(R.id.editText_school);
        imageView = findViewById(R.id.imageView);
        editTextUniversity = findViewById(R.id.editText_university);


        // Any failure here, such as missing login data or an empty degree list, is swallowed,
        // which leaves the field blank and selectedDegree at its empty default.
        try {
            editTextDegree.setText(getUserLoginData().fieldDegree.get(0).degreerName);
            selectedDegree= getUserLoginData().fieldDegree.get(0).degreeId;
        }catch (Exception e){}

        editTextDegree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSelectDegreeDialog();
            }
        });

    }


    /**
     * Id of the chosen degree; it stays empty until the prefill or the dialog sets it.
     */
    String selectedDegree = "";

    private void showSelectDegreeDialog() {
        List<GeneralListResponse.Degree> degrees = generalListResponse.degrees;
        final ArrayList<SearchableItem> items = new ArrayList<>();

        // Each degree becomes a SearchableItem that pairs its display name with its id, so the
        // selection callback can recover the id from the picked item.
        for (GeneralListResponse.Degree degree : degrees) {
            items.add(new SearchableItem(degree.name, degree.id));
        }

        simpleSearchDialogCompat = showSearchDialog(R.string.degree, items, new SearchResultListener<SearchableItem>() {
            @Override
            public void onSelected(BaseSearchDialogCompat baseSearchDialogCompat, SearchableItem item, int i) {
                try {
                    // The id is stored before the title is written, so if writing the title fails,
                    // the new id is still kept.
                    selectedDegree = item.getId();
                    editTextDegree.setText(item.getTitle().toString().trim());
                } catch (Exception e) {

                }
            }

        });

    }


    @Override
    public boolean isDone() {
        return true;

    }
}
