/*
 * Robolectric tests of the withdraw screen, driven through its address and amount fields, the
 * network2 option, the checkout button, the PIN sheet and the confirm dialog. The first test walks
 * each check in the order the screen applies them. It then files one request and checks that the
 * amount moves from current to freeze balance and that the same record lands in DW_History and in
 * Admin/Pending Request. The second starts with no wallet, then changes the wallet between
 * confirming and the debit, to show the debit works from the balance held at that moment.
 */
package com.altevio.minexhash.Transaction;

import static com.altevio.minexhash.Transaction.Money.*;
import static org.junit.Assert.*;

import android.widget.EditText;
import android.widget.TextView;

import com.altevio.minexhash.DataModel.DepositWithdrawDataModel;
import com.altevio.minexhash.DataModel.UserBalanceModel;
import com.altevio.minexhash.R;
import com.altevio.minexhash.TestAccounts;
import com.google.firebase.database.DataSnapshot;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Locale;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class WithdrawActivityTest {
    /**
     * BEP20 is 0x plus 40 characters, 42 in all; TRC20 is T plus 33, 34 in all; the default
     * network refuses TRC20 and TRON refuses BEP20.
     */
    static final String BEP20 = "0x" + "1a".repeat(20), TRC20 = "T" + "x".repeat(33);

    @Test
    public void checksThenRequestMovesAmountToFreeze() {
        String uid = TestAccounts.signInNew();
        set("User/" + uid + "/Profile", Map.of("PIN", "404", "KYC_status", 2));
        set("User/" + uid + "/Wallet", new UserBalanceModel(100, 0, 0, 0));
        ActivityController<WithdrawActivity> c = Robolectric.buildActivity(WithdrawActivity.class).setup();
        // Delivers the wallet load so the available balance reads 100.0 USDT.
        idle(0);
        WithdrawActivity a = c.get();
        EditText address = a.findViewById(R.id.et_user_wallet), amount = a.findViewById(R.id.et_amount);
        assertEquals("100.0 USDT", ((TextView) a.findViewById(R.id.tv_available_balance)).getText().toString());

        a.findViewById(R.id.btn_withdrawCheckout).performClick();
        assertEquals("Enter Wallet Address", address.getError().toString());
        address.setText(TRC20);
        a.findViewById(R.id.btn_withdrawCheckout).performClick();
        assertEquals("Invalid Address", address.getError().toString());
        // network2 switches to TRON, whose fee reads 1 USDT.
        a.findViewById(R.id.network2).performClick();
        assertEquals("TRON (TRC20)", ((TextView) a.findViewById(R.id.txt_networkName)).getText().toString());
        assertEquals("1 USDT", ((TextView) a.findViewById(R.id.tv_networkFee)).getText().toString());
        address.setText(BEP20);
        a.findViewById(R.id.btn_withdrawCheckout).performClick();
        assertEquals("Invalid Address", address.getError().toString());
        address.setText(TRC20);
        a.findViewById(R.id.btn_withdrawCheckout).performClick();
        assertEquals("Enter Amount", amount.getError().toString());
        // 19.99 sits just under the 20 minimum, which is reported by a toast, not a field error.
        amount.setText("19.99");
        a.findViewById(R.id.btn_withdrawCheckout).performClick();
        assertEquals("Minimum withdraw amount is 20 USDT", ShadowToast.getTextOfLatestToast());
        amount.setText("100.01");
        a.findViewById(R.id.btn_withdrawCheckout).performClick();
        assertEquals("Insufficient Balance!", alertTitle());
        amount.setText("25");
        a.findViewById(R.id.btn_withdrawCheckout).performClick();
        // KYC_status 2 is refused only after every field passes.
        assertEquals("KYC Error", alertTitle());

        set("User/" + uid + "/Profile/KYC_status", 1);
        // Stopping and starting makes the screen take the new profile; the fields keep TRC20 and
        // 25, so nothing is retyped.
        c.stop().start();
        idle(0);
        a.findViewById(R.id.btn_withdrawCheckout).performClick();
        // The three-digit PIN 404 gets Set Up Pin! instead of the sheet.
        assertEquals("Set Up Pin!", alertTitle());

        set("User/" + uid + "/Profile/PIN", "13579");
        c.stop().start();
        idle(0);
        a.findViewById(R.id.btn_withdrawCheckout).performClick();
        enterPin("13579");
        idle(2);
        assertEquals("Are you sure?", alertTitle());
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button).performClick();
        idle(3);
        idle(0);
        // Three seconds and one more pass run the database work the confirm started.
        assertEquals("Request Submitted!", alertTitle());

        UserBalanceModel wallet = read("User/" + uid + "/Wallet").getValue(UserBalanceModel.class);
        // 100 - 25 = 75 current and 0 + 25 = 25 frozen; the 1 USDT fee is taken neither from the
        // wallet nor from the recorded amount.
        assertEquals(75.0, wallet.getCurrentBalance(), 0);
        assertEquals(25.0, wallet.getFreezeBalance(), 0);
        assertEquals("75.0 USDT", ((TextView) a.findViewById(R.id.tv_available_balance)).getText().toString());
        DataSnapshot row = read("User/" + uid + "/Transaction/DW_History").getChildren().iterator().next();
        DepositWithdrawDataModel d = row.getValue(DepositWithdrawDataModel.class);
        assertEquals("Withdraw", d.getCategory());
        assertEquals("TRON (TRC20)", d.getNetwork());
        assertEquals(TRC20, d.getAddress());
        // A new request's hash is stored as the text null.
        assertEquals("null", d.getTxn());
        assertEquals(25.0, d.getAmount(), 0);
        // The admin copy is keyed by history key, underscore, uid, and must equal the user's row.
        assertEquals(row.getValue(), read("Admin/Pending Request/" + row.getKey() + "_" + uid).getValue());
    }

    static void request(WithdrawActivity a, String amount) {
        ((EditText) a.findViewById(R.id.et_user_wallet)).setText(TRC20);
        ((EditText) a.findViewById(R.id.et_amount)).setText(amount);
        a.findViewById(R.id.btn_withdrawCheckout).performClick();
    }

    @Test
    public void noWalletCommaLocaleAndABalanceThatDropsBeforeTheDebit() {
        Locale old = Locale.getDefault();
        // Integer amounts must still be accepted under a comma locale; the JVM-wide default is
        // restored in finally.
        Locale.setDefault(Locale.GERMANY);
        try {
            String uid = TestAccounts.signInNew();
            set("User/" + uid + "/Profile", Map.of("PIN", "13579", "KYC_status", 1));
            WithdrawActivity a = Robolectric.buildActivity(WithdrawActivity.class).setup().get();
            idle(0);
            a.findViewById(R.id.network2).performClick();
            // A lone point is no number and gets Enter Valid Amount.
            request(a, ".");
            assertEquals("Enter Valid Amount", ((EditText) a.findViewById(R.id.et_amount)).getError().toString());
            // With no Wallet node yet, 25 is refused as more than the balance.
            request(a, "25");
            assertEquals("Insufficient Balance!", alertTitle());

            set("User/" + uid + "/Wallet", new UserBalanceModel(100, 0, 0, 0));
            // Each step is amount, current written, expected current, freeze written, expected
            // freeze. In step 1 the wallet becomes 50 after confirming, so the debit leaves 25
            // with 25 frozen. In step 2 it becomes 10 with 25 frozen, 20 no longer fits, and both
            // stay as written.
            for (double[] step : new double[][]{{25, 50, 25, 0, 25}, {20, 10, 10, 25, 25}}) {
                // The int cast types 25 rather than 25.0.
                request(a, String.valueOf((int) step[0]));
                enterPin("13579");
                idle(2);
                ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button).performClick();
                set("User/" + uid + "/Wallet", new UserBalanceModel(step[1], step[3], 0, 0));
                // The wallet was written after the confirm click but before these idles run the
                // debit.
                idle(3);
                idle(0);
                UserBalanceModel wallet = read("User/" + uid + "/Wallet").getValue(UserBalanceModel.class);
                assertEquals(step[2], wallet.getCurrentBalance(), 0);
                assertEquals(step[4], wallet.getFreezeBalance(), 0);
            }
            assertEquals("Failed!", alertTitle());
            int requests = 0;
            for (DataSnapshot r : read("Admin/Pending Request").getChildren()) if (r.getKey().endsWith(uid)) requests++;
            // Only step 1 filed a request and a history row.
            assertEquals(1, requests);
            assertEquals(1, read("User/" + uid + "/Transaction/DW_History").getValue(Map.class).size());
        } finally {
            Locale.setDefault(old);
        }
    }
}
