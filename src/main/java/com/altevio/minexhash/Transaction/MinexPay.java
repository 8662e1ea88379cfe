/*
 * Moves a USDT balance from the signed-in user to another user, identified by a 10-character ID,
 * in a Firebase Realtime Database. onCreate binds the views and starts reads of KYC status, wallet
 * balance and PIN into fields. It also wires the buttons and the amount filter, and loads the four
 * newest pay-log rows after a delay. A pay tap checks the input against those cached fields and
 * opens a PIN sheet. A matching PIN leads to sending_USDT, which credits the receiver, then debits
 * the sender, reversing the credit if the debit fails. It then writes both logs and sends a push
 * notification and a local notification.
 */
package com.altevio.minexhash.Transaction;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textfield.TextInputEditText;
import com.google.auth.oauth2.GoogleCredentials;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.MutableData;
import com.google.firebase.database.Query;
import com.google.firebase.database.Transaction;
import com.google.firebase.database.ValueEventListener;
import com.altevio.minexhash.CustomClass.CustomAlertDialog;
import com.altevio.minexhash.DataModel.UserBalanceModel;
import com.altevio.minexhash.MainActivity;
import com.altevio.minexhash.R;
import com.altevio.minexhash.Utility;

import java.io.IOException;
import java.io.InputStream;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import soup.neumorphism.NeumorphButton;
import soup.neumorphism.NeumorphFloatingActionButton;

/**
 * Its fields are shared between the asynchronous database callbacks that fill them and the click
 * handlers that read them, so a tap made before a read returns sees the initial values.
 */
public class MinexPay extends AppCompatActivity {

