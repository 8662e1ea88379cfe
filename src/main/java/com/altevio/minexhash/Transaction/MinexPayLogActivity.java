/*
 * Shows the signed-in user's Pay_Log entries from Firebase Realtime Database fifteen at a time,
 * newest first, with next and previous buttons. Each page change reads the whole Pay_Log node
 * once, rebuilds dataList, and hands only the slice for currentPage to PayLogAdapter. currentPage
 * is the only paging state kept between reads. The page count comes from dataList's size after
 * each read, so the buttons act on the count from the previous fetch. A Lottie view shows the
 * loading and empty states.
 */
package com.altevio.minexhash.Transaction;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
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
import com.altevio.minexhash.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import soup.neumorphism.NeumorphFloatingActionButton;

public class MinexPayLogActivity extends AppCompatActivity
{
    RecyclerView recyclerView;
    Handler mHandler;
    LottieAnimationView lottieAnimationView;
    PayLogAdapter adapter;
    NeumorphFloatingActionButton btn_back;
    LinearLayoutCompat btn_next,btn_previous;
    /**
     * Every Pay_Log entry from the latest read, each stored as its string value plus "_" plus its
     * child key, in reversed order; rebuilt on each fetch.
     */
    private List<String> dataList = new ArrayList<>();
    /**
     * A 1-based page index; the rows shown are entries (currentPage-1)*PAGE_SIZE up to the next
     * PAGE_SIZE.
     */
    private int currentPage = 1;
    private static final int PAGE_SIZE = 15;


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_minex_pay_log);
        all_resource();


        adapter = new PayLogAdapter(new ArrayList<>());
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        mHandler = new Handler();
        // The first load is delayed three seconds, and onDestroy drops this callback if the
        // activity closes first.
        mHandler.postDelayed(this::fetchData,3*1000);

        button_work();

    }
    private void button_work()
    {
        btn_back.setOnClickListener(v->onBackPressed());

        btn_next.setOnClickListener(v->{
            // The list stays hidden until a read has found data, so paging forward is ignored
            // before then.
            if(recyclerView.getVisibility()==View.GONE)
                return;
            Log.d("currentPageN",currentPage+"");
            lottieAnimationView.setAnimation("loading_anim.json");
            lottieAnimationView.playAnimation();
            lottieAnimationView.setVisibility(View.VISIBLE);
            new Handler().postDelayed(() -> {
                // (size + PAGE_SIZE - 1) / PAGE_SIZE is the page count rounded up, so 31 entries
                // give 45/15 = 3 pages. On the last page the index stays the same and that page is
                // fetched again.
                if (currentPage < (dataList.size() + PAGE_SIZE-1)/PAGE_SIZE)
                    currentPage++;
                fetchData();
            }, 1000);
        });

        btn_previous.setOnClickListener(v-> {
            Log.d("currentPageP",currentPage+"");
            if (currentPage > 1)
            {
                lottieAnimationView.setAnimation("loading_anim.json");
                lottieAnimationView.playAnimation();
                lottieAnimationView.setVisibility(View.VISIBLE);
                new Handler().postDelayed(() -> {
                    // This is checked again because several clicks can queue runnables before any
                    // of them runs.
                    if (currentPage > 1)
                        currentPage--;
                    fetchData();
                }, 1000);
            }
        });
    }

    private void fetchData() {

        DatabaseReference databaseReference = FirebaseDatabase.getInstance(getString(R.string.firebase_url)).getReference("User")
                .child(FirebaseAuth.getInstance().getCurrentUser().getUid()).child("Transaction")
                .child("Pay_Log");

        databaseReference.addListenerForSingleValueEvent(new ValueEventListener()
        {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot)
            {
                if (snapshot.exists())
                {
                    lottieAnimationView.setVisibility(View.GONE);
                    lottieAnimationView.cancelAnimation();
                    // Cleared so that repeated reads don't append duplicates.
                    dataList.clear();
                    for (DataSnapshot dataSnapshot: snapshot.getChildren()) {
                        String item = dataSnapshot.getValue(String.class);
                        // Joining with "_" puts the child key last, and PayLogAdapter reads that
                        // last field as the timestamp.
                        dataList.add(item+"_"+dataSnapshot.getKey());
                    }
                    // Newest entries first
                    Collections.reverse(dataList);

                    int start = (currentPage - 1) * PAGE_SIZE;
                    // With 31 entries on page 3, start is 30 and end is min(45, 31) = 31, which
                    // gives one row.
                    int end = Math.min(start + PAGE_SIZE, dataList.size());

                    Log.d("start_end",start+" _ "+end+"_"+ dataList.size());

                    // start can exceed the size if entries were removed since the page count was
                    // computed; the adapter then gets an empty list.
                    if (start < dataList.size()) {
                        // subList is a view over dataList; updateData copies its entries into the
                        // adapter's own list.
                        List<String> currentPageData = dataList.subList(start, end);
                        adapter.updateData(currentPageData);
                    } else {
                        adapter.updateData(new ArrayList<>());
                    }
                    recyclerView.setVisibility(View.VISIBLE);
                    Log.d("hell",String.valueOf((dataList.size()+PAGE_SIZE-1)/PAGE_SIZE));
                    btn_next.setEnabled(currentPage < (dataList.size() + PAGE_SIZE-1)/PAGE_SIZE);
                    btn_previous.setEnabled(currentPage >1);

                }
                else
                {
                    btn_next.setEnabled(currentPage < (dataList.size() + PAGE_SIZE-1)/PAGE_SIZE);
                    lottieAnimationView.setAnimation("no_data.json");
                    lottieAnimationView.playAnimation();
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error)
            {
                lottieAnimationView.setVisibility(View.VISIBLE);
                lottieAnimationView.playAnimation();
            }
        });
    }



    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // This cancels callbacks posted on mHandler, which here is the delayed first load.
        mHandler.removeCallbacksAndMessages(null);
    }

    private void all_resource()
    {
        btn_previous = findViewById(R.id.btn_previous);
        btn_next =  findViewById(R.id.btn_next);
        recyclerView = findViewById(R.id.recycle_view);
        lottieAnimationView = findViewById(R.id.lottieAnimationView);
        btn_back = findViewById(R.id.btn_back);
    }
}
