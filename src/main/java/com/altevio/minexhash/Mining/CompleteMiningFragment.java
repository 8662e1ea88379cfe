/*
 * Shows the signed-in user's mining sessions whose end time has passed. On view creation it plays
 * a loading animation. After 1.5 seconds it attaches the list and a live listener on the user's
 * Mining transactions. Each database change rebuilds the shared list in place, drops sessions
 * still running, reverses the order and refreshes the adapter. The animation view serves as both
 * the loading indicator and the empty-state display. onDestroyView cancels the pending start and
 * detaches the listener, so neither touches the view after it is gone.
 */
package com.altevio.minexhash.Mining;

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
import com.altevio.minexhash.DataModel.MiningDataModel;
import com.altevio.minexhash.R;
import com.altevio.minexhash.databinding.FragmentCompleteMiningBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CompleteMiningFragment extends Fragment {

    private FragmentCompleteMiningBinding binding;
    LottieAnimationView lottieAnimationView;
    RecyclerView recyclerView;
    /**
     * The Handler binds to the looper of the thread that builds the fragment, and the delayed
     * setup runs there.
     */
    Handler handler = new Handler();
    /**
     * The reference and listener are kept in fields so that onDestroyView can remove the same
     * listener from the same reference.
     */
    DatabaseReference db;
    ValueEventListener listener;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentCompleteMiningBinding.inflate(inflater, container, false);
        View root = binding.getRoot();
        lottieAnimationView = root.findViewById(R.id.lottieAnimationView);
        recyclerView = root.findViewById(R.id.recycle_view);
        lottieAnimationView.playAnimation();

        // Setup waits 1500 ms so the loading animation shows first; if the view goes away sooner,
        // onDestroyView removes this pending callback.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                recycle_view();
            }
        }, 1500);
        return root;
    }

    private void recycle_view() {
        // The database URL comes from a string resource, and getContext must be non-null here,
        // which holds while the view exists because the callback is cancelled with it.
        FirebaseDatabase firebaseDatabase = FirebaseDatabase.getInstance(getContext().getString(R.string.firebase_url));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter receives this list by reference; the listener below changes it and then
        // notifies.
        List<String> dataModels = new ArrayList<>();
        CompleteMiningAdapter adapter = new CompleteMiningAdapter(dataModels, getContext() , requireActivity());
        recyclerView.setAdapter(adapter);
        FirebaseUser firebaseUser = FirebaseAuth.getInstance().getCurrentUser();

        // With no signed-in user, no listener is attached, so the list stays empty and the loading
        // animation keeps playing.
        if(firebaseUser != null) {
            db = firebaseDatabase.getReference("User").child(firebaseUser.getUid())
                    .child("Transaction").child("Mining");

            // addValueEventListener fires on every change under Mining, not just once, so the list
            // is rebuilt each time.
            listener = db.addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot snapshot) {

                    lottieAnimationView.cancelAnimation();
                    lottieAnimationView.setVisibility(View.GONE);
                    if(snapshot.exists()) {
                        // The list is cleared before refilling so that repeated callbacks don't
                        // append duplicates.
                        dataModels.clear();
                        for(DataSnapshot snap : snapshot.getChildren()) {

                            String obj = snap.getValue(String.class);
                            MiningDataModel mdm = new MiningDataModel(obj);
                            // Each record is compared with the clock at callback time, so a
                            // session that ends later only appears once another database change
                            // triggers a rebuild.
                            long currentTimeStamp = System.currentTimeMillis();

                            // Only mining sessions that have already ended
                            if(mdm.getEnd_timestamp() < currentTimeStamp) {
                                dataModels.add(obj);
                            }
                        }
                        // Children arrive in key order, so reversing lists the last keys first.
                        Collections.reverse(dataModels);
                        // Records can exist while none has ended yet; that case also gets the
                        // empty-state animation.
                        if(dataModels.isEmpty()) {
                            lottieAnimationView.setAnimation("no_data.json");
                            lottieAnimationView.playAnimation();
                            lottieAnimationView.setVisibility(View.VISIBLE);
                        }
                        adapter.notifyDataSetChanged();
                    }
                    else {
                        dataModels.clear();
                        adapter.notifyDataSetChanged();
                        lottieAnimationView.setAnimation("no_data.json");
                        lottieAnimationView.playAnimation();
                        lottieAnimationView.setVisibility(View.VISIBLE);
                    }
                }

                // On a read failure the empty-state animation is shown, but the list keeps
                // whatever it already held.
                @Override
                public void onCancelled(@NonNull DatabaseError error) {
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
        // A null token removes every pending callback, including the delayed setup if it hasn't
        // run.
        handler.removeCallbacksAndMessages(null);
        // listener is only set when a user was signed in, and db is set in that same case, so this
        // null check also guards db.
        if (listener != null) db.removeEventListener(listener);
    }
}
