/*
 * Binds pay-log strings to item_pay_log rows, splitting each on "_" into category, amount, user ID
 * and timestamp. The activity swaps in each page through updateData, which refills the list given
 * at construction. Tapping a user ID copies it to the clipboard. The category's text and colour
 * depend on whether the entry is "Received".
 */
package com.altevio.minexhash.Transaction;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.altevio.minexhash.R;
import com.altevio.minexhash.Utility;

import java.util.List;
import java.util.Objects;

public class PayLogAdapter extends RecyclerView.Adapter<PayLogAdapter.ViewHolder> {

    /**
     * updateData clears and refills the list passed to the constructor, so that list must be
     * mutable.
     */
    private List<String> logData;

    public PayLogAdapter(List<String> logData) {
        this.logData = logData;

    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_category;
        TextView tv_user;
        TextView tv_amount;
        TextView tv_timestamp;

        public ViewHolder(View itemView)
        {
            super(itemView);
            tv_category = itemView.findViewById(R.id.category);
            tv_user = itemView.findViewById(R.id.userID);
            tv_amount = itemView.findViewById(R.id.amount);
            tv_timestamp = itemView.findViewById(R.id.timestamp);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.item_pay_log, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        String logEntry = logData.get(position);
        // Entry layout: category_amount_user_timestamp
        String[] parts = logEntry.split("_");

        // Positions are fixed, so each entry needs exactly four "_"-separated fields. parts[3] is
        // parsed as a long and passed to the date formatter.
        holder.tv_timestamp.setText(Utility.convert_Timestamp_to_Dateformat(Long.parseLong(parts[3])));
        holder.tv_user.setText(parts[2]);
        holder.tv_amount.setText(parts[1]+" USDT");

        String val = parts[0];
        // The listener captures this row's parts, so it is set again on every bind as views are
        // recycled.
        holder.tv_user.setOnClickListener(v -> {
            Utility.copyTextToClipBoard(holder.itemView.getContext(),parts[2]);
            Toast.makeText(holder.itemView.getContext(), "User ID Copied", Toast.LENGTH_SHORT).show();
        });

        // Only an exact "Received" is shown as incoming in green; any other category is shown with
        // " to," in red.
        if(Objects.equals(val, "Received")) {
            holder.tv_category.setText(val + " from,");
            holder.tv_category.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.green));
        }
        else{
            holder.tv_category.setText(val + " to,");
            holder.tv_category.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.red));

        }
    }

    @Override
    public int getItemCount() {
        return logData.size();
    }

    public void updateData(List<String> newData)
    {
        logData.clear();
        logData.addAll(newData);
        // A full refresh, because the whole page is replaced at once.
        notifyDataSetChanged();
    }
}
