/*
 * Builds the home screen by inflating the layout, looking up its text and shimmer views, and
 * wiring each tile either to an activity or to a "Coming Soon!" toast. Data arrives in stages. The
 * FCM token is written to the user's Profile at once, the profile and wallet are read from the
 * Realtime Database 1500 ms later, and the Admin maintenance flag is watched from 5000 ms on. Both
 * delayed loads share one Handler, and the wallet and maintenance listeners are kept in fields, so
 * onDestroyView can cancel pending loads and detach whatever was attached. The investment tile
 * forwards a string read from SharedPreferences, or a built-in default.
 */
package com.altevio.minexhash.MainFragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.messaging.FirebaseMessaging;
import com.altevio.minexhash.Adapter.InvestmentCard;
import com.altevio.minexhash.DataModel.UserBalanceModel;
import com.altevio.minexhash.DataModel.UserProfileDataModel;
import com.altevio.minexhash.MaintenanceActivity;
import com.altevio.minexhash.Mining.MiningActivity;
import com.altevio.minexhash.R;
import com.altevio.minexhash.Referral.ReferralActivity;
import com.altevio.minexhash.Transaction.DepositActivity;
import com.altevio.minexhash.Transaction.MinexPay;
import com.altevio.minexhash.Transaction.WithdrawActivity;
import com.altevio.minexhash.Utility;
import com.altevio.minexhash.databinding.FragmentHomeBinding;

import soup.neumorphism.NeumorphImageButton;

public class HomeFragment extends Fragment {

    /**
     * Holds the view binding; only its root is used, and the views themselves are found by id.
     */
    FragmentHomeBinding binding;

    /**
     * Filled by all_resource before any listener or click handler touches them; they stay hidden
     * until their data arrives.
     */
    TextView wallet_balance, userName, userUniqueID;

    /**
     * Placeholders shown while data loads; each is stopped and hidden once its node exists.
     */
    ShimmerFrameLayout shimmer_wallet_data, shimmer_userName;

    /**
     * SharedPreferences file and key that hold the string forwarded to InvestmentCard.
     */
    private static final String SHARED_PREFS_KEY = "x_data";
    private static final String STRING_KEY = "investment_x";

    // Set up the default value to be returned if no value is found
    private final String DEFAULT_VALUE = "7_7.3_7.9_8.3_8.8";

    // Initialize a variable to hold the defaulted or retrieved value
    String retrievedString;

    // Kept so that onDestroyView can cancel the delayed loads and remove the listeners they add.
    private final Handler handler = new Handler();
    /**
     * Set only when the matching delayed load has run, and still null if the view is destroyed
     * before that.
     */
    DatabaseReference walletRef, maintenanceRef;
    /**
     * Kept so onDestroyView can detach them from walletRef and maintenanceRef.
     */
    ValueEventListener walletListener, maintenanceListener;

    @SuppressLint("FragmentLiveDataObserve")
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentHomeBinding.inflate(inflater, container, false);
        View root = binding.getRoot();

        SharedPreferences sharedPrefs = requireActivity()
                .getSharedPreferences(SHARED_PREFS_KEY, Context.MODE_PRIVATE);

        // Read once per view creation, so a later change to the preference is seen only after the
        // view is rebuilt; a missing key gives DEFAULT_VALUE.
        retrievedString = sharedPrefs.getString(STRING_KEY, DEFAULT_VALUE);

        // Must run before the posts below and before userUniqueID gets its click listener, or
        // those fields would still be null.
        all_resource(root);

        // Loading all data from firebase
        handler.postDelayed(this::load_data_from_firebase, 1500);
        // Both posts share handler, so one removeCallbacksAndMessages(null) cancels whichever is
        // still pending. For example, leaving at 3000 ms means the wallet listener was attached at
        // 1500 ms, but the maintenance check never runs.
        handler.postDelayed(this::check_for_maintenance, 5000);

        // Not delayed, so it runs on every view creation and rewrites the current token.
        get_and_update_fcmToken();

