/*
 * Checks the content screens opened from the drawer and from the home cards. Each test stores a
 * login, starts the app and opens a list. It waits for the list's RecyclerView to hold an exact
 * number of rows, then reads texts, taps rows and compares against the backend's state. rows lays
 * the list out at a fixed size so tapRow has view holders to tap. Tests that need other backend
 * data reach the backend's private state by reflection through live, edit it while holding the
 * backend's monitor, and restore it in a finally block so later tests see the seeded data.
 */
package gov.lanvotro.apps.android.USAlumniJO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import alumni.backend.Backend;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.activites.MainActivity;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.articles.ArticleDetailsFragment;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.articles.ArticleFragment;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.drawer.CustomDrawerItem;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.events.EventDetailsFragment;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.events.EventFragment;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.grants.GrantsDetailsFragment;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.grants.GrantsFragment;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.newsletter.NewsLetterFragment;

import java.lang.reflect.Field;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;

/** Content jobs: events (+ details, attend, directions), articles, grants, newsletter. */
public class ContentTest extends AppTest {

  /** Taps the drawer row at index as the drawer library does. */
  private static void drawer(MainActivity main, int index) {
    ((CustomDrawerItem) main.getDrawer().getDrawerItems().get(index)).getOnDrawerItemClickListener();
    // The listener getter is called for its side effect. idle then runs the looper so the page
    // that the item opens is committed before the caller inspects it.
    idle(300);
  }

