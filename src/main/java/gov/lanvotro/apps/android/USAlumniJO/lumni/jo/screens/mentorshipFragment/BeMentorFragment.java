/*
 * Form for applying to be a mentor: the user picks a sector from a searchable dialog, writes about
 * themselves and submits. The dialog's listener writes the sector name into the field and stores
 * its id in selectedSector. The submit button checks both fields and then calls beMentor, which
 * posts the email, sector id and text through BeMentorViewModel. A success dialog shows the
 * server's message, and dismissing it navigates back.
 */
package gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.mentorshipFragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProvider;

import gov.lanvotro.apps.android.USAlumniJO.R;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.SearchableItem;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.api.APIConstants;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.api.ApiResponseBase;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.MainScreenBaseFragment;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.general_list.GeneralListResponse;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.tools_and_helpers.DialogsTools;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.tools_and_helpers.ViewTools;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.util.LocaleManager;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import ir.mirrajabi.searchdialog.SimpleSearchDialogCompat;
import ir.mirrajabi.searchdialog.core.BaseSearchDialogCompat;
import ir.mirrajabi.searchdialog.core.SearchResultListener;

import java.util.ArrayList;
import java.util.List;

public class BeMentorFragment extends MainScreenBaseFragment {

    private EditText editText_sector, editText_say_something;
    private Button tv_submit;
    /**
     * Id of the picked sector, kept as a string. It stays null until the dialog reports a choice,
     * and beMentor parses it as an int.
     */
    private String selectedSector = null;
    SimpleSearchDialogCompat simpleSearchDialogCompat;

    @Override
    protected boolean showBackButton() {
        return true;
    }


    public static BeMentorFragment newInstance() {
        return new BeMentorFragment();
    }

    @Override
    public void onStop() {
        super.onStop();
        // When the screen stops, the toolbar goes back to showing the drawer button with the back
        // button hidden.
        setBackButtonVisibility(View.GONE);
        setDrawerButtonVisibility(View.VISIBLE);
    }

    @Override
    protected int getPageLayout() {
        return R.layout.be_mentor_fragment;
    }

    @Override
    protected String pageTitle() {
        return getString(R.string.beAMentor);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        editText_sector = findViewById(R.id.editText_sector);
        editText_say_something = findViewById(R.id.editText_say_something);
        tv_submit = findViewById(R.id.tv_submit);

        editText_sector.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSelectSectorDialog();
            }
        });

        tv_submit.setVisibility(View.VISIBLE);
        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in order and stop at the first empty field, sector first and
                // description second. beMentor runs only when both fields hold text.
                if (ViewTools.isEmptyEditText(editText_sector)) {
                    showEditTextError(editText_sector, R.string.please_fill_sector);
                } else if (ViewTools.isEmptyEditText(editText_say_something)) {
                    showEditTextError(editText_say_something, R.string.say_something_about_your_self);
                } else {
                    beMentor();
                }

            }
        });
    }

    private void showSelectSectorDialog() {
        // Reads the sectors the main activity has already loaded; nothing is fetched here. Each
        // sector becomes a SearchableItem of name and id, in list order.
        List<GeneralListResponse.Sector> list = getMainActivity().getGeneralList().sectors;

        ArrayList<SearchableItem> items = new ArrayList<>();
        for (GeneralListResponse.Sector sec : list) {
            items.add(new SearchableItem(sec.name, sec.id));
        }
        simpleSearchDialogCompat = showSearchDialog(R.string.sector, items, new SearchResultListener<SearchableItem>() {
            @Override
            public void onSelected(BaseSearchDialogCompat baseSearchDialogCompat, SearchableItem searchableItem, int i) {
                try {
                    editText_sector.setText(searchableItem.getTitle());

                    // The id is taken from the picked item, since i may index a filtered list. If
                    // this throws, the exception is swallowed: the title stays in the field and
                    // selectedSector keeps its earlier value.
                    selectedSector = searchableItem.getId();


                } catch (Exception e) {

                }
            }
        });
    }


    private void beMentor() {

        // Integer.parseInt throws NumberFormatException if selectedSector is not a numeric string.
        // That happens before any request is sent or the loading dialog appears.
        BeMentorBody body = new BeMentorBody(getUserLoginData().email, Integer.parseInt(selectedSector),
                editText_say_something.getText().toString());


        BeMentorViewModel viewModel = new ViewModelProvider(this).get(BeMentorViewModel.class);
        // The URL is the language-specific base URL plus the BE_MENTOR path. The view model posts
        // the body there and delivers the result on the main thread.
        viewModel.call(LocaleManager.INSTANCE.getBaseUrlByLang() + APIConstants.URLS.BE_MENTOR, body,
                new SingleObserver<ApiResponseBase>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // onSubscribe fires as the request is subscribed, so the loading dialog is
                        // up before any response arrives. onSuccess and onError each hide it
                        // first.
                        showLoadingDialog();
                    }

                    @Override
                    public void onSuccess(ApiResponseBase response) {
                        hideLoadingDialog();
                            DialogsTools.INSTANCE.showDialog(getContext(), R.drawable.vector_success_icon)
                                    .dismissListener(new DialogInterface.OnDismissListener() {
                                        @Override
                                        public void onDismiss(DialogInterface dialog) {
                                            // getActivity() returns null once the fragment is
                                            // detached. The catch drops that case along with any
                                            // exception thrown by the back navigation.
                                            try {
                                                getActivity().onBackPressed();
                                            } catch (Exception e) {

                                            }

                                        }
                                    })
                                    .title(response.message)
                                    .show();

                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoadingDialog();
                        Log.d("tag", String.valueOf(e.getLocalizedMessage()));
                        // Every failure, including one thrown while unwrapping the response, shows
                        // the same fixed text. The cause goes only to the debug log.
                        showError("error");
                    }
                });
    }

}
