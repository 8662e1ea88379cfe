/*
 * Drives the mining purchase screen under Robolectric against the database. The tests check the
 * checkout guards, the hash rate limits, the written contract, the debit, the referral commission,
 * the race with a changing balance, and the cleanup on leaving. The public static helpers (idle,
 * set, read, wallet, title) are also used by the other test classes. Each test signs in a fresh
 * user, and every database step is followed by an idle because the main looper is paused. Shared
 * Admin paths are cleaned up by the tests that write to them.
 */
package com.altevio.minexhash.Mining;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;
import android.widget.TextView;

import com.altevio.minexhash.DataModel.MiningDataModel;
import com.altevio.minexhash.R;
import com.altevio.minexhash.TestAccounts;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Listeners;
import com.google.android.gms.tasks.Task;
import com.instacart.library.truetime.TrueTime;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MiningActivityTest {
    /**
     * Public and static so other test classes share the same handle and helpers.
     */
    public static final FirebaseDatabase db = FirebaseDatabase.getInstance("https://minexhash-default-rtdb.firebaseio.com");
    String uid;

    @Before
    public void signIn() throws Exception {
        uid = TestAccounts.signInNew();
        // Initializes network time before any screen reads it; initialize() can throw, which is
        // why the method declares Exception.
        TrueTime.build().initialize();
        // AsyncTask work then runs on the calling thread, so it finishes within the idle calls.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    public static void idle(long ms) {
        // idleFor runs all posted work that falls due within ms; idle(0) runs only what is due
        // now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    public static void set(String path, Object value) {
        db.getReference(path).setValue(value);
        idle(0);
    }

    public static DataSnapshot read(String path) {
        Task<DataSnapshot> task = db.getReference(path).get();
        idle(0);
        // getResult throws if the read has not completed by the time the idle returns.
        return task.getResult();
    }

    /**
     * A Wallet node with the four keys the screens read, with the freeze and Xorb balances set to
     * zero.
     */
    public static Map<String, Object> wallet(double balance, double commission) {
        Map<String, Object> w = new HashMap<>();
        w.put("currentBalance", balance);
        w.put("freezeBalance", 0.0);
        w.put("totalEarnedCommission", commission);
        w.put("xorbBalance", 0.0);
        return w;
    }

    public static String title(Dialog dialog) {
        return ((TextView) dialog.findViewById(R.id.txt_title)).getText().toString();
    }

    MiningActivity open() {
        MiningActivity activity = Robolectric.buildActivity(MiningActivity.class).setup().get();
        idle(0);
        return activity;
    }

    /** Checkout, the network time, and Confirm in the checkout dialog; returns the dialog shown next. */
    Dialog checkout(MiningActivity activity) {
        activity.findViewById(R.id.goto_checkout).performClick();
        idle(0);
        // The checkout dialog must be the latest shown; the dialog returned is what follows
        // Confirm, such as the PIN sheet or an error.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_purchase).performClick();
        idle(0);
        return ShadowDialog.getLatestDialog();
    }

    /** Checkout, enter the PIN and wait for the purchase to be written. */
    void buy(MiningActivity activity, String pin) {
        Dialog sheet = checkout(activity);
        for (char digit : pin.toCharArray()) {
            // Digit buttons are found by resource name button0 to button9. A non-digit character
            // makes getIdentifier return 0, and the click then throws NullPointerException.
            sheet.findViewById(activity.getResources().getIdentifier("button" + digit, "id", activity.getPackageName())).performClick();
        }
        sheet.findViewById(R.id.button_confirm).performClick();
        // 2 s lets the delayed purchase run, and the extra idle(0) runs the work it posts.
        idle(2000);
        idle(0);
    }

    void setUpBuyer(double balance) {
        set("User/" + uid + "/Profile/KYC_status", 1);
        set("User/" + uid + "/Profile/PIN", "13579");
        set("User/" + uid + "/Wallet", wallet(balance, 0));
    }

    String contract(long start, long end) {
        // Uses the model's own serializer, so the stored string is in the form the screen parses.
        // Only start and end vary between calls.
        return MiningDataModel.convertMiningData_to_String(new MiningDataModel(0, 2.0, 30, end, 1, 0, start, false, 50.0));
    }

    @Test
    public void buyingARigWritesTheContractPaysTheReferrerAndKeepsTheLimits() {
        String profile = "User/" + uid + "/Profile/";
        String code = "REF" + System.nanoTime();
        String referrer = "referrer" + System.nanoTime();
        set(profile + "KYC_status", 0);
        open().findViewById(R.id.goto_checkout).performClick();
        assertEquals("KYC Error", title(ShadowDialog.getLatestDialog()));

        set(profile + "KYC_status", 1);
        set("User/" + uid + "/Wallet", wallet(1.0, 0));
        assertEquals("Insufficient Balance!", title(checkout(open())));

        set("User/" + uid + "/Wallet", wallet(100.0, 0));
        assertEquals("Set Up Pin!", title(checkout(open())));

        set(profile + "PIN", "13579");
        set(profile + "UID", "U" + code);
        set(profile + "Referred_By", code);
        set("Admin/Query/Ref_List/" + code, referrer);
        set("User/" + referrer + "/Wallet", wallet(0, 2.0));
        MiningActivity activity = open();
        assertEquals("1.75", ((TextView) activity.findViewById(R.id.default_price_txt)).getText().toString());
        TextView rate = activity.findViewById(R.id.hash_rate_txt);
        // The rate cannot go below 1.
        activity.findViewById(R.id.minus_btn).performClick();
        assertEquals("1", rate.getText().toString());
        // Ten presses stop at 10 with a toast; eight presses down then leave 2.
        for (int i = 0; i < 10; i++) activity.findViewById(R.id.plus_btn).performClick();
        assertEquals("10", rate.getText().toString());
        assertEquals("Maximum Hashrate Reached!", ShadowToast.getTextOfLatestToast());
        for (int i = 0; i < 8; i++) activity.findViewById(R.id.minus_btn).performClick();
        assertEquals("2", rate.getText().toString());
        // cost = fee + 2 x hashCost; Xorb = (2 x weGive + cost) / tokenPrice, from the seeded Admin/Mining
        assertEquals("2.0", ((TextView) activity.findViewById(R.id.totalCost)).getText().toString());
        assertEquals("105.0000", ((TextView) activity.findViewById(R.id.per_hour_xorb)).getText().toString());

        long before = System.currentTimeMillis();
        buy(activity, "13579");

        DataSnapshot contract = read("User/" + uid + "/Transaction/Mining").getChildren().iterator().next();
        long start = Long.parseLong(contract.getKey());
        // The key must not be earlier than the time before buying, showing that it records the
        // purchase time.
        assertTrue(start >= before);
        MiningDataModel mdm = new MiningDataModel(contract.getValue(String.class));
        assertEquals(2.0, mdm.getHash_rate(), 0);
        assertEquals(2.0, mdm.getAmount(), 0);
        // The contract lasts 30 days: 30 x 86,400,000 ms after its start.
        assertEquals(30L * 86_400_000L, mdm.getEnd_timestamp() - start);
        assertEquals(105.0, mdm.getXorb_reward(), 1e-9);
        // The same string is mirrored under Admin/MiningHistory, keyed by start and uid.
        assertEquals(contract.getValue(), read("Admin/MiningHistory/" + start + "_" + uid).getValue());
        // 100 - 2.0 = 98.
        assertEquals(98.0, read("User/" + uid + "/Wallet/currentBalance").getValue(Double.class), 1e-9);
        assertEquals("Mining_2.00_USDT", read("User/" + uid + "/Transaction/Log/" + start).getValue());
        // The first referred purchase pays the first-time 5 plus 1 % of 2.0, so 5.02. The same
        // amount is added to the referrer's commission: 2.0 + 5.02 = 7.02.
        assertEquals(5.02, read("User/" + referrer + "/Historical_Data/Referral_Data/valid_Referral/U" + code).getValue(Double.class), 1e-9);
        assertEquals(7.02, read("User/" + referrer + "/Wallet/totalEarnedCommission").getValue(Double.class), 1e-9);
        assertEquals("Commission_5.02_USDT", read("User/" + referrer + "/Transaction/Log").getChildren().iterator().next().getValue());
        assertEquals(Boolean.TRUE, read("User/" + referrer + "/Notification/status").getValue());
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // The purchase notification is looked up by its id, 2.
        assertEquals("Purchase Successful", shadowOf(nm).getNotification(2).extras.getString("android.title"));

        // a later purchase adds the 1 % to the referral entry, without the first-time 5
        buy(activity, "13579");
        assertEquals(5.04, read("User/" + referrer + "/Historical_Data/Referral_Data/valid_Referral/U" + code).getValue(Double.class), 1e-9);
        assertEquals(7.04, read("User/" + referrer + "/Wallet/totalEarnedCommission").getValue(Double.class), 1e-9);
        // The second purchase debits another 2.0: 98 - 2.0 = 96.
        assertEquals(96.0, read("User/" + uid + "/Wallet/currentBalance").getValue(Double.class), 1e-9);

        long now = System.currentTimeMillis();
        // Eight running contracts that end a day from now, plus the two bought; with these,
        // checkout refuses.
        for (int i = 1; i <= 8; i++) set("User/" + uid + "/Transaction/Mining/" + (now + i), contract(now + i, now + 86_400_000L));
        open().findViewById(R.id.goto_checkout).performClick();
        idle(0);
        assertEquals("Maximum allocated machine is running", title(ShadowDialog.getLatestDialog()));
        set("Admin/Query/Ref_List/" + code, null);
        for (DataSnapshot row : read("Admin/MiningHistory").getChildren()) {
            // History keys end with the uid, so endsWith finds only this user's rows.
            if (row.getKey().endsWith(uid)) set("Admin/MiningHistory/" + row.getKey(), null);
        }
    }

    @Test
    public void aPurchaseDebitsTheBalanceTheDatabaseHoldsNow() {
        setUpBuyer(100.0);
        MiningActivity activity = open();
        set("User/" + uid + "/Wallet/currentBalance", 1.0);
        buy(activity, "13579");
        assertEquals("Purchase Failed!", title(ShadowDialog.getLatestDialog()));
        assertEquals(1.0, read("User/" + uid + "/Wallet/currentBalance").getValue(Double.class), 1e-9);
        assertFalse(read("User/" + uid + "/Transaction/Mining").exists());
        assertFalse(read("User/" + uid + "/Transaction/Log").exists());

        set("User/" + uid + "/Wallet/currentBalance", 150.0);
        buy(activity, "13579");
        assertEquals("Purchased", title(ShadowDialog.getLatestDialog()));
        // 150 - 1.75 = 148.25.
        assertEquals(148.25, read("User/" + uid + "/Wallet/currentBalance").getValue(Double.class), 1e-9);
    }

    @Test
    public void aRepeatReferralIsPaidUnderACommaLocale() {
        Locale old = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        String code = "REF" + System.nanoTime();
        String referrer = "referrer" + System.nanoTime();
        String entry = "User/" + referrer + "/Historical_Data/Referral_Data/valid_Referral/U" + code;
        try {
            setUpBuyer(100.0);
            set("User/" + uid + "/Profile/UID", "U" + code);
            set("User/" + uid + "/Profile/Referred_By", code);
            set("Admin/Query/Ref_List/" + code, referrer);
            set("User/" + referrer + "/Wallet", wallet(0, 2.0));
            set(entry, 5.0);
            buy(open(), "13579");
            // The pre-existing entry of 5.0 makes this a repeat referral, so no first-time 5 is
            // paid. Only 0.02 is added, to the entry and to the commission (2.0 becomes 2.02),
            // even though decimals are written with a comma in this locale.
            assertEquals(5.02, read(entry).getValue(Double.class), 1e-9);
            assertEquals(2.02, read("User/" + referrer + "/Wallet/totalEarnedCommission").getValue(Double.class), 1e-9);
        } finally {
            // Restored in finally so a failure cannot leave the German default for later tests.
            Locale.setDefault(old);
            set("Admin/Query/Ref_List/" + code, null);
        }
    }

    @Test
    public void leavingTheScreenStopsTheHashRateAndTheDashboard() {
        long now = System.currentTimeMillis();
        set("User/" + uid + "/Transaction/Mining/" + now, contract(now, now + 86_400_000L));
        ActivityController<MiningActivity> screen = Robolectric.buildActivity(MiningActivity.class).setup();
        // 2 s lets the hash rate text update while the seeded contract is running.
        idle(2000);
        TextView change = screen.get().findViewById(R.id.hash_change_rate_txt);
        screen.pause().stop().destroy();
        // Taken after a full pause, stop and destroy; the text must stay the same over the next 4
        // s, showing the periodic update has stopped.
        String shown = change.getText().toString();
        idle(4000);
        assertEquals(shown, change.getText().toString());
        // No listener is expected left on the Mining path after the screen is gone.
        assertEquals(0, Listeners.at("User/" + uid + "/Transaction/Mining"));
    }
}