  /** Waits until the list shows count rows and returns it. */
  private static RecyclerView rows(MainActivity main, int id, int count) {
    RecyclerView rv = shown(main).getView().findViewById(id);
    // The count must match exactly. For example, asking for 2 rows while the active filter shows 1
    // keeps waiting until waitFor fails after 20 s.
    waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == count);
    // Without an explicit measure and layout the list has no view holders, and
    // findViewHolderForAdapterPosition returns null. A 10000 px height leaves room for every row
    // of these short lists.
    rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.EXACTLY));
    rv.layout(0, 0, 1080, 10000);
    return rv;
  }

  private static void tapRow(RecyclerView rv, int position) {
    // This throws a NullPointerException if the position was not laid out by rows.
    rv.findViewHolderForAdapterPosition(position).itemView.performClick();
    idle(300);
  }

  private static void click(MainActivity main, int id) {
    shown(main).getView().findViewById(id).performClick();
  }

  /** The shown fragment's texts, trimmed (HTML bodies end in a line break). */
  private static List<String> screen(MainActivity main) {
    return texts(shown(main).getView()).stream().map(String::trim).collect(Collectors.toList());
  }

  private static boolean attends(String userId, String eventId) {
    // Ids are compared as strings, so the check works whether the backend stored them as numbers
    // or as text.
    for (JsonElement e : backend.state().getAsJsonArray("attendance")) {
      JsonObject a = e.getAsJsonObject();
      if (a.get("user_id").getAsString().equals(userId) && a.get("content_id").getAsString().equals(eventId)) {
        return true;
      }
    }
    return false;
  }

  @Test
  public void eventsListSwitchesAllAndActive() throws Exception {
    storeLogin();
    MainActivity main = start();
    drawer(main, 0);
    assertTrue(shown(main) instanceof EventFragment);
    RecyclerView rv = rows(main, R.id.rv_events, 2);
    List<String> texts = screen(main);
    assertTrue(texts.toString(), texts.containsAll(List.of("Alumni Networking Night", "Networking",
        "10 Sep, 2030 - 10 Sep, 2030", "Career Workshop", "Workshop")));

    TextView all = shown(main).getView().findViewById(R.id.all_events);
    TextView active = shown(main).getView().findViewById(R.id.active_events);
    int selected = ContextCompat.getColor(main, R.color.color_text_button_selected);
    // Of the two seeded events only one is active, so the filter drops the count from 2 to 1. The
    // two filter buttons swap their selected and unselected colors.
    active.performClick();
    idle(200);
    assertEquals(1, rv.getAdapter().getItemCount());
    assertEquals(selected, active.getCurrentTextColor());
    assertEquals(ContextCompat.getColor(main, R.color.color_text_button_unselected), all.getCurrentTextColor());
    all.performClick();
    idle(200);
    assertEquals(2, rv.getAdapter().getItemCount());
    assertEquals(selected, all.getCurrentTextColor());
  }

  @Test
  public void eventDetailsAttendUnattendAndDirections() throws Exception {
    storeLogin();
    MainActivity main = start();
    main.findViewById(R.id.eventsCardView).performClick();
    idle(300);
    tapRow(rows(main, R.id.rv_events, 2), 0);
    assertTrue(shown(main) instanceof EventDetailsFragment);
    List<String> texts = screen(main);
    // The details screen writes dates with no space after the comma ("10 Sep,2030"), unlike the
    // list's "10 Sep, 2030".
    assertTrue(texts.toString(), texts.containsAll(List.of("Networking", "10 Sep,2030 - 10 Sep,2030", "Tue 6:00 PM - Tue 9:00 PM",
        "Meet fellow alumni over dinner.", "Amman", "Community Hall", "Exchange Leaders Program",
        "https://example.org/events/101", "Attend")));
    assertFalse(texts.contains("Cancel attendance"));

    click(main, R.id.button_get_directions);
    // getNextStartedActivity removes the recorded intent, so the later assertNull sees only
    // activities started after this point.
    Intent directions = shadowOf(main).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, directions.getAction());
    assertEquals("https://maps.example.org/?q=amman", directions.getDataString());

    View attend = shown(main).getView().findViewById(R.id.attending_btn);
    View unattend = shown(main).getView().findViewById(R.id.no_attending_btn);
    attend.performClick();
    // Attending is posted to the backend; the buttons swap only once the answer arrives on the
    // looper.
    waitFor(() -> unattend.getVisibility() == View.VISIBLE);
    assertEquals(View.GONE, attend.getVisibility());
    assertTrue(attends("1", "101"));

    // Reopening the list shows the new attend state.
    drawer(main, 0);
    tapRow(rows(main, R.id.rv_events, 2), 0);
    View unattend2 = shown(main).getView().findViewById(R.id.no_attending_btn);
    assertEquals(View.VISIBLE, unattend2.getVisibility());
    unattend2.performClick();
    View attend2 = shown(main).getView().findViewById(R.id.attending_btn);
    waitFor(() -> attend2.getVisibility() == View.VISIBLE);
    assertEquals(View.GONE, unattend2.getVisibility());
    assertFalse(attends("1", "101"));

    // An address without a link: get directions shows an error and opens nothing.
    JsonObject address = live("events").get(1).getAsJsonObject().getAsJsonArray("address").get(0).getAsJsonObject();
    JsonElement link;
    synchronized (backend) {
      link = address.remove("field_link");
    }
    try {
      drawer(main, 0);
      tapRow(rows(main, R.id.rv_events, 2), 1);
      click(main, R.id.button_get_directions);
      // This is null here because the earlier directions intent was already taken from the queue.
      assertNull(shadowOf(main).getNextStartedActivity());
      waitFor(() -> snackbar(main) != null);
    } finally {
      synchronized (backend) {
        address.add("field_link", link);
      }
    }
  }

  @Test
  public void articlesListDetailsAndEmptyAnswer() throws Exception {
    storeLogin();
    MainActivity main = start();
    drawer(main, 1);
    assertTrue(shown(main) instanceof ArticleFragment);
    assertEquals("Articles", toolbarTitle(main));
    RecyclerView rv = rows(main, R.id.rv_events, 2);
    assertTrue(screen(main).containsAll(List.of("Alumni Open a Reading Club",
        "A new reading club meets every month.", "Community", "Tips for Grant Writing", "Grants")));
    tapRow(rv, 0);
    assertTrue(shown(main) instanceof ArticleDetailsFragment);
    assertEquals(List.of("Alumni Open a Reading Club", "A new reading club meets every month.",
        "https://example.org/articles/201"), screen(main));

    // The copy is taken before the removals and is used to restore the list afterwards.
    JsonArray articles = articles().deepCopy();
    try {
      synchronized (backend) {
        // Index 1 is removed before index 0. Removing 0 first would shift the second article to
        // index 0, and remove(1) would then fail on a one-element list.
        articles().remove(1);
        articles().remove(0);
      }
      drawer(main, 1);
      TextView empty = shown(main).getView().findViewById(R.id.empty_view);
      waitFor(() -> empty.getVisibility() == View.VISIBLE);
      assertEquals(0, ((RecyclerView) shown(main).getView().findViewById(R.id.rv_events)).getAdapter().getItemCount());
    } finally {
      synchronized (backend) {
        // The live list is empty at this point, so appending the copy restores the original order.
        articles().addAll(articles);
      }
    }
  }

  /** The backend's live articles list (its state() hands out copies only). */
  private static JsonArray articles() throws Exception {
    return live("articles");
  }

  /** The backend's live list under key. */
  private static JsonArray live(String key) throws Exception {
    // getAsJsonArray on the live state object returns the array the backend itself holds, not a
    // copy, so edits to it change later replies.
    Field state = Backend.class.getDeclaredField("state");
    state.setAccessible(true);
    return ((JsonObject) state.get(backend)).getAsJsonArray(key);
  }

  @Test
  public void grantsFromCardAndDrawerShowListAndDetails() throws Exception {
    storeLogin();
    MainActivity main = start();
    main.findViewById(R.id.fundingOpportunitiesCardView).performClick();
    idle(300);
    assertTrue(shown(main) instanceof GrantsFragment);
    assertEquals("Funding Opportunities", toolbarTitle(main));
    // The two seeded grants run from March to May, one in 2030 and one in 2024.
    RecyclerView rv = rows(main, R.id.rv_events, 2);
    assertTrue(screen(main).containsAll(List.of("Community Impact Grant", "01 Mar, 2030 - 01 May, 2030",
        "Small Research Grant", "01 Mar, 2024 - 01 May, 2024")));

    tapRow(rv, 0);
    assertTrue(shown(main) instanceof GrantsDetailsFragment);
    // The details screen shows the start date and the end date as separate texts.
    assertEquals(List.of("Community Impact Grant", "01 Mar, 2030", "01 May, 2030",
        "Up to 5,000 for community projects.", "https://example.org/grants/501"), screen(main));

    // Drawer position 2 opens the same list as the funding card.
    drawer(main, 2);
    assertTrue(shown(main) instanceof GrantsFragment);
    tapRow(rows(main, R.id.rv_events, 2), 1);
    // No more-info link: the more-info view is hidden.
    assertEquals(List.of("Small Research Grant", "01 Mar, 2024", "01 May, 2024",
        "Support for short research visits."), screen(main));
  }

  @Test
  public void newsletterRowOpensItsLink() throws Exception {
    storeLogin();
    MainActivity main = start();
    drawer(main, 6);
    assertTrue(shown(main) instanceof NewsLetterFragment);
    RecyclerView rv = rows(main, R.id.rv_news, 2);
    assertTrue(screen(main).containsAll(List.of("Spring Newsletter", "Summer Newsletter")));
    tapRow(rv, 1);
    // A newsletter row opens no details fragment; it starts a VIEW intent for the row's link.
    Intent link = shadowOf(main).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, link.getAction());
    assertEquals("https://example.org/newsletters/summer", link.getDataString());
  }
}
