/*
 * Robolectric tests of the two history screens, fed by writing records straight into the database
 * with Money.set and then reading rows back through each list's adapter. The pay log test writes
 * 16 entries and checks that the newest 15 form the first page and the oldest the second. It walks
 * the pages with the next and previous buttons, then checks the empty state for a fresh account.
 * The deposit and withdraw test opens the screen empty and writes three records while it is open.
 * It then checks how each row's status is chosen and that destroying the screen removes its
 * database listener.
 */
package com.altevio.minexhash.Transaction;

import static com.altevio.minexhash.Transaction.Money.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.altevio.minexhash.DataModel.DepositWithdrawDataModel;
import com.altevio.minexhash.R;
import com.altevio.minexhash.TestAccounts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import com.google.firebase.database.Listeners;

@RunWith(RobolectricTestRunner.class)
public class HistoryTest {

    /** The row at the position, bound by the list's own adapter. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static View row(RecyclerView list, int position) {
        // Builds and binds a fresh holder of view type 0 instead of reading laid-out children, so
        // it works even when the list has never been laid out; the raw types let that holder go
        // back into bindViewHolder.
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, 0);
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    public static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void payLogNewestFirstInPagesOf15() {
        String uid = TestAccounts.signInNew();
        // Keys run from 1700000000011 to 1700000000026 and values follow kind_amount_uid; for i =
        // 16 the value is Sent_16.0_4827310526, the newest entry, which the first row below must
        // show.
        for (int i = 1; i <= 16; i++) {
            set("User/" + uid + "/Transaction/Pay_Log/17000000000" + (10 + i), (i % 2 == 0 ? "Sent_" : "Received_") + i + ".0_48273105" + (10 + i));
        }
        Activity a = Robolectric.buildActivity(MinexPayLogActivity.class).setup().get();
        idle(3);
        RecyclerView list = a.findViewById(R.id.recycle_view);
        assertEquals(View.VISIBLE, list.getVisibility());
        // Sixteen entries give a full first page of 15 with one left over.
        assertEquals(15, list.getAdapter().getItemCount());
        View first = row(list, 0);
        assertEquals("Sent to,", text(first, R.id.category));
        assertEquals("4827310526", text(first, R.id.userID));
        assertEquals("16.0 USDT", text(first, R.id.amount));
        assertEquals("Received from,", text(row(list, 1), R.id.category));
        assertTrue(a.findViewById(R.id.btn_next).isEnabled());
        assertFalse(a.findViewById(R.id.btn_previous).isEnabled());

        a.findViewById(R.id.btn_next).performClick();
        idle(1);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("1.0 USDT", text(row(list, 0), R.id.amount));
        assertFalse(a.findViewById(R.id.btn_next).isEnabled());
        assertTrue(a.findViewById(R.id.btn_previous).isEnabled());
        // The second click lands on the first page, where previous is disabled; the list must
        // still show 15 rows afterward.
        a.findViewById(R.id.btn_previous).performClick();
        a.findViewById(R.id.btn_previous).performClick();
        idle(1);
        assertEquals(15, list.getAdapter().getItemCount());

        // A new account has no Pay_Log, so the list is hidden and the animation shows instead.
        TestAccounts.signInNew();
        a = Robolectric.buildActivity(MinexPayLogActivity.class).setup().get();
        idle(3);
        assertEquals(View.GONE, a.findViewById(R.id.recycle_view).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.lottieAnimationView).getVisibility());
    }

    @Test
    public void depositWithdrawHistoryNewestFirstWithStatus() {
        String uid = TestAccounts.signInNew();
        ActivityController<TransactionHistory> c = Robolectric.buildActivity(TransactionHistory.class).setup();
        Activity a = c.get();
        idle(1.5);
        RecyclerView list = a.findViewById(R.id.recycle_view);
        assertEquals(View.GONE, list.getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.lottieAnimationView).getVisibility());

        // These are written after the screen opened, so the rows below appear only because the
        // screen keeps listening to DW_History while open.
        String path = "User/" + uid + "/Transaction/DW_History/";
        set(path + "1700000000000", new DepositWithdrawDataModel("0xabc", "Deposit", "BNB Smart Chain (BEP20)", "null", "0xhash", 50, true));
        set(path + "1700000001000", new DepositWithdrawDataModel("Tabc", "Withdraw", "TRON (TRC20)", "null", "null", 25, false));
        set(path + "1700000002000", new DepositWithdrawDataModel("Tdef", "Withdraw", "TRON (TRC20)", "Wrong address", "null", 30, false));
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.lottieAnimationView).getVisibility());
        assertEquals(3, list.getAdapter().getItemCount());
        // Newest key first: row 0 is the record at 1700000002000 and row 2 the deposit at
        // 1700000000000.
        View cancelled = row(list, 0), pending = row(list, 1), done = row(list, 2);
        // A false flag with a reason other than the text null shows Cancelled with its reason;
        // with null it shows Pending and hides the reason line; a true flag shows Success.
        assertEquals("Cancelled", text(cancelled, R.id.status));
        assertEquals("Wrong address", text(cancelled, R.id.reason));
        assertEquals(View.VISIBLE, cancelled.findViewById(R.id.reason_layout).getVisibility());
        assertEquals("Pending", text(pending, R.id.status));
        assertEquals(View.GONE, pending.findViewById(R.id.reason_layout).getVisibility());
        assertEquals("25.0 $", text(pending, R.id.amount__));
        assertEquals("Success", text(done, R.id.status));
        assertEquals("Deposit", text(done, R.id.category));
        assertEquals("BNB Smart Chain (BEP20)", text(done, R.id.chain_name));
        assertEquals("0xabc", text(done, R.id.network_address));
        assertEquals("0xhash", text(done, R.id.trx));
        c.destroy();
        // Destroying the screen must leave no listener at the history path.
        assertEquals(0, Listeners.at("User/" + uid + "/Transaction/DW_History"));
    }
}
