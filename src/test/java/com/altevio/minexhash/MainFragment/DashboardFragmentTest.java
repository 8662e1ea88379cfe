/*
 * Checks the dashboard tab against investment and mining records seeded as underscore-joined
 * strings. The card shows the newest ongoing investment or, with none ongoing, the newest
 * completed one. The totals sum amounts and actual returns over all investments, and the mining
 * figures come only from the machine still running. The second test checks that destroying the
 * activity removes both database listeners and stops the periodic hash-rate updates.
 */
package com.altevio.minexhash.MainFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.altevio.minexhash.Mining.MiningActivityTest.idle;
import static com.altevio.minexhash.MainFragment.WalletFragmentTest.text;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import com.altevio.minexhash.MainActivity;
import com.altevio.minexhash.R;
import com.altevio.minexhash.TestAccounts;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Listeners;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class DashboardFragmentTest {

    @Test
    public void dashboardShowsNewestInvestmentTotalsAndRunningMining() {
        String uid = TestAccounts.signInNew();
        FirebaseDatabase db = FirebaseDatabase.getInstance("https://minexhash-default-rtdb.firebaseio.com");
        String investments = "User/" + uid + "/Transaction/Investment/";
        String mining = "User/" + uid + "/Transaction/Mining/";
        long now = System.currentTimeMillis(), day = 86_400_000L;
        // actual_return _ amount _ end _ max_return _ month _ package _ percentage _ start _ status
        db.getReference(investments + "1").setValue("50.0_100.0_" + (now - day) + "_120.0_1_Bronze_7.0_" + (now - 31 * day) + "_true");
        db.getReference(investments + "2").setValue("0.0_500.0_" + (now + 60 * day) + "_600.0_3_Silver_7.3_" + (now - day) + "_false");
        // ads _ amount _ duration _ end _ hash_rate _ last_activity _ start _ status _ xorb_reward
        db.getReference(mining + "1").setValue("0_10.0_2_" + (now + day) + "_3_" + now + "_" + (now - day) + "_false_48.0");
        db.getReference(mining + "2").setValue("0_10.0_2_" + (now - day) + "_5_" + now + "_" + (now - 3 * day) + "_true_48.0");

        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.btn_dashboard).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The card shows the ongoing investment: its max return, since nothing is earned yet, and
        // 3 months shown as 90 days.
        assertEquals("Silver", text(activity, R.id.tv_package_name));
        assertEquals("Ongoing", text(activity, R.id.tv_investment_status));
        assertEquals("500.0", text(activity, R.id.tv_invest_amount));
        assertEquals("600.0", text(activity, R.id.tv_max_or_actual_amount));
        assertEquals("90 Days", text(activity, R.id.tv_period));
        assertEquals("7.3", text(activity, R.id.tv_return_percent));
        // Totals run over both investments: 100 + 500 = 600 invested and 50 + 0 = 50 earned.
        assertEquals("600.0", text(activity, R.id.tv_total_investment));
        assertEquals("50.0", text(activity, R.id.tv_total_earn));
        // Only the running machine counts; 1.0000 per hour matches its 48.0 reward spread over 2 ×
        // 24 hours.
        assertEquals("3.0000 Th/s", text(activity, R.id.tv_currentHashrate));
        assertEquals("1.0000 Xorb", text(activity, R.id.tv_per_hour_xor));
        assertEquals("18", text(activity, R.id.tv_running_machine));

        // After two seconds of ticks the hash rate label switches to a "TH/s" form and a signed
        // change with five decimals appears; the pattern also accepts a comma as the decimal mark.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertTrue(text(activity, R.id.tv_changed_hashRate).matches("[+-]0[.,]\\d{5}%"));
        assertTrue(text(activity, R.id.tv_currentHashrate).endsWith(" TH/s"));

        // none ongoing: the newest completed one, with its actual return
        db.getReference(investments + "2").setValue("80.0_500.0_" + (now - 1000) + "_600.0_3_Silver_7.3_" + (now - 91 * day) + "_true");
        // Investment 2 is now completed and none is ongoing, so the card falls back to it and
        // shows its actual return of 80.0; total earned becomes 50 + 80 = 130.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Silver", text(activity, R.id.tv_package_name));
        assertEquals("Completed", text(activity, R.id.tv_investment_status));
        assertEquals("80.0", text(activity, R.id.tv_max_or_actual_amount));
        assertEquals("130.0", text(activity, R.id.tv_total_earn));
    }

    @Test
    public void leftDashboardStopsItsTicksAndListeners() {
        String uid = TestAccounts.signInNew();
        FirebaseDatabase db = FirebaseDatabase.getInstance("https://minexhash-default-rtdb.firebaseio.com");
        String investment = "User/" + uid + "/Transaction/Investment", mining = "User/" + uid + "/Transaction/Mining";
        long now = System.currentTimeMillis(), day = 86_400_000L;
        // One running machine gives the dashboard something to tick.
        db.getReference(mining + "/1").setValue("0_10.0_2_" + (now + day) + "_3_" + now + "_" + (now - day) + "_false_48.0");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.get().findViewById(R.id.btn_dashboard).performClick();
        idle(0);
        // The view is kept so its text can still be read after the activity is gone.
        TextView rate = controller.get().findViewById(R.id.tv_currentHashrate);

        // After destroy both paths have no listeners, so the later write reaches nothing, and four
        // seconds of idling leave the label in its first form.
        controller.destroy();
        assertEquals(0, Listeners.at(investment));
        assertEquals(0, Listeners.at(mining));
        db.getReference(investment + "/1").setValue("0.0_500.0_" + (now + 60 * day) + "_600.0_3_Silver_7.3_" + (now - day) + "_false");
        idle(4000);
        assertEquals("3.0000 Th/s", rate.getText().toString()); // no more ticks
    }
}
