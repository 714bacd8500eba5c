/*
 * Adds nothing to BaseActivity: its onCreate only passes the saved state to the superclass.
 */
package gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.activites;

import android.os.Bundle;

public class PermissionsHandlerActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
