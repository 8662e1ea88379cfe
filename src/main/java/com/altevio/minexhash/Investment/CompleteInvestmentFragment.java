/*
 * Lists the signed-in user's investments whose end time has already passed, using the same
 * User/<uid>/Transaction/Investment node as the active tab but the opposite time filter.
 * onCreateView shows a Lottie animation and calls recycle_view after 1.5 seconds. recycle_view
 * builds the adapter over a list it owns and registers a value listener that clears and refills
 * that list whenever the node changes. The same Lottie view shows loading and then the empty
 * state. onDestroyView unregisters the listener that was stored in the fields.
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
import com.altevio.minexhash.databinding.FragmentCompleteInvestmentBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CompleteInvestmentFragment extends Fragment {

    FragmentCompleteInvestmentBinding binding;
    RecyclerView recyclerView;
    LottieAnimationView lottieAnimationView;
    /**
     * db and listener are set together in recycle_view, and only for a signed-in user, so they
     * remain null when no user is signed in.
     */
    DatabaseReference db;
    ValueEventListener listener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentCompleteInvestmentBinding.inflate(inflater, container, false);
        View v = binding.getRoot();

        lottieAnimationView = v.findViewById(R.id.lottieAnimationView);
        recyclerView = v.findViewById(R.id.recycle_view);

        // Start loading animation
        lottieAnimationView.playAnimation();
        // The callback goes to the looper of the calling thread, so recycle_view runs on the same
        // thread 1500 ms after the view is created.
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
        // The database instance is selected by the URL in the firebase_url string resource.
        FirebaseDatabase firebaseDatabase = FirebaseDatabase.getInstance(getContext().getString(R.string.firebase_url));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // This list is shared by reference with the adapter and the listener; the listener edits
        // it in place, so it must not be replaced.
        List<InvestmentDataModel> complete_list = new ArrayList<>();

        // Create and set adapter
        InvestmentTransactionAdapter adapter = new InvestmentTransactionAdapter(complete_list);
        recyclerView.setAdapter(adapter);

        FirebaseUser firebaseUser = FirebaseAuth.getInstance().getCurrentUser();
        // With no user signed in nothing is attached, and the loading animation keeps running over
        // an empty list.
        if (firebaseUser != null) {
            db = firebaseDatabase.getReference("User")
                    .child(firebaseUser.getUid())
                    .child("Transaction")
                    .child("Investment");

            // Called for the first data and again on every change, so each call rebuilds the list
            // from scratch. It is removed when the view is destroyed.
            listener = db.addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot snapshot) {
                    // Stop loading animation
                    lottieAnimationView.cancelAnimation();
                    lottieAnimationView.setVisibility(View.GONE);
                    if (snapshot.exists()) {
                        complete_list.clear();

                        // Each child must hold one string value that parseConcatenatedString can
                        // turn into an InvestmentDataModel.
                        for (DataSnapshot snap : snapshot.getChildren()) {
                            String concatenatedString = snap.getValue(String.class);
                            InvestmentDataModel idm = InvestmentDataModel.parseConcatenatedString(concatenatedString);
                            long currentTime = System.currentTimeMillis();
                            // An entry counts as complete only when the current time is strictly
                            // after its end time. For example, with end 1000, a time of 1001
                            // includes it, while 1000 or earlier does not.
                            if (currentTime > idm.getEnd_Time()) {
                                complete_list.add(idm);
                            }
                        }
                        // Children are read in key order, so reversing puts the child with the
                        // last key at the top.
                        Collections.reverse(complete_list);
                        // Investments exist but none has finished yet, so the empty-state
                        // animation is shown in place of the hidden loading one.
                        if(complete_list.isEmpty()){
                            lottieAnimationView.setAnimation("no_data.json");
                            lottieAnimationView.playAnimation();
                            lottieAnimationView.setVisibility(View.VISIBLE);
                        }
                        adapter.notifyDataSetChanged();

                    } else {
                        // The node is missing, so rows left from an earlier callback are cleared
                        // before the empty state is shown.
                        complete_list.clear();
                        adapter.notifyDataSetChanged();
                        lottieAnimationView.setAnimation("no_data.json");
                        lottieAnimationView.playAnimation();
                        lottieAnimationView.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onCancelled(@NonNull DatabaseError error) {
                    // When the read fails, the list keeps its last contents and only the
                    // empty-state animation appears.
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
        // A non-null listener means db was assigned in the same block, so removal has a reference
        // to act on.
        if (listener != null) db.removeEventListener(listener);
    }
}
