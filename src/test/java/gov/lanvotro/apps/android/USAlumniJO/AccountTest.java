/*
 * Runs account flows end to end on MainActivity against a test backend: welcome navigation,
 * log-in, registration, forgot password with a one-time code, sign-out and language switching.
 * Before each test, a local HTTP proxy is placed in front of the backend and the API URL property
 * is pointed at it. Each request path passing through is recorded, so a test can check which paths
 * were sent, or that none were sent when input is rejected on the device. Helpers drive the
 * screens by tapping views and idling, then read the backend's state to check what it stored.
 */
package gov.lanvotro.apps.android.USAlumniJO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.hbb20.CountryCodePicker;
import com.sun.net.httpserver.HttpServer;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.activites.MainActivity;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.activites.SplashActivity;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.drawer.CustomDrawerItem;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.events.EventFragment;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.forget_password.ForgotPasswordFragment;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.login.LogInFragment;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.registration.PersonalInformationPage;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.registration.RegistrationFragment;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.welcome.WelcomeFragment;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.main_screen.HomeFragment;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Account jobs: Welcome, log in, register, forgot password, sign out, language. */
public class AccountTest extends AppTest {

  /** Paths of the requests the app sent, seen by a pass-through proxy in front of the backend. */
  private static final List<String> sent = Collections.synchronizedList(new ArrayList<>());
  /**
   * A new proxy is created for each test on a free loopback port.
   */
  private HttpServer proxy;

  @Before
  public void startProxy() throws Exception {
    sent.clear();
    // Port 0 lets the system choose a free port, which is read back when the property is set. A
    // backlog of 0 means the default.
    proxy = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
    proxy.createContext("/", ex -> {
      // Only the path is recorded, without the query, so checks compare plain paths such as
      // /api/v1/login.
      sent.add(ex.getRequestURI().getPath());
      // getRequestURI includes the query string, so the backend receives the same path and query
      // that the app sent.
      HttpURLConnection c = (HttpURLConnection) new URL(backend.url() + ex.getRequestURI()).openConnection();
      c.setRequestMethod(ex.getRequestMethod());
      // Only these four headers are copied to the backend. Any other request header is dropped.
      for (String h : new String[]{"Content-Type", "email", "pass", "body"}) {
        if (ex.getRequestHeaders().getFirst(h) != null) c.setRequestProperty(h, ex.getRequestHeaders().getFirst(h));
      }
      // A body is forwarded only when there is one. setDoOutput switches the connection to sending
      // a body.
      byte[] body = ex.getRequestBody().readAllBytes();
      if (body.length > 0) {
        c.setDoOutput(true);
        c.getOutputStream().write(body);
      }
      int code = c.getResponseCode();
      // On status 400 or above, getInputStream throws, so the error stream is read instead. That
      // stream can be null, which gives an empty body.
      InputStream in = code >= 400 ? c.getErrorStream() : c.getInputStream();
      byte[] out = in == null ? new byte[0] : in.readAllBytes();
      // The Content-Type sent back is always JSON, whatever the backend sent.
      ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
      // -1 tells HttpServer that there is no body. A length of 0 would mean chunked encoding
      // instead.
      ex.sendResponseHeaders(code, out.length == 0 ? -1 : out.length);
      ex.getResponseBody().write(out);
      ex.close();
    });
    proxy.start();
    // The bound port is only known after create, so the proxy URL is built here.
    System.setProperty("alumni.api.url", "http://127.0.0.1:" + proxy.getAddress().getPort());
  }

  @After
  public void stopProxy() {
    proxy.stop(0);
    // Sets the property back to the backend's own URL once the proxy is stopped.
    System.setProperty("alumni.api.url", backend.url());
  }

  // ---- Welcome ----

