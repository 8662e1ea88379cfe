/*
 * Shows a withdrawal form where the user picks a network, pastes a wallet address and enters a
 * USDT amount, then gates submission behind field checks, connectivity, KYC and PIN-setup checks
 * and a five-digit PIN keypad. Profile and wallet data are read from Firebase Realtime Database on
 * start, and the wallet listener keeps availableBalance and the shown balance current. After a
 * matching PIN and a confirm dialog, the request is written both to a shared admin pending-request
 * list and to the user's own history. A wallet transaction then moves the amount from current to
 * frozen balance. If that transaction fails, both records are removed; if it commits, push
 * notifications go to a fixed list of admin accounts.
 */
package com.altevio.minexhash.Transaction;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textfield.TextInputEditText;
import com.google.auth.oauth2.GoogleCredentials;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.MutableData;
import com.google.firebase.database.Transaction;
import com.google.firebase.database.ValueEventListener;
import com.altevio.minexhash.CustomClass.CustomAlertDialog;
import com.altevio.minexhash.DataModel.DepositWithdrawDataModel;
import com.altevio.minexhash.DataModel.UserBalanceModel;
import com.altevio.minexhash.DataModel.UserProfileDataModel;
import com.altevio.minexhash.R;
import com.altevio.minexhash.Utility;

import java.io.IOException;
import java.io.InputStream;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import soup.neumorphism.NeumorphButton;
import soup.neumorphism.NeumorphFloatingActionButton;

/**
 * Requires a signed-in Firebase user, since every database path here is built from the current
 * user's uid.
 */
public class WithdrawActivity extends AppCompatActivity {

