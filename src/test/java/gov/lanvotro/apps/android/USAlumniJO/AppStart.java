package gov.lanvotro.apps.android.USAlumniJO;

import androidx.fragment.app.Fragment;

import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.activites.MainActivity;

import org.junit.Test;

/**
 * The app's start in its host here: SplashActivity, then MainActivity, against the backend
 * stand-in; prints the screen reached. Run by the README's start command, not by `mvn test`.
 */
public class AppStart extends AppTest {

  @Test
  public void printsTheScreenReached() {
    MainActivity main = start();
    idle(2000);
    Fragment fragment = shown(main);
    System.out.println("Screen:  " + (fragment == null ? "none" : fragment.getClass().getSimpleName()));
    System.out.println("Toolbar: " + toolbarTitle(main));
    System.out.println("Texts:   " + (fragment == null ? "" : texts(fragment.getView())));
  }
}
