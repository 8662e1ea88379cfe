/*
 * Renders each running mining session and drives its live row. On bind it parses the record string
 * and shows cost, duration, hash rate, machine count and dates. It also derives an hourly reward
 * and the amount mined so far from elapsed hours, starts a per-row loop that varies the displayed
 * hash rate every 2 seconds, and requests a rewarded ad. The bonus button enforces a six-hour wait
 * from the record's last activity; past that, it waits for an interstitial, shows it and runs a
 * database transaction that stamps the activity time and counts one more ad. Recycled rows stop
 * their loop.
 */
package com.altevio.minexhash.Mining;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import co.notix.interstitial.InterstitialData;
import co.notix.interstitial.NotixInterstitial;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.MutableData;
import com.google.firebase.database.Transaction;
import com.altevio.minexhash.CustomClass.CustomAlertDialog;
import com.altevio.minexhash.DataModel.MiningDataModel;
import com.altevio.minexhash.R;
import com.altevio.minexhash.Utility;
import com.altevio.minexhash.myApplication;

import java.text.DecimalFormat;
import java.util.List;
import java.util.Random;

import kotlin.Unit;

public class OngoingMiningAdapter extends RecyclerView.Adapter<OngoingMiningAdapter.ViewHolder> {

    /**
     * The owner shares this list by reference, and the adapter only reads it.
     */
    private List<String> dataModels;
    Context context;
    Activity activity;
    /**
     * One field serves the whole adapter: every bind starts a load, and the last callback to
     * arrive overwrites this value.
     */
    RewardedAd rewardedAd;

