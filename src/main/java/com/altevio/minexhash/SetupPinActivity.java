/*
 * Lets the signed-in user set or change a five-digit PIN with an on-screen keypad, then confirms
 * the change with a six-digit code emailed to the account's address before the PIN is written to
 * the Realtime Database. onCreate binds the views, starts a one-time read of the mail password
 * into pass, and wires the listeners. When the PIN extra is "404" the current-PIN field and the
 * forget link are hidden, so only a new PIN is asked for. Keypad presses fill whichever field has
 * a background, using one StringBuilder per field. The confirm button checks lengths, the current
 * PIN and the match, then switches to the OTP layout, where generate_otp stores and mails a code,
 * the verify button compares against it, and custom_dialog saves the PIN and leads to
 * MainActivity.
 */
package com.altevio.minexhash;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.InputType;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.altevio.minexhash.CustomClass.CustomAlertDialog;

import java.security.SecureRandom;
import java.util.Objects;
import java.util.Properties;

import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.PasswordAuthentication;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

import soup.neumorphism.NeumorphButton;
import soup.neumorphism.NeumorphCardView;
import soup.neumorphism.NeumorphFloatingActionButton;

/**
 * Everything runs on the UI thread except sendEmailTask, which reads pass and otp_int from this
 * instance and posts its results back with runOnUiThread.
 */
public class SetupPinActivity extends AppCompatActivity {

