package com.altevio.minexhash;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

/**
 * Shown instead of the app while Admin/app_server/Maintenance/status is true (HomeFragment
 * switches here); back to MainActivity once it is no longer true.
 */
public class MaintenanceActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maintenance);

        LottieAnimationView maintenance_lottie = findViewById(R.id.maintenance_lottie);
        maintenance_lottie.setAnimation("wait_anim.json");
        maintenance_lottie.playAnimation();

        DatabaseReference maintenanceRef = FirebaseDatabase.getInstance(getString(R.string.firebase_url))
                .getReference("Admin")
                .child("app_server")
                .child("Maintenance")
                .child("status");

        maintenanceRef.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                Boolean status = snapshot.getValue(Boolean.class);
                if ((status == null || !status) && !isFinishing()) {
                    Utility.switchActivities_with_finish(MaintenanceActivity.this, MainActivity.class);
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
    }
}
