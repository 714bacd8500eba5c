package gov.lanvotro.apps.android.USAlumniJO;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import alumni.backend.Backend;

import com.afollestad.materialdialogs.MaterialDialog;

import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.BaseFragment;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.activites.MainActivity;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.activites.SplashActivity;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.drawer.CustomDrawerItem;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.user_profile.ProgramsListDialog;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.function.ToIntFunction;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Shared test support: the backend stand-in, the app's start, and reading the screen. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

  protected static final String MAIL = "alumni@example.org";
  protected static final String PASS = "secret1";
  protected static Backend backend;

  @BeforeClass
  public static void startBackend() throws Exception {
    backend = Backend.start();
    System.setProperty("alumni.api.url", backend.url());
  }

  @AfterClass
  public static void stopBackend() {
    backend.stop();
  }

  /**
   * A loopback server in place of the backend: once hold opens, it answers every request with
   * status(path) and body.
   */
  protected static HttpServer answering(CountDownLatch hold, ToIntFunction<String> status, String body) throws IOException {
    HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
    server.createContext("/", ex -> {
      try {
        hold.await(5, TimeUnit.SECONDS);
      } catch (InterruptedException e) {
        throw new IOException(e);
      }
      byte[] reply = body.getBytes(StandardCharsets.UTF_8);
      ex.getResponseHeaders().set("Content-Type", "application/json");
      ex.sendResponseHeaders(status.applyAsInt(ex.getRequestURI().getPath()), reply.length == 0 ? -1 : reply.length);
      ex.getResponseBody().write(reply);
      ex.close();
    });
    server.start();
    return server;
  }

  protected static SharedPreferences prefs() {
    return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
  }

  /** Logs the seeded user in at the backend and stores the login as the app does after logging in. */
  protected static void storeLogin() throws Exception {
    String login = post("/api/v1/login?_format=json", "{\"email\":\"" + MAIL + "\",\"pass\":\"" + PASS + "\"}");
    if (!login.contains("\"status\":1")) {
      throw new AssertionError(login);
    }
    prefs().edit().putString("USER_LOGIN_DATA", login).putString("LAST_USER_STATE", "HOME_SCREEN").commit();
  }

  /** POSTs json to the backend at path (the full path with its query, e.g. /api/v1/login?_format=json); returns the reply. */
  protected static String post(String path, String json) throws Exception {
    HttpURLConnection http = (HttpURLConnection) new URL(backend.url() + path).openConnection();
    http.setRequestMethod("POST");
    http.setDoOutput(true);
    http.setRequestProperty("Content-Type", "application/json");
    http.getOutputStream().write(json.getBytes("UTF-8"));
    return new String(http.getInputStream().readAllBytes(), "UTF-8");
  }

  /** Launches SplashActivity as the launcher does and follows it to MainActivity. */
  protected static MainActivity start() {
    new BaseFragment().resetLoginResponse(); // the fragments' login cache outlives a test
    Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
    idle(1100);
    Intent next = shadowOf(splash).getNextStartedActivity();
    MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
    idle(300);
    return main;
  }

  /** Runs the main looper for about ms milliseconds of real and scheduled time. */
  protected static void idle(long ms) {
    long end = System.currentTimeMillis() + ms;
    do {
      shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
      sleep(20);
    } while (System.currentTimeMillis() < end);
  }

  /** Runs the main looper until the condition holds (backend answers arrive on it), at most 20 s. */
  protected static void waitFor(BooleanSupplier condition) {
    long end = System.currentTimeMillis() + 20000;
    while (!condition.getAsBoolean()) {
      if (System.currentTimeMillis() > end) {
        throw new AssertionError("timed out waiting");
      }
      shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
      sleep(20);
    }
    shadowOf(Looper.getMainLooper()).idle();
  }

  private static void sleep(long ms) {
    try {
      Thread.sleep(ms);
    } catch (InterruptedException e) {
      Thread.currentThread().interrupt();
    }
  }

  /** The fragment shown in the activity's fragment container. */
  protected static Fragment shown(FragmentActivity activity) {
    return activity.getSupportFragmentManager().findFragmentById(R.id.activity_home_fragment_container);
  }

  protected static String toolbarTitle(Activity activity) {
    return ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString();
  }

  /** The texts of the shown TextViews (buttons and fields included) under a view. */
  protected static List<String> texts(View view) {
    List<String> out = new ArrayList<>();
    collect(view, out);
    return out;
  }

  private static void collect(View view, List<String> out) {
    if (view == null || view.getVisibility() != View.VISIBLE) {
      return;
    }
    if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
      out.add(((TextView) view).getText().toString());
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        collect(((ViewGroup) view).getChildAt(i), out);
      }
    }
  }

  /** The text of the snackbar shown in the activity, or null when none shows. */
  protected static String snackbar(Activity activity) {
    View text = activity.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
    return text == null ? null : ((TextView) text).getText().toString();
  }

  /** Waits for a shown MaterialDialog with a shown text (title, content or other) equal to text. */
  protected static MaterialDialog waitForDialog(String text) {
    waitFor(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog
        && ShadowDialog.getLatestDialog().isShowing()
        && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(text));
    return (MaterialDialog) ShadowDialog.getLatestDialog();
  }

  /** Taps the drawer item with this title as a row tap does (the item's callback runs when its listener is fetched). */
  protected static void openDrawerItem(MainActivity main, String title) {
    for (Object item : main.getDrawer().getDrawerItems()) {
      if (item instanceof CustomDrawerItem && title.equals(String.valueOf(((CustomDrawerItem) item).getName().getText()))) {
        ((CustomDrawerItem) item).getOnDrawerItemClickListener();
        idle(500);
        return;
      }
    }
    throw new AssertionError("no drawer item " + title);
  }

  /**
   * Opens the programme list from the programme dialog, picks the row at position, types the answer
   * if one is given and chooses; returns the name the row showed.
   */
  protected static String chooseProgram(MainActivity main, View programDialog, int position, String answer) {
    programDialog.findViewById(R.id.editText_program).performClick();
    idle(300);
    View list = main.getSupportFragmentManager().getFragments().stream()
        .filter(f -> f instanceof ProgramsListDialog).findFirst().get().requireView();
    TextView row = ((RecyclerView) list.findViewById(R.id.recyclerView)).getChildAt(position).findViewById(R.id.optionRadioButton);
    String name = row.getText().toString();
    row.performClick();
    if (answer != null) ((EditText) list.findViewById(R.id.locationEditView)).setText(answer);
    list.findViewById(R.id.chooseButton).performClick();
    idle(300);
    return name;
  }

  /** The first TextView under view (itself included) whose text is text, or null. */
  protected static View findViewWithText(View view, String text) {
    if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        View found = findViewWithText(((ViewGroup) view).getChildAt(i), text);
        if (found != null) return found;
      }
    }
    return null;
  }

  /** The first ListView under view (itself included), or null. */
  protected static ListView findListView(View view) {
    if (view instanceof ListView) return (ListView) view;
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        ListView found = findListView(((ViewGroup) view).getChildAt(i));
        if (found != null) return found;
      }
    }
    return null;
  }
}