  @Test
  public void welcomeLeadsToLogInAndToRegistration() {
    MainActivity main = start();
    assertTrue(shown(main) instanceof WelcomeFragment);
    click(main, R.id.login_btn);
    assertTrue(shown(main) instanceof LogInFragment);
    // The back key returns from log-in to Welcome.
    main.onBackPressed();
    idle(300);
    assertTrue(shown(main) instanceof WelcomeFragment);
    click(main, R.id.reg_btn);
    assertTrue(shown(main) instanceof RegistrationFragment);
    idle(500);
    main.recreate(); // as a rotation does: the system makes the registration pages again
    // Recreating the activity while registration is shown must simply complete. Nothing further is
    // asserted about it.
    idle(300);

    // Opening the log-in screen stores WELCOME_SCREEN: the next launch starts at Welcome again, as
    // do the other states before signing in.
    for (String state : new String[]{"WELCOME_SCREEN", "LOGIN_SCREEN", "REGISTRATION_SCREEN"}) {
      // commit() writes synchronously, so the state is stored before start() opens a new activity.
      prefs().edit().putString("LAST_USER_STATE", state).commit();
      // The state is used as the assertion message, so a failure names the state that did not open
      // Welcome.
      assertTrue(state, shown(start()) instanceof WelcomeFragment);
    }
  }

  // ---- Log in ----

  @Test
  public void logInStoresTheLoginAndOpensHome() {
    MainActivity main = openLogIn();
    logIn(main, MAIL, PASS);
    // Waiting for both conditions means the checks below never read the snackbar before it exists.
    waitFor(() -> shown(main) instanceof HomeFragment && snackbar(main) != null);

    assertEquals("Login success", snackbar(main));
    assertEquals("HOME_SCREEN", prefs().getString("LAST_USER_STATE", ""));
    assertTrue(prefs().getString("USER_LOGIN_DATA", "").contains(MAIL));
    assertEquals(main.getString(R.string.welcome_back), toolbarTitle(main));
    assertTrue(drawerTitles(main).contains(main.getString(R.string.sign_out)));
    // The push token went with the login and the backend keeps it.
    assertFalse(main.firebaseInstanceIdToken.isEmpty());
    // The token is compared with the backend's stored user record, which shows that it was sent
    // with the login.
    assertEquals(main.firebaseInstanceIdToken, user(MAIL).get("field_firebase_token").getAsString());
  }

  @Test
  public void logInRejectsAWrongPasswordAndAnEmptyMail() {
    MainActivity main = openLogIn();
    logIn(main, MAIL, "wrong");
    waitFor(() -> snackbar(main) != null);
    assertEquals("Wrong email or password", snackbar(main));
    assertTrue(shown(main) instanceof LogInFragment);
    // A failed login leaves no login data stored.
    assertEquals("", prefs().getString("USER_LOGIN_DATA", ""));

    // Cleared so the next check can show that an empty mail is rejected on the device, with no
    // request sent.
    sent.clear();
    logIn(main, "", PASS);
    assertEquals(main.getString(R.string.please_fill_email),
        String.valueOf(((EditText) main.findViewById(R.id.edittext_user_name)).getError()));
    assertEquals(Collections.emptyList(), sent);
  }

  // ---- Register ----

  @Test
  public void registerThenLogInWithTheNewPassword() {
    MainActivity main = openRegistration();
    fillRegistration(main, "new@example.org", "newpass1", "newpass1");
    click(main, R.id.next_btn);

    // The success dialog's negative button is the one that leads on to the log-in screen.
    MaterialDialog success = waitForDialog(main.getString(R.string.you_are_registered_successfully));
    success.getActionButton(DialogAction.NEGATIVE).performClick();
    idle(300);
    assertTrue(shown(main) instanceof LogInFragment);

    // These are the values as the backend stored them. The date is 1990-04-12 even though the
    // picker was confirmed under an Arabic default locale, and the phone is country code 00962
    // plus the number, joined by a dash.
    JsonObject user = user("new@example.org");
    assertEquals("Rami Nasser", user.get("field_first_name").getAsString());
    assertEquals("1990-04-12", user.get("field_birth_date").getAsString());
    assertEquals("00962-791112222", user.get("field_phone").getAsString());
    assertEquals("Engineer", user.get("field_position").getAsString());
    assertEquals("Water Authority", user.get("field_company").getAsString());
    assertEquals("Amman", user.getAsJsonArray("field_city").get(0).getAsJsonObject().get("city_title").getAsString());
    JsonObject program = user.getAsJsonArray("field_programs").get(0).getAsJsonObject();
    // Choosing "Other" with a free text is stored as "Other (text)", and the chosen year is stored
    // separately.
    assertEquals("Other (Fulbright)", program.get("field_program").getAsString());
    assertEquals("2015", program.get("field_year").getAsString());

    // A wrong password for the new account is refused, and only then does the right password log
    // in.
    logIn(main, "new@example.org", "another1");
    waitFor(() -> "Wrong email or password".equals(snackbar(main)));
    logIn(main, "new@example.org", "newpass1");
    waitFor(() -> shown(main) instanceof HomeFragment);
    assertTrue(prefs().getString("USER_LOGIN_DATA", "").contains("new@example.org"));
  }

