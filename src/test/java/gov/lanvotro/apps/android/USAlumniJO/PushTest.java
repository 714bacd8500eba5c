/*
 * Checks the app's push handling under Robolectric. The first test looks at the manifest's routing
 * of Firebase message events and at what the messaging service posts. A data-only message posts
 * nothing, while a notification message posts one notification that opens MainActivity. The second
 * test logs in through the welcome screen's form. It then checks that the device's Firebase token
 * reaches both MainActivity and the user record stored on the backend.
 */
package gov.lanvotro.apps.android.USAlumniJO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.widget.EditText;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.RemoteMessage;

import gov.lanvotro.apps.android.USAlumniJO.alumni.jo.MyFirebaseMessagingService;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.activites.MainActivity;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.main_screen.HomeFragment;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class PushTest extends AppTest {

  @Test
  public void aNotificationMessagePostsOneThatOpensTheApp() {
    Context app = RuntimeEnvironment.getApplication();
    // The query is limited to this app's package, so the first match must be the app's own
    // service; if no service were declared for the action, get(0) would throw before the assert
    // runs.
    List<ResolveInfo> services = app.getPackageManager().queryIntentServices(
        new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName()), 0);
    assertEquals(MyFirebaseMessagingService.class.getName(), services.get(0).serviceInfo.name);

    MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
    NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    // The count is taken before the second message, so the later size of 1 can only come from the
    // notification message.
    service.onMessageReceived(new RemoteMessage.Builder("server").setData(Collections.singletonMap("room", "3-1")).build());
    assertEquals(0, shadowOf(manager).getAllNotifications().size());

    service.onMessageReceived(new RemoteMessage.Builder("server").setNotification("New event", "Meet-up on Friday").build());
    List<Notification> posted = shadowOf(manager).getAllNotifications();
    assertEquals(1, posted.size());
    Notification n = posted.get(0);
    assertEquals("101", n.getChannelId());
    assertEquals("New event", String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE)));
    assertEquals("Meet-up on Friday", String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT)));
    // The content intent is a PendingIntent, and its shadow gives back the Intent it wraps, whose
    // component shows that a tap opens MainActivity.
    assertEquals(MainActivity.class.getName(), shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
  }

  @Test
  public void logInSendsTheDevicePushToken() {
    MainActivity main = start();
    main.findViewById(R.id.login_btn).performClick();
    // The welcome screen's login button swaps in the login form, and the 300 ms idle lets that
    // happen before shown(main) is asked for its view.
    idle(300);
    View form = shown(main).requireView();
    ((EditText) form.findViewById(R.id.edittext_user_name)).setText(MAIL);
    ((EditText) form.findViewById(R.id.edittext_pass)).setText(PASS);
    form.findViewById(R.id.login_btn).performClick();
    waitFor(() -> shown(main) instanceof HomeFragment);

    // The token must be non-empty and identical in three places: Firebase, the activity's field,
    // and the first stored user's field_firebase_token on the backend.
    String token = FirebaseMessaging.getInstance().getToken().getResult();
    assertTrue(!token.isEmpty());
    assertEquals(token, main.firebaseInstanceIdToken);
    assertEquals(token, backend.state().getAsJsonArray("users").get(0).getAsJsonObject().get("field_firebase_token").getAsString());
    waitFor(() -> snackbar(main) == null); // "Login Success" is gone before the next test shows its own
  }
}
