/*
 * Checks the notification screen against a user's Notification node. It seeds three entries and an
 * unread status flag, opens the screen, then reads the list newest first. It then exercises
 * expanding a row, marking all as read and deleting all, verifying each step in the database and
 * through toasts. Database reads and UI work only advance when the main looper is idled, which is
 * why every action is followed by an idle.
 */
package com.altevio.minexhash.MenuItem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.altevio.minexhash.R;
import com.altevio.minexhash.TestAccounts;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class NotificationActivityTest {

    private static Object read(DatabaseReference ref) {
        // The listener fires only when the looper is idled. The result is therefore null both when
        // the node is empty and when the read did not succeed.
        AtomicReference<Object> value = new AtomicReference<>();
        ref.get().addOnSuccessListener(s -> value.set(s.getValue()));
        shadowOf(Looper.getMainLooper()).idle();
        return value.get();
    }

    private static void confirmDialog() {
        // Presses confirm on the most recent dialog, so it must follow the click that opened that
        // confirmation.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void listsNewestFirstMarksReadAndDeletes() {
        String uid = TestAccounts.signInNew();
        DatabaseReference notification = FirebaseDatabase.getInstance(RuntimeEnvironment.getApplication().getString(R.string.firebase_url)).getReference("User/" + uid + "/Notification");
        Map<String, Object> all = new HashMap<>();
        // Each entry is a string keyed by timestamp. The first token is the subject and the last
        // is the read flag; everything between them is the body, which may itself contain
        // underscores, as this row shows.
        all.put("1700000001000", "Deposit_Your deposit_arrived_false");
        all.put("1700000002000", "Mining_Contract started_false");
        all.put("1700000003000", "Welcome_Hello_true");
        // all_naughty is the child the screen lists from; the whole map is written in one call.
        notification.child("all_naughty").setValue(all);
        notification.child("status").setValue(true);

        NotificationActivity activity = Robolectric.buildActivity(NotificationActivity.class).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Opening the screen is expected to reset the seeded status flag from true to false.
        assertEquals(false, read(notification.child("status")));
        // The list fills after a delay, so 1.5 s is idled before it is inspected.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));

        RecyclerView list = activity.findViewById(R.id.recycle_view);
        // Without measure and layout no holders are attached, and findViewHolderForAdapterPosition
        // would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals(3, list.getAdapter().getItemCount());
        // Keys sort newest first: Welcome (1700000003000, read) at 0, Mining (1700000002000,
        // unread) at 1, and Deposit (1700000001000) at 2.
        View newest = list.findViewHolderForAdapterPosition(0).itemView;
        View unread = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Welcome", ((TextView) newest.findViewById(R.id.subject)).getText().toString());
        // The unread indicator is hidden for rows whose flag is true.
        assertEquals(View.GONE, newest.findViewById(R.id.indicator).getVisibility());
        assertEquals("Your deposit_arrived", ((TextView) list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.body)).getText().toString());

        // expanding an unread row shows its body and marks it read
        assertEquals(View.VISIBLE, unread.findViewById(R.id.indicator).getVisibility());
        unread.findViewById(R.id.subject_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, unread.findViewById(R.id.body).getVisibility());
        assertEquals(View.GONE, unread.findViewById(R.id.indicator).getVisibility());
        // Marking one row read rewrites only its trailing flag and keeps its subject and body.
        assertEquals("Mining_Contract started_true", read(notification.child("all_naughty/1700000002000")));

        // mark all read rewrites the rest, then refuses
        activity.findViewById(R.id.btn_mark_as_read).performClick();
        confirmDialog();
        // After the dialog, the Deposit row, the only one still unread, is rewritten. A second
        // press then finds nothing to change and answers with a toast.
        assertEquals("Deposit_Your deposit_arrived_true", read(notification.child("all_naughty/1700000001000")));
        activity.findViewById(R.id.btn_mark_as_read).performClick();
        assertEquals("All notification already marked as read!", ShadowToast.getTextOfLatestToast());

        // delete all, then the empty-list messages
        activity.findViewById(R.id.btn_delete_all).performClick();
        confirmDialog();
        assertEquals("All notification Deleted!", ShadowToast.getTextOfLatestToast());
        // Deleting removes the whole node, so the read returns null and the empty-state animation
        // appears.
        assertNull(read(notification.child("all_naughty")));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.lottieAnimationView).getVisibility());
        // With the list empty, both buttons answer with their own toast text.
        activity.findViewById(R.id.btn_delete_all).performClick();
        assertEquals("There is no notification to delete!", ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.btn_mark_as_read).performClick();
        assertEquals("There is no notification.", ShadowToast.getTextOfLatestToast());
    }
}