    LottieAnimationView lottieAnimationView;
    NeumorphButton btn_pay;
    NeumorphFloatingActionButton btn_back;
    TextInputEditText et_userID, et_amount;
    TextView tv_availableBalance, text_button_payLog;
    RecyclerView recyclerView;
    LinearLayoutCompat layout_how_toPay, layout_how_toPay_child;
    ImageView layout_how_toPay_indicator;
    RelativeLayout root_layout;
    /**
     * Replaced as a whole by each wallet snapshot; until the first one arrives it holds a freshly
     * constructed UserBalanceModel, and the pay handler's insufficient-balance check reads from
     * it.
     */
    UserBalanceModel ubm = new UserBalanceModel();
    /**
     * US symbols make the decimal separator always a dot, so Double.parseDouble can read the
     * output back; for example 0.1 + 0.2 = 0.30000000000000004 formats as ".30", which parses back
     * to 0.3.
     */
    DecimalFormat df = new DecimalFormat("#.00", DecimalFormatSymbols.getInstance(Locale.US));
    /**
     * userPin is compared with the keypad entry in verify_yourself and replaced once the profile
     * PIN read returns; user_id_2 holds the receiver's User key resolved in sending_USDT and read
     * by its nested callbacks.
     */
    String userPin = "404", user_id_2;
    CustomAlertDialog xDialog;
    /**
     * Pay is refused unless this equals 1; it stays 0 until the KYC_status read returns a value.
     */
    int kyc_value = 0;
    /**
     * Digits typed on the PIN keypad, capped at five; the sheet's dismiss listener empties it so
     * each sheet starts blank.
     */
    StringBuilder numberBuilder = new StringBuilder();
    /**
     * The eye button reads this to pick both the next icon and the next input type, then flips it.
     */
    Boolean isPasswordVisible = false;

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_minex_pay);

        // A single dialog instance is reused: verify_yourself shows it as loading, and
        // sending_USDT's callbacks call its alertType methods to report the outcome.
        xDialog = new CustomAlertDialog(this);

        // Must run first, because the calls and listeners set up below dereference the views it
        // binds.
        all_resource();
        get_kyc_status();
        getting_data_from_firebase();
        button_works();
        edit_text_filter();


        // The loader stays visible until pay_log_data finds entries; if there are none it is
        // switched to the empty-state animation instead.
        lottieAnimationView.setVisibility(View.VISIBLE);
        lottieAnimationView.setAnimation("loading_anim.json");
        lottieAnimationView.playAnimation();


        // Use Handler here to delay call pay_log_data(); by 3 seconds
        Handler handler = new Handler();
        // The no-argument Handler binds to this thread's looper, which is the main thread in
        // onCreate, so pay_log_data touches views on the UI thread after 3000 ms.
        handler.postDelayed(() -> pay_log_data(), 3000);



    }

    // Get the last four PayLog entries
    private void pay_log_data() {
        // Each call installs a new layout manager, list and adapter, so calling it again after a
        // transfer replaces the shown rows rather than appending to them.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        List<String> dataModel = new ArrayList<>();
        PayLogAdapter adapter = new PayLogAdapter(dataModel);
        recyclerView.setAdapter(adapter);

        DatabaseReference pay_log_ref = FirebaseDatabase.getInstance(getString(R.string.firebase_url))
                .getReference("User")
                .child(FirebaseAuth.getInstance().getCurrentUser().getUid())
                .child("Transaction")
                .child("Pay_Log");

        // Pay_Log keys written in this file are System.currentTimeMillis strings of equal length,
        // so key order is chronological and limitToLast(4) returns the four newest entries.
        Query last_four = pay_log_ref.orderByKey().limitToLast(4);

        last_four.addListenerForSingleValueEvent(new ValueEventListener() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                if (snapshot.exists()) {
                    lottieAnimationView.setVisibility(View.GONE);
                    lottieAnimationView.cancelAnimation();

                    // Each row becomes value + "_" + key; for example, value "Sent_5.0_1234567890"
                    // under key K becomes "Sent_5.0_1234567890_K", giving the adapter the
                    // timestamp as the last underscore-separated part.
                    for (DataSnapshot snap: snapshot.getChildren()){
                        String obj = snap.getValue(String.class);
                        obj += "_" + snap.getKey();
                        dataModel.add(obj);
                    }

                    // Children arrive in ascending key order, so reversing them puts the newest
                    // entry first.
                    Collections.reverse(dataModel);
                    adapter.notifyDataSetChanged();

                } else {
                    // With no entries the loader view stays visible and plays the empty-state
                    // animation instead.
                    lottieAnimationView.setAnimation("no_data.json");
                    lottieAnimationView.playAnimation();
                }

            }

            // A failed read leaves the loading animation playing.
            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });

    }

    private void button_works() {

        //TouchListener
        root_layout = findViewById(R.id.root_layout);
        // Returning false leaves the touch unconsumed, so the layout's normal handling still runs
        // after focus is cleared and the keyboard is hidden.
        root_layout.setOnTouchListener((view, motionEvent) -> {
            et_amount.clearFocus();
            et_userID.clearFocus();
            hide_keyboard(view);
            return false;
        });


        btn_back.setOnClickListener(view -> onBackPressed());


        // Toggles the instructions panel and flips the arrow icon to match the new state.
        layout_how_toPay.setOnClickListener(v -> {
            if (layout_how_toPay_child.getVisibility() == View.VISIBLE) {
                layout_how_toPay_child.setVisibility(View.GONE);
                layout_how_toPay_indicator.setImageResource(R.drawable.arrow_down);
            } else {
                layout_how_toPay_child.setVisibility(View.VISIBLE);
                layout_how_toPay_indicator.setImageResource(R.drawable.arrow_up);
            }
        });


        // SEND USDT
        btn_pay.setOnClickListener(v -> {

            //Security Check
            String uid = et_userID.getText().toString();
            // Each check returns after flagging its failure, so only the first problem is reported
            // per tap.
            if (uid.isEmpty()) {
                et_userID.setError("Enter Receiver UID");
                return;
            }
            // Receiver IDs must be exactly 10 characters; whether one exists is only known after
            // the lookup in sending_USDT.
            if (uid.length() != 10) {
                et_userID.setError("Enter Valid UID");
                return;
            }
            String amount = et_amount.getText().toString();
            if (amount.isEmpty()) {
                et_amount.setError("Enter Amount");
                return;
            }
            // Amounts below 1, such as "0.99", are rejected; because the text watcher turns a
            // leading dot into "0.", a lone "." arrives here as "0." and parses to 0.0, so it is
            // rejected too.
            if (Double.parseDouble(amount) < 1) {
                et_amount.setError("Minimum 1 USDT");
                return;
            }
            if (!Utility.isNetworkAvailable(this)) {
                CustomAlertDialog pDialog = new CustomAlertDialog(this);
                pDialog.alertTypeError(this, "no_network.json", "NetworkError!", "Please check your internet connection!", "OK", 100, 100);
                pDialog.show();
                return;
            }

            // kyc_value comes from a single read at start, so a KYC change made after the screen
            // opened is not seen until the screen is opened again.
            if (kyc_value != 1) {
                CustomAlertDialog pDialog = new CustomAlertDialog(this);
                pDialog.alertTypeError(this, "warning_anim.json", "KYC Error", "You need to do KYC verification first!", "OK", 100, 100);
                pDialog.show();
                return;
            }

            // Compared against the live-cached wallet value; the sender-side wallet transaction in
            // sending_USDT repeats this check against the stored balance.
            if (Double.parseDouble(amount) > ubm.getCurrentBalance()) {
                CustomAlertDialog pDialog = new CustomAlertDialog(this);
                pDialog.alertTypeError(this, "warning_anim.json", "Insufficient Balance!", "You don't have enough balance to send!", "OK", 100, 100);
                pDialog.show();
                return;
            }



            // Only the PIN sheet remains before the transfer; the amount is passed on as a double.
            verify_yourself(uid, Double.parseDouble(amount));



        });

        // Pay Log
        text_button_payLog.setOnClickListener(v -> {
            Intent intent = new Intent(MinexPay.this, MinexPayLogActivity.class);
            startActivity(intent);

        });
    }

    /**
     * Each stage starts only from the previous stage's completion callback: ID lookup, receiver
     * credit, sender debit (or reversal), then logs, notifications and UI reset. The order is
     * therefore fixed even though every call is asynchronous.
     */
    @SuppressLint("SetTextI18n")
    private void sending_USDT(String uid, double amount) {

        FirebaseDatabase firebaseDatabase = FirebaseDatabase.getInstance(getString(R.string.firebase_url));
        // The typed ID is only a lookup key here; the string stored under it is the receiver's
        // node key under User.
        DatabaseReference uid_ref = firebaseDatabase.getReference("Admin").child("Query").child("uid_List").child(uid);


        uid_ref.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {

                if (snapshot.exists()){

                    // Kept in a field because the transaction and listener callbacks nested below
                    // read it.
                    user_id_2 = snapshot.getValue(String.class);

                    // Updating to User 2
                    DatabaseReference receiver_uid_ref = firebaseDatabase.getReference("User").child(user_id_2).child("Wallet");
                    // A Firebase transaction reruns doTransaction against fresh data when another
                    // write to the receiver wallet lands first, so concurrent credits are not
                    // overwritten.
                    receiver_uid_ref.runTransaction(new Transaction.Handler() {
                        @NonNull
                        @Override
                        public Transaction.Result doTransaction(@NonNull MutableData currentData) {

                            UserBalanceModel ubm_2 = currentData.getValue(UserBalanceModel.class);

                            // doTransaction can first run with no cached data; returning success
                            // with it unchanged lets the server value trigger a rerun. The sum is
                            // rounded to two decimals through df, e.g. 10.25 + 0.1 is stored as
                            // 10.35.
                            if (ubm_2 != null){
                                double current = ubm_2.getCurrentBalance();
                                double newBalance = current + amount;

                                ubm_2.setCurrentBalance(Double.parseDouble(df.format(newBalance)));

                                currentData.setValue(ubm_2);
                            }

                            return Transaction.success(currentData);
                        }

                        @Override
                        public void onComplete(@Nullable DatabaseError error, boolean committed, @Nullable DataSnapshot currentData) {

                            // If the credit fails no balance has changed yet, so showing the error
                            // is enough.
                            if (error != null || !committed) {
                                xDialog.alertTypeError(MinexPay.this,"error_anim.json","Failed!", "Something error occurred!, Try again.", "OK", 100, 100);
                                return;
                            }

                            // Timestamp used as the log key
                            String timestamp = String.valueOf(System.currentTimeMillis());

                            // Updating to User 2 Log
                            DatabaseReference receiver_pay_log_ref = firebaseDatabase.getReference("User")
                                                                    .child(user_id_2)
                                                                    .child("Transaction")
                                                                    .child("Pay_Log")
                                                                    .child(timestamp);

                            // The sender is debited only after the receiver credit has committed.
                            DatabaseReference userRef = firebaseDatabase.getReference("User").child(FirebaseAuth.getInstance().getCurrentUser().getUid());

                            //Updating to User 1
                            userRef.child("Wallet").runTransaction(new Transaction.Handler() {
                                @NonNull
                                @Override
                                public Transaction.Result doTransaction(@NonNull MutableData currentData) {

                                    UserBalanceModel ubm_1 = currentData.getValue(UserBalanceModel.class);

                                    // Rechecks funds on the stored balance, which may differ from
                                    // the cached one the pay button used; an abort ends with
                                    // committed false and takes the reversal path below.
                                    if (ubm_1 != null && ubm_1.getCurrentBalance() < amount){
                                        return Transaction.abort();
                                    }
                                    if (ubm_1 != null){
                                        double current = ubm_1.getCurrentBalance();
                                        double newBalance = current - amount ;

                                        ubm_1.setCurrentBalance(Double.parseDouble(df.format(newBalance)));

                                        currentData.setValue(ubm_1);
                                    }

                                    return Transaction.success(currentData);
                                }

                                @Override
                                public void onComplete(@Nullable DatabaseError error, boolean committed, @Nullable DataSnapshot currentData) {

                                    // Both a database error and the funds abort arrive here; the
                                    // reversal is itself a transaction that subtracts the same
                                    // amount with the same two-decimal rounding.
                                    if (error != null || !committed) {
                                        // The sender was not debited: take back what the receiver was credited above
                                        receiver_uid_ref.runTransaction(new Transaction.Handler() {
                                            @NonNull
                                            @Override
                                            public Transaction.Result doTransaction(@NonNull MutableData currentData) {
                                                UserBalanceModel ubm_2 = currentData.getValue(UserBalanceModel.class);
                                                if (ubm_2 != null){
                                                    ubm_2.setCurrentBalance(Double.parseDouble(df.format(ubm_2.getCurrentBalance() - amount)));
                                                    currentData.setValue(ubm_2);
                                                }
                                                return Transaction.success(currentData);
                                            }

                                            // The reversal's own outcome is not inspected; the
                                            // error dialog below is shown without waiting for it.
                                            @Override
                                            public void onComplete(@Nullable DatabaseError error, boolean committed, @Nullable DataSnapshot currentData) {
                                            }
                                        });
                                        xDialog.alertTypeError(MinexPay.this,"error_anim.json","Failed!", "Something error occurred!, Try again.", "OK", 100, 100);
                                        return;
                                    }

                                    // Updating the User 1 PayLog
                                    userRef.child("Transaction")
                                            .child("Pay_Log")
                                            .child(timestamp)
                                            .setValue( "Sent_"+amount + "_" + uid);

                                    // Updating the User 1 Log
                                    userRef.child("Transaction")
                                            .child("Log")
                                            .child(timestamp)
                                            .setValue("Sent_"+ amount + "_USDT");


                                    //Send the Notifications
                                    send_notifications(user_id_2, String.valueOf(amount));

                                    // The sender's rows, written just above, read
                                    // "Sent_<amount>_<receiver ID>", e.g. "Sent_5.0_1234567890",
                                    // since a double prints with at least one decimal. The
                                    // receiver's rows instead need the sender's profile UID, so
                                    // they wait for this read.
                                    userRef.child("Profile").child("UID").addListenerForSingleValueEvent(new ValueEventListener() {
                                        @Override
                                        public void onDataChange(@NonNull DataSnapshot snapshot) {

                                            // Updating the User 2 PayLog
                                            String user1_uid = snapshot.getValue(String.class);
                                            // Mirrors the sender's row under the shared timestamp,
                                            // e.g. "Received_5.0_1234567890", so both pay logs use
                                            // the same underscore layout.
                                            receiver_pay_log_ref.setValue("Received_"+ amount + "_" + user1_uid);

                                            // Updating the User 2 Log
                                            firebaseDatabase.getReference("User")
                                                                            .child(user_id_2)
                                                                            .child("Transaction")
                                                                            .child("Log")
                                                                            .child(timestamp)
                                                                            .setValue("Received_"+ amount + "_USDT");
                                        }

                                        @Override
                                        public void onCancelled(@NonNull DatabaseError error) {

                                        }
                                    });

                                    // Fields are cleared and success is shown straight away,
                                    // without waiting for the log writes or the profile read
                                    // above.
                                    et_userID.setText("");
                                    et_amount.setText("");
                                    xDialog.alertTypeSuccess(MinexPay.this, "success_tick_anim.json", "Transaction Successful", "OK", 100, 100);

                                    //Reset the RecyclerView
                                    pay_log_data();

                                    // Notifies this device only; the receiver is notified through
                                    // send_notifications.
                                    sendTransactionSuccessNotification("Minex Pay", amount + " USDT sent Successfully");
                                }
                            });
                        }
                    });
                }

                else {
                    // An unknown ID stops here before any balance is touched.
                    xDialog.alertTypeError(MinexPay.this,"error_anim.json","Error!", "UID not found", "OK", 100, 100);
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

                // A failed lookup also changes no balance.
                xDialog.alertTypeError(MinexPay.this,"error_anim.json","Failed!", "Something error occurred!, Try again.", "OK", 100, 100);

            }
        });

    }

    // Get the user data from Firebase
    @SuppressLint("SetTextI18n")
    private void getting_data_from_firebase() {

        // The wallet uses a persistent listener, so the shown balance and the ubm read by the pay
        // check follow every change; the PIN is read only once.
        DatabaseReference userRef = FirebaseDatabase.getInstance(getString(R.string.firebase_url))
                .getReference("User")
                .child(FirebaseAuth.getInstance().getCurrentUser().getUid());

        // Get the user balance
        userRef.child("Wallet").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                if (snapshot.exists()) {
                    // The whole model is replaced; a missing wallet node keeps the previous ubm.
                    ubm = snapshot.getValue(UserBalanceModel.class);
                    tv_availableBalance.setText(ubm.getCurrentBalance() + " USDT");
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });

        //Get the user PIN
        userRef.child("Profile").child("PIN").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                if (snapshot.exists()) {
                    // A missing PIN node leaves userPin at its initial value.
                    userPin = snapshot.getValue(String.class);
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });

    }

    /**
     * Binds the views used elsewhere; root_layout is bound separately in button_works.
     */
    private void all_resource() {
        lottieAnimationView = findViewById(R.id.lottieAnimationView);
        btn_pay = findViewById(R.id.btn_send);
        btn_back = findViewById(R.id.btn_back);
        tv_availableBalance = findViewById(R.id.tv_availableBalance);
        layout_how_toPay = findViewById(R.id.how_to_pay_layout);
        layout_how_toPay_child = findViewById(R.id.how_to_pay_layout_child);
        layout_how_toPay_indicator = findViewById(R.id.how_to_pay_layout_indicator);
        et_userID = findViewById(R.id.et_userID);
        et_amount = findViewById(R.id.et_amount);
        recyclerView = findViewById(R.id.recyclerView);
        text_button_payLog = findViewById(R.id.tv_view_more_history);

    }

    @SuppressLint("ClickableViewAccessibility")
    private void verify_yourself(String uid, double amount) {
        // Builds a fresh PIN sheet on each pay tap; digits collect in numberBuilder, and only a
        // five-digit entry equal to userPin starts the delayed transfer.
        View bottomSheetView = LayoutInflater.from(this).inflate(R.layout.layout_enter_pin, null);
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this, R.style.TransparentBottomSheetDialog);
        bottomSheetDialog.setContentView(bottomSheetView);

        bottomSheetDialog.show();

        TextView textView_PIN = bottomSheetView.findViewById(R.id.text_PIN);
        NeumorphFloatingActionButton btn_remove_lastDigit = bottomSheetView.findViewById(R.id.button_cancel);
        ImageView btn_seePassword = bottomSheetView.findViewById(R.id.see_password);
        NeumorphButton[] neumorphButtons = new NeumorphButton[10];


        NeumorphFloatingActionButton btn_confirm = bottomSheetView.findViewById(R.id.button_confirm);


        for (int i = 0; i < 10; i++) {
            // Keypad buttons are found by the resource names button0 to button9; if any is
            // missing, getIdentifier returns 0, findViewById returns null and setOnClickListener
            // throws.
            int id = getResources().getIdentifier("button" + i, "id", getPackageName());
            neumorphButtons[i] = bottomSheetView.findViewById(id);

            // Copied into an effectively final local so each lambda appends its own digit.
            final int index = i;
            neumorphButtons[i].setOnClickListener(v -> {
                // Input is capped at five digits, and further taps are ignored.
                if (numberBuilder.length() < 5) {
                    numberBuilder.append(index);
                    textView_PIN.setText(numberBuilder.toString());
                }
            });
        }

        btn_remove_lastDigit.setOnClickListener(v -> {
            if (numberBuilder.length() > 0) {
                numberBuilder.deleteCharAt(numberBuilder.length() - 1);
                textView_PIN.setText(numberBuilder.toString());
            }
        });

        btn_seePassword.setOnClickListener(view -> {
            if (isPasswordVisible) {
                isPasswordVisible = false;
                btn_seePassword.setImageResource(R.drawable.open_eye);
                // Switching the input type toggles between masked and plain display of the same
                // digits.
                textView_PIN.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
            } else {
                isPasswordVisible = true;
                textView_PIN.setInputType(InputType.TYPE_CLASS_NUMBER);
                btn_seePassword.setImageResource(R.drawable.close_eye);
            }
        });


        btn_confirm.setOnClickListener(v -> {
            String pinText = textView_PIN.getText().toString();
            // Given the five-digit cap, passing this check means the entry is exactly five digits.
            if (pinText.length() < 5) {
                Toast.makeText(this, "Enter a valid PIN", Toast.LENGTH_SHORT).show();
                return;
            }

            // A wrong PIN turns the text red and shakes it, then turns it black after 1000 ms,
            // leaving the digits in place for correction.
            if (!pinText.equals(userPin)) {
                textView_PIN.setTextColor(Color.RED);
                // Shake text
                ObjectAnimator shakeAnim = ObjectAnimator.ofFloat(textView_PIN, "translationX", 0, 25, -25, 25, -25, 25, -25, 0);
                // The keyframes move the text 25 px left and right over 500 ms and end back at 0.
                shakeAnim.setDuration(500);

                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.play(shakeAnim);
                animatorSet.start();
                textView_PIN.postDelayed(() -> textView_PIN.setTextColor(Color.BLACK), 1000);
               return;
            }

            // The loading dialog covers the 3000 ms delay and the database calls; the outcome is
            // later reported through the same xDialog.
            xDialog.alertTypeLoading(this, "loading1_anim.json", "Sending...", 70, 70);
            xDialog.show();

            // Use Handler here to delay call sending_USDT(); by 3 seconds
            Handler handler = new Handler();
            handler.postDelayed(() -> sending_USDT(uid, amount), 3000);

            // Dismissing fires the dismiss listener below, which empties numberBuilder before the
            // next sheet opens.
            bottomSheetDialog.dismiss();

        });

        // Runs on every dismissal, including a swipe-away, so a later sheet starts with no digits
        // and the closed-eye icon reset.
        bottomSheetDialog.setOnDismissListener(dialog -> {
                btn_seePassword.setImageResource(R.drawable.open_eye);
                textView_PIN.setText("");
                numberBuilder.setLength(0);
        });
    }

    // hide keyboard if any screen is touch
    private void hide_keyboard(View view) {
        // Hides the soft keyboard attached to the touched view's window; flag 0 sets no extra hide
        // conditions.
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Splices each edit into the current text and refuses it when the result would have a second
     * dot or more than decimalDigits digits after the dot.
     */
    private static class DecimalDigitsInputFilter implements InputFilter {
        private final int decimalDigits;

        public DecimalDigitsInputFilter(int decimalDigits) {
            this.decimalDigits = decimalDigits;
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Builds the proposed text; e.g. dest "12.3" with "4" inserted at 4 gives "12.34",
            // which passes with two decimals, while a further "5" giving "12.345" is refused.
            StringBuilder sb = new StringBuilder(dest);
            sb.replace(dstart, dend, source.subSequence(start, end).toString());
            String input = sb.toString();

            // Returning null keeps the edit as typed; returning "" drops the inserted characters.
            if (input.isEmpty()) {
                // Allow empty input
                return null;
            }

            if (input.indexOf(".") != input.lastIndexOf(".")) {
                // Don't allow more than one decimal point
                return "";
            }

            int dotIndex = input.indexOf(".");
            // Digits after the dot are counted as length - dotIndex - 1; e.g. "1.234" gives 5 - 1
            // - 1 = 3, which exceeds 2.
            if (dotIndex >= 0 && input.length() - dotIndex - 1 > decimalDigits) {
                // Don't allow more than the required decimal places
                return "";
            }

            return null;
        }
    }

    // Set a filter to allow only 2 decimal places
    private void edit_text_filter() {
        // The filter refuses bad edits before they apply, while the watcher adjusts text after
        // edits the filter has let through.
        et_amount.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2)});
        et_amount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Do nothing
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Do nothing
            }

            @Override
            public void afterTextChanged(Editable s) {
                // If the text starts with a decimal point, prepend a zero
                if (s.toString().startsWith(".")) {
                    // The insert passes through the filter and calls afterTextChanged again; that
                    // second pass sees "0." and changes nothing.
                    s.insert(0, "0");
                }

                // If the text contains more than 2 digits after the decimal point, delete the last digit
                int dotIndex = s.toString().indexOf(".");
                // substring(dotIndex) includes the dot, so a length over 3 means more than two
                // decimals, e.g. ".123" has length 4; one trailing character is removed per pass.
                if (dotIndex >= 0 && s.toString().substring(dotIndex).length() > 3) {
                    s.delete(s.length() - 1, s.length());
                }
            }
        });
    }

    /**
     * Reads KYC_status once at start into kyc_value; a missing node leaves 0, which keeps pay
     * blocked.
     */
    private void get_kyc_status(){
        DatabaseReference db = FirebaseDatabase.getInstance(getString(R.string.firebase_url))
                .getReference("User")
                .child(FirebaseAuth.getInstance().getCurrentUser().getUid())
                .child("Profile")
                .child("KYC_status");

        db.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                if (snapshot.exists()){
                    kyc_value = snapshot.getValue(Integer.class);
                }
            }
            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
    }

    // Send the notification to the user
    private void send_notifications(String userid, String rewardAmount) {

        // Writes an in-app notification entry and sets the receiver's status flag, then reads the
        // receiver's FCM token and sends a push from a background thread.
        FirebaseDatabase firebaseDatabase = FirebaseDatabase.getInstance(getString(R.string.firebase_url));

        // The stored entry is subject, body and "false" joined by underscores, keyed by the
        // current millis; rewardAmount is the double's string form, e.g. "5.0".
        String subject = "\ud83d\udce3 Received " + rewardAmount + "$.";
        String body = "Someone sent you " + rewardAmount + "$. Please check your Wallet.";

        //Setting the notification data in List format
        firebaseDatabase.getReference("User")
                .child(userid)
                .child("Notification")
                .child("all_naughty")
                .child(String.valueOf(System.currentTimeMillis()))
                .setValue(subject + "_" + body + "_false");

        //Setting the status true
        firebaseDatabase.getReference("User")
                .child(userid)
                .child("Notification")
                .child("status")
                .setValue(true);


        //Taking data from user Profile for sending The Notifications
        DatabaseReference db = firebaseDatabase.getReference("User")
                .child(userid)
                .child("Profile")
                .child("FCM_token");
        // Without a stored token the push is skipped; the in-app entry above is written either
        // way.
        db.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                if (snapshot.exists()){
                    String fmc_token = snapshot.getValue(String.class);

                    //Sending the Notifications

                    String title = "\ud83d\udce3 Received " + rewardAmount + "$.";
                    String body = "Someone sent you " + rewardAmount + "$. Please check your Wallet.";

                    // Reading credentials and sending over the network must not block the main
                    // thread, so the work runs on a single-thread executor; an IOException is only
                    // printed.
                    ExecutorService executorService = Executors.newSingleThreadExecutor();
                    executorService.submit(() -> {
                        try {
                            String accessToken = getAccessToken();
                            Utility.sendNotification(fmc_token, title, body, accessToken);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    });
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
    }

    /**
     * Loads service-account credentials from an app asset, scopes them to the cloud-platform scope
     * and refreshes them if expired, then returns the bearer token string passed to
     * Utility.sendNotification; it blocks on I/O, so it is called only from the executor thread.
     */
    private String getAccessToken() throws IOException {
        InputStream serviceAccount = this.getApplicationContext().getAssets().open("minex-hash-secret.json");

        GoogleCredentials googleCredentials = GoogleCredentials.fromStream(serviceAccount)
                .createScoped(List.of("https://www.googleapis.com/auth/cloud-platform"));

        googleCredentials.refreshIfExpired();

        return googleCredentials.getAccessToken().getTokenValue();
    }




    /**
     * Posts a high-priority local notification that opens MainActivity; from API 26 onward the
     * channel has to exist before notify, so it is created on every call.
     */
    private void sendTransactionSuccessNotification(String contentTitle, String contentText) {

        String CHANNEL_ID = "transaction_channel";

        Intent intent = new Intent(this, MainActivity.class);
        // NEW_TASK together with CLEAR_TASK clears the existing task, so MainActivity starts as
        // its only activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // FLAG_IMMUTABLE is required for PendingIntents on API 31 and later; with request code 0
        // and FLAG_UPDATE_CURRENT, every call reuses and updates the same PendingIntent.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.xorb)
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true);

        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(this);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(
                    CHANNEL_ID,
                    "Transaction Notifications",
                    android.app.NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(channel);
        }

        // The fixed id 1 makes each new transfer notification replace the previous one rather than
        // stack.
        notificationManager.notify(1, builder.build());
    }

}
