/*
 * Binds (key, commission) pairs to rows of the referral history list. It reads the list object
 * passed to its constructor, which ReferralHistory clears and refills before calling
 * notifyDataSetChanged, so getItemCount and onBindViewHolder always see that caller's current
 * contents.
 */
package com.altevio.minexhash.Referral;

import android.content.Context;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.altevio.minexhash.R;

import java.util.ArrayList;
import java.util.List;

public class ReferralHistoryAdapter extends RecyclerView.Adapter<ReferralHistoryAdapter.ViewHolder> {
    /**
     * The empty initializer is replaced by the constructor argument.
     */
    List<Pair<String,Double>> list_data=new ArrayList<>();

    public ReferralHistoryAdapter(List<Pair<String, Double>> list_data) {
        this.list_data = list_data;

    }

    @NonNull
    @Override
    public ReferralHistoryAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context=parent.getContext();
        LayoutInflater inflater=LayoutInflater.from(context);
        View v=inflater.inflate(R.layout.item_referral_history,parent,false);
        return new ReferralHistoryAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ReferralHistoryAdapter.ViewHolder holder, int position) {
        Pair<String,Double> data=list_data.get(position);
        // second is the commission, printed unrounded with a USDT suffix; first is the key shown
        // as the user id.
        holder.tv_amount.setText(String.valueOf(data.second)+" USDT");
        holder.tv_userId.setText(data.first);


    }

    @Override
    public int getItemCount() {
        return list_data.size();
    }

    /**
     * Holds the two text views found once per inflated row, so binding does no lookups.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        TextView tv_userId,tv_amount;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_userId=itemView.findViewById(R.id.userID);
            tv_amount=itemView.findViewById(R.id.commission_amount);
        }
    }
}