  @Test
  public void registrationRejectsMismatchedPasswordsAndAKnownMail() {
    MainActivity main = openRegistration();
    // The mail is already registered and the two passwords differ. The mismatch must be caught
    // first.
    fillRegistration(main, MAIL, "newpass1", "newpass2");
    // Cleared after filling, so requests made while the pickers load do not count toward the check
    // below.
    sent.clear();
    click(main, R.id.next_btn);
    EditText again = page(main).getView().findViewById(R.id.editText_re_enter_password);
    assertEquals(main.getString(R.string.password_and_confirm_password_dont_match), String.valueOf(again.getError()));
    assertEquals(Collections.emptyList(), sent);

    // With the confirmation corrected, the request does go out, and the backend refuses the known
    // mail.
    again.setText("newpass1");
    click(main, R.id.next_btn);
    waitFor(() -> snackbar(main) != null);
    assertEquals("This email is already registered", snackbar(main));
    // The user count stays at 3, so no account was added.
    assertEquals(3, backend.state().getAsJsonArray("users").size());
  }

  // ---- Forgot password ----

  @Test
  public void forgotPasswordSendsTheResetAfterTheRightCode() {
    MainActivity main = openForgotPassword(MAIL);
    MaterialDialog otp = waitForDialog("OTP Code Verification");
    // The right code is read from the backend's record for this user.
    otp.getInputEditText().setText(user(MAIL).get("otp").getAsString());
    otp.getActionButton(DialogAction.POSITIVE).performClick();

    MaterialDialog done = waitForDialog(
        main.getString(R.string.please_check_your_email_and_follow_the_instructions_to_reset_your_email));
    // The reset request is sent only after the code has been accepted.
    assertTrue(sent.contains("/api/v1/forget-password"));
    done.getActionButton(DialogAction.NEGATIVE).performClick();
    idle(300);
    assertTrue(shown(main) instanceof LogInFragment);
  }

  @Test
  public void forgotPasswordRejectsAWrongCodeAndAnUnknownMail() {
    MainActivity main = openForgotPassword(MAIL);
    MaterialDialog otp = waitForDialog("OTP Code Verification");
    String code = user(MAIL).get("otp").getAsString();
    // This always differs from the real code: "4321" is used if the real code is "1234", and
    // "1234" otherwise.
    otp.getInputEditText().setText(code.equals("1234") ? "4321" : "1234");
    otp.getActionButton(DialogAction.POSITIVE).performClick();
    idle(300);
    assertEquals(main.getString(R.string.invalid_code), String.valueOf(otp.getInputEditText().getError()));
    // A wrong code leaves the dialog open with an error and sends no reset request.
    assertTrue(otp.isShowing());
    assertFalse(sent.contains("/api/v1/forget-password"));
    otp.dismiss();

    // After the dialog is dismissed, the same forgot-password screen is reused to try an
    // unregistered mail.
    EditText mail = main.findViewById(R.id.editText_email);
    mail.setText("nobody@example.org");
    click(main, R.id.send_btn);
    waitFor(() -> snackbar(main) != null);
    assertEquals("This email is not registered", snackbar(main));
  }

