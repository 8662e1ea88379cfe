/*
 * Robolectric tests of the pay screen, driven by typing into its two fields, pressing send, then
 * entering the PIN on the sheet through Money.enterPin. The first test walks every check in the
 * order the screen applies them. It then makes one transfer and checks both wallets, both sides'
 * logs, the receiver's notification and the push to the receiver's device. The second runs under a
 * German locale and lowers the sender's wallet after the PIN is confirmed, so the transfer must
 * fail and leave the receiver untouched. Both tests change one shared receiver account and put its
 * whole subtree back in finally.
 */
package com.altevio.minexhash.Transaction;

import static com.altevio.minexhash.Transaction.Money.*;
import static org.junit.Assert.*;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.altevio.minexhash.DataModel.UserBalanceModel;
import com.altevio.minexhash.R;
import com.altevio.minexhash.TestAccounts;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.messaging.FcmServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MinexPayTest {
    /**
     * RECEIVER is the receiving account's database key and RECEIVER_UID the ten-digit UID typed on
     * screen; that wallet must hold 250 before a test, since receiving 5 must make it 255.
     */
    static final String RECEIVER = "CXiKZdIWhcA0pxYNOEpGo3WWW61t", RECEIVER_UID = "4827310596";

    MinexPay open() {
        // Three seconds of clock after setup let the profile and wallet loads finish before the
        // screen is used.
        MinexPay a = Robolectric.buildActivity(MinexPay.class).setup().get();
        idle(3);
        return a;
    }

    void send(MinexPay a, String uid, String amount) {
        ((EditText) a.findViewById(R.id.et_userID)).setText(uid);
        ((EditText) a.findViewById(R.id.et_amount)).setText(amount);
        a.findViewById(R.id.btn_send).performClick();
    }

    /**
     * Value of the first child as a string, for paths expected to hold one entry; an empty path
     * makes next() throw NoSuchElementException.
     */
    static String only(String path) {
        return read(path).getChildren().iterator().next().getValue(String.class);
    }

    @Test
    public void checksThenPayingMovesTheAmountAndLogsBothSides() throws InterruptedException {
        String uid = TestAccounts.signInNew();
        set("User/" + uid + "/Profile", Map.of("UID", "7000000001", "PIN", "11223", "KYC_status", 2));
        set("User/" + uid + "/Wallet", new UserBalanceModel(100, 0, 0, 0));
        MinexPay a = open();
        EditText to = a.findViewById(R.id.et_userID), amount = a.findViewById(R.id.et_amount);
        assertEquals(View.VISIBLE, a.findViewById(R.id.lottieAnimationView).getVisibility());
        send(a, "", "");
        assertEquals("Enter Receiver UID", to.getError().toString());
        // Nine digits fail the UID check; the ten-digit RECEIVER_UID gets past it to the amount
        // check.
        send(a, "482731059", "");
        assertEquals("Enter Valid UID", to.getError().toString());
        send(a, RECEIVER_UID, "");
        assertEquals("Enter Amount", amount.getError().toString());
        send(a, RECEIVER_UID, "0.99");
        assertEquals("Minimum 1 USDT", amount.getError().toString());
        // KYC_status 2 is refused only after both fields pass; status 1 is allowed below.
        send(a, RECEIVER_UID, "5");
        assertEquals("KYC Error", alertTitle());

        set("User/" + uid + "/Profile/KYC_status", 1);
        // Reopened so the screen sees the new KYC_status.
        a = open();
        // 100.01 is just above the 100 in the wallet.
        send(a, RECEIVER_UID, "100.01");
        assertEquals("Insufficient Balance!", alertTitle());
        send(a, "0000000000", "5");
        // Four digits are refused with a toast before any lookup.
        enterPin("1122");
        assertEquals("Enter a valid PIN", ShadowToast.getTextOfLatestToast());
        // The sheet keeps the four digits already typed, so this one completes 11223, the
        // profile's PIN; the lookup of 0000000000 then fails.
        enterPin("3");
        idle(3);
        assertEquals("UID not found", alertMessage());

        // The receiver's whole subtree, put back in finally so that later tests start from 250
        // again.
        DataSnapshot before = read("User/" + RECEIVER);
        try {
            send(a, RECEIVER_UID, "5");
            enterPin("11223");
            idle(3);
            // This pass runs what the database answers posted during the three-second step.
            idle(0);
            assertEquals("Transaction Successful", alertTitle());
            // 100 - 5 = 95 for the sender, and 250 + 5 = 255 for the receiver.
            assertEquals(95.0, read("User/" + uid + "/Wallet").getValue(UserBalanceModel.class).getCurrentBalance(), 0);
            assertEquals(255.0, read("User/" + RECEIVER + "/Wallet").getValue(UserBalanceModel.class).getCurrentBalance(), 0);
            // Pay_Log entries end in the other side's UID, while Log entries end in USDT.
            assertEquals("Sent_5.0_" + RECEIVER_UID, only("User/" + uid + "/Transaction/Pay_Log"));
            assertEquals("Sent_5.0_USDT", only("User/" + uid + "/Transaction/Log"));
            assertEquals("Received_5.0_7000000001", only("User/" + RECEIVER + "/Transaction/Pay_Log"));
            assertEquals("Received_5.0_USDT", only("User/" + RECEIVER + "/Transaction/Log"));
            // The receiver's notification is stored as title, body and false joined by
            // underscores.
            assertEquals("\uD83D\uDCE3 Received 5.0$._Someone sent you 5.0$. Please check your Wallet._false",
                    only("User/" + RECEIVER + "/Notification/all_naughty"));
            assertEquals(true, read("User/" + RECEIVER + "/Notification/status").getValue(Boolean.class));
            assertEquals(1, ((RecyclerView) a.findViewById(R.id.recyclerView)).getAdapter().getItemCount());

            // the push to the receiver's device, sent in the background
            List<FcmServer.Push> pushes = new ArrayList<>();
            // Polls in real time because the push is not run by the looper: up to 100 waits of 100
            // ms, about 10 s, stopping once a push to the receiver's token shows up.
            for (int i = 0; i < 100 && pushes.isEmpty(); i++) {
                Thread.sleep(100);
                for (FcmServer.Push p : FcmServer.sent) if (p.token.equals("satoshi-fcm-token")) pushes.add(p);
            }
            assertEquals(1, pushes.size());
            FcmServer.Push push = pushes.get(0);
            assertEquals("\uD83D\uDCE3 Received 5.0$.", push.title);
            assertEquals("Someone sent you 5.0$. Please check your Wallet.", push.body);
        } finally {
            set("User/" + RECEIVER, before.getValue());
        }
    }

    static double balance(String user) {
        return read("User/" + user + "/Wallet").getValue(UserBalanceModel.class).getCurrentBalance();
    }

    @Test
    public void commaLocaleAndABalanceThatDropsBeforeTheDebit() {
        // The default locale is shared by the whole JVM, so it is restored in finally.
        Locale old = Locale.getDefault();
        // Under GERMANY a comma is the decimal separator, yet 5.5 typed with a point must still be
        // taken as 5.5 and leave 94.5.
        Locale.setDefault(Locale.GERMANY);
        DataSnapshot before = read("User/" + RECEIVER);
        try {
            String uid = TestAccounts.signInNew();
            set("User/" + uid + "/Profile", Map.of("UID", "7000000002", "PIN", "11223", "KYC_status", 1));
            set("User/" + uid + "/Wallet", new UserBalanceModel(100, 0, 0, 0));
            MinexPay a = open();
            send(a, RECEIVER_UID, "5.5");
            enterPin("11223");
            idle(3);
            idle(0);
            assertEquals("Transaction Successful", alertTitle());
            assertEquals(94.5, balance(uid), 0);
            // The receiver's state after the first transfer, kept to show that the failed one
            // changes nothing.
            double received = balance(RECEIVER);
            Object receiverLogs = read("User/" + RECEIVER + "/Transaction").getValue();
            Object receiverNotes = read("User/" + RECEIVER + "/Notification/all_naughty").getValue();

            send(a, RECEIVER_UID, "60");
            enterPin("11223");
            set("User/" + uid + "/Wallet", new UserBalanceModel(50, 0, 0, 0));
            // The wallet was lowered to 50 after the PIN was accepted but before these idles run
            // the debit, so 60 no longer fits.
            idle(3);
            idle(0);
            assertEquals("Failed!", alertTitle());
            assertEquals(50.0, balance(uid), 0);
            assertEquals(received, balance(RECEIVER), 0);
            assertEquals(receiverLogs, read("User/" + RECEIVER + "/Transaction").getValue());
            assertEquals(receiverNotes, read("User/" + RECEIVER + "/Notification/all_naughty").getValue());
            // Only the first transfer's Log entry exists.
            assertEquals(1, read("User/" + uid + "/Transaction/Log").getValue(Map.class).size());
        } finally {
            Locale.setDefault(old);
            set("User/" + RECEIVER, before.getValue());
        }
    }
}
