/*
 * Builds the profile screen by adding rows to one container from the user data given by
 * getUserLoginData. It shows a top card with picture, name and location, rows for email, phone and
 * birth date, then sections for programs, education and work experience, each with an edit action
 * that opens its own fragment, and a change-password row. refreshLayout clears the container and
 * adds these in a fixed order, which becomes the order on screen. Picking a new picture shows it
 * at once, encodes it as Base64 with its file extension and sends it through UserProfileViewModel.
 * A status of 1 sets changesSaved and calls updateLogInResponse(false), and onDestroy calls
 * resetLoginResponse when no save succeeded.
 */
package gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.user_profile;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import gov.lanvotro.apps.android.USAlumniJO.R;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.MainScreenBaseFragment;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.login.request_and_response.LogInResponse;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.user_profile.request_and_response.UserProfileRequest;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.user_profile.request_and_response.UserProfileResponse;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.tools_and_helpers.DrawableTools;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.tools_and_helpers.OnActionDoneListener;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.tools_and_helpers.ViewTools;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.List;

public class UserProfileFragment extends MainScreenBaseFragment {
    /**
     * Read once per refreshLayout; every init method reads from it, and the personal-info editor
     * gets it as a parcelable.
     */
    private LogInResponse userLoginData;
    private File selectedUserImageFile;
    /**
     * Sent as the token of picture uploads.
     */
    private String token ="null";
    private LinearLayout views_container;
    private View profileTopView;
    private boolean changesSaved = false;

    public static UserProfileFragment newInstance() {
        return new UserProfileFragment();
    }

    @Override
    protected String pageTitle() {
        return getString(R.string.profile);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        refreshLayout();
    }

    @Override
    public void onResume() {
        super.onResume();
        getMainActivity().hideAddButton();
    }

    /**
     * When there is no user data the fragment removes itself and adds no rows. Otherwise
     * removeAllViews runs first, so calling this again replaces the rows instead of adding a
     * second copy.
     */
    private void refreshLayout() {
        userLoginData = getUserLoginData();
        if (userLoginData == null) {
            removeCurrentFragment();
            return;
        }

        views_container = findViewById(R.id.views_container);
        views_container.removeAllViews();

        getToken();
        initProfileTOP();
        initProfileInfo();
        initPrograms();
        initEducation();
        initWorkExperience();
        initChangePass();
    }

