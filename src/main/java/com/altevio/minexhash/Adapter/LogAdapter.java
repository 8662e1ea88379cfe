/*
 * Shows account log entries as RecyclerView rows, each built from one underscore-separated string.
 * onBindViewHolder splits the string into a category, two amount parts and a millisecond
 * timestamp, and colours the category by group. updateData replaces the contents in place and
 * redraws the whole list.
 */
package com.altevio.minexhash.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.altevio.minexhash.R;
import com.altevio.minexhash.Utility;

import java.util.List;

public class LogAdapter extends RecyclerView.Adapter<LogAdapter.ViewHolder> {
    private List<String> logData;

    public LogAdapter(List<String> logData) {
        this.logData = logData;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);

        // Inflate the custom layout for a single log item
        View v = inflater.inflate(R.layout.item_log, parent, false);

        // Return a new holder instance
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Expects at least four fields with the timestamp fourth. For example, "Sent_25_$_1234"
        // gives category "Sent", amount "25 $" and timestamp 1234. Fewer fields throw
        // ArrayIndexOutOfBoundsException, and an underscore inside a field would shift every later
        // field.
        String[] parts = logData.get(position).split("_");
        holder.tv_timestamp.setText(Utility.convert_Timestamp_to_Dateformat(Long.parseLong(parts[3])));
        holder.tv_amount.setText(parts[1]+" "+parts[2]);

        String val = parts[0];
        holder.tv_category.setText(val);

        // Matching is exact and case-sensitive. Incoming kinds are green, outgoing kinds red, and
        // "Mining" or "Invested" get the mining colour; any other text falls back to black.
        if(val.equals("Deposit") || val.equals("Commission") || val.equals("Received") || val.equals("Bonus") || val.equals("Investment Return") || val.equals("Xorb Earn") ){
            holder.tv_category.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.green));
        }
        else if(val.equals("Withdraw") || val.equals("Sent")){
            holder.tv_category.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.red));
        }
        else if(val.equals("Mining") || val.equals("Invested")){
            holder.tv_category.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.mining));
        }
        else
            holder.tv_category.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.black));
    }

    @Override
    public int getItemCount() {
        return logData.size();
    }

    // Method to update the data in the adapter
    public void updateData(List<String> newData) {
        // logData is the list that was passed to the constructor, so the caller's list is emptied
        // and refilled too. notifyDataSetChanged then rebinds every visible row.
        logData.clear();
        logData.addAll(newData);
        notifyDataSetChanged();
    }

    // Define the ViewHolder class
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_category, tv_amount, tv_timestamp;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_category = itemView.findViewById(R.id.category);
            tv_amount = itemView.findViewById(R.id.amount);
            tv_timestamp = itemView.findViewById(R.id.timestamp);
        }
    }
}
