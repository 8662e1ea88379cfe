/*
 * Tests the deposit form: the order in which checkout checks its inputs, the effect of switching
 * networks, the PIN sheet, and the records a confirmed deposit writes. Database access, waiting,
 * PIN entry and alert reading go through the statically imported Money helpers. A confirmed
 * deposit must appear in the user's DW_History and, with the same value, under the admin pending
 * node keyed by the history key, an underscore and the uid.
 */
package com.altevio.minexhash.Transaction;

import static com.altevio.minexhash.Transaction.Money.*;
import static org.junit.Assert.*;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.altevio.minexhash.DataModel.DepositWithdrawDataModel;
import com.altevio.minexhash.R;
import com.altevio.minexhash.TestAccounts;
import com.google.firebase.database.DataSnapshot;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DepositActivityTest {
    /**
     * The wallet addresses the form must show for the BNB and TRON networks.
     */
    static final String BNB = "0x5f3C9a1B7d2E4f6A8b0C1d3E5f7A9b2C4d6E8f01", TRON = "TQn9Y2khEsLJW1ChVWFMSMeRDow5KcbLSE";
    /**
     * A 64-character hex string, used with and without a 0x prefix to test the transaction id
     * check.
     */
    static final String HASH = "ab".repeat(32);

    DepositActivity open() {
        DepositActivity a = Robolectric.buildActivity(DepositActivity.class).setup().get();
        idle(0);
        return a;
    }

    @Test
    public void checksInOrderThenTronDetails() {
        TestAccounts.signInNew();
        DepositActivity a = open();
        TextView network = a.findViewById(R.id.tv_select_network), address = a.findViewById(R.id.wallet_address);
        EditText amount = a.findViewById(R.id.et_amount), trx = a.findViewById(R.id.et_trxHash);
        assertEquals(BNB, address.getText().toString());
        assertTrue(((ImageView) a.findViewById(R.id.wallet_qr)).getDrawable() instanceof BitmapDrawable);
        assertEquals("0.35 USDT", ((TextView) a.findViewById(R.id.tv_networkFee)).getText().toString());

        // Each click reports only the first check that fails: an empty amount, an unparsable ".",
        // 29 under the 30 USDT minimum, an empty transaction id, and a hash without the 0x prefix.
        // Once all of these pass, an account with no PIN is asked to set one.
        a.findViewById(R.id.btn_checkout).performClick();
        assertEquals("Enter Amount", amount.getError().toString());
        amount.setText(".");
        a.findViewById(R.id.btn_checkout).performClick();
        assertEquals("Enter Valid Amount", amount.getError().toString());
        amount.setText("29");
        a.findViewById(R.id.btn_checkout).performClick();
        assertEquals("Minimum Deposit is 30 USDT", ShadowToast.getTextOfLatestToast());
        amount.setText("30");
        a.findViewById(R.id.btn_checkout).performClick();
        assertEquals("Enter Transaction ID", trx.getError().toString());
        trx.setText(HASH);
        a.findViewById(R.id.btn_checkout).performClick();
        assertEquals("Invalid Transaction ID", trx.getError().toString());
        trx.setText("0x" + HASH);
        a.findViewById(R.id.btn_checkout).performClick();
        assertEquals("Set Up Pin!", alertTitle());

        // Switching to TRON changes the address, fee and arrival text. The 0x-prefixed id that
        // passed on BNB is now refused, so the id format check follows the chosen network.
        a.findViewById(R.id.network2).performClick();
        assertEquals("TRON (TRC20)", network.getText().toString());
        assertEquals(TRON, address.getText().toString());
        assertEquals("1 USDT", ((TextView) a.findViewById(R.id.tv_networkFee)).getText().toString());
        assertEquals("1 network confirmation", ((TextView) a.findViewById(R.id.tv_expected_arrival)).getText().toString());
        a.findViewById(R.id.btn_checkout).performClick();
        assertEquals("Invalid Transaction ID", trx.getError().toString());
    }

    @Test
    public void rightPinWritesPendingRequestAndHistory() {
        String uid = TestAccounts.signInNew();
        set("User/" + uid + "/Profile/PIN", "24680");
        DepositActivity a = open();
        ((EditText) a.findViewById(R.id.et_amount)).setText("50");
        ((EditText) a.findViewById(R.id.et_trxHash)).setText("0x" + HASH);
        a.findViewById(R.id.btn_checkout).performClick();
        // A wrong PIN keeps the sheet open with its text red; the sheet is dismissed before the
        // retry.
        Dialog sheet = enterPin("11111");
        assertTrue(sheet.isShowing());
        assertEquals(Color.RED, ((TextView) sheet.findViewById(R.id.text_PIN)).getCurrentTextColor());
        sheet.dismiss();
        idle(0);

        a.findViewById(R.id.btn_checkout).performClick();
        // The right PIN closes the sheet and a confirm dialog follows. Pressing its button and
        // idling 3.5 brings up the success alert.
        assertFalse(enterPin("24680").isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        idle(3.5);
        assertEquals("Successfully Submitted!", alertTitle());

        DataSnapshot history = read("User/" + uid + "/Transaction/DW_History");
        // The first child of the history is taken as the new deposit. Its reason is stored as the
        // text "null" and its status as false.
        DataSnapshot row = history.getChildren().iterator().next();
        DepositWithdrawDataModel d = row.getValue(DepositWithdrawDataModel.class);
        assertEquals("Deposit", d.getCategory());
        assertEquals("BNB Smart Chain (BEP20)", d.getNetwork());
        assertEquals(BNB, d.getAddress());
        assertEquals("0x" + HASH, d.getTxn());
        assertEquals("null", d.getReason());
        assertEquals(50.0, d.getAmount(), 0);
        assertFalse(d.getStatus());
        DataSnapshot pending = read("Admin/Pending Request/" + row.getKey() + "_" + uid);
        assertEquals(row.getValue(), pending.getValue());
    }
}
