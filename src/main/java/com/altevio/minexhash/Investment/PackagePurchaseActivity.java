/*
 * Lets a signed-in user buy one investment package, chosen by the "param" index in the launching
 * Intent, for an amount and a term of one to six months. onCreate wires views and listeners, then
 * after a short delay builds the package list and amount limits, shows the package and streams the
 * wallet balance. The amount watcher and the month radio group keep final_amount, final_period,
 * final_percentage and profit_amount current, and every later step reads these shared fields.
 * Checkout validates the amount, opens a confirmation dialog whose long-press checks network, KYC,
 * balance and PIN setup, then asks for a five-digit PIN. A matching PIN triggers a network time
 * fetch that stamps the purchase; the purchase is written to the user's and the admin investment
 * records, paid for by a wallet transaction, and followed by referral commission, a log entry and
 * a delayed notification.
 */
package com.altevio.minexhash.Investment;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.facebook.shimmer.ShimmerFrameLayout;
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
import com.instacart.library.truetime.TrueTime;
import com.altevio.minexhash.CustomClass.CustomAlertDialog;
import com.altevio.minexhash.DataModel.InvestmentDataModel;
import com.altevio.minexhash.DataModel.InvestmentPackageDataModel;
import com.altevio.minexhash.DataModel.InvestmentReturnDataModel;
import com.altevio.minexhash.DataModel.UserBalanceModel;
import com.altevio.minexhash.DataModel.UserProfileDataModel;
import com.altevio.minexhash.Methods.NotificationWorker;
import com.altevio.minexhash.R;
import com.altevio.minexhash.Utility;

import java.io.IOException;
import java.io.InputStream;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import soup.neumorphism.NeumorphButton;
import soup.neumorphism.NeumorphFloatingActionButton;

public class PackagePurchaseActivity extends AppCompatActivity {


    /**
     * Preferences file and key holding the string handed to InvestmentReturnDataModel; the literal
     * default in onCreate is used when the key is absent.
     */
    private static final String SHARED_PREFS_KEY = "x_data";
    private static final String STRING_KEY = "investment_x";
    /**
     * Fixed to Locale.US so the output always uses a dot as the decimal separator, which lets
     * Double.parseDouble read it back wherever values are rounded to two places before being
     * stored.
     */
    private static final DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
    /**
     * Three-decimal pattern used only for the displayed profit percentage.
     */
    private static final DecimalFormat df1 = new DecimalFormat("0.000");
    TextInputEditText et_Amount;
    RadioButton m1,m2,m3,m4,m5,m6;
    LinearLayoutCompat layout_root,layout_availableBalance, layout_select_month, layout_select_month_child,layout_howtoDeposit_dropdown,layout_howtoDeposit_dropdown_child;
    ShimmerFrameLayout shimmer_packageName, shimmer_availableBalance, shimmer_minimumInvestAmount, shimmer_approx_profitPercent, shimmer_approx_profit;
    TextView tv_packageName, tv_available_balance, tv_minimum_invest, tv_profit_percent, tv_profit_usdt, tv_month;
    ImageView package_flag, layout_select_month_indicator, layout_howtoDeposit_dropdown_indicator;
    NeumorphFloatingActionButton btn_back;
    RadioGroup radioGroup;
    NeumorphButton btn_checkout;
    /**
     * Last currentBalance delivered by the live wallet listener; it stays 0 until the first
     * snapshot arrives, and the long-press balance check compares against it.
     */
    double availableBalance;
    List<InvestmentPackageDataModel> investmentPackageDataModels;
    /**
     * Parallel to investmentPackageDataModels: entry i in both lists describes the same package,
     * and index selects one entry from each.
     */
    List<Pair<Integer, Integer>> amount_limit;
    String retrievedString;
    InvestmentReturnDataModel irdm;
    /**
     * index is the package position taken from the Intent; final_period is the zero-based month
     * choice, so the term in months is final_period + 1.
     */
    int index , final_period = 0;
    /**
     * Kept in step by the amount watcher and the radio listener; final_amount stays null until an
     * in-range amount reaches the watcher, which first happens when the minimum is set into the
     * field.
     */
    Double final_amount,final_percentage,profit_amount; //percentage is profit rate .
    CustomAlertDialog xDialog;
    /**
     * Sentinel kept until the PIN lookup finds a stored value; the long-press handler treats it as
     * "no PIN set up".
     */
    String userPin = "404";
    /**
     * Only 1 allows a purchase; the value stays 0 when the KYC_status node is missing.
     */
    int kyc_value = 0;
    /**
     * Held so onDestroy can detach the live balance listener registered in get_package_details.
     */
    DatabaseReference balance_ref;
    ValueEventListener balance_listener;

    /**
     * Shared PIN buffer for the bottom sheet, capped at five digits and emptied whenever the sheet
     * is dismissed.
     */
    StringBuilder numberBuilder = new StringBuilder();
    Boolean isPasswordVisible = false;


