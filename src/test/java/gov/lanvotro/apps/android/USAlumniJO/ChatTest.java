package gov.lanvotro.apps.android.USAlumniJO;

import static gov.lanvotro.apps.android.USAlumniJO.MentorshipTest.openFirstRow;
import static gov.lanvotro.apps.android.USAlumniJO.MentorshipTest.row;
import static gov.lanvotro.apps.android.USAlumniJO.MentorshipTest.rows;
import static gov.lanvotro.apps.android.USAlumniJO.MentorshipTest.startLoggedIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import co.intentservice.chatui.ChatView;
import co.intentservice.chatui.models.ChatMessage;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.activites.MainActivity;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.chat.ChatFragment;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.chat.ChatsListFragment;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.mentorshipFragment.MentosFragment;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.main_screen.HomeFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/** Chat rooms and messages. The in-memory realtime database lives for the whole run: each test uses its own pair of users. */
public class ChatTest extends AppTest {

  @Test
  public void homeChatCardListsMyRoomsAndOpensOne() throws Exception {
    // The room is created before the app starts, so the room list already has a row when it first
    // loads.
    post("/api/v1/create-room?_format=json", "{\"user_one\":\"2\",\"user_two\":\"1\"}");
    MainActivity main = startLoggedIn();
    main.findViewById(R.id.chatCardView).performClick();
    // Both conditions are needed because rows arrive on the main looper only after the backend
    // answers, some time after the fragment is shown.
    waitFor(() -> shown(main) instanceof ChatsListFragment && rows(main) > 0);
    assertEquals(main.getString(R.string.chat), toolbarTitle(main));
    assertTrue(texts(shown(main).requireView()).contains("Omar Khalil"));

    // The row is matched by its text rather than taken at a fixed position, so the order of rooms
    // in the list does not matter.
    RecyclerView rooms = shown(main).requireView().findViewById(R.id.rv_events);
    for (int i = 0; i < rows(main); i++) {
      if (texts(row(rooms, i)).contains("Omar Khalil")) {
        row(rooms, i).performClick();
        break;
      }
    }
    idle(300);
    assertTrue(shown(main) instanceof ChatFragment);
    assertEquals("Omar Khalil", toolbarTitle(main));
  }

  @Test
  public void anEmptyRoomListShowsItsRoomsWhenTheyComeOnResume() throws Exception {
    // A freshly registered user has no rooms, so the list first shows its empty view.
    post("/api/v1/custom-user-registration?_format=json", "{\"mail\":\"new@example.org\",\"pass\":\"secret4\",\"field_first_name\":\"Sami\"}");
    String login = post("/api/v1/login?_format=json", "{\"email\":\"new@example.org\",\"pass\":\"secret4\"}");
    prefs().edit().putString("USER_LOGIN_DATA", login).putString("LAST_USER_STATE", "HOME_SCREEN").commit();
    MainActivity main = start();
    main.findViewById(R.id.chatCardView).performClick();
    waitFor(() -> shown(main) instanceof ChatsListFragment && emptyView(main).getVisibility() == View.VISIBLE);

    // The room is created for this user's id, read from the login reply's "id" field.
    String id = com.google.gson.JsonParser.parseString(login).getAsJsonObject().get("id").getAsString();
    post("/api/v1/create-room?_format=json", "{\"user_one\":\"2\",\"user_two\":\"" + id + "\"}");
    Fragment list = shown(main);
    // Capping the fragment at STARTED and then lifting it to RESUMED pauses and resumes it without
    // leaving the screen, which is what makes it fetch the room created after it first loaded.
    main.getSupportFragmentManager().beginTransaction().setMaxLifecycle(list, Lifecycle.State.STARTED).commitNow();
    main.getSupportFragmentManager().beginTransaction().setMaxLifecycle(list, Lifecycle.State.RESUMED).commitNow();
    waitFor(() -> rows(main) > 0);
    assertEquals(View.GONE, emptyView(main).getVisibility());
  }

  private static View emptyView(MainActivity main) {
    return shown(main).requireView().findViewById(R.id.empty_view);
  }

