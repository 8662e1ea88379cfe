/*
 * Shows the signed-in user's profile, read once from User/<uid>/Profile in a Firebase Realtime
 * Database and mapped onto UserProfileDataModel. Each field has a shimmer placeholder that stays
 * up until the read succeeds. Then the placeholder is stopped and hidden and the matching text
 * view is shown. The KYC status integer chooses the status label, its color and whether the
 * verify-button row appears; that button opens KycVerificationActivity. The copy button puts the
 * shown UID on the clipboard.
 */
package com.altevio.minexhash.MenuItem;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.altevio.minexhash.Additional.KycVerificationActivity;
import com.altevio.minexhash.DataModel.UserProfileDataModel;
import com.altevio.minexhash.R;
import com.altevio.minexhash.Utility;

import java.util.Objects;

import soup.neumorphism.NeumorphButton;
import soup.neumorphism.NeumorphFloatingActionButton;

public class ProfileActivity extends AppCompatActivity {
    ShimmerFrameLayout shimmer_userName, shimmer_userEmail, shimmer_userUID, shimmer_KYC_status;
    TextView tv_userName, tv_userEmail, tv_userUID, tv_user_KYC_status;
    NeumorphButton btn_verify_kyc;
    NeumorphFloatingActionButton btn_back;
    LinearLayoutCompat layout_btn_verify_kyc;
    ImageView btn_copy_uid;
    ShimmerFrameLayout shimmer_telegram_id, shimmer_phone_number;
    TextView tv_telegramHandle, tv_phone_number;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);

        LottieAnimationView lottieAnimationView = findViewById(R.id.lottieAnimationView);
        lottieAnimationView.setAnimation("user_dp.json");

        // Must run before the read and the listeners, both of which use the view fields it fills.
        get_all_resource();

        get_data_from_firebase();

        button_work();
    }

    private void button_work() {
        btn_back.setOnClickListener(view -> {
            onBackPressed();
        });
        btn_copy_uid.setOnClickListener(view -> {
            String user_uid = tv_userUID.getText().toString();
            // Copies only when the UID text is non-empty, so no empty clip or toast comes from a
            // press before the text is set.
            if(!user_uid.isEmpty()){
                Utility.copyTextToClipBoard(this,user_uid);
                Toast.makeText(this, "UID Copied", Toast.LENGTH_SHORT).show();
            }
        });
        btn_verify_kyc.setOnClickListener(view -> {
            Intent intent = new Intent(this, KycVerificationActivity.class);
            startActivity(intent);
        });

    }

    private void get_data_from_firebase() {
        // Obtain a database reference
        FirebaseDatabase firebaseDatabase = FirebaseDatabase.getInstance(getString(R.string.firebase_url));
        // Needs a signed-in user: getUid is called on getCurrentUser without a check.
        DatabaseReference databaseReference = firebaseDatabase.getReference("User").child(FirebaseAuth.getInstance().getCurrentUser().getUid()).child("Profile");


        // Set a value event listener to retrieve the UserProfileDataModel object
        databaseReference.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                if (snapshot.exists()) {

                    // getValue maps the snapshot's children onto the model's properties by name.
                    UserProfileDataModel updm = snapshot.getValue(UserProfileDataModel.class);
                    tv_userName.setText(updm.getName());
                    tv_userEmail.setText(updm.getEmail());
                    tv_userUID.setText(updm.getUID());
                    int kyc_status = updm.getKYC_status();

                    // 1 gives green "Verified" and 0 gives blue "Pending". Any other value, for
                    // example -1 or 2, gives red "Not Verified" and shows the verify row.
                    if(kyc_status == 1){
                        tv_user_KYC_status.setText("Verified");
                        tv_user_KYC_status.setTextColor(getResources().getColor(R.color.green));
                    }else if(kyc_status == 0){
                        tv_user_KYC_status.setText("Pending");
                        tv_user_KYC_status.setTextColor(getResources().getColor(R.color.blue));
                    }else {
                        tv_user_KYC_status.setText("Not Verified");
                        tv_user_KYC_status.setTextColor(getResources().getColor(R.color.red));
                        // The verify row is only ever made visible, never hidden, in this code, so
                        // in the other two cases its visibility comes from the layout.
                        layout_btn_verify_kyc.setVisibility(View.VISIBLE);
                    }

                    Log.d("TelegramID",updm.getTelegram_ID());
                    // An unset value is recognised only as the literal text "null". Objects.equals
                    // does not throw on a real null, but a real null then goes to setText, which
                    // shows empty text.
                    if(!Objects.equals(updm.getTelegram_ID(), "null")){
                        tv_telegramHandle.setText(updm.getTelegram_ID());
                    }else {
                        tv_telegramHandle.setText("Not set yet");
                    }

                    if(!Objects.equals(updm.getPhone_Number(), "null")){
                        tv_phone_number.setText(updm.getPhone_Number());
                    }else {
                        tv_phone_number.setText("Not set yet");
                    }

                    // Reached only when the profile node exists. If it is absent, all six shimmers
                    // keep running and the verify button keeps its layout visibility; a cancelled
                    // read stops them.
                    shimmer_userName.stopShimmer();
                    shimmer_userName.setVisibility(View.GONE);
                    tv_userName.setVisibility(View.VISIBLE);
                    shimmer_userEmail.stopShimmer();
                    shimmer_userEmail.setVisibility(View.GONE);
                    tv_userEmail.setVisibility(View.VISIBLE);
                    shimmer_userUID.stopShimmer();
                    shimmer_userUID.setVisibility(View.GONE);
                    tv_userUID.setVisibility(View.VISIBLE);
                    shimmer_KYC_status.stopShimmer();
                    shimmer_KYC_status.setVisibility(View.GONE);
                    tv_user_KYC_status.setVisibility(View.VISIBLE);

                    shimmer_telegram_id.stopShimmer();
                    shimmer_telegram_id.setVisibility(View.GONE);
                    tv_telegramHandle.setVisibility(View.VISIBLE);
                    shimmer_phone_number.stopShimmer();
                    shimmer_phone_number.setVisibility(View.GONE);
                    tv_phone_number.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                // Stops the animations but leaves every placeholder visible and every text view
                // hidden.
                Toast.makeText(ProfileActivity.this, "Failed! Try again.", Toast.LENGTH_SHORT).show();
                shimmer_userName.stopShimmer();
                shimmer_userEmail.stopShimmer();
                shimmer_userUID.stopShimmer();
                shimmer_KYC_status.stopShimmer();
                shimmer_telegram_id.stopShimmer();
                shimmer_phone_number.stopShimmer();
            }
        });

    }

    private void get_all_resource() {
        shimmer_userName = findViewById(R.id.shimmer_userName);
        tv_userName = findViewById(R.id.tv_userName);
        shimmer_userEmail = findViewById(R.id.shimmer_userEmail);
        tv_userEmail = findViewById(R.id.tv_userEmail);
        shimmer_userUID = findViewById(R.id.shimmer_userUID);
        tv_userUID = findViewById(R.id.tv_userUID);
        shimmer_KYC_status = findViewById(R.id.shimmer_KYC_status);
        tv_user_KYC_status = findViewById(R.id.tv_user_KYC_status);
        btn_verify_kyc = findViewById(R.id.btn_verify_kyc);
        btn_back = findViewById(R.id.btn_back);
        layout_btn_verify_kyc = findViewById(R.id.layout_btn_verify_kyc);
        btn_copy_uid = findViewById(R.id.btn_copy_uid);

        // The Telegram and phone fields are bound after the others but follow the same
        // placeholder-then-text pattern in the read callback.
        shimmer_telegram_id = findViewById(R.id.shimmer_telegram_id);
        shimmer_phone_number = findViewById(R.id.shimmer_phone_number);
        tv_telegramHandle = findViewById(R.id.tv_telegramHandle);
        tv_phone_number = findViewById(R.id.tv_phone_number);

    }
}
