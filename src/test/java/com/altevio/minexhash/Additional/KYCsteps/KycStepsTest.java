/*
 * Tests the KYC flow under Robolectric. Each test signs in a new account, writes the profile that
 * step needs and builds the activity. After each action the test idles the main looper so database
 * callbacks and fragment commits finish before the asserts run. Database values are read back
 * through Task results, and uploads are read from the static stored map on FirebaseStorage by
 * reflection. The image picker is answered with small files that the test writes into the cache
 * directory.
 */
package com.altevio.minexhash.Additional.KYCsteps;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import com.altevio.minexhash.Additional.KycVerificationActivity;
import com.altevio.minexhash.R;
import com.altevio.minexhash.TestAccounts;
import com.google.android.gms.tasks.Task;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.storage.FirebaseStorage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

/** Profile → Verify KYC: the Telegram step, the ID upload step and the face video. */
@RunWith(RobolectricTestRunner.class)
public class KycStepsTest {
    /**
     * Set before every test; all database and storage paths the test checks are keyed by this id.
     */
    private String uid;

    @Before
    public void signIn() {
        uid = TestAccounts.signInNew();
    }

    /**
     * Runs everything queued on the main looper, including listener callbacks; without it the
     * asserts would run before those callbacks.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static DatabaseReference db(String path) {
        return FirebaseDatabase.getInstance("https://test.example/").getReference(path);
    }

    private static Object read(String path) {
        // The Task completes only once the looper is idled, so idle() must run before getResult();
        // a path with no data gives a null value.
        Task<DataSnapshot> task = db(path).get();
        idle();
        return task.getResult().getValue();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @SuppressWarnings("unchecked")
    private static byte[] stored(String path) throws Exception {
        // The key is the storage path, such as images/<uid>/front; a missing upload gives null.
        Field f = FirebaseStorage.class.getDeclaredField("stored");
        f.setAccessible(true);
        return ((Map<String, byte[]>) f.get(null)).get(path);
    }

    /** Opens Verify KYC for a profile linked to the Telegram chat chatId (0: none). */
    private KycVerificationActivity openKyc(long chatId) {
        Map<String, Object> profile = new HashMap<>();
        profile.put("Telegram_chatID", chatId);
        profile.put("Phone_Number", "+15550100");
        profile.put("Telegram_ID", "@tester");
        // setValue replaces the whole Profile node, so anything written under it earlier is
        // dropped.
        db("User/" + uid + "/Profile").setValue(profile);
        // The profile write must land before the activity is built and starts reading it.
        idle();
        KycVerificationActivity a = Robolectric.buildActivity(KycVerificationActivity.class).setup().get();
        idle();
        return a;
    }