    public OngoingMiningAdapter(List<String> dataModels, Context context, Activity activity) {
        this.dataModels = dataModels;
        this.context = context;
        this.activity = activity;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_totalAmount,tv_duration,tv_currentXorbMined,tv_hashRate,tv_startTime,tv_endTime,tv_runningMachine,tv_hourlyMineRate,tv_bonusToken,tv_hash_changeRate;
        ImageView hashrate_indicator;
        AppCompatButton btn_getBonus;

        public ViewHolder(View itemView) {
            super(itemView);
            hashrate_indicator = itemView.findViewById(R.id.hashrate_indicator);
            tv_hash_changeRate = itemView.findViewById(R.id.hash_change_rate_txt);
            tv_totalAmount = itemView.findViewById(R.id.total_cost);
            tv_duration = itemView.findViewById(R.id.duration);
            tv_currentXorbMined = itemView.findViewById(R.id.xorb_mined);
            tv_hashRate = itemView.findViewById(R.id.hash_rate_txt);
            tv_runningMachine = itemView.findViewById(R.id.running_machine);
            tv_hourlyMineRate = itemView.findViewById(R.id.hourly_return);
            tv_bonusToken = itemView.findViewById(R.id.bonuscoin);
            tv_startTime = itemView.findViewById(R.id.startTime);
            tv_endTime = itemView.findViewById(R.id.endTime);
            btn_getBonus = itemView.findViewById(R.id.get_extra_btn);
            // Each holder owns its own Handler, so onViewRecycled can clear only this row's
            // callbacks.
            handler = new Handler();
        }

        Handler handler;
        Runnable updateRunnable;
        // Shows a randomly fluctuating hash rate, refreshed every 2 seconds
        public void updating_hashRate(TextView tvHashChangeRate, ImageView hashrateIndicator, TextView tvHashRate, double hashRate) {
            // Rebinding the same holder drops the old loop before starting a new one, so only one
            // refresh chain runs per row.
            if(updateRunnable != null) {
                handler.removeCallbacks(updateRunnable);
            }
            updateRunnable = new Runnable() {
                @Override
                public void run() {
                    DecimalFormat df = new DecimalFormat("0.00000");
                    Random random = new Random();
                    // The value is uniform in [-0.99, 0.99), a percent change of up to about one
                    // percent either way.
                    double randomNumber = (random.nextDouble() * 1.98) - 0.99;
                    String formattedRandomNumber = String.format("%.5f", randomNumber);

                    String final_changeHashRate;
                    // Zero counts as a rise and gets a plus sign.
                    if(randomNumber < 0) {
                        hashrateIndicator.setImageResource(R.drawable.red_down);
                        final_changeHashRate = formattedRandomNumber +"%";
                    }
                    else {
                        hashrate_indicator.setImageResource(R.drawable.green_up);
                        final_changeHashRate ="+"+formattedRandomNumber +"%";
                    }
                    tvHashChangeRate.setText(final_changeHashRate);

                    double temp_hash_rate = hashRate;
                    // The change is applied as a percent of the stored rate and never compounds: a
                    // hashRate of 10 with randomNumber 0.5 shows 10.05000 TH/s, and the next tick
                    // starts from 10 again.
                    temp_hash_rate +=  (randomNumber / 100.0) * (hashRate);
                    tvHashRate.setText(df.format(temp_hash_rate) + " TH/s");
                    // The runnable reposts itself, so the loop keeps running until its callbacks
                    // are removed.
                    handler.postDelayed(this, 2000);
                }
            };
            // The first update runs on the next looper pass rather than after 2 seconds.
            handler.post(updateRunnable);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.item_ongoing_mining, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        String obj = dataModels.get(position);
        MiningDataModel mdm = new MiningDataModel(obj);
        DecimalFormat df = new DecimalFormat("0.000000");

        AdRequest adRequest = new AdRequest.Builder().build();
        // A new request is made on every bind, including each rebind while scrolling.
        RewardedAd.load(context, "YOUR_REWARDED_AD_UNIT_ID",
                adRequest, new RewardedAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        rewardedAd = null;
                    }

                    @Override
                    public void onAdLoaded(@NonNull RewardedAd ad) {
                        rewardedAd = ad;
                        // These callbacks only call the default implementations.
                        rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdClicked() {
                                super.onAdClicked();
                            }

                            @Override
                            public void onAdDismissedFullScreenContent() {
                                super.onAdDismissedFullScreenContent();
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                super.onAdFailedToShowFullScreenContent(adError);
                            }

                            @Override
                            public void onAdImpression() {
                                super.onAdImpression();
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                super.onAdShowedFullScreenContent();
                            }
                        });
                    }
                });

        holder.tv_totalAmount.setText(String.valueOf(mdm.getAmount()));
        holder.tv_duration.setText(mdm.getDuration() + " Days");
        holder.tv_hashRate.setText(String.valueOf(mdm.getHash_rate()));
        // The machine count is six per unit of hash rate, so 2.5 shows 15.0.
        holder.tv_runningMachine.setText(String.valueOf(mdm.getHash_rate()*6d));
        holder.tv_startTime.setText(Utility.convert_Timestamp_to_Dateformat(mdm.getStart_timestamp()));
        holder.tv_endTime.setText(Utility.convert_Timestamp_to_Dateformat(mdm.getEnd_timestamp()));

        // The reward is spread evenly over the session's hours as Utility counts them: 240 over
        // 240 hours gives 1.000000 per hour.
        double hourlyXorbRate = mdm.getXorb_reward() / Utility.getHourlyDifference(mdm.getStart_timestamp(), mdm.getEnd_timestamp());
        holder.tv_hourlyMineRate.setText(df.format(hourlyXorbRate));

        // Elapsed hours times the hourly rate: at 1.0 per hour with 30 hours elapsed this shows
        // 30.000000. The value is fixed at bind time and doesn't tick.
        int hour_diff = Utility.getHourlyDifference(mdm.getStart_timestamp(), System.currentTimeMillis());
        double total_xord_mined = hourlyXorbRate * hour_diff;
        holder.tv_currentXorbMined.setText(df.format(total_xord_mined));

        // mdm is captured at bind time, so the wait check uses the record as last bound, not the
        // current database value.
        holder.btn_getBonus.setOnClickListener(view -> {
            // A last_activity of zero means no bonus has been claimed yet, so the first click
            // skips the wait.
            long currentTimestamp = System.currentTimeMillis();
            // A bonus can be claimed at most once every 6 hours
            if(mdm.getLast_activity() != 0 && Utility.getHourlyDifference(mdm.getLast_activity(), currentTimestamp) < 6) {
                // Time left runs to last_activity plus 21,600,000 ms; a claim at 10:00 with a
                // click at 13:30 leaves two and a half hours.
                String waiting_period = Utility.getTimestampDifference_in_hhmmss(mdm.getLast_activity()+(3600000*6), currentTimestamp);
                CustomAlertDialog pDialog = new CustomAlertDialog(context);
                pDialog.alertTypeError(context, "wait_anim.json", "Please Wait!", "Your next bonus will be available in "+waiting_period, "OK", 80, 80);
                pDialog.show();
            }
            else {
                // This runs once an interstitial is available; the record is only updated after
                // one is actually shown, so a null result grants nothing.
                myApplication.interstitialLoader.doOnNextAvailable((InterstitialData result) -> {
                    if(result != null) {
                        NotixInterstitial.Companion.show(result);
                        update_lastActivity(mdm.getStart_timestamp(), currentTimestamp);
                    }
                    // The Kotlin lambda must return Unit.
                    return Unit.INSTANCE;
                });
            }
        });

        // The loop starts after the static text, so it soon replaces the plain hash rate set
        // above.
        holder.updating_hashRate(holder.tv_hash_changeRate, holder.hashrate_indicator, holder.tv_hashRate, mdm.getHash_rate());

        // Four bonus tokens per ad watched, so 3 ads show 12.
        holder.tv_bonusToken.setText(String.valueOf(mdm.getAds_count()*4));
    }

    @Override
    public void onViewRecycled(@NonNull ViewHolder holder) {
        super.onViewRecycled(holder);
        // Stops the hash-rate loop of a row leaving the screen, so the handler stops writing into
        // a view that is about to be reused.
        holder.handler.removeCallbacksAndMessages(null);
    }

    /**
     * Records are keyed by their start timestamp, which is why startTimestamp locates the node.
     */
    private void update_lastActivity(long startTimestamp, long currentTimeMillis) {
        FirebaseDatabase firebaseDatabase = FirebaseDatabase.getInstance("https://mining-app-db.example/");
        FirebaseUser firebaseUser = FirebaseAuth.getInstance().getCurrentUser();
        if(firebaseUser != null) {
            DatabaseReference db = firebaseDatabase.getReference("User").child(firebaseUser.getUid())
                    .child("Transaction").child("Mining").child(String.valueOf(startTimestamp));
            // A transaction makes the read-modify-write atomic, so two quick claims can't lose an
            // ads_count increment; Firebase may call doTransaction again if the stored value
            // changed underneath.
            db.runTransaction(new Transaction.Handler() {
                @Override
                public Transaction.Result doTransaction(MutableData currentData) {

                    String obj = currentData.getValue(String.class);
                    String updated_obj = obj;
                    // A missing node is written back as null, which leaves it absent instead of
                    // creating a record.
                    if(obj != null) {
                        MiningDataModel mdmx = new MiningDataModel(obj);
                        mdmx.setLast_activity(currentTimeMillis);
                        mdmx.setAds_count(mdmx.getAds_count()+1);
                        updated_obj = MiningDataModel.convertMiningData_to_String(mdmx);
                    }
                    currentData.setValue(updated_obj);
                    return Transaction.success(currentData);
                }

                @Override
                public void onComplete(DatabaseError error, boolean committed, DataSnapshot currentData) {
                    // Only a committed write with no error counts as granted; an aborted or failed
                    // transaction shows the failure toast.
                    if(error != null || !committed) {
                        Toast.makeText(context, "Reward could not be granted!", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    Toast.makeText(context, "Reward Granted!", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return dataModels.size();
    }
}
