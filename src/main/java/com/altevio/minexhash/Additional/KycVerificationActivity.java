package com.altevio.minexhash.Additional;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.altevio.minexhash.Additional.KYCsteps.ConnectTelegramFragment;
import com.altevio.minexhash.R;

/**
 * Hosts the KYC steps in R.id.fragment_container: it starts with ConnectTelegramFragment, which
 * then replaces itself with UploadDocsFragment. The cancel button closes the flow.
 */
public class KycVerificationActivity extends AppCompatActivity {
    ImageView btn_cancel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kyc_verification);

        btn_cancel = findViewById(R.id.btn_cancel);
        btn_cancel.setOnClickListener(view -> {
            finish();
        });

        // On a re-creation the fragment manager restores the current step itself.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, new ConnectTelegramFragment())
                    .commit();
        }
    }
}
