/*
 * Tests the investment history screen against seeded records. Three investments are written under
 * the user's Transaction/Investment node, the activity is built, and the main looper is advanced
 * so both tabs load. The helpers lay a tab's RecyclerView out at a fixed size so every row exists
 * as a child view that can be read by index. A second test counts the listeners on the investment
 * path to check that the tabs attach two and remove both when the activity is destroyed.
 */
package com.altevio.minexhash.Investment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.altevio.minexhash.DataModel.InvestmentDataModel;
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
public class InvestmentHistoryActivityTest {
    private static final long DAY = 86_400_000L;

    static String seed(long start, long end, String name, double amount) {
        // Only start, end, name and amount vary between records; the completed row's expected
        // "12.5" matches the fixed first argument.
        return InvestmentDataModel.DataModelToString(12.5, amount, end, 21.0, 1, name, 7.0, start, false);
    }

    /** Rows of the tab's list, laid out the way the screen shows them. */
    public static RecyclerView rows(Fragment tab) {
        RecyclerView list = tab.requireView().findViewById(R.id.recycle_view);
        // A RecyclerView creates child views only for rows that fit, so 1080 wide by up to 20000
        // tall lays out every seeded row.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 20000);
        return list;
    }

    public static String text(RecyclerView list, int row, int id) {
        // The child index equals the adapter position only because the list has not scrolled.
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    @Test
    public void historySplitsByEndTimeWithStatusAndSharesProfit() {
        String uid = TestAccounts.signInNew();
        long now = System.currentTimeMillis();
        FirebaseDatabase db = FirebaseDatabase.getInstance("https://minexhash-default-rtdb.firebaseio.com");
        db.getReference("User/" + uid + "/Profile/Referral_Code").setValue("TESTREF1");
        String base = "User/" + uid + "/Transaction/Investment/";
        // Records are keyed by start time in milliseconds. Bronze ran from 31 days ago until
        // yesterday and has ended, Silver started yesterday and ends in 29 days, and Gold starts
        // an hour from now.
        db.getReference(base + (now - 31 * DAY)).setValue(seed(now - 31 * DAY, now - DAY, "Bronze", 100.0));
        db.getReference(base + (now - DAY)).setValue(seed(now - DAY, now + 29 * DAY, "Silver", 500.0));
        db.getReference(base + (now + 3_600_000L)).setValue(seed(now + 3_600_000L, now + 30 * DAY, "Gold", 1000.0));
        shadowOf(Looper.getMainLooper()).idle();

        InvestmentHistoryActivity activity = Robolectric.buildActivity(InvestmentHistoryActivity.class).setup().get();
        // Advances the main looper clock by 1600 ms so both posted and delayed work from setup has
        // run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));

        Fragment active = activity.getSupportFragmentManager().getFragments().get(0);
        Fragment complete = activity.getSupportFragmentManager().getFragments().get(1);
        assertTrue(active instanceof ActiveInvestmentFragment);
        RecyclerView activeRows = rows(active);
        // Rows are split by end time: Silver and Gold have not ended and appear here, and Bronze
        // appears only in the completed tab.
        assertEquals(2, activeRows.getChildCount());
        // Gold comes first, so the latest start is listed first; its start is still ahead, hence
        // Starting Soon.
        assertEquals("Gold", text(activeRows, 0, R.id.tv_package_name));
        assertEquals("Starting Soon", text(activeRows, 0, R.id.tv_investment_status));
        assertEquals("Max Profit (USDT)", text(activeRows, 0, R.id.tv_profit_title));
        assertEquals("Ongoing", text(activeRows, 1, R.id.tv_investment_status));
        // Silver runs from one day ago to 29 days ahead, which is 30 days in all.
        assertEquals("30 Days", text(activeRows, 1, R.id.tv_period));

        RecyclerView completeRows = rows(complete);
        assertEquals(1, completeRows.getChildCount());
        assertEquals("Complete", text(completeRows, 0, R.id.tv_investment_status));
        assertEquals("Actual Profit (USDT)", text(completeRows, 0, R.id.tv_profit_title));
        assertEquals("12.5", text(completeRows, 0, R.id.tv_max_or_actual_amount));
        View share = completeRows.getChildAt(0).findViewById(R.id.layout_share_profit);
        assertEquals(View.VISIBLE, share.getVisibility());

        // Sharing must open a chooser around a PNG send intent whose text contains the user's
        // referral code and whose stream URI ends in share_profit_image.png.
        share.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/png", send.getType());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("TESTREF1"));
        assertTrue(((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).toString().endsWith("share_profit_image.png"));
    }

    @Test
    public void leavingTheHistoryRemovesTheTabsListeners() {
        String path = "User/" + TestAccounts.signInNew() + "/Transaction/Investment";
        ActivityController<InvestmentHistoryActivity> screen = Robolectric.buildActivity(InvestmentHistoryActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        // Each of the two tabs holds one listener on the investment path while the screen is open,
        // and destroying the screen must remove both.
        assertEquals(2, Listeners.at(path));
        screen.pause().stop().destroy();
        assertEquals(0, Listeners.at(path));
    }
}
