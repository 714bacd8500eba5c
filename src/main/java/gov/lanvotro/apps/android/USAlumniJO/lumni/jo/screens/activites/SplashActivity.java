package gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.activites;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import gov.lanvotro.apps.android.USAlumniJO.R;

public class SplashActivity extends LocalizationHandlerActivity
{

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // show the splash on a fresh start or from the home screen, otherwise go straight on
        switch (getLastUserState())
        {
            case "HOME_SCREEN":
            case "":
                showSplashImage();
                goToMainScreenDelayed();
                break;

            default:
                goToMainScreen();
        }
    }

    public void showSplashImage() {
        setContentView(R.layout.screen_splash);
    }

    private void goToMainScreenDelayed() {
        // The no-argument Handler posts to the current thread's looper, here the main thread. The
        // delay is 1000 ms. A splash left (Back) or rebuilt (rotation) by then is destroyed and
        // goes nowhere.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isDestroyed()) goToMainScreen();
            }
        }, 1000);
    }

    private void goToMainScreen() {
        startActivity(new Intent(this, MainActivity.class));
        // Finishing removes the splash from the back stack, so Back from MainActivity does not
        // return here.
        finish();
    }
}
