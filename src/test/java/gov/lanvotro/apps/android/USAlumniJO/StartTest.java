/*
 * Checks the first screen MainActivity picks on launch. With nothing stored it shows the welcome
 * fragment with its login and register buttons. With a stored login it shows the home fragment
 * under the welcome-back title, with events as the first drawer item.
 */
package gov.lanvotro.apps.android.USAlumniJO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.activites.MainActivity;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.drawer.CustomDrawerItem;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.welcome.WelcomeFragment;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.main_screen.HomeFragment;

import org.junit.Test;

public class StartTest extends AppTest {

  @Test
  public void freshInstallShowsWelcome() {
    MainActivity main = start();
    assertTrue(shown(main) instanceof WelcomeFragment);
    assertNotNull(main.findViewById(R.id.login_btn));
    assertNotNull(main.findViewById(R.id.reg_btn));
  }

  @Test
  public void storedLoginShowsHomeWithTheDrawer() throws Exception {
    // The login has to be stored before start(), because the activity chooses its first screen as
    // it starts.
    storeLogin();
    MainActivity main = start();
    assertTrue(shown(main) instanceof HomeFragment);
    assertEquals(main.getString(R.string.welcome_back), toolbarTitle(main));
    // getText() returns a CharSequence, so String.valueOf turns it into a String that assertEquals
    // can compare with the resource string.
    assertEquals(main.getString(R.string.drawer_item_events),
        String.valueOf(((CustomDrawerItem) main.getDrawer().getDrawerItems().get(0)).getName().getText()));
  }
}
