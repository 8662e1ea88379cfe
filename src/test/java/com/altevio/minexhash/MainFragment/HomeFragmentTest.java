/*
 * Checks the home tab. It shows the profile's first name, UID and live wallet balance, stores a
 * messaging token in the profile, and sends the user to MaintenanceActivity whenever the shared
 * maintenance flag turns true. The maintenance screen in turn returns to main when the flag
 * clears. The second test checks that destroying home removes its wallet listener and leaves no
 * maintenance listener behind, even for an activity destroyed before its maintenance check began.
 */
package com.altevio.minexhash.MainFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.altevio.minexhash.MainFragment.WalletFragmentTest.text;
import static com.altevio.minexhash.Mining.MiningActivityTest.idle;
import static org.robolectric.Shadows.shadowOf;

import com.altevio.minexhash.DataModel.UserBalanceModel;
import com.altevio.minexhash.MainActivity;
import com.altevio.minexhash.MaintenanceActivity;
import com.altevio.minexhash.R;
import com.altevio.minexhash.TestAccounts;
import com.google.android.gms.tasks.Task;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Listeners;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    /**
     * One database handle serves both tests and setMaintenance.
     */
    private static final FirebaseDatabase db = FirebaseDatabase.getInstance("https://minexhash-default-rtdb.firebaseio.com");

    @Test
    public void homeShowsProfileAndWalletStoresTokenAndFollowsMaintenance() {
        String uid = TestAccounts.signInNew();
        Map<String, Object> profile = new HashMap<>();
        profile.put("Name", "Alice Tester");
        profile.put("UID", "1122334455");
        db.getReference("User/" + uid + "/Profile").setValue(profile);
        // The first constructor argument is the current balance shown below.
        db.getReference("User/" + uid + "/Wallet").setValue(new UserBalanceModel(42.5, 0, 0, 0));

        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = first.get();
        idle(1600);
        // Only the first word of the stored Name is shown.
        assertEquals("Alice", text(activity, R.id.user_name_txt));
        assertEquals("1122334455", text(activity, R.id.user_uniqueID_txt));
        assertEquals("42.5", text(activity, R.id.current_balance_txt));

        // The balance label follows the wallet listener without the screen being reopened.
        db.getReference("User/" + uid + "/Wallet/currentBalance").setValue(50.25);
        idle(0);
        assertEquals("50.25", text(activity, R.id.current_balance_txt));

        // Home writes a token under Profile/FCM_token; only its presence is checked, since its
        // value varies.
        Task<DataSnapshot> token = db.getReference("User/" + uid + "/Profile/FCM_token").get();
        idle(0);
        assertNotNull(token.getResult().getValue(String.class));

        // the seed's shared maintenance flag, put back to false at the end
        try {
            // Turning the flag on sends home to MaintenanceActivity within the 3.5 s idle and
            // finishes it.
            setMaintenance(true);
            idle(3500);
            assertEquals(MaintenanceActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            assertTrue(activity.isFinishing());

            // The maintenance screen stays while the flag is true and starts main once it clears.
            MaintenanceActivity screen = Robolectric.buildActivity(MaintenanceActivity.class).setup().get();
            idle(0);
            assertFalse(screen.isFinishing());
            setMaintenance(false);
            idle(0);
            assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

            // a second window: the destroyed first Home's listener is gone, the new Home redirects
            first.destroy();
            // The new home is idled past 5.5 s before the flag is set, so its maintenance listener
            // is in place; only it can redirect.
            MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
            idle(5500);
            setMaintenance(true);
            idle(0);
            assertEquals(MaintenanceActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
            assertTrue(again.isFinishing());
        } finally {
            // Runs even when an assertion fails, so the shared flag never stays on for other
            // tests.
            setMaintenance(false);
            idle(0);
        }
    }

    @Test
    public void leftHomeCancelsItsLoadsAndRemovesItsListeners() {
        String uid = TestAccounts.signInNew();
        // Baseline count for the shared maintenance path, which other activities may also be
        // watching.
        int maintenance = Listeners.at("Admin/app_server/Maintenance/status");
        Robolectric.buildActivity(MainActivity.class).setup().destroy(); // left before its maintenance check
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        // After 5.1 s home has attached exactly one wallet listener.
        idle(5100);
        assertEquals(1, Listeners.at("User/" + uid + "/Wallet"));
        home.destroy();
        assertEquals(0, Listeners.at("User/" + uid + "/Wallet"));
        // The maintenance count is back at its baseline, so neither activity left its listener
        // attached.
        assertEquals(maintenance, Listeners.at("Admin/app_server/Maintenance/status"));
    }

    /**
     * Writes the flag that both MainActivity and MaintenanceActivity react to above.
     */
    private static void setMaintenance(boolean status) {
        db.getReference("Admin/app_server/Maintenance/status").setValue(status);
    }
}