  @Test
  public void chatSendsReceivesAndKeepsTheHistory() throws Exception {
    MainActivity main = startLoggedIn();
    openDrawerItem(main, main.getString(R.string.screens_title_mentorship));
    row(shown(main).requireView().findViewById(R.id.rv_events), 1).performClick(); // Technology
    waitFor(() -> shown(main) instanceof MentosFragment && rows(main) > 0);
    openFirstRow(main); // Rana Saleh
    shown(main).requireView().findViewById(R.id.button_chat).performClick();
    // Tapping chat makes the app create the room at the backend. hasRoom ignores which user is
    // first, so it matches the pair in either order.
    waitFor(() -> hasRoom("1", "3"));
    idle(300);

    ChatView chat = shown(main).requireView().findViewById(R.id.chat_view);
    chat.getInputEditText().setText("Hi Rana");
    sendButton(chat).performClick();
    idle(300);
    // messages renders each bubble as "TYPE text", so one sent message gives "[SENT Hi Rana]". The
    // empty input field shows the box is cleared after sending.
    assertEquals("[SENT Hi Rana]", messages(chat).toString());
    assertEquals("", chat.getInputEditText().getText().toString());

    // Stored under channels/{room}/messages, the room named by the larger id first.
    DatabaseReference room = FirebaseDatabase.getInstance().getReference("channels").child("3-1").child("messages");
    // The room holds only this one message at this point, so the first value under messages is it.
    Map<?, ?> stored = (Map<?, ?>) read(room).values().iterator().next();
    assertEquals("Hi Rana", stored.get("message"));
    assertEquals("1", stored.get("sender_id"));

    // The other user writes: shown as received.
    Map<String, Object> reply = new HashMap<>();
    // These fields mirror the stored message read above. sender_id "3" is not the logged-in user's
    // "1", so the bubble is shown as RECEIVED.
    reply.put("message", "Hello Lina");
    reply.put("message_id", "42");
    reply.put("sender", "Rana");
    reply.put("sender_id", "3");
    reply.put("timestamp", "42");
    reply.put("position", 1);
    room.child("42").setValue(reply);
    idle(300);
    assertEquals("[SENT Hi Rana, RECEIVED Hello Lina]", messages(chat).toString());

    // Leaving and reopening the room shows the history; the left chat gets no more messages.
    main.onBackPressed();
    idle(300);
    reply.put("message", "Still there?");
    reply.put("message_id", "43");
    reply.put("position", 2);
    room.child("43").setValue(reply);
    idle(300);
    // The left ChatView still shows two messages after "Still there?" was written, so it no longer
    // receives messages once the room is left.
    assertEquals("[SENT Hi Rana, RECEIVED Hello Lina]", messages(chat).toString());
    shown(main).requireView().findViewById(R.id.button_chat).performClick();
    idle(500);
    ChatView again = shown(main).requireView().findViewById(R.id.chat_view);
    // The reopened room builds a new ChatView, so its three messages come from the database
    // history and not from the old view.
    assertFalse(again == chat);
    assertEquals("[SENT Hi Rana, RECEIVED Hello Lina, RECEIVED Still there?]", messages(again).toString());
  }

  @Test
  public void aRoomTheBackendRefusesClosesTheChat() throws Exception {
    MainActivity main = startLoggedIn();
    // A room with user "999" is started directly; the app is expected to fall back to HomeFragment
    // once the backend refuses it.
    main.startFragment(ChatFragment.newInstance("999", "Nobody"));
    idle(300);
    waitFor(() -> shown(main) instanceof HomeFragment);
    assertFalse(hasRoom("1", "999"));
  }

  /**
   * The pair matches in either order: (1, 3) finds a room stored as user_one 3, user_two 1.
   */
  private static boolean hasRoom(String one, String two) {
    for (JsonElement e : backend.state().getAsJsonArray("rooms")) {
      JsonObject r = e.getAsJsonObject();
      String a = r.get("user_one").getAsString(), b = r.get("user_two").getAsString();
      if ((a.equals(one) && b.equals(two)) || (a.equals(two) && b.equals(one))) return true;
    }
    return false;
  }

  /** The messages shown, each as "TYPE text". */
  private static List<String> messages(View view) {
    List<String> out = new ArrayList<>();
    // Only TextViews tagged with a ChatMessage.Type count, which skips names, times and other
    // texts. The recursion keeps child order, so messages are listed in view order.
    if (view instanceof TextView && view.getTag() instanceof ChatMessage.Type) {
      out.add(view.getTag() + " " + ((TextView) view).getText());
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(messages(((ViewGroup) view).getChildAt(i)));
    }
    return out;
  }

  private static View sendButton(ChatView chat) {
    ArrayList<View> found = new ArrayList<>();
    // findViewsWithText matches content descriptions that contain "Send", ignoring case. get(0)
    // throws if no such view exists.
    chat.findViewsWithText(found, "Send", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
    return found.get(0);
  }

  /** The data under a path, read as a listener of the database gets it. */
  private static Map<?, ?> read(DatabaseReference ref) {
    // A one-element array lets the anonymous listener hand its value back to this method.
    Object[] value = new Object[1];
    ref.addValueEventListener(new ValueEventListener() {
      @Override
      public void onDataChange(DataSnapshot snapshot) {
        value[0] = snapshot.getValue();
      }

      @Override
      public void onCancelled(DatabaseError error) {
      }
    });
    // Listener callbacks arrive on the main looper, which waitFor runs. If onCancelled fires
    // instead, value stays null and waitFor fails after 20 s.
    waitFor(() -> value[0] != null);
    return (Map<?, ?>) value[0];
  }
}
