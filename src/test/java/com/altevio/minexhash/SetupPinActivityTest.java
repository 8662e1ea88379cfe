/*
 * Drives the PIN setup screen through its on-screen keypad. The "PIN" extra passed by open sets
 * the mode. With "404", the current-PIN row and the forgot link are hidden. With "24680", the
 * current-PIN row is shown and what is typed there must match that PIN. Outgoing mail is caught by
 * MailCatcher, whose last message and fail flag are reset before each test. The six-digit code is
 * pulled from the mail body and entered to commit the new PIN, which pinInDatabase then reads back
 * from the user's Profile node.
 */
package com.altevio.minexhash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.mail.Message;

@RunWith(RobolectricTestRunner.class)
public class SetupPinActivityTest {
    /**
     * The account signed in by setUp, used for its uid when reading the PIN and for its email when
     * checking the recipient.
     */
    FirebaseUser user;
    SetupPinActivity activity;

    @Before
    public void setUp() {
        TestAccounts.signInNew();
        user = FirebaseAuth.getInstance().getCurrentUser();
        // MailCatcher's fields are static, so they are cleared here; otherwise a message or
        // failure from one test would show up in the next.
        MailCatcher.last = null;
        MailCatcher.fail = false;
        // the mail task runs on the main looper, where the test idles
        ShadowPausedAsyncTask.overrideExecutor(r -> new Handler(Looper.getMainLooper()).post(r));
    }

