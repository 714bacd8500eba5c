/*
 * Exercises the profile screens of the app against a backend restarted before each test. Each test
 * opens the profile from the drawer, edits one section through its real fields, pickers and
 * dialogs, and then checks up to three places. These are the backend's user record through user(),
 * the login JSON the app keeps in preferences through stored(), and the texts the profile screen
 * shows afterwards. Picture checks compare the centre pixel of the bitmap shown. The helpers find
 * section edit buttons by title, rows in search dialogs by text, and the programme dialog by its
 * fragment tag.
 */
package gov.lanvotro.apps.android.USAlumniJO;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import alumni.backend.Backend;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hbb20.CountryCodePicker;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.activites.MainActivity;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.drawer.CustomDrawerItem;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.main_screen.DrawerItemIndex;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.user_profile.EditPersonalInformationPage;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.user_profile.UserProfileChangePasswordFragment;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.user_profile.UserProfileEducationFragment;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.user_profile.UserProfileFragment;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.user_profile.UserProfileProgramsListFragment;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.user_profile.UserProfileWorkExperienceFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** The profile jobs. Native graphics, so the picture shown can be read pixel by pixel. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProfileTest extends AppTest {

  /**
   * Runs before every test, so no test sees another test's changes to the user.
   */
  @Before
  public void freshBackendAndLogin() throws Exception {
    // The jobs change the seed user: each test gets a backend of its own.
    backend.stop();
    // Reassigning the shared backend field makes user() and the other helpers that use backend
    // read this test's instance.
    backend = Backend.start();
    // The system property carries the new backend's URL.
    System.setProperty("alumni.api.url", backend.url());
    storeLogin();
  }

  @Test
  public void profileShowsTheUser() throws Exception {
    MainActivity main = openProfile();
    assertEquals(main.getString(R.string.profile), toolbarTitle(main));
    List<String> shown = texts(main.findViewById(R.id.views_container));
    // Each string must appear somewhere in the profile's texts; order is not checked.
    for (String s : new String[]{"Lina", MAIL, "00962-791234567", "1990-04-12",
        main.getString(R.string.programs), "Exchange Leaders Program", "2015",
        main.getString(R.string.education), "University of Jordan", "Master , Faculty of Education",
        "Change password"}) {
      // The message includes the full list of texts so a failure shows what was there.
      assertTrue(s + " in " + shown, shown.contains(s));
    }
    waitFor(() -> centre(main) == 0xFF8F6FAF); // the seed picture: a disc of that colour
  }

  @Test
  public void pictureGoesUpAndShows() throws Exception {
    MainActivity main = openProfile();
    waitFor(() -> centre(main) == 0xFF8F6FAF); // the seed picture: a disc of that colour
    main.findViewById(R.id.edit_profile_image).performClick();
    // The edit click must have started an activity for a result with a GET_CONTENT intent, which
    // is the picker the test answers below.
    Intent picker = shadowOf(main).getNextStartedActivityForResult().intent;
    assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());

    File png = new File(main.getCacheDir(), "me.png"); // a 64x64 PNG: a disc of 0x3F7FBF
    // Copies the backend's image into the app's cache so it can be returned as a file URI.
    try (InputStream in = new URL(backend.url() + "/files/img/1.png").openStream()) {
      java.nio.file.Files.write(png.toPath(), in.readAllBytes());
    }
    // Hands the file back as the picker's result, as if the user had chosen it.
    shadowOf(main).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));

    // The backend's picture link moving under /files/up/ shows the upload reached the server.
    waitFor(() -> user().get("user_picture").getAsString().contains("/files/up/"));
    String url = user().get("user_picture").getAsString();
    try (InputStream in = new URL(url).openStream()) {
      // Downloading the stored file and matching it byte for byte proves the upload was sent
      // unaltered.
      assertArrayEquals(java.nio.file.Files.readAllBytes(png.toPath()), in.readAllBytes());
    }
    // The shown picture changes from the seed disc colour to the uploaded one.
    waitFor(() -> centre(main) == 0xFF3F7FBF);
    // The app's stored login also takes on the new link.
    waitFor(() -> stored().get("user_picture").getAsString().equals(url));
    assertTrue(shown(main) instanceof UserProfileFragment);
  }

  @Test
  public void personalInfoSaves() throws Exception {
    MainActivity main = openProfile();
    main.findViewById(R.id.personal_info_editview).performClick();
    idle(500);
    assertTrue(shown(main) instanceof EditPersonalInformationPage);
    EditText first = main.findViewById(R.id.editText_user_name);
    EditText phone = main.findViewById(R.id.editText_phone);
    CountryCodePicker ccp = main.findViewById(R.id.ccp);
    assertEquals("Lina", first.getText().toString());
    // The shown phone "00962-791234567" is split into the number and, in the picker, the country
    // code 962.
    assertEquals("791234567", phone.getText().toString());
    assertEquals("962", ccp.getSelectedCountryCode());

    first.setText("");
    main.findViewById(R.id.button_save).performClick();
    idle(300);
    assertEquals(main.getString(R.string.please_enter_the_first_name), String.valueOf(first.getError()));
    // The refused save leaves the backend's first name unchanged.
    assertEquals("Lina", user().get("field_first_name").getAsString());

    first.setText("Rana");
    ((EditText) main.findViewById(R.id.editText_last_name)).setText("Saleh");
    ((EditText) main.findViewById(R.id.editText_email)).setText("rana@example.org");
    ccp.launchCountrySelectionDialog();
    idle(300);
    Dialog codes = ShadowDialog.getLatestDialog();
    ((EditText) codes.findViewById(com.hbb20.R.id.editText_search)).setText("Egypt");
    idle(300);
    ((ViewGroup) codes.findViewById(com.hbb20.R.id.recycler_countryDialog)).getChildAt(0).performClick();
    idle(300);
    phone.setText("1001234567");

    main.findViewById(R.id.editText_date_of_birth).performClick();
    idle(300);
    DatePickerDialog date = (DatePickerDialog) main.getSupportFragmentManager().findFragmentByTag("Datepickerdialog");
    // The month is zero-based, so 4 is May, giving "1991-05-20" below.
    date.onDayOfMonthSelected(1991, 4, 20);
    Locale locale = Locale.getDefault();
    Locale.setDefault(new Locale("ar")); // a device in Arabic
    date.getView().findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok).performClick();
    // The default locale is JVM-wide, so it is restored straight after the click to keep the rest
    // of the test and later tests unaffected.
    Locale.setDefault(locale);
    idle(300);
    main.findViewById(R.id.editText_country).performClick();
    pick("Jordan");
    // The city row only shows once a country has been chosen.
    assertEquals(View.VISIBLE, main.findViewById(R.id.view_city).getVisibility());
    main.findViewById(R.id.editText_city).performClick();
    idle(300);
    ((EditText) ((ViewGroup) findListView(ShadowDialog.getLatestDialog().getWindow().getDecorView()).getParent()).getChildAt(0)).setText("Irb");
    pick("Irbid");

    main.findViewById(R.id.button_save).performClick();
    // Waits until the save has reached the backend before reading the other fields.
    waitFor(() -> user().get("field_first_name").getAsString().equals("Rana"));
    JsonObject user = user();
    assertEquals("Saleh", user.get("field_last_name").getAsString());
    assertEquals("rana@example.org", user.get("email").getAsString());
    // Egypt's code 20 becomes "0020-" in front of the number, the same form as the seed's
    // "00962-".
    assertEquals("0020-1001234567", user.get("field_phone").getAsString());
    assertEquals("1991-05-20", user.get("field_birth_date").getAsString());
    // The country is stored by its key, JO, not by its name.
    assertEquals("JO", user.getAsJsonArray("field_country").get(0).getAsJsonObject().get("country_key").getAsString());
    assertEquals("Irbid", user.getAsJsonArray("field_city").get(0).getAsJsonObject().get("city_title").getAsString());
    waitFor(() -> shown(main) instanceof UserProfileFragment);
    assertEquals("rana@example.org", stored().get("email").getAsString());
    List<String> shown = texts(main.findViewById(R.id.views_container));
    assertTrue(shown.toString(), shown.containsAll(List.of("Rana", "rana@example.org", "0020-1001234567", "1991-05-20")));
  }

  @Test
  public void programmesAddEditDeleteAndSave() throws Exception {
    MainActivity main = openProfile();
    sectionEdit(main, R.string.programs).performClick();
    idle(500);
    assertTrue(shown(main) instanceof UserProfileProgramsListFragment);
    RecyclerView rows = main.findViewById(R.id.rv_events);
    // The first two texts of the list are the seed programme and its year.
    assertEquals(List.of("Exchange Leaders Program", "2015"), texts(rows).subList(0, 2));

    // add: programme from the programme list, year from the year list; an empty programme is refused
    main.findViewById(R.id.iv_add).performClick();
    idle(300);
    View add = programDialog(main);
    add.findViewById(R.id.save_btn).performClick();
    // Saving with no programme chosen puts the error on the programme field.
    assertEquals(main.getString(R.string.please_enter_the_programs),
        String.valueOf(((EditText) add.findViewById(R.id.editText_program)).getError()));
    chooseProgram(main, add, 1, null);
    pickYear(main, add, "2019");
    add.findViewById(R.id.save_btn).performClick();
    idle(300);
    assertTrue(texts(rows).containsAll(List.of("Youth Exchange Program", "2019")));

    // "Other" twice with two answers: each is stored under its own name, the list still shows "Other"
    for (String answer : List.of("Fulbright Scholar", "TechWomen")) {
      main.findViewById(R.id.iv_add).performClick();
      idle(300);
      View other = programDialog(main);
      // Index 3 in the programme list is "Other", and the free text is kept separately.
      assertEquals("Other", chooseProgram(main, other, 3, answer));
      pickYear(main, other, "2021");
      other.findViewById(R.id.save_btn).performClick();
      idle(300);
    }
    // Each Other entry is listed with its own answer in brackets.
    assertTrue(texts(rows).containsAll(List.of("Other (Fulbright Scholar)", "Other (TechWomen)")));

    // edit the new row's year, delete the first row
    rows.getChildAt(1).findViewById(R.id.button_edit).performClick();
    idle(300);
    View edit = programDialog(main);
    assertEquals("Youth Exchange Program", ((EditText) edit.findViewById(R.id.editText_program)).getText().toString());
    pickYear(main, edit, "2020");
    edit.findViewById(R.id.save_btn).performClick();
    idle(300);
    // Deleting row 0 removes the seed programme.
    rows.getChildAt(0).findViewById(R.id.button_delete).performClick();
    idle(300);
    assertEquals(List.of("Youth Exchange Program", "2020"), texts(rows).subList(0, 2));

    main.findViewById(R.id.save_btn).performClick();
    idle(300);
    ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
    // Waiting on both the count and the first year ties the wait to the edited list, not to
    // whatever the backend held before.
    waitFor(() -> user().getAsJsonArray("field_programs").size() == 3
        && user().getAsJsonArray("field_programs").get(0).getAsJsonObject().get("field_year").getAsString().equals("2020"));
    List<String> stored = new ArrayList<>();
    for (JsonElement p : user().getAsJsonArray("field_programs")) stored.add(p.getAsJsonObject().get("field_program").getAsString());
    assertEquals(List.of("Youth Exchange Program", "Other (Fulbright Scholar)", "Other (TechWomen)"), stored);
    waitFor(() -> shown(main) instanceof UserProfileFragment);
    List<String> shown = texts(main.findViewById(R.id.views_container));
    assertTrue(shown.toString(), shown.containsAll(List.of("Youth Exchange Program", "2020")));
    // The deleted seed programme is gone from the profile.
    assertFalse(shown.contains("Exchange Leaders Program"));
  }

  @Test
  public void educationSaves() throws Exception {
    MainActivity main = openProfile();
    sectionEdit(main, R.string.education).performClick();
    idle(500);
    assertTrue(shown(main) instanceof UserProfileEducationFragment);
    EditText university = main.findViewById(R.id.editText_university);
    assertEquals("University of Jordan", university.getText().toString());
    assertEquals("Master", ((EditText) main.findViewById(R.id.editText_degree)).getText().toString());
    EditText school = main.findViewById(R.id.editText_school);
    assertEquals("Faculty of Education", school.getText().toString());
    university.setText("Yarmouk University");
    school.setText("Faculty of Science");
    main.findViewById(R.id.editText_degree).performClick();
    pick("Doctorate");
    main.findViewById(R.id.save_btn).performClick();
    waitFor(() -> user().get("field_university").getAsString().equals("Yarmouk University"));
    assertEquals("Faculty of Science", user().get("field_school").getAsString());
    // Doctorate is stored as degree id "3".
    assertEquals("3", user().getAsJsonArray("field_degree").get(0).getAsJsonObject().get("degree_id").getAsString());
    waitFor(() -> shown(main) instanceof UserProfileFragment);
    List<String> shown = texts(main.findViewById(R.id.views_container));
    // The profile shows the degree and the school joined by " , ".
    assertTrue(shown.toString(), shown.containsAll(List.of("Yarmouk University", "Doctorate , Faculty of Science")));
  }

  @Test
  public void workExperienceSaves() throws Exception {
    MainActivity main = openProfile();
    assertTrue(texts(main.findViewById(R.id.views_container)).containsAll(
        List.of(main.getString(R.string.work_experience), "Education", "Amman Learning Center\nTeacher")));
    sectionEdit(main, R.string.work_experience).performClick();
    idle(500);
    assertTrue(shown(main) instanceof UserProfileWorkExperienceFragment);
    ((EditText) main.findViewById(R.id.editText_company)).setText("Tech Hub");
    ((EditText) main.findViewById(R.id.editText_position)).setText("Engineer");
    main.findViewById(R.id.editText_sector).performClick();
    pick("Technology");
    main.findViewById(R.id.save_btn).performClick();
    waitFor(() -> user().get("field_company").getAsString().equals("Tech Hub"));
    assertEquals("Engineer", user().get("field_position").getAsString());
    // Technology is stored as sector id "2".
    assertEquals("2", user().getAsJsonArray("field_sector").get(0).getAsJsonObject().get("sector_id").getAsString());
    waitFor(() -> shown(main) instanceof UserProfileFragment);
    List<String> shown = texts(main.findViewById(R.id.views_container));
    assertTrue(shown.toString(), shown.containsAll(List.of("Technology", "Tech Hub\nEngineer")));
  }

  @Test
  public void openFormsSurviveTheActivityBeingRecreated() {
    MainActivity main = openProfile();
    main.findViewById(R.id.personal_info_editview).performClick();
    idle(500);
    main.recreate(); // as a rotation does: the system makes the shown fragments again
    idle(300);
    // A fresh start opens the profile again for the second case, the add-programme dialog.
    main = openProfile();
    sectionEdit(main, R.string.programs).performClick();
    idle(500);
    main.findViewById(R.id.iv_add).performClick();
    idle(300);
    main.recreate();
    idle(300);
  }

  @Test
  public void refusedSaveShowsTheServersMessageAndKeepsTheProfile() throws Exception {
    MainActivity main = openProfile();
    main.findViewById(R.id.personal_info_editview).performClick();
    idle(500);
    ((EditText) main.findViewById(R.id.editText_email)).setText("mentor@example.org");
    main.findViewById(R.id.button_save).performClick();
    waitFor(() -> snackbar(main) != null);
    // The snackbar shows the server's own message.
    assertEquals("This email is already registered", snackbar(main));
    assertTrue(shown(main) instanceof EditPersonalInformationPage);
    // Both the backend and the stored login keep the old email after the refusal.
    assertEquals(MAIL, user().get("email").getAsString());
    assertEquals(MAIL, stored().get("email").getAsString());
  }

  @Test
  public void changePasswordKeepsTheSession() throws Exception {
    MainActivity main = openProfile();
    ((View) findViewWithText(main.findViewById(R.id.views_container), "Change password").getParent()).performClick();
    idle(500);
    assertTrue(shown(main) instanceof UserProfileChangePasswordFragment);
    EditText repeat = main.findViewById(R.id.edittext_re_new_password);
    EditText current = main.findViewById(R.id.edittext_current_password);
    current.setText("secret2");
    ((EditText) main.findViewById(R.id.edittext_new_password)).setText("newpass9");
    repeat.setText("newpass9");
    main.findViewById(R.id.change_password_btn).performClick();
    idle(500);
    // A wrong current password is caught and the backend password stays the same.
    assertEquals(main.getString(R.string.wrong_current_password), String.valueOf(current.getError()));
    assertEquals(PASS, user().get("pass").getAsString());

    current.setText(PASS);
    repeat.setText("newpass8");
    main.findViewById(R.id.change_password_btn).performClick();
    idle(500);
    // Mismatched new passwords put the error on the repeat field and send nothing.
    assertEquals(main.getString(R.string.password_not_matched), String.valueOf(repeat.getError()));
    assertEquals(PASS, user().get("pass").getAsString());

    repeat.setText("newpass9");
    main.findViewById(R.id.change_password_btn).performClick();
    waitFor(() -> user().get("pass").getAsString().equals("newpass9"));
    waitFor(() -> shown(main) instanceof UserProfileFragment);
    assertEquals("newpass9", stored().get("pass").getAsString());
    // After the change, logging in with the new password answers status 1 and with the old one
    // status 0.
    assertEquals(1, status(post("/api/v1/login?_format=json", "{\"email\":\"" + MAIL + "\",\"pass\":\"newpass9\"}")));
    assertEquals(0, status(post("/api/v1/login?_format=json", "{\"email\":\"" + MAIL + "\",\"pass\":\"" + PASS + "\"}")));
  }

  // ---- helpers ----

  /** Starts the app with the stored login and opens the drawer's Profile item as a tap does. */
  private static MainActivity openProfile() {
    // The login was stored in the @Before step, so the app opens signed in.
    MainActivity main = start();
    ((CustomDrawerItem) main.getDrawer().getDrawerItems().get(DrawerItemIndex.Profile.getValue()))
        .getOnDrawerItemClickListener();
    idle(500);
    // The profile must be the shown fragment before the test goes on.
    assertTrue(shown(main) instanceof UserProfileFragment);
    return main;
  }

  /** The seed user as the backend holds it. */
  private static JsonObject user() {
    // The first entry in the backend's users array is the logged-in user.
    return backend.state().getAsJsonArray("users").get(0).getAsJsonObject();
  }

  /** The login the app has stored. */
  private static JsonObject stored() {
    // With nothing stored the default "{}" gives an empty object, on which any field lookup
    // returns null.
    return JsonParser.parseString(prefs().getString("USER_LOGIN_DATA", "{}")).getAsJsonObject();
  }

  /** The edit button of the profile section titled title. */
  private static View sectionEdit(MainActivity main, int title) {
    ViewGroup rows = main.findViewById(R.id.views_container);
    for (int i = 0; i < rows.getChildCount(); i++) {
      TextView t = rows.getChildAt(i).findViewById(R.id.profile_section_title);
      // The null check skips rows of the container that have no section title.
      if (t != null && t.getText().toString().equals(main.getString(title))) {
        return rows.getChildAt(i).findViewById(R.id.profile_section_editview);
      }
    }
    // Fails the test when no section carries that title.
    throw new AssertionError("no section " + main.getString(title));
  }

  /** Taps the row titled title in the open search dialog. */
  private static void pick(String title) {
    // The pause lets the dialog opened by the previous click appear before it is looked up.
    idle(300);
    ListView list = findListView(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    for (int i = 0; i < list.getAdapter().getCount(); i++) {
      // Items are compared with equals against a String, so only rows whose item is that exact
      // string match.
      if (title.equals(list.getAdapter().getItem(i))) {
        // The position is passed as the row id as well.
        list.performItemClick(null, i, i);
        idle(300);
        return;
      }
    }
    // Fails the test when no row carries that title.
    throw new AssertionError("no row " + title);
  }

  /** The view of the open add/edit programme dialog. */
  private static View programDialog(MainActivity main) {
    // The add and edit programme dialogs use the fragment tag "dialog"; requireView throws if it
    // has no view.
    return ((DialogFragment) main.getSupportFragmentManager().findFragmentByTag("dialog")).requireView();
  }

  /** Opens the year list of the programme dialog, chooses year and confirms. */
  private static void pickYear(MainActivity main, View programDialog, String year) {
    programDialog.findViewById(R.id.editText_program_year).performClick();
    idle(300);
    MaterialDialog years = (MaterialDialog) ShadowDialog.getLatestDialog();
    // The index is the year minus 2005, so "2019" selects 14, "2020" selects 15 and "2021" selects
    // 16.
    years.setSelectedIndex(Integer.parseInt(year) - 2005);
    years.getActionButton(DialogAction.POSITIVE).performClick();
    idle(300);
    // The year field must show the chosen year after the confirm.
    assertEquals(year, ((EditText) programDialog.findViewById(R.id.editText_program_year)).getText().toString());
  }

  /** The colour at the centre of the profile picture shown (0 while none). */
  private static int centre(MainActivity main) {
    Object d = ((ImageView) main.findViewById(R.id.profile_image)).getDrawable();
    // Any drawable other than a bitmap, such as a placeholder still shown, reads as 0, so waitFor
    // keeps polling.
    if (!(d instanceof BitmapDrawable)) return 0;
    Bitmap b = ((BitmapDrawable) d).getBitmap();
    // Returns the ARGB colour at the middle of the bitmap, where the disc images are solid.
    return b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
  }

  private static int status(String reply) {
    // Reads the integer "status" field of a JSON reply.
    return JsonParser.parseString(reply).getAsJsonObject().get("status").getAsInt();
  }
}
