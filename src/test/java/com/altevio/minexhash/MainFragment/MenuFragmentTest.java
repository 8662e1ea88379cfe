/*
 * Checks the menu tab. A dot follows the user's Notification/status flag, logging out after
 * confirming signs the user out and returns to LoginActivity, and destroying the activity removes
 * the status listener.
 */
package com.altevio.minexhash.MainFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.altevio.minexhash.LoginActivity;
import com.altevio.minexhash.MainActivity;
import com.altevio.minexhash.R;
import com.altevio.minexhash.TestAccounts;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Listeners;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MenuFragmentTest {

    @Test
    public void notificationDotFollowsStatusAndLogoutReturnsToLogin() {
        String uid = TestAccounts.signInNew();
        FirebaseDatabase db = FirebaseDatabase.getInstance("https://minexhash-default-rtdb.firebaseio.com");
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.btn_menu).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View dot = activity.findViewById(R.id.img_notification_status);

        // The dot shows while the status is true and hides when it is false, updating live.
        db.getReference("User/" + uid + "/Notification/status").setValue(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, dot.getVisibility());
        db.getReference("User/" + uid + "/Notification/status").setValue(false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, dot.getVisibility());

        // Logout asks for confirmation; after the confirm click and two seconds of idling the user
        // is signed out, login is started and main is finishing.
        activity.findViewById(R.id.btn_logout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void leftMenuRemovesItsListener() {
        String uid = TestAccounts.signInNew();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.get().findViewById(R.id.btn_menu).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Destroying the activity must remove the notification status listener; Listeners.at
        // counts the listeners still attached.
        controller.destroy();
        assertEquals(0, Listeners.at("User/" + uid + "/Notification/status"));
    }
}
