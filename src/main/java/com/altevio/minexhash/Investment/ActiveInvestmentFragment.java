/*
 * Lists the signed-in user's investments whose end time has not yet passed, read from the user's
 * Transaction/Investment node in the Realtime Database. onCreateView inflates the layout, starts
 * the Lottie animation and schedules recycle_view 1.5 seconds later. recycle_view connects the
 * RecyclerView to an adapter over a list it creates, then attaches a value listener that rebuilds
 * that list on every data change. The Lottie view serves as both the loading indicator and the
 * empty-state picture. onDestroyView detaches the listener through the db and listener fields that
 * recycle_view set.
 */
package com.altevio.minexhash.Investment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.altevio.minexhash.DataModel.InvestmentDataModel;
import com.altevio.minexhash.R;
import com.altevio.minexhash.databinding.FragmentActiveInvestmentBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ActiveInvestmentFragment extends Fragment {
    FragmentActiveInvestmentBinding binding;
    RecyclerView recyclerView;
    LottieAnimationView lottieAnimationView;
    /**
     * Both db and listener are assigned only in recycle_view, and only when a user is signed in,
     * so they stay null otherwise.
     */
    DatabaseReference db;
    ValueEventListener listener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentActiveInvestmentBinding.inflate(inflater, container, false);
        View v = binding.getRoot();

        lottieAnimationView = v.findViewById(R.id.lottieAnimationView);
        recyclerView = v.findViewById(R.id.recycle_view);

        // Start loading animation
        lottieAnimationView.playAnimation();

        // The no-argument Handler posts to the looper of the thread running onCreateView, so
        // recycle_view runs on that thread after the 1500 ms delay.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                recycle_view();
            }
        }, 1500);

        return v;
    }


    private void recycle_view() {
        // The fragment may have been detached before the delayed call ran
        if (getContext() == null) {
            return;
        }
        // The database instance is chosen by the URL held in the firebase_url string resource, not
        // by the default instance.
        FirebaseDatabase firebaseDatabase = FirebaseDatabase.getInstance(getContext().getString(R.string.firebase_url));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The listener below fills this same list object in place and then notifies the adapter,
        // so the adapter must keep this exact instance.
        List<InvestmentDataModel> ongoingList = new ArrayList<>();

        // Create and set adapter
        InvestmentTransactionAdapter adapter = new InvestmentTransactionAdapter(ongoingList);
        recyclerView.setAdapter(adapter);

        FirebaseUser firebaseUser = FirebaseAuth.getInstance().getCurrentUser();
        // With no signed-in user no listener is attached, so the list stays empty and the loading
        // animation keeps playing.
        if (firebaseUser != null) {
            // Path is User/<uid>/Transaction/Investment.
            db = firebaseDatabase.getReference("User")
                    .child(firebaseUser.getUid())
                    .child("Transaction")
                    .child("Investment");

            // This listener fires with the current data and again on every later change, which is
            // why the list is cleared before each rebuild. It is removed when the view is destroyed.
            listener = db.addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot snapshot) {

                    // Stop loading animation
                    lottieAnimationView.cancelAnimation();
                    lottieAnimationView.setVisibility(View.GONE);

                    if (snapshot.exists()) {
                        ongoingList.clear();

                        // Each child is expected to hold a single string, which
                        // parseConcatenatedString turns into a model.
                        for (DataSnapshot snap : snapshot.getChildren()) {
                            String concatenatedString = snap.getValue(String.class);
                            InvestmentDataModel idm = InvestmentDataModel.parseConcatenatedString(concatenatedString);
                            long currentTime = System.currentTimeMillis();
                            // An entry is kept only while the current time is strictly before its
                            // end time. For example, with end 1000, a time of 999 keeps it and
                            // 1000 drops it. Entries that have not yet started also count as
                            // active.
                            if (currentTime < idm.getEnd_Time()) {
                                ongoingList.add(idm);
                            }
                        }
                        // Children arrive in key order, so after reversing, the child with the
                        // last key is shown first.
                        Collections.reverse(ongoingList);
                        // The node exists but nothing is still running, so the empty-state
                        // animation replaces the loading one that was hidden above.
                        if(ongoingList.isEmpty()){
                            lottieAnimationView.setAnimation("no_data.json");
                            lottieAnimationView.playAnimation();
                            lottieAnimationView.setVisibility(View.VISIBLE);
                        }
                        adapter.notifyDataSetChanged();

                    } else {
                        // The node is absent, so any rows from an earlier callback are removed
                        // before the empty state is shown.
                        ongoingList.clear();
                        adapter.notifyDataSetChanged();
                        lottieAnimationView.setAnimation("no_data.json");
                        lottieAnimationView.playAnimation();
                        lottieAnimationView.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onCancelled(@NonNull DatabaseError error) {
                    // On a read failure the list is left as it was and only the empty-state
                    // animation is shown.
                    lottieAnimationView.setAnimation("no_data.json");
                    lottieAnimationView.playAnimation();
                    lottieAnimationView.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // listener is non-null only if db was assigned in the same step, so db cannot be null
        // here.
        if (listener != null) db.removeEventListener(listener);
    }
}