    /**
     * Views and the radio and button listeners are wired first. Package data is built half a
     * second later, and by then the amount watcher is attached, so the minimum amount set into the
     * field fires it and fills final_amount and the max profit text.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_package_purchase);
        SharedPreferences prefs = getSharedPreferences(SHARED_PREFS_KEY, Context.MODE_PRIVATE);
        retrievedString = prefs.getString(STRING_KEY, "7_7.3_7.9_8.3_8.8");
        // Created here because initialize_allData only appends to it.
        amount_limit = new ArrayList<>();
        all_resource();
        // KYC status loads asynchronously; kyc_value remains 0 until the read returns.
        get_kyc_status();
        radio_button_listener();
        xDialog = new CustomAlertDialog(this);
        Intent intent = getIntent();
        if(intent !=null){
            String receivedData = intent.getStringExtra("param");
            // The "param" extra carries the package position as decimal text; the same number
            // indexes both package lists.
            index = Integer.parseInt(receivedData);
            Log.d("index",String.valueOf(index));
        }
        // The data load runs on the main thread 500 ms later through the Handler, after the
        // listeners below are registered.
        new Handler().postDelayed(() -> get_data_from_firebase(),500);
        button_works();
        editText_watcher();
    }

    /**
     * Registers the touch, back, dropdown and checkout handlers; checkout opens the confirmation
     * dialog only for a whole-number amount inside the selected package's limits.
     */
    private void button_works() {
        // Touching the background drops focus, closes the month list and hides the keyboard;
        // returning false lets the touch continue to other handlers.
        layout_root.setOnTouchListener((view, motionEvent) -> {
            et_Amount.clearFocus();
            layout_select_month_child.setVisibility(View.GONE);
            hide_keyboard(view);
            return false;
        });

        btn_back.setOnClickListener(v -> onBackPressed());

        layout_howtoDeposit_dropdown.setOnClickListener(v -> {
            if(layout_howtoDeposit_dropdown_child.getVisibility() == View.GONE){
                layout_howtoDeposit_dropdown_child.setVisibility(View.VISIBLE);
                layout_howtoDeposit_dropdown_indicator.setImageResource(R.drawable.arrow_up);
            }else{
                layout_howtoDeposit_dropdown_child.setVisibility(View.GONE);
                layout_howtoDeposit_dropdown_indicator.setImageResource(R.drawable.arrow_down);
            }
        });

        btn_checkout.setOnClickListener(v -> {
            // An empty field is replaced with "00" and shaken in red; because the text changes,
            // the watcher also resets the profit line to "Max 0.0 $".
            if(et_Amount.getText().toString().isEmpty()){
                et_Amount.setText("00");
                et_Amount.setTextColor(Color.RED);
                ObjectAnimator shakeAnim = ObjectAnimator.ofFloat(et_Amount, "translationX", 0, 25, -25, 25, -25, 25, -25, 0);
                shakeAnim.setDuration(500);
                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.play(shakeAnim);
                animatorSet.start();
                // Red text returns to black after one second, once the 500 ms shake has ended.
                et_Amount.postDelayed(() -> et_Amount.setTextColor(Color.BLACK), 1000);
            }else if((Integer.parseInt(et_Amount.getText().toString()) >= amount_limit.get(index).first) && (Integer.parseInt(et_Amount.getText().toString()) <= amount_limit.get(index).second)){
                open_checkout_dialog();
            }else {
                et_Amount.setTextColor(Color.RED);
                ObjectAnimator shakeAnim = ObjectAnimator.ofFloat(et_Amount, "translationX", 0, 25, -25, 25, -25, 25, -25, 0);
                shakeAnim.setDuration(500);
                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.play(shakeAnim);
                animatorSet.start();
                et_Amount.postDelayed(() -> et_Amount.setTextColor(Color.BLACK), 1000);
            }
        });

    }

