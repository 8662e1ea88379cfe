/*
 * Shows the signed-in user's wallet balances and the four newest transaction log entries from the
 * Realtime Database, and offers two bottom-sheet actions that move funds inside the user's Wallet
 * node with database transactions. onCreateView binds the views and uses the shared handler to
 * schedule balance loading at 1.5 s and log loading at 3 s. It also starts a one-shot read of
 * mining records that sets has_completed_mining, which the commission transfer checks. The balance
 * text views also serve as state, because both dialogs parse them back to check entered amounts.
 * onDestroyView drops pending handler work and removes the three live listeners.
 */
package com.altevio.minexhash.MainFragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.borutsky.neumorphism.NeumorphicFrameLayout;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.MutableData;
import com.google.firebase.database.Query;
import com.google.firebase.database.Transaction;
import com.google.firebase.database.ValueEventListener;
import com.altevio.minexhash.Adapter.LogAdapter;
import com.altevio.minexhash.CustomClass.CustomAlertDialog;
import com.altevio.minexhash.DataModel.MiningDataModel;
import com.altevio.minexhash.DataModel.MiningInfoModel;
import com.altevio.minexhash.DataModel.UserBalanceModel;
import com.altevio.minexhash.LessImportant.AllTransactionHistory;
import com.altevio.minexhash.R;
import com.altevio.minexhash.Transaction.DepositActivity;
import com.altevio.minexhash.Transaction.WithdrawActivity;
import com.altevio.minexhash.databinding.FragmentWalletBinding;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import soup.neumorphism.NeumorphButton;

public class WalletFragment extends Fragment {

    private FragmentWalletBinding binding;
    RecyclerView recyclerView;
    LottieAnimationView lottieAnimationView;
    NeumorphButton btn_deposit, btn_withdraw;
    ShimmerFrameLayout shimmer_total_balance , shimmer_locked_balance ,shimmer_available_balance, shimmer_commission_balance, shimmer_xorb_balance;
    TextView tv_total_balance, tv_locked_balance, tv_available_balance , tv_commission_balance , tv_view_more_history , tv_xorb_balance , tv_xorbbalance_in_USDT;
    LinearLayoutCompat layout_available_xorb_in_usdt;
    NeumorphicFrameLayout btn_transferCommission , btn_convertXorb;
    /**
     * Starts at 0.01 and is replaced by the admin token price on every admin snapshot. The wallet
     * listener, the convert dialog and the conversion transaction each read the value it holds at
     * the moment they run.
     */
    Double Xorb_Price = 0.01;
    // US symbols, because the formatted texts are parsed back with Double.parseDouble.
    DecimalFormat df = new DecimalFormat("00.00", DecimalFormatSymbols.getInstance(Locale.US));
    /**
     * The pattern pads to at least two integer digits, so 5.5 formats as "05.5000".
     * Double.parseDouble still reads that back as 5.5, which the balance conversion relies on.
     */
    DecimalFormat df_4 = new DecimalFormat("00.0000", DecimalFormatSymbols.getInstance(Locale.US));
    /**
     * Stays false until the asynchronous read in check_cloud_mining_contract finds a record whose
     * status is true. A transfer confirmed before that read returns sees false.
     */
    boolean has_completed_mining = false;
    // Kept so that onDestroyView can cancel the delayed work and remove the listeners.
    private final Handler handler = new Handler();
    /**
     * The references are assigned in load_all_data and transaction_log, just before their
     * listeners. A non-null listener therefore always comes with a non-null reference in
     * onDestroyView.
     */
    DatabaseReference adminRef, walletRef;
    Query last_four;
    ValueEventListener adminListener, walletListener, logListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The binding supplies only the root view, and every child is looked up through
        // findViewById in all_resource.
        binding = FragmentWalletBinding.inflate(inflater, container, false);
        View root = binding.getRoot();

