/*
 * Lists the signed-in user's deposit and withdrawal records from the DW_History node, highest key
 * first, through AllHistoryAdapter. It keeps a live ValueEventListener, so every change to the
 * node rebuilds dataList from the full snapshot and refreshes the adapter. The first read is
 * delayed 1.5 seconds behind a loading animation. onDestroy cancels that pending read and detaches
 * the listener.
 */
package com.altevio.minexhash.Transaction;

import android.os.Bundle;
import android.os.Handler;
import android.util.Pair;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.altevio.minexhash.Adapter.AllHistoryAdapter;
import com.altevio.minexhash.DataModel.DepositWithdrawDataModel;
import com.altevio.minexhash.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import soup.neumorphism.NeumorphFloatingActionButton;

public class TransactionHistory extends AppCompatActivity
{
    RecyclerView recyclerView;
    Handler mHandler;
    LottieAnimationView lottieAnimationView;
    AllHistoryAdapter adapter;
    NeumorphFloatingActionButton btn_back;
    DatabaseReference db;
    ValueEventListener listener;
    /**
     * Holds each child's key paired with its mapped model. It is handed to the adapter once and
     * then refilled in place by each snapshot, so the adapter is never replaced.
     */
    List<Pair<String,DepositWithdrawDataModel>> dataList= new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_transaction_history);
        all_resource();

        adapter = new AllHistoryAdapter(dataList);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        lottieAnimationView.setAnimation("loading_anim.json");
        lottieAnimationView.playAnimation();
        lottieAnimationView.setVisibility(View.VISIBLE);

        mHandler = new Handler();
        // mHandler is kept so that onDestroy can cancel this read if the screen closes first.
        mHandler.postDelayed(this::fetchData,1500);

        btn_back.setOnClickListener(view -> onBackPressed());

    }

    private void fetchData()
    {
        db = FirebaseDatabase.getInstance(getString(R.string.firebase_url)).getReference("User")
                .child(FirebaseAuth.getInstance().getCurrentUser().getUid()).child("Transaction")
                .child("DW_History");

        // addValueEventListener returns the listener it registered; keeping it with db lets
        // onDestroy detach it.
        listener = db.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot)
            {
                if(snapshot.exists())
                {
                    lottieAnimationView.cancelAnimation();
                    lottieAnimationView.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);

                    // The listener fires again on every change, so rebuild the list
                    dataList.clear();
                    for(DataSnapshot snap : snapshot.getChildren())
                    {
                        String key = snap.getKey();
                        // getValue maps the child's fields onto DepositWithdrawDataModel, which
                        // needs a public no-argument constructor and matching properties.
                        DepositWithdrawDataModel dwdm = snap.getValue(DepositWithdrawDataModel.class);
                        Pair<String, DepositWithdrawDataModel> mPair = new Pair<>(key, dwdm);
                        dataList.add(mPair);
                    }

                    // Children arrive in key order, so reversing puts the highest key at position
                    // 0.
                    Collections.reverse(dataList);

                    adapter.notifyDataSetChanged();
                }
                else
                {
                    // Reached when DW_History has no children or does not exist; the recycler view
                    // is not touched here.
                    lottieAnimationView.setAnimation("no_data.json");
                    lottieAnimationView.setVisibility(View.VISIBLE);
                    lottieAnimationView.playAnimation();
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error)
            {
                // A read failure, such as denied permission, shows the same no-data animation.
                lottieAnimationView.setAnimation("no_data.json");
                lottieAnimationView.setVisibility(View.VISIBLE);
                lottieAnimationView.playAnimation();
            }
        });
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        mHandler.removeCallbacksAndMessages(null);
        // fetchData sets listener and db together. If the activity closes before the delayed read
        // runs, both are still null and this check skips removal.
        if (listener != null)
            db.removeEventListener(listener);
    }

    private void all_resource()
    {
        btn_back = findViewById(R.id.btn_back);
        recyclerView = findViewById(R.id.recycle_view);
        lottieAnimationView = findViewById(R.id.lottieAnimationView);
    }
}
