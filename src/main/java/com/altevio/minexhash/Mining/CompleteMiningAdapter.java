/*
 * Renders each finished mining session in the completed-history list. Every row's data is a
 * serialized string, which onBindViewHolder parses into a MiningDataModel on each bind. It then
 * writes the amount, duration, hash rate, start and end dates, mined reward and bonus count into
 * the row's views. The adapter keeps the caller's list reference rather than a copy, so the owner
 * changes that list in place and calls notifyDataSetChanged to refresh the rows.
 */
package com.altevio.minexhash.Mining;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.rewarded.RewardedAd;
import com.altevio.minexhash.DataModel.MiningDataModel;
import com.altevio.minexhash.R;
import com.altevio.minexhash.Utility;

import java.text.DecimalFormat;
import java.util.List;

public class CompleteMiningAdapter extends RecyclerView.Adapter<CompleteMiningAdapter.ViewHolder> {

    /**
     * Serialized mining records shared with the owning fragment; the list's size is the row count.
     */
    private List<String> dataModels;
    Context context;
    Activity activity;
    RewardedAd rewardedAd;

    public CompleteMiningAdapter(List<String> dataModels, Context context, Activity activity) {
        this.dataModels = dataModels;
        this.context = context;
        this.activity = activity;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_totalAmount,tv_duration,tv_currentXorbMined,tv_hashRate,tv_startTime,tv_endTime,tv_runningMachine,tv_bonusToken,tv_hash_changeRate,tv_status;
        ImageView hashrate_indicator;

        /**
         * Every view is looked up once per holder, so binding only has to set text.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            hashrate_indicator = itemView.findViewById(R.id.hashrate_indicator);
            tv_hash_changeRate = itemView.findViewById(R.id.hash_change_rate_txt);
            tv_totalAmount = itemView.findViewById(R.id.total_cost);
            tv_duration = itemView.findViewById(R.id.duration);
            tv_currentXorbMined = itemView.findViewById(R.id.xorb_mined);
            tv_hashRate = itemView.findViewById(R.id.hash_rate_txt);
            tv_runningMachine = itemView.findViewById(R.id.running_machine);
            tv_bonusToken = itemView.findViewById(R.id.bonuscoin);
            tv_startTime = itemView.findViewById(R.id.startTime);
            tv_endTime = itemView.findViewById(R.id.endTime);
            tv_status = itemView.findViewById(R.id.tv_status);

        }
    }

    @Override
    public CompleteMiningAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        // With attachToRoot false, RecyclerView adds the row itself, and passing parent still lets
        // the layout's params apply.
        View v = inflater.inflate(R.layout.item_complete_mining, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Nothing is cached between binds, so scrolling back to a row parses its string again.
        String obj = dataModels.get(position);
        MiningDataModel mdm = new MiningDataModel(obj);
        DecimalFormat df = new DecimalFormat("0.000000");

        // Every row here is labelled complete in green whatever the record holds; the fragment's
        // filtering decides which records reach this list.
        holder.tv_status.setText("Complete");
        holder.tv_status.setTextColor(context.getResources().getColor(R.color.green));
        holder.tv_totalAmount.setText(String.valueOf(mdm.getAmount()));
        holder.tv_duration.setText(mdm.getDuration() + " Days");
        holder.tv_hashRate.setText(String.valueOf(mdm.getHash_rate()));
        // Stored timestamps are handed to Utility unchanged for formatting.
        holder.tv_startTime.setText(Utility.convert_Timestamp_to_Dateformat(mdm.getStart_timestamp()));
        holder.tv_endTime.setText(Utility.convert_Timestamp_to_Dateformat(mdm.getEnd_timestamp()));
        holder.tv_currentXorbMined.setText(String.valueOf(mdm.getXorb_reward()));
        // Bonus tokens are four per ad watched, so an ads_count of 3 gives 12.
        holder.tv_bonusToken.setText(String.valueOf(mdm.getAds_count()*4) + " Xorb");
        holder.tv_bonusToken.setText(String.valueOf(mdm.getAds_count()*4));
    }

    @Override
    public int getItemCount() {
        return dataModels.size();
    }
}
