/*
 * Shows the signed-in user's transaction log from Firebase, fifteen entries per page, in the
 * reverse of the order the children arrive. Each read reloads the whole User/<uid>/Transaction/Log
 * node into dataList, reverses it and hands one slice to the LogAdapter. The first read runs 3 s
 * after creation, and later reads run 1 s after a Next or Previous tap. currentPage is shared
 * between the button tasks and the read callback: the tasks change it before calling fetchData,
 * which then recomputes the slice and the enabled state of both buttons.
 */
package com.altevio.minexhash.LessImportant;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.altevio.minexhash.Adapter.LogAdapter;
import com.altevio.minexhash.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import soup.neumorphism.NeumorphFloatingActionButton;

public class AllTransactionHistory extends AppCompatActivity {
    /**
     * Rows per page. The page count is the ceiling of size / PAGE_SIZE, written as (size +
     * PAGE_SIZE - 1) / PAGE_SIZE, so 31 entries give (31 + 14) / 15 = 3 pages.
     */
    private static final int PAGE_SIZE = 15;
    LinearLayoutCompat btn_previous, btn_next;
    RecyclerView recyclerView;
    LottieAnimationView lottieAnimationView;
    NeumorphFloatingActionButton btn_back;
    LogAdapter adapter;
    Handler mHandler;
    /**
     * Holds every entry from the last read that found data, as "value_key" strings in display
     * order; page bounds are computed against its size.
     */
    private List<String> dataList = new ArrayList<>();
    /**
     * One-based page index; page n shows indices (n - 1) * 15 up to, but not including, n * 15.
     */
    private int currentPage = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_transaction_history);
        all_resource();
        // Starts empty; rows appear only when fetchData hands over a page.
        adapter = new LogAdapter(new ArrayList<>());
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mHandler = new Handler();
        // The first read is delayed by 3 s; onDestroy removes this pending task if the activity
        // closes first.
        mHandler.postDelayed(this::fetchData, 3000);
        button_work();


    }

    private void button_work() {
        btn_back.setOnClickListener(v -> onBackPressed());
        btn_next.setOnClickListener(v -> {
            // The list is only made visible by a read that found data; while it is GONE a Next tap
            // does nothing.
            if(recyclerView.getVisibility() == View.GONE){
            }
            else {
                Log.d("currentPageN",""+currentPage);
                lottieAnimationView.setAnimation("loading_anim.json");
                lottieAnimationView.playAnimation();
                lottieAnimationView.setVisibility(View.VISIBLE);

                new Handler().postDelayed(() -> {
                    // The page advances only while it is below the page count from the last read,
                    // so a tap on the final page just reloads that page.
                    if (currentPage < (dataList.size() + PAGE_SIZE - 1) / PAGE_SIZE)
                        currentPage++;
                    fetchData();
                },1000);
            }
        });

        btn_previous.setOnClickListener(v -> {
            Log.d("currentPageP",""+currentPage);
            // The bound is checked at tap time and again 1 s later inside the task, where the
            // decrement happens.
            if (currentPage > 1) {
                lottieAnimationView.setAnimation("loading_anim.json");
                lottieAnimationView.playAnimation();
                lottieAnimationView.setVisibility(View.VISIBLE);

                new Handler().postDelayed(() -> {
                    if (currentPage > 1)
                        currentPage--;
                    fetchData();
                },1000);
            }


        });

    }

    private void fetchData() {
        DatabaseReference databaseReference = FirebaseDatabase.getInstance(getString(R.string.firebase_url))
                .getReference("User")
                .child(FirebaseAuth.getInstance().getCurrentUser().getUid())
                .child("Transaction")
                .child("Log");
        databaseReference.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                if(snapshot.exists()){
                    lottieAnimationView.setVisibility(View.GONE);
                    lottieAnimationView.cancelAnimation();

                    // Cleared before refilling so repeated reads don't pile up entries.
                    dataList.clear();
                    for (DataSnapshot snap : snapshot.getChildren()){
                        String data = snap.getValue(String.class);
                        // The child key is appended after an underscore, so value "X" under key
                        // "k1" becomes "X_k1".
                        dataList.add(data+"_"+snap.getKey());
                    }

                    // Reversing puts the last child read at index 0, which page 1 shows first.
                    Collections.reverse(dataList);
                    int start = (currentPage -1)*PAGE_SIZE;
                    // Example: 20 entries on page 2 give start 15 and end min(30, 20) = 20, so
                    // five rows show.
                    int end = Math.min(start+PAGE_SIZE,dataList.size());

                    // Ensure the start and end indices are within bounds
                    Log.d("start_end",start+" _ "+end +"_"+dataList.size());
                    // start can pass the size when the log shrank after currentPage was set; then
                    // an empty page is shown.
                    if (start < dataList.size()) {
                        List<String> currentPageData = dataList.subList(start, end);
                        adapter.updateData(currentPageData);
                    } else {
                        adapter.updateData(new ArrayList<>()); // Pass an empty list if start index is out of bounds
                    }
                    recyclerView.setVisibility(View.VISIBLE);
                    Log.d("hell",String.valueOf((dataList.size()+ PAGE_SIZE -1)/PAGE_SIZE));
                    // Recomputed from the fresh size on each read, so Next turns off on the last
                    // page and Previous turns off on page 1.
                    btn_next.setEnabled(currentPage < (dataList.size() + PAGE_SIZE - 1) / PAGE_SIZE);
                    btn_previous.setEnabled(currentPage > 1);

                }
                else {
                    // dataList isn't touched here, so the count comes from the previous read that
                    // found data. On a first read that count is 0 pages, which leaves Next
                    // disabled.
                    btn_next.setEnabled(currentPage < (dataList.size() + PAGE_SIZE - 1) / PAGE_SIZE);
                    lottieAnimationView.setAnimation("no_data.json");
                    lottieAnimationView.playAnimation();
                }
            }

            @Override
            public void onCancelled(DatabaseError error) {
                // Replays whichever animation was last set, since no new asset is loaded on
                // failure.
                lottieAnimationView.setVisibility(View.VISIBLE);
                lottieAnimationView.playAnimation();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears only tasks posted on mHandler, which is the delayed first read.
        mHandler.removeCallbacksAndMessages(null);
    }

    private void all_resource() {
        btn_previous = findViewById(R.id.btn_previous);
        btn_next = findViewById(R.id.btn_next);
        recyclerView = findViewById(R.id.recyclerview);
        lottieAnimationView = findViewById(R.id.lottieAnimationView);
        btn_back = findViewById(R.id.btn_back);

    }


}
