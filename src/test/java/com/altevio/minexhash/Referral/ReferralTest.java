/*
 * Covers the referral screen and its history screen, reading data the test writes under the
 * signed-in user. The first test stores a code and checks that it is shown, then presses the copy
 * button twice. With no app for plain-text ACTION_SEND, only an error toast follows, though the
 * clipboard still gets the code. Once such an app is registered, the share Intent is started with
 * the subject and the message. The second test feeds valid referrals and a total count to the
 * history node and checks the counters, the commission sum and the first row. The third counts
 * listeners to check that destroying the history detaches them.
 */
package com.altevio.minexhash.Referral;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.altevio.minexhash.R;
import com.altevio.minexhash.TestAccounts;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Listeners;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ReferralTest {

    /**
     * Returns the current text of the TextView with this id in the given activity.
     */
    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void theCodeIsShownAndShared() throws Exception {
        String uid = TestAccounts.signInNew();
        // The database instance is chosen by the app's firebase_url string.
        FirebaseDatabase.getInstance(RuntimeEnvironment.getApplication().getString(R.string.firebase_url))
                .getReference("User/" + uid + "/Profile/Referral_Code").setValue("ADA42");
        ReferralActivity activity = Robolectric.setupActivity(ReferralActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("ADA42", text(activity, R.id.tv_referralCode));

        activity.findViewById(R.id.btn_ref_copy_toClipboard).performClick();
        // No activity handles the share yet, so the error toast is expected. Even so, the
        // clipboard must already hold the code, as the next check shows.
        assertEquals("No app available to handle this action", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("ADA42", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // Registers an activity that answers plain-text ACTION_SEND in the default category, so
        // the second click finds a handler and posts the success toast.
        IntentFilter send = new IntentFilter(Intent.ACTION_SEND);
        send.addCategory(Intent.CATEGORY_DEFAULT);
        send.addDataType("text/plain");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(new ComponentName("org.example.chat", "org.example.chat.Share"));
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(new ComponentName("org.example.chat", "org.example.chat.Share"), send);
        activity.findViewById(R.id.btn_ref_copy_toClipboard).performClick();
        assertEquals("Referral Code Copied", ShadowToast.getTextOfLatestToast());
        // The started Intent wraps the actual share Intent in EXTRA_INTENT, so the subject and
        // body are read from that inner Intent.
        Intent shared = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Referral Code", shared.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Invest Together, Grow Together \nJoin MineX Hash Telegram: https://t.me/example_channel \nMy referral code: ADA42", shared.getStringExtra(Intent.EXTRA_TEXT));

        // The history button must start ReferralHistory.
        activity.findViewById(R.id.btn_referral_history).performClick();
        assertEquals(ReferralHistory.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void historyListsValidReferralsWithSumAndCount() {
        String uid = TestAccounts.signInNew();
        DatabaseReference data = FirebaseDatabase.getInstance(RuntimeEnvironment.getApplication().getString(R.string.firebase_url))
                .getReference("User/" + uid + "/Historical_Data/Referral_Data");
        ReferralHistory activity = Robolectric.setupActivity(ReferralHistory.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        // Before any data exists, the counters read zero and the commission reads 0.0 USDT, while
        // the loading animation stays visible.
        assertEquals("0", text(activity, R.id.tv_total_referral));
        assertEquals("0", text(activity, R.id.tv_valid_referral));
        assertEquals("0.0 USDT", text(activity, R.id.tv_commission));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_commission).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.loading_anim).getVisibility());

        // Two valid referrals, keyed by user id, carry commissions of 2.5 and 1.25. The total
        // count is set on its own to 3. So the total (3) and valid (2) counts differ, and the
        // commission shown must be their sum, 3.75 USDT.
        Map<String, Object> valid = new HashMap<>();
        valid.put("1111111111", 2.5);
        valid.put("2222222222", 1.25);
        data.child("valid_Referral").setValue(valid);
        data.child("total_Referral_Count").setValue(3);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("3", text(activity, R.id.tv_total_referral));
        assertEquals("2", text(activity, R.id.tv_valid_referral));
        assertEquals("3.75 USDT", text(activity, R.id.tv_commission));
        assertEquals(View.GONE, activity.findViewById(R.id.loading_anim).getVisibility());
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Measured and laid out by hand at 1080x1920 so the RecyclerView binds its rows. Without a
        // layout pass, findViewHolderForAdapterPosition would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // Position 0 must hold the entry keyed 1111111111, with its 2.5 USDT commission.
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("1111111111", ((TextView) row.findViewById(R.id.userID)).getText().toString());
        assertEquals("2.5 USDT", ((TextView) row.findViewById(R.id.commission_amount)).getText().toString());
    }

    @Test
    public void leavingTheHistoryRemovesItsListeners() {
        String uid = TestAccounts.signInNew();
        String node = "User/" + uid + "/Historical_Data/Referral_Data/";
        // This screen stays open while the listener on valid_Referral is counted at one. A second
        // screen is then built and destroyed at once, and the first is destroyed too. Both counts
        // on the node must fall to zero.
        ActivityController<ReferralHistory> seen = Robolectric.buildActivity(ReferralHistory.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(1, Listeners.at(node + "valid_Referral"));
        Robolectric.buildActivity(ReferralHistory.class).setup().destroy();
        seen.destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(0, Listeners.at(node + "valid_Referral"));
        assertEquals(0, Listeners.at(node + "total_Referral_Count"));
    }
}
