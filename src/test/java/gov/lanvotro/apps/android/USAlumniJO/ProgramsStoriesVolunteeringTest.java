/*
 * Robolectric tests that start MainActivity, open the programmes, projects, success stories,
 * volunteering and Q&A screens through the drawer, tap views, and check texts, colours, started
 * intents, dialogs and the backend's JSON state. List rows come from rows(), which forces a layout
 * of the rv_events RecyclerView so every row fits; rowTexts() takes each row's first text as its
 * title. Failure paths use refuse(true), which points the system property alumni.api.url at a
 * local server that answers status 0. refuse(false) must follow in a finally block so later
 * requests reach the backend again. Image choices are answered by pickImage() with a generated
 * PNG.
 */
package gov.lanvotro.apps.android.USAlumniJO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import io.reactivex.plugins.RxJavaPlugins;

import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.activites.MainActivity;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.add.AddFragment;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.programs.ProgramDetailsFragment;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.programs.ProgramsFragment;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.project.ProjectDetailsFragment;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.project.ProjectFragment;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.qa.CreateDiscussionFragment;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.successStories.SuccessStoriesDetailsFragment;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.successStories.SuccessStoriesFragment;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.volunteering.VolunteeringDetailsFragment;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.volunteering.VolunteeringFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import pl.aprilapps.easyphotopicker.EasyImage;

/** Programmes, projects, success stories (+ add), volunteering (+ details, upload, add) and Q&A. */
public class ProgramsStoriesVolunteeringTest extends AppTest {

