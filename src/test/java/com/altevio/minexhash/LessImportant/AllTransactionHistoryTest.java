/*
 * Checks the transaction history screen. An account with no log shows the empty animation instead
 * of the list. A 31-entry log is listed newest first in pages of 15, and next and previous are
 * enabled only where a page exists in that direction. Entries are seeded as keyed strings of the
 * form type_amount_USDT and read back as a category and an amount per row.
 */
package com.altevio.minexhash.LessImportant;

import static com.altevio.minexhash.Transaction.HistoryTest.row;
import static com.altevio.minexhash.Transaction.HistoryTest.text;
import static com.altevio.minexhash.Transaction.Money.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.altevio.minexhash.R;
import com.altevio.minexhash.TestAccounts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AllTransactionHistoryTest {

    @Test
    public void logNewestFirstInPagesOf15() {
        // A fresh account has no log, so the list is hidden and the animation shown.
        TestAccounts.signInNew();
        Activity empty = Robolectric.buildActivity(AllTransactionHistory.class).setup().get();
        idle(3);
        assertEquals(View.GONE, empty.findViewById(R.id.recyclerview).getVisibility());
        assertEquals(View.VISIBLE, empty.findViewById(R.id.lottieAnimationView).getVisibility());

        String uid = TestAccounts.signInNew();
        // Keys run from 1700000000011 to 1700000000041; the last and largest, i = 31, is the only
        // Deposit, so it must head the newest-first list.
        for (int i = 1; i <= 31; i++) {
            set("User/" + uid + "/Transaction/Log/17000000000" + (10 + i), (i == 31 ? "Deposit_" : "Mining_") + i + "_USDT");
        }
        Activity a = Robolectric.buildActivity(AllTransactionHistory.class).setup().get();
        idle(3);
        RecyclerView list = a.findViewById(R.id.recyclerview);
        // 31 entries fill pages of 15, 15 and 1; the first row splits "Deposit_31_USDT" into
        // category and amount.
        assertEquals(15, list.getAdapter().getItemCount());
        assertEquals("Deposit", text(row(list, 0), R.id.category));
        assertEquals("31 USDT", text(row(list, 0), R.id.amount));
        // On the first page only next is enabled.
        assertFalse(a.findViewById(R.id.btn_previous).isEnabled());
        // Two next presses reach page 3, which holds only the oldest entry, i = 1, and disables
        // next.
        for (int page = 2; page <= 3; page++) {
            assertTrue(a.findViewById(R.id.btn_next).isEnabled());
            a.findViewById(R.id.btn_next).performClick();
            idle(1);
        }
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("1 USDT", text(row(list, 0), R.id.amount));
        assertFalse(a.findViewById(R.id.btn_next).isEnabled());
        assertTrue(a.findViewById(R.id.btn_previous).isEnabled());
        // One press goes back to page 2, then two more come before idling; the list ends on a full
        // page of 15 again.
        a.findViewById(R.id.btn_previous).performClick();
        idle(1);
        a.findViewById(R.id.btn_previous).performClick();
        a.findViewById(R.id.btn_previous).performClick();
        idle(1);
        assertEquals(15, list.getAdapter().getItemCount());
    }
}
