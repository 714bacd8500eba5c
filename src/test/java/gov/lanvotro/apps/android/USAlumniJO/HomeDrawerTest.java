/*
 * Exercises MainActivity's drawer, its home cards, and the general list that it loads at start.
 * PAGES maps each drawer position to the fragment class and toolbar title it should produce, and
 * both the drawer test and the home card test look pages up there. Drawer taps go through the UI:
 * tapDrawerRow clicks the hamburger, draws frames so the slide finishes, and clicks the laid-out
 * row that row returns. Tests that need a failing or unreachable backend point the alumni.api.url
 * property at a loopback server or a closed port and restore it in finally.
 */
package gov.lanvotro.apps.android.USAlumniJO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;

import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.about.AboutUsFragment;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.activites.MainActivity;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.articles.ArticleFragment;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.contact_us.ContactUsFragment;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.drawer.CustomDrawerItem;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.events.EventFragment;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.grants.GrantsFragment;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.mentorshipFragment.MentorshipProgramFragment;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.newsletter.NewsLetterFragment;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.talks.AlumniTalksFragment;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.user_profile.UserProfileFragment;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.welcome.WelcomeFragment;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.main_screen.HomeFragment;

import java.net.ServerSocket;
import java.util.concurrent.CountDownLatch;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Home and drawer jobs: general lists, the drawer, home cards, About, Contact us. */
public class HomeDrawerTest extends AppTest {

  /** Drawer position → page class and its toolbar title. */
  private static final Object[][] PAGES = {
      {0, EventFragment.class, R.string.drawer_item_events},
      {1, ArticleFragment.class, R.string.drawer_item_articles},
      {2, GrantsFragment.class, R.string.drawer_item_grants},
      {3, MentorshipProgramFragment.class, R.string.screens_title_mentorship},
      {4, UserProfileFragment.class, R.string.profile},
      {5, AlumniTalksFragment.class, R.string.alumni_talks},
      {6, NewsLetterFragment.class, R.string.news_letter},
      {9, AboutUsFragment.class, R.string.about},
      {10, ContactUsFragment.class, R.string.contact_us},
  };

  @Test
  public void generalListIsLoadedAndCached() throws Exception {
    storeLogin();
    MainActivity main = start();
    waitFor(() -> main.getGeneralList() != null);
    // The expected about text is read from the backend's general object, so the check follows the
    // seeded data.
    String about = backend.state().getAsJsonObject("general").get("About").getAsString();
    assertEquals(about, main.getGeneralList().about);
    assertEquals("Education", main.getGeneralList().sectors.get(0).name);
    // The GENERAL_LIST_DATA preference caches the reply; it is recognized by a phrase from the
    // about text.
    assertTrue(prefs().getString("GENERAL_LIST_DATA", "").contains("alumni network connects"));
    // A server error keeps the cached list and shows the error.
    HttpServer failing = answering(new CountDownLatch(0), path -> 500, "");
    String url = System.getProperty("alumni.api.url");
    // The property is changed before start, so the new MainActivity loads the general list from
    // the failing server.
    System.setProperty("alumni.api.url", "http://127.0.0.1:" + failing.getAddress().getPort());
    try {
      MainActivity again = start();
      waitFor(() -> snackbar(again) != null);
      // The second activity still has the about text, taken from the cached preference after the
      // server failed.
      assertEquals(about, again.getGeneralList().about);
      assertTrue(prefs().getString("GENERAL_LIST_DATA", "").contains("alumni network connects"));
    } finally {
      System.setProperty("alumni.api.url", url);
      failing.stop(0);
    }
  }

  @Test
  public void unreachableBackendShowsTheErrorAndAboutClosesItself() throws Exception {
    storeLogin();
    String url = System.getProperty("alumni.api.url");
    int deadPort;
    // ServerSocket(0) reserves a free port. Closing it at the end of the try leaves nothing
    // listening there, so the app's requests are refused.
    try (ServerSocket socket = new ServerSocket(0)) {
      deadPort = socket.getLocalPort();
    }
    System.setProperty("alumni.api.url", "http://127.0.0.1:" + deadPort);
    try {
      MainActivity main = start();
      waitFor(() -> snackbar(main) != null);
      assertNull(main.getGeneralList());
      assertTrue(shown(main) instanceof HomeFragment);
      // The app goes on: the About card opens About, which closes itself with no general list.
      main.findViewById(R.id.aboutCardView).performClick();
      // About is opened and closes itself within the idle time, leaving HomeFragment shown.
      idle(500);
      assertTrue(shown(main) instanceof HomeFragment);
    } finally {
      System.setProperty("alumni.api.url", url);
    }
  }

