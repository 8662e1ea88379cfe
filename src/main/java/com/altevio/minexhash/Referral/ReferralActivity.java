/*
 * Referral screen that shows the signed-in user's referral code and offers copy-and-share and a
 * link to the referral history. onCreate must call all_resource first, because
 * get_data_from_firebase and button_work both use the views it looks up. The code is read once
 * from Profile/Referral_Code and written into tv_referralCode, which the copy button later reads
 * back.
 */
package com.altevio.minexhash.Referral;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.altevio.minexhash.R;
import com.altevio.minexhash.Utility;

import soup.neumorphism.NeumorphCardView;
import soup.neumorphism.NeumorphFloatingActionButton;

public class ReferralActivity extends AppCompatActivity {
    NeumorphFloatingActionButton btn_back;
    TextView tv_referralCode;
    ImageView btn_ref_copy_toClipboard;
    NeumorphCardView btn_referral_history;

    @SuppressLint("QueryPermissionsNeeded")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_referral);
        all_resource();
        get_data_from_firebase();
        button_work();
        LottieAnimationView lottieAnimationView=findViewById(R.id.lottieAnimationView);
        lottieAnimationView.setAnimation("ref.json");
    }

    private void button_work() {
        btn_back.setOnClickListener((v)->{
            onBackPressed();
        });
        btn_ref_copy_toClipboard.setOnClickListener((v)->{
            // Copies whatever the text view holds, so a tap before the read completes copies the
            // layout's initial text.
            Utility.copyTextToClipBoard(this,tv_referralCode.getText().toString());
            Toast.makeText(this, "Referral Code Copied", Toast.LENGTH_SHORT).show();
            // A plain-text send whose body is a fixed message with the code appended on its last
            // line.
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, "Referral Code");
            intent.putExtra(Intent.EXTRA_TEXT, "Invest Together, Grow Together \n" +
                    "Join MineX Hash Telegram: https://t.me/example_channel \n" +
                    "My referral code: "+tv_referralCode.getText().toString());

            // Create chooser
            Intent chooser = Intent.createChooser(intent, "Share Referral Code");

            // Checks the plain send intent, not the chooser; a null result means no installed app
            // handles it. The QueryPermissionsNeeded suppression on onCreate relates to this
            // package query.
            if (intent.resolveActivity(getPackageManager()) != null) {
                // Start chooser
                startActivity(chooser);
            } else {
                Toast.makeText(getApplicationContext(), "No app available to handle this action", Toast.LENGTH_SHORT).show();
            }
        });
        btn_referral_history.setOnClickListener((v)->{
            // Opens ReferralHistory on top of this screen; back returns here.
            Intent intent=new Intent(this, ReferralHistory.class);
            startActivity(intent);

        });
    }

    private void get_data_from_firebase( ) {
        FirebaseDatabase firebaseDatabase= FirebaseDatabase.getInstance(getString(R.string.firebase_url));
        DatabaseReference databaseReference=firebaseDatabase.getReference("User").child(FirebaseAuth.getInstance().getCurrentUser().getUid()).child("Profile").child("Referral_Code");
        // One-time read, not a listener, so later changes to the code show only when the activity
        // is recreated; on failure the text view keeps its layout text.
        databaseReference.get().addOnCompleteListener(task -> {
            if(task.isSuccessful()){
                DataSnapshot dataSnapshot=task.getResult();
                // Null when the node is missing, which leaves the text view empty.
                String referralCode=dataSnapshot.getValue(String.class);
                tv_referralCode.setText(referralCode);
            }
        });
    }

    private void all_resource() {
        btn_back=findViewById(R.id.btn_back);
        tv_referralCode=findViewById(R.id.tv_referralCode);
        btn_ref_copy_toClipboard=findViewById(R.id.btn_ref_copy_toClipboard);
        btn_referral_history=findViewById(R.id.btn_referral_history);

    }
}
