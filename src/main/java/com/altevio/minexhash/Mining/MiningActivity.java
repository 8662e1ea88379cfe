/*
 * Lets a signed-in user pick a hash rate from 1 to 10, see the derived cost and token reward, and
 * buy a mining contract paid from a wallet balance in the Firebase Realtime Database. onCreate
 * binds the views, then starts separate one-shot reads for admin pricing, KYC status, wallet
 * balance and PIN. These fill fields that the purchase flow reads later, and a live listener sums
 * running contracts into the dashboard. A purchase runs as a chain of callbacks: network and KYC
 * checks, a network-time fetch, a cap on unfinished contracts, a checkout dialog, a PIN sheet,
 * then a write of the contract record followed by a balance-debit transaction. A committed debit
 * leads to an admin copy, a log entry, a local notification, and a referral commission with a push
 * message for whoever referred the user.
 */
package com.altevio.minexhash.Mining;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.auth.oauth2.GoogleCredentials;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.MutableData;
import com.google.firebase.database.Transaction;
import com.google.firebase.database.ValueEventListener;
import com.instacart.library.truetime.TrueTime;
import com.altevio.minexhash.CustomClass.CustomAlertDialog;
import com.altevio.minexhash.DataModel.MiningDataModel;
import com.altevio.minexhash.DataModel.MiningInfoModel;
import com.altevio.minexhash.DataModel.UserBalanceModel;
import com.altevio.minexhash.MainActivity;
import com.altevio.minexhash.R;
import com.altevio.minexhash.Utility;

import java.io.IOException;
import java.io.InputStream;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import soup.neumorphism.NeumorphButton;
import soup.neumorphism.NeumorphCardView;
import soup.neumorphism.NeumorphFloatingActionButton;

public class MiningActivity extends AppCompatActivity {
    /**
     * Formats amounts with exactly four decimals, so 0.10277 becomes "0.1028". It is used for
     * token rewards and dashboard figures.
     */
    private static final DecimalFormat df = new DecimalFormat("0.0000");

    NeumorphFloatingActionButton btn_back;
    ImageButton btn_minus;
    ImageButton btn_plus;

    NeumorphButton btn_buybutton;

    TextView txt_default_price;
    TextView txt_hashRate, txt_finalHashRate;
    TextView txt_duration;
    TextView txt_per_hour_xorb;
    TextView txt_totalCost;
    TextView txt_xorb_basePrice;

    //dashboard
    ImageView hashRate_indicator;
    TextView tv_currentHashrate;
    TextView tv_changed_hashRate;
    TextView tv_running_machine;

    TextView tv_hourlyReturn;

    NeumorphCardView btn_mining_dashBoard;

    //datas
    double Hash_rate = 0;
    /**
     * Summed by the dashboard listener over running contracts: each contract adds its token reward
     * divided by its duration in hours.
     */
    double hourly_retrun = 0;



    //extra loading animation
    LottieAnimationView lottieAnimationView;

    //passwords
    String userPin = "404";
    /**
     * Digits typed on the PIN sheet. It is a field rather than a local, so it lives across sheets
     * and is emptied by the sheet's dismiss listener. The digit buttons cap it at five characters.
     */
    StringBuilder numberBuilder = new StringBuilder();
    /**
     * Flipped by the eye button on the PIN sheet to choose between masked and plain display.
     */
    Boolean isPasswordVisible = false;

    /**
     * Filled from Profile/KYC_status. The buy button proceeds only when this equals 1, so it keeps
     * its default 0 and blocks buying until that read returns.
     */
    int kyc_value = 0;

    //getting contant datas
    double fee = 0, hashCost = 0, weGive = 0, Xorb_Price = 0;

    /**
     * Set by listen_change from the selected hash rate and the admin pricing. final_total_cost is
     * both the price shown and the amount debited from the wallet.
     */
    double final_total_cost = 0, final_rewardinUSDT = 0, final_perHour_Xorb = 0;

    /**
     * Token reward for the whole contract as computed in listen_change. It is stored in the
     * contract record and shown in the checkout dialog.
     */
    double total_xorb_get = 0;

    /**
     * Wallet balance read once on create and replaced with the committed value after a purchase.
     * It is compared against final_total_cost before the PIN step.
     */
    double current_balance = 0;

    /**
     * Collapsible help section: tapping the header shows or hides the child layout and swaps the
     * arrow icon to match.
     */
    LinearLayoutCompat layout_how_to_mine;

    LinearLayoutCompat layout_how_to_mine_child;

    ImageView layout_how_to_mine_indicator;

