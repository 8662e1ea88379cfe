/*
 * Runs the face-video KYC step. A non-cancelable rules dialog leads to a camera permission
 * request, after which the front camera is bound with a preview and a video recorder. Tapping
 * record captures about five seconds to a fixed file in the app's external files directory. The
 * camera is then unbound and the confirm or record-again controls appear. Confirming uploads that
 * file to Firebase Storage under the user's id. On success it writes the pending KYC state to the
 * user's profile and to the admin verification list, and the dialog button returns the user to
 * MainActivity.
 */
package com.altevio.minexhash.Additional.KYCsteps;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.video.FileOutputOptions;
import androidx.camera.video.Quality;
import androidx.camera.video.QualitySelector;
import androidx.camera.video.Recorder;
import androidx.camera.video.Recording;
import androidx.camera.video.VideoCapture;
import androidx.camera.video.VideoRecordEvent;
import androidx.camera.view.PreviewView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;
import com.altevio.minexhash.MainActivity;
import com.altevio.minexhash.R;
import com.altevio.minexhash.Utility;

import java.io.File;
import java.util.concurrent.ExecutionException;

import soup.neumorphism.NeumorphButton;

public class FaceVerificationActivity extends AppCompatActivity {

    private LinearLayout btn_record;
    private PreviewView previewView;
    RelativeLayout layout_record;
    TextView tv_record_again;
    RelativeLayout layout_afterRecord;
    /**
     * Set asynchronously in startCameraPreview; both bindCameraUseCases and the Finalize handler
     * depend on it.
     */
    private ProcessCameraProvider cameraProvider;
    private CameraSelector cameraSelector;
    /**
     * Null until the camera is bound, and startRecording does nothing while it is null.
     */
    private VideoCapture<Recorder> videoCapture;
    /**
     * Non-null only between the start call and the Finalize event. The delayed stop checks it so
     * that a recording that has already ended is not stopped again.
     */
    private Recording currentRecording;
    private File videoFile;
    private ProgressBar recordingProgress;
    /**
     * Drives the progress bar; Finalize removes its pending callback.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private Runnable updateProgressRunnable;
    TextView tv_recording_status;
    TextView tv_kyc_consent;
    NeumorphButton btn_confirm;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_face_verification);
        all_resource();
        // The camera does not start here; it starts only after the rules dialog's confirm button
        // is tapped.
        show_rules_dialoge();
        button_listner();
        consent_text();
    }

    private void all_resource() {
        btn_record = findViewById(R.id.btn_record);
        previewView = findViewById(R.id.previewView);
        recordingProgress = findViewById(R.id.recording_progress);
        layout_record = findViewById(R.id.recording_layout);
        layout_afterRecord = findViewById(R.id.layout_afterRecord);
        tv_recording_status = findViewById(R.id.tv_recording_status);
        tv_record_again = findViewById(R.id.tv_record_again);
        tv_kyc_consent = findViewById(R.id.tv_kyc_consent);
        btn_confirm = findViewById(R.id.btn_confirm);
    }

    private void show_rules_dialoge() {
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View promptView = layoutInflater.inflate(R.layout.dialog_face_verification, null);

        AlertDialog alertD = new AlertDialog.Builder(this).create();
        Button btn_confirm = promptView.findViewById(R.id.btn_confirm);
        // The dialog cannot be cancelled, so this button is its only exit and the camera flow
        // always passes through the permission check.
        btn_confirm.setOnClickListener(v -> {
            requestCameraPermission();
            previewView.setVisibility(View.VISIBLE);
            alertD.dismiss();
        });
        alertD.setCancelable(false);
        alertD.setCanceledOnTouchOutside(false);
        alertD.setView(promptView);
        alertD.show();

    }

    private void requestCameraPermission() {
        // Request code 101 ties this request to the check in onRequestPermissionsResult.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 101);
        } else {
            startCameraPreview();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 101) {
            // An empty grantResults, which occurs when the request is interrupted, counts as a
            // denial and closes the activity.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startCameraPreview();
            } else {
                Toast.makeText(this, "Camera permission is required", Toast.LENGTH_LONG).show();
                finish();
            }
        }
    }


    private void startCameraPreview() {
        cameraSelector = new CameraSelector.Builder()
                .requireLensFacing(CameraSelector.LENS_FACING_FRONT)
                .build();

        ListenableFuture<ProcessCameraProvider> cameraProviderFuture = ProcessCameraProvider.getInstance(this);
        // The listener runs on the main executor, so binding happens on the UI thread. A failed
        // future is only logged, which leaves videoCapture null so recording has no effect.
        cameraProviderFuture.addListener(() -> {
            try {
                cameraProvider = cameraProviderFuture.get();
                bindCameraUseCases();
            } catch (ExecutionException | InterruptedException e) {
                e.printStackTrace();
            }
        }, ContextCompat.getMainExecutor(this));
    }

    private void bindCameraUseCases() {
        Preview preview = new Preview.Builder().build();
        preview.setSurfaceProvider(previewView.getSurfaceProvider());

        Recorder recorder = new Recorder.Builder()
                .setQualitySelector(QualitySelector.from(Quality.HIGHEST))
                .build();
        videoCapture = VideoCapture.withOutput(recorder);

        // Unbinding first lets a later pass, after "record again", rebind without keeping the
        // earlier use cases.
        cameraProvider.unbindAll();
        cameraProvider.bindToLifecycle(this, cameraSelector, preview, videoCapture);
    }

    private void startRecording() {
        if (videoCapture != null) {
            // Each take uses the same file name in the app-specific external directory, so
            // recording again replaces the previous video.
            videoFile = new File(getExternalFilesDir(null), "video.mp4");
            FileOutputOptions outputOptions = new FileOutputOptions.Builder(videoFile).build();

            currentRecording = videoCapture.getOutput()
                    .prepareRecording(this, outputOptions)
                    .start(ContextCompat.getMainExecutor(this), videoRecordEvent -> {
                        // Only Start and Finalize events are handled; all other recording events
                        // are ignored.
                        if (videoRecordEvent instanceof VideoRecordEvent.Start) {
                            runOnUiThread(() -> {
                                tv_recording_status.setText("Recording...");
                                recordingProgress.setVisibility(View.VISIBLE);

                                // Example: 100 steps posted 50 ms apart fill the bar in 5000 ms.
                                // This matches the delay after which the recording is stopped
                                // below.
                                updateProgressRunnable = new Runnable() {
                                    @Override
                                    public void run() {
                                        // The chain ends by itself at 100; if recording finalizes
                                        // earlier, Finalize removes the pending step.
                                        if (recordingProgress.getProgress() < 100) {
                                            recordingProgress.setProgress(recordingProgress.getProgress() + 1);
                                            handler.postDelayed(this, 50);
                                        }
                                    }
                                };
                                recordingProgress.setProgress(0);
                                handler.post(updateProgressRunnable);
                            });
                        } else if (videoRecordEvent instanceof VideoRecordEvent.Finalize) {
                            // A recording that finalized with an error can only be recorded again.
                            boolean failed = ((VideoRecordEvent.Finalize) videoRecordEvent).hasError();
                            runOnUiThread(() -> {
                                tv_recording_status.setText(failed ? "Recording failed" : "Recording finished");
                                recordingProgress.setVisibility(View.GONE);
                                previewView.setVisibility(View.GONE);
                                // Releases the camera once the file is written. Record again
                                // rebinds it through the rules dialog.
                                cameraProvider.unbindAll();
                                handler.removeCallbacks(updateProgressRunnable);
                                layout_record.setVisibility(View.GONE);
                                layout_afterRecord.setVisibility(View.VISIBLE);
                                btn_confirm.setVisibility(failed ? View.GONE : View.VISIBLE);
                            });
                            // Cleared so the delayed stop below skips a recording that has already
                            // finalized.
                            currentRecording = null;
                        }
                    });

            // The five seconds are timed from the start call, not from the Start event.
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                if (currentRecording != null) {
                    currentRecording.stop();
                }
            }, 5000);
        }
    }

    @SuppressLint("SetTextI18n")
    private void show_lottie_dialog() {
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View promptView = layoutInflater.inflate(R.layout.dialog_kyc_success, null);
        AlertDialog alertD = new AlertDialog.Builder(this).create();
        Button btn_confirm = promptView.findViewById(R.id.btn_go_to_next_page);
        LottieAnimationView lottie_animation_view = promptView.findViewById(R.id.lottie_animation_view);
        TextView tv_status_ = promptView.findViewById(R.id.tv_status_);

        // tv_status_ starts with whatever text the dialog layout gives it, because this method
        // never writes "Uploading..." itself. Once an upload result arrives, any tap dismisses the
        // dialog and opens MainActivity, including after a failure.
        btn_confirm.setOnClickListener(v -> {
            // If the status text is still showing "Uploading..." we stop the button from working
            if (tv_status_.getText().toString().equals("Uploading...")) {
                return;
            }
            alertD.dismiss();

            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
            finish();
        });

        // Without a recorded file, no upload starts and the dialog opens with its layout's initial
        // content.
        if (videoFile != null && videoFile.exists()) {
            // With no network the helper dialog is shown, and the method returns before
            // alertD.show. The upload dialog never appears, and confirm can be tapped again.
            if (!Utility.isNetworkAvailable(this)) {
                Utility.no_internet_dialog(this);
                alertD.dismiss();
                return;
            }

            Uri file = Uri.fromFile(videoFile);
            FirebaseStorage storage = FirebaseStorage.getInstance();
            StorageReference storageRef = storage.getReference();

            // The object path is images/<uid>/video.mp4, because the URI's last segment is the
            // fixed file name. A new upload therefore replaces the previous object.
            StorageReference videoRef = storageRef.child("images/" + FirebaseAuth.getInstance().getCurrentUser().getUid() + "/" + file.getLastPathSegment());

            lottie_animation_view.setAnimation("uploading.json");
            lottie_animation_view.setVisibility(View.VISIBLE);
            lottie_animation_view.playAnimation();
            lottie_animation_view.loop(true);

            UploadTask uploadTask = videoRef.putFile(file);

            // Firebase task listeners run on the main thread by default, so they can update the
            // dialog views directly.
            uploadTask.addOnFailureListener(exception -> {
                Log.e("FirebaseUpload", "Upload failed: " + exception.getMessage());

                lottie_animation_view.setAnimation("failed.json");
                lottie_animation_view.loop(true);
                lottie_animation_view.playAnimation();
                tv_status_.setText("Something went wrong. Please try again.");
                btn_confirm.setText("Try Again");
                btn_confirm.setClickable(true);
            }).addOnSuccessListener(taskSnapshot -> {
                Log.d("FirebaseUpload", "Upload successful");

                lottie_animation_view.setAnimation("upload_confirm.json");
                lottie_animation_view.playAnimation();
                lottie_animation_view.loop(false);
                tv_status_.setText("We have received your information and will review it within 72 hours. You will receive an update once the review is complete.");

                // The database writes are started only after the video is stored, so this code
                // adds no admin entry for a failed upload.
                change_verification_state();
                btn_confirm.setClickable(true);
            });
        }

        alertD.setCancelable(false);
        alertD.setCanceledOnTouchOutside(false);
        alertD.setView(promptView);
        alertD.show();
    }


    /**
     * Disabling the record button on tap prevents a second prepareRecording while one is running.
     * Record again re-enables it and repeats the rules dialog, which checks permission and rebinds
     * the camera.
     */
    private void button_listner() {

        btn_record.setOnClickListener(v -> {
            btn_record.setClickable(false);
            startRecording();
        });
        tv_record_again.setOnClickListener(v -> {
            layout_afterRecord.setVisibility(View.GONE);
            layout_record.setVisibility(View.VISIBLE);
            tv_recording_status.setText("Record");
            btn_record.setClickable(true);

            show_rules_dialoge();
        });
        btn_confirm.setOnClickListener(v -> {
            // Opens the upload dialog; the button is visible only after a recording finalized
            // without error.
            show_lottie_dialog();
        });

    }

