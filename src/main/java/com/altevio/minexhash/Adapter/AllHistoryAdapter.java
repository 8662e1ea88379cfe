/*
 * Shows a list of deposit and withdrawal records, each paired with a millisecond timestamp string,
 * as RecyclerView rows. onCreateViewHolder inflates a row and ViewHolder looks up its views once,
 * then onBindViewHolder fills those views from the pair at each position. Every bind sets both
 * outcomes of each choice (status text, colour, reason visibility), so a recycled row never keeps
 * the look of the record it showed before. The left indicator strip is green only when the
 * category is exactly "Deposit" and red for any other category.
 */
package com.altevio.minexhash.Adapter;

import android.content.Context;
import android.util.Log;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.altevio.minexhash.DataModel.DepositWithdrawDataModel;
import com.altevio.minexhash.R;
import com.altevio.minexhash.Utility;

import java.util.List;
import java.util.Objects;

public class AllHistoryAdapter extends RecyclerView.Adapter<AllHistoryAdapter.ViewHolder> {

    /**
     * Each Pair holds the timestamp as its first value and the record as its second. The list is
     * kept by reference, so a caller who changes it must notify the adapter.
     */
    private List<Pair<String,DepositWithdrawDataModel>> transactions;

    public AllHistoryAdapter(List<Pair<String,DepositWithdrawDataModel>> transactions) {
        this.transactions = transactions;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);

        // Inflate the custom layout for a single transaction item
        View v = inflater.inflate(R.layout.item_transaction_history, parent, false);

        // Return a new holder instance
        return new AllHistoryAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The timestamp is parsed with Long.parseLong further down, so a first value that is not a
        // plain integer string throws NumberFormatException while the row is being bound.
        DepositWithdrawDataModel transaction = transactions.get(position).second;
        String timestamp = transactions.get(position).first;

        holder.addressTextView.setText(transaction.getAddress());
        holder.amountTextView.setText(transaction.getAmount() + " $");
        holder.categoryTextView.setText(transaction.getCategory());
        holder.networkTextView.setText(transaction.getNetwork());

        // A true status gives green "Success" and false gives orange "Pending". Both may be
        // overwritten below, so this block must run before the reason check.
        if (transaction.getStatus()) {
            holder.statusTextView.setText("Success");
            holder.statusTextView.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.green));
        }
        else {
            holder.statusTextView.setText("Pending");
            holder.statusTextView.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.orange));
        }

        holder.trx.setText(transaction.getTxn());
        // For example, the first value "1700000" is parsed to 1700000L and handed to Utility for
        // formatting.
        holder.timeDateTextView.setText(Utility.convert_Timestamp_to_Dateformat(Long.parseLong(timestamp)));

//        cancelled
        Log.d("Reason",transaction.getReason());
        // A reason of anything other than the literal text "null" marks the record as cancelled.
        // The reason row is then shown and the status becomes red "Cancelled", overriding the
        // Success or Pending set above. With the text "null" the reason row is hidden again.
        if( !Objects.equals(transaction.getReason(), "null") ){
            holder.reason.setText(transaction.getReason());
            holder.reasonLayout.setVisibility(View.VISIBLE);

            holder.statusTextView.setText("Cancelled");
            holder.statusTextView.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.red));
        }
        else{
            holder.reasonLayout.setVisibility(View.GONE);
        }

//        indicator
        if(transaction.getCategory().equals("Deposit"))
            holder.view_indicator.setBackgroundColor(holder.itemView.getContext().getResources().getColor(R.color.green));
        else
            holder.view_indicator.setBackgroundColor(holder.itemView.getContext().getResources().getColor(R.color.red));

    }

    @Override
    public int getItemCount() {
        return transactions.size();
    }

    // Inner class to hold references to the UI elements in each row
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView addressTextView;
        TextView amountTextView;
        TextView categoryTextView;
        TextView networkTextView;
        TextView statusTextView,reason,trx,timeDateTextView;
        View view_indicator;
        LinearLayoutCompat reasonLayout;

        /**
         * The view IDs must exist in item_transaction_history; findViewById returns null for a
         * missing ID, and binding would then fail on that field.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            addressTextView = itemView.findViewById(R.id.network_address);
            amountTextView = itemView.findViewById(R.id.amount__);
            categoryTextView = itemView.findViewById(R.id.category);
            networkTextView = itemView.findViewById(R.id.chain_name);
            statusTextView = itemView.findViewById(R.id.status);
            timeDateTextView = itemView.findViewById(R.id.time__);
            trx = itemView.findViewById(R.id.trx);
            reason = itemView.findViewById(R.id.reason);
            reasonLayout = itemView.findViewById(R.id.reason_layout);
            view_indicator = itemView.findViewById(R.id.view_);
        }
    }
}