    /**
     * all_resources must run first because every later step and callback writes to the views it
     * binds. The database reads are asynchronous, so kyc_value, current_balance and userPin keep
     * their defaults until each read returns, and a purchase started before then sees those
     * defaults.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mining);
        all_resources();
        load_data();
        get_kyc_status();
        plus_minus_work();
        getting_balance_info();

        getting_userPin();

        //dashboard
        mining_dashboard();


        // Starts the fluctuation loop after two seconds. The runnable reposts itself every two
        // seconds until onDestroy clears the handler.
        handler.postDelayed( update_HashRate,2000);


        btn_back.setOnClickListener(view-> {
            onBackPressed();
        });

        // Purchase entry point. The loading animation is shown first and hidden on each early
        // return. When both checks pass, it stays visible until FetchTrueTimeTask finishes.
        btn_buybutton.setOnClickListener(view-> {

            lottieAnimationView.playAnimation();
            lottieAnimationView.setVisibility(View.VISIBLE);
            if (!Utility.isNetworkAvailable(this)) {
                lottieAnimationView.cancelAnimation();
                lottieAnimationView.setVisibility(View.GONE);
                CustomAlertDialog pDialog = new CustomAlertDialog(MiningActivity.this);
                pDialog.alertTypeError(MiningActivity.this,"no_network.json",
                        "NetworkError!", "Please check your internet connection!", "OK",100,100);
                pDialog.show();
                return;
            }

            // Any value other than 1, including the default 0 before the KYC read arrives, stops
            // the purchase here.
            if(kyc_value != 1){
                lottieAnimationView.cancelAnimation();
                lottieAnimationView.setVisibility(View.GONE);
                CustomAlertDialog pDialog = new CustomAlertDialog(MiningActivity.this);
                pDialog.alertTypeError(MiningActivity.this,"warning_anim.json",
                        "KYC Error", "You need to do KYC verification first!", "OK",100,100);
                pDialog.show();

                return;
            }

            //get network time
            FetchTrueTimeTask fetchTrueTimeTask = new FetchTrueTimeTask();
            // The contract start time comes from network time rather than the device clock and is
            // fetched off the main thread. The flow continues in onPostExecute.
            fetchTrueTimeTask.execute();
        });

        // Opens the contract history screen through the shared helper.
        btn_mining_dashBoard.setOnClickListener(view-> Utility.switchActivities(this, MiningHistory.class));
    }
    /**
     * Binds every view field and the help-section toggle. It must run before any method that reads
     * or writes these fields.
     */
    @SuppressLint("SetTextI18n")
    private void all_resources(){
        btn_minus = findViewById(R.id.minus_btn);
        btn_plus = findViewById(R.id.plus_btn);
        txt_default_price = findViewById(R.id.default_price_txt);
        txt_hashRate = findViewById(R.id.hash_rate_txt);
        txt_finalHashRate = findViewById(R.id.final_hashRate);
        txt_duration = findViewById(R.id.duration);
        txt_per_hour_xorb = findViewById(R.id.per_hour_xorb);
        btn_back = findViewById(R.id.btn_back);

        btn_buybutton = findViewById(R.id.goto_checkout);
        txt_totalCost = findViewById(R.id.totalCost);

        //base price xorb
        txt_xorb_basePrice = findViewById(R.id.xorb_basePrice);

        //dashboard
        tv_currentHashrate = findViewById(R.id.hash_rate_txt1);
        hashRate_indicator = findViewById(R.id.hashrate_indicator);
        tv_changed_hashRate = findViewById(R.id.hash_change_rate_txt);
        tv_running_machine = findViewById(R.id.running_machine);
        tv_hourlyReturn = findViewById(R.id.hourly_return);
        btn_mining_dashBoard = findViewById(R.id.mining_dashBoard);

        //lottie
        lottieAnimationView = findViewById(R.id.lottieAnimationView);


        //how to work
        layout_how_to_mine = findViewById(R.id.layout_how_to_mine);
        layout_how_to_mine_child = findViewById(R.id.layout_how_to_mine_child);
        layout_how_to_mine_indicator = findViewById(R.id.layout_how_to_mine_indicator);

        layout_how_to_mine.setOnClickListener(view->{
            if(layout_how_to_mine_child.getVisibility() == View.VISIBLE){
                layout_how_to_mine_child.setVisibility(View.GONE);
                layout_how_to_mine_indicator.setImageResource(R.drawable.arrow_down);
            }else{
                layout_how_to_mine_child.setVisibility(View.VISIBLE);
                layout_how_to_mine_indicator.setImageResource(R.drawable.arrow_up);
            }
        });


    }

