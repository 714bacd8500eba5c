/*
 * Shows the welcome layout that comes before sign-in, through view binding. Taps on its two
 * buttons go to the log-in or registration screen through the base fragment's setFragment. On each
 * resume it hides the back and drawer buttons and clears the toolbar title.
 */
package gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.welcome;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import gov.lanvotro.apps.android.USAlumniJO.databinding.ScreenWelcomeBinding;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.BaseFragment;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.login.LogInFragment;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.registration.RegistrationFragment;

// The app's welcome screen: the first screen before sign-in, leading to log in or register.
public class WelcomeFragment extends BaseFragment {

    private ScreenWelcomeBinding binding;

    public static WelcomeFragment newInstance() {
        return new WelcomeFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = ScreenWelcomeBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The listeners are set here rather than in onCreateView's return path, because binding is
        // only filled once onCreateView has run.
        binding.loginBtn.setOnClickListener(v -> setFragment(LogInFragment.newInstance()));
        binding.regBtn.setOnClickListener(v -> setFragment(RegistrationFragment.newInstance()));
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs in onResume rather than once, so the toolbar is reset again when the user
        // comes back from log-in or registration with the back key.
        setBackButtonVisibility(View.GONE);
        setDrawerButtonVisibility(View.GONE);
        toolBarTitle(null);
    }
}
