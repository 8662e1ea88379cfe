/*
 * Drives the wallet tab of the main screen under Robolectric against the database. The tests check
 * the balances shown, the transaction log, Xorb conversion and the commission transfer. Each test
 * signs in a fresh user, seeds that user's Wallet node and related rows, then opens the tab. It
 * then uses confirm to fill in and submit an amount sheet, and reads the results back through
 * wallet and the latest dialog. The main looper only moves when idle (shared from
 * MiningActivityTest) is called, so every database write and every delayed step needs an idle
 * before its result can be read.
 */
package com.altevio.minexhash.MainFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static com.altevio.minexhash.Mining.MiningActivityTest.idle;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.altevio.minexhash.DataModel.UserBalanceModel;
import com.altevio.minexhash.MainActivity;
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

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class WalletFragmentTest {

    /**
     * One handle shared by every test in the class. The tests stay apart only because each signs
     * in a new uid and writes under User/<uid>.
     */
    private static final FirebaseDatabase db = FirebaseDatabase.getInstance("https://minexhash-default-rtdb.firebaseio.com");

    static String text(Object holder, int id) {
        // Reads from either an Activity or a Dialog, so one helper serves both screen fields and
        // result dialogs. Any other holder type throws ClassCastException.
        View v = holder instanceof Activity ? ((Activity) holder).findViewById(id) : ((Dialog) holder).findViewById(id);
        // Returns null when the view is missing or is not a TextView, because instanceof is false
        // for null.
        return v instanceof TextView ? ((TextView) v).getText().toString() : null;
    }

    private static double wallet(String uid, String key) {
        Task<DataSnapshot> task = db.getReference("User/" + uid + "/Wallet/" + key).get();
        // get() completes only once the paused main looper runs, so the result is read after
        // idle(0).
        idle(0);
        // Unboxing into a double throws NullPointerException when the key holds no value.
        return task.getResult().getValue(Double.class);
    }

    /** Signs in a new user with the given wallet, opens the Wallet tab and waits for its loads. */
    private static Activity openWallet(String uid, UserBalanceModel balance) {
        // The seed is written before the activity is built, so the tab's first load already sees
        // it.
        db.getReference("User/" + uid + "/Wallet").setValue(balance);
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.btn_wallet).performClick();
        // Advances the paused looper by 3.1 s, which the tests rely on to let every delayed load
        // of the tab run before any view is asserted.
        idle(3100);
        return activity;
    }

    /** Opens a bottom sheet by its button, enters the amount and confirms; returns the sheet. */
    private static Dialog confirm(Activity activity, int button, String amount) {
        activity.findViewById(button).performClick();
        idle(0);
        // Takes whichever dialog was shown last. A previous sheet therefore has to be cancelled
        // first (error does this), or the amount would go into a stale one.
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((TextView) sheet.findViewById(R.id.et_amount)).setText(amount);
        sheet.findViewById(R.id.confirm_btn).performClick();
        idle(0);
        return sheet;
    }

    private static String error(Dialog sheet) {
        // The error is read before the sheet is cancelled, so the next confirm finds a fresh
        // sheet. A null result means the amount passed validation.
        CharSequence error = ((TextView) sheet.findViewById(R.id.et_amount)).getError();
        sheet.cancel();
        return error == null ? null : error.toString();
    }

    @Test
    public void walletShowsBalancesAndLogAndConvertsXorb() {
        String uid = TestAccounts.signInNew();
        // Log rows are category, amount and unit joined by underscores, keyed by timestamp. The
        // keys here run from 1700000000000 to 1700000000004, so their order is known.
        String[] rows = {"Deposit_10_USDT", "Withdraw_5_USDT", "Sent_1_USDT", "Bonus_2_USDT", "Mining_3_USDT"};
        for (int i = 0; i < rows.length; i++) {
            db.getReference("User/" + uid + "/Transaction/Log/170000000000" + i).setValue(rows[i]);
        }
        Activity activity = openWallet(uid, new UserBalanceModel(100, 5, 200, 5000));

        // The total is the three USDT figures added: 100 available + 5 locked + 200 commission =
        // 305, shown with two decimals. Xorb uses four decimals, and 5000 x 0.02 gives the 100.00
        // below.
        assertEquals("305.00 USDT", text(activity, R.id.tv_total_balance));
        assertEquals("5.0", text(activity, R.id.tv_locked_balance));
        assertEquals("100.0", text(activity, R.id.tv_available_balance));
        assertEquals("200.0", text(activity, R.id.tv_commission_balance));
        assertEquals("5000.0000", text(activity, R.id.tv_xorb_balance));
        assertEquals("100.00", text(activity, R.id.tv_xorbbalance_in_USDT)); // at the seed's token price 0.02

        RecyclerView recyclerView = activity.findViewById(R.id.recyclerView);
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        // Four of the five seeded rows are expected: position 0 is the newest row (Mining) and
        // position 3 is Withdraw, so the Deposit row is not listed.
        assertEquals(4, adapter.getItemCount());
        // Holders are created and bound by hand with view type 0, which avoids having to measure
        // and lay out the RecyclerView.
        RecyclerView.ViewHolder newest = adapter.createViewHolder(recyclerView, 0);
        adapter.bindViewHolder(newest, 0);
        assertEquals("Mining", ((TextView) newest.itemView.findViewById(R.id.category)).getText().toString());
        assertEquals("3 USDT", ((TextView) newest.itemView.findViewById(R.id.amount)).getText().toString());
        RecyclerView.ViewHolder oldest = adapter.createViewHolder(recyclerView, 0);
        adapter.bindViewHolder(oldest, 3);
        assertEquals("Withdraw", ((TextView) oldest.itemView.findViewById(R.id.category)).getText().toString());
        // Withdraw rows are expected in the red colour resource.
        assertEquals(activity.getColor(R.color.red), ((TextView) oldest.itemView.findViewById(R.id.category)).getCurrentTextColor());

        // The refusals follow the validation order: an empty amount, then below the 1000 Xorb
        // minimum, then above the 5000 Xorb held. Each leaves an error on the amount field.
        assertEquals("Please Enter Valid Amount", error(confirm(activity, R.id.btn_convertXorb, "")));
        assertEquals("Minimum Amount 1000 Xorb", error(confirm(activity, R.id.btn_convertXorb, "999")));
        assertEquals("Insufficient Balance", error(confirm(activity, R.id.btn_convertXorb, "5001")));
        // A valid amount closes the sheet at once. The database write follows after a delay, so
        // 2.1 s is idled before reading.
        Dialog sheet = confirm(activity, R.id.btn_convertXorb, "2000");
        assertFalse(sheet.isShowing());
        idle(2100);
        // 2000 Xorb leaves 5000 - 2000 = 3000, and 2000 x 0.02 = 40 USDT is added to 100, giving
        // 140.
        assertEquals(3000.0, wallet(uid, "xorbBalance"), 1e-9);
        assertEquals(140.0, wallet(uid, "currentBalance"), 1e-9);
        assertEquals("Converted!", text(ShadowDialog.getLatestDialog(), R.id.txt_title));

        // no completed mining contract: the transfer is refused
        confirm(activity, R.id.btn_transferCommission, "150");
        assertEquals("Error!", text(ShadowDialog.getLatestDialog(), R.id.txt_title));
        // A refused transfer leaves the commission at its seeded 200.
        assertEquals(200.0, wallet(uid, "totalEarnedCommission"), 1e-9);
    }

    @Test
    public void commissionMovesToBalanceAfterACompletedContract() {
        String uid = TestAccounts.signInNew();
        // The seeded Mining entry serves as the completed contract the transfer needs, as the test
        // name says. It is written in the app's underscore-joined form.
        db.getReference("User/" + uid + "/Transaction/Mining/1700000000000")
                .setValue("0_10.0_30_1700000000000_2_1700000000000_1690000000000_true_100.0");
        Activity activity = openWallet(uid, new UserBalanceModel(100, 0, 200, 0));

        // Same validation order as for Xorb: empty, below the 100 USDT minimum, then above the 200
        // commission held.
        assertEquals("Please Enter Valid Amount", error(confirm(activity, R.id.btn_transferCommission, "")));
        assertEquals("Minimum Amount 100 USDT", error(confirm(activity, R.id.btn_transferCommission, "99")));
        assertEquals("Insufficient Balance", error(confirm(activity, R.id.btn_transferCommission, "201")));
        assertFalse(confirm(activity, R.id.btn_transferCommission, "150").isShowing());
        idle(2100);
        // 150 moves from commission to balance: 200 - 150 = 50 and 100 + 150 = 250.
        assertEquals(50.0, wallet(uid, "totalEarnedCommission"), 1e-9);
        assertEquals(250.0, wallet(uid, "currentBalance"), 1e-9);
        assertEquals("Transferred!", text(ShadowDialog.getLatestDialog(), R.id.txt_title));
    }

    @Test
    public void balanceThatDropsBeforeTheTransactionFailsIt() {
        String uid = TestAccounts.signInNew();
        db.getReference("User/" + uid + "/Transaction/Mining/1700000000000")
                .setValue("0_10.0_30_1700000000000_2_1700000000000_1690000000000_true_100.0");
        Activity activity = openWallet(uid, new UserBalanceModel(100, 0, 200, 5000));

        confirm(activity, R.id.btn_convertXorb, "2000");
        // The sheet is already confirmed and the balance is lowered before the delayed write runs.
        // The asserted results require that write to check the value stored at that moment, not
        // the 5000 shown when the sheet opened.
        db.getReference("User/" + uid + "/Wallet/xorbBalance").setValue(1000.0); // spent elsewhere meanwhile
        idle(2100);
        // 2000 now exceeds the 1000 held, so both balances stay unchanged and the Error dialog is
        // shown.
        assertEquals(1000.0, wallet(uid, "xorbBalance"), 1e-9);
        assertEquals(100.0, wallet(uid, "currentBalance"), 1e-9);
        assertEquals("Error!", text(ShadowDialog.getLatestDialog(), R.id.txt_title));

        confirm(activity, R.id.btn_transferCommission, "150");
        // The same race for commission: 150 exceeds the 100 now held, so nothing moves.
        db.getReference("User/" + uid + "/Wallet/totalEarnedCommission").setValue(100.0);
        idle(2100);
        assertEquals(100.0, wallet(uid, "totalEarnedCommission"), 1e-9);
        assertEquals(100.0, wallet(uid, "currentBalance"), 1e-9);
        assertEquals("Error!", text(ShadowDialog.getLatestDialog(), R.id.txt_title));
    }

    @Test
    public void commaLocaleShowsAndConvertsTheBalance() {
        Locale old = Locale.getDefault();
        // A comma is the German decimal separator. The expectations are the same as in the default
        // locale: shown amounts keep a dot and the conversion still ends at 3000 and 140.
        Locale.setDefault(Locale.GERMANY);
        try {
            String uid = TestAccounts.signInNew();
            Activity activity = openWallet(uid, new UserBalanceModel(100, 5, 200, 5000));
            assertEquals("5000.0000", text(activity, R.id.tv_xorb_balance));
            assertEquals("100.00", text(activity, R.id.tv_xorbbalance_in_USDT));
            confirm(activity, R.id.btn_convertXorb, "2000");
            idle(2100);
            assertEquals(3000.0, wallet(uid, "xorbBalance"), 1e-9);
            assertEquals(140.0, wallet(uid, "currentBalance"), 1e-9);
        } finally {
            // Done in finally, so a failing assertion cannot leave the German default in place for
            // later tests in the same JVM.
            Locale.setDefault(old);
        }
    }

    @Test
    public void walletBeforeItsLoadsAndAfterItIsLeft() {
        String uid = TestAccounts.signInNew();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.get().findViewById(R.id.btn_wallet).performClick();
        idle(0);
        // the balance has not loaded yet
        assertEquals("Insufficient Balance", error(confirm(controller.get(), R.id.btn_convertXorb, "1000")));
        // Destroyed while its delayed loads are still pending; advancing 3.1 s afterwards must not
        // touch the dead screen.
        controller.destroy();
        idle(3100); // the delayed loads of the left screen don't run

        controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.get().findViewById(R.id.btn_wallet).performClick();
        idle(3100);
        controller.destroy();
        // After a full open and destroy, no listeners are expected at the Wallet or Log paths, so
        // leaving the tab detaches both.
        assertEquals(0, Listeners.at("User/" + uid + "/Wallet"));
        assertEquals(0, Listeners.at("User/" + uid + "/Transaction/Log"));
    }
}