    /**
     * Reads the stored PIN once. If the node is missing, userPin keeps "404", which
     * confirm_purchase treats as no PIN set. getCurrentUser() is dereferenced directly, so this
     * expects a signed-in user.
     */
    private void getting_userPin(){
        DatabaseReference db = FirebaseDatabase.getInstance(getString(R.string.firebase_url)).getReference("User")
                .child(FirebaseAuth.getInstance().getCurrentUser().getUid()).child("Profile").child("PIN");

        db.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                if(snapshot.exists()){
                    userPin = snapshot.getValue(String.class);
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
    }

    /**
     * Loads the wallet once into current_balance. Unlike the other reads, it skips the query when
     * no user is signed in, which leaves the balance at 0.
     */
    private void getting_balance_info(){

        FirebaseDatabase firebaseDatabase = FirebaseDatabase.getInstance(getString(R.string.firebase_url));
        FirebaseUser firebaseUser = FirebaseAuth.getInstance().getCurrentUser();
        if (firebaseUser != null) {

            DatabaseReference db = firebaseDatabase.getReference("User").child(firebaseUser.getUid())
                    .child("Wallet");

            db.addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot snapshot) {
                    if(snapshot.exists()){
                        UserBalanceModel ubm = new UserBalanceModel();
                        ubm  = snapshot.getValue(UserBalanceModel.class);
                        // Only currentBalance is kept from the wallet model; the other wallet
                        // fields are not used here.
                        current_balance = ubm.getCurrentBalance();
                    }
                }

                @Override
                public void onCancelled(@NonNull DatabaseError error) {

                }
            });
        }


    }

    /**
     * Reads admin pricing once. The cost fields must be filled before listen_change runs, which is
     * why listen_change is called at the end of this callback.
     */
    private void load_data(){
        DatabaseReference db = FirebaseDatabase.getInstance(getString(R.string.firebase_url)).getReference("Admin").child("Mining");

        db.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                if(snapshot.exists()){
                    MiningInfoModel dataModel = snapshot.getValue(MiningInfoModel.class);
                    // Shows the price of one unit of hash rate including the fee. For example, fee
                    // 1 and hashCost 10 display "11.0", because String.valueOf of a double keeps
                    // one decimal.
                    txt_default_price.setText(String.valueOf(dataModel.getFee()+dataModel.getHashCost()));
                    txt_xorb_basePrice.setText(dataModel.getTokenPrice()+" USDT");

                    //for computation
                    fee = dataModel.getFee();
                    hashCost = dataModel.getHashCost();
                    weGive = dataModel.getWeGive();
                    Xorb_Price = dataModel.getTokenPrice();
                    listen_change();
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
    }
    private void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Gets network time on a worker thread and hands it to check_validity on the main thread. Any
     * exception in the fetch becomes a null result.
     */
    private class FetchTrueTimeTask extends AsyncTask<Void, Void, Long> {

        @Override
        protected Long doInBackground(Void... params) {
            try {
                Date trueTime = TrueTime.now();
                return trueTime.getTime();
            } catch (Exception e) {
                e.printStackTrace();
                return null; // Handle the error gracefully in the UI thread
            }
        }
        @Override
        protected void onPostExecute(@Nullable Long timestamp) {
            // Both branches hide the loading animation, but only a real timestamp continues the
            // purchase.
            if (timestamp != null) {
                // Call the method only when TrueTime is successful
                lottieAnimationView.setVisibility(View.GONE);
                lottieAnimationView.cancelAnimation();
                check_validity(timestamp);
            } else {
                // Handle TrueTime sync failure
                lottieAnimationView.setVisibility(View.GONE);
                lottieAnimationView.cancelAnimation();
                showToast("Network timeout or error occurred");
            }
        }
    }

    /**
     * Caps concurrent contracts by counting records whose status is false. A new purchase is
     * allowed only while fewer than 10 such records exist, and a user with no Mining node goes
     * straight to checkout.
     */
    private void check_validity(Long timestamp){
        DatabaseReference db = FirebaseDatabase.getInstance(getString(R.string.firebase_url)).getReference("User")
                .child(FirebaseAuth.getInstance().getCurrentUser().getUid()).child("Transaction").child("Mining");

        db.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                if(snapshot.exists()){
                    int counter =0;
                    for(DataSnapshot snap:snapshot.getChildren()){
                        // Each contract is stored as a single string, which the MiningDataModel
                        // constructor parses back.
                        String obj = snap.getValue(String.class);
                        MiningDataModel mdm = new MiningDataModel(obj);
                        if(!mdm.getStatus()){
                            counter+=1;
                        }
                    }

                    // With 9 unfinished contracts the check passes and a tenth may be bought. At
                    // 10, the limit dialog is shown instead.
                    if(counter<10){
                        confirm_purchase(timestamp);
                    }else{
                        CustomAlertDialog pDialog = new CustomAlertDialog(MiningActivity.this);
                        pDialog.alertTypeError(MiningActivity.this,"error_anim.json",
                                "Maximum allocated machine is running", "You will need to wait until one of your existing contracts finishes", "OK",100,100);
                        pDialog.show();
                        return;
                    }
                }else{
                    confirm_purchase(timestamp);
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
    }




    /**
     * Shows a checkout summary built from the current screen text and the computed fields.
     * Confirming re-checks the balance and the PIN before opening the PIN sheet.
     */
    private void confirm_purchase(Long current_timestamp){
        LayoutInflater layoutInflater = LayoutInflater.from(MiningActivity.this);
        final View promptView = layoutInflater.inflate(R.layout.dialog_mining_checkout, null);
        AlertDialog alertD = new AlertDialog.Builder(MiningActivity.this).create();
        // A transparent window background lets the inflated layout's own shape show through.
        alertD.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


        TextView hash_rate = promptView.findViewById(R.id.hash_rate);
        TextView period = promptView.findViewById(R.id.duration);
        TextView totalCost = promptView.findViewById(R.id.total_cost);
        TextView totalMine = promptView.findViewById(R.id.reward_xorb);
        TextView c_balance = promptView.findViewById(R.id.c_balance);

        hash_rate.setText(txt_hashRate.getText().toString());
        period.setText(txt_duration.getText().toString());
        // The total cost uses String.valueOf and shows the raw double, while the reward below is
        // formatted with four decimals.
        totalCost.setText(String.valueOf(final_total_cost));
        totalMine.setText(df.format(total_xorb_get));
        c_balance.setText(String.valueOf(current_balance));

        NeumorphFloatingActionButton btn_cancel = promptView.findViewById(R.id.btn_cancel);
        NeumorphButton btn_confirm = promptView.findViewById(R.id.confirm_purchase);

        btn_confirm.setOnClickListener(view->{
            alertD.cancel();

            //check balance
            if(final_total_cost>current_balance){
                CustomAlertDialog pDialog = new CustomAlertDialog(MiningActivity.this);
                pDialog.alertTypeError(MiningActivity.this,"warning_anim.json",
                        "Insufficient Balance!", "You don't have enough balance to purchase!", "OK",100,100);
                pDialog.show();
                return;
            }

            //check if pin exist or not
            if(Objects.equals(userPin, "404")){
                CustomAlertDialog pDialog = new CustomAlertDialog(MiningActivity.this);
                pDialog.alertTypeError(MiningActivity.this,"alert_anim.json",
                        "Set Up Pin!", "Go to Setting and set up your PIN", "OK",100,100);
                pDialog.show();
                return;
            }


            verify_yourself(current_timestamp);
        });
        btn_cancel.setOnClickListener(view-> alertD.cancel());

        alertD.setView(promptView);
        alertD.show();
    }

    /**
     * Shows a bottom-sheet keypad for the 5-digit PIN and starts confirmation_dialog only when the
     * entry equals userPin. Typed digits go into the shared numberBuilder and are mirrored into
     * the text view.
     */
    private void verify_yourself(Long current_timestamp) {
        View bottomSheetView = LayoutInflater.from(MiningActivity.this)
                .inflate(R.layout.layout_enter_pin, null);
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(MiningActivity.this, R.style.TransparentBottomSheetDialog);



        // Set the view for the BottomSheetDialog
        bottomSheetDialog.setContentView(bottomSheetView);
        bottomSheetDialog.show();

        // text view
        TextView textView_PIN = bottomSheetView.findViewById(R.id.text_PIN);

        // backspace
        NeumorphFloatingActionButton btn_remove_lastDigit = bottomSheetView.findViewById(R.id.button_cancel);

        //see password
        ImageView btn_seePassword = bottomSheetView.findViewById(R.id.see_password);


        //basic numbers
        NeumorphButton[] neumorphButtons = new NeumorphButton[10];

        //confirm button
        NeumorphFloatingActionButton btn_confirm = bottomSheetView.findViewById(R.id.button_confirm);

        // Digit buttons are found by the resource names button0 to button9. Button i appends the
        // digit i, and a sixth digit is ignored.
        for (int i = 0; i < 10; i++) {
            @SuppressLint("DiscouragedApi") int id = getResources().getIdentifier("button" + i, "id", getPackageName());
            neumorphButtons[i] = bottomSheetView.findViewById(id);

            final int index = i;
            neumorphButtons[i].setOnClickListener(v -> {
                // Update the StringBuilder and display on TextView
                if (numberBuilder.length() < 5) {
                    numberBuilder.append(index);
                    textView_PIN.setText(numberBuilder.toString());
                }

            });
        }

        //backspace button
        btn_remove_lastDigit.setOnClickListener(v->{
            // Backspace does nothing on an empty entry; otherwise it removes the last digit and
            // refreshes the text.
            if (numberBuilder.length() > 0) {
                // Remove the last digit from the StringBuilder
                numberBuilder.deleteCharAt(numberBuilder.length() - 1);
                // Update the TextView
                textView_PIN.setText(numberBuilder.toString());
            }
        });

        //see password button
        btn_seePassword.setOnClickListener(view->{
            // Switching the input type between plain number and number-password toggles whether
            // the PIN text is masked.
            if(isPasswordVisible){
                isPasswordVisible=false;
                btn_seePassword.setImageResource(R.drawable.open_eye);
                textView_PIN.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
            }else{
                isPasswordVisible=true;
                textView_PIN.setInputType(InputType.TYPE_CLASS_NUMBER);
                btn_seePassword.setImageResource(R.drawable.close_eye);

            }
        });

        btn_confirm.setOnClickListener(v->{
            String pinText = textView_PIN.getText().toString();

            // The keypad allows at most five digits, so together with this check only a five-digit
            // entry reaches the comparison.
            if (pinText.length() < 5) {
                // If PIN length is less than 5, show a toast.
                Toast.makeText(this, "Enter a valid PIN", Toast.LENGTH_SHORT).show();
                return;
            } else if (!pinText.equals(userPin)) {
                // If PIN does not match, change text color to red, add shake animation, and revert to black after 1 second.
                textView_PIN.setTextColor(Color.RED);

                // Animate the TextView to shake
                ObjectAnimator shakeAnim = ObjectAnimator.ofFloat(textView_PIN, "translationX", 0, 25, -25, 25, -25, 25, -25, 0);
                // The shake moves the text 25 pixels each way over 500 ms. The red colour lasts a
                // full second, longer than the shake.
                shakeAnim.setDuration(500);

                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.play(shakeAnim);
                animatorSet.start();

                textView_PIN.postDelayed(() -> textView_PIN.setTextColor(Color.BLACK), 1000);

                return;
            }

            // confirmation_dialog starts before dismiss; the dismiss listener then clears the
            // typed digits and the text.
            confirmation_dialog(current_timestamp);
            bottomSheetDialog.dismiss();
        });


        // Runs on every dismissal, whether by confirm or by swipe, so the next sheet starts empty.
        bottomSheetDialog.setOnDismissListener(dialog -> {
            // all reset
            btn_seePassword.setImageResource(R.drawable.open_eye);
            textView_PIN.setText("");
            numberBuilder.setLength(0);
        });

    }

    /**
     * Builds the contract record and shows a fixed two-second loading dialog. It then writes the
     * record and debits the wallet in that order, and a failed debit removes the record again.
     */
    private void confirmation_dialog(Long currentTimestamp) {
        // The duration in days is parsed from the on-screen label.
        int duration = Integer.parseInt(txt_duration.getText().toString());
        // Casting to long before multiplying avoids int overflow. 30 days is 30 × 86,400,000 =
        // 2,592,000,000 ms, which is above the int maximum of 2,147,483,647.
        long endTime = currentTimestamp + ((long) duration * 24 * 60 * 60 * 1000);


        int delayMillis = 2000; // 2 seconds delay

        lottieAnimationView.setVisibility(View.GONE);
        lottieAnimationView.cancelAnimation();
        CustomAlertDialog pDialog = new CustomAlertDialog(MiningActivity.this);
        pDialog.alertTypeLoading(MiningActivity.this, "loading1_anim.json", "Loading...", 70, 70);
        pDialog.show();

        new Handler().postDelayed(() -> {
            // The hash rate is read from the screen when the delay ends, not when the PIN was
            // confirmed.
            int hashRate = Integer.parseInt(txt_hashRate.getText().toString());

            // A new record has status false, so check_validity counts it as unfinished. The
            // dashboard counts it as running until its end time passes.
            MiningDataModel mdm = new MiningDataModel();
            mdm.setAmount(final_total_cost);
            mdm.setAds_count(0);
            mdm.setDuration(duration);
            mdm.setHash_rate(hashRate);
            mdm.setStart_timestamp(currentTimestamp);
            mdm.setEnd_timestamp(endTime);
            mdm.setLast_activity(0);
            mdm.setXorb_reward(total_xorb_get);
            mdm.setStatus(false);

            // Serialised into the same single-string form that check_validity and the dashboard
            // parse back.
            String final_data = MiningDataModel.convertMiningData_to_String(mdm);

            FirebaseDatabase firebaseDatabase = FirebaseDatabase.getInstance(getString(R.string.firebase_url));
            FirebaseUser firebaseUser = FirebaseAuth.getInstance().getCurrentUser();
            if (firebaseUser != null) {
                // The contract is keyed by its network start timestamp under the user's Mining
                // node.
                DatabaseReference db = firebaseDatabase.getReference("User")
                        .child(firebaseUser.getUid()).child("Transaction")
                        .child("Mining").child(String.valueOf(currentTimestamp));

                // The record is written before any money moves. If this write fails, the error
                // dialog replaces the loading one and nothing is debited.
                db.setValue(final_data).addOnCompleteListener(task -> {
                    if(!task.isSuccessful()){
                        pDialog.alertTypeError(MiningActivity.this, "warning_anim.json",
                                "Purchase Failed!", "Please check your balance and try again!", "OK", 100, 100);
                        return;
                    }

                    // The debit runs as a transaction on currentBalance, so concurrent changes to
                    // the balance are retried against the latest value.
                    firebaseDatabase.getReference("User")
                            .child(firebaseUser.getUid()).child("Wallet")
                            .child("currentBalance").runTransaction(new Transaction.Handler() {
                                @NonNull
                                @Override
                                public Transaction.Result doTransaction(@NonNull MutableData currentData) {
                                    // currentBalance is read as a Double. A missing value, or one
                                    // below the cost, aborts the transaction, which leaves the
                                    // balance unchanged and reports committed as false.
                                    Double balance = currentData.getValue(Double.class);
                                    if(balance == null || balance < final_total_cost){
                                        return Transaction.abort();
                                    }
                                    currentData.setValue(balance - final_total_cost);
                                    return Transaction.success(currentData);
                                }

                                @Override
                                public void onComplete(@Nullable DatabaseError error, boolean committed, @Nullable DataSnapshot currentData) {
                                    // Both a database error and an abort from the balance check
                                    // end up here. The loading dialog is turned into the failure
                                    // dialog.
                                    if(error != null || !committed){
                                        //the rig is not paid for, so it is not kept
                                        db.removeValue();
                                        pDialog.alertTypeError(MiningActivity.this, "warning_anim.json",
                                                "Purchase Failed!", "Please check your balance and try again!", "OK", 100, 100);
                                        return;
                                    }
                                    // The committed snapshot holds the new balance, so later
                                    // purchases on this screen compare against it.
                                    current_balance = currentData.getValue(Double.class);

                                    pDialog.alertTypeSuccess(MiningActivity.this, "success_tick_anim.json",
                                            "Purchased", "Check dashboard", "OK", 100, 100);

                                    // With a hash rate of 3 the message reads "3TH mining rig
                                    // activated!".
                                    sentOnAppNotification("Purchase Successful", hashRate+"TH mining rig activated!");

                                    // The admin copy key joins the timestamp and user id with an
                                    // underscore, so copies from different users at the same
                                    // millisecond stay separate.
                                    String root = currentTimestamp+"_"+firebaseUser.getUid();

                                    // The log entry written after this uses df1, so a cost of 31
                                    // is stored as "Mining_31.00_USDT".
                                    firebaseDatabase.getReference("Admin").child("MiningHistory")
                                            .child(root).setValue(final_data);

                                    //system will add commission to your referral user immediately

                                    update_referral_commission(final_total_cost);

                                    //add in log
                                    firebaseDatabase.getReference("User")
                                            .child(firebaseUser.getUid()).child("Transaction").child("Log").child(String.valueOf(currentTimestamp)).setValue("Mining_"+df1.format(final_total_cost)+"_USDT");
                                }
                            });
                });


            }
        }, delayMillis);


    }
    /**
     * Two decimals with a dot separator whatever the device locale. A zero integer part is
     * dropped, so 0.31 formats as ".31".
     */
    DecimalFormat df1 = new DecimalFormat("#.00", DecimalFormatSymbols.getInstance(Locale.US));
    /**
     * Pays 1% of the purchase cost to the referring user through a chain of one-shot reads. The
     * user's Referred_By code is mapped by Admin/Query/Ref_List to the referrer's id. The user's
     * Profile/UID is then the key under the referrer's valid_Referral node. A first purchase adds
     * 5 on top of the commission; later purchases add only the commission.
     */
    private void update_referral_commission(double totalCost){
        //commission 1%
        double commission = 0.01*totalCost;

        FirebaseDatabase firebaseDatabase = FirebaseDatabase.getInstance(getString(R.string.firebase_url));
        DatabaseReference userRef = firebaseDatabase.getReference("User").child(FirebaseAuth.getInstance().getCurrentUser().getUid());
        userRef.child("Profile").child("Referred_By").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // A missing Referred_By node, or the value "Default", means no referrer, and
                // nothing is paid.
                if(snapshot.exists()){
                    String referred_by = snapshot.getValue(String.class);
                    if(!Objects.equals(referred_by, "Default")){
                        DatabaseReference queryRef = firebaseDatabase.getReference("Admin").child("Query").child("Ref_List").child(referred_by);
                        queryRef.addListenerForSingleValueEvent(new ValueEventListener() {
                            @Override
                            public void onDataChange(@NonNull DataSnapshot snapshot) {
                                if(snapshot.exists()){
                                    //getting user_link
                                    String user2_id = snapshot.getValue(String.class);
                                    // The Ref_List entry holds the referrer's user id, under which
                                    // their wallet, log and notifications live.
                                    DatabaseReference user2_ref = firebaseDatabase.getReference("User").child(user2_id);

                                    //getting user-1 ref_id
                                    userRef.child("Profile").child("UID").addListenerForSingleValueEvent(new ValueEventListener() {
                                        @Override
                                        public void onDataChange(@NonNull DataSnapshot snapshot) {
                                            String user1_uid = snapshot.getValue(String.class);
                                            //updating referral commission
                                            user2_ref.child("Historical_Data").child("Referral_Data").child("valid_Referral").child(user1_uid).addListenerForSingleValueEvent(new ValueEventListener() {
                                                @Override
                                                public void onDataChange(@NonNull DataSnapshot snapshot) {
                                                    // An existing valid_Referral entry means this user
                                                    // has already earned the referrer something, so only
                                                    // the commission is added. Otherwise the
                                                    // first-purchase branch below adds the bonus.
                                                    if(snapshot.exists()){
                                                        user2_ref.child("Historical_Data").child("Referral_Data").child("valid_Referral").child(user1_uid).runTransaction(new Transaction.Handler() {
                                                            @NonNull
                                                            @Override
                                                            public Transaction.Result doTransaction(@NonNull MutableData currentData) {
                                                                // The stored value is the running commission from
                                                                // this referred user. Adding and passing the result
                                                                // through df1 keeps two decimals, so 5.31 plus 0.31
                                                                // gives 5.62. A null value is returned unchanged,
                                                                // and the body may run more than once per
                                                                // transaction.
                                                                Double past_commission = currentData.getValue(Double.class);
                                                                if (past_commission != null) {
                                                                    currentData.setValue(Double.parseDouble(df1.format(past_commission + commission)));
                                                                }
                                                                // Return the updated data to complete the transaction
                                                                return Transaction.success(currentData);
                                                            }

                                                            // The wallet update starts after the valid_Referral
                                                            // transaction completes, whether or not it
                                                            // committed.
                                                            @Override
                                                            public void onComplete(@Nullable DatabaseError error, boolean committed, @Nullable DataSnapshot currentData) {
                                                                //update user balance
                                                                user2_ref.child("Wallet").runTransaction(new Transaction.Handler() {
                                                                    @NonNull
                                                                    @Override
                                                                    public Transaction.Result doTransaction(@NonNull MutableData currentData) {
                                                                        // A null wallet is returned unchanged. Otherwise
                                                                        // totalEarnedCommission grows by the commission and
                                                                        // is rounded to two decimals.
                                                                        UserBalanceModel ubm1 = currentData.getValue(UserBalanceModel.class);
                                                                        if(ubm1 != null){
                                                                            ubm1.setTotalEarnedCommission(Double.parseDouble(df1.format(ubm1.getTotalEarnedCommission()+commission)));
                                                                            currentData.setValue(ubm1);
                                                                        }

                                                                        return Transaction.success(currentData);
                                                                    }

                                                                    @Override
                                                                    public void onComplete(@Nullable DatabaseError error, boolean committed, @Nullable DataSnapshot currentData) {
                                                                        String reward;
                                                                        // Because df1 drops a zero integer part, a
                                                                        // commission of 0.31 formats as ".31". Prefixing
                                                                        // "00" gives "00.31", so the log entry and the
                                                                        // message never start with a dot.
                                                                        if(df1.format(commission).startsWith(".")){
                                                                            reward = "00" + df1.format(commission);
                                                                        }else reward = df1.format(commission);
                                                                        // The log key uses the device clock, not network
                                                                        // time.
                                                                        user2_ref.child("Transaction").child("Log").child(String.valueOf(System.currentTimeMillis())).setValue("Commission_"+reward+"_USDT");

                                                                        // Pushes the formatted amount to the referrer
                                                                        // through send_notifications.
                                                                        send_notifications(user2_id, reward);
                                                                    }
                                                                });
                                                            }
                                                        });
                                                    }else{
                                                        //add in referral list
                                                        user2_ref.child("Historical_Data").child("Referral_Data").child("valid_Referral").child(user1_uid)
                                                                .setValue(Double.parseDouble(df1.format(commission+5)));

                                                        //rewarding 5 reward
                                                        user2_ref.child("Wallet").runTransaction(new Transaction.Handler() {
                                                            @NonNull
                                                            @Override
                                                            public Transaction.Result doTransaction(@NonNull MutableData currentData) {
                                                                // First purchase by this user: the valid_Referral
                                                                // entry above is created with commission plus 5, and
                                                                // the same amount is added to the wallet here.
                                                                UserBalanceModel ubm1 = currentData.getValue(UserBalanceModel.class);
                                                                if(ubm1 != null){
                                                                    // For a cost of 31, the commission is 0.31, so 5.31
                                                                    // is added, rounded to two decimals by df1.
                                                                    ubm1.setTotalEarnedCommission(Double.parseDouble(df1.format(ubm1.getTotalEarnedCommission()+commission+5)));
                                                                    currentData.setValue(ubm1);
                                                                }
                                                                return Transaction.success(currentData);
                                                            }

                                                            @Override
                                                            public void onComplete(@Nullable DatabaseError error, boolean committed, @Nullable DataSnapshot currentData) {
                                                                // The amount here is at least 5, so df1 always keeps
                                                                // the integer part and no "00" prefix is needed.
                                                                user2_ref.child("Transaction").child("Log").child(String.valueOf(System.currentTimeMillis())).setValue("Commission_"+df1.format(commission+5)+"_USDT");
                                                                send_notifications(user2_id, df1.format(commission+5));
                                                            }
                                                        });
                                                    }
                                                }

                                                @Override
                                                public void onCancelled(@NonNull DatabaseError error) {

                                                }
                                            });
                                        }

                                        @Override
                                        public void onCancelled(@NonNull DatabaseError error) {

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
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
    }

    /**
     * Recomputes cost and reward from the selected hash rate and the admin pricing, then updates
     * the labels. The reward term reduces to hashRate × weGive when hashCost is non-zero; with
     * hashCost 0 it is 0/0, which is NaN, as when this runs before load_data fills the fields.
     * Example: fee 1, hashCost 10, weGive 2, token price 0.5 and hash rate 3 give a cost of 1 + 30
     * = 31, a reward of 6, and (6 + 31) / 0.5 = 74 tokens.
     */
    @SuppressLint("SetTextI18n")
    private void listen_change(){
        int selected_Hashrate = Integer.parseInt(txt_hashRate.getText().toString());

        //total cost = price of selected hashrate + transaction fee
        double total_cost = fee + selected_Hashrate*hashCost;

        //reward get in usdt after fee is cutting maxing hashcost
        double total_reward_in_USDT = (selected_Hashrate*hashCost)/(hashCost)*weGive;

        //reward_in_xorb = (reward_in_usdt + total_cost) / xorb price
        double perHour_xorb_reward = (total_reward_in_USDT + total_cost)/Xorb_Price;


        //setup
        final_total_cost = total_cost;
        final_rewardinUSDT = total_reward_in_USDT;
        // Stored as the contract's total token reward even though the local is named per hour; the
        // dashboard divides it by duration × 24.
        total_xorb_get = perHour_xorb_reward;

        // The reward label uses four decimals, while the cost label shows the raw double.
        txt_per_hour_xorb.setText(df.format(perHour_xorb_reward));
        txt_totalCost.setText(String.valueOf(final_total_cost));
    }

    /**
     * Plus and minus step the selected hash rate between 1 and 10. The new value is mirrored into
     * both hash-rate labels and the totals are recomputed.
     */
    @SuppressLint("SetTextI18n")
    private void plus_minus_work(){
        btn_minus.setOnClickListener(view->{
            int data = Integer.parseInt(txt_hashRate.getText().toString());
            // At 1 the value stays put, but listen_change still runs below.
            if(data != 1){
                data-=1;
                txt_hashRate.setText(String.valueOf(data));
                txt_finalHashRate.setText(String.valueOf(data));

            }

            listen_change();

        });

        btn_plus.setOnClickListener(view->{
            int data = Integer.parseInt(txt_hashRate.getText().toString());
            // At 10 a toast is shown, and neither the labels nor the totals change.
            if(data != 10){
                data+=1;
                txt_hashRate.setText(String.valueOf(data));
                txt_finalHashRate.setText(String.valueOf(data));
                listen_change();
            }else Toast.makeText(this, "Maximum Hashrate Reached!", Toast.LENGTH_SHORT).show();
        });
    }


    /**
     * Kept so that onDestroy can detach the persistent listener. Both are set by mining_dashboard,
     * which runs from onCreate.
     */
    DatabaseReference dashboard_ref;
    ValueEventListener dashboard_listener;
    /**
     * Attaches a live listener to the user's contracts. It recomputes the total running hash rate,
     * the hourly token return and the machine count on every change.
     */
    @SuppressLint("SetTextI18n")
    private void mining_dashboard(){
        dashboard_ref = FirebaseDatabase.getInstance(getString(R.string.firebase_url)).getReference("User")
                .child(FirebaseAuth.getInstance().getCurrentUser().getUid()).child("Transaction").child("Mining");

        dashboard_listener = dashboard_ref.addValueEventListener(new ValueEventListener() {


            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                if(snapshot.exists()){
                    //hashRate init
                    Hash_rate = 0;
                    // The sums are reset because the listener fires on every change; without the
                    // reset, totals from earlier callbacks would pile up.
                    hourly_retrun = 0;

                    for(DataSnapshot snap: snapshot.getChildren()){
                        String obj = snap.getValue(String.class);
                        MiningDataModel mdm = new MiningDataModel(obj);

                        //checking running machine
                        if(mdm.getEnd_timestamp()>System.currentTimeMillis()){
                            // A contract counts as running while its end time is later than the
                            // device clock. The listen_change example, with a 30-day duration,
                            // adds 74 / 720 ≈ 0.1028 tokens per hour.
                            Hash_rate += mdm.getHash_rate();
                            hourly_retrun += mdm.getXorb_reward()/(mdm.getDuration()*24);
                        }
                    }

                    //setup final return
                    tv_currentHashrate.setText(df.format(Hash_rate)+" Th/s");
                    // The machine count shown next is the integer part of the total hash rate
                    // times 6, so 3.0 gives 18.
                    tv_hourlyReturn.setText(df.format(hourly_retrun)+" Xorb");

                    //setup machine
                    tv_running_machine.setText(String.valueOf(((int)Hash_rate)*6));
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
    }

    /**
     * Reads the KYC status once into kyc_value. The buy button checks it for the value 1.
     */
    private void get_kyc_status(){
        DatabaseReference db = FirebaseDatabase.getInstance(getString(R.string.firebase_url)).getReference("User")
                .child(FirebaseAuth.getInstance().getCurrentUser().getUid()).child("Profile").child("KYC_status");

        db.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                if(snapshot.exists()){
                    kyc_value = snapshot.getValue(Integer.class);
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
    }
    /**
     * Created during activity construction, so it posts to the main thread, where the runnable may
     * touch views.
     */
    private Handler handler = new Handler();
    /**
     * Every two seconds, shows a random percentage change next to the running hash rate and
     * displays the rate scaled by that percentage.
     */
    private Runnable update_HashRate = new Runnable() {
        @SuppressLint("SetTextI18n")
        @Override
        public void run() {
            // While no contract is running, nothing is shown, but the loop keeps rescheduling.
            if(Hash_rate!= 0){
                String changingHashRate = tv_changed_hashRate.getText().toString();
                changingHashRate = changingHashRate.substring(1,changingHashRate.length()-1);

                Random random = new Random();
                // nextDouble is in [0, 1), so the change falls in [-0.99, 0.99) percent.
                double randomNumber = random.nextDouble() * 1.98 - 0.99;
                // Five decimals in the default locale, so 0.5 becomes "0.50000".
                String formattedRandomNumber = String.format("%.5f", randomNumber);
                String final_changeHashRate;
                // A negative number already carries its minus sign, so only positive values get a
                // "+" prefix; zero counts as positive.
                if (randomNumber < 0) {
                    hashRate_indicator.setImageResource(R.drawable.red_down);
                    final_changeHashRate = formattedRandomNumber + "%";
                } else {
                    hashRate_indicator.setImageResource(R.drawable.green_up);
                    final_changeHashRate = "+" + formattedRandomNumber + "%";
                }
                tv_changed_hashRate.setText(final_changeHashRate);

                // The change is a percentage of the summed rate, so a rate of 10 and a change of
                // 0.5 display 10.0500 TH/s.
                double temp_hash_rate = Hash_rate+ ((Hash_rate*randomNumber)/100);
                tv_currentHashrate.setText(df.format(temp_hash_rate)+" TH/s");
            }

            // Reschedules itself, whether or not anything was shown.
            handler.postDelayed(this,2000);

        }
    };

    /**
     * Stops the fluctuation loop and detaches the dashboard listener, so neither keeps updating
     * views after the activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
        dashboard_ref.removeEventListener(dashboard_listener);
    }



    /**
     * Stores an in-app notification for the given user and sends a push message to their stored
     * device token.
     */
    private void send_notifications(String userid, String rewardAmount){
        FirebaseDatabase fb = FirebaseDatabase.getInstance(getString(R.string.firebase_url));

        String subject = "\uD83D\uDCE3 Congratulations! You've Earned "+rewardAmount+" USDT as Referral Bonus!";
        String body = "Great news! You've received a "+rewardAmount+" USDT as referral commission. Keep sharing the love and earning more";

        // The entry value joins subject, body and "false" with underscores and is keyed by the
        // current time. The status flag is then set to true.
        fb.getReference("User").child(userid).child("Notification")
                .child("all_naughty").child(String.valueOf(System.currentTimeMillis())).setValue(subject+"_"+body+"_false");

        fb.getReference("User").child(userid).child("Notification").child("status").setValue(true);

        DatabaseReference token_ref = fb.getReference("User").child(userid).child("Profile").child("FCM_token");

        token_ref.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                if(snapshot.exists()){
                    String fmc_token = snapshot.getValue(String.class);
                    // The token fetch and the send do network work, so they run on a separate
                    // single thread. shutdown lets the submitted task finish before the thread
                    // ends.
                    ExecutorService executorService = Executors.newSingleThreadExecutor();
                    executorService.submit(() -> {
                        try {
                            String accessToken = getAccessToken();
                            Utility.sendNotification(fmc_token, subject, body, accessToken);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    });
                    executorService.shutdown();

                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
    }

    /**
     * Loads service-account credentials from a bundled asset, scopes them for cloud-platform
     * access, refreshes them if expired and returns the access token. It blocks on network I/O, so
     * it is called from the executor above.
     */
    private String getAccessToken() throws IOException {
        InputStream serviceAccount = getApplicationContext().getAssets().open("minex-hash-secret.json");

        GoogleCredentials googleCredentials = GoogleCredentials
                .fromStream(serviceAccount)
                .createScoped(List.of("https://www.googleapis.com/auth/cloud-platform"));
        serviceAccount.close();

        googleCredentials.refreshIfExpired();
        return googleCredentials.getAccessToken().getTokenValue();
    }

    /**
     * Shows a local notification that opens MainActivity when tapped.
     */
    private void sentOnAppNotification(String title, String body){
        String CHANNEL_ID = "transaction_channel";
        int NOTIFICATION_ID = 2;

        Intent intent_to_mainActivity = new Intent(this, MainActivity.class);
        // Tapping starts MainActivity in a fresh task and clears the existing back stack.
        intent_to_mainActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // FLAG_IMMUTABLE is required for PendingIntents on Android 12 and later. UPDATE_CURRENT
        // refreshes the extras of an existing matching intent.
        PendingIntent pendingIntent_to_main = PendingIntent.getActivity(
                this, 0, intent_to_mainActivity, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.xorb)
                .setContentTitle(title)
                .setContentText(body)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setContentIntent(pendingIntent_to_main)
                .setAutoCancel(true);

        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(this);

        // Notification channels exist from Android 8. Creating the same channel again on later
        // calls is allowed and keeps the existing one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(
                    CHANNEL_ID,
                    "Transaction Notifications",
                    NotificationManager.IMPORTANCE_HIGH
            );
            notificationManager.createNotificationChannel(channel);
        }
        // The fixed id 2 means each new purchase notification replaces the previous one.
        notificationManager.notify(NOTIFICATION_ID, builder.build());

    }



}