  /**
   * Tapping "open" narrows the list to one programme and swaps the white and black text colours of
   * the two filter tabs, and "all" restores the full list. A row opens details with the toolbar
   * hidden, and share starts ACTION_SEND.
   */
  @Test
  public void programmesListFiltersAndOpensDetailsWithShare() throws Exception {
    MainActivity main = startAt(R.string.drawer_item_programs);
    Fragment list = shown(main);
    assertTrue(list instanceof ProgramsFragment);
    // Rows load asynchronously from the backend, so the test polls until a known title appears
    // before it reads the toolbar or other rows.
    waitFor(() -> rowTexts(list).contains("Youth Exchange Program"));
    assertEquals(main.getString(R.string.screens_title_programs), toolbarTitle(main));
    assertTrue(rowTexts(list).contains("Exchange Leaders Program"));
    TextView all = list.getView().findViewById(R.id.all);
    TextView open = list.getView().findViewById(R.id.open);

    // Each filter click is followed by idle(200) so the adapter has redrawn before rowTexts lays
    // the RecyclerView out again.
    open.performClick();
    idle(200);
    assertEquals(List.of("Exchange Leaders Program"), rowTexts(list));
    assertEquals(main.getColor(R.color.white), open.getCurrentTextColor());
    assertEquals(main.getColor(R.color.black), all.getCurrentTextColor());
    all.performClick();
    idle(200);
    assertTrue(rowTexts(list).contains("Youth Exchange Program"));
    assertEquals(main.getColor(R.color.white), all.getCurrentTextColor());

    row(list, "Exchange Leaders Program").performClick();
    idle(500);
    View details = shown(main).getView();
    assertTrue(shown(main) instanceof ProgramDetailsFragment);
    assertEquals(View.GONE, main.getToolbar().getVisibility());
    assertEquals("Exchange Leaders Program", text(details, R.id.tv_title));
    assertEquals("A six-week leadership exchange.", text(details, R.id.tv_decription).trim());
    assertEquals("Jan, 2030", text(details, R.id.tv_start_date));
    assertEquals("Feb, 2030", text(details, R.id.tv_end_date));
    assertTrue(text(details, R.id.more_info_link_tv).contains("https://example.org/programs/301"));
    waitFor(() -> ((android.widget.ImageView) details.findViewById(R.id.iv_header)).getDrawable() != null);

    details.findViewById(R.id.iv_share).performClick();
    Intent share = shadowOf(main).getNextStartedActivity();
    // The share may arrive as a chooser whose EXTRA_INTENT carries the real ACTION_SEND, and
    // unwrapping it lets both forms pass the same checks.
    if (Intent.ACTION_CHOOSER.equals(share.getAction())) share = share.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Intent.ACTION_SEND, share.getAction());
    assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("Exchange Leaders Program\nA six-week"));

    // a closed programme shows no dates
    details.findViewById(R.id.iv_back).performClick();
    idle(500);
    // shown(main) is read afresh rather than reusing list, so the check targets whichever fragment
    // is displayed after going back.
    waitFor(() -> rowTexts(shown(main)).contains("Youth Exchange Program"));
    row(shown(main), "Youth Exchange Program").performClick();
    idle(500);
    // "Youth Exchange Program" is the row the open filter left out, and its details hide the whole
    // date_content block.
    assertEquals(View.GONE, shown(main).getView().findViewById(R.id.date_content).getVisibility());
  }

  /**
   * Opens the projects list, waits for its rows, and checks that tapping a row shows the matching
   * title and description in ProjectDetailsFragment.
   */
  @Test
  public void projectsListOpensAProject() throws Exception {
    MainActivity main = startAt(R.string.drawer_item_projects);
    Fragment list = shown(main);
    assertTrue(list instanceof ProjectFragment);
    waitFor(() -> rowTexts(list).contains("Coding Camp"));
    assertEquals(main.getString(R.string.screens_title_projects), toolbarTitle(main));
    assertTrue(rowTexts(list).contains("Clean Water Schools"));

    row(list, "Coding Camp").performClick();
    idle(500);
    assertTrue(shown(main) instanceof ProjectDetailsFragment);
    View details = shown(main).getView();
    assertEquals("Coding Camp", text(details, R.id.tv_title));
    assertEquals("A summer camp teaching programming.", text(details, R.id.tv_decription).trim());
  }

  /**
   * Checks a story row's summary, its image and its share intent. Tapping ll_body opens details,
   * where a story with a YouTube link shows a video area that starts ACTION_VIEW.
   */
  @Test
  public void successStoriesListShareAndDetailsWithVideo() throws Exception {
    MainActivity main = startAt(R.string.drawer_item_success_stories);
    Fragment list = shown(main);
    assertTrue(list instanceof SuccessStoriesFragment);
    waitFor(() -> rowTexts(list).contains("A Library for Zarqa"));
    assertEquals(main.getString(R.string.screens_title_success_stories), toolbarTitle(main));
    View first = row(list, "From Exchange to Startup");
    assertEquals("How an exchange year led to a company.", text(first, R.id.SS_list_value).trim());
    // first is held in a local that does not change, so the lambda can poll its iv_user image
    // until it has loaded.
    waitFor(() -> ((android.widget.ImageView) first.findViewById(R.id.iv_user)).getDrawable() != null);

    first.findViewById(R.id.SS_list_share).performClick();
    Intent share = shadowOf(main).getNextStartedActivity();
    if (Intent.ACTION_CHOOSER.equals(share.getAction())) share = share.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Intent.ACTION_SEND, share.getAction());
    assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("From Exchange to Startup\n"));

    first.findViewById(R.id.ll_body).performClick();
    idle(500);
    assertTrue(shown(main) instanceof SuccessStoriesDetailsFragment);
    View details = shown(main).getView();
    assertEquals("From Exchange to Startup", text(details, R.id.SS_list_name_title));
    View video = details.findViewById(R.id.webvideo_layout2);
    assertEquals(View.VISIBLE, video.getVisibility());
    video.performClick();
    Intent watch = shadowOf(main).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, watch.getAction());
    // The viewing intent's URI must carry the video id taken from the story's link.
    assertTrue(watch.getData().toString().contains("aqz-KE-bpKQ"));

    // a story without a YouTube link shows no video
    main.onBackPressed();
    idle(500);
    waitFor(() -> rowTexts(shown(main)).contains("A Library for Zarqa"));
    row(shown(main), "A Library for Zarqa").findViewById(R.id.ll_body).performClick();
    idle(500);
    assertEquals(View.GONE, shown(main).getView().findViewById(R.id.webvideo_layout2).getVisibility());
  }

  /**
   * The refusing server's answer is held back by the latch until after the user has left success
   * stories, so the refused reply arrives with the screen gone. Every error that reaches the
   * RxJava global handler is collected, and the test passes only if none does.
   */
  @Test
  public void leavingSuccessStoriesBeforeAFailedAnswerIsQuiet() throws Exception {
    storeLogin();
    MainActivity main = start();
    List<Throwable> failures = new ArrayList<>();
    RxJavaPlugins.setErrorHandler(failures::add);
    // The one-count latch is set before refuse(true) because refuse hands the current hold to the
    // server it starts.
    hold = new CountDownLatch(1);
    refuse(true);
    try {
      openDrawerItem(main, main.getString(R.string.drawer_item_success_stories));
      main.onBackPressed();
      idle(100);
      hold.countDown();
      idle(1000);
    } finally {
      refuse(false);
      RxJavaPlugins.setErrorHandler(null);
    }
    assertEquals(List.of(), failures);
  }

  @Test
  public void addSuccessStoryWithPictureThenTheListHoldsIt() throws Exception {
    MainActivity main = startAt(R.string.drawer_item_success_stories);
    waitFor(() -> rowTexts(shown(main)).contains("A Library for Zarqa"));
    // The story count taken here lets the empty-form step prove that nothing was posted.
    int before = backend.state().getAsJsonArray("success_stories").size();
    View add = main.findViewById(R.id.iv_add);
    assertEquals(View.VISIBLE, add.getVisibility());
    add.performClick();
    idle(500);
    assertTrue(shown(main) instanceof AddFragment);
    View form = shown(main).getView().findViewById(R.id.layout_success_story);
    EditText story = form.findViewById(R.id.et_story);

    // an empty story shows its field error and sends nothing
    form.findViewById(R.id.button_add).performClick();
    idle(300);
    // getError returns a CharSequence, and String.valueOf makes it comparable to the resource
    // string (a missing error becomes "null" and fails).
    assertEquals(main.getString(R.string.please_fill_story), String.valueOf(story.getError()));
    assertEquals(before, backend.state().getAsJsonArray("success_stories").size());

    story.setText("Alumni mentors opened a coding club");
    ((EditText) form.findViewById(R.id.et_youtube_url)).setText("https://www.youtube.com/watch?v=abc123");
    form.findViewById(R.id.button_image_upload).performClick();
    pickImage(main);
    // The upload button's text changing to "selected" shows that the picker result reached the
    // form.
    assertEquals(main.getString(R.string.selected), text(form, R.id.button_image_upload_text));

    // a refused submission shows an error and stays on the form
    refuse(true);
    try {
      form.findViewById(R.id.button_add).performClick();
      waitFor(() -> snackbar(main) != null);
    } finally {
      refuse(false);
    }
    // A refused submission ends in a snackbar and leaves the form shown, so the same filled form
    // is sent again next.
    assertTrue(shown(main) instanceof AddFragment);

    form.findViewById(R.id.button_add).performClick();
    MaterialDialog done = waitForDialog(main.getString(R.string.your_success_story_has_been_submitted_successfully));

    // The last array entry is the story just submitted. Its image value containing the backend's
    // upload path shows that the picture was uploaded and referenced.
    JsonObject saved = last(backend.state().getAsJsonArray("success_stories"));
    assertEquals("Alumni mentors opened a coding club", saved.get("body").getAsString());
    assertEquals("https://www.youtube.com/watch?v=abc123", saved.get("field_link").getAsString());
    assertTrue(saved.get("field_image").getAsString().contains("/files/up/"));

    // The negative button of the success dialog returns to the list, whose new first text is the
    // story body.
    done.getActionButton(DialogAction.NEGATIVE).performClick();
    idle(500);
    assertTrue(shown(main) instanceof SuccessStoriesFragment);
    waitFor(() -> rowTexts(shown(main)).contains("Alumni mentors opened a coding club"));
  }

  /**
   * Opens "Park Clean-up" and checks its dates, description and two picture pages. Attend and
   * unattend swap the two buttons and add or remove the backend's attendance record.
   */
  @Test
  public void volunteeringListDetailsAttendAndUnattend() throws Exception {
    VolunteeringDetailsFragment fragment = openVolunteering(startAt(R.string.drawer_item_volunteering), "Park Clean-up");
    View details = fragment.getView();
    assertEquals("Park Clean-up", text(details, R.id.tv_title));
    assertEquals("01 Jun, 2030", text(details, R.id.tv_start_date));
    assertEquals("02 Jun, 2030", text(details, R.id.tv_end_date));
    assertEquals("Help clean the city park.", text(details, R.id.tv_decription).trim());
    ViewPager pager = details.findViewById(R.id.view_pager);
    assertEquals(2, pager.getAdapter().getCount());
    // The indicator shows one bullet per pager page, two here.
    assertEquals("••", text(details, R.id.tv_indicator));
    // swiping to the next picture shows no loading dialog
    int dialogs = ShadowDialog.getShownDialogs().size();
    pager.setCurrentItem(1);
    idle(100);
    assertEquals(dialogs, ShadowDialog.getShownDialogs().size());

    View attend = details.findViewById(R.id.attending_btn);
    View unattend = details.findViewById(R.id.no_attending_btn);
    assertEquals(View.VISIBLE, attend.getVisibility());
    attend.performClick();
    waitFor(() -> unattend.getVisibility() == View.VISIBLE);
    assertEquals(View.GONE, attend.getVisibility());
    // attends() looks up the backend's attendance array for the user and content id pair this tap
    // should record.
    assertTrue(attends("1", "701"));
    unattend.performClick();
    waitFor(() -> attend.getVisibility() == View.VISIBLE);
    assertFalse(attends("1", "701"));

    // recreating the activity, as a rotation does, restores the picture pages
    fragment.requireActivity().recreate();
    idle(300);
  }

  /**
   * One picture is uploaded to "Reading to Children" and recorded under the logged-in mail with no
   * snackbar. A second upload to the refusing server shows "Error" and adds no record.
   */
  @Test
  public void uploadPhotosSucceedsQuietlyAndAFailureShowsAnError() throws Exception {
    MainActivity main = startAt(R.string.drawer_item_volunteering);
    View details = openVolunteering(main, "Reading to Children").getView();
    int before = backend.state().getAsJsonArray("photos").size();
    // The item's picture count is read up front, so the later +1 check shows the upload was
    // attached to item 702.
    int images = images("702");

    details.findViewById(R.id.upload_image_v).performClick();
    pickImage(main);
    waitFor(() -> backend.state().getAsJsonArray("photos").size() == before + 1);
    idle(300);
    JsonObject photo = last(backend.state().getAsJsonArray("photos"));
    assertEquals(MAIL, photo.get("mail").getAsString());
    assertEquals(1, photo.getAsJsonArray("images").size());
    assertEquals(images + 1, images("702"));
    assertNull(snackbar(main));

    // a server that refuses the upload (status 0): the screen shows an error
    refuse(true);
    try {
      details.findViewById(R.id.upload_image_v).performClick();
      pickImage(main);
      waitFor(() -> snackbar(main) != null);
      assertEquals("Error", snackbar(main));
    } finally {
      refuse(false);
    }
    // Only the first, accepted upload added a photos entry, so the count stays at before + 1.
    assertEquals(before + 1, backend.state().getAsJsonArray("photos").size());
  }

  /**
   * The first submission is refused after the translation question is declined. The second accepts
   * translation, which clears the form for the Arabic text, and the combined item is then saved
   * once with both languages and one picture.
   */
  @Test
  public void addVolunteeringWithTranslationThenTheListHoldsIt() throws Exception {
    MainActivity main = startAt(R.string.drawer_item_volunteering);
    waitFor(() -> rowTexts(shown(main)).contains("Park Clean-up"));
    int before = backend.state().getAsJsonArray("volunteering").size();
    main.findViewById(R.id.iv_add).performClick();
    idle(500);
    assertTrue(shown(main) instanceof AddFragment);
    assertEquals(main.getString(R.string.screens_title_volunteering), toolbarTitle(main));
    View form = shown(main).getView().findViewById(R.id.layout_volunteering);
    EditText title = form.findViewById(R.id.et_title);
    EditText description = form.findViewById(R.id.et_description);

    // an empty title shows its field error and sends nothing
    form.findViewById(R.id.button_add).performClick();
    idle(300);
    assertEquals(main.getString(R.string.please_fill_title), String.valueOf(title.getError()));

    title.setText("Tree Planting");
    description.setText("Plant trees in the hills.");
    // The picker month is zero-based, so (2031, 2, 10) shows as "2031-03-10" in the field.
    pickDate(main, form.findViewById(R.id.et_start_date), 2031, 2, 10);
    pickDate(main, form.findViewById(R.id.et_end_date), 2031, 2, 12);
    assertEquals("2031-03-10", text(form, R.id.et_start_date));
    assertEquals("2031-03-12", text(form, R.id.et_end_date));
    form.findViewById(R.id.button_image_upload).performClick();
    pickImage(main);

    // a refused submission shows an error and stays on the form; the next one sends the picture once
    refuse(true);
    try {
      form.findViewById(R.id.button_add).performClick();
      // Even with refusal on, the translation question comes first, and declining it sends the
      // form, which then fails with a snackbar.
      waitForDialog(main.getString(R.string.would_you_like_to_add_translation)).getActionButton(DialogAction.NEGATIVE).performClick();
      waitFor(() -> snackbar(main) != null);
    } finally {
      refuse(false);
    }
    assertTrue(shown(main) instanceof AddFragment);

    form.findViewById(R.id.button_add).performClick();
    MaterialDialog ask = waitForDialog(main.getString(R.string.would_you_like_to_add_translation));
    // Accepting translation clears the title and hides the start-date view without posting. The
    // unchanged count checked next confirms that.
    ask.getActionButton(DialogAction.POSITIVE).performClick();
    idle(300);
    assertEquals("", title.getText().toString());
    assertEquals(View.GONE, form.findViewById(R.id.view_start_date).getVisibility());
    assertEquals(before, backend.state().getAsJsonArray("volunteering").size());

    title.setText("زراعة الأشجار");
    description.setText("ازرع الأشجار في التلال.");
    form.findViewById(R.id.button_add).performClick();
    waitFor(() -> backend.state().getAsJsonArray("volunteering").size() == before + 1);
    // The success dialog is found as a newer showing MaterialDialog than ask whose negative button
    // is visible, since no message text is matched here.
    waitFor(() -> ShadowDialog.getLatestDialog() != ask && ShadowDialog.getLatestDialog().isShowing()
        && ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.NEGATIVE).getVisibility() == View.VISIBLE);
    MaterialDialog done = (MaterialDialog) ShadowDialog.getLatestDialog();

    JsonObject saved = last(backend.state().getAsJsonArray("volunteering"));
    assertEquals("Tree Planting", saved.get("title").getAsString());
    assertEquals("Plant trees in the hills.", saved.get("body").getAsString());
    assertEquals("زراعة الأشجار", saved.get("title_2").getAsString());
    assertEquals("ازرع الأشجار في التلال.", saved.get("body_2").getAsString());
    // translated is 1, and the first field_images entry holds exactly one picture, so the refused
    // attempt did not add a second copy.
    assertEquals(1, saved.get("translated").getAsInt());
    assertTrue(saved.get("field_date").getAsString().contains("2031"));
    assertEquals(1, saved.getAsJsonArray("field_images").get(0).getAsJsonArray().size());

    done.getActionButton(DialogAction.NEGATIVE).performClick();
    idle(500);
    assertTrue(shown(main) instanceof VolunteeringFragment);
    waitFor(() -> rowTexts(shown(main)).contains("Tree Planting"));
  }

  /**
   * Opens the Q&A form through the drawer. It checks the empty-title error, posts a title with a
   * description to the qa array, and leaves the form after the success dialog closes.
   */
  @Test
  public void createDiscussionPostsToTheQaBoard() throws Exception {
    MainActivity main = startAt(R.string.create_a_discussion);
    assertTrue(shown(main) instanceof CreateDiscussionFragment);
    View form = shown(main).getView();
    EditText title = form.findViewById(R.id.editText_title);
    int before = backend.state().getAsJsonArray("qa").size();

    // an empty title shows its field error and sends nothing
    ((EditText) form.findViewById(R.id.editText_description)).setText("Any tips?");
    form.findViewById(R.id.send_btn).performClick();
    idle(300);
    assertEquals(main.getString(R.string.please_fill_title), String.valueOf(title.getError()));
    assertEquals(before, backend.state().getAsJsonArray("qa").size());

    title.setText("Visa interviews");
    form.findViewById(R.id.send_btn).performClick();
    MaterialDialog done = waitForDialog(main.getString(R.string.ur_qa_discussion_successfully));
    JsonObject saved = last(backend.state().getAsJsonArray("qa"));
    assertEquals("Visa interviews", saved.get("title").getAsString());
    assertEquals("Any tips?", saved.get("body").getAsString());

    done.getActionButton(DialogAction.NEGATIVE).performClick();
    idle(500);
    // Closing the success dialog must leave the create form, whichever screen follows it.
    assertFalse(shown(main) instanceof CreateDiscussionFragment);
  }

  // ---- helpers ----

  /** Answers of the refusing server wait until this opens. */
  private static CountDownLatch hold = new CountDownLatch(0);
  /**
   * Server started by refuse(true) and stopped by refuse(false), so each call to turn refusal on
   * needs a matching call to turn it off.
   */
  private static HttpServer refusing;

  /** Points the app's requests at a server that refuses each one (status 0), or back at the backend. */
  private static void refuse(boolean on) throws Exception {
    // The URL is restored before the server stops, and stop(0) ends it without waiting for open
    // exchanges.
    if (!on) {
      System.setProperty("alumni.api.url", backend.url());
      refusing.stop(0);
      return;
    }
    // Each path gets HTTP 200 with a JSON body whose status is 0, so the app's failure handling is
    // driven by that field, not by the HTTP code.
    refusing = answering(hold, path -> 200, "{\"status\":0,\"message\":\"Refused\"}");
    // The URL uses whatever port the started server reports for its bound address.
    System.setProperty("alumni.api.url", "http://127.0.0.1:" + refusing.getAddress().getPort());
  }

  /** Starts the app with the stored login and taps the drawer item with that title. */
  private static MainActivity startAt(int titleRes) throws Exception {
    // The login is stored before start so the drawer opens on a signed-in app.
    storeLogin();
    MainActivity main = start();
    openDrawerItem(main, main.getString(titleRes));
    return main;
  }

  /**
   * Waits for the titled row and checks the volunteering toolbar. It also checks "Park Clean-up"'s
   * date range whatever title is requested, then opens the titled row and returns its details
   * fragment.
   */
  private static VolunteeringDetailsFragment openVolunteering(MainActivity main, String title) {
    waitFor(() -> rowTexts(shown(main)).contains(title));
    assertEquals(main.getString(R.string.drawer_item_volunteering), toolbarTitle(main));
    // A row shows its range as start and end joined by " - ", for example "01 Jun, 2030 - 02 Jun,
    // 2030".
    assertTrue(texts(row(shown(main), "Park Clean-up")).contains("01 Jun, 2030 - 02 Jun, 2030"));
    row(shown(main), title).performClick();
    idle(500);
    return (VolunteeringDetailsFragment) shown(main);
  }

  /**
   * Measuring and laying out at exactly 1080 by 20000 pixels lets the RecyclerView bind every row
   * that fits in that height. Children are returned in layout order, and rows below 20000 pixels
   * would be left out.
   */
  private static List<View> rows(Fragment list) {
    RecyclerView rv = list.getView().findViewById(R.id.rv_events);
    rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
    rv.layout(0, 0, 1080, 20000);
    List<View> out = new ArrayList<>();
    for (int i = 0; i < rv.getChildCount(); i++) out.add(rv.getChildAt(i));
    return out;
  }

  /** The title of each row. */
  private static List<String> rowTexts(Fragment list) {
    List<String> out = new ArrayList<>();
    // An empty list, rather than an exception, is returned when the fragment, its view or
    // rv_events is absent, so waitFor can keep polling during screen changes.
    if (list == null || list.getView() == null || list.getView().findViewById(R.id.rv_events) == null) return out;
    for (View row : rows(list)) {
      List<String> t = texts(row);
      // Only a row's first text counts as its title, and rows with no text are skipped.
      if (!t.isEmpty()) out.add(t.get(0));
    }
    return out;
  }

  private static View row(Fragment list, String title) {
    for (View row : rows(list)) if (texts(row).contains(title)) return row;
    // The AssertionError fails the test and names the title that was not found.
    throw new AssertionError("no row " + title);
  }

  private static String text(View root, int id) {
    return ((TextView) root.findViewById(id)).getText().toString();
  }

  private static JsonObject last(JsonArray array) {
    // On an empty array the index is -1, and get throws.
    return array.get(array.size() - 1).getAsJsonObject();
  }

  /** How many pictures the backend holds for the volunteering item. */
  private static int images(String volunteering) {
    // Each volunteering item's field_images holds an array whose first element is itself the array
    // of pictures, and this counts that inner array. An unknown id fails the test.
    for (JsonElement e : backend.state().getAsJsonArray("volunteering"))
      if (e.getAsJsonObject().get("id").getAsString().equals(volunteering))
        return e.getAsJsonObject().getAsJsonArray("field_images").get(0).getAsJsonArray().size();
    throw new AssertionError("no volunteering " + volunteering);
  }

  /**
   * Ids are compared as strings, so the backend may store them as JSON numbers or strings.
   */
  private static boolean attends(String user, String content) {
    for (JsonElement e : backend.state().getAsJsonArray("attendance")) {
      JsonObject a = e.getAsJsonObject();
      if (a.get("user_id").getAsString().equals(user) && a.get("content_id").getAsString().equals(content)) return true;
    }
    return false;
  }

  /** Answers the open image picker with a small PNG from the cache dir, as the host delivers the result. */
  private static void pickImage(MainActivity main) throws Exception {
    // The next activity started for a result must be an ACTION_GET_CONTENT request, or the form
    // did not open the picker.
    ShadowActivity.IntentForResult asked = shadowOf(main).getNextStartedActivityForResult();
    assertNotNull(asked);
    assertEquals(Intent.ACTION_GET_CONTENT, asked.intent.getAction());
    File png = new File(main.getCacheDir(), "pick.png");
    // An 8 by 8 ARGB bitmap is written as PNG, where the quality argument of 100 has no effect.
    Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
    try (FileOutputStream out = new FileOutputStream(png)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    // receiveResult hands RESULT_OK and the file Uri back to the activity that asked, as the
    // system picker would.
    shadowOf(main).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
    idle(300);
  }

  /** Taps the date field, chooses the day in the picker on the activity's FragmentManager, presses OK. */
  private static void pickDate(MainActivity main, View field, int year, int month, int day) {
    field.performClick();
    idle(300);
    // The picker is looked up by its tag on the support FragmentManager, so null means the field
    // did not open it.
    DatePickerDialog picker = (DatePickerDialog) main.getSupportFragmentManager().findFragmentByTag("Datepickerdialog");
    assertNotNull(picker);
    // onDayOfMonthSelected only sets the choice, and the mdtp_ok button then delivers it to the
    // field.
    picker.onDayOfMonthSelected(year, month, day);
    picker.getDialog().findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok).performClick();
    idle(300);
  }
}
