/*
 * Referral history screen: per-referral commissions in a list, plus the number of valid referrals,
 * the commission total and the total referral count. One second after onCreate, recycle_view
 * attaches two realtime listeners under the user's Historical_Data/Referral_Data. The
 * valid_Referral node, a map of key to amount, drives the list, the valid count and the commission
 * sum. total_Referral_Count drives the total count. Shimmer placeholders hide as the matching
 * callback first arrives. onDestroy cancels the delayed task and detaches both listeners through
 * data_ref.
 */
package com.altevio.minexhash.Referral;

import android.os.Bundle;
import android.os.Handler;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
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
import com.altevio.minexhash.R;

import java.util.ArrayList;
import java.util.List;

import soup.neumorphism.NeumorphFloatingActionButton;

public class ReferralHistory extends AppCompatActivity {
    TextView tv_total_referral,tv_valid_referral,tv_commission;
    RecyclerView recyclerView;
    /**
     * Reset to zero on every valid_Referral change, so it equals the sum of the current children,
     * not a running total across callbacks.
     */
    double total_commission=0.00;
    LottieAnimationView lottieAnimationView;
    ShimmerFrameLayout shimmer_total_referral,shimmer_valid_referral,shimmer_totoal_commission;
    NeumorphFloatingActionButton btn_back;
    Handler handler=new Handler();
    DatabaseReference data_ref;
    ValueEventListener valid_listener,total_listener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_referral_history);
        all_resource();
        button_work();

        // Clearing the handler in onDestroy stops this task if the activity closes within the
        // second.
        handler.postDelayed(()->{
            recycle_view();
        },1000);
        // Looked up here rather than in all_resource; the delayed task that uses it runs after
        // onCreate returns, so the field is set by then.
        lottieAnimationView=findViewById(R.id.loading_anim);
        lottieAnimationView.setAnimation("loading_anim.json");

    }

    private void button_work() {
        btn_back.setOnClickListener((v)->{
            onBackPressed();
        });
    }

    private void recycle_view() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        List<Pair<String,Double>> data=new ArrayList<>();
        ReferralHistoryAdapter adapter=new ReferralHistoryAdapter(data);
        recyclerView.setAdapter(adapter);
        // Assigned only when the delayed task runs, so it stays null if the activity is destroyed
        // first, which is why onDestroy checks it.
        data_ref=FirebaseDatabase.getInstance(getString(R.string.firebase_url)).getReference("User").child(FirebaseAuth.getInstance().getCurrentUser().getUid());
        valid_listener=data_ref.child("Historical_Data").child("Referral_Data").child("valid_Referral").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // Both the valid-count and commission placeholders go away here, since both
                // numbers come from this node.
                shimmer_valid_referral.stopShimmer();
                shimmer_valid_referral.setVisibility(View.GONE);
                shimmer_totoal_commission.stopShimmer();
                shimmer_totoal_commission.setVisibility(View.GONE);
                if(snapshot.exists()){
                    lottieAnimationView.setVisibility(View.GONE);
                    data.clear();
                    total_commission=0.00;
                    for(DataSnapshot dataSnapshot:snapshot.getChildren()){
                        // Each child key is shown as a row's user id and its value as the
                        // commission; e.g. children u1 = 2.5 and u2 = 1.0 give two rows and a
                        // total of 3.5.
                        total_commission=total_commission+dataSnapshot.getValue(Double.class);
                        data.add(new Pair<>(dataSnapshot.getKey(),dataSnapshot.getValue(Double.class)));

                    }
                    adapter.notifyDataSetChanged();
                    // String.valueOf prints the double without rounding, so a 3.5 total shows as
                    // "3.5 USDT".
                    tv_commission.setText(String.valueOf(total_commission)+" USDT");
                    // The valid count is the number of children, not a stored value.
                    tv_valid_referral.setText(String.valueOf(data.size()));
                    tv_valid_referral.setVisibility(View.VISIBLE);
                    tv_commission.setVisibility(View.VISIBLE);

                }else{
                    // Node missing: rows are cleared, both numbers show zero and the no-data
                    // animation plays.
                    data.clear();
                    adapter.notifyDataSetChanged();
                    tv_valid_referral.setText("0");
                    tv_commission.setText("0.0 USDT");
                    tv_valid_referral.setVisibility(View.VISIBLE);
                    tv_commission.setVisibility(View.VISIBLE);
                    lottieAnimationView.setAnimation("no_data.json");
                    lottieAnimationView.setVisibility(View.VISIBLE);
                    lottieAnimationView.playAnimation();
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                // On a failed read the shimmers are not stopped here, so those numbers stay
                // hidden.
                lottieAnimationView.setAnimation("no_data.json");
                lottieAnimationView.setVisibility(View.VISIBLE);
                Toast.makeText(ReferralHistory.this, "15", Toast.LENGTH_SHORT).show();


            }
        });
        total_listener=data_ref.child("Historical_Data").child("Referral_Data").child("total_Referral_Count").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                shimmer_total_referral.stopShimmer();
                shimmer_total_referral.setVisibility(View.GONE);
                        if(snapshot.exists()){
                            // Read as a single stored integer rather than counted from children.
                            tv_total_referral.setText(String.valueOf(snapshot.getValue(Integer.class)));
                            tv_total_referral.setVisibility(View.VISIBLE);
                        }else{
                            tv_total_referral.setText("0");
                            tv_total_referral.setVisibility(View.VISIBLE);
                        }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                shimmer_total_referral.stopShimmer();
                shimmer_total_referral.setVisibility(View.GONE);
                Toast.makeText(ReferralHistory.this, "Failed! Try again.", Toast.LENGTH_SHORT).show();
            }
        });


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
        if(data_ref!=null){
            // A new reference to the same path detaches the listener registered earlier; both
            // listeners are set whenever data_ref is.
            data_ref.child("Historical_Data").child("Referral_Data").child("valid_Referral").removeEventListener(valid_listener);
            data_ref.child("Historical_Data").child("Referral_Data").child("total_Referral_Count").removeEventListener(total_listener);
        }
    }

    private void all_resource() {
        tv_total_referral=findViewById(R.id.tv_total_referral);
        tv_valid_referral=findViewById(R.id.tv_valid_referral);
        tv_commission=findViewById(R.id.tv_commission);
        recyclerView=findViewById(R.id.recycler_view);
        shimmer_total_referral=findViewById(R.id.shimmer_total_referral);
        shimmer_valid_referral=findViewById(R.id.shimmer_total_valid_referral);
        shimmer_totoal_commission=findViewById(R.id.shimmer_total_commission);
        btn_back=findViewById(R.id.btn_back);

    }
}
