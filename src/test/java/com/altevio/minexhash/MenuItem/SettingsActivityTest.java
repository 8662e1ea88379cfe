/*
 * Checks the settings screen's PIN setup button and notification permission switch. The PIN is
 * read from the user's profile each time the button is clicked and passed to SetupPinActivity. The
 * switch requests POST_NOTIFICATIONS and follows the granted state when the screen resumes.
 */
package com.altevio.minexhash.MenuItem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.TextView;

import com.altevio.minexhash.R;
import com.altevio.minexhash.SetupPinActivity;
import com.altevio.minexhash.TestAccounts;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    @Test
    public void setupPinGetsTheStoredPinAndTheSwitchAsksForNotifications() {
        String uid = TestAccounts.signInNew();
        // The controller is kept so the activity can be paused and resumed at the end.
        ActivityController<SettingsActivity> controller = Robolectric.buildActivity(SettingsActivity.class).setup();
        SettingsActivity activity = controller.get();
        assertEquals("Version 1.0", ((TextView) activity.findViewById(R.id.versionID)).getText().toString());

        // The click reads the PIN from the database and passes it as the PIN extra, so an idle is
        // needed before the started intent exists.
        activity.findViewById(R.id.btn_setupPIN).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(SetupPinActivity.class.getName(), started.getComponent().getClassName());
        // With no PIN stored, the extra is expected to be "404".
        assertEquals("404", started.getStringExtra("PIN"));

        // After a PIN is written, the next click carries it, so the value is read per click and
        // not once at start-up.
        FirebaseDatabase.getInstance(activity.getString(R.string.firebase_url)).getReference("User/" + uid + "/Profile/PIN").setValue("13579");
        activity.findViewById(R.id.btn_setupPIN).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("13579", shadowOf(activity).getNextStartedActivity().getStringExtra("PIN"));

        SwitchMaterial permission = activity.findViewById(R.id.btn_notificationPermission);
        // Starts unchecked because the permission is not granted in a fresh environment.
        assertFalse(permission.isChecked());
        permission.performClick();
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        // A denial delivered for request code 101 leaves the switch off.
        activity.onRequestPermissionsResult(101, new String[]{Manifest.permission.POST_NOTIFICATIONS}, new int[]{PackageManager.PERMISSION_DENIED});
        assertFalse(permission.isChecked());
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // Pausing and resuming makes the screen re-read the now granted permission, which turns
        // the switch on.
        controller.pause().resume();
        assertTrue(permission.isChecked());
    }
}