  @Test
  public void eachDrawerItemOpensItsPageHighlighted() throws Exception {
    storeLogin();
    MainActivity main = start();
    // For each page the test taps the row and checks the fragment class, the toolbar title, that
    // the drawer closed, and that only the tapped item is selected.
    for (Object[] page : PAGES) {
      int position = (Integer) page[0];
      tapDrawerRow(main, position);
      assertEquals(page[1], shown(main).getClass());
      assertEquals(main.getString((Integer) page[2]), toolbarTitle(main));
      assertFalse(main.getDrawer().isDrawerOpen());
      // Exactly one of the listed positions equals the tapped one, so each assertion expects true
      // for that position and false for all the others.
      for (int i : new int[]{0, 1, 2, 3, 4, 5, 6, 8, 9, 10}) {
        assertEquals("item " + i + " after tapping " + position, i == position, item(main, i).selected);
      }
      // The highlighted row shows its left_bar.
      assertEquals(View.VISIBLE, row(main, position).findViewById(R.id.left_bar).getVisibility());
    }
    // Language opens the language dialog and leaves the page and highlight as they were.
    tapDrawerRow(main, 8);
    assertEquals(main.getString(R.string.language_title), dialogTitle(ShadowDialog.getLatestDialog()));
    ShadowDialog.getLatestDialog().dismiss();
    assertTrue(shown(main) instanceof ContactUsFragment);
    assertTrue(item(main, 10).selected);
    // Sign out asks first; OK goes to the welcome screen.
    int signOutRow = main.getDrawer().getDrawerItems().size() - 2; // the last titled item
    assertEquals(main.getString(R.string.sign_out), String.valueOf(item(main, signOutRow).getName().getText()));
    tapDrawerRow(main, signOutRow);
    MaterialDialog signOut = (MaterialDialog) ShadowDialog.getLatestDialog();
    assertEquals(main.getString(R.string.sign_out), dialogTitle(signOut));
    // The positive button confirms signing out.
    signOut.getActionButton(DialogAction.POSITIVE).performClick();
    idle(500);
    assertTrue(shown(main) instanceof WelcomeFragment);
  }

  @Test
  public void backClosesAnOpenDrawerFirst() throws Exception {
    storeLogin();
    MainActivity main = start();
    tapDrawerRow(main, 1);
    main.findViewById(R.id.toolBarItem_hamburger).performClick();
    // The drawer's slide only progresses when frames are drawn, so without these frames
    // isDrawerOpen would stay false.
    frames(main, 500);
    assertTrue(main.getDrawer().isDrawerOpen());
    // The first back only closes the drawer and leaves Articles shown; the second back returns to
    // Home.
    main.onBackPressed();
    frames(main, 500);
    assertFalse(main.getDrawer().isDrawerOpen());
    assertTrue(shown(main) instanceof ArticleFragment);
    main.onBackPressed();
    idle(500);
    assertTrue(shown(main) instanceof HomeFragment);
  }

  @Test
  public void eachHomeCardOpensThePageOfItsDrawerItem() throws Exception {
    storeLogin();
    MainActivity main = start();
    // The test waits for the general list because About closes itself when there is none.
    waitFor(() -> main.getGeneralList() != null);
    // Each card id is paired with its drawer position, and page() turns that position into the
    // expected class and title.
    int[][] cards = {
        {R.id.eventsCardView, 0}, {R.id.blogsCardView, 1}, {R.id.fundingOpportunitiesCardView, 2},
        {R.id.mentorshipCardView, 3}, {R.id.alumniTalksCardView, 5}, {R.id.newsLetterCardView, 6},
        {R.id.aboutCardView, 9},
    };
    for (int[] card : cards) {
      main.findViewById(card[0]).performClick();
      idle(500);
      Object[] page = page(card[1]);
      assertEquals(page[1], shown(main).getClass());
      assertEquals(main.getString((Integer) page[2]), toolbarTitle(main));
      assertTrue(item(main, card[1]).selected);
      // About, at position 9, is last and is not backed out of, so about_tv is still on screen for
      // the check below.
      if (card[1] != 9) {
        main.onBackPressed();
        idle(500);
        assertTrue(shown(main) instanceof HomeFragment);
      }
    }
    // About (not the language dialog) shows the general list's about text.
    String text = ((TextView) main.findViewById(R.id.about_tv)).getText().toString();
    assertTrue(text, text.contains("The alumni network connects people who took part in exchange programs."));
  }

