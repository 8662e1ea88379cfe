/*
 * Tests Google sign-in on the login screen by feeding it a sign-in result, then checks the
 * registration dialog and what it writes to the database. New accounts must tick the terms box and
 * may give a valid referral code. Registering writes a profile with default fields, indexes the
 * UID and referral code under Admin/Query and raises the referrer's count. Known users, signed-in
 * users, failed sign-ins and cancelled sign-ups are covered by the second test; the helpers idle
 * the main looper after each step so auth and database callbacks have run before assertions.
 */
package com.altevio.minexhash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /**
     * Runs everything queued on the main looper, which is where the database and auth callbacks
     * land in these tests.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Starts a one-shot get, idles until it completes and returns the raw value: a Map for a
     * subtree, null when the path is absent.
     */
    static Object read(String path) {
        Task<DataSnapshot> task = FirebaseDatabase.getInstance("https://minexhash-default-rtdb.firebaseio.com").getReference(path).get();
        idle();
        return task.getResult().getValue();
    }

    /** Opens the login screen signed out, taps the button and hands back the result the host gives. */
    private static LoginActivity login(Intent picked) {
        // Signing out first keeps the screen from skipping to main for an account left signed in
        // by an earlier step.
        FirebaseAuth.getInstance().signOut();
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        activity.findViewById(R.id.btn_login).performClick();
        // The login button starts the sign-in activity for a result; that request is answered with
        // RESULT_OK and the given extras as the picked account.
        Intent signIn = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(signIn, Activity.RESULT_OK, picked);
        idle();
        return activity;
    }

    /**
     * Wraps an email and a display name as the picked account.
     */
    private static LoginActivity login(String email, String name) {
        return login(new Intent().putExtra("email", email).putExtra("name", name));
    }

    /**
     * Idles after the click so the registration writes and the dialog's dismissal finish.
     */
    private static void confirm(Dialog dialog) {
        dialog.findViewById(R.id.confirm_signup).performClick();
        idle();
    }

    /**
     * Success means main was started and the login screen is finishing.
     */
    private static void assertOpensMain(LoginActivity activity) {
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void newUsersRegisterWithAndWithoutReferralCode() {
        // nanoTime makes each email new, so sign-in opens the registration dialog.
        LoginActivity first = login("referrer." + System.nanoTime() + "@example.com", "Rita Referrer");
        Dialog dialog = ShadowDialog.getLatestDialog();
        CheckBox terms = dialog.findViewById(R.id.check_term);
        TextView code = dialog.findViewById(R.id.et_referCode);

        // Without the terms box ticked, confirming sets an error on the box and keeps the dialog
        // open.
        confirm(dialog);
        assertNotNull(terms.getError());
        assertTrue(dialog.isShowing());

        terms.setChecked(true);
        // A code missing from Ref_List is refused with an error on the code field.
        code.setText("NO-SUCH-CODE");
        confirm(dialog);
        assertEquals("Invalid Referral Code", code.getError().toString());
        assertTrue(dialog.isShowing());

        // An empty code is allowed and registers the account with no referrer.
        code.setText("");
        confirm(dialog);
        assertFalse(dialog.isShowing());
        String uidA = FirebaseAuth.getInstance().getCurrentUser().getUid();
        Map<?, ?> profile = (Map<?, ?>) read("User/" + uidA + "/Profile");
        assertEquals("Rita Referrer", profile.get("Name"));
        assertEquals(FirebaseAuth.getInstance().getCurrentUser().getEmail(), profile.get("Email"));
        // New profiles get default values: PIN "404", Referred_By "Default", the string "null" for
        // Telegram and phone, chat id 0, and a KYC status that is neither 0 nor 1.
        assertEquals("404", profile.get("PIN"));
        assertEquals("Default", profile.get("Referred_By"));
        assertEquals("null", profile.get("Telegram_ID"));
        assertEquals("null", profile.get("Phone_Number"));
        assertEquals(0L, ((Number) profile.get("Telegram_chatID")).longValue());
        long kyc = ((Number) profile.get("KYC_status")).longValue();
        assertTrue(kyc != 0 && kyc != 1);
        String uid10 = (String) profile.get("UID");
        String codeA = (String) profile.get("Referral_Code");
        // The 10-character UID and the referral code are both indexed back to the account id,
        // which is how later referral codes are looked up.
        assertEquals(10, uid10.length());
        assertEquals(uidA, read("Admin/Query/uid_List/" + uid10));
        assertEquals(uidA, read("Admin/Query/Ref_List/" + codeA));
        assertEquals(0.0, ((Number) read("User/" + uidA + "/Wallet/currentBalance")).doubleValue(), 0);
        assertOpensMain(first);

        LoginActivity second = login("referred." + System.nanoTime() + "@example.com", "Rob Referred");
        dialog = ShadowDialog.getLatestDialog();
        ((CheckBox) dialog.findViewById(R.id.check_term)).setChecked(true);
        ((TextView) dialog.findViewById(R.id.et_referCode)).setText(codeA);
        // The second account uses the first's code: its Referred_By holds that code, it gets a
        // different code of its own, and the first's total referral count becomes 1.
        confirm(dialog);
        String uidB = FirebaseAuth.getInstance().getCurrentUser().getUid();
        assertEquals(codeA, read("User/" + uidB + "/Profile/Referred_By"));
        assertNotEquals(codeA, read("User/" + uidB + "/Profile/Referral_Code"));
        assertEquals(1, ((Number) read("User/" + uidA + "/Historical_Data/Referral_Data/total_Referral_Count")).intValue());
        assertOpensMain(second);
    }

    @Test
    public void knownUserSignedInUserFailedSignInAndCancel() {
        // An empty result intent carries no account, so sign-in fails with a toast and the login
        // layout stays.
        LoginActivity failed = login(new Intent());
        assertEquals("Google Sign-In failed", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, failed.findViewById(R.id.layout1).getVisibility());
        assertFalse(failed.isFinishing());

        String email = "known." + System.nanoTime() + "@example.com";
        String uid = TestAccounts.signIn(email, "Kim Known");
        // With a Name under its profile the account counts as known, so its login skips the dialog
        // and opens main.
        FirebaseDatabase.getInstance("https://minexhash-default-rtdb.firebaseio.com").getReference("User/" + uid + "/Profile/Name").setValue("Kim Known");
        idle();
        LoginActivity known = login(email, "Kim Known");
        assertOpensMain(known);

        // signed in already: straight through
        assertOpensMain(Robolectric.buildActivity(LoginActivity.class).setup().get());

        // Cancelling the registration dialog signs out, leaves no User node for that account and
        // keeps the login screen open.
        LoginActivity cancelled = login("cancel." + System.nanoTime() + "@example.com", "Cai Cancel");
        String cancelledUid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_cancel).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertNull(read("User/" + cancelledUid));
        assertEquals("Sign up cancelled", ShadowToast.getTextOfLatestToast());
        assertFalse(cancelled.isFinishing());
    }
}
