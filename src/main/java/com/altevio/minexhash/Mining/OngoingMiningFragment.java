/*
 * Shows the signed-in user's mining entries that have not yet ended, newest key first, with a
 * Lottie animation standing in while loading or when nothing is left to show. onCreateView starts
 * the loading animation and posts recycle_view 1500 ms later. recycle_view builds the list and
 * adapter and attaches a realtime listener on the user's Transaction/Mining node. Each callback
 * refilters by end time and refreshes the adapter. The fields db and listener are shared with
 * onDestroyView, which cancels the pending task and detaches the listener.
 */
package com.altevio.minexhash.Mining;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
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
import com.altevio.minexhash.databinding.FragmentOngoingMiningBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class OngoingMiningFragment extends Fragment {
    FragmentOngoingMiningBinding binding;
    LottieAnimationView lottieAnimationView;
    RecyclerView recyclerView;
    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that created
     * the fragment; it carries only the delayed list setup.
     */
    Handler handler = new Handler();
    DatabaseReference db;
    /**
     * Set only when a user is signed in, together with db, so checking it before detaching covers
     * both.
     */
    ValueEventListener listener;
    public OngoingMiningFragment() {
        // Required empty public constructor
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding= FragmentOngoingMiningBinding.inflate(inflater, container, false);
        View root= binding.getRoot();
        lottieAnimationView=root.findViewById(R.id.lottieAnimationView);
        recyclerView=root.findViewById(R.id.recycle_view);
        lottieAnimationView.playAnimation();
        // The list is built later so the loading animation shows first; if the view is destroyed
        // sooner, onDestroyView drops this callback before it runs.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                recycle_view();
            }
        },1500);
         return  root;
    }

    private void recycle_view() {
        FirebaseDatabase firebaseDatabase= FirebaseDatabase.getInstance(getContext().getString(R.string.firebase_url));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Handed to the adapter, then cleared and refilled in place by the listener, which calls
        // notifyDataSetChanged after each rebuild.
        List<String> dataModels=new ArrayList<>();
        OngoingMiningAdapter adapter=new OngoingMiningAdapter(dataModels,getContext(),requireActivity());
        recyclerView.setAdapter(adapter);

        FirebaseUser user= FirebaseAuth.getInstance().getCurrentUser();
        // With no signed-in user no listener is attached, so the loading animation keeps playing.
        if(user!=null){
            db=firebaseDatabase.getReference("User").child(user.getUid()).child("Transaction").child("Mining");
            // Fires once with the current data and again on every change under the node. Each
            // time, the whole list is rebuilt from the snapshot. It is removed when the view is destroyed.
            listener = db.addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot snapshot) {
                    // Any callback, with or without data, ends the loading state.
                    lottieAnimationView.cancelAnimation();
                    lottieAnimationView.setVisibility(View.GONE);
                    if(snapshot.exists()){
                        dataModels.clear();
                        for(DataSnapshot snap:snapshot.getChildren()){
                            String miningData=snap.getValue(String.class);
                            MiningDataModel mdm=new MiningDataModel(miningData);
                            // The clock is read again for each child, so an entry is kept only if
                            // its end time is still ahead at that moment; e.g. with now at
                            // 1,000,000 ms an entry ending at 999,999 is dropped and one ending at
                            // 1,000,001 stays.
                            long currentTimeStamp=System.currentTimeMillis();
                            if(mdm.getEnd_timestamp()>currentTimeStamp){
                                dataModels.add(miningData);
                            }
                        }
                        // Children arrive in key order, so reversing puts the last key on top,
                        // e.g. keys a, b, c show as c, b, a.
                        Collections.reverse(dataModels);
                        // The node exists but every entry has ended; the no-data animation shows
                        // and the notify below still clears the old rows.
                        if(dataModels.isEmpty()){
                            lottieAnimationView.setAnimation("no_data.json");
                            lottieAnimationView.playAnimation();
                            lottieAnimationView.setVisibility(View.VISIBLE);
                        }

                        adapter.notifyDataSetChanged();
                    }else{
                        // Node missing: rows from an earlier callback are cleared before the
                        // no-data animation shows.
                        dataModels.clear();
                        adapter.notifyDataSetChanged();
                        lottieAnimationView.setAnimation("no_data.json");
                        lottieAnimationView.playAnimation();
                        lottieAnimationView.setVisibility(View.VISIBLE);


                    }
                }

                @Override
                public void onCancelled(@NonNull DatabaseError error) {
                    // On a failed read the rows from the last successful callback stay on screen.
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
        // Removes the pending task so recycle_view never runs against a destroyed view.
        handler.removeCallbacksAndMessages(null);
        if (listener != null) db.removeEventListener(listener);
        // Recycling the rows stops their hash-rate updates
        recyclerView.setAdapter(null);
    }

}
