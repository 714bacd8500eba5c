/*
 * Runs fragment navigation inside one container. startFragment replaces the container's content
 * and adds each fragment to the back stack under its class's simple name, optionally emptying the
 * stack first. Back presses go to a registered listener, or else pop the stack and finish the
 * activity once a single entry remains.
 */
package gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.activites;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import gov.lanvotro.apps.android.USAlumniJO.R;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.BaseFragment;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.tools_and_helpers.ViewTools;

public class FragmentsHandlerActivity extends LocalizationHandlerActivity {

    /**
     * A single listener; while set it takes every back press, including those from
     * removeCurrentFragment.
     */
    private FragmantBackButtonListener fragmantBackButtonListener;

    public void removeCurrentFragment() {
        // Because this goes through onBackPressed, a registered listener intercepts it too.
        onBackPressed();
    }


    public void setFragmantBackButtonListener(FragmantBackButtonListener fragmantBackButtonListener) {
        this.fragmantBackButtonListener = fragmantBackButtonListener;
    }

    public void startFragment(BaseFragment fragment) {
        startFragment(fragment,null,false);
    }
    public void startFragment(BaseFragment fragment, boolean removeCurrent) {
        startFragment(fragment,null,removeCurrent);
    }

    public void startFragment(BaseFragment fragment, Bundle bundle, boolean removeCurrent) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        ViewTools.hideKeyboard(this);

        // The keyboard is hidden even when no fragment is given.
        if (fragment == null) {
            return;
        }
        if (removeCurrent) {
            // Pops every entry synchronously, so the new fragment becomes the only one and the
            // next back press finishes the activity.
            fragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }

        if (bundle != null) {
            fragment.setArguments(bundle);
        }

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Only the enter and pop-exit animations are set; the other two slots are 0.
        transaction.setCustomAnimations(R.anim.slide_enter,0,0,R.anim.slide_popexit);
        transaction.addToBackStack(fragment.getClass().getSimpleName());
        transaction.replace(R.id.activity_home_fragment_container, fragment, fragment.getClass().getSimpleName());
        // Allows a commit after state is saved, at the cost that the transaction can be lost when
        // state is restored.
        transaction.commitAllowingStateLoss();

    }


    @Override
    public void onBackPressed() {
        //closing the last fragment on the back stack finishes the activity
        if (fragmantBackButtonListener != null) {
            fragmantBackButtonListener.onBackPressed();
        } else {
            // For example, after two startFragment calls the count is 2, so back pops to the first
            // fragment; at 1, finish() runs instead of leaving the container empty.
            if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
                finish();
            } else super.onBackPressed();
        }
    }

    public interface FragmantBackButtonListener {
        void onBackPressed();
    }
}
