/*
 * Lists the signed-in user's notifications from a Firebase Realtime Database node and lets the
 * user mark them all read or delete them all. onCreate binds the views, writes false to the user's
 * notification status value, and shows a shimmer placeholder for 1.5 seconds. It then calls
 * showing_notification, which reads the node once and parses each child string into a
 * NotificationDataModel, using the child key as the timestamp. The flag field and the Lottie
 * view's visibility are shared state that both buttons check before asking for confirmation. Both
 * write paths end by calling showing_notification again to rebuild the list.
 */
package com.altevio.minexhash.MenuItem;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.altevio.minexhash.Adapter.NotificationAdapter;
import com.altevio.minexhash.CustomClass.CustomAlertDialog;
import com.altevio.minexhash.DataModel.NotificationDataModel;
import com.altevio.minexhash.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import soup.neumorphism.NeumorphFloatingActionButton;

public class NotificationActivity extends AppCompatActivity {
    NeumorphFloatingActionButton btn_back;
    LinearLayoutCompat btn_delete_all, btn_mark_as_all_read;
    LottieAnimationView lottieAnimationView;
    /**
     * True means no unread notification is known. It starts true and showing_notification clears
     * it at the first unread entry, and mark-as-read refuses while it is true.
     */
    boolean flag = true;
    TextView alertText;
    Handler mHandler;
    ShimmerFrameLayout shimmerFrameLayout;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification);

        all_resource();
        // Fires without waiting for a result and runs before the list is read.
        clear_notification_status();

        shimmerFrameLayout.startShimmer();
        mHandler = new Handler();
        // The handler is created on the main thread in onCreate, so this runs there after 1500 ms,
        // hiding the placeholder and starting the first read.
        mHandler.postDelayed(() -> {
            shimmerFrameLayout.stopShimmer();
            shimmerFrameLayout.setVisibility(View.GONE);

            showing_notification();

        },1500);
        button_work();

    }

    private void button_work() {
        btn_back.setOnClickListener(view -> {
            onBackPressed();
        });
        btn_delete_all.setOnClickListener(view->{


            // The Lottie view doubles as the empty-list marker. It becomes visible for an empty
            // node, a cancelled read and a started delete, and both buttons refuse while it is
            // shown. A read that finds notifications hides it again.
            if(lottieAnimationView.getVisibility()==View.VISIBLE){
                Toast.makeText(this, "There is no notification to delete!", Toast.LENGTH_SHORT).show();
                return;
            }
            // Nothing is deleted unless the user confirms; Cancel just leaves the dialog's own
            // behaviour.
            CustomAlertDialog pDialog = new CustomAlertDialog(this);
            pDialog.alertTypeWarning(this,"warning_anim.json","Are you sure?","Delete all notification.","Confirm","Cancel",80,80);
            pDialog.show();
            pDialog.setOnConfirmClickListener(dialog -> {
                delete_all_notification();
                pDialog.dismiss();

            });
        });
        btn_mark_as_all_read.setOnClickListener(view->{


            if(lottieAnimationView.getVisibility()==View.VISIBLE){
                Toast.makeText(this, "There is no notification.", Toast.LENGTH_SHORT).show();
                return;
            }
            // Blocks the dialog when the last read found no unread entry, or while a mark-as-read
            // is already under way.
            if(flag){
                Toast.makeText(this, "All notification already marked as read!", Toast.LENGTH_SHORT).show();
                return;
            }

            CustomAlertDialog xDialog = new CustomAlertDialog(this);
            xDialog.alertTypeWarning(this,"warning_anim.json","Are you sure?","Mark as read Notification.","Confirm","Cancel",80,80);
            xDialog.show();
            xDialog.setOnConfirmClickListener(dialog -> {
                mark_as_all_read();
                xDialog.dismiss();

            });
        });
    }

    private void mark_as_all_read() {

        // Set before any read, so the button stays blocked afterwards even if nothing is then
        // written. A cancelled read clears it again.
        flag = true;

        FirebaseDatabase firebaseDatabase = FirebaseDatabase.getInstance(getString(R.string.firebase_url));

        // Needs a signed-in user: getUid is called on getCurrentUser with no check.
        DatabaseReference db = firebaseDatabase.getReference("User").child(FirebaseAuth.getInstance().getCurrentUser().getUid()).child("Notification").child("all_naughty");

        db.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // If the node is missing nothing is written and the list is not refreshed, so flag
                // stays true.
                if (snapshot.exists()) {

                    List<NotificationDataModel> list_data = new ArrayList<>();
                    for (DataSnapshot snap : snapshot.getChildren()) {
                        String data_payload = snap.getValue(String.class);

                        NotificationDataModel ndm = new NotificationDataModel();
                        NotificationDataModel.parseNotificationString(data_payload, ndm);
                        ndm.setTimestamp(Long.parseLong(snap.getKey()));
                        // Only unread entries are collected, each switched to read in memory
                        // before it is written back.
                        if(!ndm.isStatus()){
                            ndm.setStatus(true);
                            list_data.add(ndm);
                        }
                    }

                    // Only the last write refreshes the list once it completes
                    for (int i = 0; i < list_data.size(); i++) {

                        NotificationDataModel ndm = list_data.get(i);
                        // With three unread entries, indexes 0 and 1 are written without a
                        // listener and index 2 gets the completion listener. With none unread, the
                        // loop body never runs.
                        if (i < list_data.size() - 1) {

                            // Rewrites the entry under its own timestamp key, encoding subject,
                            // body and the now-true status into the string form that
                            // parseNotificationString reads.
                            firebaseDatabase.getReference("User")
                                    .child(FirebaseAuth.getInstance().getCurrentUser().getUid())
                                    .child("Notification")
                                    .child("all_naughty")
                                    .child(String.valueOf(ndm.getTimestamp()))
                                    .setValue(NotificationDataModel.createNotificationString(ndm.getSubject(), ndm.getBody(), ndm.isStatus()));
                        } else {
                            firebaseDatabase.getReference("User")
                                    .child(FirebaseAuth.getInstance().getCurrentUser().getUid())
                                    .child("Notification")
                                    .child("all_naughty")
                                    .child(String.valueOf(ndm.getTimestamp()))
                                    .setValue(NotificationDataModel.createNotificationString(ndm.getSubject(), ndm.getBody(), ndm.isStatus())).addOnCompleteListener(task -> {
                                // addOnCompleteListener fires on success and on failure, so the
                                // list is rebuilt either way.
                                showing_notification();
                            });
                        }
                    }
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                flag = false;
            }
        });
    }

    private void delete_all_notification() {
        FirebaseDatabase firebaseDatabase = FirebaseDatabase.getInstance(getString(R.string.firebase_url));

        // Showing the Lottie view before the removal makes both buttons refuse while the delete
        // runs. It stays visible afterwards, because the rebuilt list then finds no node.
        lottieAnimationView.playAnimation();
        lottieAnimationView.setVisibility(View.VISIBLE);
        DatabaseReference db = firebaseDatabase.getReference("User").child(FirebaseAuth.getInstance().getCurrentUser().getUid()).child("Notification").child("all_naughty");

        // Removes the whole node in one call; the toast reports the task's outcome and the list is
        // re-read in both cases.
        db.removeValue().addOnCompleteListener(task -> {
            Toast.makeText(this, task.isSuccessful() ? "All notification Deleted!" : "Failed! Try again.", Toast.LENGTH_SHORT).show();
            showing_notification();
        });

    }

    private void showing_notification() {
        FirebaseDatabase firebaseDatabase = FirebaseDatabase.getInstance(getString(R.string.firebase_url));

        // Each call builds a new layout manager, list and adapter, so a refresh replaces the shown
        // items instead of appending to them.
        RecyclerView recyclerView = findViewById(R.id.recycle_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        List<NotificationDataModel> list_data = new ArrayList<>();
        NotificationAdapter adapter = new NotificationAdapter(list_data);
        recyclerView.setAdapter(adapter);


        DatabaseReference db = firebaseDatabase.getReference("User").child(FirebaseAuth.getInstance().getCurrentUser().getUid()).child("Notification").child("all_naughty");

        db.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {

                // Stops the shimmer again in case this read finishes before the delayed callback
                // that also stops it.
                shimmerFrameLayout.stopShimmer();
                if (snapshot.exists()) {
                    lottieAnimationView.setVisibility(View.GONE);

                    for (DataSnapshot snap : snapshot.getChildren()) {
                        String notification_payload = snap.getValue(String.class);
                        Log.d("Payload",notification_payload);

                        NotificationDataModel ndm = new NotificationDataModel();
                        NotificationDataModel.parseNotificationString(notification_payload, ndm);
                        // Once cleared, flag stays false for the rest of this read. Only
                        // mark_as_all_read sets it back to true.
                        if(flag){
                            if(!ndm.isStatus()){
                                flag =false;
                            }
                        }
                        // Each key must parse as a long; a non-numeric key throws
                        // NumberFormatException here.
                        ndm.setTimestamp(Long.parseLong(snap.getKey()));

                        list_data.add(ndm);
                    }
                    // Reverses the order in which the snapshot returned the children, and the
                    // adapter is then told to redraw the whole list.
                    Collections.reverse(list_data);
                    adapter.notifyDataSetChanged();

                } else {
                    // An empty node shows the Lottie view, which both buttons treat as "nothing to
                    // act on".
                    lottieAnimationView.playAnimation();
                    lottieAnimationView.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                // A cancelled read shows the same empty marker, so the buttons also refuse after a
                // failed load.
                lottieAnimationView.setVisibility(View.VISIBLE);
                lottieAnimationView.playAnimation();
            }
        });

    }

    private void all_resource() {
        btn_back = findViewById(R.id.back_btn);
        btn_mark_as_all_read = findViewById(R.id.btn_mark_as_read);
        btn_delete_all = findViewById(R.id.btn_delete_all);
        lottieAnimationView = findViewById(R.id.lottieAnimationView);
        shimmerFrameLayout = findViewById(R.id.shimmer_view);
    }

    private void clear_notification_status() {
        FirebaseDatabase firebaseDatabase = FirebaseDatabase.getInstance(getString(R.string.firebase_url));
        // Writes false to the Notification/status child of this user with no completion listener,
        // so a failed write goes unnoticed here.
        firebaseDatabase.getReference("User").child(FirebaseAuth.getInstance().getCurrentUser().getUid()).child("Notification").child("status").setValue(false);
    }
}