  // ---- Sign out ----

  @Test
  public void signOutForgetsTheLogin() throws Exception {
    storeLogin();
    MainActivity main = start();
    clickDrawer(main, main.getString(R.string.sign_out));
    MaterialDialog confirm = waitForDialog(main.getString(R.string.sign_out));
    confirm.getActionButton(DialogAction.POSITIVE).performClick();
    idle(300);

    assertTrue(shown(main) instanceof WelcomeFragment);
    assertEquals("", prefs().getString("USER_LOGIN_DATA", ""));
    // Sign-out clears both the stored login and the last screen state.
    assertEquals("", prefs().getString("LAST_USER_STATE", ""));
    // The test waits for a /api/v1/login request after sign-out before relaunching.
    waitFor(() -> sent.contains("/api/v1/login"));
    assertTrue(shown(start()) instanceof WelcomeFragment);
  }

  // ---- Language ----

  @Test
  public void arabicThenEnglish() throws Exception {
    storeLogin();
    MainActivity main = start();
    // Index 0 is the Arabic entry of the language dialog.
    chooseLanguage(main, 0);
    assertEquals("ar", prefs().getString("APP_LANGUAGE", ""));

    // Cleared so that only requests from the relaunched Arabic activity are checked.
    sent.clear();
    // chooseLanguage finished the old activity, so a new one is started to see the language
    // applied.
    main = start();
    assertEquals("ar", main.getString(R.string.application_current_language));
    assertEquals(View.LAYOUT_DIRECTION_RTL, main.getWindow().getDecorView().getLayoutDirection());
    assertEquals("مرحبًا بعودتك", toolbarTitle(main));
    assertEquals(List.of("فرص التمويل"), texts(main.findViewById(R.id.fundingOpportunitiesCardView)));
    assertEquals("الفعاليات", drawerTitles(main).get(0));
    assertTrue(drawerTitles(main).contains("تسجيل الخروج"));
    clickDrawer(main, "الفعاليات");
    // A final copy is needed because main is reassigned later and a lambda can only capture
    // effectively final locals.
    MainActivity arabic = main;
    // The events screen loads page 1 of the list under the /ar prefix.
    waitFor(() -> shown(arabic) instanceof EventFragment && sent.contains("/ar/api/v1/events-lists/1"));
    assertEquals("الفعاليات", toolbarTitle(main));
    // Every request of the Arabic session must carry the /ar/api/v1/ prefix.
    for (String path : sent) assertTrue(path, path.startsWith("/ar/api/v1/"));

    chooseLanguage(main, 1);
    assertEquals("en", prefs().getString("APP_LANGUAGE", ""));
    sent.clear();
    main = start();
    assertEquals("en", main.getString(R.string.application_current_language));
    assertEquals("Welcome Back", toolbarTitle(main));
    assertEquals(List.of("Funding Opportunities"), texts(main.findViewById(R.id.fundingOpportunitiesCardView)));
    assertEquals(View.LAYOUT_DIRECTION_LTR, main.getWindow().getDecorView().getLayoutDirection());
    // Waiting for at least one request means the loop below checks something. An empty list would
    // pass it without checking anything.
    waitFor(() -> !sent.isEmpty());
    for (String path : sent) assertTrue(path, path.startsWith("/api/v1/"));
  }

  // ---- helpers ----

  private static void click(Activity activity, int id) {
    // Each tap is followed by 300 ms of idling, so posted UI work and transitions finish before
    // the next step.
    activity.findViewById(id).performClick();
    idle(300);
  }

  private static MainActivity openLogIn() {
    MainActivity main = start();
    click(main, R.id.login_btn);
    return main;
  }

  private static void logIn(MainActivity main, String mail, String pass) {
    ((EditText) main.findViewById(R.id.edittext_user_name)).setText(mail);
    ((EditText) main.findViewById(R.id.edittext_pass)).setText(pass);
    click(main, R.id.login_btn);
  }

