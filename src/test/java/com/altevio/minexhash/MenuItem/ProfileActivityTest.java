/*
 * Checks that the profile screen shows a user's stored Profile fields and KYC state, copies the
 * UID, and opens KYC verification when needed. The open helper rewrites the Profile node and
 * builds a new screen for each case. Each case therefore sees only the values just written.
 */
package com.altevio.minexhash.MenuItem;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.altevio.minexhash.Additional.KycVerificationActivity;
import com.altevio.minexhash.R;
import com.altevio.minexhash.TestAccounts;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ProfileActivityTest {

    /**
     * Writes the whole Profile map, replacing any earlier one. It then builds a new activity and
     * idles until the profile load has landed.
     */
    private static ProfileActivity open(DatabaseReference profile, int kyc, String telegram, String phone) {
        Map<String, Object> p = new HashMap<>();
        p.put("Name", "Ada Lovelace");
        p.put("Email", "ada@example.com");
        p.put("UID", "1234567890");
        // KYC_status is stored as an int; the test expects 1 to show Verified, 0 Pending and 2 Not
        // Verified.
        p.put("KYC_status", kyc);
        p.put("Telegram_ID", telegram);
        // A stored string "null" is expected to show as Not set yet, for both the phone and the
        // Telegram field.
        p.put("Phone_Number", phone);
        profile.setValue(p);
        ProfileActivity activity = Robolectric.setupActivity(ProfileActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static String text(ProfileActivity activity, int id) {
        // Throws ClassCastException if id is not a TextView.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheProfileAndKycStatus() {
        String uid = TestAccounts.signInNew();
        DatabaseReference profile = FirebaseDatabase.getInstance(RuntimeEnvironment.getApplication().getString(R.string.firebase_url)).getReference("User/" + uid + "/Profile");

        ProfileActivity activity = open(profile, 1, "@ada", "null");
        assertEquals("Ada Lovelace", text(activity, R.id.tv_userName));
        assertEquals("ada@example.com", text(activity, R.id.tv_userEmail));
        assertEquals("Verified", text(activity, R.id.tv_user_KYC_status));
        // When verified, the button for starting verification is hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.layout_btn_verify_kyc).getVisibility());
        assertEquals("@ada", text(activity, R.id.tv_telegramHandle));
        assertEquals("Not set yet", text(activity, R.id.tv_phone_number));
        // The loading placeholder for the name is gone once the data is shown.
        assertEquals(View.GONE, activity.findViewById(R.id.shimmer_userName).getVisibility());
        // The copy button puts the stored UID on the clipboard as the first item of the primary
        // clip, and toasts.
        activity.findViewById(R.id.btn_copy_uid).performClick();
        assertEquals("UID Copied", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("1234567890", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // The same Profile node is overwritten, so only these new values apply.
        activity = open(profile, 0, "null", "+15550100");
        assertEquals("Pending", text(activity, R.id.tv_user_KYC_status));
        assertEquals("Not set yet", text(activity, R.id.tv_telegramHandle));
        assertEquals("+15550100", text(activity, R.id.tv_phone_number));

        activity = open(profile, 2, "null", "null");
        assertEquals("Not Verified", text(activity, R.id.tv_user_KYC_status));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_btn_verify_kyc).getVisibility());
        activity.findViewById(R.id.btn_verify_kyc).performClick();
        // The verify button starts KycVerificationActivity; this is read from the intent
        // Robolectric recorded rather than from a running screen.
        assertEquals(KycVerificationActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
