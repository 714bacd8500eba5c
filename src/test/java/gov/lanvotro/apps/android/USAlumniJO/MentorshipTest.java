/*
 * Drives the mentorship screens end to end in the running app and checks both what the screens
 * show and what the test backend's JSON state holds afterwards. Each test starts logged in, moves
 * through the screens by clicking real views, and pauses with idle or waitFor between steps. It
 * then reads backend.state() to prove that the request went out with the expected fields. The
 * helpers find the questionnaire page the pager shows now, force a RecyclerView layout so rows can
 * be clicked, and count or compare rows through the adapter. rows, adapter and openFirstRow all
 * read rv_events from whatever fragment is shown at the moment of the call.
 */
package gov.lanvotro.apps.android.USAlumniJO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.generics.GenericRecyclerAdapter;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.activites.MainActivity;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.chat.ChatFragment;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.mentees.MenteesFragment;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.mentorshipFragment.BeMentorFragment;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.mentorshipFragment.MentorsDetailsFragment;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.mentorshipFragment.MentorshipFragment;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.mentorshipFragment.MentosFragment;

import java.net.URL;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class MentorshipTest extends AppTest {

  // ---- 1. the programme questionnaire ----

  @Test
  public void mentorQuestionnaireSendsEveryAnswerThenCloses() throws Exception {
    MainActivity main = startLoggedIn();
    openDrawerItem(main, main.getString(R.string.mentorship_program));
    main.findViewById(R.id.mentorCardView).performClick();
    idle(500);
    // The card click opens the questionnaire as a dialog fragment tagged "custom_dialog"; the last
    // step checks that this tag is gone.
    DialogFragment form = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("custom_dialog");
    ViewPager2 pager = form.requireView().findViewById(R.id.mentorshipFormViewPager);

    // An empty answer shows its error and stays on the page.
    next(form);
    // getError returns a CharSequence, and String.valueOf turns a missing error into "null", so
    // the test fails on the comparison instead of throwing.
    assertEquals(main.getString(R.string.please_fill_answer), String.valueOf(answerField(form).getError()));
    assertEquals(0, pager.getCurrentItem());
    answerField(form).setText("Ten years of teaching");
    next(form);
    assertEquals(1, pager.getCurrentItem());

    // "Other" opens its free-text field, which must be filled too.
    option(form, 3).performClick();
    next(form);
    EditText other = page(form).requireView().findViewById(R.id.otherEditView);
    assertEquals(main.getString(R.string.please_fill_answer), String.valueOf(other.getError()));
    assertEquals(1, pager.getCurrentItem());
    other.setText("Academia");
    next(form);

    answerField(form).setText("Coaching");
    next(form);
    answerField(form).setText("Leadership");
    next(form);
    option(form, 1).performClick(); // Master's degree
    next(form);
    option(form, 1).performClick(); // No
    next(form);
    // Two options are picked on this page, and both end up in one answer joined by commas.
    option(form, 0).performClick(); // In person
    option(form, 1).performClick(); // Video call
    next(form);
    option(form, 0).performClick(); // 1 to 2 hours
    next(form);
    // Eight successful Next taps move from page 0 to index 8, the ninth and last page.
    assertEquals(8, pager.getCurrentItem());
    ((EditText) page(form).requireView().findViewById(R.id.commentBoxEditView)).setText("Happy to help");
    next(form);

    MaterialDialog result = waitForDialog("Your answers were submitted");
    JsonArray questionnaires = backend.state().getAsJsonArray("questionnaires");
    // Only the newest entry is read, so questionnaires stored earlier on the shared backend do not
    // affect the checks.
    JsonObject sent = questionnaires.get(questionnaires.size() - 1).getAsJsonObject();
    assertEquals("1", sent.get("user_id").getAsString());
    assertEquals("mentor", sent.get("type").getAsString());
    JsonArray answers = sent.getAsJsonArray("answers");
    // One answer per page, pages 0 through 8.
    assertEquals(9, answers.size());
    assertEquals("Ten years of teaching", answers.get(0).getAsString());
    // The Other page sends the word Other, a space, then the free text.
    assertEquals("Other Academia", answers.get(1).getAsString());
    // The multi-choice page joins the picked labels with a comma after each one, trailing comma
    // included.
    assertEquals("In person,Video call,", answers.get(6).getAsString());
    // The comment page prefixes the notes label and a space to the text typed.
    assertEquals(main.getString(R.string.notes) + " Happy to help", answers.get(8).getAsString());

    // The result dialog's negative button closes both it and the questionnaire.
    result.getActionButton(DialogAction.NEGATIVE).performClick();
    idle(300);
    assertNull(main.getSupportFragmentManager().findFragmentByTag("custom_dialog"));
  }

  // ---- 2. mentors by sector ----

  @Test
  public void mentorOfASectorCanBeAskedAndTheRequestStays() throws Exception {
    MainActivity main = startLoggedIn();
    openDrawerItem(main, main.getString(R.string.screens_title_mentorship));
    assertTrue(shown(main) instanceof MentorshipFragment);
    RecyclerView sectors = shown(main).requireView().findViewById(R.id.rv_events);
    // "Be a mentor" comes from outside the RecyclerView, so sector rows start with Education at
    // position 0.
    assertEquals("[Be a mentor, Education, Technology, Health]", texts(shown(main).requireView()).toString());

    row(sectors, 0).performClick(); // Education
    // Both conditions are awaited because the fragment switch and the list load can complete at
    // different times.
    waitFor(() -> shown(main) instanceof MentosFragment && rows(main) > 0);
    assertEquals("Education", toolbarTitle(main));
    assertEquals("[Omar Khalil, Irbid ,Jordan]", texts(shown(main).requireView()).toString());
    // The first item object is kept so a later reload can be detected by identity.
    Object before = adapter(main).getItem(0);

    openFirstRow(main);
    View details = shown(main).requireView();
    assertTrue(texts(details).containsAll(java.util.Arrays.asList(
        "Omar Khalil", "Irbid ,Jordan", "mentor@example.org", "Twenty years in school leadership.", "0")));
    details.findViewById(R.id.button_be_my_mentor).performClick();
    // Mentee id 1 is the logged-in user and mentor id 2 is the mentor just opened.
    waitFor(() -> hasRequest("1", "2"));
    assertEquals(View.VISIBLE, details.findViewById(R.id.tv_remove_mentor).getVisibility());
    assertEquals(View.GONE, details.findViewById(R.id.button_be_my_mentor).getVisibility());

    // Back and again: the list reloads and the backend's flag shows "remove".
    main.onBackPressed();
    // A different item object at position 0 shows the list was fetched again rather than reused,
    // so the "remove" link that follows comes from the backend's data.
    waitFor(() -> shown(main) instanceof MentosFragment && rows(main) > 0 && adapter(main).getItem(0) != before);
    openFirstRow(main);
    assertEquals(View.VISIBLE, shown(main).requireView().findViewById(R.id.tv_remove_mentor).getVisibility());

    shown(main).requireView().findViewById(R.id.button_chat).performClick();
    idle(300);
    assertTrue(shown(main) instanceof ChatFragment);
    // The chat toolbar shows only the mentor's first name.
    assertEquals("Omar", toolbarTitle(main));
  }

  // ---- 3. be a mentor ----

  @Test
  public void beAMentorNeedsASectorThenAddsTheUserToItsMentors() throws Exception {
    MainActivity main = startLoggedIn();
    openDrawerItem(main, main.getString(R.string.screens_title_mentorship));
    shown(main).requireView().findViewById(R.id.button_be_a_mentor).performClick();
    idle(300);
    assertTrue(shown(main) instanceof BeMentorFragment);
    View form = shown(main).requireView();
    EditText sector = form.findViewById(R.id.editText_sector);

    ((EditText) form.findViewById(R.id.editText_say_something)).setText("I teach teachers.");
    form.findViewById(R.id.tv_submit).performClick();
    idle(300);
    // Submitting without a sector puts the error on the sector field.
    assertEquals(main.getString(R.string.please_fill_sector), String.valueOf(sector.getError()));
    // The backend's mentor_sectors for the user stays empty, so nothing was sent.
    assertEquals(0, backend.state().getAsJsonArray("users").get(0).getAsJsonObject().getAsJsonArray("mentor_sectors").size());

    sector.performClick();
    // The click on the sector field opened a search dialog, which is the latest dialog Robolectric
    // knows of.
    Dialog picker = ShadowDialog.getLatestDialog();
    ListView list = findListView(picker.getWindow().getDecorView());
    ((EditText) ((ViewGroup) list.getParent()).getChildAt(0)).setText("Heal"); // the search filters the list
    idle(200);
    org.robolectric.Shadows.shadowOf(list).performItemClick(0); // Health
    idle(200);
    assertEquals("Health", sector.getText().toString());
    form.findViewById(R.id.tv_submit).performClick();

    MaterialDialog result = waitForDialog("You are now a mentor");
    JsonObject me = backend.state().getAsJsonArray("users").get(0).getAsJsonObject();
    // The sector is stored by its id, "3", as a JSON string inside an array.
    assertEquals("[\"3\"]", me.getAsJsonArray("mentor_sectors").toString());
    assertEquals("I teach teachers.", me.get("field_bio").getAsString());
    // The backend's mentors list now includes the user's mail, so the submission reached the
    // mentor lookup as well as the user record.
    assertTrue(get("/api/v1/mentors/3/2?_format=json").contains("\"mail\":\"alumni@example.org\""));

    result.getActionButton(DialogAction.NEGATIVE).performClick();
    idle(300);
    assertTrue(shown(main) instanceof MentorshipFragment);
  }

  // ---- 4. my mentees ----

  @Test
  public void myMenteesListsWhoAskedMe() throws Exception {
    // The request is seeded directly on the backend before the app starts, so the first load of
    // the mentees list already has a row.
    post("/api/v1/bemymentor?_format=json", "{\"current_user_id\":3,\"user_id\":1}");
    MainActivity main = startLoggedIn();
    openDrawerItem(main, main.getString(R.string.mentees));
    waitFor(() -> shown(main) instanceof MenteesFragment && rows(main) > 0);
    assertEquals(main.getString(R.string.mentees), toolbarTitle(main));
    assertEquals("[Rana Saleh, techmentor@example.org]", texts(shown(main).requireView()).toString());
  }

  // ---- helpers ----

  /** Logs the seed user in and starts the app at home. */
  static MainActivity startLoggedIn() throws Exception {
    storeLogin();
    return start();
  }

  static String get(String path) throws Exception {
    // Reads the whole response body as UTF-8; an HTTP error status makes openStream throw, which
    // fails the test.
    return new String(new URL(backend.url() + path).openStream().readAllBytes(), "UTF-8");
  }

  /**
   * Returns true when any entry in mentor_requests links this mentee id to this mentor id.
   */
  private static boolean hasRequest(String mentee, String mentor) {
    for (JsonElement e : backend.state().getAsJsonArray("mentor_requests")) {
      JsonObject r = e.getAsJsonObject();
      // Ids are compared as strings, so numeric and string JSON ids both match.
      if (r.get("mentee_id").getAsString().equals(mentee) && r.get("mentor_id").getAsString().equals(mentor)) return true;
    }
    return false;
  }

  static int rows(MainActivity main) {
    RecyclerView list = shown(main).requireView().findViewById(R.id.rv_events);
    // Reports 0 until an adapter is set, so waitFor keeps polling until the list has loaded.
    return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
  }

  static View row(RecyclerView list, int position) {
    // Without a measure and layout pass the RecyclerView has no view holders and the lookup below
    // returns null.
    list.measure(0, 0);
    // The fixed 1000 by 2000 box only gives holders to rows laid out inside it.
    list.layout(0, 0, 1000, 2000);
    return list.findViewHolderForAdapterPosition(position).itemView;
  }

  static GenericRecyclerAdapter<?, ?> adapter(MainActivity main) {
    // The cast fails with a ClassCastException if the shown list uses any other adapter type.
    return (GenericRecyclerAdapter<?, ?>) ((RecyclerView) shown(main).requireView().findViewById(R.id.rv_events)).getAdapter();
  }

  static void openFirstRow(MainActivity main) {
    row(shown(main).requireView().findViewById(R.id.rv_events), 0).performClick();
    idle(300);
    // Every row click here must open the mentor details screen.
    assertTrue(shown(main) instanceof MentorsDetailsFragment);
  }

  /** The questionnaire page shown now. */
  private static Fragment page(DialogFragment form) {
    ViewPager2 pager = form.requireView().findViewById(R.id.mentorshipFormViewPager);
    // Pages are looked up by the tag "f" plus their position, the tag ViewPager2's fragment
    // adapter gives a page whose item id equals its position.
    return form.getChildFragmentManager().findFragmentByTag("f" + pager.getCurrentItem());
  }

  private static EditText answerField(DialogFragment form) {
    return page(form).requireView().findViewById(R.id.answerEditText);
  }

  private static CompoundButton option(DialogFragment form, int position) {
    RecyclerView options = page(form).requireView().findViewById(R.id.optionsRecyclerView);
    // Clicks go to the radio button inside the row, not to the row itself.
    return row(options, position).findViewById(R.id.optionRadioButton);
  }

  private static void next(DialogFragment form) {
    page(form).requireView().findViewById(R.id.saveButton).performClick();
    // The short pause lets the pager move to the next page before the next lookup.
    idle(200);
  }
}