  private static MainActivity openForgotPassword(String mail) {
    MainActivity main = openLogIn();
    click(main, R.id.forgot_pass_view);
    assertTrue(shown(main) instanceof ForgotPasswordFragment);
    ((EditText) main.findViewById(R.id.editText_email)).setText(mail);
    click(main, R.id.send_btn);
    return main;
  }

  private static MainActivity openRegistration() {
    MainActivity main = start();
    // Registration is opened only once getGeneralList() returns non-null.
    waitFor(() -> main.getGeneralList() != null);
    click(main, R.id.reg_btn);
    // The 500 ms idle is longer than a tap's, so the registration's child pages exist before
    // page() looks for them.
    idle(500);
    return main;
  }

  private static PersonalInformationPage page(MainActivity main) {
    // The personal information page is a child fragment of the shown registration fragment. An
    // AssertionError is thrown if it is not there.
    for (Fragment f : shown(main).getChildFragmentManager().getFragments()) {
      if (f instanceof PersonalInformationPage) return (PersonalInformationPage) f;
    }
    throw new AssertionError("no personal information page");
  }

  /** Fills the personal information page as a user does, through its pickers and dialogs. */
  private static void fillRegistration(MainActivity main, String mail, String pass, String again) {
    PersonalInformationPage page = page(main);
    View v = page.getView();
    ((EditText) v.findViewById(R.id.editTextFullName)).setText("Rami Nasser");

    v.findViewById(R.id.editText_date_of_birth).performClick();
    idle(300);
    DatePickerDialog picker = (DatePickerDialog) page.getParentFragmentManager().findFragmentByTag("Datepickerdialog");
    picker.onYearSelected(1990);
    // The month is zero-based here: 3 means April, so the stored date becomes 1990-04-12.
    picker.onDayOfMonthSelected(1990, 3, 12);
    Locale locale = Locale.getDefault();
    // OK is tapped under an Arabic default locale, as on a device set to Arabic. The original
    // locale is restored right after, so later steps are unaffected.
    Locale.setDefault(new Locale("ar")); // a device in Arabic
    picker.getDialog().findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok).performClick();
    Locale.setDefault(locale);
    idle(300);

    ((EditText) v.findViewById(R.id.editTextOccupation)).setText("Engineer");
    ((EditText) v.findViewById(R.id.editText_organization)).setText("Water Authority");

    // Programme: the programme dialog, its list's last entry "Other" with a free text, a year.
    v.findViewById(R.id.editText_programs).performClick();
    idle(300);
    // The programme dialog is looked up by the tag "dialog" in the activity's fragment manager,
    // not the page's.
    DialogFragment programDialog = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("dialog");
    View pd = programDialog.getDialog().getWindow().getDecorView();
    // List index 3 must be the entry "Other", and the free text is typed after choosing it.
    assertEquals("Other", chooseProgram(main, pd, 3, "Fulbright"));
    pd.findViewById(R.id.editText_program_year).performClick();
    idle(300);
    // The year list is the most recently shown dialog. Its index is found by the text "2015"
    // rather than fixed.
    MaterialDialog years = (MaterialDialog) ShadowDialog.getLatestDialog();
    years.setSelectedIndex(years.getItems().indexOf("2015"));
    years.getActionButton(DialogAction.POSITIVE).performClick();
    idle(200);
    pd.findViewById(R.id.save_btn).performClick();
    idle(300);

    ((EditText) v.findViewById(R.id.editText_email)).setText(mail);
    ((CountryCodePicker) v.findViewById(R.id.ccp)).setCountryForPhoneCode(962);
    ((EditText) v.findViewById(R.id.editText_phone)).setText("791112222");

    // The location is picked with no free text, so its field shows the entry. The experience field
    // uses "Other", so it shows the typed text instead.
    pick(page, v, R.id.editText_location, "Amman", null);
    pick(page, v, R.id.editText_field_of_experience, "Other", "Water engineering");

