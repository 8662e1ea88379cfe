/*
 * Exercises the mining history screen against the database. Contracts are written under the
 * signed-in user's Mining node, keyed by their start time, and then the activity is built. Its two
 * tab fragments are read back as RecyclerViews through the rows and text helpers of the sibling
 * tests. The first test checks how contracts are split between the ongoing and completed tabs, the
 * figures shown, a bonus grant and the six-hour wait that follows it. The second counts listeners
 * on the Mining path to show that destroying the screen detaches them and stops later text
 * updates.
 */
package com.altevio.minexhash.Mining;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.altevio.minexhash.Investment.InvestmentHistoryActivityTest.rows;
import static com.altevio.minexhash.Investment.InvestmentHistoryActivityTest.text;
import static com.altevio.minexhash.Mining.MiningActivityTest.idle;

import android.app.Dialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.altevio.minexhash.DataModel.MiningDataModel;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


@RunWith(RobolectricTestRunner.class)
public class MiningHistoryTest {
    /**
     * One day in milliseconds. Contract start and end times are offsets from the current clock, so
     * the split into tabs never depends on a fixed date.
     */
    private static final long DAY = 86_400_000L;

    /**
     * Builds the stored String form of a contract through the model's own converter, so the test
     * writes exactly what the app parses. Only amount, start and end vary. The final 72.0 is the
     * figure the completed row later shows under xorb_mined.
     */
    static String contract(double amount, long start, long end) {
        return MiningDataModel.convertMiningData_to_String(new MiningDataModel(0, amount, 30, end, 2, 0, start, false, 72.0));
    }

    @Test
    public void historySplitsContractsAndGrantsOneBonusPerSixHours() {
        String uid = TestAccounts.signInNew();
        FirebaseDatabase db = FirebaseDatabase.getInstance("https://minexhash-default-rtdb.firebaseio.com");
        String base = "User/" + uid + "/Transaction/Mining/";
        long now = System.currentTimeMillis();
        // This contract ended a day ago, so it must land in the completed tab. The next two end 28
        // and 29 days from now and stay ongoing.
        db.getReference(base + (now - 31 * DAY)).setValue(contract(1.0, now - 31 * DAY, now - DAY));
        db.getReference(base + (now - 2 * DAY)).setValue(contract(2.0, now - 2 * DAY, now + 28 * DAY));
        db.getReference(base + (now - DAY)).setValue(contract(3.0, now - DAY, now + 29 * DAY));
        idle(0);

        MiningHistory activity = Robolectric.buildActivity(MiningHistory.class).setup().get();
        idle(1600);
        // Fragment 0 is read as the ongoing tab and fragment 1 as the completed one.
        RecyclerView ongoing = rows(activity.getSupportFragmentManager().getFragments().get(0));
        assertEquals(2, ongoing.getChildCount());
        // Rows run newest first: the contract started a day ago (3.0) comes before the one started
        // two days ago (2.0).
        assertEquals("3.0", text(ongoing, 0, R.id.total_cost));
        assertEquals("2.0", text(ongoing, 1, R.id.total_cost));
        // The hourly return of the 3.0 contract is printed with six decimals.
        assertEquals("0.100000", text(ongoing, 0, R.id.hourly_return));
        RecyclerView complete = rows(activity.getSupportFragmentManager().getFragments().get(1));
        assertEquals(1, complete.getChildCount());
        assertEquals("Complete", text(complete, 0, R.id.tv_status));
        assertEquals("72.0", text(complete, 0, R.id.xorb_mined));

        // A first claim on the newest contract is granted. Its stored record is then read back:
        // ads_count must be 1, and last_activity must be stamped no earlier than the test's own
        // start time.
        ongoing.getChildAt(0).findViewById(R.id.get_extra_btn).performClick();
        idle(0);
        assertEquals("Reward Granted!", ShadowToast.getTextOfLatestToast());
        Task<DataSnapshot> task = db.getReference(base + (now - DAY)).get();
        idle(0);
        MiningDataModel claimed = new MiningDataModel(task.getResult().getValue(String.class));
        assertEquals(1, claimed.getAds_count());
        assertTrue(claimed.getLast_activity() >= now);
        // The list is fetched again so the check sees the rows as they are after the claim; the
        // bonuscoin label must now read 4.
        ongoing = rows(activity.getSupportFragmentManager().getFragments().get(0));
        assertEquals("4", text(ongoing, 0, R.id.bonuscoin));

        // A second claim straight after is refused with a wait dialog. Only seconds have passed of
        // the six-hour gap, so the countdown starts at 05:59. The seconds are left unchecked
        // because they depend on timing.
        ongoing.getChildAt(0).findViewById(R.id.get_extra_btn).performClick();
        Dialog wait = ShadowDialog.getLatestDialog();
        assertEquals("Please Wait!", ((TextView) wait.findViewById(R.id.txt_title)).getText().toString());
        assertTrue(((TextView) wait.findViewById(R.id.txt_message)).getText().toString()
                .startsWith("Your next bonus will be available in 05:59:"));
    }

    @Test
    public void leavingTheHistoryEarlyOrLateStopsTheTabsWork() {
        String path = "User/" + TestAccounts.signInNew() + "/Transaction/Mining";
        long now = System.currentTimeMillis();
        MiningActivityTest.set(path + "/" + now, contract(2.0, now, now + 29 * DAY));
        // This screen is torn down right after setup, before its loads are let run. It must leave
        // no listener behind and change nothing later.
        Robolectric.buildActivity(MiningHistory.class).setup().pause().stop().destroy();
        idle(1600);

        ActivityController<MiningHistory> screen = Robolectric.buildActivity(MiningHistory.class).setup();
        idle(1600);
        TextView change = rows(screen.get().getSupportFragmentManager().getFragments().get(0)).getChildAt(0).findViewById(R.id.hash_change_rate_txt);
        // While the second screen is live, two listeners sit on the Mining path.
        assertEquals(2, Listeners.at(path));
        screen.pause().stop().destroy();
        // The hash-change text is captured at destroy time. After 4000 ms it must be unchanged and
        // the listener count back to zero, which shows the tabs' work ends with the activity.
        String shown = change.getText().toString();
        idle(4000);
        assertEquals(shown, change.getText().toString());
        assertEquals(0, Listeners.at(path));
    }
}
