/*
 * Fills a dashboard with the user's investment and mining figures from two live Firebase
 * listeners, one on the Investment node and one on the Mining node, each rewriting its views
 * whenever that data changes. The investment listener sums every entry's amount and actual return
 * and shows the last ongoing entry in snapshot order, or, failing that, the last completed one.
 * The mining listener sums the hash rate and hourly reward of machines still running, and a 2 s
 * handler loop reads that shared Hash_rate to show a randomly varied live rate. onCreateView binds
 * the views before attaching the listeners and starting the loop, and onDestroyView detaches all
 * three.
 */
package com.altevio.minexhash.MainFragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.altevio.minexhash.DataModel.InvestmentDataModel;
import com.altevio.minexhash.DataModel.MiningDataModel;
import com.altevio.minexhash.Investment.InvestmentHistoryActivity;
import com.altevio.minexhash.Mining.MiningHistory;
import com.altevio.minexhash.R;
import com.altevio.minexhash.Utility;
import com.altevio.minexhash.databinding.FragmentDashboardBinding;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import soup.neumorphism.NeumorphCardView;

public class DashboardFragment extends Fragment {


    //region Resource Initialization
    FragmentDashboardBinding binding;
    TextView tv_package_name, tv_investment_status, tv_invest_amount, tv_startTimestamp, tv_endTimestamp
            , tv_total_investment, tv_total_earn, tv_changed_hashRate, tv_currentHashrate, tv_return_percent, tv_per_hour_xor, tv_max_or_actual_amount, tv_running_machine, tv_period;
    NeumorphCardView investment_dashboard, mining_dashBoard;
    ImageView hashRate_indicator;
    //endregion


    //region  Variable Declaration
    double Hash_rate = 0.0, hourly_retrun = 0.0;
    /**
     * Sums over every Investment entry, ongoing or completed; set_value_textView shows them beside
     * whichever single entry it displays.
     */
    double total_investMent = 0.0, total_earn = 0.0;
    // Kept so that onDestroyView can remove the listeners of the Investment and Mining nodes.
    DatabaseReference investmentRef, miningRef;
    ValueEventListener investmentListener, miningListener;
    /**
     * Runs update_HashRate; onDestroyView drops all of its pending messages, which ends the loop.
     */
    private Handler handler = new Handler();

