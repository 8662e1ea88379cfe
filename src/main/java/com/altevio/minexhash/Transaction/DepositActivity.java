/*
 * Runs a deposit screen. The user picks one of two networks and sees that network's receiving
 * address as text and as a QR code. They then enter an amount and a transaction hash, and after a
 * PIN check the screen submits a deposit request. onCreate binds views, fills the per-network
 * detail table, and starts two one-shot Realtime Database reads: wallet addresses into
 * Network_List and the stored PIN into userPin. The checkout path depends on both. Checkout
 * validates inputs, opens a numeric PIN sheet, then a confirmation dialog, and after a fixed delay
 * writes the request to the admin pending list and the user's history before notifying admin
 * devices.
 */
package com.altevio.minexhash.Transaction;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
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
import com.google.firebase.database.ValueEventListener;
import com.altevio.minexhash.CustomClass.CustomAlertDialog;
import com.altevio.minexhash.DataModel.DepositWithdrawDataModel;
import com.altevio.minexhash.R;
import com.altevio.minexhash.Utility;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import soup.neumorphism.NeumorphButton;
import soup.neumorphism.NeumorphCardView;
import soup.neumorphism.NeumorphFloatingActionButton;

public class DepositActivity extends AppCompatActivity {
    ImageView wallet_qr,how_to_deposit_indicator,select_network_layout_indicator;
    TextView tv_select_network, tv_wallet_address, tv_minimumDeposit, tv_minimumConfirmationTime, tv_networkFee, tv_expected_arrival, tv_expected_unlock;
    LinearLayoutCompat layout_radio_button;
    RadioGroup radio_group;
    TextInputEditText et_amount,et_trx_id;
    NeumorphFloatingActionButton btn_back,btn_history;
    NeumorphButton btn_checkout;
    LinearLayoutCompat layoutHowToDeposit,layout_how_to_deposit,layout_select_network,root_layout;
    NeumorphCardView copy_network_address;
    /**
     * Maps a network display label to the wallet address read from the database. It stays empty
     * until that asynchronous read returns, so picking a network earlier looks up a null address.
     */
    Map<String,String> Network_List=new HashMap<>();
    /**
     * Maps the same display labels to a three-item list in a fixed order (expected arrival,
     * expected unlock, network fee), which set_networksDetails reads by position.
     */
    Map<String, List<String>> networkConfirmList = new HashMap<String, List<String>>();
    /**
     * Holds the digits typed on the PIN sheet, capped at five. It is emptied whenever the sheet is
     * dismissed, so a new sheet starts blank.
     */
    StringBuilder numberBuilder = new StringBuilder();
    /**
     * Tracks the eye toggle on the PIN sheet. The dismiss listener resets only the icon, so this
     * flag keeps its last value into the next sheet.
     */
    Boolean isPasswordVisible =false;
    /**
     * "404" is the sentinel for no stored PIN. Checkout refuses to continue while userPin still
     * holds it, which also covers the time before the PIN read has answered.
     */
    String userPin = "404";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deposit);

        // Views must be bound before any listener or callback touches them, and stringResourse
        // must fill networkConfirmList before the wallet callback calls set_networksDetails.
        all_resource();
        stringResourse();
        getting_data_from_firebase();
        getting_userPin();
        button_work();
    }

    /**
     * Reads User/<uid>/Profile/PIN once. getCurrentUser() is dereferenced directly, so this screen
     * expects a signed-in user.
     */
    private void getting_userPin() {
        // Reference to your Firebase Realtime Database
        DatabaseReference pinRef = FirebaseDatabase.getInstance(getString(R.string.firebase_url))
                .getReference("User")
                .child(FirebaseAuth.getInstance().getCurrentUser().getUid())
                .child("Profile")
                .child("PIN");

        // Add a listener to fetch the PIN value
        pinRef.addListenerForSingleValueEvent(new ValueEventListener() {
            // When the node exists, its string value replaces the sentinel. When it is absent,
            // userPin stays "404" and checkout shows the set-up-PIN dialog.
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                //If pin is not SetUp then value will be "404"
                if (snapshot.exists()) {
                    // Retrieve the PIN value
                    userPin = snapshot.getValue(String.class);
                }
            }

            // On cancellation userPin keeps the sentinel, so every checkout attempt stops at the
            // set-up-PIN dialog.
            @Override
            public void onCancelled(DatabaseError error) {

            }
        });
    }

    /**
     * Reads Admin/app_server/WalletDetails once. Each child's key names a network and its string
     * value is that network's receiving address.
     */
    private void getting_data_from_firebase(){
        DatabaseReference walletRef = FirebaseDatabase.getInstance(getString(R.string.firebase_url))
                .getReference("Admin")
                .child("app_server")
                .child("WalletDetails");

        // Add a listener to fetch data from Firebase
        walletRef.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                if (snapshot.exists()) {
                    // Loop through the children of 'WalletDetails' to retrieve data
                    for (DataSnapshot childSnapshot : snapshot.getChildren()) {
                        String key = childSnapshot.getKey(); // Network key, e.g. 'bnbchain' or 'tronchain'
                        String value = childSnapshot.getValue(String.class); // Retrieve the wallet address as a string

                        // The "bnbchain" entry is also shown at once, as address, QR code and
                        // detail rows, without any radio selection. The "tronchain" entry is only
                        // stored and appears when network2 is chosen. Any other key is ignored.
                        if (Objects.equals(key, "bnbchain")) {
                            tv_wallet_address.setText(value);
                            set_walletQR();
                            set_networksDetails("BNB Smart Chain (BEP20)");
                            Network_List.put("BNB Smart Chain (BEP20)",value);
                        }else if(Objects.equals(key, "tronchain")){
                            Network_List.put("TRON (TRC20)",value);
                        }
                    }
                }
            }

            // On failure Network_List stays empty, so both radio choices later look up null
            // addresses.
            @Override
            public void onCancelled(DatabaseError error) {
                // Handle errors here
            }
        });
    }

    /**
     * Builds the QR code from the text currently in tv_wallet_address, so callers must set the
     * address text first. An empty address leaves the previous image in place.
     */
    private void set_walletQR() {
        String walletAddress =tv_wallet_address.getText().toString();
        if(!walletAddress.isEmpty()){
            int width = 400; // Desired QR Code width in pixels
            int height = 400; // Desired QR Code height in pixels
            Bitmap qrCodeBitmap = Utility.generateQRCode(this,walletAddress, width, height);
            wallet_qr.setImageBitmap(qrCodeBitmap);
        }
    }

    /**
     * Wires every click, touch and focus handler. It runs last in onCreate, after the views and
     * the detail table are ready.
     */
    private void button_work() {
        btn_history.setOnClickListener(v-> startActivity(new Intent(this,TransactionHistory.class)));

        // A touch anywhere on the root clears focus from both inputs and hides the keyboard.
        // Returning false lets the touch continue to its normal handling.
        root_layout.setOnTouchListener((view, motionEvent) -> {
            et_amount.clearFocus();
            et_trx_id.clearFocus();
            hide_keyboard(view);
            return false;
        });

        btn_back.setOnClickListener(view -> onBackPressed());

        // Toggles the radio list and swaps the arrow icon so it always matches the list's
        // visibility.
        layout_select_network.setOnClickListener(v->{
            if(layout_radio_button.getVisibility() == View.VISIBLE){
                layout_radio_button.setVisibility(View.GONE);
                select_network_layout_indicator.setImageResource(R.drawable.arrow_down);
            }
            else {
                layout_radio_button.setVisibility(View.VISIBLE);
                select_network_layout_indicator.setImageResource(R.drawable.arrow_up);
            }
        });

        // Updates the label, address, QR code and detail rows in that order, because set_walletQR
        // reads the address text just set. It then collapses the list. The label set here is what
        // checkout compares to choose the required hash length.
        radio_group.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.network1) {
                // Network 1 is selected
                tv_select_network.setText("BNB Smart Chain (BEP20)");
                tv_wallet_address.setText(Network_List.get("BNB Smart Chain (BEP20)"));
                set_walletQR();
                set_networksDetails("BNB Smart Chain (BEP20)");
                layout_radio_button.setVisibility(View.GONE);
            } else if (checkedId == R.id.network2) {
                // Network 2 is selected
                tv_select_network.setText("TRON (TRC20)");
                tv_wallet_address.setText(Network_List.get("TRON (TRC20)"));
                set_walletQR();
                set_networksDetails("TRON (TRC20)");
                layout_radio_button.setVisibility(View.GONE);
            }
            select_network_layout_indicator.setImageResource(R.drawable.arrow_down);
        });

        // Each time the hash field gains focus, its content is replaced with the clipboard text
        // and the cursor moves to the end, so anything typed earlier is overwritten on every
        // refocus.
        et_trx_id.setOnFocusChangeListener((v,hasFocus)->{
            if(hasFocus){
                String clipboardData = Utility.getClipboardText(this);
                et_trx_id.setText(clipboardData);
                int length = clipboardData.length();
                et_trx_id.setSelection(length);
            }
        });

        // Copies whatever address is currently displayed, which is empty or stale if the wallet
        // read has not filled it.
        copy_network_address.setOnClickListener(view -> {
            String networkAddress =tv_wallet_address.getText().toString();
            Utility.copyTextToClipBoard(this,networkAddress);
            Toast.makeText(this, "Network Address Copied", Toast.LENGTH_SHORT).show();
        });

        layout_how_to_deposit.setOnClickListener(view -> {
            if(layoutHowToDeposit.getVisibility() == View.VISIBLE){
                layoutHowToDeposit.setVisibility(View.GONE);
                how_to_deposit_indicator.setImageResource(R.drawable.arrow_down);
            }
            else {
                how_to_deposit_indicator.setImageResource(R.drawable.arrow_up);
                layoutHowToDeposit.setVisibility(View.VISIBLE);
            }
        });

        // Checks run in order and stop at the first failure: empty amount, amount format, minimum
        // of 30, empty hash, hash length for the chosen network, connectivity, and PIN set up.
        // Only when all pass does the PIN sheet open.
        btn_checkout.setOnClickListener(view -> {
            String amountString = et_amount.getText().toString();
            if(amountString.isEmpty()){
                et_amount.setError("Enter Amount");
                return;
            }
            // Accepts digits with an optional fraction ("30", "30.", "30.5") or a bare fraction
            // (".5"). Signs, commas and exponents are rejected, so the parseDouble below only sees
            // strings it can parse.
            if(!amountString.matches("\\d+\\.?\\d*|\\.\\d+")){
                et_amount.setError("Enter Valid Amount");
                return;
            }
            // Parsing amountString into a Double value
            Double amount = Double.parseDouble(amountString);
            // For example, "29.99" parses to 29.99 and is refused with a toast rather than a field
            // error, while "30" passes.
            if(amount < 30){
                Toast.makeText(this, "Minimum Deposit is 30 USDT", Toast.LENGTH_SHORT).show();
                return;
            }
            if(et_trx_id.getText().toString().isEmpty()){
                et_trx_id.setError("Enter Transaction ID");
                return;
            }
            // Only the length is checked, 64 for the TRON label and 66 for the BNB label, not the
            // characters. If the label matches neither, no length rule applies.
            if(tv_select_network.getText().toString().equals("TRON (TRC20)") && et_trx_id.getText().toString().length() != 64){
                et_trx_id.setError("Invalid Transaction ID");
                return;
            }
            if(tv_select_network.getText().toString().equals("BNB Smart Chain (BEP20)") && et_trx_id.getText().toString().length() != 66){
                et_trx_id.setError("Invalid Transaction ID");
                return;
            }
            // Both inputs lose focus before any dialog opens, so the keyboard is not left attached
            // to them.
            et_trx_id.clearFocus();
            et_amount.clearFocus();

            // Show an error dialog when there is no network
            if(!Utility.isNetworkAvailable(this)){
                CustomAlertDialog pDialog = new CustomAlertDialog(this);
                pDialog.alertTypeError(this,"no_network.json","NetworkError!","Please check your internet connection!","OK",100,100);
                pDialog.show();
                return;
            }
            // pin not setUp pop message
            if(Objects.equals(userPin, "404")){
                CustomAlertDialog pDialog = new CustomAlertDialog(this);
                pDialog.alertTypeError(this,"alert_anim.json","Set Up Pin!","Go to Setting and set up your PIN","OK",100,100);
                pDialog.show();
                return;
            }

            verify_yourself();
        });
    }

    /**
     * A new sheet and new views are built on each call, but the digits go into the shared
     * numberBuilder, which the dismiss listener empties.
     */
    private void verify_yourself() {
        View bottomSheetView = LayoutInflater.from(this).inflate(R.layout.layout_enter_pin,null);
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this, R.style.TransparentBottomSheetDialog);
        bottomSheetDialog.setContentView(bottomSheetView);
        bottomSheetDialog.show();

        TextView textView_PIN = bottomSheetView.findViewById(R.id.text_PIN);
        NeumorphFloatingActionButton btn_remove_lastDigit = bottomSheetView.findViewById(R.id.button_cancel);
        ImageView btn_seePassword = bottomSheetView.findViewById(R.id.see_password);
        NeumorphButton[] neumorphButtons = new NeumorphButton[10];
        NeumorphFloatingActionButton btn_confirm = bottomSheetView.findViewById(R.id.button_confirm);

        for (int i = 0; i < 10; i++) {
            String buttonId = "button" + i;
            // Resolves button0 to button9 by name at runtime. Each id must exist in
            // layout_enter_pin, or findViewById returns null and the next call throws.
            int resourceId = getResources().getIdentifier(buttonId, "id", getPackageName());

            // Initialize the NeumorphButton[i] before using it
            neumorphButtons[i] = bottomSheetView.findViewById(resourceId);

            // A final copy of the loop counter lets each lambda append its own digit; the loop
            // variable itself cannot be captured.
            final int index = i;
            neumorphButtons[i].setOnClickListener(v -> {
                // Taps after the fifth digit are ignored, so the displayed PIN never exceeds five
                // characters.
                if (numberBuilder.length() < 5) {
                    numberBuilder.append(index);
                    textView_PIN.setText(numberBuilder.toString());
                }
            });
        }
        // Remove last digit when the user clicks the remove button
        btn_remove_lastDigit.setOnClickListener(v -> {
            // Removes the last digit and redraws. It does nothing when no digits have been
            // entered.
            if (numberBuilder.length() > 0) {
                numberBuilder.deleteCharAt(numberBuilder.length() - 1);
                textView_PIN.setText(numberBuilder.toString());
            }
        });

        // Set up see password button
        btn_seePassword.setOnClickListener(view->{
            // Switches the PIN text between masked and plain numeric input types. The icon shows
            // the action the next tap will perform.
            if(isPasswordVisible){
                isPasswordVisible =false;
                btn_seePassword.setImageResource(R.drawable.open_eye);
                textView_PIN.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
            }
            else {
                isPasswordVisible =true;
                textView_PIN.setInputType(InputType.TYPE_CLASS_NUMBER);
                btn_seePassword.setImageResource(R.drawable.close_eye);
            }
        });

        // Compares the displayed text, not numberBuilder. Fewer than five characters are refused
        // before any comparison with userPin.
        btn_confirm.setOnClickListener(v->{
            String pinText = textView_PIN.getText().toString();
            if(pinText.length() < 5){
                Toast.makeText(DepositActivity.this, "Enter a valid PIN", Toast.LENGTH_SHORT).show();
                return;
            }
            if (!pinText.equals(userPin)) {
                // Change text color to red
                textView_PIN.setTextColor(Color.RED);

                // Shake animation
                ObjectAnimator shakeAnim = ObjectAnimator.ofFloat(textView_PIN, "translationX", 0, 25, -25, 25, -25, 25, -25, 0);
                // The shake moves the text by ±25 pixels and back to 0 over 500 ms. The red color
                // reverts after 1000 ms, after the shake has ended. The wrong digits stay so the
                // user can delete them.
                shakeAnim.setDuration(500);
                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.play(shakeAnim);
                animatorSet.start();


                // Reset text color to black after a delay
                textView_PIN.postDelayed(() -> textView_PIN.setTextColor(Color.BLACK), 1000);
            } else {
                // The confirmation dialog opens before the sheet is dismissed. Dismissal then
                // clears numberBuilder and the displayed PIN.
                confirmation_dialog();
                bottomSheetDialog.dismiss();
            }
        });

        // Set an OnDismissListener to reset the eye icon and the entered PIN
        bottomSheetDialog.setOnDismissListener(dialog -> {
            btn_seePassword.setImageResource(R.drawable.open_eye);
            textView_PIN.setText("");
            numberBuilder.setLength(0);
        });
    }

    /**
     * The dialog is not cancelable, so only its cancel or confirm button closes it. The
     * transparent window background lets the layout's own shape show.
     */
    private void confirmation_dialog() {
        LayoutInflater layoutInflater = LayoutInflater.from(DepositActivity.this);
        View promptView = layoutInflater.inflate(R.layout.dialog_deposit_checkout,null);

        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(DepositActivity.this);
        builder.setView(promptView);
        builder.setCancelable(false);
        androidx.appcompat.app.AlertDialog alertD = builder.create();
        if(alertD.getWindow() != null){
            alertD.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        NeumorphFloatingActionButton btn_cancel = promptView.findViewById(R.id.btn_cancel);
        NeumorphButton btn_confirm = promptView.findViewById(R.id.btn_confirm);

        btn_cancel.setOnClickListener(v->alertD.dismiss());

        // Reads the amount, hash, network label and address before the delayed block clears the
        // inputs. These values were already validated by checkout, so parseDouble gets an accepted
        // amount string.
        btn_confirm.setOnClickListener(view->{
            alertD.dismiss();
            String amountString =  et_amount.getText().toString();
            String trxId = et_trx_id.getText().toString();
            Double amount = Double.parseDouble(amountString);
            String networkName = tv_select_network.getText().toString();
            String networkAddress = tv_wallet_address.getText().toString();

            // Show a loading dialog
            CustomAlertDialog pDialog = new CustomAlertDialog(DepositActivity.this);
            pDialog.alertTypeLoading(DepositActivity.this,"loading1_anim.json","Submitting...",70,70);
            pDialog.show();
            // Handler() with no arguments posts to the current (main) thread. After a fixed 3000
            // ms the inputs are cleared, the writes are issued and the loading dialog switches to
            // success. The writes are not awaited, so the success text appears as soon as they are
            // issued.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // After submission, clear the input fields
                    et_amount.setText("");
                    et_amount.clearFocus();
                    et_trx_id.setText("");
                    et_trx_id.clearFocus();

                    storing_data_to_firebase(amount,trxId,networkName,networkAddress);

                    pDialog.alertTypeSuccess(
                            DepositActivity.this,
                            "success_tick_anim.json",
                            "Successfully Submitted!",
                            "Please wait, it needs some time to verify your transaction Hash.",
                            "Ok",
                            100,
                            100
                    );
                }
            }, 3000);
        });
        alertD.show();
    }

    /**
     * The admin key is the millisecond timestamp, an underscore, then the uid, for example
     * "123456_abc". The user's history uses the bare timestamp, so both records share one time
     * value.
     */
    private void storing_data_to_firebase(Double amount, String trxId,String networkName,String networkAddress){
        final String currentTimestamp = String.valueOf(System.currentTimeMillis());
        final String key = currentTimestamp+"_"+ FirebaseAuth.getInstance().getCurrentUser().getUid();

        FirebaseDatabase database = FirebaseDatabase.getInstance(getString(R.string.firebase_url));

        //Storing data To Admin "Pending Request"
        DatabaseReference adminRef = database.getReference("Admin")
                .child("Pending Request")
                .child(key);
        // The same model object is written to both paths. Its arguments are address, type
        // "Deposit", network label, the literal string "null", hash, amount and false.
        DepositWithdrawDataModel dwdm = new DepositWithdrawDataModel(
                networkAddress,
                "Deposit",
                networkName,
                "null",
                trxId,
                amount,
                false
        );
        adminRef.setValue(dwdm);

        //Storing Data To User "Transaction Id history"
        DatabaseReference userRef = database.getReference("User")
                .child(FirebaseAuth.getInstance().getCurrentUser().getUid())
                .child("Transaction")
                .child("DW_History")
                .child(currentTimestamp);
        userRef.setValue(dwdm);

        // The amount is sent as String.valueOf of a Double, so an input of "30" becomes "30.0" in
        // the notification body.
        send_notifications(String.valueOf(amount));
    }

    /**
     * Reads entries by position: 0 is arrival, 1 is unlock, 2 is fee. network_name must be a key
     * filled by stringResourse, otherwise get returns null and the first get(0) throws.
     */
    private void set_networksDetails(String network_name) {
        List<String> nestedList = networkConfirmList.get(network_name);
        tv_expected_arrival.setText(nestedList.get(0));
        tv_expected_unlock.setText(nestedList.get(1));
        tv_networkFee.setText(nestedList.get(2));
    }

    /**
     * Fills the fixed detail text for both network labels. Each list must hold at least three
     * entries in the order arrival, unlock, fee.
     */
    private void stringResourse() {
        // Initialize the networkConfirmList before using it
        networkConfirmList.put("BNB Smart Chain (BEP20)", new ArrayList<>());

        // Now you can add elements to the nestedList for "BNB Smart Chain (BEP20)"
        networkConfirmList.get("BNB Smart Chain (BEP20)").add("15 network confirmation");
        networkConfirmList.get("BNB Smart Chain (BEP20)").add("15 network confirmation");
        networkConfirmList.get("BNB Smart Chain (BEP20)").add("0.35 USDT");

        networkConfirmList.put("TRON (TRC20)", new ArrayList<>());

        // Now you can add elements to the nestedList for "TRON (TRC20)"
        networkConfirmList.get("TRON (TRC20)").add("1 network confirmation");
        networkConfirmList.get("TRON (TRC20)").add("1 network confirmation");
        networkConfirmList.get("TRON (TRC20)").add("1 USDT");
    }

    /**
     * Binds every view used by the listeners and callbacks. It must run after setContentView and
     * before anything reads these fields.
     */
    private void all_resource() {
        btn_back = findViewById(R.id.btn_back);
        wallet_qr = findViewById(R.id.wallet_qr);
        tv_select_network = findViewById(R.id.tv_select_network);
        layout_select_network = findViewById(R.id.select_network_layout);
        select_network_layout_indicator = findViewById(R.id.select_network_layout_indicator);
        layout_radio_button = findViewById(R.id.radio_button_layout);
        radio_group=findViewById(R.id.radioGroup);
        tv_wallet_address = findViewById(R.id.wallet_address);
        et_amount = findViewById(R.id.et_amount);
        et_trx_id = findViewById(R.id.et_trxHash);
        tv_minimumDeposit = findViewById(R.id.tv_minimum_Deposit);
        tv_minimumConfirmationTime = findViewById(R.id.tv_minimum_confirmation_time);
        tv_networkFee = findViewById(R.id.tv_networkFee);
        tv_expected_arrival = findViewById(R.id.tv_expected_arrival);
        tv_expected_unlock = findViewById(R.id.tv_expected_unlock);
        btn_checkout = findViewById(R.id.btn_checkout);
        layout_how_to_deposit = findViewById(R.id.layout_howtoDeposit);
        how_to_deposit_indicator = findViewById(R.id.how_to_deposit_indicator);
        layoutHowToDeposit = findViewById(R.id.layout_how_to_deposit);
        copy_network_address = findViewById(R.id.copy_network_address);
        root_layout = findViewById(R.id.root_layout);
        btn_history = findViewById(R.id.btn_history);
    }

    /**
     * For each admin uid in the array, reads that admin's fcm_token once. If the token exists, a
     * push with a fixed title and a body carrying the amount is sent. Each found token gets its
     * own executor and its own access-token fetch.
     */
    private void send_notifications(String amount) {
        FirebaseDatabase firebaseDatabase = FirebaseDatabase.getInstance(getString(R.string.firebase_url));
        String[] adminList = {"PQGPeJquK0VqrOHYA1AEM4JIz3I2", "B8niF9uKP8cULwqJ2kbW29e9Fhz1"};

        for (int i = 0; i < adminList.length; i++) {
            DatabaseReference db = firebaseDatabase.getReference("Admin").child("admin_user").child(adminList[i]).child("fcm_token");
            db.addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot snapshot) {
                    if (snapshot.exists()) {
                        String fcm_token = snapshot.getValue(String.class);

                        // Code to send notification now
                        String title = "\uD83D\uDCE3 Congratulations! Deposit Alert!";
                        String body = "Somebody send $" + amount + " deposit request. Please take action.";

                        // Create a background thread to send the notification
                        ExecutorService executorService = Executors.newSingleThreadExecutor();
                        // The credential refresh and HTTP send must not run on the main thread, so
                        // both run on the executor thread. An IOException is only printed.
                        executorService.submit(() -> {
                            try {
                                String accessToken = getAccessToken();

                                // Calling the sendNotification function on the background thread
                                Utility.sendNotification(fcm_token, title, body,accessToken);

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
     * Loads service-account credentials from an app asset, scopes them to cloud-platform,
     * refreshes them if expired and returns the bearer token string. The refresh is blocking
     * network I/O, so callers must be off the main thread.
     */
    private String getAccessToken() throws IOException {
        InputStream serviceAccount = getApplicationContext().getAssets().open("minex-hash-secret.json");
        GoogleCredentials googleCredentials = GoogleCredentials.fromStream(serviceAccount)
                .createScoped(List.of("https://www.googleapis.com/auth/cloud-platform"));
        googleCredentials.refreshIfExpired();
        return googleCredentials.getAccessToken().getTokenValue();
    }

    /**
     * Uses the touched view's window token to hide the soft keyboard, with no flags. Nothing
     * happens if the service is unavailable.
     */
    private void hide_keyboard(View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
