/*
 * Runs the four-step registration pager: personal information, occupation, programs and password.
 * It keeps the step indicators and the next button text in line with the selected page, and shows
 * the activity's add button only on the programs page. It also sends back presses to the previous
 * page before leaving. Setup runs 300 ms after the view is created, but the static program list is
 * cleared at once. Pressing next on a page that reports done builds a RegistrationRequest and
 * sends it through RegistrationViewModel. On success a dialog appears, and closing it opens the
 * login screen.
 */
package gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.registration;

import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import gov.lanvotro.apps.android.USAlumniJO.R;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.generics.GenericPagerAdapter;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.BaseFragment;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.general_list.GeneralListResponse;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.login.LogInFragment;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.login.request_and_response.LogInResponse;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.registration.request_and_response.RegistrationRequest;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.registration.request_and_response.RegistrationResponse;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.user_profile.UserProfileProgramsFragmentDialog;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.tools_and_helpers.DialogsTools;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.tools_and_helpers.OnActionDoneListener;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

import retrofit2.Response;

public class RegistrationFragment extends BaseFragment {

    /**
     * Static factory with no arguments; all state is built once the view exists.
     */
    public static RegistrationFragment newInstance() {
        return new RegistrationFragment();
    }

    /**
     * The four page fragments are kept so that collectData can read their fields directly.
     */
    private PersonalInformationPage personalInformationPage;
    private OccupationPage occupationPage;
    private ProgramsPage programsPage;
    private CreatePasswordPage createPasswordPage;
    /**
     * Taken from the activity's cached general list and passed to every page.
     */
    private GeneralListResponse generalListResponse;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.screen_register, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Pager setup and the back handler run 300 ms later on the view's message queue, after
        // onViewCreated has returned.
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                checkGeneralList();
                // Replaces the activity's back handler while this screen is set up.
                getMainActivity().onBackPressedListener = new OnActionDoneListener<String>() {
                    @Override
                    public void OnActionDone(String strValue) {
                        // A back press first asks the pager to step back. If toPreviousPage(true)
                        // returns true, the press is consumed; otherwise, for example on the first
                        // page, the fragment is removed.
                        try {
                            if (getPagerAdapter() != null)
                                if (getPagerAdapter().toPreviousPage(true))
                                return;
                            removeCurrentFragment();
                        } catch (Exception e) {

                        }

                    }
                };
            }
        }, 300);
        // Runs right away, before the delayed setup, so the programs page starts from an empty
        // list when it first loads.
        UserProfileProgramsFragmentDialog.fieldPrograms.clear();
    }


    private void checkGeneralList() {
        hideLoadingDialog();
        // Uses the list the activity already holds instead of waiting for a network result here.
        generalListResponse = getMainActivity().getGeneralList();
        startRegistrationFlow();
    }

    private void startRegistrationFlow() {
        // Leaves onGeneralListAPIDone unset on the object returned by callGetGeneralListAPI.
        getMainActivity().callGetGeneralListAPI().onGeneralListAPIDone = null;
        initViewPager();
        // Shows page 0's indicator and the plain next label before any page-selected callback
        // fires.
        refreshIndicators(0);
        getView().findViewById(R.id.next_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the current page's isDone is checked. When it returns false the click does
                // nothing.
                if (!getPagerAdapter().getCurrentPage().isDone())
                    return;
                RegistrationRequest request = collectData();
                callRegistrationApi(request);
            }
        });
    }

    private ViewPager viewPager;

    private void initViewPager() {
        viewPager = getView().findViewById(R.id.viewPager);
        // With four pages, a limit of 3 on each side keeps every page alive, so collectData can
        // read personalInformationPage's views from any page.
        viewPager.setOffscreenPageLimit(3);
        // Creates the adapter now, because the adapter keeps the viewPager that is passed to it at
        // construction.
        getPagerAdapter();

        // These indexes match the pageNumber values that refreshIndicators switches on.
        personalInformationPage = new PersonalInformationPage(0, generalListResponse);
        occupationPage = new OccupationPage(1, generalListResponse);
        programsPage = new ProgramsPage(2, generalListResponse);
        createPasswordPage = new CreatePasswordPage(3, generalListResponse);
        personalInformationPage.withParentFragmat(this);
        occupationPage.withParentFragmat(this);
        programsPage.withParentFragmat(this);
        createPasswordPage.withParentFragmat(this);
        ArrayList<PagerPageRegistrationFragment> pages = new ArrayList<>();
        pages.add(personalInformationPage);
        pages.add(occupationPage);
        pages.add(programsPage);
        pages.add(createPasswordPage);

        // Adds the pages in the same order as their indexes and redraws the pager.
        getPagerAdapter().add(pages).refresh();

    }

    private GenericPagerAdapter<PagerPageRegistrationFragment> pagerAdapter;

    /**
     * Built lazily. The first call must come after viewPager is assigned in initViewPager.
     */
    private GenericPagerAdapter<PagerPageRegistrationFragment> getPagerAdapter() {
        if (pagerAdapter == null) {
            pagerAdapter = new GenericPagerAdapter<PagerPageRegistrationFragment>(getChildFragmentManager(), viewPager) {
                @Override
                public CharSequence getPageTitle(PagerPageRegistrationFragment page) {
                    // Pages have no titles; progress is shown by the ind_1 to ind_4 views instead.
                    return "";
                }

                @Override
                public void onPageSelected(PagerPageRegistrationFragment page) {
                    // Keeps the indicators and the next button label in line with the newly
                    // selected page.
                    refreshIndicators(page.pageNumber);
                    // Only the programs page gets the activity's add button. Its callback calls
                    // rfresh so a newly added program appears; every other page hides the button.
                    if (page instanceof ProgramsPage)
                        getMainActivity().setAddButtonDialog(-1, new OnActionDoneListener() {
                            @Override
                            public void OnActionDone(Object objToEdit) {
                                Log.e("OnActionDone: ", "OnActionDone: ");
                                ProgramsPage programsPage = (ProgramsPage) page;
                                programsPage.rfresh();
                            }
                        });
                    else
                        getMainActivity().hideAddButton();
                }
            };
        }
        return pagerAdapter;
    }


    @Override
    public void onResume() {
        super.onResume();
        setBackButtonVisibility(View.VISIBLE);
        setDrawerButtonVisibility(View.GONE);
        // Passes null as the toolbar title.
        toolBarTitle(null);
    }

    /**
     * Disables all four indicators and restores the next label, then enables one. For example,
     * index 3 enables ind_4 and sets the create_my_profile label. An index outside 0 to 3 leaves
     * every indicator disabled.
     */
    private void refreshIndicators(int index) {
        TextView nextBtn = getView().findViewById(R.id.next_btn);
        nextBtn.setText(R.string.next);
        getView().findViewById(R.id.ind_1).setEnabled(false);
        getView().findViewById(R.id.ind_2).setEnabled(false);
        getView().findViewById(R.id.ind_3).setEnabled(false);
        getView().findViewById(R.id.ind_4).setEnabled(false);

        switch (index) {
            case 3:
                getView().findViewById(R.id.ind_4).setEnabled(true);
                nextBtn.setText(R.string.create_my_profile);
                break;
            case 2:
                getView().findViewById(R.id.ind_3).setEnabled(true);
                break;
            case 1:
                getView().findViewById(R.id.ind_2).setEnabled(true);
                break;
            case 0:
                getView().findViewById(R.id.ind_1).setEnabled(true);
        }
    }


    private void callRegistrationApi(RegistrationRequest request) {

        // The ViewModel is scoped to this fragment. The observer shows a loading dialog on
        // subscribe and hides it on both success and error.
        new ViewModelProvider(this).get(RegistrationViewModel.class).call(request, new SingleObserver<Response<RegistrationResponse>>() {
            @Override
            public void onSubscribe(Disposable d) {
                showLoadingDialog();
            }

            @Override
            public void onSuccess(Response<RegistrationResponse> response) {
                hideLoadingDialog();
                try {
                    // A status of 0 means the server rejected the request, and its message is
                    // shown. Any other status counts as success.
                    if (response.body().status == 0) {
                        showError(response.body().message);
                    } else
                        onRegistrationSuccess();

                } catch (Exception e) {
                    // Any exception while reading the body, such as a null body, ends in a generic
                    // "error" message.
                    showError("error");
                }
            }

            @Override
            public void onError(Throwable e) {
                hideLoadingDialog();
                // Network failures and a null value from the ViewModel's map both arrive here.
                showError("error");
            }
        });
    }


    private void onRegistrationSuccess() {
        Log.e("onRegistrationSuccess: ", "onRegistrationSuccess: ");
        DialogsTools.INSTANCE
                .showDialog(getContext(), R.drawable.vector_success_icon)
                .dismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        // setFragment is called with true while opening the login screen once the
                        // success dialog is dismissed.
                        setFragment(LogInFragment.newInstance(), true);
                    }
                })
                .title(R.string.you_are_registered_successfully)
                .negativeText(R.string.button_log_in)
                .show();
    }


    /**
     * Reads every text field from personalInformationPage and trims each value. The phone comes
     * from finalFormatedNumber as it is, without trimming. The full name goes into fieldFirstName,
     * and the programs are a copy of the static list at the moment of sending.
     */
    private RegistrationRequest collectData() {
        RegistrationRequest request = new RegistrationRequest();
        String fieldFullName = personalInformationPage.binding.editTextFullName.getText().toString().trim();
        String birthDate = personalInformationPage.editText_date_of_birth.getText().toString().trim();
        String email = personalInformationPage.editTextEmail.getText().toString().trim();
        String phone = personalInformationPage.finalFormatedNumber;
        String expertise = personalInformationPage.editTextFieldOfExperience.getText().toString().trim();
        String occupation = personalInformationPage.binding.editTextOccupation.getText().toString().trim();
        String organization = personalInformationPage.binding.editTextOrganization.getText().toString().trim();
        String password = personalInformationPage.binding.editTextPassword.getText().toString().trim();
        ArrayList<LogInResponse.FieldProgram> fieldProgramArrayList = new ArrayList<>(UserProfileProgramsFragmentDialog.fieldPrograms);

        String location = personalInformationPage.binding.editTextLocation.getText().toString().trim();
        request.fieldFirstName = fieldFullName;
        request.mail = email;
        request.fieldOfExperience = expertise;
        request.fieldPhone = phone;
        request.fieldBirthDate = birthDate;
        request.occupation = occupation;
        request.organization = organization;
        request.pass = password;
        request.fieldPrograms = fieldProgramArrayList;
        request.fieldLocation = location;
        return request;
    }


}