    /**
     * The month list toggles open and closed on tap. Choosing a month stores its zero-based index,
     * recomputes the rate from the package's base profit and recomputes max profit with the stored
     * amount.
     */
    private void radio_button_listener() {
        layout_select_month.setOnClickListener(v -> {
            if(layout_select_month_child.getVisibility() == View.GONE){
                layout_select_month_child.setVisibility(View.VISIBLE);
                layout_select_month_indicator.setImageResource(R.drawable.arrow_up);
            }else{
                layout_select_month_child.setVisibility(View.GONE);
                layout_select_month_indicator.setImageResource(R.drawable.arrow_down);
            }
        });

        // For example, month_3 sets tv_month to "3" and final_period to 2, a three-month term.
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if(checkedId == R.id.month_1){
                tv_month.setText("1");
                final_period = 0;
            }else if(checkedId == R.id.month_2){
                tv_month.setText("2");
                final_period = 1;
            }else if(checkedId == R.id.month_3){
                tv_month.setText("3");
                final_period = 2;
            }else if(checkedId == R.id.month_4){
                tv_month.setText("4");
                final_period = 3;
            }else if(checkedId == R.id.month_5){
                tv_month.setText("5");
                final_period = 4;
            }else if(checkedId == R.id.month_6){
                tv_month.setText("6");
                final_period = 5;
            }
            layout_select_month_child.setVisibility(View.GONE);
            layout_select_month_indicator.setImageResource(R.drawable.arrow_down);
            // The rate is recomputed from the package base, so the per-month increment is applied
            // once and does not stack on the previous rate.
            update_profit_percent(investmentPackageDataModels.get(index).getProfit());
            // Uses final_amount, the last in-range amount, not the field's current text.
            update_max_profit(final_amount,final_period,final_percentage);
        });
    }

    /**
     * In-range text updates final_amount and the max profit; out-of-range text shows zero profit
     * but leaves final_amount at its last valid value.
     */
    private void editText_watcher() {
        et_Amount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String amount_text = s.toString();
                double amount = 0;
                // Empty text counts as 0, which is below every package minimum, so it takes the
                // else branch.
                if(!amount_text.isEmpty()) amount = Double.parseDouble(amount_text);
                if(amount >= amount_limit.get(index).first && amount <= amount_limit.get(index).second){
                    final_amount = amount;
                    update_max_profit(amount,final_period,final_percentage);
                }else{
                    tv_profit_usdt.setText("Max 0.0 $");
                    shimmer_approx_profit.stopShimmer();
                    shimmer_approx_profit.setVisibility(View.GONE);
                    tv_profit_usdt.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Profit is the monthly rate applied to the amount once per month of the term, with no
     * compounding: 1000 at rate 8.05 with final_period 2 gives 3 × 80.5 = 241.5, shown as "Max
     * 241.50$". profit_amount is kept for the checkout dialog and the purchase record.
     */
    private void update_max_profit(Double amount, int period, Double finalPercentage) {
        profit_amount = (period+1) * (amount * (finalPercentage/100));
        tv_profit_usdt.setText("Max " + df.format(profit_amount) + "$");
        shimmer_approx_profit.stopShimmer();
        shimmer_approx_profit.setVisibility(View.GONE);
        tv_profit_usdt.setVisibility(View.VISIBLE);
    }

    /**
     * Looks up every view from the activity layout; it must run before any listener setup that
     * uses these fields.
     */
    private void all_resource() {
        btn_back = findViewById(R.id.btn_back);
        shimmer_packageName = findViewById(R.id.shimmer_packageName);
        shimmer_availableBalance = findViewById(R.id.shimmer_availableBalance);
        shimmer_minimumInvestAmount = findViewById(R.id.shimmer_minimumInvestAmount);
        shimmer_approx_profitPercent = findViewById(R.id.shimmer_approx_profitPercent);
        shimmer_approx_profit = findViewById(R.id.shimmer_approx_profit);

        tv_packageName = findViewById(R.id.tv_packageName);
        tv_available_balance = findViewById(R.id.tv_available_balance);
        tv_minimum_invest = findViewById(R.id.tv_minimum_invest);
        tv_profit_percent = findViewById(R.id.tv_profit_percent);
        tv_profit_usdt = findViewById(R.id.tv_profit_usdt);
        et_Amount = findViewById(R.id.et_Amount);

        package_flag = findViewById(R.id.package_flag);
        layout_availableBalance = findViewById(R.id.layout_availableBalance);

        tv_month = findViewById(R.id.tv_month);
        layout_select_month = findViewById(R.id.layout_select_month);
        layout_select_month_child = findViewById(R.id.layout_select_month_child);
        layout_select_month_indicator = findViewById(R.id.layout_select_month_indicator);
        radioGroup = findViewById(R.id.radio_group);
        layout_root = findViewById(R.id.layout_root);
        layout_howtoDeposit_dropdown = findViewById(R.id.layout_howtoDeposit_dropdown);
        layout_howtoDeposit_dropdown_child = findViewById(R.id.layout_howtoDeposit_dropdown_child);
        layout_howtoDeposit_dropdown_indicator = findViewById(R.id.layout_howtoDeposit_dropdown_indicator);

        btn_checkout = findViewById(R.id.btn_checkout);

        m1 = findViewById(R.id.month_1);
        m2 = findViewById(R.id.month_2);
        m3 = findViewById(R.id.month_3);
        m4 = findViewById(R.id.month_4);
        m5 = findViewById(R.id.month_5);
        m6 = findViewById(R.id.month_6);

    }

    /**
     * Builds the package data synchronously from the cached return string, then starts a one-time
     * PIN read whose result reaches userPin later.
     */
    private void get_data_from_firebase() {
        FirebaseDatabase firebaseDatabase = FirebaseDatabase.getInstance();
        // irdm is built from retrievedString; its getters supply each package's base profit rate.
        irdm = new InvestmentReturnDataModel(retrievedString);
        initialize_allData();
        DatabaseReference db = firebaseDatabase.getReference("User").child(FirebaseAuth.getInstance().getCurrentUser().getUid()).child("Profile").child("PIN");
        db.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                // An existing value replaces the "404" sentinel; a missing node leaves the
                // sentinel in place.
                if(snapshot.exists()) userPin = snapshot.getValue(String.class);
            }
            @Override
            public void onCancelled(DatabaseError error) {

            }
        });
    }

    /**
     * Five packages in a fixed order, with amount limits appended in the same order so one index
     * reads both lists; the last limit has a large upper bound for the open-ended package.
     */
    private void initialize_allData() {
        investmentPackageDataModels = new ArrayList<>();
        investmentPackageDataModels.add(new InvestmentPackageDataModel(R.drawable.bronze_ribbon,"Bronze","100$ - 499$",irdm.getBronze()));
        investmentPackageDataModels.add(new InvestmentPackageDataModel(R.drawable.silver_ribbon,"Silver","500$ - 999$",irdm.getSilver()));
        investmentPackageDataModels.add(new InvestmentPackageDataModel(R.drawable.gold_ribbon,"Gold","1000$ - 1999$",irdm.getGold()));
        investmentPackageDataModels.add(new InvestmentPackageDataModel(R.drawable.diamond_ribbon,"Diamond","2000$ - 4999$",irdm.getDiamond()));
        investmentPackageDataModels.add(new InvestmentPackageDataModel(R.drawable.platinum_ribbon,"Platinum","5000$ - \u221e $",irdm.getPlatinum()));
        amount_limit.add(new Pair<>(100,499));
        amount_limit.add(new Pair<>(500,999));
        amount_limit.add(new Pair<>(1000,1999));
        amount_limit.add(new Pair<>(2000,4999));
        amount_limit.add(new Pair<>(5000,10000000));

        // Seeds the rate from the base profit; update_profit_percent then adds the term increment.
        final_percentage = investmentPackageDataModels.get(index).getProfit();
        get_package_details(index);
    }

    /**
     * Fills the header from the package list, sets the minimum amount into the field, which
     * triggers the watcher, and starts a live listener on currentBalance.
     */
    private void get_package_details(int index) {
        shimmer_packageName.stopShimmer();
        shimmer_packageName.setVisibility(View.GONE);
        tv_packageName.setText(investmentPackageDataModels.get(index).getTitle());
        package_flag.setImageResource(investmentPackageDataModels.get(index).getImage());
        tv_packageName.setVisibility(View.VISIBLE);
        package_flag.setVisibility(View.VISIBLE);

        shimmer_minimumInvestAmount.stopShimmer();
        shimmer_minimumInvestAmount.setVisibility(View.GONE);
        String minimum_investment = "Minimum: " + investmentPackageDataModels.get(index).getDesc();
        tv_minimum_invest.setText(minimum_investment);
        tv_minimum_invest.setVisibility(View.VISIBLE);

        shimmer_approx_profitPercent.stopShimmer();
        shimmer_approx_profitPercent.setVisibility(View.GONE);
        // Runs before the amount is set, so final_percentage already includes the term increment
        // when the watcher computes profit.
        update_profit_percent(investmentPackageDataModels.get(index).getProfit());
        tv_profit_percent.setVisibility(View.VISIBLE);

        // Setting the minimum as text triggers the watcher, so final_amount and the profit line
        // are ready without user input.
        et_Amount.setText(String.valueOf(amount_limit.get(index).first));


        //available balance
        FirebaseDatabase firebaseDatabase = FirebaseDatabase.getInstance();
        balance_ref = firebaseDatabase.getReference("User").child(FirebaseAuth.getInstance().getCurrentUser().getUid()).child("Wallet").child("currentBalance");
        // The listener fires on every change of currentBalance until onDestroy removes it, so the
        // balance check in the checkout dialog sees the latest value.
        balance_listener = balance_ref.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                if(snapshot.exists()){
                    availableBalance = snapshot.getValue(Double.class);
                    shimmer_availableBalance.stopShimmer();
                    shimmer_availableBalance.setVisibility(View.GONE);
                    tv_available_balance.setText(availableBalance + "$");
                    layout_availableBalance.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onCancelled(DatabaseError error) {

            }
        });

    }

    /**
     * Adds 0.025 points per extra month to the base rate: base 8.0 with final_period 3 gives
     * 8.075, shown as "Up to 8.075%". The result overwrites final_percentage, which
     * update_max_profit reads.
     */
    private void update_profit_percent(double profit) {
        final_percentage = (profit + 0.025 * final_period);
        String profit_percent = "Up to " + df1.format(final_percentage) + "%";
        tv_profit_percent.setText(profit_percent);
    }

    /**
     * Builds a non-cancelable confirmation dialog whose details appear after a 600 ms shimmer. The
     * purchase proceeds only through a long-press on confirm; a plain tap just shows a hint.
     */
    private void open_checkout_dialog() {
        LayoutInflater layoutInflater = LayoutInflater.from(PackagePurchaseActivity.this);
        View promptView = layoutInflater.inflate(R.layout.dialog_checkout,null);
        androidx.appcompat.app.AlertDialog alertD = new androidx.appcompat.app.AlertDialog.Builder(PackagePurchaseActivity.this).create();
        alertD.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertD.setCancelable(false);
        alertD.setCanceledOnTouchOutside(false);

        ShimmerFrameLayout shimmer_active_time = promptView.findViewById(R.id.shimmer_active_time);
        ShimmerFrameLayout shimmer_end_time = promptView.findViewById(R.id.shimmer_end_time);
        ShimmerFrameLayout shimmer_invest_amount = promptView.findViewById(R.id.shimmer_invest_amount);
        ShimmerFrameLayout shimmer_max_profit = promptView.findViewById(R.id.shimmer_max_profit);
        TextView tv_active_time = promptView.findViewById(R.id.tv_active_time);
        TextView tv_end_time = promptView.findViewById(R.id.tv_end_time);
        TextView tv_invest_amount = promptView.findViewById(R.id.tv_invest_amount);
        TextView tv_max_profit = promptView.findViewById(R.id.tv_max_profit);

        Handler handler = new Handler();
        // Times shown here use the device clock, with activation 6 h (21,600,000 ms) from now; the
        // stored times come later from the network time.
        handler.postDelayed(() -> {
            long currentTime = System.currentTimeMillis();
            long activation_time = currentTime + (6 * 60 * 60 * 1000);
            tv_active_time.setText(Utility.convert_Timestamp_to_Dateformat(activation_time));
            // 30L makes the product long: one month is already 2,592,000,000 ms, above the int
            // maximum of 2,147,483,647, and six months is 15,552,000,000 ms.
            long end_time_in_long = activation_time + ((final_period+1)*30L*24*60*60*1000);
            tv_end_time.setText(Utility.convert_Timestamp_to_Dateformat(end_time_in_long));
            tv_invest_amount.setText(et_Amount.getText().toString() + "$");
            tv_max_profit.setText(df.format(profit_amount) +"$");
            shimmer_active_time.stopShimmer();
            shimmer_active_time.setVisibility(View.GONE);
            shimmer_end_time.stopShimmer();
            shimmer_end_time.setVisibility(View.GONE);
            shimmer_invest_amount.stopShimmer();
            shimmer_invest_amount.setVisibility(View.GONE);
            shimmer_max_profit.stopShimmer();
            shimmer_max_profit.setVisibility(View.GONE);
            tv_active_time.setVisibility(View.VISIBLE);
            tv_end_time.setVisibility(View.VISIBLE);
            tv_invest_amount.setVisibility(View.VISIBLE);
            tv_max_profit.setVisibility(View.VISIBLE);
        },600);

        NeumorphButton btn_confirm_purchase = promptView.findViewById(R.id.confirm_purchase);
        // Checks run in order: network, KYC status 1, amount not above the streamed balance, PIN
        // present. The first failing check shows an error dialog and stops the purchase.
        btn_confirm_purchase.setOnLongClickListener(v -> {
            // The confirmation dialog closes before any check runs.
            alertD.cancel();
            if(!Utility.isNetworkAvailable(PackagePurchaseActivity.this)){
                CustomAlertDialog pDialog = new CustomAlertDialog(PackagePurchaseActivity.this);
                pDialog.alertTypeError(PackagePurchaseActivity.this,"no_network.json","NetworkError!","Please check your internet connection!","OK",100,100);
                pDialog.show();
                alertD.dismiss();
            }else if(kyc_value != 1){
                CustomAlertDialog pDialog = new CustomAlertDialog(PackagePurchaseActivity.this);
                pDialog.alertTypeError(PackagePurchaseActivity.this,"warning_anim.json","KYC Error","You need to do KYC verification first!","OK",100,100);
                pDialog.show();
                alertD.dismiss();
            }else if(final_amount > availableBalance){
                CustomAlertDialog pDialog = new CustomAlertDialog(PackagePurchaseActivity.this);
                pDialog.alertTypeError(PackagePurchaseActivity.this,"warning_anim.json","Insufficient Balance!","You don't have enough balance to withdraw!","OK",100,100);
                pDialog.show();
                alertD.dismiss();
            }else if(Objects.equals(userPin, "404")){
                CustomAlertDialog pDialog = new CustomAlertDialog(PackagePurchaseActivity.this);
                pDialog.alertTypeError(PackagePurchaseActivity.this,"alert_anim.json","Set Up Pin!","Go to Setting and set up your PIN","OK",100,100);
                pDialog.show();
            }else{
                // When all checks pass, a loading dialog shows for 1.5 s before the PIN sheet
                // opens.
                xDialog.just_loading(PackagePurchaseActivity.this,"loading1_anim.json",70,70);
                xDialog.show();
                new Handler().postDelayed(() -> verify_yourself(),1500);
            }
            // Returning true consumes the long-press, so the click listener's "Press and Hold"
            // toast does not also fire.
            return true;
        });

        btn_confirm_purchase.setOnClickListener(v -> {
            Toast.makeText(PackagePurchaseActivity.this, "Press and Hold", Toast.LENGTH_SHORT).show();
        });

        NeumorphFloatingActionButton btn_cancel = promptView.findViewById(R.id.btn_cancel);
        btn_cancel.setOnClickListener(v -> alertD.cancel());

        alertD.setView(promptView);
        alertD.show();
    }

    /**
     * Closes the loading dialog and opens a PIN pad; a matching five-digit entry starts the
     * network time fetch that leads to the purchase write.
     */
    private void verify_yourself() {
        xDialog.dismiss();
        View bottomSheetView = LayoutInflater.from(this).inflate(R.layout.layout_enter_pin, null);
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this,R.style.TransparentBottomSheetDialog);
        bottomSheetDialog.setContentView(bottomSheetView);
        bottomSheetDialog.show();

        TextView textView_PIN = bottomSheetView.findViewById(R.id.text_PIN);
        NeumorphFloatingActionButton btn_remove_lastDigit = bottomSheetView.findViewById(R.id.button_cancel);
        ImageView btn_seePassword = bottomSheetView.findViewById(R.id.see_password);
        NeumorphButton[] neumorphButtons = new NeumorphButton[10];
        NeumorphFloatingActionButton btn_confirm = bottomSheetView.findViewById(R.id.button_confirm);

        for (int i = 0; i < 10; i++) {
            // Digit buttons are found by the resource names "button0" to "button9"; each appends
            // its own digit.
            int id = getResources().getIdentifier("button" + i, "id", getPackageName());
            neumorphButtons[i] = bottomSheetView.findViewById(id);
            // A copy is needed because the lambda can only capture an effectively final local, not
            // the loop variable.
            final int index = i;
            neumorphButtons[i].setOnClickListener(v -> {
                // Caps entry at five digits; further taps are ignored.
                if(numberBuilder.length() < 5){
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

        // Each tap flips isPasswordVisible and switches the PIN view between masked and plain
        // numeric input, swapping the eye icon.
        btn_seePassword.setOnClickListener(view -> {
            if(isPasswordVisible){
                isPasswordVisible = !isPasswordVisible;
                btn_seePassword.setImageResource(R.drawable.open_eye);
                textView_PIN.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
            }else{
                isPasswordVisible = !isPasswordVisible;
                textView_PIN.setInputType(InputType.TYPE_CLASS_NUMBER);
                btn_seePassword.setImageResource(R.drawable.close_eye);
            }
        });

        btn_confirm.setOnClickListener(v -> {
            String pinText = textView_PIN.getText().toString();
            // With the five-digit cap, only a full entry passes this check.
            if (pinText.length() < 5) {
                Toast.makeText(this, "Enter a valid PIN", Toast.LENGTH_SHORT).show();
            } else if (!pinText.equals(userPin)) {
                textView_PIN.setTextColor(Color.RED);
                ObjectAnimator shakeAnim = ObjectAnimator.ofFloat(textView_PIN, "translationX", 0, 25, -25, 25, -25, 25, -25, 0);
                shakeAnim.setDuration(500);
                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.play(shakeAnim);
                animatorSet.start();
                textView_PIN.postDelayed(() -> textView_PIN.setTextColor(Color.BLACK), 1000);
            } else {
                // On a matching PIN, a processing dialog shows, the sheet closes, and the time
                // fetch starts one second later.
                xDialog.alertTypeLoading(PackagePurchaseActivity.this,"loading1_anim.json","Processing...",70,70);
                xDialog.show();
                new Handler().postDelayed(() -> {
                    FetchTrueTimeTask fetchTrueTimeTask = new FetchTrueTimeTask();
                    fetchTrueTimeTask.execute();
                },1000);
                bottomSheetDialog.dismiss();
            }
        });


        // On any dismissal, the icon, the visible text and the shared buffer reset, so the next
        // sheet starts empty.
        bottomSheetDialog.setOnDismissListener(dialog -> {
            btn_seePassword.setImageResource(R.drawable.open_eye);
            textView_PIN.setText("");
            numberBuilder.setLength(0);
        });

    }

    /**
     * Reads TrueTime off the main thread; any exception during the read yields null, and
     * onPostExecute then shows an error toast instead of purchasing.
     */
    private class FetchTrueTimeTask extends AsyncTask<Void, Void, Long> {
        @Override
        protected Long doInBackground(Void... params) {
            try {
                Date trueTime = TrueTime.now();
                return trueTime.getTime();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Long timestamp) {
            // Only a real timestamp starts the purchase; null dismisses the processing dialog
            // through showToast.
            if (timestamp != null) {
                processing_purchase(timestamp);
            } else {
                showToast("Network timeout or error occurred");
            }
        }
    }

    /**
     * Also dismisses the shared dialog so the processing animation does not stay on screen.
     */
    private void showToast(String message) {
        xDialog.dismiss();
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Uses the network time for the activation key and the end time, serializes the investment,
     * and writes it under the user's Investment node keyed by activation ms and under the admin
     * Investment node keyed by "<activation>_<uid>".
     */
    private void processing_purchase(Long timestamp) {
        // Activation is 6 h after the network time; 21,600,000 ms fits in int before being added
        // to the long timestamp.
        long activation_time = timestamp + 6 * 60 * 60 * 1000;
        long end_time = activation_time + ((final_period+1)*30L*24*60*60*1000);
        // Profit is rounded to two places through df before storing, and the term is stored as a
        // month count, final_period + 1.
        String obj = InvestmentDataModel.DataModelToString(0, final_amount, end_time, Double.parseDouble(df.format(profit_amount)),final_period+1,investmentPackageDataModels.get(index).getTitle(),final_percentage,activation_time,false);
        FirebaseDatabase firebaseDatabase = FirebaseDatabase.getInstance(getString(R.string.firebase_url));
        // The wallet is charged only after the user record write succeeds; the activation time is
        // passed on so a failed charge can delete both records.
        firebaseDatabase.getReference("User").child(FirebaseAuth.getInstance().getCurrentUser().getUid()).child("Transaction").child("Investment").child(String.valueOf(activation_time)).setValue(obj).addOnCompleteListener(task -> {
            if(task.isSuccessful()){
                update_balance(activation_time);
                et_Amount.clearFocus();
            }
        });

        // The admin copy is written without waiting for the user record or the charge.
        firebaseDatabase.getReference("Admin").child("Investment").child(activation_time + "_" + FirebaseAuth.getInstance().getCurrentUser().getUid()).setValue(obj);

    }

    /**
     * Enqueues one NotificationWorker run six hours from now, the same delay as the investment's
     * activation.
     */
    private void scheduleNotification() {
        OneTimeWorkRequest notificationWork =
                new OneTimeWorkRequest.Builder(NotificationWorker.class)
                        .setInitialDelay(6, TimeUnit.HOURS)
                        .build();
        WorkManager.getInstance(this).enqueue(notificationWork);
        Log.d("Alarm set after 2minutes", "Alarm set after 2 minutes");
    }





    /**
     * Atomically moves final_amount from currentBalance to freezeBalance, rounding each to two
     * decimals, and aborts when currentBalance is below the amount. On abort or error both
     * investment records are removed and a failure dialog shows; on commit the referral, log and
     * notification steps run.
     */
    private void update_balance(long activation_time) {
        FirebaseDatabase firebaseDatabase = FirebaseDatabase.getInstance(getString(R.string.firebase_url));
        firebaseDatabase.getReference("User").child(FirebaseAuth.getInstance().getCurrentUser().getUid()).child("Wallet").runTransaction(new Transaction.Handler() {
            @NonNull
            @Override
            public Transaction.Result doTransaction(@NonNull MutableData currentData) {
                // The handler can run more than once with newer wallet data, so the balance check
                // is repeated on each run.
                UserBalanceModel ubm = currentData.getValue(UserBalanceModel.class);
                // For example, currentBalance 450.00 with final_amount 500 aborts; 1200.00 becomes
                // 700.00, and 500 is added to freezeBalance.
                if(ubm != null && ubm.getCurrentBalance() < final_amount){
                    return Transaction.abort();
                }
                if(ubm != null){
                    ubm.setCurrentBalance(Double.parseDouble(df.format(ubm.getCurrentBalance() - final_amount)));
                    ubm.setFreezeBalance(Double.parseDouble(df.format(ubm.getFreezeBalance() + final_amount)));
                }
                currentData.setValue(ubm);
                return Transaction.success(currentData);
            }

            @Override
            public void onComplete(@Nullable DatabaseError error, boolean committed, @Nullable DataSnapshot currentData) {
                if(error != null || !committed){
                    //the package is not paid for, so it is not kept
                    firebaseDatabase.getReference("User").child(FirebaseAuth.getInstance().getCurrentUser().getUid()).child("Transaction").child("Investment").child(String.valueOf(activation_time)).removeValue();
                    firebaseDatabase.getReference("Admin").child("Investment").child(activation_time + "_" + FirebaseAuth.getInstance().getCurrentUser().getUid()).removeValue();
                    // The shared xDialog is reconfigured as the failure dialog, replacing the
                    // processing animation it was showing.
                    xDialog.alertTypeError(PackagePurchaseActivity.this,"warning_anim.json","Purchase Failed!","Please check your balance and try again!","OK",100,100);
                    return;
                }
                //check for referral
                check_for_referral();
                // After check_for_referral starts, a user log entry keyed by the current millis
                // records the amount with two decimals; 500 gives "Invested_500.00_USDT".
                DatabaseReference db = FirebaseDatabase.getInstance(getString(R.string.firebase_url)).getReference("User").child(FirebaseAuth.getInstance().getCurrentUser().getUid()).child("Transaction").child("Log").child(String.valueOf(System.currentTimeMillis()));
                String amount = df.format(final_amount);
                if(amount.startsWith(".")) amount = "00" + amount;
                db.setValue("Invested_"+amount+"_USDT");

                //Schedule a notification for the investment
                scheduleNotification();

            }
        });
    }

    /**
     * Reads the buyer's profile, switches xDialog to success, and when Referred_By is not
     * "Default" resolves that code to the referrer's uid through Admin/Query/Ref_List.
     */
    private void check_for_referral() {
        FirebaseDatabase firebaseDatabase = FirebaseDatabase.getInstance(getString(R.string.firebase_url));
        DatabaseReference reference = firebaseDatabase.getReference("User").child(FirebaseAuth.getInstance().getCurrentUser().getUid()).child("Profile");
        reference.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                UserProfileDataModel updm = snapshot.getValue(UserProfileDataModel.class);
                // Success is shown as soon as the profile read returns, whatever the referral
                // outcome.
                xDialog.alertTypeSuccess(PackagePurchaseActivity.this,"success_tick_anim.json","Successful!","Check Dashboard","OK",100,100);
                if(!Objects.equals(updm.getReferred_By(), "Default")){
                    firebaseDatabase.getReference("Admin").child("Query").child("Ref_List").child(updm.getReferred_By()).addListenerForSingleValueEvent(new ValueEventListener() {
                        @Override
                        public void onDataChange(@NonNull DataSnapshot snapshot) {
                            String secondUserID = snapshot.getValue(String.class);
                            DatabaseReference secondUserRef = firebaseDatabase.getReference("User").child(secondUserID);
                            // The referrer's valid_Referral entry for this buyer holds the total
                            // commission earned from this buyer so far.
                            secondUserRef.child("Historical_Data").child("Referral_Data").child("valid_Referral").child(updm.getUID()).addListenerForSingleValueEvent(new ValueEventListener() {
                                @Override
                                public void onDataChange(@NonNull DataSnapshot snapshot) {
                                    // For an existing entry, 0.5% of the amount is added; an
                                    // amount of 1000 adds 5.00 to the stored total.
                                    if(snapshot.exists()){
                                        Double commission = snapshot.getValue(Double.class);
                                        commission = commission + 0.005 * final_amount;
                                        secondUserRef.child("Historical_Data").child("Referral_Data").child("valid_Referral").child(updm.getUID()).setValue(Double.parseDouble(df.format(commission)));
                                        // The same increment goes to the referrer's
                                        // totalEarnedCommission and to the notification.
                                        update_user2_balance((0.005 * final_amount),secondUserRef);
                                        send_notifications(secondUserID,df.format(0.005 * final_amount));
                                    }else{
                                        secondUserRef.child("Historical_Data").child("Referral_Data").child("valid_Referral").child(updm.getUID()).setValue(Double.parseDouble(df.format(0.005 * final_amount + 5)));
                                        update_user2_balance( 0.005 * final_amount + 5,secondUserRef);
                                        send_notifications(secondUserID,df.format(0.005 * final_amount + 5));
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
            public void onCancelled(DatabaseError error) {

            }
        });
    }

    /**
     * Adds the commission to totalEarnedCommission in the given user's wallet inside a
     * transaction, rounded to two places. No check aborts it, and the completion result is
     * ignored.
     */
    private void update_user2_balance(double commission, DatabaseReference secondUserRef) {
        secondUserRef.child("Wallet").runTransaction(new Transaction.Handler() {
            @NonNull
            @Override
            public Transaction.Result doTransaction(@NonNull MutableData currentData) {
                UserBalanceModel ubm = currentData.getValue(UserBalanceModel.class);
                if(ubm != null){
                    ubm.setTotalEarnedCommission(Double.parseDouble(df.format(ubm.getTotalEarnedCommission() + commission)));
                }
                currentData.setValue(ubm);
                return Transaction.success(currentData);
            }

            @Override
            public void onComplete(@Nullable DatabaseError error, boolean committed, @Nullable DataSnapshot currentData) {

            }
        });
    }



    /**
     * Removes the live balance listener so it stops firing into this destroyed activity's views;
     * balance_ref and balance_listener are set together, so checking one is enough.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(balance_listener != null) balance_ref.removeEventListener(balance_listener);
    }

    /**
     * Hides the soft keyboard for the window that holds the given view.
     */
    private void hide_keyboard(View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * One-time read of KYC_status into kyc_value; the long-press handler requires the value 1.
     */
    private void get_kyc_status() {
        FirebaseDatabase firebaseDatabase = FirebaseDatabase.getInstance(getString(R.string.firebase_url));
        DatabaseReference db = firebaseDatabase.getReference("User").child(FirebaseAuth.getInstance().getCurrentUser().getUid()).child("Profile").child("KYC_status");
        db.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                if(snapshot.exists()){
                    kyc_value = snapshot.getValue(Integer.class);
                }
            }
            @Override
            public void onCancelled(DatabaseError error) {

            }
        });

    }

    /**
     * For the referrer, logs the commission, stores an in-app notification, sets the notification
     * status to true, then sends a push message to the stored FCM token on a background thread.
     */
    private void send_notifications(String userid, String referralCommissionAmount) {
        // Prefixes "00" when the formatted amount begins with the decimal point.
        if(referralCommissionAmount.startsWith(".")) referralCommissionAmount = "00" + referralCommissionAmount;
        FirebaseDatabase rootDatabase = FirebaseDatabase.getInstance(getString(R.string.firebase_url));

        // The amount is parsed back to a double, so "10.00" is logged as "Commission_10.0_USDT".
        create_Log(Double.parseDouble(referralCommissionAmount),System.currentTimeMillis(),"Commission",userid);

        String subject = "\uD83D\uDCE3 Congratulations! You've Earned $" + referralCommissionAmount + " Referral Bonus!";
        String body = "Great news! You've received a $" + referralCommissionAmount + " as referral commission. Keep sharing the love and earn more.";

        // The entry is stored as subject, body and false joined with underscores, keyed by the
        // current millis.
        rootDatabase.getReference("User").child(userid).child("Notification").child("all_naughty").child(String.valueOf(System.currentTimeMillis())).setValue(subject + "_" + body+"_"+false);
        // The status flag is set to true on every commission.
        rootDatabase.getReference("User").child(userid).child("Notification").child("status").setValue(true);

        DatabaseReference db = rootDatabase.getReference("User").child(userid).child("Profile").child("FCM_token");
        db.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                if(snapshot.exists()){
                    String fmc_token = snapshot.getValue(String.class);
                    // Token retrieval and sending do blocking network I/O, so they run on a
                    // one-thread executor; shutdown after submit lets the queued task finish and
                    // then releases the thread.
                    ExecutorService executorService = Executors.newSingleThreadExecutor();
                    executorService.submit(() -> {
                        try {
                            String accessToken = getAccessToken();
                            Utility.sendNotification(fmc_token,subject,body,accessToken);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    });
                    executorService.shutdown();

                }
            }
            @Override
            public void onCancelled(DatabaseError error) {

            }
        });

    }

    /**
     * Loads service-account credentials bundled in the app assets, scopes them, refreshes them if
     * expired, and returns the bearer token value used for the push request. An IOException
     * propagates to the caller, which prints it.
     */
    private String getAccessToken() throws IOException {
        InputStream serviceAccount = getApplicationContext().getAssets().open("minex-hash-secret.json");
        GoogleCredentials googleCredentials = GoogleCredentials.fromStream(serviceAccount)
                .createScoped(List.of("https://www.googleapis.com/auth/cloud-platform"));
        // The stream is closed once the credentials are parsed, before the refresh.
        serviceAccount.close();
        googleCredentials.refreshIfExpired();
        return googleCredentials.getAccessToken().getTokenValue();
    }


    /**
     * Writes "<category>_<amount>_USDT" to the given user's transaction log under key id; the
     * amount appears in a double's string form.
     */
    private void create_Log(double amount, long id, String category, String uID) {
        FirebaseDatabase rootDatabase = FirebaseDatabase.getInstance(getString(R.string.firebase_url));
        DatabaseReference db = rootDatabase.getReference("User").child(uID).child("Transaction").child("Log").child(String.valueOf(id));
        db.setValue(category + "_"+amount+"_USDT");
    }

}