    /**
     * Reschedules itself every 2 s whether or not Hash_rate is set, until onDestroyView removes it.
     * It shows the summed hash rate with a random swing of up to about ±0.99%.
     */
    private Runnable update_HashRate = new Runnable() {
        @Override
        public void run() {
            // Hash_rate stays 0.0 until the Mining listener finds a running machine, and while it
            // is 0 the views keep what the listener wrote.
            if (Hash_rate != 0.0) {
                String final_changeHashRate = "";

                // Random fluctuation between -0.99% and +0.99%
                Random random = new Random();
                // nextDouble is in [0, 1), so scaling by a width of 1.98 and shifting by -0.99
                // gives a value in [-0.99, 0.99).
                double randomNumber = (random.nextDouble() * (0.99 - (-0.99))) + (-0.99);
                // String.format here uses the default locale.
                String formattedRandomNumber = String.format("%.5f", randomNumber); // Formats the number to 5 decimal places
                // An exact 0.0 counts as a rise and gets a "+" sign.
                if (randomNumber < 0.0) {
                    hashRate_indicator.setImageResource(R.drawable.red_down);
                    final_changeHashRate = formattedRandomNumber + "%";
                } else {
                    hashRate_indicator.setImageResource(R.drawable.green_up);
                    final_changeHashRate = "+" + formattedRandomNumber + "%";
                }
                tv_changed_hashRate.setText(final_changeHashRate);
                // Turns the percentage into a fraction: with Hash_rate 10 and randomNumber 0.5,
                // the shown rate is 10 + 10 * 0.005 = 10.0500 TH/s.
                randomNumber = randomNumber / 100;
                double temp_hash_rate = Hash_rate + (Hash_rate * randomNumber);
                tv_currentHashrate.setText(df.format(temp_hash_rate) + " TH/s");
            }
            // Schedule the next update after 2 seconds
            handler.postDelayed(this, 2000);
        }
    };
    /**
     * Four fixed decimal places, so 2.5 prints as 2.5000.
     */
    private static final DecimalFormat df = new DecimalFormat("0.0000");
    //endregion


    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = FragmentDashboardBinding.inflate(inflater, container, false);
        View root = binding.getRoot();
        // Views are bound before any listener or the loop starts, since both write to them.
        all_resource(root);
        getting_data_from_database();
        button_work();
        mining_dashboard();
        // The first tick waits 2 s; by then the Mining listener may or may not have set Hash_rate.
        handler.postDelayed(update_HashRate, 2000);


        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the hash-rate loop so no later post writes to views of a destroyed layout.
        handler.removeCallbacksAndMessages(null);
        // Both references and both listeners are assigned during onCreateView, so they are set
        // whenever a view was created.
        investmentRef.removeEventListener(investmentListener);
        miningRef.removeEventListener(miningListener);
    }


    //region Button Work
    private void button_work() {
        investment_dashboard.setOnClickListener(view -> {
            Intent intent = new Intent(getContext(), InvestmentHistoryActivity.class);
            startActivity(intent);
        });
        mining_dashBoard.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), MiningHistory.class);
            startActivity(intent);
        });
    }
    //endregion

    //region  Getting Data from Database
    private void getting_data_from_database() {
        // This listener fires again on every change under Investment until onDestroyView removes
        // it. The totals are reset below so repeats don't accumulate.
        investmentRef = FirebaseDatabase.getInstance(getString(R.string.firebase_url)).getReference("User").child(FirebaseAuth.getInstance().getCurrentUser().getUid()).child("Transaction").child("Investment");
        investmentListener = investmentRef.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                if (snapshot.exists()) {

                    List<InvestmentDataModel> Ongoing_list = new ArrayList<>();
                    List<InvestmentDataModel> Completed_list = new ArrayList<>();

                    total_investMent = 0.0;
                    total_earn = 0.0;

                    for (DataSnapshot snap : snapshot.getChildren()) {
                        String temp = snap.getValue(String.class);
                        InvestmentDataModel idm = InvestmentDataModel.parseConcatenatedString(temp);
                        // The totals include every entry regardless of its end time.
                        total_investMent += idm.getAmount();
                        total_earn += idm.getActual_Return();

                        //region Separating the data set into Ongoing and Completed List

                        long currentTime = System.currentTimeMillis();
                        // Classification uses only the end time, so an entry that hasn't started
                        // yet goes into the ongoing list.
                        if (currentTime < idm.getEnd_Time()) {
                            Ongoing_list.add(idm);
                        } else {
                            //Completed Investment
                            Completed_list.add(idm);
                        }
                        //endregion
                    }
                    //region Showing the latest entry

                    if (!Ongoing_list.isEmpty()) {
                        // After reversing, index 0 is the last ongoing child in snapshot order.
                        Collections.reverse(Ongoing_list);
                        set_value_textView(Ongoing_list.get(0));
                    } else {
                        // Reached only when no entry is ongoing; index 0 is then the last
                        // completed child in snapshot order.
                        Collections.reverse(Completed_list);
                        set_value_textView(Completed_list.get(0));
                    }
                    //endregion
                }
            }

            // Errors are ignored, and the views keep their last values.
            @Override
            public void onCancelled(DatabaseError error) {

            }
        });

    }
    //endregion

    //region  Binding XML
    private void all_resource(View root) {
        tv_package_name = root.findViewById(R.id.tv_package_name);
        tv_investment_status = root.findViewById(R.id.tv_investment_status);
        tv_invest_amount = root.findViewById(R.id.tv_invest_amount);
        tv_max_or_actual_amount = root.findViewById(R.id.tv_max_or_actual_amount);
        tv_period = root.findViewById(R.id.tv_period);
        tv_return_percent = root.findViewById(R.id.tv_return_percent);
        tv_startTimestamp = root.findViewById(R.id.tv_startTimestamp);
        tv_endTimestamp = root.findViewById(R.id.tv_endTimestamp);
        tv_total_investment = root.findViewById(R.id.tv_total_investment);
        tv_total_earn = root.findViewById(R.id.tv_total_earn);
        tv_per_hour_xor = root.findViewById(R.id.tv_per_hour_xor);
        tv_changed_hashRate = root.findViewById(R.id.tv_changed_hashRate);
        tv_currentHashrate = root.findViewById(R.id.tv_currentHashrate);
        tv_running_machine = root.findViewById(R.id.tv_running_machine);

        hashRate_indicator = root.findViewById(R.id.hashRate_indicator);
        mining_dashBoard = root.findViewById(R.id.mining_dashBoard);
        investment_dashboard = root.findViewById(R.id.investment_dashboard);
    }
    //endregion

    //region Setting Value to TextView
    private void set_value_textView(InvestmentDataModel idm) {

        if (idm != null) {
            tv_package_name.setText(idm.getPackage_Name());
            long current_time = System.currentTimeMillis();
            // Status uses both times: before start it reads "Starting Soon", inside [start, end)
            // "Ongoing", and from end on "Completed". So an entry picked from the ongoing list can
            // still read "Starting Soon".
            if (current_time >= idm.getStart_Time() && current_time < idm.getEnd_Time()) {
                tv_investment_status.setText("Ongoing");
                tv_investment_status.setTextColor(getResources().getColor(R.color.blue));
            } else if (current_time < idm.getStart_Time()) {
                tv_investment_status.setText("Starting Soon");
                tv_investment_status.setTextColor(getResources().getColor(R.color.peach_red));
            } else {
                tv_investment_status.setText("Completed");
                tv_investment_status.setTextColor(getResources().getColor(R.color.green));
            }

            tv_invest_amount.setText(String.valueOf(idm.getAmount()));
            // A true status shows the actual return; otherwise the maximum return is shown.
            if (idm.isStatus())
                tv_max_or_actual_amount.setText(String.valueOf(idm.getActual_Return()));
            else
                tv_max_or_actual_amount.setText(String.valueOf(idm.getMax_Return()));
            // Months are counted as 30 days, so 3 months show "90 Days".
            tv_period.setText(idm.getMonth() * 30 + " Days");
            tv_return_percent.setText(String.valueOf(idm.getPercentage()));
            tv_startTimestamp.setText(Utility.convert_Timestamp_to_Dateformat(idm.getStart_Time()));
            tv_endTimestamp.setText(Utility.convert_Timestamp_to_Dateformat(idm.getEnd_Time()));
            // The totals were recomputed in the same listener pass just before this call.
            tv_total_investment.setText(String.valueOf(total_investMent));
            tv_total_earn.setText(String.valueOf(total_earn));
        }

    }
    //endregion

    private void mining_dashboard() {
        miningRef = FirebaseDatabase.getInstance(getString(R.string.firebase_url))
                .getReference("User")
                .child(FirebaseAuth.getInstance().getCurrentUser().getUid())
                .child("Transaction")
                .child("Mining");
        miningListener = miningRef.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                if (snapshot.exists()) {
                    // Reset on each change so the sums reflect only the current snapshot; the
                    // update loop picks up the new Hash_rate on its next tick.
                    Hash_rate = 0.0;
                    hourly_retrun = 0.0;
                    for (DataSnapshot snap : snapshot.getChildren()) {
                        String data = snap.getValue(String.class);
                        MiningDataModel mdm = new MiningDataModel(data);
                        // Only machines whose end time is still ahead are counted.
                        if (mdm.getEnd_timestamp() > System.currentTimeMillis()) {
                            Hash_rate += mdm.getHash_rate();
                            // Spreads the reward over duration * 24 hours: a reward of 48 with
                            // duration 2 adds 48 / 48 = 1 per hour.
                            hourly_retrun += (mdm.getXorb_reward() / (mdm.getDuration() * 24));
                        }
                    }

                    // When Hash_rate isn't 0, the update loop overwrites this text on its next
                    // tick with a varied value.
                    tv_currentHashrate.setText(df.format(Hash_rate) + " Th/s");
                    tv_per_hour_xor.setText(df.format(hourly_retrun) + " Xorb");
                    // The cast binds to Hash_rate before the multiply, so a rate of 2.7 becomes 2
                    // and shows 12.
                    tv_running_machine.setText(String.valueOf((int) Hash_rate * 6));
                }
            }

            @Override
            public void onCancelled(DatabaseError error) {

            }
        });
    }

}
