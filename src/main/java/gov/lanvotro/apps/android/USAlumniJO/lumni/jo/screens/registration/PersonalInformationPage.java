/*
 * Registration page that gathers personal details, attended programs, contact data and a password,
 * and validates all of them in isDone. Some fields are reached through lookups done in
 * initQuestions and others through a view binding created afterwards in onViewCreated. Location
 * and field of experience are picked from string arrays in a list dialog whose choice comes back
 * through a fragment result listener, and the birth date comes from a date picker. The programs
 * list mirrors the static fieldPrograms list held by UserProfileProgramsFragmentDialog and is
 * rebuilt after each add, edit or delete. The phone number is stored as 00 plus the picker's
 * country code, a dash, and the typed digits.
 */
package gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.registration;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentResultListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.hbb20.CountryCodePicker;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import gov.lanvotro.apps.android.USAlumniJO.R;
import gov.lanvotro.apps.android.USAlumniJO.databinding.PersonalInformationPageBinding;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.generics.GenericRecyclerAdapter;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.generics.GenericViewHolder;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.check_phone_email.CheckPhoneEmailRequest;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.check_phone_email.CheckPhoneEmailRes;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.check_phone_email.CheckPhoneEmailViewModel;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.general_list.GeneralListResponse;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.general_list.GeneralListSearchDialog;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.login.request_and_response.LogInResponse;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.user_profile.UserProfileProgramsFragmentDialog;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.tools_and_helpers.DialogsTools;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.tools_and_helpers.OnActionDoneListener;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.tools_and_helpers.StringTools;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.tools_and_helpers.ViewTools;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class PersonalInformationPage extends PagerPageRegistrationFragment {

    public PersonalInformationPage(int pageNumber, GeneralListResponse generalListResponse) {
        super(pageNumber, generalListResponse);
    }

    public PersonalInformationPage() {
    }

    TextView subTitleView;
    EditText editTextEmail;
    EditText editTextPhone;
    EditText editTextLocation;
    EditText editTextFieldOfExperience;
    EditText editText_date_of_birth;
    EditText editText_programs;
    View view_date_of_birth;
    View view_programs;


    PersonalInformationPageBinding binding;

    Integer selectedCity = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The listener is bound to the view lifecycle owner, so it is removed when this page's
        // view is destroyed and registered again when the view is re-created.
        initFragmentListener();
        return inflater.inflate(R.layout.personal_information_page, container, false);
    }

    @Override
    public void onViewCreated (View view, Bundle savedInstanceState){
        super.onViewCreated(view, savedInstanceState);
        // Bound after super.onViewCreated, which has already run initQuestions, so initQuestions
        // must not touch binding; isDone is the first code here that reads it.
        binding = PersonalInformationPageBinding.bind(view);
    }


    private void initFragmentListener() {
        // Listens on the activity's fragment manager under REQUEST_KEY_GENERAL_LIST. A result may
        // carry either key or both, and each key that is present overwrites its field's text.
        requireActivity().getSupportFragmentManager().setFragmentResultListener("REQUEST_KEY_GENERAL_LIST", getViewLifecycleOwner(), new FragmentResultListener() {
            @Override
            public void onFragmentResult(String requestKey, Bundle bundle) {
                if (bundle.containsKey("FIELD_OF_EXPERIENCE")) {
                    editTextFieldOfExperience.setText(bundle.getString("FIELD_OF_EXPERIENCE"));
                }
                if (bundle.containsKey("LOCATION")) {
                    editTextLocation.setText(bundle.getString("LOCATION"));
                }
            }
        });
    }

    @Override
    protected void initQuestions() {

        subTitleView = findViewById(R.id.sub_title_view);
        // Fields used by the click handlers are looked up here, while full name, occupation,
        // organization, the programs field and the passwords are read later through binding.
        editTextEmail = findViewById(R.id.editText_email);
        editTextPhone = findViewById(R.id.editText_phone);
        editTextLocation = findViewById(R.id.editText_location);
        editTextFieldOfExperience = findViewById(R.id.editText_field_of_experience);
        editText_date_of_birth = findViewById(R.id.editText_date_of_birth);
        editText_programs = findViewById(R.id.editText_programs);
        view_date_of_birth = findViewById(R.id.view_date_of_birth);
        view_programs = findViewById(R.id.view_programs);

        CountryCodePicker ccp = findViewById(R.id.ccp);
        ccp.setOnCountryChangeListener(new CountryCodePicker.OnCountryChangeListener() {
            @Override
            public void onCountrySelected() {
                // This is recorded only when the country changes, so it stays empty until the user
                // picks a country.
                selectedCountryCode = "00" + ((CountryCodePicker) findViewById(R.id.ccp)).getSelectedCountryCode();
            }
        });

        editText_programs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes -1 in place of a row position; when the dialog reports it is done, the
                // rows are rebuilt from fieldPrograms.
                UserProfileProgramsFragmentDialog.showFragment(getMainActivity(), -1, new OnActionDoneListener() {
                    @Override
                  public void OnActionDone(Object o) {
                        rfresh();
                    }
                });
            }
        });

        editTextLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showGeneralListDialog(getResources().getStringArray(R.array.locations), getString(R.string.location_register_field), "LOCATION");
            }
        });

        editTextFieldOfExperience.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showGeneralListDialog(getResources().getStringArray(R.array.field_of_experience), getString(R.string.field_of_experience), "FIELD_OF_EXPERIENCE");
            }
        });

        editText_date_of_birth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSelectDateDialog();
            }
        });


        test();


        initProgramsList();

    }


    private RecyclerView programsRecyclerView;
    void initProgramsList() {
        programsRecyclerView = findViewById(R.id.programsRecyclerView);
        // programsRecyclerView has to be set first, because getAdapter creates the adapter lazily
        // around whatever recycler view the field holds at that moment. The rows are refilled from
        // the static fieldPrograms, so programs already in that list show up as soon as the page
        // opens.
        getAdapter().clear().add(UserProfileProgramsFragmentDialog.fieldPrograms).refresh();
    }


    /**
     * Checks run in screen order and stop at the first failure, which receives the error: full
     * name, birth date, occupation, organization, at least one program, email present and well
     * formed, phone present and valid, location, field of experience, then both passwords present
     * and matching.
     */
    @Override
    public boolean isDone() {
        if (ViewTools.isEmptyEditText(binding.editTextFullName)) {
            showEditTextError(binding.editTextFullName, R.string.please_enter_the_full_name);
            return false;
        }
        if (ViewTools.isEmptyEditText(editText_date_of_birth)) {
            showEditTextError(editText_date_of_birth, R.string.please_enter_the_date_of_birth);
            return false;
        }
        if (ViewTools.isEmptyEditText(binding.editTextOccupation)) {
            showEditTextError(binding.editTextOccupation, R.string.please_fill_occupation);
            return false;
        }
        if (ViewTools.isEmptyEditText(binding.editTextOrganization)) {
            showEditTextError(binding.editTextOrganization, R.string.please_fill_organization);
            return false;
        }
        // The count comes from the adapter, so it reflects the list as it was last rebuilt; the
        // error is placed on the programs field.
        if (getAdapter().getItemCount() == 0) {
            showEditTextError(binding.editTextPrograms, R.string.please_add_u_s_government_program_s_attended);
            return false;
        }
        if (ViewTools.isEmptyEditText(editTextEmail)) {
            showEditTextError(editTextEmail, R.string.please_fill_email);
            return false;
        }

        // The email format is checked only after the field is known to be non-empty, so a blank
        // field and a malformed address each get their own message.
        if (!StringTools.isValidEmail(editTextEmail)) {
            showEditTextError(editTextEmail, R.string.please_enter_a_valid_email);
            return false;
        }

        if (ViewTools.isEmptyEditText(editTextPhone)) {
            showEditTextError(editTextPhone, R.string.please_enter_a_phone_number);
            return false;
        }

        if ( !StringTools.isValidPhoneNumber(editTextPhone)) {
            showEditTextError(editTextPhone, R.string.please_enter_a_valid_phone_number);
            return false;
        }


        // Runs only after the phone has passed both checks and before the remaining checks, so
        // finalFormatedNumber is updated even when a later field then fails.
        setFinalFormatedNumber();

        if (ViewTools.isEmptyEditText(editTextLocation)) {
            showEditTextError(editTextLocation,R.string.please_choose_location);
            return false;
        }

        if (ViewTools.isEmptyEditText(editTextFieldOfExperience)) {
            showEditTextError(editTextFieldOfExperience,R.string.please_choose_field_of_experience);
            return false;
        }


        if (ViewTools.isEmptyEditText(binding.editTextPassword)) {
            showEditTextError(binding.editTextPassword,R.string.please_fill_password_and_confirm_password);
            return false;
        }
        if (ViewTools.isEmptyEditText(binding.editTextReEnterPassword)) {
            showEditTextError(binding.editTextReEnterPassword,R.string.please_fill_password_and_confirm_password);
            return false;
        }
        // Both values are trimmed before comparing, so trailing spaces in either field do not
        // cause a mismatch; the error goes on the confirmation field.
        if (!binding.editTextPassword.getText().toString().trim().equals(binding.editTextReEnterPassword.getText().toString().trim())) {
            showEditTextError(binding.editTextReEnterPassword,R.string.password_and_confirm_password_dont_match);
            return false;
        }

        return true;

    }

    /**
     * Opens the list picker over the given array. selectedField becomes SELECTED_FIELD and must be
     * "LOCATION" or "FIELD_OF_EXPERIENCE" for the result listener to fill a field.
     */
    private void showGeneralListDialog(String[] items, String title, String selectedField) {
        GeneralListSearchDialog dialogFragment = new GeneralListSearchDialog();
        // The array, the title and the target key travel as fragment arguments, so the dialog
        // keeps them if it is re-created.
        Bundle args = new Bundle();
        args.putStringArray("GENERAL_ARRAY", items);
        args.putString("TITLE", title);
        args.putString("SELECTED_FIELD", selectedField);
        dialogFragment.setArguments(args);
        dialogFragment.show(getChildFragmentManager(), null);
    }
    private void showSelectDateDialog() {

        DatePickerDialog.OnDateSetListener listener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
                try {
                    // The fresh Calendar keeps the current time of day, which does not matter
                    // because the output format keeps only the date.
                    Calendar calendar = Calendar.getInstance(Locale.getDefault());
                    calendar.set(Calendar.YEAR, year);
                    calendar.set(Calendar.MONTH, monthOfYear);
                    calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                    // monthOfYear is zero-based like Calendar.MONTH, so year 1990, month 4, day 7
                    // is written as 1990-05-07; Locale.ENGLISH keeps Latin digits whatever the
                    // device language.
                    editText_date_of_birth.setText(new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(calendar.getTime()));
                } catch (Exception e) {

                }
            }
        };

        // The picker opens on today, shows the year list first, and caps the selectable date at
        // today, so a future birth date cannot be chosen.
        Calendar now = Calendar.getInstance();
        DatePickerDialog dpd = DatePickerDialog.newInstance(listener, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
        dpd.setTitle(getString(R.string.date_of_birth));
        dpd.showYearPickerFirst(true);
        dpd.setMaxDate(now);
        dpd.show(getFragmentManager(), "Datepickerdialog");
    }



    private boolean isOtpDone() {
        if (otp_done) {
            return true;
        }
        setFinalFormatedNumber();
        callCheckPhoneEmailRequestApi();
        return false;
    }



    boolean otp_done = true;
    String otpCode = "";
    String selectedCountryCode = "";

    /**
     * Written by setFinalFormatedNumber and sent by the phone and email check request; it stays
     * empty until that method first runs.
     */
    public String finalFormatedNumber = "";
    /**
     * Reads the country code from the picker at call time, not from selectedCountryCode. If
     * getSelectedCountryCode() returns "962" and the field holds " 791234567 ", the result is
     * "00962-791234567".
     */
    public String setFinalFormatedNumber() {


        String phoneNumberWithoutItsHeader = editTextPhone.getText().toString().trim();

        String countryCodeHEader = "00"+ ((CountryCodePicker) findViewById(R.id.ccp)).getSelectedCountryCode();

        finalFormatedNumber = countryCodeHEader + "-" + phoneNumberWithoutItsHeader;
        return finalFormatedNumber;
    }

    /**
     * Sends the trimmed email and finalFormatedNumber, so setFinalFormatedNumber must run first or
     * the number sent is stale or empty. The loading dialog opens on subscribe and closes on both
     * success and error.
     */
    private void callCheckPhoneEmailRequestApi() {
        String emailInput = editTextEmail.getText().toString().trim();
        String phoneInput = finalFormatedNumber;
        CheckPhoneEmailRequest checkPhoneEmailRequest = new CheckPhoneEmailRequest(emailInput, phoneInput);

        CheckPhoneEmailViewModel checkPhoneEmailViewModel = new ViewModelProvider(this).get(CheckPhoneEmailViewModel.class);
        checkPhoneEmailViewModel.call(checkPhoneEmailRequest, new SingleObserver<CheckPhoneEmailRes>() {
            @Override
            public void onSubscribe(Disposable d) {
                showLoadingDialog();
            }

            @Override
            public void onSuccess(CheckPhoneEmailRes checkPhoneEmailRes) {
                hideLoadingDialog();

                try {
                    // The email result is checked before the phone result, and a status of 0 shows
                    // that part's message, so at most one message appears. When neither is 0, the
                    // page advances by clicking the parent's next_btn, which needs parentFragmat
                    // set through withParentFragmat. A missing part of the response falls into the
                    // catch and shows a generic error.
                    if (checkPhoneEmailRes.getMail().getStatus() == 0) {
                        showError(checkPhoneEmailRes.getMail().getMessage());
                    } else if (checkPhoneEmailRes.getPhone().getStatus() == 0) {
                        showError(checkPhoneEmailRes.getPhone().getMessage());
                    } else {
                        parentFragmat.getView().findViewById(R.id.next_btn).performClick();
                    }
                } catch (Exception e) {
                    showError("error");
                }
            }

            // A failed request shows the same generic message as a malformed response.
            @Override
            public void onError(Throwable e) {
                hideLoadingDialog();
                showError("error");
            }
        });
    }


    private void showOTPDialog(String message) {
        DialogsTools.INSTANCE.showOTPDialog(getActivity(), message, new MaterialDialog.InputCallback() {
            @Override
            public void onInput(MaterialDialog materialDialog, CharSequence charSequence) {
                if (charSequence.toString().trim().equals(otpCode)) {
                    otp_done = true;
                    parentFragmat.getView().findViewById(R.id.next_btn).performClick();
                    materialDialog.dismiss();
                } else {
                    materialDialog.getInputEditText().setError(getString(R.string.invalid_code));
                }
            }
        });
    }


    private GenericRecyclerAdapter<LogInResponse.FieldProgram,GenericViewHolder> rAdapter;

    /**
     * The adapter is built once, on the first call, around whatever programsRecyclerView holds
     * then, and the same instance is reused afterwards.
     */
    private GenericRecyclerAdapter<LogInResponse.FieldProgram,GenericViewHolder> getAdapter() {
        if (rAdapter == null) {
            rAdapter = new GenericRecyclerAdapter<LogInResponse.FieldProgram, GenericViewHolder>(programsRecyclerView) {
                @Override
                public GenericViewHolder createViewHolder(final ViewGroup viewGroup, final int viewType, final LayoutInflater layoutInflater) {
                    return new GenericViewHolder(viewGroup, R.layout.item_program);
                }

                @Override
                public void bindViewHolder(final GenericViewHolder holder, final int position, final LogInResponse.FieldProgram item) {

                    TextView tv_program_name = holder.itemView.findViewById(R.id.tv_program_name);
                    TextView tv_program_year = holder.itemView.findViewById(R.id.tv_program_year);
                    ImageView button_edit = holder.itemView.findViewById(R.id.button_edit);
                    ImageView button_delete = holder.itemView.findViewById(R.id.button_delete);

                    tv_program_name.setText(item.fieldProgram);
                    tv_program_year.setText(item.fieldYear);

                    button_edit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Passes this row's position so the dialog works on that entry; the
                            // rows are rebuilt when the dialog reports it is done.
                            UserProfileProgramsFragmentDialog.showFragment(getMainActivity(), position, new OnActionDoneListener() {
                                @Override
                                public void OnActionDone(Object o) {
                                    refresh();
                                }
                            });
                        }
                    });


                    button_delete.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Removes the entry from the shared static list by the position
                            // captured when the row was bound, then rebuilds every row so that
                            // later rows are rebound with their new positions.
                            UserProfileProgramsFragmentDialog.fieldPrograms.remove(position);
                            getAdapter().clear().add(UserProfileProgramsFragmentDialog.fieldPrograms).refresh();
                        }
                    });


                }
            };
        }
        return rAdapter;
    }

    /**
     * Rebuilds the rows from fieldPrograms; it runs when the add-program dialog reports it is
     * done.
     */
    public void rfresh() {
        getAdapter().clear().add(UserProfileProgramsFragmentDialog.fieldPrograms).refresh();
    }

    private void test() {
    }

}