    ((EditText) v.findViewById(R.id.editText_password)).setText(pass);
    ((EditText) v.findViewById(R.id.editText_re_enter_password)).setText(again);
  }

  /** Opens a field's GeneralListSearchDialog, picks an entry (with a free text for "other"), chooses. */
  private static void pick(PersonalInformationPage page, View v, int field, String entry, String other) {
    v.findViewById(field).performClick();
    idle(300);
    // The picker dialog is a child of the page's fragment manager.
    View d = dialogOf(page.getChildFragmentManager(), DialogFragment.class);
    withText(d, entry).performClick();
    idle(200);
    // The free text goes into the dialog's edit view before Choose is tapped.
    if (other != null) ((EditText) d.findViewById(R.id.locationEditView)).setText(other);
    d.findViewById(R.id.chooseButton).performClick();
    idle(300);
    // After choosing, the field must show the free text when one was given, and the entry
    // otherwise.
    assertEquals(other != null ? other : entry, ((EditText) v.findViewById(field)).getText().toString());
  }

  private static View dialogOf(FragmentManager fm, Class<? extends DialogFragment> type) {
    for (Fragment f : fm.getFragments()) {
      // Dialog fragments whose Dialog has not been created yet are skipped.
      if (type.isInstance(f) && ((DialogFragment) f).getDialog() != null) {
        return ((DialogFragment) f).getDialog().getWindow().getDecorView();
      }
    }
    throw new AssertionError("no " + type.getSimpleName());
  }

  /** The shown TextView under root whose text is text (list rows are laid out first). */
  private static View withText(View root, String text) {
    // Measuring and laying out at 1080 x 1920 makes the list rows exist before the text is
    // searched for.
    root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
    root.layout(0, 0, 1080, 1920);
    View found = findViewWithText(root, text);
    assertNotNull(text, found);
    return found;
  }

  private static List<String> drawerTitles(MainActivity main) {
    List<String> titles = new ArrayList<>();
    for (Object item : main.getDrawer().getDrawerItems()) {
      // Only CustomDrawerItem entries contribute titles. Other item types are skipped.
      if (item instanceof CustomDrawerItem) titles.add(String.valueOf(((CustomDrawerItem) item).getName().getText()));
    }
    return titles;
  }

  /** Opens the drawer and taps the row with the given title. */
  private static void clickDrawer(MainActivity main, String title) {
    main.findViewById(R.id.toolBarItem_hamburger).performClick();
    idle(300);
    RecyclerView rows = main.getDrawer().getRecyclerView();
    // Called for its layout pass and its check that the title exists. The row itself is then found
    // among the children.
    withText(rows, title);
    for (int i = 0; i < rows.getChildCount(); i++) {
      if (findViewWithText(rows.getChildAt(i), title) != null) {
        // The tap goes to the row child that contains the title.
        rows.getChildAt(i).performClick();
        idle(300);
        return;
      }
    }
    throw new AssertionError("no drawer row " + title);
  }

  /** Drawer → Language → choose the entry (0 Arabic, 1 English): the app restarts at the splash. */
  private static void chooseLanguage(MainActivity main, int which) {
    clickDrawer(main, main.getString(R.string.language_title));
    MaterialDialog dialog = waitForDialog(main.getString(R.string.language_title));
    dialog.setSelectedIndex(which);
    dialog.getActionButton(DialogAction.POSITIVE).performClick();
    idle(200);
    // A language choice must start SplashActivity and finish the current activity. Both are
    // checked.
    Intent next = shadowOf(main).getNextStartedActivity();
    assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
    assertTrue(main.isFinishing());
  }

  private static JsonObject user(String mail) {
    // Reads the backend's current state on each call. An unknown mail ends the test with an
    // AssertionError.
    for (JsonElement e : backend.state().getAsJsonArray("users")) {
      if (mail.equals(e.getAsJsonObject().get("email").getAsString())) return e.getAsJsonObject();
    }
    throw new AssertionError("no user " + mail);
  }
}