    /**
     * layout_setupPin and layout_otpVerification are the two screens; only one is shown at a time.
     * The child_layout_* views carry the active-field marker: a non-null background means the
     * keypad types into that field.
     */
    RelativeLayout layout_setupPin, layout_otpVerification, child_layout_oldPIN, child_layout_newPIN, child_layout_confirmPIN;
    NeumorphButton btn_confirm;
    NeumorphFloatingActionButton btn_back;
    NeumorphCardView layout_oldPIN, layout_newPIN, layout_confirmPIN;
    LinearLayout layout_cancel, layout_verify;
    LinearLayoutCompat layout_emailSent, layout_keyPad;
    TextView txt_oldPIN, txt_newPIN, txt_confirmPIN, txt_resend_email, txt_forget_pin;
    ImageView img_oldPIN, img_newPIN, img_confirmPIN, img_backButton;
    LottieAnimationView loading_anim, loading_anim2;
    EditText et_otp;
    /**
     * Digit buffers for the current, new and confirm fields, in that order. The keypad never lets
     * any of them grow past 5 characters, and the field text is rebuilt from them on every change.
     */
    StringBuilder numberBuilder = new StringBuilder();
    StringBuilder numberBuilder2 = new StringBuilder();
    StringBuilder numberBuilder3 = new StringBuilder();
    /**
     * One flag per field, true while its digits are shown in plain form; pin_visibility returns
     * the new value, which the click listeners store back here.
     */
    Boolean isPasswordVisible = false, isPasswordVisible2 = false, isPasswordVisible3 = false;
    CountDownTimer countdownTimer;
    /**
     * Holds the code that was mailed last; generate_otp replaces it before each send, and
     * verification compares the entered text with its decimal string.
     */
    int otp_int = -49278134;
    /**
     * PIN is overwritten in onCreate by the intent extra and is the value the current-PIN field
     * must equal. pass is filled asynchronously by getDatafromFirebase and used as the SMTP
     * password.
     */
    String PIN = "404", pass;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setup_pin);

        // The extra decides the mode: the value "404" means there is no current PIN to check,
        // handled just below.
        PIN = getIntent().getStringExtra("PIN");

        // Views must be bound before anything else here touches them, so this call comes first.
        all_resource();
        // Started early because the read is asynchronous; pass must have arrived before
        // sendEmailTask runs, or the session gets whatever pass holds at that moment.
        getDatafromFirebase();

        // Hiding layout_oldPIN also switches off the current-PIN checks in the confirm listener,
        // since those test its visibility.
        if (Objects.equals(PIN, "404")) {
            layout_oldPIN.setVisibility(View.GONE);
            txt_forget_pin.setVisibility(View.GONE);
        }
        touch_response();
        type_pin();
        second_layout();
    }

    /**
     * Reads Admin/secure_data/pass once. If the node is missing or the read is cancelled, pass
     * keeps its previous value, because neither path assigns it.
     */
    private void getDatafromFirebase() {

        FirebaseDatabase database = FirebaseDatabase.getInstance(getString(R.string.firebase_url));
        DatabaseReference reference = database.getReference("Admin").child("secure_data").child("pass");

        reference.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                if (dataSnapshot.exists()) {
                    pass = dataSnapshot.getValue(String.class);
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
            }
        });
    }

    private void touch_response() {

        // The forget path drops the current-PIN check by hiding its field and clears the new and
        // confirm entries. The change is then protected only by the emailed code.
        txt_forget_pin.setOnClickListener(view -> {
            layout_oldPIN.setVisibility(View.GONE);
            txt_forget_pin.setVisibility(View.GONE);
            txt_newPIN.setText("");
            txt_confirmPIN.setText("");
            numberBuilder2.setLength(0);
            numberBuilder3.setLength(0);
        });

        // Tapping a field makes it the only one with a background, so later keypad presses go
        // there alone.
        child_layout_oldPIN.setOnClickListener(view ->
                setActiveTextField(child_layout_oldPIN, child_layout_newPIN, child_layout_confirmPIN));

        child_layout_newPIN.setOnClickListener(view ->
                setActiveTextField(child_layout_newPIN, child_layout_oldPIN, child_layout_confirmPIN));

        child_layout_confirmPIN.setOnClickListener(view ->
                setActiveTextField(child_layout_confirmPIN, child_layout_oldPIN, child_layout_newPIN));

        // The shared flag is replaced with pin_visibility's return value, so it always matches the
        // icon and input type that were last applied.
        img_oldPIN.setOnClickListener(view -> {
            Log.d("visibilityLog", String.valueOf(isPasswordVisible));
            isPasswordVisible = pin_visibility(isPasswordVisible, img_oldPIN, txt_oldPIN);
            Log.d("visibilityLog _after", String.valueOf(isPasswordVisible));
        });

        img_newPIN.setOnClickListener(view -> {
            isPasswordVisible2 = pin_visibility(isPasswordVisible2, img_newPIN, txt_newPIN);
        });

        img_confirmPIN.setOnClickListener(view -> {
            isPasswordVisible3 = pin_visibility(isPasswordVisible3, img_confirmPIN, txt_confirmPIN);
        });

        // Checks run in a fixed order and stop at the first failure: the current PIN's length
        // (only when its field is visible), new length, confirm length, current PIN value, and
        // then new equals confirm. A field still showing its title, such as "New PIN" with 7
        // characters, fails the length test.
        btn_confirm.setOnClickListener(view -> {
            layout_keyPad.setVisibility(View.GONE);

            // Hiding the keypad first means any failure leaves the user to tap a field again to
            // bring it back.
            if (layout_oldPIN.getVisibility() == View.VISIBLE && txt_oldPIN.getText().toString().length() != 5) {
                check_PIN_length(txt_oldPIN);
            } else if (txt_newPIN.getText().toString().length() != 5) {
                check_PIN_length(txt_newPIN);
            } else if (txt_confirmPIN.getText().toString().length() != 5) {
                check_PIN_length(txt_confirmPIN);
            } else if (layout_oldPIN.getVisibility() == View.VISIBLE && !txt_oldPIN.getText().toString().equals(PIN)) {
                txt_oldPIN.setTextColor(Color.RED); // Set text color to red
                // The keyframes swing 25 px either side three times and end back at 0, so the view
                // settles where it started.
                ObjectAnimator shakeAnimator = ObjectAnimator.ofFloat(txt_oldPIN, "translationX",
                        0, 25, -25, 25, -25, 25, -25, 0);
                shakeAnimator.setDuration(500); // Set animation duration (in milliseconds)

                // Play the animator
                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.play(shakeAnimator);
                animatorSet.start();

                // Reset the text color after the animation is complete
                txt_oldPIN.postDelayed(() -> txt_oldPIN.setTextColor(Color.BLACK), 1000); // 1 seconds delay

                Toast.makeText(this, "Current password didn't match!", Toast.LENGTH_LONG).show();
            } else if (!txt_newPIN.getText().toString().equals(txt_confirmPIN.getText().toString())) {
                txt_confirmPIN.setTextColor(Color.RED); // Set text color to red
                ObjectAnimator shakeAnimator = ObjectAnimator.ofFloat(txt_confirmPIN, "translationX",
                        0, 25, -25, 25, -25, 25, -25, 0);
                shakeAnimator.setDuration(500); // Set animation duration (in milliseconds)

                // Play the animator
                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.play(shakeAnimator);
                animatorSet.start();

                // Reset the text color after the animation is complete
                txt_confirmPIN.postDelayed(() -> txt_confirmPIN.setTextColor(Color.BLACK), 1000); // 1 seconds delay

                Toast.makeText(this, "New password didn't match!", Toast.LENGTH_LONG).show();
            } else {
                // All checks passed: a loader shows for 800 ms, and then the OTP screen, the
                // countdown and the first code are started.
                loading_anim.setVisibility(View.VISIBLE);
                loading_anim.playAnimation();
                new Handler().postDelayed(() -> {
                    // loading ended
                    loading_anim.setVisibility(View.GONE);
                    loading_anim.cancelAnimation();

                    layout_setupPin.setVisibility(View.GONE);
                    layout_otpVerification.setVisibility(View.VISIBLE);
                    startCountDown();
                    // Resend stays disabled until the 60-second countdown's onFinish makes it
                    // clickable again.
                    txt_resend_email.setClickable(false);
                    generate_otp();
                }, 800); // Delay to show loading for 0.8 second
            }
        });

        // The back button and the OTP screen's cancel both leave through onBackPressed.
        btn_back.setOnClickListener(view -> onBackPressed());
    }

    /**
     * The rounded drawable is both the highlight and the active-field marker that the keypad,
     * delete and confirm keys test with getBackground() != null. The other two fields are cleared
     * so only one receives input.
     */
    private void setActiveTextField(RelativeLayout activeTextField, RelativeLayout inactiveField1,
                                    RelativeLayout inactiveField2) {
        Drawable enabledDrawable = ContextCompat.getDrawable(this, R.drawable.more_rounded_corner);
        activeTextField.setBackground(enabledDrawable);
        layout_keyPad.setVisibility(View.VISIBLE);
        inactiveField1.setBackground(null);
        inactiveField2.setBackground(null);
    }

    /**
     * Wires the keypad. Every handler checks all three fields, so the active-field marker alone
     * decides which buffer changes.
     */
    private void type_pin() {
        NeumorphFloatingActionButton btn_remove_lastDigit = findViewById(R.id.button_cancel);
        NeumorphButton[] neumorphButtons = new NeumorphButton[10];
        // This local is the keypad's confirm key (R.id.button_confirm) and hides the btn_confirm
        // field; its listener only advances between fields.
        NeumorphFloatingActionButton btn_confirm = findViewById(R.id.button_confirm);

        for (int i = 0; i < 10; i++) {
            // The digit keys are found by name, "button0" to "button9", and each key's index is
            // the digit it appends.
            int buttonId = getResources().getIdentifier("button" + i, "id", getPackageName());
            final int index = i;
            neumorphButtons[i] = findViewById(buttonId);
            neumorphButtons[i].setOnClickListener(view -> {
                // Append the digit to the active field
                if (this.child_layout_oldPIN.getBackground() != null && numberBuilder.length() < 5) {
                    numberBuilder.append(index);
                    this.txt_oldPIN.setText(numberBuilder.toString());
                    // Unless the user has chosen to see the digits, the field is masked and set to
                    // 25sp. This also undoes the title styling that change_fieldTitle applies.
                    if (!isPasswordVisible) {
                        this.txt_oldPIN.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
                        this.txt_oldPIN.setTextSize(TypedValue.COMPLEX_UNIT_SP, 25);
                    }
                }
                if (this.child_layout_newPIN.getBackground() != null && numberBuilder2.length() < 5) {
                    numberBuilder2.append(index);
                    this.txt_newPIN.setText(numberBuilder2.toString());
                    if (!isPasswordVisible2) {
                        this.txt_newPIN.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
                        this.txt_newPIN.setTextSize(TypedValue.COMPLEX_UNIT_SP, 25);
                    }
                }
                if (this.child_layout_confirmPIN.getBackground() != null && numberBuilder3.length() < 5) {
                    numberBuilder3.append(index);
                    this.txt_confirmPIN.setText(numberBuilder3.toString());
                    if (!isPasswordVisible3) {
                        this.txt_confirmPIN.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
                        this.txt_confirmPIN.setTextSize(TypedValue.COMPLEX_UNIT_SP, 25);
                    }
                }
            });
        }

        // remove the last digit
        btn_remove_lastDigit.setOnClickListener(view -> {
            // Deleting from an empty buffer puts the field's title back instead; for example, with
            // the new buffer at "12", two presses empty it and a third shows "New PIN".
            if (this.child_layout_oldPIN.getBackground() != null) {
                if (numberBuilder.length() > 0) {
                    numberBuilder.deleteCharAt(numberBuilder.length() - 1);
                    this.txt_oldPIN.setText(numberBuilder.toString());
                } else {
                    change_fieldTitle(this.txt_oldPIN, "Current PIN");
                }
            }
            if (this.child_layout_newPIN.getBackground() != null) {
                if (numberBuilder2.length() > 0) {
                    numberBuilder2.deleteCharAt(numberBuilder2.length() - 1);
                    this.txt_newPIN.setText(numberBuilder2.toString());
                } else {
                    change_fieldTitle(this.txt_newPIN, "New PIN");
                }
            }
            if (this.child_layout_confirmPIN.getBackground() != null) {
                if (numberBuilder3.length() > 0) {
                    numberBuilder3.deleteCharAt(numberBuilder3.length() - 1);
                    this.txt_confirmPIN.setText(numberBuilder3.toString());
                } else {
                    change_fieldTitle(this.txt_confirmPIN, "Confirm PIN");
                }
            }
        });

        // The keypad's confirm key checks only the active field and, if it holds five digits,
        // moves focus on through check_PIN_length.
        btn_confirm.setOnClickListener(view -> {
            if (this.child_layout_oldPIN.getBackground() != null) {
                check_PIN_length(this.txt_oldPIN);
            } else if (this.child_layout_newPIN.getBackground() != null) {
                check_PIN_length(this.txt_newPIN);
            } else if (this.child_layout_confirmPIN.getBackground() != null) {
                check_PIN_length(this.txt_confirmPIN);
            }
        });
    }

    /**
     * Restores the placeholder look: title text at 18sp with a text input type, so it is not
     * masked.
     */
    private void change_fieldTitle(TextView txt_pin, String title) {
        // Show the field title in place of the digits
        txt_pin.setText(title);
        txt_pin.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        txt_pin.setInputType(InputType.TYPE_CLASS_TEXT);
    }

    /**
     * Any length other than 5 flashes the text cyan and shakes it. Five digits move focus from
     * current to new to confirm; after confirm, no field is active and the keypad is hidden.
     */
    private void check_PIN_length(TextView txt_pin) {
        if (txt_pin.getText().toString().length() != 5) {
            txt_pin.setTextColor(Color.CYAN); // Set text color to cyan
            ObjectAnimator shakeAnimator = ObjectAnimator.ofFloat(txt_pin, "translationX",
                    0, 25, -25, 25, -25, 25, -25, 0);
            shakeAnimator.setDuration(500); // Set animation duration (in milliseconds)

            // Play the animator
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.play(shakeAnimator);
            animatorSet.start();

            // Reset the text color after the animation is complete
            txt_pin.postDelayed(() -> txt_pin.setTextColor(Color.BLACK), 1000); // 1 seconds delay
        } else {
            if (txt_pin == this.txt_oldPIN) {
                setActiveTextField(this.child_layout_newPIN, this.child_layout_oldPIN, this.child_layout_confirmPIN);
            } else if (txt_pin == this.txt_newPIN) {
                setActiveTextField(this.child_layout_confirmPIN, this.child_layout_oldPIN, this.child_layout_newPIN);
            } else {
                // Clearing the confirm background leaves no active field, so further keypad
                // presses change nothing until a field is tapped.
                this.child_layout_confirmPIN.setBackground(null);
                layout_keyPad.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Toggles one field between masked and plain digits and returns the new flag.
     */
    private boolean pin_visibility(boolean isVisible, ImageView imageView, TextView txt_text) {
        String text = txt_text.getText().toString();
        // Text longer than 5 can only be a title such as "Current PIN" (11 characters), so the
        // flag resets to false and the icon and input type stay as they are.
        if (text.length() > 5) {
            return false; // Set visibility to false
        }

        // Going from shown to hidden sets the open-eye icon, the password variation and 25sp.
        // Hidden to shown does the reverse at 18sp.
        if (isVisible) {
            // it's visible
            imageView.setImageResource(R.drawable.open_eye);
            txt_text.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
            txt_text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 25);
            return false; // Set visibility to false
        } else {
            // it's not visible
            imageView.setImageResource(R.drawable.close_eye);
            txt_text.setInputType(InputType.TYPE_CLASS_NUMBER);
            txt_text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            return true; // Set visibility to true
        }
    }

    /**
     * Binds every view used by both screens; it must run before any listener is set.
     */
    private void all_resource() {

        // first layout
        layout_setupPin = findViewById(R.id.layout_setupPin);
        layout_otpVerification = findViewById(R.id.layout_otpVerification);
        layout_oldPIN = findViewById(R.id.layout_oldPIN);
        layout_newPIN = findViewById(R.id.layout_newPIN);
        layout_confirmPIN = findViewById(R.id.layout_confirmPIN);
        btn_confirm = findViewById(R.id.btn_confirm);
        txt_oldPIN = findViewById(R.id.txt_oldPIN);
        txt_newPIN = findViewById(R.id.txt_newPIN);
        txt_confirmPIN = findViewById(R.id.txt_confirmPIN);
        img_oldPIN = findViewById(R.id.img_oldPIN);
        img_newPIN = findViewById(R.id.img_newPIN);
        img_confirmPIN = findViewById(R.id.img_confirmPIN);
        layout_keyPad = findViewById(R.id.layout_keyPad);
        child_layout_oldPIN = findViewById(R.id.child_layout_oldPIN);
        child_layout_newPIN = findViewById(R.id.child_layout_newPIN);
        child_layout_confirmPIN = findViewById(R.id.child_layout_confirmPIN);
        loading_anim = findViewById(R.id.loading_anim);

        // second layout
        loading_anim2 = findViewById(R.id.loading_anim2);
        txt_resend_email = findViewById(R.id.txt_resend_email);
        layout_verify = findViewById(R.id.layout_verify);
        layout_cancel = findViewById(R.id.layout_cancel);
        et_otp = findViewById(R.id.et_otp);
        layout_emailSent = findViewById(R.id.layout_emailSent);
        btn_back = findViewById(R.id.btn_back);
        txt_forget_pin = findViewById(R.id.txt_forget_pin);
    }

    // second layout: OTP verification
    private void second_layout() {

        // On focus, clipboard text of exactly six characters is pasted and the cursor moved to its
        // end; other lengths leave the field as it is.
        et_otp.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                String clipboardText = Utility.getClipboardText(this);
                if (clipboardText.length() == 6) {
                    et_otp.setText(clipboardText);
                    et_otp.setSelection(clipboardText.length());
                }
            }
        });

        // Resending makes a new code, so an earlier emailed code no longer matches otp_int. The
        // loader replaces the "sent" notice until the email task posts its result.
        txt_resend_email.setOnClickListener(view -> {
            // regenerate pin and send again
            generate_otp();
            startCountDown();
            txt_resend_email.setClickable(false);
            layout_emailSent.setVisibility(View.GONE);
            loading_anim2.setVisibility(View.VISIBLE);
            loading_anim2.playAnimation();
        });

        // verify the entered OTP
        layout_verify.setOnClickListener(view -> {

            // Short input fails first. Input of six or more characters is compared with otp_int's
            // decimal string, so anything longer than six digits always fails the second test.
            String input_otp = et_otp.getText().toString();
            if (input_otp.isEmpty() || input_otp.length() < 6) {
                et_otp.setTextColor(Color.RED); // Set text color to red
                ObjectAnimator shakeAnimator = ObjectAnimator.ofFloat(et_otp, "translationX",
                        0, 25, -25, 25, -25, 25, -25, 0);
                shakeAnimator.setDuration(500); // Set animation duration (in milliseconds)

                // Play the animator
                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.play(shakeAnimator);
                animatorSet.start();

                // Reset the text color after the animation is complete
                et_otp.postDelayed(() -> et_otp.setTextColor(Color.BLACK), 1000);
            } else if (!input_otp.equals(String.valueOf(otp_int))) {
                et_otp.setTextColor(Color.RED); // Set text color to red
                ObjectAnimator shakeAnimator = ObjectAnimator.ofFloat(et_otp, "translationX",
                        0, 25, -25, 25, -25, 25, -25, 0);
                shakeAnimator.setDuration(500); // Set animation duration (in milliseconds)

                // Play the animator
                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.play(shakeAnimator);
                animatorSet.start();

                // Reset the text color after the animation is complete
                et_otp.postDelayed(() -> et_otp.setTextColor(Color.BLACK), 1000);
            } else {
                // Reached only on an exact match with the latest code.
                custom_dialog();
            }
        });

        layout_cancel.setOnClickListener(view -> onBackPressed());
    }

    private void startCountDown() {
        // Runs 60 s with a tick every second. The label shows whole seconds left by integer
        // division, so 59999 ms shows "59".
        countdownTimer = new CountDownTimer(60000, 1000) { // 60000 milliseconds = 60 seconds
            public void onTick(long millisUntilFinished) {
                long seconds = millisUntilFinished / 1000;
                txt_resend_email.setText("Resend after " + String.valueOf(seconds));
            }

            // When the timer ends, resend becomes clickable again.
            public void onFinish() {
                txt_resend_email.setText("Send OTP Again"); // Notify countdown ended
                txt_resend_email.setClickable(true);
            }
        }.start();
    }

    private void generate_otp() {
        // generate randomize pin
        otp_int = new SecureRandom().nextInt(900000) + 100000;
        // otp_int is set before the task starts, so getHTMLContent, which the task calls, puts the
        // new code into the body.
        new sendEmailTask().execute();
    }

    /**
     * Sends the code by SMTP off the UI thread. The network call cannot run on the main thread,
     * and view updates must be posted back with runOnUiThread.
     */
    public class sendEmailTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... voids) {

            // pass is read when the task runs, so it depends on the Firebase read started in
            // onCreate having completed.
            String password = SetupPinActivity.this.pass;
            String subject = "Sample App OTP Verification";
            String body = getHTMLContent(); // Use the HTML content

            // Authenticated SMTP on port 587 with STARTTLS, using pass as the account password.
            Properties props = new Properties();
            props.put("mail.smtp.auth", "true");
            props.put("mail.smtp.starttls.enable", "true");
            props.put("mail.smtp.host", "smtp.gmail.com");
            props.put("mail.smtp.port", "587");

            Session session = Session.getInstance(props,
                    new javax.mail.Authenticator() {
                        protected PasswordAuthentication getPasswordAuthentication() {
                            return new PasswordAuthentication("otp-sender@mail.example", password);
                        }
                    });
            FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
            try {
                Message message = new MimeMessage(session);
                message.setFrom(new InternetAddress("otp-sender@mail.example"));
                // The recipient is the email of the signed-in Firebase user, read when the task
                // runs.
                message.setRecipients(Message.RecipientType.TO, InternetAddress.parse(user.getEmail()));
                message.setSubject(subject);
                message.setContent(body, "text/html; charset=utf-8"); // Set content to HTML


                Transport.send(message);

                // On success, the loader is hidden and the "email sent" notice shown on the UI
                // thread.
                SetupPinActivity.this.runOnUiThread(() -> {
                    // loading stop
                    loading_anim2.setVisibility(View.GONE);
                    layout_emailSent.setVisibility(View.VISIBLE);
                    Toast.makeText(SetupPinActivity.this, "OTP sent to your email", Toast.LENGTH_SHORT).show();
                });
            } catch (MessagingException e) {
                e.printStackTrace();
                SetupPinActivity.this.runOnUiThread(() ->
                        Toast.makeText(SetupPinActivity.this, "Failed! Try again.", Toast.LENGTH_SHORT).show());
            }

            return null;
        }
    }

    /**
     * Builds the email body with inline CSS and inserts otp_int as read at call time; the rest of
     * the markup is fixed text.
     */
    private String getHTMLContent() {
        return "<!DOCTYPE html>" +
                "<html>" +
                "<head>" +
                "<meta charset=\"UTF-8\">" +
                "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">" +
                "<title>One-Time Password (OTP)</title>" +
                "<style>" +
                "body {" +
                "    font-family: Arial, sans-serif;" +
                "    background-color: #f4f4f4;" +
                "    margin: 0;" +
                "    padding: 0;" +
                "    display: flex;" +
                "    justify-content: center;" +
                "    align-items: center;" +
                "    height: 100vh;" +
                "}" +
                ".container {" +
                "    background-color: #ffffff;" +
                "    padding: 20px;" +
                "    border-radius: 10px;" +
                "    box-shadow: 0 0 10px rgba(0, 0, 0, 0.1);" +
                "    max-width: 600px;" +
                "    width: 100%;" +
                "}" +
                ".header {" +
                "    background-color: #4CAF50;" +
                "    padding: 10px;" +
                "    border-radius: 10px 10px 0 0;" +
                "    color: #ffffff;" +
                "    text-align: center;" +
                "}" +
                ".content {" +
                "    padding: 20px;" +
                "}" +
                ".footer {" +
                "    text-align: center;" +
                "    padding: 10px;" +
                "    color: #777777;" +
                "}" +
                "h2 {" +
                "    color: #333333;" +
                "}" +
                "p {" +
                "    color: #555555;" +
                "    line-height: 1.6;" +
                "}" +
                "strong {" +
                "    color: #4CAF50;" +
                "    font-size: 1.2em;" +
                "}" +
                "</style>" +
                "</head>" +
                "<body>" +
                "<div class=\"container\">" +
                "    <div class=\"header\">" +
                "        <h1>Sample App</h1>" +
                "    </div>" +
                "    <div class=\"content\">" +
                "        <h2>OTP Verification</h2>" +
                "        <p>Hello,</p>" +
                "        <p>Your One-Time Password (OTP) for verification is:</p>" +
                "        <p><strong>" + otp_int + "</strong></p>" +
                "        <p>Please use this OTP to proceed with your verification process. It will expire after a short period of time.</p>" +
                "        <p>If you didn't request this OTP, please ignore this email.</p>" +
                "    </div>" +
                "    <div class=\"footer\">" +
                "        <p>Thank you,</p>" +
                "        <p>Sample App Team</p>" +
                "    </div>" +
                "</div>" +
                "</body>" +
                "</html>";
    }

    /**
     * Shows a loading dialog and writes the new field's text to User/<uid>/Profile/PIN. On
     * success, the OTP field is cleared and after 3000 ms the dialog switches to success; a failed
     * write or no signed-in user switches it to an error.
     */
    private void custom_dialog() {

        CustomAlertDialog pDialog = new CustomAlertDialog(this);
        pDialog.alertTypeLoading(this, "loading1_anim.json", "Updating...", 70, 70);
        pDialog.show();

        FirebaseDatabase firebaseDatabase = FirebaseDatabase.getInstance(getString(R.string.firebase_url));

        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        if (user != null) {
            // The value stored is whatever the new-PIN field shows, which passed the
            // five-character and match checks before the OTP screen was reached.
            DatabaseReference db = firebaseDatabase.getReference("User").child(user.getUid()).child("Profile").child("PIN");
            db.setValue(txt_newPIN.getText().toString()).addOnCompleteListener(task -> {
                if (task.isSuccessful()) {
                    et_otp.setText("");
                    new Handler().postDelayed(() ->
                            pDialog.alertTypeSuccess(this, "success_tick_anim.json",
                                    "Updated!", "OK", 150, 150), 3000);
                } else {
                    pDialog.alertTypeError(this, "warning_anim.json", "Failed!", "Try again.", "OK", 100, 100);
                }
            });
        } else {
            pDialog.alertTypeError(this, "warning_anim.json", "Failed!", "Try again.", "OK", 100, 100);
        }

        // Confirming the dialog opens MainActivity and finishes this activity, so the user does
        // not come back to the PIN screens.
        pDialog.setOnConfirmClickListener(dialog -> {
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
            finish();
        });
    }
}
