/*
 * Drives the package purchase flow end to end under Robolectric against the database, using the
 * set, read, wallet, title and idle helpers shared from MiningActivityTest. The first test starts
 * at the package carousel and opens the Gold purchase screen. It meets each refusal in turn
 * (amount, KYC, balance, PIN) and then completes a purchase, checking every record written: the
 * investment and its admin copy, the frozen balance, both logs, the referrer's commission and the
 * queued notification work. The second test lowers the balance while the PIN pad is open and
 * checks that confirming writes nothing. The helpers act on whichever dialog ShadowDialog saw
 * last, so each step must have finished showing its dialog before the next call.
 */
package com.altevio.minexhash.Investment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.altevio.minexhash.Mining.MiningActivityTest.idle;
import static com.altevio.minexhash.Mining.MiningActivityTest.read;
import static com.altevio.minexhash.Mining.MiningActivityTest.set;
import static com.altevio.minexhash.Mining.MiningActivityTest.title;
import static com.altevio.minexhash.Mining.MiningActivityTest.wallet;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;
import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.altevio.minexhash.Adapter.InvestmentCard;
import com.altevio.minexhash.DataModel.InvestmentDataModel;
import com.altevio.minexhash.Methods.NotificationWorker;
import com.altevio.minexhash.R;
import com.altevio.minexhash.TestAccounts;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.Listeners;
import com.instacart.library.truetime.TrueTime;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PackagePurchaseActivityTest {
    /**
     * Reads a TextView's current text by id; the cast throws if the id names some other kind of
     * view.
     */
    static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * setup() runs create, start and resume, and the idle(500) afterwards lets the screen's
     * startup loads land, so callers assert on filled-in views rather than defaults.
     */
    static PackagePurchaseActivity open(Intent intent) {
        PackagePurchaseActivity activity = Robolectric.buildActivity(PackagePurchaseActivity.class, intent).setup().get();
        idle(500);
        return activity;
    }

    /** Enters the amount, opens the checkout and presses and holds Confirm; returns the dialog shown next. */
    static Dialog checkout(PackagePurchaseActivity activity, String amount) {
        ((EditText) activity.findViewById(R.id.et_Amount)).setText(amount);
        // The checkout click opens the summary dialog; the idle lets it show before its confirm
        // button is looked up on the latest dialog.
        activity.findViewById(R.id.btn_checkout).performClick();
        idle(600);
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_purchase).performLongClick();
        idle(1500);
        // Depending on the account's state this is an error dialog (KYC, balance or PIN setup) or
        // the PIN pad, so callers either read its title or press its digits.
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void buyingAPackageFreezesTheAmountPaysTheReferrerAndSchedulesTheNotice() throws Exception {
        // Each test uses a newly signed-in account, so records left by earlier runs in the shared
        // database cannot match.
        String uid = TestAccounts.signInNew();
        // The extra is an underscore-separated list of five rates, one per package; the loop below
        // expects 7 to be shown as 7.0% and the rest as given.
        Intent cards = new Intent().putExtra("FirebaseStringExtra", "7_7.3_7.9_8.3_8.8");
        InvestmentCard card = Robolectric.buildActivity(InvestmentCard.class, cards).setup().get();
        ViewPager pager = card.findViewById(R.id.viewPager);
        String[] names = {"Bronze", "Silver", "Gold", "Diamond", "Platinum"};
        String[] rates = {"7.0%", "7.3%", "7.9%", "8.3%", "8.8%"};
        assertEquals(5, pager.getAdapter().getCount());
        for (int i = 0; i < 5; i++) {
            // instantiateItem builds each page directly, so all five can be checked without
            // swiping the pager.
            android.view.View page = (android.view.View) pager.getAdapter().instantiateItem(pager, i);
            assertEquals(names[i], ((TextView) page.findViewById(R.id.package_name_txt)).getText().toString());
            assertEquals(rates[i], ((TextView) page.findViewById(R.id.profit)).getText().toString());
        }
        // The started intent carries param "2", which is Gold's index in the arrays above; the
        // same intent opens the purchase screen below.
        card.findViewById(R.id.package_select_btn).performClick();
        Intent gold = shadowOf(card).getNextStartedActivity();
        assertEquals("2", gold.getStringExtra("param"));

        String profile = "User/" + uid + "/Profile/";
        set("User/" + uid + "/Wallet", wallet(1500.0, 0));
        PackagePurchaseActivity activity = open(gold);
        assertEquals("Gold", text(activity, R.id.tv_packageName));
        // Gold's 7.9 rate is shown to three decimals, and the amount field starts at 1000.
        assertEquals("Up to 7.900%", text(activity, R.id.tv_profit_percent));
        assertEquals("1000", text(activity, R.id.et_Amount));
        ((RadioGroup) activity.findViewById(R.id.radio_group)).check(R.id.month_3);
        // The 3-month choice raises the rate to 7.950%, and the maximum profit is amount × rate ×
        // months: 1000 × 0.0795 × 3 = 238.50.
        assertEquals("Up to 7.950%", text(activity, R.id.tv_profit_percent));
        assertEquals("Max 238.50$", text(activity, R.id.tv_profit_usdt));
        // Remembers the newest dialog so the rejected checkouts below can be shown to open none.
        Dialog none = ShadowDialog.getLatestDialog();
        ((EditText) activity.findViewById(R.id.et_Amount)).setText("");
        activity.findViewById(R.id.btn_checkout).performClick();
        // A blank amount is refused and the field is rewritten to "00" instead of opening
        // checkout.
        assertEquals("00", text(activity, R.id.et_Amount));
        ((EditText) activity.findViewById(R.id.et_Amount)).setText("2000");
        // At 2000 the profit line falls to "Max 0.0 $", and the next checkout click opens no
        // dialog.
        assertEquals("Max 0.0 $", text(activity, R.id.tv_profit_usdt));
        activity.findViewById(R.id.btn_checkout).performClick();
        assertEquals(none, ShadowDialog.getLatestDialog());
        // 1200 passes the amount checks, so the long press reaches the KYC check, which fails
        // because KYC_status is still unset.
        assertEquals("KYC Error", title(checkout(activity, "1200")));

        set(profile + "KYC_status", 1);
        set("User/" + uid + "/Wallet", wallet(1000.0, 0));
        // A new screen is opened each time so it reads the updated profile and wallet: with
        // KYC_status 1, a balance of 1000 cannot cover 1200, and with 1500 the next refusal is the
        // missing PIN.
        assertEquals("Insufficient Balance!", title(checkout(open(gold), "1200")));
        set("User/" + uid + "/Wallet", wallet(1500.0, 0));
        assertEquals("Set Up Pin!", title(checkout(open(gold), "1200")));

        // nanoTime keeps the referral code and referrer id unique across runs; the writes below
        // link the buyer to the referrer through Referred_By and Ref_List and give the referrer
        // 1.0 already earned.
        String code = "REF" + System.nanoTime();
        String referrer = "referrer" + System.nanoTime();
        set(profile + "PIN", "24680");
        set(profile + "UID", "U" + code);
        set(profile + "Referred_By", code);
        set("Admin/Query/Ref_List/" + code, referrer);
        set("User/" + referrer + "/Wallet", wallet(0, 1.0));
        // An inline AsyncTask executor and an initialised WorkManager let the purchase's
        // background steps run on the calling thread and let its scheduled work be queried
        // afterwards; TrueTime is initialised before the screen opens.
        TrueTime.build().initialize();
        WorkManager.initialize(activity, new Configuration.Builder().build());
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // Reopened so the screen picks up the PIN and referral fields written above.
        activity = open(gold);
        ((RadioGroup) activity.findViewById(R.id.radio_group)).check(R.id.month_3);
        // Lower bound for the activation key checked later.
        long before = System.currentTimeMillis();
        Dialog pin = checkout(activity, "1200");
        for (char digit : "24680".toCharArray()) {
            // Digit buttons are found by their resource names button0 to button9, so the PIN is
            // typed one key at a time.
            pin.findViewById(activity.getResources().getIdentifier("button" + digit, "id", activity.getPackageName())).performClick();
        }
        pin.findViewById(R.id.button_confirm).performClick();
        // idle(1000) and then idle(0) let the purchase's writes and its result dialog complete
        // before anything is checked.
        idle(1000);
        idle(0);

        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Successful!", title(ShadowDialog.getLatestDialog()));
        DataSnapshot bought = read("User/" + uid + "/Transaction/Investment").getChildren().iterator().next();
        // The investment's key is its activation time in milliseconds.
        long activation = Long.parseLong(bought.getKey());
        // Activation is set 6 hours (21,600,000 ms) after the purchase time, so it must lie
        // between before + 6 h and now + 6 h.
        assertTrue(activation >= before + 6 * 3_600_000L && activation <= System.currentTimeMillis() + 6 * 3_600_000L);
        // The stored value is one concatenated string, parsed back here to compare its fields.
        InvestmentDataModel idm = InvestmentDataModel.parseConcatenatedString(bought.getValue(String.class));
        assertEquals("Gold", idm.getPackage_Name());
        assertEquals(1200.0, idm.getAmount(), 0);
        assertEquals(3, idm.getMonth());
        // Three months run 90 days: 90 × 86,400,000 = 7,776,000,000 ms after activation.
        assertEquals(90L * 86_400_000L, idm.getEnd_Time() - activation);
        // Max return uses the 3-month rate: 1200 × 0.0795 × 3 = 286.2.
        assertEquals(286.2, idm.getMax_Return(), 1e-9);
        // The admin copy is keyed by activation time and buyer id and holds the same string.
        assertEquals(bought.getValue(), read("Admin/Investment/" + activation + "_" + uid).getValue());
        // The amount moves from the current balance to the frozen balance: 1500 − 1200 leaves 300.
        assertEquals(300.0, read("User/" + uid + "/Wallet/currentBalance").getValue(Double.class), 1e-9);
        assertEquals(1200.0, read("User/" + uid + "/Wallet/freezeBalance").getValue(Double.class), 1e-9);
        assertEquals("Invested_1200.00_USDT", read("User/" + uid + "/Transaction/Log").getChildren().iterator().next().getValue());
        // The referrer records 11.0 under the buyer's UID, and its total earned commission becomes
        // the seeded 1.0 plus 11.0 = 12.0.
        assertEquals(11.0, read("User/" + referrer + "/Historical_Data/Referral_Data/valid_Referral/U" + code).getValue(Double.class), 1e-9);
        assertEquals(12.0, read("User/" + referrer + "/Wallet/totalEarnedCommission").getValue(Double.class), 1e-9);
        assertEquals("Commission_11.0_USDT", read("User/" + referrer + "/Transaction/Log").getChildren().iterator().next().getValue());
        // Exactly one NotificationWorker job is queued, tagged with the worker's class name and
        // still waiting to run.
        List<WorkInfo> work = WorkManager.getInstance(activity).getWorkInfosByTag(NotificationWorker.class.getName()).get();
        assertEquals(1, work.size());
        assertEquals(WorkInfo.State.ENQUEUED, work.get(0).getState());
        set("Admin/Query/Ref_List/" + code, null);
        set("Admin/Investment/" + activation + "_" + uid, null);
    }

    @Test
    public void aPurchaseTheBalanceNoLongerCoversFailsAndKeepsNothing() throws Exception {
        String uid = TestAccounts.signInNew();
        set("User/" + uid + "/Profile/KYC_status", 1);
        set("User/" + uid + "/Profile/PIN", "24680");
        set("User/" + uid + "/Wallet", wallet(1500.0, 0));
        TrueTime.build().initialize();
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // param "2" opens Gold directly, skipping the carousel.
        ActivityController<PackagePurchaseActivity> screen = Robolectric.buildActivity(PackagePurchaseActivity.class, new Intent().putExtra("param", "2")).setup();
        idle(500);
        PackagePurchaseActivity activity = screen.get();
        // Profile and wallet are ready, so checkout ends on the PIN pad; the balance is then cut
        // to 1000 while the pad is open.
        Dialog pin = checkout(activity, "1200");
        set("User/" + uid + "/Wallet/currentBalance", 1000.0);
        for (char digit : "24680".toCharArray()) {
            pin.findViewById(activity.getResources().getIdentifier("button" + digit, "id", activity.getPackageName())).performClick();
        }
        pin.findViewById(R.id.button_confirm).performClick();
        idle(1000);
        idle(0);

        // Confirming must now fail, because the balance the screen loaded is no longer there.
        assertEquals("Purchase Failed!", title(ShadowDialog.getLatestDialog()));
        // Nothing changed: the lowered balance stands, and no investment, log or admin row exists;
        // admin rows are matched by their uid suffix because no activation time is known.
        assertEquals(1000.0, read("User/" + uid + "/Wallet/currentBalance").getValue(Double.class), 1e-9);
        assertFalse(read("User/" + uid + "/Transaction/Investment").exists());
        assertFalse(read("User/" + uid + "/Transaction/Log").exists());
        for (DataSnapshot row : read("Admin/Investment").getChildren()) assertFalse(row.getKey().endsWith(uid));
        // Tearing the screen down through pause, stop and destroy must remove its balance
        // listener; Listeners.at counts the listeners still attached at a path.
        screen.pause().stop().destroy();
        assertEquals(0, Listeners.at("User/" + uid + "/Wallet/currentBalance"));
    }
}