    /** Taps an upload button and answers the image picker with a small file of its own. */
    private static void pick(Activity a, int button, String name) throws Exception {
        File file = new File(a.getCacheDir(), name);
        // Each file contains its own name as bytes, so the later checks can tell the front upload
        // from the back.
        Files.write(file.toPath(), name.getBytes());
        a.findViewById(button).performClick();
        // Takes the most recent startActivityForResult call; its intent is checked, then answered
        // with the file's URI as if the picker had returned it.
        ShadowActivity.IntentForResult request = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.getAction());
        assertEquals("image/*", request.intent.getType());
        shadowOf(a).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // Clearing the queue means later getNextStartedActivity checks see only activities started
        // after this pick.
        shadowOf(a).clearNextStartedActivities();
        idle();
    }

    @Test
    public void telegramStepWaitsForTheChatIdThenLeadsToTheUpload() {
        KycVerificationActivity a = openKyc(0);
        // With chat id 0 the start button is not clickable.
        assertFalse(a.findViewById(R.id.btn_start_kyc).isClickable());

        // Writing only the chat id under the existing profile lets the screen's listener enable
        // the button and fill in the status and profile fields without reopening it.
        db("User/" + uid + "/Profile/Telegram_chatID").setValue(4242L);
        idle();
        assertTrue(a.findViewById(R.id.btn_start_kyc).isClickable());
        assertEquals("Connected", text(a, R.id.tv_connect_telegram));
        assertEquals("+15550100", text(a, R.id.tv_phone_number));
        assertEquals("@tester", text(a, R.id.tv_telegram_id));

        a.findViewById(R.id.btn_start_kyc).performClick();
        idle();
        // The first tap replaces the Telegram step with UploadDocsFragment in fragment_container,
        // and the same button id then drives the upload step.
        assertTrue(a.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof UploadDocsFragment);
        a.findViewById(R.id.btn_cancel).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void uploadNeedsTheIdTypeAndBothSidesThenOpensTheFaceVideo() throws Exception {
        KycVerificationActivity a = openKyc(7);
        a.findViewById(R.id.btn_start_kyc).performClick();
        idle();

        // No ID type has been chosen yet, so this tap must stop at the first validation toast.
        a.findViewById(R.id.btn_start_kyc).performClick();
        assertEquals("Please select your ID type", ShadowToast.getTextOfLatestToast());
        ((AutoCompleteTextView) a.findViewById(R.id.select_id_type)).setText("Passport", false);
        // Only the front side is given, so the next tap must be rejected and must start no
        // activity.
        pick(a, R.id.btn_upload_front, "front.jpg");
        a.findViewById(R.id.btn_start_kyc).performClick();
        assertEquals("Please upload both sides of your ID", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());

        pick(a, R.id.btn_upload_back, "back.jpg");
        assertEquals("front.jpg", text(a, R.id.tv_frontPart_name));
        assertEquals("back.jpg", text(a, R.id.tv_backPart_name));
        // Each pick uploads right away, and the stored bytes match the files' contents.
        assertArrayEquals("front.jpg".getBytes(), stored("images/" + uid + "/front"));
        assertArrayEquals("back.jpg".getBytes(), stored("images/" + uid + "/back"));
        a.findViewById(R.id.btn_start_kyc).performClick();
        // With the type and both sides present, the tap opens FaceVerificationActivity.
        assertEquals(FaceVerificationActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void faceVideoNeedsTheCameraThenRecordsFiveSecondsAndSubmits() throws Exception {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        app.denyPermissions(Manifest.permission.CAMERA);
        // With the camera denied, confirming the opening dialog must request the permission with
        // code 101, and a denial result then shows a toast and finishes the screen.
        FaceVerificationActivity denied = Robolectric.buildActivity(FaceVerificationActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        assertEquals(101, shadowOf(denied).getLastRequestedPermission().requestCode);
        denied.onRequestPermissionsResult(101, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("Camera permission is required", ShadowToast.getTextOfLatestToast());
        assertTrue(denied.isFinishing());

        app.grantPermissions(Manifest.permission.CAMERA);
        FaceVerificationActivity a = Robolectric.buildActivity(FaceVerificationActivity.class).setup().get();
        Spanned consent = (Spanned) ((TextView) a.findViewById(R.id.tv_kyc_consent)).getText();
        ClickableSpan link = consent.getSpans(0, consent.length(), ClickableSpan.class)[0];
        // The consent text must have a clickable span that starts exactly where the phrase "KYC
        // verification" starts.
        assertEquals(consent.toString().indexOf("KYC verification"), consent.getSpanStart(link));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        idle();
        a.findViewById(R.id.btn_record).performClick();
        idle();
        assertEquals("Recording...", text(a, R.id.tv_recording_status));
        // Moving the looper clock forward five seconds lets the recording's timer end it, which
        // changes the status text and shows the after-record layout.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("Recording finished", text(a, R.id.tv_recording_status));
        assertEquals(View.VISIBLE, a.findViewById(R.id.layout_afterRecord).getVisibility());

        // Confirm must upload video.mp4 and record the request: KYC_status becomes 0 in the
        // profile and Admin/KYC_Verification/<uid> becomes false.
        a.findViewById(R.id.btn_confirm).performClick();
        idle();
        Dialog done = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) done.findViewById(R.id.tv_status_)).getText().toString().startsWith("We have received"));
        assertNotNull(stored("images/" + uid + "/video.mp4"));
        assertEquals(0L, ((Number) read("User/" + uid + "/Profile/KYC_status")).longValue());
        assertEquals(false, read("Admin/KYC_Verification/" + uid));
        // The admin entry sits outside the user's node, so the test removes it itself.
        db("Admin/KYC_Verification/" + uid).removeValue();
        idle();
    }

    @Test
    public void aFaceVideoThatCannotBeWrittenCanOnlyBeRecordedAgain() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        FaceVerificationActivity a = Robolectric.buildActivity(FaceVerificationActivity.class).setup().get();
        // A directory named video.mp4 takes the output path, so the recording cannot be written
        // there.
        assertTrue(new File(a.getExternalFilesDir(null), "video.mp4").mkdirs());
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        idle();
        a.findViewById(R.id.btn_record).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("Recording failed", text(a, R.id.tv_recording_status));
        // After a failed recording, confirm stays hidden and the only way forward is record-again.
        assertEquals(View.GONE, a.findViewById(R.id.btn_confirm).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_record_again).getVisibility());
    }
}