        //mining button clicked
        NeumorphImageButton btn_mining = root.findViewById(R.id.btn_mining);
        btn_mining.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), MiningActivity.class);
            startActivity(intent);
        });

        // play to earn button
        NeumorphImageButton btn_play_to_earn = root.findViewById(R.id.btn_play_to_earn);
        btn_play_to_earn.setOnClickListener(v -> Toast.makeText(getContext(), "Coming Soon!", Toast.LENGTH_SHORT).show());

        NeumorphImageButton btn_investment = root.findViewById(R.id.btn_investment);
        btn_investment.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), InvestmentCard.class);
            // Passes retrievedString unchanged under the extra FirebaseStringExtra, as it was read
            // when the view was created.
            intent.putExtra("FirebaseStringExtra", retrievedString);
            startActivity(intent); // Start the Activity
        });

        // deposit button
        NeumorphImageButton btn_deposit_home = root.findViewById(R.id.btn_deposit_home);
        btn_deposit_home.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), DepositActivity.class);
            startActivity(intent);
        });

        // withdraw button
        NeumorphImageButton btn_withdraw_home = root.findViewById(R.id.btn_withdraw_home);
        btn_withdraw_home.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), WithdrawActivity.class);
            startActivity(intent);
        });

        // micro works button
        NeumorphImageButton btn_microworks = root.findViewById(R.id.btn_microworks);
        btn_microworks.setOnClickListener(v -> Toast.makeText(getContext(), "Coming Soon!", Toast.LENGTH_SHORT).show());

        // refer and earn button
        NeumorphImageButton btn_refer_and_earn = root.findViewById(R.id.btn_referral);
        btn_refer_and_earn.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), ReferralActivity.class);
            startActivity(intent);
        });

        //pay button
        NeumorphImageButton btn_minexPay = root.findViewById(R.id.btn_minexPay);
        btn_minexPay.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), MinexPay.class);
            startActivity(intent);
        });

        // stake button
        NeumorphImageButton btn_stake = root.findViewById(R.id.btn_stake);
        btn_stake.setOnClickListener(v -> Toast.makeText(getContext(), "Coming Soon!", Toast.LENGTH_SHORT).show());

        // copy user unique id from the pre-setup text view
        userUniqueID.setOnClickListener(v -> {
            // Copies whatever the view shows; before the profile loads, that is the layout's own
            // text.
            Utility.copyTextToClipBoard(getContext(), userUniqueID.getText().toString());
            Toast.makeText(getContext(), "UID copied to clipboard", Toast.LENGTH_SHORT).show();
        });

        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A null token removes every pending post, so a load that has not yet run never attaches a
        // listener after the view is gone.
        handler.removeCallbacksAndMessages(null);
        // The null checks matter because a listener exists only if its delayed method ran. The
        // Profile read is single-shot and needs no removal.
        if (walletListener != null) walletRef.removeEventListener(walletListener);
        if (maintenanceListener != null) maintenanceRef.removeEventListener(maintenanceListener);
    }

    /**
     * Reads Profile once but keeps a listener on Wallet until onDestroyView, so the balance
     * refreshes on every later wallet change as well as on first load.
     */
    private void load_data_from_firebase() {

        // reference to the RTDB
        DatabaseReference databaseReference = FirebaseDatabase.getInstance(getString(R.string.firebase_url))
                .getReference("User")
                .child(FirebaseAuth.getInstance().getCurrentUser().getUid());

        // path to the UserProfileData
        databaseReference.child("Profile")
                .addListenerForSingleValueEvent(new ValueEventListener() {
                    // Fires once. If the Profile node is missing, the shimmer keeps running and
                    // the name and UID stay hidden.
                    @Override
                    public void onDataChange(@NonNull DataSnapshot snapshot) {
                        // if user exists
                        if (snapshot.exists()) {

                            // stop the Shimmer effect on the textview
                            shimmer_userName.stopShimmer();
                            // GONE rather than INVISIBLE, so the placeholder frees its space for
                            // the name and UID views.
                            shimmer_userName.setVisibility(View.GONE);

                            // Data mapping to UserProfileDataModel
                            UserProfileDataModel updm = snapshot.getValue(UserProfileDataModel.class);

                            // showing user's first name
                            userName.setText(Utility.getFirstName(updm.getName()));
                            // showing user's unique id
                            userUniqueID.setText(updm.getUID());

                            // un-hide the textview
                            userName.setVisibility(View.VISIBLE);
                            userUniqueID.setVisibility(View.VISIBLE);
                        }
                    }

                    // Errors are ignored, so a failed read leaves the placeholders in place.
                    @Override
                    public void onCancelled(@NonNull DatabaseError error) {

                    }
                });

        // path to user's wallet
        walletRef = databaseReference.child("Wallet");
        // walletRef is assigned first so onDestroyView detaches from the same reference. The
        // listener fires at once with the current value and again on every later change.
        walletListener = walletRef.addValueEventListener(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot snapshot) {
                        // if user exists
                        if (snapshot.exists()) {

                            // data Mapping to UserBalanceModel
                            UserBalanceModel ubm = snapshot.getValue(UserBalanceModel.class);

                            // Repeating this on later updates has no visible effect, because the
                            // shimmer is already hidden.
                            shimmer_wallet_data.stopShimmer();
                            shimmer_wallet_data.setVisibility(View.GONE);

                            //showing user's current balance
                            wallet_balance.setText(String.valueOf(ubm.getCurrentBalance()));

                            // un-hide the textview
                            wallet_balance.setVisibility(View.VISIBLE);
                        }
                    }

                    // A cancelled wallet read leaves the balance hidden behind the shimmer.
                    @Override
                    public void onCancelled(@NonNull DatabaseError error) {

                    }
                });
    }

    /**
     * Looks up the views that the listeners and the UID click handler write to; it must finish
     * before any of them runs.
     */
    private void all_resource(View root) {

        shimmer_wallet_data = root.findViewById(R.id.shimmer_wallet);

        shimmer_userName = root.findViewById(R.id.shimmer_userName);

        wallet_balance = root.findViewById(R.id.current_balance_txt);

        userName = root.findViewById(R.id.user_name_txt);
        userUniqueID = root.findViewById(R.id.user_uniqueID_txt);
    }

    @SuppressLint("SetTextI18n")
    private void get_and_update_fcmToken() {

        // Initializing firebase objects
        DatabaseReference databaseReference = FirebaseDatabase.getInstance(getString(R.string.firebase_url))
                .getReference("User")
                .child(FirebaseAuth.getInstance().getCurrentUser().getUid())
                .child("Profile");

        // Asynchronous; the token is written later, when the task completes.
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(task -> {
                    // On failure nothing is written, so any FCM_token already stored stays as it
                    // was.
                    if (!task.isSuccessful()) {
                        return;
                    }

                    // Get new FCM registration token
                    String token = task.getResult();
                    // Overwrites User/<uid>/Profile/FCM_token with the token just fetched.
                    databaseReference.child("FCM_token").setValue(token);
                });
    }

    /**
     * The listener stays attached until onDestroyView, so a status later set to true also
     * redirects while this screen is alive.
     */
    private void check_for_maintenance() {

        // reference to the RTDB
        maintenanceRef = FirebaseDatabase.getInstance(getString(R.string.firebase_url))
                .getReference("Admin")
                .child("app_server")
                .child("Maintenance")
                .child("status");

        // Fires with the current status and again on every change until onDestroyView removes it.
        maintenanceListener = maintenanceRef.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {

                // A missing status node counts as no maintenance, and the user stays here.
                if (dataSnapshot.exists()) {

                    boolean isMaintenance = dataSnapshot.getValue(boolean.class);
                    // Only true leads anywhere; false leaves the user on this screen.
                    if (isMaintenance) {
                        // move the user to the maintenance activity
                        Utility.switchActivities_with_finish(getContext(), MaintenanceActivity.class);
                    }
                }
            }

            // Errors are ignored, so the user stays on this screen.
            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
    }
}
