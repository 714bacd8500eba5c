/*
 * Confirmation screen shown after a reset email is sent; its login button opens the log-in screen
 * through setFragment, and resuming the screen shows the back button.
 */
package gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.forget_password;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import gov.lanvotro.apps.android.USAlumniJO.R;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.BaseFragment;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.login.LogInFragment;

public class SentForgotPasswordFragment extends BaseFragment {

    private View login_btn;

    public static SentForgotPasswordFragment newInstance() {

        return new SentForgotPasswordFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        // Inflates the sent-confirmation layout, which must contain login_btn for onViewCreated to
        // find.
        return inflater.inflate(R.layout.screen_forgot_password_sent, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        login_btn = view.findViewById(R.id.login_btn);

        login_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens a new LogInFragment instance, passing the true flag through to the base
                // class's setFragment.
                setFragment(LogInFragment.newInstance(), true);
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();

        setBackButtonVisibility(View.VISIBLE);

    }

}