    private void open(String pin) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SetupPinActivity.class).putExtra("PIN", pin);
        // The looper is idled after setup so posted start-up work is done before any field is
        // touched.
        activity = Robolectric.buildActivity(SetupPinActivity.class, intent).setup().get();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Clicks the field to make it the active one, then clicks one keypad button per digit, found
     * by the id name "button" plus that digit. For example, "12" clicks button1 and then button2.
     */
    private void type(int field, String digits) {
        activity.findViewById(field).performClick();
        for (char c : digits.toCharArray()) {
            activity.findViewById(activity.getResources().getIdentifier("button" + c, "id", activity.getPackageName())).performClick();
        }
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private void confirm() {
        activity.findViewById(R.id.btn_confirm).performClick();
        // Waits 800 ms after confirming so delayed reactions, such as the shake, are finished
        // before the checks run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
    }

    /**
     * Reads the stored PIN once. The success listener runs on the main looper, so the looper is
     * idled before the value is taken; it stays null when no PIN is stored.
     */
    private String pinInDatabase() throws Exception {
        AtomicReference<Object> pin = new AtomicReference<>();
        FirebaseDatabase.getInstance(activity.getString(R.string.firebase_url)).getReference("User/" + user.getUid() + "/Profile/PIN")
                .get().addOnSuccessListener(s -> pin.set(s.getValue()));
        idle();
        return (String) pin.get();
    }

    @Test
    public void firstSetUpChecksTheEntriesMailsACodeAndStoresThePin() throws Exception {
        open("404");
        assertEquals(View.GONE, activity.findViewById(R.id.layout_oldPIN).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.txt_forget_pin).getVisibility());

        // the keypad writes into the active field only, up to five digits; backspace on an empty field shows its title
        type(R.id.child_layout_newPIN, "1234567");
        assertEquals("12345", text(R.id.txt_newPIN));
        // Trace: confirm gets "9". The first backspace removes it, and the second finds the field
        // empty, so the title "Confirm PIN" shows again.
        type(R.id.child_layout_confirmPIN, "9");
        activity.findViewById(R.id.button_cancel).performClick();
        activity.findViewById(R.id.button_cancel).performClick();
        assertEquals("Confirm PIN", text(R.id.txt_confirmPIN));

        // a wrong length stops with a shake, and no mail goes out
        type(R.id.child_layout_confirmPIN, "123");
        confirm();
        assertEquals(Color.CYAN, ((TextView) activity.findViewById(R.id.txt_confirmPIN)).getCurrentTextColor());
        assertEquals(View.GONE, activity.findViewById(R.id.layout_otpVerification).getVisibility());

        // new and confirm differ
        type(R.id.child_layout_confirmPIN, "46");
        confirm();
        assertEquals("New password didn't match!", ShadowToast.getTextOfLatestToast());
        assertNull(MailCatcher.last);

        // matching entries: the OTP screen, and the code goes to the user's address
        activity.findViewById(R.id.child_layout_confirmPIN).performClick();
        activity.findViewById(R.id.button_cancel).performClick();
        type(R.id.child_layout_confirmPIN, "5");
        confirm();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_otpVerification).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_emailSent).getVisibility());
        assertEquals("OTP sent to your email", ShadowToast.getTextOfLatestToast());
        Message mail = MailCatcher.last;
        assertEquals(user.getEmail(), mail.getAllRecipients()[0].toString());
        // The code is the six digits inside the strong tag of the mail body.
        Matcher m = Pattern.compile("<strong>(\\d{6})</strong>").matcher((String) mail.getContent());
        assertTrue(m.find());
        String code = m.group(1);

        // a wrong code is refused and writes nothing
        ((TextView) activity.findViewById(R.id.et_otp)).setText(code.equals("123456") ? "654321" : "123456");
        activity.findViewById(R.id.layout_verify).performClick();
        idle();
        // A refused code shows no dialog and leaves the PIN unset.
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(pinInDatabase());

        // the right code stores the new PIN and reports it
        ((TextView) activity.findViewById(R.id.et_otp)).setText(code);
        activity.findViewById(R.id.layout_verify).performClick();
        idle();
        assertEquals("12345", pinInDatabase());
        // The "Updated!" dialog is checked only after 3000 ms more on the looper.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertEquals("Updated!", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt_title)).getText().toString());
    }

    @Test
    public void changeNeedsTheCurrentPin() {
        open("24680");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_oldPIN).getVisibility());
        type(R.id.child_layout_newPIN, "11111");
        type(R.id.child_layout_confirmPIN, "11111");

        // "2468" has four digits, so the wrong length turns the current-PIN text cyan.
        type(R.id.child_layout_oldPIN, "2468");
        confirm();
        assertEquals(Color.CYAN, ((TextView) activity.findViewById(R.id.txt_oldPIN)).getCurrentTextColor());

        // Appending "1" gives "24681", five digits but not the stored "24680", so the mismatch
        // toast appears and no mail is sent.
        type(R.id.child_layout_oldPIN, "1");
        confirm();
        assertEquals("Current password didn't match!", ShadowToast.getTextOfLatestToast());
        assertNull(MailCatcher.last);

        // One backspace and a "0" turn the entry into "24680". With sending set to fail, the OTP
        // layout still opens, but the sent notice stays hidden.
        activity.findViewById(R.id.child_layout_oldPIN).performClick();
        activity.findViewById(R.id.button_cancel).performClick();
        type(R.id.child_layout_oldPIN, "0");
        MailCatcher.fail = true;
        confirm();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_otpVerification).getVisibility());
        assertEquals("Failed! Try again.", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.findViewById(R.id.layout_emailSent).getVisibility());

        // after the countdown the code can be sent again
        MailCatcher.fail = false;
        // After the 60-second countdown the resend label returns, and a resend with sending
        // restored delivers the mail.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals("Send OTP Again", text(R.id.txt_resend_email));
        activity.findViewById(R.id.txt_resend_email).performClick();
        idle();
        assertTrue(MailCatcher.last != null);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_emailSent).getVisibility());
    }

    @Test
    public void forgotPinStartsTheNewEntriesAfresh() {
        open("24680");
        // These partial entries must be discarded by the forgot link. If "97531" were appended to
        // "135" instead, the five-digit cap would leave "13597".
        type(R.id.child_layout_newPIN, "135");
        type(R.id.child_layout_confirmPIN, "13");
        activity.findViewById(R.id.txt_forget_pin).performClick();
        assertEquals(View.GONE, activity.findViewById(R.id.layout_oldPIN).getVisibility());
        type(R.id.child_layout_newPIN, "97531");
        assertEquals("97531", text(R.id.txt_newPIN));
        type(R.id.child_layout_confirmPIN, "9");
        assertEquals("9", text(R.id.txt_confirmPIN));
    }
}