  @Test
  public void contactUsSendsTheMessage() throws Exception {
    storeLogin();
    MainActivity main = start();
    tapDrawerRow(main, 10);
    EditText mail = main.findViewById(R.id.editText_email);
    EditText body = main.findViewById(R.id.editText_body);
    // The form fills the email field with the logged-in user's address.
    assertEquals(MAIL, mail.getText().toString());
    // An empty message shows its field error and sends nothing.
    main.findViewById(R.id.send_btn).performClick();
    idle(500);
    assertEquals(main.getString(R.string.please_fill_contact_us_message), String.valueOf(body.getError()));
    // An empty message reaches no backend call, so contact_messages stays empty.
    assertEquals(0, backend.state().getAsJsonArray("contact_messages").size());

    // The body is padded with spaces; the backend is expected to receive it trimmed.
    body.setText("  Please add more events in Irbid.  ");
    main.findViewById(R.id.send_btn).performClick();
    // dialogTitle gives null until a MaterialDialog is showing, so this waits for the success
    // dialog itself.
    waitFor(() -> main.getString(R.string.contact_us_success).equals(dialogTitle(ShadowDialog.getLatestDialog())));
    JsonArray messages = backend.state().getAsJsonArray("contact_messages");
    assertEquals(1, messages.size());
    JsonObject message = messages.get(0).getAsJsonObject();
    assertEquals(MAIL, message.get("mail").getAsString());
    assertEquals("Please add more events in Irbid.", message.get("body").getAsString());
    ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.NEGATIVE).performClick();
    idle(500);
    assertTrue(shown(main) instanceof HomeFragment);
    // A later screen's send shows a loading dialog of its own.
    MainActivity again = start();
    tapDrawerRow(again, 10);
    ((EditText) again.findViewById(R.id.editText_body)).setText("Thank you.");
    again.findViewById(R.id.send_btn).performClick();
    waitFor(() -> again.getString(R.string.contact_us_success).equals(dialogTitle(ShadowDialog.getLatestDialog())));
    assertTrue(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof MaterialDialog
        && ((MaterialDialog) d).getProgressBar() != null && ((MaterialDialog) d).getBuilder().getContext() == again));
  }

  // ---- helpers ----

  private static Object[] page(int position) {
    // Positions not in PAGES, such as 7 or 8, end in an AssertionError that names the position.
    for (Object[] page : PAGES) {
      if ((Integer) page[0] == position) return page;
    }
    throw new AssertionError(position);
  }

  private static CustomDrawerItem item(MainActivity main, int position) {
    return (CustomDrawerItem) main.getDrawer().getDrawerItems().get(position);
  }

  /** The drawer's row view at the position, laid out. */
  private static View row(MainActivity main, int position) {
    RecyclerView list = main.getDrawer().getRecyclerView();
    // Scrolling and idling lets the drawer list create a holder for the position. assertNotNull
    // then fails with the row index if none exists.
    list.scrollToPosition(position);
    idle(100);
    RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
    assertNotNull("row " + position, holder);
    return holder.itemView;
  }

  /** Opens the drawer with the hamburger and taps the row at the position, as a user does. */
  private static void tapDrawerRow(MainActivity main, int position) {
    main.findViewById(R.id.toolBarItem_hamburger).performClick();
    frames(main, 400);
    assertTrue(main.getDrawer().isDrawerOpen());
    row(main, position).performClick();
    frames(main, 600);
  }

  /** Runs the main looper and draws a frame every 50 ms (the host draws none), so the drawer's slide settles. */
  private static void frames(MainActivity main, long ms) {
    View decor = main.getWindow().getDecorView();
    // One bitmap sized to the decor view is reused for every frame. For ms 400 the loop runs 8
    // times, each doing idle(50) and then one draw.
    Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
    for (long t = 0; t < ms; t += 50) {
      idle(50);
      decor.draw(new Canvas(bitmap));
    }
  }

  private static String dialogTitle(Dialog dialog) {
    // The method returns null for any dialog that is not a MaterialDialog or is not showing, so
    // waitFor conditions that compare titles keep waiting instead of failing.
    if (!(dialog instanceof MaterialDialog) || !dialog.isShowing()) return null;
    return ((MaterialDialog) dialog).getTitleView().getText().toString();
  }
}
