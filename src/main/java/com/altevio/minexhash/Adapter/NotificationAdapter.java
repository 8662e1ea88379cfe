/*
 * Shows the user's notifications as collapsible RecyclerView rows with an unread dot. Tapping a
 * row's subject toggles its body and arrow. On the first tap of an unread notification, the row
 * also hides the dot, marks the model read and writes the read state to the Firebase Realtime
 * Database. The write goes under the signed-in user's node, keyed by the notification timestamp.
 */
package com.altevio.minexhash.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.altevio.minexhash.DataModel.NotificationDataModel;
import com.altevio.minexhash.R;
import com.altevio.minexhash.Utility;

import java.util.List;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.ViewHolder> {

    List<NotificationDataModel> list_data;

    public NotificationAdapter(List<NotificationDataModel> list_data) {
        this.list_data = list_data;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);

        // Inflate the custom layout
        View v = inflater.inflate(R.layout.item_notification, parent, false);

        // Return a new holder instance
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        NotificationDataModel ndm = list_data.get(position);
        holder.subject.setText(ndm.getSubject());
        holder.body.setText(ndm.getBody());
        holder.time.setText(Utility.getTimeDiffasString(ndm.getTimestamp()));

        // A read notification (status true) hides the dot and an unread one shows it.
        if(ndm.isStatus()){
            holder.indicator.setVisibility(View.GONE);
        }
        else{
            holder.indicator.setVisibility(View.VISIBLE);
        }
        // A recycled row starts collapsed, as the layout does.
        holder.body.setVisibility(View.GONE);
        holder.arrow_indicator.setImageResource(R.drawable.arrow_down);

        // Each bind installs a new listener that captures this position's model, replacing the one
        // left from the row's previous content.
        holder.subject_layout.setOnClickListener(view->{
            if(holder.body.getVisibility()==View.VISIBLE){
                holder.body.setVisibility(View.GONE);
                holder.arrow_indicator.setImageResource(R.drawable.arrow_down);
            }
            else{
                holder.body.setVisibility(View.VISIBLE);
                holder.arrow_indicator.setImageResource(R.drawable.arrow_up);
            }

            // Only an unread notification triggers a write, and the local model is marked read
            // too, so a rebind keeps the dot hidden and a second tap writes nothing.
            if(!ndm.isStatus()){
                holder.indicator.setVisibility(View.GONE);
                ndm.setStatus(true);
                set_notificationStatus_true(ndm);
            }
        });
    }

    private void set_notificationStatus_true(NotificationDataModel ndm){
        FirebaseUser currentUser = FirebaseAuth.getInstance().getCurrentUser();
        // With no signed-in user nothing is written, yet the caller has already marked the model
        // read, so the dot stays hidden only until the data is reloaded.
        if(currentUser!=null) {
            // Create a reference to the Firebase database
            String uid = currentUser.getUid();
            // The path is User/<uid>/Notification/all_naughty/<timestamp>, so the node written is
            // the one whose key equals this model's timestamp.
            DatabaseReference db = FirebaseDatabase.getInstance("https://app-database.example/").getReference("User").child(uid).child("Notification").child("all_naughty").child(String.valueOf(ndm.getTimestamp()));

            // setValue replaces the whole stored value with a freshly built string of the same
            // subject and body with the flag true; any other content in that stored string is not
            // kept.
            String setTrue = NotificationDataModel.createNotificationString(ndm.getSubject(),ndm.getBody(),true);

            db.setValue(setTrue);
        }
    }

    @Override
    public int getItemCount() {
        return list_data.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView indicator;
        ImageView arrow_indicator;
        LinearLayoutCompat subject_layout;

        TextView subject;
        TextView body;
        TextView time;

        public ViewHolder(View itemView) {
            super(itemView);
            indicator = itemView.findViewById(R.id.indicator);
            arrow_indicator = itemView.findViewById(R.id.arrow_indicator);
            subject_layout = itemView.findViewById(R.id.subject_layout);

            subject = itemView.findViewById(R.id.subject);
            body = itemView.findViewById(R.id.body);
            time = itemView.findViewById(R.id.time);
        }
    }
}