    LinearLayoutCompat root_layout, layout_select_network_child, layout_select_network, layout_how_to_withdraw, layout_how_to_withdraw_child;
    ImageView layout_select_network_indicator, layout_how_to_withdraw_indicator;
    NeumorphFloatingActionButton btn_back, btn_history;
    NeumorphButton btn_withdrawCheckout;
    TextView tv_expected_arrival, tv_expected_unlock;
    /**
     * Starts at 0.0, so until the wallet listener first delivers, any amount of 20 or more fails
     * the balance check.
     */
    Double availableBalance = 0.0;
    RadioGroup radio_group;
    TextInputEditText et_amount, et_user_address;
    TextView tv_networkFee, tv_minimumConfirmationTime, tv_networkName, tv_minimumWithdraw, tv_user_balance;
    /**
     * Keyed by the exact network label shown in tv_networkName; each list holds, in order, the
     * expected arrival text, the expected unlock text and the network fee text, as read by
     * set_networksDetails.
     */
    Map<String, List<String>> networkConfirmList = new HashMap<>();
    /**
     * The pattern #.00 with US symbols always writes a dot as the decimal separator, so
     * Double.parseDouble can read its output back; for example 0.5 becomes ".50" and parses to
     * 0.5.
     */
    DecimalFormat df = new DecimalFormat("#.00", DecimalFormatSymbols.getInstance(Locale.US));
    /**
     * Replaced wholesale by each wallet snapshot; only its current balance is read here.
     */
    UserBalanceModel ubm = new UserBalanceModel();
    // "404" means no PIN has been set up yet
    String userPin = "404";
    /**
     * Only the value 1 lets a withdrawal proceed, and it stays 0 until the profile read returns.
     */
    int kyc_value = 0;
    /**
     * Holds the keypad digits; because it is a field, the sheet's dismiss listener must clear it
     * or the next sheet would start with the old digits.
     */
    StringBuilder numberBuilder = new StringBuilder();
    /**
     * Tracks whether the PIN text is shown as plain digits.
     */
    Boolean isPasswordVisible = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw);

        // Views must be bound before button_work attaches listeners to them; stringResourse fills
        // the table the radio listener reads, which is only needed after a user tap.
        all_resource();
        button_work();
        stringResourse();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Both reads are asynchronous and rerun on every start, so returning from another screen
        // reloads the PIN and KYC status; until they return, userPin stays "404" and kyc_value 0,
        // so an early checkout tap is refused as if neither were set.
        getting_userPin();
        getting_data_from_firebase();
    }

    private void getting_userPin(){
        // Reads the profile once; a missing node leaves the defaults in place.
        DatabaseReference pinRef = FirebaseDatabase.getInstance(getString(R.string.firebase_url)).getReference("User").child(FirebaseAuth.getInstance().getCurrentUser().getUid()).child("Profile");
        pinRef.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                if(snapshot.exists()){
                    UserProfileDataModel updm = snapshot.getValue(UserProfileDataModel.class);
                    // The stored PIN is compared as plain text with the keypad entry in
                    // verify_yourself.
                    userPin = updm.getPIN();
                    kyc_value = updm.getKYC_status();
                }
            }
            @Override
            public void onCancelled(@NonNull DatabaseError error) {
            }
        });
    }

    /**
     * Registers a continuing wallet listener rather than a single read.
     */
    private void getting_data_from_firebase(){
        FirebaseDatabase firebaseDatabase = FirebaseDatabase.getInstance(getString(R.string.firebase_url));
        DatabaseReference walletRef = firebaseDatabase.getReference("User").child(FirebaseAuth.getInstance().getCurrentUser().getUid()).child("Wallet");
        // addValueEventListener fires on every wallet change, including the deduction made by
        // updating_wallet, so the shown balance follows it.
        walletRef.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                if(snapshot.exists()){
                    ubm = snapshot.getValue(UserBalanceModel.class);
                    availableBalance = ubm.getCurrentBalance();
                    // Shows the raw double, e.g. "30.0 USDT", without formatting through df.
                    tv_user_balance.setText(availableBalance+" USDT");
                }
            }
            @Override
            public void onCancelled(@NonNull DatabaseError error) {
            }
        });
    }

    private void button_work(){
        btn_history.setOnClickListener(v -> {
            Intent intent = new Intent(WithdrawActivity.this, TransactionHistory.class);
            startActivity(intent);
        });
        // Returns false so the touch still reaches the views beneath; it only drops focus and
        // hides the keyboard.
        root_layout.setOnTouchListener((view, motionEvent) -> {
            et_amount.clearFocus();
            et_user_address.clearFocus();
            hide_keyboard(view);
            return false;
        });
        btn_back.setOnClickListener(view -> onBackPressed());
        layout_select_network.setOnClickListener(v -> {
            if (layout_select_network_child.getVisibility() == View.VISIBLE) {
                layout_select_network_child.setVisibility(View.GONE);
                layout_select_network_indicator.setImageResource(R.drawable.arrow_down);
            } else {
                layout_select_network_child.setVisibility(View.VISIBLE);
                layout_select_network_indicator.setImageResource(R.drawable.arrow_up);
            }
        });
        // Choosing a network sets the label that later selects the address-length rule and is sent
        // with the request, and fills the fee and confirmation texts from networkConfirmList.
        radio_group.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.network1) {
                tv_networkName.setText("BNB Smart Chain (BEP20)");
                set_networksDetails("BNB Smart Chain (BEP20)");
                layout_select_network_child.setVisibility(View.GONE);
            } else if (checkedId == R.id.network2) {
                tv_networkName.setText("TRON (TRC20)");
                set_networksDetails("TRON (TRC20)");
                layout_select_network_child.setVisibility(View.GONE);
            }
            // Runs for either id, resetting the arrow because the child list was collapsed.
            layout_select_network_indicator.setImageResource(R.drawable.arrow_down);
        });
        // Each time the address field gains focus, its text is replaced by the clipboard content
        // and the cursor moves to the end, so anything typed earlier is overwritten.
        et_user_address.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                String clipboardData = Utility.getClipboardText(this);
                et_user_address.setText(clipboardData);
                et_user_address.setSelection(clipboardData.length());
            }
        });
        layout_how_to_withdraw.setOnClickListener(view -> {
            if (layout_how_to_withdraw_child.getVisibility() == View.VISIBLE) {
                layout_how_to_withdraw_child.setVisibility(View.GONE);
                layout_how_to_withdraw_indicator.setImageResource(R.drawable.arrow_down);
            } else {
                layout_how_to_withdraw_indicator.setImageResource(R.drawable.arrow_up);
                layout_how_to_withdraw_child.setVisibility(View.VISIBLE);
            }
        });
        // Checks run in this order and stop at the first failure: address present, address length
        // for the selected network, amount present, amount format, minimum of 20, not above the
        // balance, then connectivity, KYC and PIN setup. If the label matches neither network, no
        // length rule applies and any non-empty address passes.
        btn_withdrawCheckout.setOnClickListener(view -> {
            Log.d("Available Balance: ", String.valueOf(availableBalance));
            String walletAddress = et_user_address.getText().toString();
            String amount_String = et_amount.getText().toString();
            if (walletAddress.isEmpty()) {
                et_user_address.setError("Enter Wallet Address");
            } else if (tv_networkName.getText().toString().equals("BNB Smart Chain (BEP20)") && walletAddress.length() != 42){
                et_user_address.setError("Invalid Address");
            } else if (tv_networkName.getText().toString().equals("TRON (TRC20)") && walletAddress.length() != 34){
                et_user_address.setError("Invalid Address");
            } else if (amount_String.isEmpty()) {
                et_amount.setError("Enter Amount");
            } else if (!amount_String.matches("\\d+\\.?\\d*|\\.\\d+")) {
                et_amount.setError("Enter Valid Amount");
            } else if(Double.parseDouble(amount_String) < 20){
                Toast.makeText(this, "Minimum withdraw amount is 20 USDT", Toast.LENGTH_SHORT).show();
                et_amount.setError("Minimum withdraw amount is 20 USDT");
            }else if(Double.parseDouble(amount_String) > availableBalance){
                CustomAlertDialog pDialog = new CustomAlertDialog(WithdrawActivity.this);
                pDialog.alertTypeError(WithdrawActivity.this, "warning_anim.json", "Insufficient Balance!", "You don't have enough balance to withdraw!", "OK", 100, 100);
                pDialog.show();
            }else {
                // These later checks concern the account rather than a field, so they show dialogs
                // instead of field errors.
                if(!Utility.isNetworkAvailable(this)){
                    CustomAlertDialog pDialog = new CustomAlertDialog(WithdrawActivity.this);
                    pDialog.alertTypeError(WithdrawActivity.this, "no_network.json", "NetworkError!", "Please check your internet connection!", "OK", 100, 100);
                    pDialog.show();
                } else if(kyc_value != 1){
                    CustomAlertDialog pDialog = new CustomAlertDialog(WithdrawActivity.this);
                    pDialog.alertTypeError(WithdrawActivity.this, "warning_anim.json", "KYC Error", "You need to do KYC verification first!", "OK", 100, 100);
                    pDialog.show();
                }
                else if(Objects.equals(userPin, "404")){
                    CustomAlertDialog pDialog = new CustomAlertDialog(WithdrawActivity.this);
                    pDialog.alertTypeError(WithdrawActivity.this, "alert_anim.json", "Set Up Pin!", "Go to Setting and set up your PIN", "OK", 100, 100);
                    pDialog.show();
                }
                else{
                    verify_yourself();
                }
            }
        });
    }

    @SuppressLint({"ClickableViewAccessibility", "SetTextI18n", "InflateParams"})
    private void verify_yourself(){
        View bottomSheetView = LayoutInflater.from(this).inflate(R.layout.layout_enter_pin, null);
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this, R.style.TransparentBottomSheetDialog);
        bottomSheetDialog.setContentView(bottomSheetView);
        bottomSheetDialog.show();

        TextView textView_PIN = bottomSheetView.findViewById(R.id.text_PIN);
        NeumorphFloatingActionButton btn_remove_lastDigit = bottomSheetView.findViewById(R.id.button_cancel);
        ImageView btn_seePassword = bottomSheetView.findViewById(R.id.see_password);
        NeumorphButton[] neumorphButtons = new NeumorphButton[10];
        NeumorphFloatingActionButton btn_confirm = bottomSheetView.findViewById(R.id.button_confirm);
        // Digit buttons are found by the ids button0 to button9, and each captured index is the
        // digit that button appends.
        for (int i = 0; i < 10; i++) {
            int id = getResources().getIdentifier("button" + i, "id", getPackageName());
            neumorphButtons[i] = bottomSheetView.findViewById(id);

            int index = i;
            neumorphButtons[i].setOnClickListener(v -> {
                // Caps entry at five digits, matching the length the confirm button requires.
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
            if(isPasswordVisible){
                isPasswordVisible = false;
                btn_seePassword.setImageResource(R.drawable.open_eye);
                textView_PIN.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
            }
            else{
                isPasswordVisible = true;
                textView_PIN.setInputType(InputType.TYPE_CLASS_NUMBER);
                btn_seePassword.setImageResource(R.drawable.close_eye);
            }
        });
        btn_confirm.setOnClickListener(v -> {
            String pinText = textView_PIN.getText().toString();
            // Fewer than five digits gives only a toast; a full entry that differs from userPin
            // shakes the text and turns it red for one second.
            if (pinText.length() < 5) {
                Toast.makeText(this, "Enter a valid PIN", Toast.LENGTH_SHORT).show();
            } else if(!pinText.equals(userPin)) {
                textView_PIN.setTextColor(Color.RED);
                // translationX steps between +25 and -25 pixels over 500 ms and ends at 0, so the
                // view settles in place.
                ObjectAnimator shakeAnim = ObjectAnimator.ofFloat(textView_PIN, "translationX", 0, 25, - 25, 25, - 25, 25, - 25, 0);
                shakeAnim.setDuration(500);
                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.play(shakeAnim);
                animatorSet.start();
                textView_PIN.postDelayed(() -> textView_PIN.setTextColor(Color.BLACK), 1000);
            } else{
                // The confirmation dialog is created before the sheet is dismissed; dismissing
                // triggers the listener below, which clears the entry.
                confirmation_dialog();
                bottomSheetDialog.dismiss();
            }
        });
        // Runs on any dismissal, whether after success or by swipe, so a new sheet always starts
        // empty.
        bottomSheetDialog.setOnDismissListener(dialog -> {
            btn_seePassword.setImageResource(R.drawable.open_eye);
            textView_PIN.setText("");
            numberBuilder.setLength(0);
        });
    }

    /**
     * Reached only after a matching PIN.
     */
    private void confirmation_dialog(){
        // Inputs are read now, before the delays, because the later step clears both fields; these
        // captured values are what get stored.
        String userAddress = et_user_address.getText().toString();
        double amount = Double.parseDouble(et_amount.getText().toString());
        CustomAlertDialog pDialog = new CustomAlertDialog(WithdrawActivity.this);
        pDialog.alertTypeLoading(WithdrawActivity.this, "loading1_anim.json", "Loading...", 70, 70);
        pDialog.show();
        // Two seconds of loading, then the same dialog switches to a confirm prompt; only Confirm
        // continues, and after another three seconds the fields are cleared and the request is
        // stored.
        new Handler().postDelayed(() -> {
            pDialog.alertTypeWarning(WithdrawActivity.this, "warning_anim.json", "Are you sure?", "You are withdrawing " + amount + "$!", "Confirm", "Cancel", 100, 100);
            pDialog.setOnConfirmClickListener(dialog -> {
                pDialog.alertTypeLoading(WithdrawActivity.this, "loading1_anim.json", "Submitting Request...", 70, 70);
                int delayMillis = 3000;
                new Handler().postDelayed(new Runnable() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void run() {
                        et_amount.clearFocus();
                        et_user_address.clearFocus();
                        et_amount.setText("");
                        et_user_address.setText("");
                        pDialog.dismiss();
                        // The transaction id field is filled with the text "null" here.
                        storing_data_to_firebase(amount, "null", tv_networkName.getText().toString(), userAddress);
                        CustomAlertDialog dialog = new CustomAlertDialog(WithdrawActivity.this);
                        // The success dialog appears as soon as the writes are started, before the
                        // wallet transaction reports, so a failure dialog from updating_wallet can
                        // follow it.
                        dialog.alertTypeSuccess(WithdrawActivity.this, "success_tick_anim.json", "Request Submitted!", "Please wait a moment, we are processing you withdrawal.", "OK", 100, 100);
                        dialog.show();
                    }
                }, delayMillis);
            });
        }, 2000);
    }
    private void storing_data_to_firebase(Double amount, String trxId, String networkName, String networkAddress){

        String currentTimestamp = String.valueOf(System.currentTimeMillis());
        // The key joins the millisecond timestamp with the uid, as <millis>_<uid>, so requests
        // from different users in the same millisecond do not overwrite each other in the shared
        // admin list.
        String key = currentTimestamp + "_" + FirebaseAuth.getInstance().getCurrentUser().getUid();
        FirebaseDatabase database = FirebaseDatabase.getInstance(getString(R.string.firebase_url));
        DatabaseReference adminRef = database.getReference("Admin").child("Pending Request").child(key);
        DepositWithdrawDataModel dwdm = new DepositWithdrawDataModel(networkAddress, "Withdraw", networkName, "null", trxId, amount, false);
        // Both writes start before the balance is checked, so updating_wallet receives both
        // references to undo them if the deduction does not commit.
        adminRef.setValue(dwdm);
        // The history entry uses the timestamp alone as its key, since it sits under the user's
        // own node.
        DatabaseReference historyRef = database.getReference("User").child(FirebaseAuth.getInstance().getCurrentUser().getUid()).child("Transaction").child("DW_History").child(currentTimestamp);
        historyRef.setValue(dwdm);
        updating_wallet(amount, adminRef, historyRef);


    }
    private void updating_wallet(Double amount, DatabaseReference adminRef, DatabaseReference historyRef){
        FirebaseDatabase firebaseDatabase = FirebaseDatabase.getInstance(getString(R.string.firebase_url));
        DatabaseReference walletRef = firebaseDatabase.getReference("User").child(FirebaseAuth.getInstance().getCurrentUser().getUid()).child("Wallet");
        // runTransaction may call doTransaction several times, first with cached or null data and
        // again when the server value differs, so the handler works only from currentData.
        walletRef.runTransaction(new Transaction.Handler() {
            @NonNull
            @Override
            public Transaction.Result doTransaction(@NonNull MutableData currentData) {
                UserBalanceModel userBalanceModel = currentData.getValue(UserBalanceModel.class);
                // Aborts when the stored balance is below the amount, e.g. 15.0 stored against a
                // 20.0 request; this uses the database value, not availableBalance.
                if (userBalanceModel != null && userBalanceModel.getCurrentBalance() < amount) {
                    return Transaction.abort();
                }
                // When no wallet data is present, currentData is committed as it is.
                if (userBalanceModel != null) {
                    // Moves the amount from current to frozen balance, rounding each result to two
                    // places through df; current 50.0 and frozen 0.0 with an amount of 20.0 become
                    // 30.0 and 20.0.
                    userBalanceModel.setCurrentBalance(Double.parseDouble(df.format(userBalanceModel.getCurrentBalance() - amount)));
                    userBalanceModel.setFreezeBalance(Double.parseDouble(df.format(userBalanceModel.getFreezeBalance()+amount)));

                    currentData.setValue(userBalanceModel);
                }
                return Transaction.success(currentData);
            }

            @Override
            public void onComplete(@Nullable DatabaseError error, boolean committed, @Nullable DataSnapshot currentData) {
                // An aborted transaction arrives with committed false and no error, so both cases
                // take this path.
                if (error != null || !committed) {
                    // The balance was not deducted: take the stored request back
                    adminRef.removeValue();
                    historyRef.removeValue();
                    CustomAlertDialog pDialog = new CustomAlertDialog(WithdrawActivity.this);
                    pDialog.alertTypeError(WithdrawActivity.this, "error_anim.json", "Failed!", "Something error occurred!, Try again.", "OK", 100, 100);
                    pDialog.show();
                    return;
                }
                // Admins are notified only after the deduction has committed.
                send_notifications(String.valueOf(amount));
            }
        });

    }
    /**
     * Expects network_name to be a key put in by stringResourse; list positions 0, 1 and 2 go to
     * the arrival, unlock and fee texts.
     */
    private void set_networksDetails(String network_name) {
        List<String> nestedList = networkConfirmList.get(network_name);
        tv_expected_arrival.setText(nestedList.get(0));
        tv_expected_unlock.setText(nestedList.get(1));
        tv_networkFee.setText(nestedList.get(2));
    }
    /**
     * These labels must match the radio listener and the checkout checks character for character,
     * since they serve as map keys and are compared with tv_networkName.
     */
    private void stringResourse() {
        networkConfirmList.put("BNB Smart Chain (BEP20)", new ArrayList<>());
        networkConfirmList.get("BNB Smart Chain (BEP20)").add("15 network confirmation");
        networkConfirmList.get("BNB Smart Chain (BEP20)").add("15 network confirmation");
        networkConfirmList.get("BNB Smart Chain (BEP20)").add("0.35 USDT");

        networkConfirmList.put("TRON (TRC20)", new ArrayList<>());
        networkConfirmList.get("TRON (TRC20)").add("1 network confirmation");
        networkConfirmList.get("TRON (TRC20)").add("1 network confirmation");
        networkConfirmList.get("TRON (TRC20)").add("1 USDT");
    }

    private void all_resource(){
        btn_back = findViewById(R.id.back_btn);
        btn_withdrawCheckout = findViewById(R.id.btn_withdrawCheckout);
        layout_select_network = findViewById(R.id.layout_select_network);
        layout_select_network_child = findViewById(R.id.layout_select_network_child);
        layout_select_network_indicator = findViewById(R.id.layout_select_network_indicator);
        layout_how_to_withdraw = findViewById(R.id.layout_how_to_withdraw);
        layout_how_to_withdraw_child = findViewById(R.id.layout_how_to_withdraw_child);
        layout_how_to_withdraw_indicator = findViewById(R.id.layout_how_to_withdraw_indicator);
        tv_minimumWithdraw = findViewById(R.id.tv_minimumWithdraw);
        tv_minimumConfirmationTime = findViewById(R.id.tv_minimum_confirmation_time);
        tv_networkFee = findViewById(R.id.tv_networkFee);
        tv_expected_arrival = findViewById(R.id.tv_expected_arrival);
        tv_expected_unlock = findViewById(R.id.tv_expected_unlock);
        root_layout = findViewById(R.id.root_layout);
        tv_user_balance = findViewById(R.id.tv_available_balance);
        et_amount = findViewById(R.id.et_amount);
        et_user_address = findViewById(R.id.et_user_wallet);
        tv_networkName = findViewById(R.id.txt_networkName);
        radio_group = findViewById(R.id.radioGroup);
        btn_history = findViewById(R.id.btn_history);
    }

    /**
     * Uses the touched view's window token; the returned flag is ignored.
     */
    private void hide_keyboard(View view){
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * For each fixed admin uid, reads that admin's stored FCM token once and, if one exists, sends
     * a push from a background thread, because fetching the OAuth token and sending the request
     * are blocking network calls.
     */
    private void send_notifications(String amount){
        FirebaseDatabase firebaseDatabase = FirebaseDatabase.getInstance(this.getString(R.string.firebase_url));
        String[] adminList = {"PQGPeJquK0VqrOHYA1AEM4JIz3I2", "B8niF9uKP8cULwqJ2kbW29e9Fhz1"};
        for (int i = 0; i < adminList.length; i++) {
            DatabaseReference db = firebaseDatabase.getReference("Admin").child("admin_user").child(adminList[i]).child("fcm_token");
            db.addListenerForSingleValueEvent(new ValueEventListener() {
                @SuppressLint("SetTextI18n")
                @Override
                public void onDataChange(@NonNull DataSnapshot snapshot) {
                    if (snapshot.exists()) {
                        String fcm_token = snapshot.getValue(String.class);
                        String title = "\uD83D\uDCE3 Shit! Withdraw Alert!";
                        String body = "Somebody sent $"+amount+" withdraw request. Please take action.";

                        ExecutorService executorService = Executors.newSingleThreadExecutor();
                        executorService.submit(() -> {
                            try {
                                String accessToken = getAccessToken();
                                Utility.sendNotification(fcm_token, title, body, accessToken);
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
    }

    /**
     * Loads a service-account credential from the app's assets, scopes it to cloud-platform and
     * refreshes it if it has expired, returning the bearer token that Utility.sendNotification
     * uses; it performs network I/O, so callers run it off the main thread.
     */
    private String getAccessToken() throws IOException {
        InputStream serviceAccount = getApplicationContext().getAssets().open("minex-hash-secret.json");
        GoogleCredentials googleCredentials = GoogleCredentials.fromStream(serviceAccount)
                .createScoped(List.of("https://www.googleapis.com/auth/cloud-platform"));
        googleCredentials.refreshIfExpired();
        return googleCredentials.getAccessToken().getTokenValue();
    }
}