    private void consent_text() {
        String agreement = "By clicking Agree & Continue, you consent to the processing of your personal data for the purpose of KYC verification as detailed in our Privacy Policy.";
        SpannableString spannableString = new SpannableString(agreement);

        // Set color for the first part of the text (The one that you don't want clickable)
        ForegroundColorSpan grayColorSpan = new ForegroundColorSpan(Color.GRAY);
        // Offsets are fixed to this exact sentence. Index 101 is where "KYC verification…" begins,
        // and from there to the end becomes the link, so editing the text requires recomputing them.
        spannableString.setSpan(grayColorSpan, 0, 101, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); // Apply gray color first part

        // Set blue color for the rest of the text
        ForegroundColorSpan blueColorSpan = new ForegroundColorSpan(Color.parseColor("#0000EE"));
        spannableString.setSpan(blueColorSpan, 101, agreement.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); // Apply blue color to the link part

        // Opens the privacy policy page in an external viewer, like the consent link on the
        // Telegram step.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Open the privacy policy page
                String url = "https://app.example/privacy-policy/";
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(i);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false); // Remove the underline
                // Uses the application context for the color lookup, so drawing does not depend on
                // this activity's context.
                ds.setColor(ContextCompat.getColor(getApplicationContext(), R.color.link_color)); // Set link color
            }
        };
        spannableString.setSpan(clickableSpan, 101, agreement.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Set the text to TextView
        tv_kyc_consent.setText(spannableString);
        tv_kyc_consent.setMovementMethod(LinkMovementMethod.getInstance()); // Allow clicking

        // Remove the highlight color when clicked
        tv_kyc_consent.setHighlightColor(Color.TRANSPARENT);
        tv_kyc_consent.setTextIsSelectable(false); // Prevent text selection
    }



    /**
     * Writes 0 to the user's Profile/KYC_status and adds the uid with the value false under
     * Admin/KYC_Verification. Neither write has a completion listener, and both need a signed-in
     * user.
     */
    private void change_verification_state() {
        FirebaseDatabase database = FirebaseDatabase.getInstance(getString(R.string.firebase_url));
        DatabaseReference kyc_status = database.getReference("User").child(FirebaseAuth.getInstance().getCurrentUser().getUid()).child("Profile").child("KYC_status");
        kyc_status.setValue(0);

        DatabaseReference admin_reference = database.getReference("Admin").child("KYC_Verification");
        admin_reference.child(FirebaseAuth.getInstance().getCurrentUser().getUid()).setValue(false);
    }


}
