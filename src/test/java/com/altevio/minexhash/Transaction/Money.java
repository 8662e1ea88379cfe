/*
 * Static helpers the money screens' tests share. set and read run the main looper after each
 * database call so its answers arrive before they return, and idle moves the fake clock. enterPin
 * and the alert readers all act on the dialog Robolectric saw shown last, so they must be called
 * while the intended sheet or alert is the latest one.
 */
package com.altevio.minexhash.Transaction;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import com.altevio.minexhash.R;
import com.google.android.gms.tasks.Task;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

/** What the money screens' tests share: the database, the clock, the PIN sheet and the alert dialog. */
public final class Money {
    private Money() {}

    /**
     * Resolves the instance by the firebase_url string resource on every call; nothing is cached
     * here.
     */
    public static DatabaseReference ref(String path) {
        return FirebaseDatabase.getInstance(RuntimeEnvironment.getApplication().getString(R.string.firebase_url))
                .getReference(path);
    }

    public static void set(String path, Object value) {
        ref(path).setValue(value);
        // One pass so that the write and the listeners it fires have run; the write's task is not
        // checked.
        idle(0);
    }

    public static DataSnapshot read(String path) {
        Task<DataSnapshot> task = ref(path).get();
        // Without this pass the task would not be complete and getResult would throw
        // IllegalStateException; it also throws if the read failed.
        idle(0);
        return task.getResult();
    }

    /**
     * Runs what is due on the main looper after the clock moves on by the given seconds, in one step, so that
     * looping animations don't draw every frame in between.
     */
    public static void idle(double seconds) {
        // The first pass runs what is due at the old time, the second what became due; idle(1.5)
        // moves 1500 ms, and fractions of a millisecond are cut off by the cast.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowSystemClock.advanceBy(Duration.ofMillis((long) (seconds * 1000)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types the digits on the PIN sheet that is showing, then confirms; returns the sheet. */
    public static Dialog enterPin(String digits) {
        Dialog sheet = ShadowDialog.getLatestDialog();
        for (char c : digits.toCharArray()) {
            // Each character c is looked up as the id named button plus c, so 7 finds button7; a
            // character with no such id gives 0 and the click then fails.
            int id = sheet.getContext().getResources().getIdentifier("button" + c, "id",
                    sheet.getContext().getPackageName());
            sheet.findViewById(id).performClick();
        }
        sheet.findViewById(R.id.button_confirm).performClick();
        idle(0);
        return sheet;
    }

    /** Title of the CustomAlertDialog (or other dialog with txt_title) shown last. */
    public static String alertTitle() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Gives null instead of throwing when no dialog has been shown or the last one has no
        // txt_title.
        TextView title = dialog == null ? null : dialog.findViewById(R.id.txt_title);
        return title == null ? null : title.getText().toString();
    }

    public static String alertMessage() {
        // Throws if no dialog has been shown or the last one has no txt_message.
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt_message)).getText().toString();
    }
}
