/*
 * Edit form for the signed-in user's personal details: name, email, phone, country, city and birth
 * date. It is prefilled from the LogInResponse passed as the "details" argument, so initArguments
 * must run before onViewCreated reads it. Country and city come from search dialogs over the main
 * activity's general list and are kept as ids in selectedCountry and selectedCity, not as the
 * shown text. Saving rebuilds the phone from the picker's calling code, validates with isDone and
 * sends a UserProfileRequest through UserProfileViewModel. Only a status of 1 sets changesSaved;
 * otherwise onDestroy resets the login data, dropping in-memory edits.
 */
package gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.user_profile;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.hbb20.CountryCodePicker;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import gov.lanvotro.apps.android.USAlumniJO.R;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.SearchableItem;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.MainScreenBaseFragment;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.general_list.GeneralListResponse;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.login.request_and_response.LogInResponse;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.user_profile.request_and_response.UserProfileRequest;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.user_profile.request_and_response.UserProfileResponse;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.tools_and_helpers.StringTools;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.tools_and_helpers.ViewTools;

import io.michaelrocks.libphonenumber.android.NumberParseException;
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;
import io.michaelrocks.libphonenumber.android.Phonenumber;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import ir.mirrajabi.searchdialog.SimpleSearchDialogCompat;
import ir.mirrajabi.searchdialog.core.BaseSearchDialogCompat;
import ir.mirrajabi.searchdialog.core.SearchResultListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class EditPersonalInformationPage extends MainScreenBaseFragment {


    EditText editTextUserName;
    EditText editTextLastName;
    EditText editTextEmail;
    EditText editTextPhone;
    EditText editTextCountry;
    EditText editText_city;
    EditText editText_date_of_birth;

    View view_city ;
    View view_country ;
    View view_date_of_birth ;

    Button button_save;
    /**
     * City id sent on save; it stays 0 when the stored profile has no city and none is picked.
     */
    Integer selectedCity = 0;
    /**
     * Country key sent on save, e.g. "JO"; it is empty until the profile or the country dialog
     * supplies one.
     */
    String selectedCountry = "";

    SimpleSearchDialogCompat simpleSearchDialogCompat;

    @Override
    protected String pageTitle() {
        return getString(R.string.personal_information);
    }

    @Override
    protected void initArguments(Bundle arg) {
        super.initArguments(arg);

        data=arg.getParcelable("details");
    }
    @Override
    public void onResume() {
        super.onResume();
        setBackButtonVisibility(View.VISIBLE);
        setDrawerButtonVisibility(View.GONE);
        toolBarTitle(getString(R.string.personal_information));
    }

    public static EditPersonalInformationPage newInstance() {
        return new EditPersonalInformationPage();
    }

    boolean otp_done=false;

    String otpCode="";

    /**
     * Login data received in initArguments; onViewCreated reads it directly, so it must be set
     * before the view is created.
     */
    LogInResponse data;
    public EditPersonalInformationPage() {
    }

    CountryCodePicker countryCodePicker;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        editTextUserName = findViewById(R.id.editText_user_name);

        editTextLastName  = findViewById(R.id.editText_last_name);
        editTextEmail  = findViewById(R.id.editText_email);
        editTextPhone  = findViewById(R.id.editText_phone);
        editTextCountry = findViewById(R.id.editText_country);
        editText_city = findViewById(R.id.editText_city);
        editText_date_of_birth = findViewById(R.id.editText_date_of_birth);
        view_city = findViewById(R.id.view_city);
        view_country = findViewById(R.id.view_country);
        view_date_of_birth = findViewById(R.id.view_date_of_birth);

        button_save = findViewById(R.id.button_save);
        countryCodePicker = findViewById(R.id.ccp);

        editTextUserName.setText(data.fieldFirstName);
        editTextLastName.setText(data.fieldLastName);
        editTextEmail.setText(data.email);
        // Only the first country and city entries are used; an empty list leaves the field blank
        // and the matching default in place.
        if(!data.fieldCountry.isEmpty()) {
        editTextCountry.setText(data.fieldCountry.get(0).countryName);
        selectedCountry = data.fieldCountry.get(0).countryKey;
        }
        if(!data.fieldCity.isEmpty()) {
        editText_city.setText(data.fieldCity.get(0).cityTitle);
        // cityId is parsed as an integer here, outside any try block, so it must be numeric text.
        selectedCity = Integer.valueOf(data.fieldCity.get(0).cityId);
        }
        editText_date_of_birth.setText(data.fieldBirthDate);
        // Starts as the stored phone and is overwritten by setFinalFormatedNumber when Save is
        // pressed.
        finalFormatedNumber = data.fieldPhone;
        try {
            // The stored phone has the form that setFinalFormatedNumber builds,
            // "00<code>-<local>", so "00962-791234567" shows "791234567". With no dash, split[1]
            // throws and the outer catch leaves the phone field empty and the picker unchanged.
            String[] split = finalFormatedNumber.split("-");

            editTextPhone.setText(split[1]);
            // Derives the calling code from the stored number to preselect the picker's country,
            // so an unchanged save rebuilds the same prefix. A parse failure is only printed and
            // the picker keeps its default.
            PhoneNumberUtil phoneUtil = PhoneNumberUtil.createInstance(this.getContext());
            try {
                String number = "+" +data.fieldPhone.substring(2);
                // parse throws if the stored number is not valid
                Phonenumber.PhoneNumber phone = phoneUtil.parse( "+" + number,"");

                int code = phone.getCountryCode();


                countryCodePicker.setCountryForPhoneCode(code);

            } catch (NumberParseException e) {
                System.err.println("NumberParseException was thrown: " + e.toString());
            }
        }
        catch (Exception e){

        }
        // Keeps selectedCountryCode in step with the picker as the "00"-prefixed calling code.
        countryCodePicker.setOnCountryChangeListener(new CountryCodePicker.OnCountryChangeListener() {
            @Override
            public void onCountrySelected() {
                CountryCodePicker view = findViewById(R.id.ccp);
                selectedCountryCode = "00" + view.getSelectedCountryCode();
            }
        });

        editTextCountry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                showSelectCountryDialog();
            }
        });

        editText_city.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                showSelectCityDialog();
            }
        });


        editText_date_of_birth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                showSelectDateDialog();
            }
        });
        // setFinalFormatedNumber runs before validation so the request carries the picker's
        // current code and the typed local number. Nothing is sent unless every isDone check
        // passes.
        button_save.setOnClickListener(clickedView -> {
            setFinalFormatedNumber();

            if( isDone()){


                callUserProfileViewModelApi(new UserProfileRequest()
                        .setFieldFirstName(editTextUserName.getText().toString())
                        .setFieldLastName(editTextLastName.getText().toString())
                        .setMail(editTextEmail.getText().toString())
                        .setFieldPhone(finalFormatedNumber)
                        .setFieldBirthDate(editText_date_of_birth.getText().toString())
                        .setFieldCity(selectedCity)
                        .setFieldCountry(selectedCountry));


            }


        });

    }

    public String finalFormatedNumber = "";
    public String selectedCountryCode= "";

    public String setFinalFormatedNumber()
    {
        CountryCodePicker view = findViewById(R.id.ccp);
        // Joins the "00" prefix, the picker code and the trimmed local number, e.g. code 962 and "
        // 791234567 " give "00962-791234567".
        finalFormatedNumber = "00" + view.getSelectedCountryCode()+"-"+editTextPhone.getText().toString().trim();
        return finalFormatedNumber;
    }

    /**
     * Checks run in screen order and stop at the first failure, so only one field shows an error
     * at a time. City is not required, so a save can go out with selectedCity still 0.
     */
    public boolean isDone() {
        if (ViewTools.isEmptyEditText(editTextUserName)) {
            showEditTextError(editTextUserName, R.string.please_enter_the_first_name);
            return false;
        }
        if (ViewTools.isEmptyEditText(editTextLastName)) {
            showEditTextError(editTextLastName, R.string.please_enter_the_last_name);
            return false;
        }
        if (ViewTools.isEmptyEditText(editTextEmail)) {
            showEditTextError(editTextEmail, R.string.please_fill_email);
            return false;
        }
        if (!StringTools.isValidEmail(editTextEmail)) {
            showEditTextError(editTextEmail, R.string.please_enter_a_valid_email);
            return false;
        }
        if (ViewTools.isEmptyEditText(editTextPhone)) {
            showEditTextError(editTextPhone, R.string.please_enter_a_phone_number);
            return false;
        }
        if (!StringTools.isValidPhoneNumber(editTextPhone)) {
            showEditTextError(editTextPhone, R.string.please_enter_a_valid_phone_number);
            return false;
        }
        if (ViewTools.isEmptyEditText(editText_date_of_birth)) {
            showEditTextError(editText_date_of_birth, R.string.please_enter_the_date_of_birth);
            return false;
        }

        if (ViewTools.isEmptyEditText(editTextCountry)) {
            showEditTextError(editTextCountry, R.string.please_enter_country);
            return false;
        }
        return true;
    }

    private void showSelectCountryDialog() {
        // The country list comes from the main activity's general list; each entry becomes a
        // SearchableItem carrying its name as the title and its id as the key.
        List<GeneralListResponse.Country> countries = getMainActivity().getGeneralList().countries;

        ArrayList<SearchableItem> items = new ArrayList<>();

        for (GeneralListResponse.Country country : countries) items.add(new SearchableItem(country.name, country.id));

        simpleSearchDialogCompat = showSearchDialog(R.string.country, items,
                new SearchResultListener<SearchableItem>() {
                    @Override
                    public void onSelected(BaseSearchDialogCompat dialog, SearchableItem searchable, int position) {

                        try {

                            editTextCountry.setText(searchable.getTitle().toString().trim());
                        }catch (Exception e){}

                        // The id is stored only when the chosen title is non-empty. A new country
                        // clears the city text, and the city row is shown only when the key equals
                        // "JO", ignoring case.
                        if(!StringTools.isEmptyString(editTextCountry.getText().toString().trim())) {
                            selectedCountry=searchable.getId();
                            editText_city.setText("");

                            // cities are only offered for Jordan
                            if(selectedCountry.equalsIgnoreCase("JO")){
                                view_city.setVisibility(View.VISIBLE);
                            }else {
                                view_city.setVisibility(View.GONE);
                            }
                        }
                    }
                });
    }

    private void showSelectCityDialog() {
        List<GeneralListResponse.City> cityList = getMainActivity().getGeneralList().cities;

        ArrayList<SearchableItem> items = new ArrayList<>();

        for (GeneralListResponse.City city : cityList) items.add(new SearchableItem(city.name, city.id));

        simpleSearchDialogCompat = showSearchDialog(R.string.city, items,
                new SearchResultListener<SearchableItem>() {
                    @Override
                    public void onSelected(BaseSearchDialogCompat dialog, SearchableItem searchable, int position) {

                        try {

                            editText_city.setText(searchable.getTitle().toString().trim());
                            // Integer.valueOf throws on a non-numeric id; the catch swallows it
                            // after the title is already shown, so selectedCity keeps its earlier
                            // value.
                            selectedCity = Integer.valueOf(searchable.getId());
                        }catch (Exception e){}
                    }
                });
    }


    private void showSelectDateDialog() {


        DatePickerDialog.OnDateSetListener onDateSetListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePickerDialog view, int year, int month, int dayOfMonth) {

                try {
                    // The picker's month is zero-based, as Calendar.MONTH is, so it passes
                    // straight through: 1990, 4, 7 becomes "1990-05-07".
                    Calendar calendar = Calendar.getInstance(Locale.getDefault());
                    calendar.set(Calendar.YEAR, year);
                    calendar.set(Calendar.MONTH, month);
                    calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                    // Locale.ENGLISH keeps the digits and the yyyy-MM-dd form the same whatever
                    // the device language is.
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);

                    editText_date_of_birth.setText(simpleDateFormat.format(calendar.getTime()));
                }
                catch (Exception e){

                }
            }
        };
        // The dialog opens on today's date, and its year list appears first to make picking a
        // distant birth year quicker.
        Calendar now = Calendar.getInstance();
        DatePickerDialog dpd = DatePickerDialog.newInstance(
                onDateSetListener,
                now.get(Calendar.YEAR), // Initial year selection
                now.get(Calendar.MONTH), // Initial month selection
                now.get(Calendar.DAY_OF_MONTH) // Initial day selection
        );

        dpd.setTitle(getString(R.string.date_of_birth));

        dpd.showYearPickerFirst(true);

        dpd.show(getFragmentManager(), "Datepickerdialog");
    }


    @Override
    protected int getPageLayout() {
        return R.layout.edit_personal_information_page;
    }



    /**
     * The loading dialog opens on subscribe and is hidden on both success and error. A status of 1
     * means saved; any other status shows the server's message, and an exception while reading the
     * response shows a generic error.
     */
    private void callUserProfileViewModelApi(UserProfileRequest requestData) {
        new ViewModelProvider(this).get(UserProfileViewModel.class)
                .call(requestData, new SingleObserver<UserProfileResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoadingDialog();
                    }

                    @Override
                    public void onSuccess(UserProfileResponse userProfileResponse) {
                        hideLoadingDialog();



                        try {
                            if (userProfileResponse.status == 1) {



                                // Set before the login data is updated, so onDestroy keeps these
                                // edits.
                                changesSaved = true;
                                onUpdateUserProfileSuccess();
                            } else {
                                showError(userProfileResponse.message);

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


    /**
     * True only after the server accepts a save; onDestroy reads it to decide whether to reset the
     * login data.
     */
    private boolean changesSaved = false;


    private void onUpdateUserProfileSuccess() {
        // The silent re-login and later requests identify the user by the stored mail.
        getUserLoginData().email = editTextEmail.getText().toString();
        updateLogInResponse();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // discard unsaved edits to the login data
        if(!changesSaved){
            resetLoginResponse();
        }
    }
}