        all_resource(root);    // initialize all componet
        // The no-argument Handler is bound to the thread running onCreateView, the main thread, so
        // the delayed loads and their UI updates run there.
        handler.postDelayed(this::load_all_data, 1500);
        // Runs at once rather than delayed, so the mining flag usually arrives before the user can
        // open the transfer dialog.
        check_cloud_mining_contract();

        // The loading animation stays until the log listener gets data, or is swapped for the
        // no-data animation when the log is empty.
        lottieAnimationView.setVisibility(View.VISIBLE);
        lottieAnimationView.setAnimation("loading_anim.json");
        lottieAnimationView.playAnimation();
        handler.postDelayed(this::transaction_log,3000);

        // Must follow all_resource, because the click wiring uses tv_view_more_history and the two
        // neumorphic buttons that it looks up.
        button_action(root);

        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A null token removes every pending runnable, including the delayed loads and the
        // 2-second posts that start a conversion or transfer. A confirm tapped under 2 s before
        // the view is destroyed therefore never reaches the database.
        handler.removeCallbacksAndMessages(null);
        if (adminListener != null) adminRef.removeEventListener(adminListener);
        if (walletListener != null) walletRef.removeEventListener(walletListener);
        if (logListener != null) last_four.removeEventListener(logListener);
    }

    private void load_all_data() {

        // Both the user branch and the admin branch come from the same database instance, named by
        // the firebase_url string resource.
        FirebaseDatabase database = FirebaseDatabase.getInstance(getString(R.string.firebase_url));
        DatabaseReference mainRef = database.getReference("User").child(FirebaseAuth.getInstance().getCurrentUser().getUid());
        adminRef = database.getReference("Admin").child("Mining");
        walletRef = mainRef.child("Wallet");

        // Each admin snapshot with data updates the price and registers the wallet listener
        // afresh, and that listener delivers the current wallet value at once. The USDT figure is
        // thus recomputed whenever the price changes. If the admin node is absent, the wallet is
        // never read and the shimmers keep running.
        adminListener = adminRef.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {

                if (snapshot.exists()){
                    MiningInfoModel dataModel = snapshot.getValue(MiningInfoModel.class);
                    Xorb_Price = dataModel.getTokenPrice();

                    // A change of the token price replaces the wallet listener, it doesn't add one.
                    if (walletListener != null) walletRef.removeEventListener(walletListener);
                    walletListener = walletRef.addValueEventListener(new ValueEventListener() {
                        @Override
                        public void onDataChange(@NonNull DataSnapshot snapshot) {

                            if (snapshot.exists()){
                                UserBalanceModel ubm = snapshot.getValue(UserBalanceModel.class);
                                // These three are set unformatted with String.valueOf because the
                                // dialogs parse them back into doubles.
                                tv_locked_balance.setText(String.valueOf(ubm.getFreezeBalance()));
                                tv_available_balance.setText(String.valueOf(ubm.getCurrentBalance()));
                                tv_commission_balance.setText(String.valueOf(ubm.getTotalEarnedCommission()));
                                // Sums available, locked and commission balances, for example 10 +
                                // 5 + 2.5 = 17.5, shown as "17.50 USDT".
                                tv_total_balance.setText(df.format(ubm.getCurrentBalance() + ubm.getFreezeBalance() + ubm.getTotalEarnedCommission())+" USDT");

                                tv_xorb_balance.setText(df_4.format(ubm.getXorbBalance()));
                                // Uses the text just written, so the product is based on the
                                // four-decimal balance. For example, 1500 tokens at price 0.02
                                // gives "01500.0000" → 1500 × 0.02 = 30, shown as "30.00".
                                tv_xorbbalance_in_USDT.setText(df.format(Double.parseDouble(tv_xorb_balance.getText().toString()) * Xorb_Price ));

                                // Each shimmer placeholder is stopped and hidden and its value
                                // shown. This repeats on every update, but only the first changes
                                // anything visible.
                                shimmer_total_balance.stopShimmer();
                                shimmer_total_balance.setVisibility(View.GONE);
                                tv_total_balance.setVisibility(View.VISIBLE);

                                shimmer_locked_balance.stopShimmer();
                                shimmer_locked_balance.setVisibility(View.GONE);
                                tv_locked_balance.setVisibility(View.VISIBLE);

                                shimmer_available_balance.stopShimmer();
                                shimmer_available_balance.setVisibility(View.GONE);
                                tv_available_balance.setVisibility(View.VISIBLE);

                                shimmer_commission_balance.stopShimmer();
                                shimmer_commission_balance.setVisibility(View.GONE);
                                tv_commission_balance.setVisibility(View.VISIBLE);

                                shimmer_xorb_balance.stopShimmer();
                                shimmer_xorb_balance.setVisibility(View.GONE);
                                tv_xorb_balance.setVisibility(View.VISIBLE);
                                layout_available_xorb_in_usdt.setVisibility(View.VISIBLE);

                            }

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

    private void transaction_log() {

        // The adapter holds the same list object that the listener refills in place, so
        // notifyDataSetChanged is enough to redraw.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        List<String> dataModel = new ArrayList<>();
        LogAdapter adapter = new LogAdapter(dataModel);
        recyclerView.setAdapter(adapter);

        FirebaseDatabase database = FirebaseDatabase.getInstance(getString(R.string.firebase_url));
        DatabaseReference pay_log_ref = database.getReference("User").child(FirebaseAuth.getInstance().getCurrentUser().getUid()).child("Transaction").child("Log");

        // orderByKey with limitToLast(4) returns the four children with the highest keys, in
        // ascending key order.
        last_four = pay_log_ref.orderByKey().limitToLast(4);
        logListener = last_four.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {

                if (snapshot.exists()){
                    lottieAnimationView.setVisibility(View.GONE);
                    lottieAnimationView.cancelAnimation();

                    // Each snapshot carries the whole window of up to four entries, so the list is
                    // rebuilt rather than appended to.
                    dataModel.clear();
                    for (DataSnapshot snap : snapshot.getChildren()){
                        String obj = snap.getValue(String.class);
                        // The child key travels inside the row string after an underscore, for
                        // example value "abc" with key "k1" becomes "abc_k1".
                        obj += "_"+snap.getKey();
                        dataModel.add(obj);
                    }
                    // Reversing puts the highest key at the top of the list.
                    Collections.reverse(dataModel);
                    adapter.notifyDataSetChanged();
                }

                else {
                    // With no log entries the animation stays visible and switches to the no-data
                    // asset.
                    lottieAnimationView.setAnimation("no_data.json");
                    lottieAnimationView.playAnimation();
                }

            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });

    }

    /**
     * All view fields are filled here, and every later callback and dialog depends on them being
     * set.
     */
    private void all_resource(View root) {

        recyclerView = root.findViewById(R.id.recyclerView);
        lottieAnimationView = root.findViewById(R.id.lottieAnimationView);
        btn_deposit = root.findViewById(R.id.btn_deposit);
        btn_withdraw = root.findViewById(R.id.btn_withdraw);
        shimmer_total_balance = root.findViewById(R.id.shimmer_total_balance);
        shimmer_locked_balance = root.findViewById(R.id.shimmer_locked_balance);
        shimmer_available_balance = root.findViewById(R.id.shimmer_available_balance);
        shimmer_commission_balance=root.findViewById(R.id.shimmer_commission_balance);
        shimmer_xorb_balance = root.findViewById(R.id.shimmer_xorb_balance);
        tv_total_balance = root.findViewById(R.id.tv_total_balance);
        tv_locked_balance = root.findViewById(R.id.tv_locked_balance);
        tv_available_balance = root.findViewById(R.id.tv_available_balance);
        tv_commission_balance=root.findViewById(R.id.tv_commission_balance);
        tv_xorb_balance = root.findViewById(R.id.tv_xorb_balance);
        tv_xorbbalance_in_USDT = root.findViewById(R.id.tv_xorbbalance_in_USDT);
        layout_available_xorb_in_usdt = root.findViewById(R.id.layout_available_xorb_in_usdt);
        tv_view_more_history = root.findViewById(R.id.tv_view_more_history);
        btn_transferCommission=root.findViewById(R.id.btn_transferCommission);
        btn_convertXorb=root.findViewById(R.id.btn_convertXorb);

    }

    private void button_action(View root) {

        btn_deposit = root.findViewById(R.id.btn_deposit);
        btn_deposit.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), DepositActivity.class);
            startActivity(intent);
        });

        btn_withdraw = root.findViewById(R.id.btn_withdraw);
        btn_withdraw.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), WithdrawActivity.class);
            startActivity(intent);
        });

        // The three navigation targets are started with plain intents that carry no extras.
        tv_view_more_history.setOnClickListener(view -> {
            Intent intent = new Intent(getContext(), AllTransactionHistory.class);
            startActivity(intent);
        });

        btn_transferCommission.setOnClickListener(v->{
            show_transfer_commission_dialog();
        });

        btn_convertXorb.setOnClickListener(v->{
            show_convert_xorb_dialog();
        });

    }

    private void show_convert_xorb_dialog() {

        // Inflated without a parent because the bottom sheet supplies the container when
        // setContentView is called.
        View bottomSheetView = LayoutInflater.from(getContext()).inflate(R.layout.bottom_sheet_convert_xorb,null);
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(getContext() , R.style.TransparentBottomSheetDialog);
        bottomSheetDialog.setContentView(bottomSheetView);
        bottomSheetDialog.show();

        TextView current_XorbBalance = bottomSheetDialog.findViewById(R.id.current_Xorb);
        TextInputEditText convert_amount = bottomSheetDialog.findViewById(R.id.et_amount);
        Button btn_cancel = bottomSheetDialog.findViewById(R.id.cancel_btn);
        Button btn_confirm = bottomSheetDialog.findViewById(R.id.confirm_btn);
        TextView current_xorb_price = bottomSheetDialog.findViewById(R.id.current_price);

        // The shown balance is whatever the wallet listener last wrote, not a fresh read, so the
        // real check happens inside the transaction.
        current_XorbBalance.setText(tv_xorb_balance.getText().toString()+" Xorb");
        current_xorb_price.setText(Xorb_Price+" USDT");

        btn_cancel.setOnClickListener(v -> bottomSheetDialog.cancel());

        btn_confirm.setOnClickListener(v -> {
            String convertAmount = convert_amount.getText().toString();
            // Checks run in order: empty input, then a 1000 minimum, then the displayed balance.
            // Each failure leaves the sheet open with an error on the field.
            if(convertAmount.isEmpty()){
                convert_amount.setError("Please Enter Valid Amount");
            }else {

                double d_convertAmount = Double.parseDouble(convertAmount);

                if(d_convertAmount < 1000){
                    convert_amount.setError("Minimum Amount 1000 Xorb");
                }else {

                    // Empty until the balance has loaded; then nothing can be converted yet.
                    double Xorb_balance = tv_xorb_balance.getText().length() == 0 ? 0 : Double.parseDouble(tv_xorb_balance.getText().toString());

                    // An amount equal to the displayed balance passes, matching the transaction's
                    // strict less-than abort.
                    if(d_convertAmount > Xorb_balance){
                        convert_amount.setError("Insufficient Balance");
                    }else {

                        // The sheet closes and a loading dialog is shown, and the transaction
                        // starts 2 s later on the same handler.
                        bottomSheetDialog.cancel();

                        CustomAlertDialog pDialog = new CustomAlertDialog(getContext());
                        pDialog.just_loading(getContext(), "loading1_anim.json", 70, 70);
                        pDialog.show();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {

                                FirebaseDatabase database = FirebaseDatabase.getInstance(getString(R.string.firebase_url));
                                // This local reference shadows the field, so its transaction is
                                // unaffected by the listener bookkeeping.
                                DatabaseReference walletRef = database.getReference("User").child(FirebaseAuth.getInstance().getCurrentUser().getUid()).child("Wallet");

                                // The SDK may call doTransaction more than once, first with
                                // locally cached data and then again with the server value if the
                                // two differ. The handler must therefore compute only from
                                // currentData.
                                walletRef.runTransaction(new Transaction.Handler() {
                                    @Override
                                    public Transaction.Result doTransaction(MutableData currentData) {

                                        UserBalanceModel ubm = currentData.getValue(UserBalanceModel.class);
                                        // Re-checks against the value being committed, because the
                                        // balance may have changed since the dialog read its text
                                        // view. An abort arrives in onComplete with committed
                                        // false.
                                        if(ubm!=null && ubm.getXorbBalance() < d_convertAmount){
                                            return Transaction.abort();
                                        }
                                        // When nothing is cached, ubm is null and the null is
                                        // written back unchanged. The SDK then retries with the
                                        // server value if it differs.
                                        if(ubm!=null){
                                            ubm.setXorbBalance( ubm.getXorbBalance() - d_convertAmount);
                                            // Only the USDT side is rounded to two decimals. For
                                            // example, 1000 tokens at 0.01 add 10, so 5.5 + 10 =
                                            // 15.5 → "15.50" → 15.5.
                                            ubm.setCurrentBalance(Double.parseDouble(df.format(ubm.getCurrentBalance() + (Xorb_Price * d_convertAmount))));
                                        }
                                        currentData.setValue(ubm);
                                        return Transaction.success(currentData);
                                    }

                                    @Override
                                    public void onComplete(DatabaseError error, boolean committed, DataSnapshot currentData) {

                                        // An abort and a database error lead to the same message.
                                        // The loading dialog instance is reused to show the
                                        // result.
                                        if (error != null || !committed) {
                                            pDialog.alertTypeError(getContext(), "error_anim.json", "Error!", "Conversion failed, please try again!", "OK", 100, 100);
                                            return;
                                        }
                                        pDialog.alertTypeSuccess(getContext(), "success_tick_anim.json", "Converted!", "OK", 100, 100);

                                    }
                                });


                            }
                        } ,2000);

                    }
                }

            }

        });

    }

    private void show_transfer_commission_dialog() {

        View bottomSheetView = LayoutInflater.from(getContext()).inflate(R.layout.bottom_sheet_transfer_commission,null);
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(getContext() , R.style.TransparentBottomSheetDialog);
        bottomSheetDialog.setContentView(bottomSheetView);
        bottomSheetDialog.show();

        TextView current_commission = bottomSheetDialog.findViewById(R.id.current_commision);
        TextInputEditText transfer_amount = bottomSheetDialog.findViewById(R.id.et_amount);
        Button btn_cancel = bottomSheetDialog.findViewById(R.id.cancel_btn);
        Button btn_confirm = bottomSheetDialog.findViewById(R.id.confirm_btn);

        current_commission.setText(tv_commission_balance.getText().toString()+" USDT");

        btn_cancel.setOnClickListener(v -> bottomSheetDialog.cancel());

        btn_confirm.setOnClickListener(v -> {

            // Depends on the flag from check_cloud_mining_contract. If that read found no
            // completed contract, or had not finished, every transfer is refused here.
            if(!has_completed_mining){
                CustomAlertDialog pDialog = new CustomAlertDialog(getContext());
                pDialog.alertTypeError(getContext() , "error_anim.json" , "Error!" , "You need to complete minimum 1 Cloud Mining contract!" ,"OK" ,100, 100);
                pDialog.show();

            }else {

                String transferAmount = transfer_amount.getText().toString();
                if(transferAmount.isEmpty()){
                    transfer_amount.setError("Please Enter Valid Amount");
                }else {

                    // Checks follow the same order as the conversion: empty input, then a 100
                    // minimum, then the commission text.
                    double d_transferAmount = Double.parseDouble(transferAmount);

                    if(d_transferAmount < 100){
                        transfer_amount.setError("Minimum Amount 100 USDT");
                    }else {

                        // Both are empty until the balances have loaded.
                        double available_balance = tv_available_balance.getText().length() == 0 ? 0 : Double.parseDouble(tv_available_balance.getText().toString());
                        double commission_balance = tv_commission_balance.getText().length() == 0 ? 0 : Double.parseDouble(tv_commission_balance.getText().toString());

                        // Only the commission balance limits the amount. Equality passes, matching
                        // the transaction's strict less-than abort.
                        if(d_transferAmount > commission_balance ){
                            transfer_amount.setError("Insufficient Balance");
                        }else {

                            bottomSheetDialog.cancel();

                            CustomAlertDialog pDialog = new CustomAlertDialog(getContext());
                            pDialog.just_loading(getContext(), "loading1_anim.json", 70, 70);
                            pDialog.show();
                            handler.postDelayed(() -> {

                                FirebaseDatabase database = FirebaseDatabase.getInstance(getString(R.string.firebase_url));
                                DatabaseReference walletRef = database.getReference("User").child(FirebaseAuth.getInstance().getCurrentUser().getUid()).child("Wallet");

                                walletRef.runTransaction(new Transaction.Handler() {
                                    @Override
                                    public Transaction.Result doTransaction(MutableData currentData) {

                                        UserBalanceModel ubm = currentData.getValue(UserBalanceModel.class);
                                        // Re-checks the commission being committed and aborts if
                                        // it has fallen below the amount since the dialog opened.
                                        if(ubm!=null && ubm.getTotalEarnedCommission() < d_transferAmount){
                                            return Transaction.abort();
                                        }
                                        if(ubm!=null){
                                            // Both sides are rounded to two decimals. For example,
                                            // commission 250.5 − 100 = 150.5 and available 20 +
                                            // 100 = 120.
                                            ubm.setTotalEarnedCommission(Double.parseDouble(df.format(ubm.getTotalEarnedCommission() - d_transferAmount)));
                                            ubm.setCurrentBalance(Double.parseDouble(df.format(ubm.getCurrentBalance() + d_transferAmount)));
                                        }
                                        currentData.setValue(ubm);
                                        return Transaction.success(currentData);
                                    }

                                    @Override
                                    public void onComplete(DatabaseError error, boolean committed, DataSnapshot currentData) {

                                        // The same error dialog covers both an abort and a failed
                                        // write.
                                        if (error != null || !committed) {
                                            pDialog.alertTypeError(getContext(), "error_anim.json", "Error!", "Transfer failed, please try again!", "OK", 100, 100);
                                            return;
                                        }
                                        pDialog.alertTypeSuccess(getContext(), "success_tick_anim.json", "Transferred!", "OK", 100, 100);

                                    }
                                });


                            } ,2000);


                        }
                    }


                }
            }


        });

    }

    private void check_cloud_mining_contract() {

        FirebaseDatabase database = FirebaseDatabase.getInstance(getString(R.string.firebase_url));
        // Each child under Transaction/Mining is a string that MiningDataModel parses.
        DatabaseReference miningRef = database.getReference("User").child(FirebaseAuth.getInstance().getCurrentUser().getUid()).child("Transaction").child("Mining");

        // A single read, not a live listener, so a contract completed while this view is open is
        // not seen until the view is created again.
        miningRef.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {

                if (snapshot.exists()){

                    for (DataSnapshot snap : snapshot.getChildren()){
                        String obj = snap.getValue(String.class);
                        MiningDataModel mdm = new MiningDataModel(obj);
                       // The first record with a true status sets the flag and ends the loop. With
                       // no records, or none true, the flag stays false.
                       if(mdm.getStatus()){
                           has_completed_mining = true;
                           break;
                       }
                    }

                }

            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });


    }

}