    private void initProfileTOP() {
        // The city list is passed as both city and secondary_city; addProfileTopView reads only
        // city for the location line.
        profileTopView = addProfileTopView(userLoginData.userPicture, userLoginData.fieldFirstName,
                userLoginData.fieldCountry,
                userLoginData.fieldCity,
                userLoginData.fieldCity,
                view -> {
                    // Only the first picked file is used. It is loaded into the circular image
                    // before the upload, so the new picture shows even if the call then fails.
                    requestImage((OnActionDoneListener<List<File>>) files -> {
                        DrawableTools.DrawableLoader.initWith(profile_image)
                                .withError(R.drawable.ic_empty_user)
                                .withPlaceholder(R.drawable.ic_empty_user)
                                .withOptions(DrawableTools.GLIDE_SCALE_CIRCLE_CROP)
                                .withFile(files.get(0))
                                .Load();

                        selectedUserImageFile = files.get(0);
                        String imageAsString = DrawableTools.filePathToBase64(selectedUserImageFile.getPath());
                        // The extension comes from the file's URI; for a path ending in
                        // "photo.jpg" MimeTypeMap returns "jpg", which is sent as the picture
                        // type.
                        String extension = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(files.get(0)).toString());
                        UserProfileRequest.UserPicture picture = new UserProfileRequest.UserPicture()
                                .setImage(imageAsString)
                                .setType(extension);
                        UserProfileRequest request = new UserProfileRequest()
                                .setUserPicture(picture)
                                .setToken(token);
                        callUserProfileViewModelApi(request);
                    },false);
                });
    }

    private void initProfileInfo() {
        addKeyValueView(R.string.email, userLoginData.email);
        addKeyValueView(R.string.phone_number, userLoginData.fieldPhone);
        addKeyValueView(R.string.date_of_birth, userLoginData.fieldBirthDate);
    }

    private void initPrograms() {
        // The section header is always added, even with no programs; fieldPrograms must not be
        // null, since size() is called on it.
        addSectionView(R.string.programs, view -> {
            setFragment(UserProfileProgramsListFragment.newInstance());
        });
        if (userLoginData.fieldPrograms.size() <= 0)
            return;
        // Adds one row per program, with its name as key and its year as value.
        for (LogInResponse.FieldProgram program : userLoginData.fieldPrograms) {
            addSectionItem(program.fieldProgram, program.fieldYear);
        }
    }
    private void initEducation() {
        // fieldDegree.get(0) throws when the list is null or empty; the catch prints the stack
        // trace, so only the header shows.
        addSectionView(R.string.education, view -> setFragment(UserProfileEducationFragment.newInstance()));

        try{
            String fieldUniversity = userLoginData.fieldUniversity;
            String fieldSchool  = userLoginData.fieldSchool;
            String degreerName = userLoginData.fieldDegree.get(0).degreerName;

            // The row is skipped only when all three values are null. A missing school is left
            // out, e.g. degree "BSc" with no school gives "BSc , ".
            if(fieldUniversity==null && fieldSchool==null && degreerName ==null) return;
            addSectionItem(fieldUniversity, degreerName + " , "+ (fieldSchool == null ? "" : fieldSchool));
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void initWorkExperience() {
        // Only the first sector is shown, with company and position joined by a newline. A null or
        // empty sector list throws, and the exception is ignored, so no row is added.
        addSectionView(R.string.work_experience, view -> setFragment(UserProfileWorkExperienceFragment.newInstance()));
        try {
            String sectorName = userLoginData.fieldSector.get(0).sectorName;
            String fieldCompany = userLoginData.fieldCompany;
            String fieldPosition = userLoginData.fieldPosition;
            if(sectorName==null && fieldCompany==null && fieldPosition ==null) return;
            addSectionItem(sectorName, fieldCompany + "\n" + fieldPosition);
        }catch (Exception ignored){  }
    }

    private void initChangePass() {
        addChangePassView(view -> setFragment(UserProfileChangePasswordFragment.newInstance()));
    }

    ImageView edit_profile_image ,profile_image;

    /**
     * Inflates the top card, sets the name, and makes the personal-info edit view open
     * EditPersonalInformationPage with userLoginData under the key "details". The picture loads
     * from its URL with a placeholder, and both the picture and its edit icon use the same
     * image-picker listener.
     */
    private View addProfileTopView(String userPicture, String userName, List<LogInResponse.FieldCountry> country,
                                   List<LogInResponse.FieldCity> city,
                                   List<LogInResponse.FieldCity> secondary_city,
                                   View.OnClickListener onOpenImageSelectorDialog) {
        Log.e("addProfileTopView: ",String.valueOf(userPicture));
        LinearLayout view = addView(R.layout.screen_user_profile_top_view);

        ((TextView) view.findViewById(R.id.profile_user_name)).setText(userName);
        profile_image=view.findViewById(R.id.profile_image);
        edit_profile_image=view.findViewById(R.id.edit_profile_image);
        view.findViewById(R.id.personal_info_editview).setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putParcelable("details", userLoginData);
            setFragment(EditPersonalInformationPage.newInstance(), bundle);
        });

        DrawableTools.DrawableLoader.initWith(profile_image)
                .withError(R.drawable.ic_empty_user)
                .withPlaceholder(R.drawable.ic_empty_user)
                .withOptions(DrawableTools.GLIDE_SCALE_CIRCLE_CROP)
                .withUrl(userPicture).Load();
        profile_image.setOnClickListener(onOpenImageSelectorDialog);
        edit_profile_image.setOnClickListener(onOpenImageSelectorDialog);

        ((TextView) view.findViewById(R.id.profile_user_location)).setText("");
        if (country != null && country.size() != 0) {
           String countryName = "";
           String cityName = "";
            // Each lookup falls back to "" when it throws, e.g. on a null or empty city list.
            try {
               countryName = country.get(0).countryName;
            }catch ( Exception e){
                countryName ="";
            }
            try {
              cityName =  city.get(0).cityTitle;
            }catch ( Exception e){
                cityName = "";
            }
            if (countryName.equals("")
                    || cityName.equals(""))
                return view;
            ((TextView) view.findViewById(R.id.profile_user_location)).setText(cityName + ", " + countryName);
        }
        return view;
    }

   /**
    * Adds a row with the resource text as key and the raw value beside it.
    */
   private View addKeyValueView(int key, String value) {
        String keyText = getString(key);
        LinearLayout view = addView(R.layout.screen_user_profile_key_value_view);
        TextView profile_user_item_key = view.findViewById(R.id.user_item_key);
        TextView profile_user_item_value = view.findViewById(R.id.user_item_value);
        profile_user_item_key.setText(keyText);
        profile_user_item_value.setText(value);
        return view;
    }

  private View addSectionView(int title, View.OnClickListener onItemSelectedListener) {
        String titleText = getString(title);
        LinearLayout view = addView(R.layout.screen_user_profile_sections_view);
        TextView profile_user_section_title = view.findViewById(R.id.profile_section_title);
        View profile_section_editview = view.findViewById(R.id.profile_section_editview);

        profile_user_section_title.setText(titleText);
        profile_section_editview.setOnClickListener(onItemSelectedListener);
        return view;
    }

   /**
    * Rows are appended in call order, so an item shows under the section header added just before
    * it.
    */
   private View addSectionItem(String key, String value) {
        LinearLayout view = addView(R.layout.screen_user_profile_sections_view_item);
        TextView profile_user_item_key = view.findViewById(R.id.profile_section_item_key);
        TextView profile_user_item_value = view.findViewById(R.id.profile_section_item_value);

        profile_user_item_key.setText(key);
        profile_user_item_value.setText(value);
        return view;
    }

    private View addChangePassView(View.OnClickListener onItemSelectedListener) {
        LinearLayout view = addView(R.layout.screen_user_profile_change_pass_profile_view);
        view.setOnClickListener(onItemSelectedListener);
        return view;
    }

  /**
   * Every row goes into views_container; the cast requires each layout's root to be a
   * LinearLayout.
   */
  private LinearLayout addView(int layoutId) {
        return (LinearLayout) ViewTools.addViewToViewGroup(layoutId, views_container);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    ///Call Api
    private void callUserProfileViewModelApi(UserProfileRequest request) {
        // Fragment-scoped view model; the same status handling as the education screen decides
        // changesSaved.
        UserProfileViewModel model = new ViewModelProvider(this).get(UserProfileViewModel.class);
        model.call(request, new SingleObserver<UserProfileResponse>() {
            @Override
            public void onSubscribe(Disposable d) {
                showLoadingDialog();
            }

            @Override
            public void onSuccess(UserProfileResponse responseData) {
                hideLoadingDialog();

                try {
                    // Status 1 counts as success; any other status shows the server's message, and
                    // an exception here shows the generic "error" message.
                    if (responseData.status == 1) {
                        changesSaved = true;
                        onUpdateUserProfileSuccess();
                    } else {
                        showError(responseData.message);
                    }
                } catch (Exception e) {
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
     * Runs only after status 1, just after changesSaved is set.
     */
    private void onUpdateUserProfileSuccess() {
        updateLogInResponse(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A successful upload has already called updateLogInResponse(false); otherwise
        // resetLoginResponse is called here.
        if (!changesSaved)
            resetLoginResponse();
    }

    @Override
    protected int getPageLayout() {
        return R.layout.screen_user_profile;
    }

        private void getToken(){
    }
}
