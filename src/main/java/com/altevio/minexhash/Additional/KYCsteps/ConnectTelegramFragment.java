/*
 * Shows the Telegram linking step of KYC. Tapping the connect row opens the bot link outside the
 * app, then starts a "Waiting..."/"Connecting..." dot animation with a two-minute timeout.
 * Meanwhile a live database listener on the signed-in user's Profile node watches for a nonzero
 * Telegram chat ID. When one arrives, the listener stops both timers, fills in the phone number
 * and Telegram ID, marks the row Connected and lets the start button open the document upload
 * step. check_status must have run before onDestroyView, which detaches that listener and clears
 * the shared handler.
 */
package com.altevio.minexhash.Additional.KYCsteps;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.airbnb.lottie.LottieAnimationView;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.altevio.minexhash.DataModel.UserProfileDataModel;
import com.altevio.minexhash.R;
import com.altevio.minexhash.databinding.FragmentConnectTelegramBinding;

public class ConnectTelegramFragment extends Fragment {

    FragmentConnectTelegramBinding binding;
    TextView tv_connect_telegram , tv_minexBot;
    LinearLayoutCompat layout_connect;
    LottieAnimationView lottieAnimationView;
    TextView tv_phone_number , tv_telegram_id;
    private Button btn_start_kyc;
    /**
     * Posts both runnables below. They stop only through removeCallbacks on this same instance, as
     * done in check_status, startConnecting and onDestroyView.
     */
    private Handler handler = new Handler();
    /**
     * Kept with the listener so onDestroyView can detach exactly what check_status registered;
     * otherwise the callback would keep updating views of a destroyed layout.
     */
    private DatabaseReference profile_ref;
    private ValueEventListener profile_listener;
    TextView tv_kyc_consent;

    /**
     * Number of dots shown after the waiting words; updateText cycles it through 1, 2, 3, 0.
     */
    private int dotCount = 0;
    /**
     * Re-posts itself every 200 ms, so once started it runs until removeCallbacks is called; one
     * full cycle of four frames takes 800 ms.
     */
    private Runnable updateRunnable = new Runnable() {
        @Override
        public void run() {
            updateText();
            handler.postDelayed(this, 200); // Update every 200ms
        }
    };
    /**
     * Fires 120 000 ms (two minutes) after the last startConnecting call unless the listener sees
     * a chat ID first. It ends the dot loop and resets the texts so the row can be tapped again.
     */
    private Runnable timeoutRunnable = new Runnable() {
        @Override
        public void run() {
            tv_connect_telegram.setText("Try again to connect");
            tv_phone_number.setText("Not set yet");
            tv_telegram_id.setText("Not set yet");
            handler.removeCallbacks(updateRunnable);
        }
    };


    public ConnectTelegramFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentConnectTelegramBinding.inflate(inflater, container, false);
        View v = binding.getRoot();
        // Must run first, because every later setup method uses the view fields it fills.
        get_all_resource(v);
        minexBot_text();
        button_work();
        check_status();
        consent_text();


        return v;
    }

    private void button_work() {
        btn_start_kyc.setOnClickListener(view1 -> {
            // Replaces this fragment with the upload step; the click only has an effect once
            // check_status has made the button clickable.
            showFragment(new UploadDocsFragment());
        });
        // Setting the listener made the button clickable; it waits for a linked chat ID.
        btn_start_kyc.setClickable(false);
        layout_connect.setOnClickListener(view -> {
            startConnecting();
        });

    }

    /**
     * Registers a listener that fires once with the current Profile and again on each change.
     * Requires a signed-in Firebase user, since getUid is called on getCurrentUser's result.
     */
    private void check_status() {

        FirebaseDatabase database = FirebaseDatabase.getInstance(getString(R.string.firebase_url));
        DatabaseReference reference = database.getReference("User");
        profile_ref = reference.child(FirebaseAuth.getInstance().getCurrentUser().getUid()).child("Profile");
        profile_listener = profile_ref.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // A missing Profile node or a null mapped value leaves the screen as it is.
                if (snapshot.exists()) {
                    UserProfileDataModel userProfileDataModel = snapshot.getValue(UserProfileDataModel.class);
                    if (userProfileDataModel != null) {
                        // A chat ID of 0 means no Telegram link yet: the blue animation loops and
                        // the start button stays unclickable.
                        if (userProfileDataModel.getTelegram_chatID() == 0L) {
                            btn_start_kyc.setClickable(false);
                            lottieAnimationView.setAnimation("telegram_blue_anim.json");
                            lottieAnimationView.playAnimation();
                            lottieAnimationView.loop(true);
                        } else {
                            btn_start_kyc.setClickable(true);
                            lottieAnimationView.setAnimation("telegram_green_anim.json");
                            lottieAnimationView.playAnimation();
                            // Lets the green animation play for 2200 ms, then freezes it. It uses
                            // its own Handler, so it is not among the callbacks removed in
                            // onDestroyView.
                            new Handler().postDelayed(() -> lottieAnimationView.pauseAnimation(), 2200);
                            tv_connect_telegram.setText("Connected");
                            // The listener can fire after the fragment detaches, when getContext
                            // returns null, so the color change is skipped in that case.
                            if (getContext() != null) {
                                tv_connect_telegram.setTextColor(ContextCompat.getColor(getContext(), R.color.green));
                            }
                            // After linking, further taps on the row no longer reopen the bot
                            // link.
                            layout_connect.setClickable(false);
                            tv_phone_number.setText(userProfileDataModel.getPhone_Number());
                            tv_telegram_id.setText(userProfileDataModel.getTelegram_ID());
                            handler.removeCallbacks(updateRunnable); // Stop the updating text
                            handler.removeCallbacks(timeoutRunnable);
                        }


                    }
                }
            }

            // Errors are ignored, so a failed read leaves the row in its current state.
            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
    }

    private void get_all_resource(View v) {
        tv_minexBot = v.findViewById(R.id.tv_minexBot);
        tv_connect_telegram = v.findViewById(R.id.tv_connect_telegram);
        layout_connect = v.findViewById(R.id.layout_connect);
        lottieAnimationView = v.findViewById(R.id.lottieAnimationView);
        tv_phone_number = v.findViewById(R.id.tv_phone_number);
        tv_telegram_id = v.findViewById(R.id.tv_telegram_id);
        btn_start_kyc = v.findViewById(R.id.btn_start_kyc);
        tv_kyc_consent = v.findViewById(R.id.tv_kyc_consent);
    }

    private void consent_text() {
        String agreement = "By tapping Continue, you consent to the processing of your personal data for the purpose of KYC verification as detailed in our Privacy Policy.";
        SpannableString spannableString = new SpannableString(agreement);

        // Gray color for the first part of the text
        ForegroundColorSpan grayColorSpan = new ForegroundColorSpan(Color.GRAY);
        // The prefix "By tapping Continue, you consent to the processing of your personal data for
        // the purpose of " is 92 characters long. Gray covers it, and from "KYC verification" to
        // the end the text becomes the link. Changing the sentence means recounting this offset.
        spannableString.setSpan(grayColorSpan, 0, 92, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Blue color and clickable span for the rest of the text
        ForegroundColorSpan blueColorSpan = new ForegroundColorSpan(Color.parseColor("#0000EE"));
        spannableString.setSpan(blueColorSpan, 92, agreement.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Open the privacy policy page
                String url = "https://app.example/privacy-policy/";
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(i);
            }

            // Runs whenever the link text is drawn; getContext must be non-null at that time for
            // the color lookup.
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false); // Remove the underline
                // Set text color for the link
                ds.setColor(ContextCompat.getColor(getContext().getApplicationContext(), R.color.link_color)); // Set color
            }
        };
        spannableString.setSpan(clickableSpan, 92, agreement.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Set text to TextView
        tv_kyc_consent.setText(spannableString);
        // LinkMovementMethod is what routes taps to the ClickableSpan; without it onClick never
        // runs.
        tv_kyc_consent.setMovementMethod(LinkMovementMethod.getInstance());

        tv_kyc_consent.setHighlightColor(Color.TRANSPARENT);
        tv_kyc_consent.setTextIsSelectable(false);
    }


    private void minexBot_text() {
        String botText = "Connect with our Telegram Bot \"MinexBot\"";
        SpannableString spannableString = new SpannableString(botText);

        ForegroundColorSpan grayColorSpan = new ForegroundColorSpan(Color.GRAY);
        // Gray covers the first 29 characters, "Connect with our Telegram Bot". Orange starts at
        // the following space and runs to the end. No ClickableSpan is set, so tapping this text
        // opens nothing.
        spannableString.setSpan(grayColorSpan, 0, 29, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        ForegroundColorSpan orangeColorSpan = new ForegroundColorSpan(Color.parseColor("#FFA500"));
        spannableString.setSpan(orangeColorSpan, 29, botText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        tv_minexBot.setText(spannableString);
        tv_minexBot.setMovementMethod(LinkMovementMethod.getInstance());

        tv_minexBot.setHighlightColor(Color.TRANSPARENT);
        tv_minexBot.setTextIsSelectable(false);


    }

    /**
     * Swaps the view in R.id.fragment_container through the manager that holds this fragment, so
     * the host layout must contain that container. commit is applied asynchronously.
     */
    private void showFragment(Fragment fragment) {
        FragmentManager fragmentManager = getFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.setCustomAnimations(
                android.R.anim.slide_in_left,
                android.R.anim.slide_out_right
        );
        transaction.replace(R.id.fragment_container, fragment);
        transaction.commit();
    }

    private void updateText() {
        // Example: starting from 0, successive calls give 1, 2, 3, then 4 wraps to 0. The three
        // texts therefore cycle through ".", "..", "..." and no dots.
        dotCount++;
        if (dotCount > 3) {
            dotCount = 0;
        }

        // Update phone number
        StringBuilder phoneText = new StringBuilder("Waiting");
        for (int i = 0; i < dotCount; i++) {
            phoneText.append(".");
        }
        tv_phone_number.setText(phoneText.toString());

        // Update Telegram ID
        StringBuilder telegramText = new StringBuilder("Waiting");
        for (int i = 0; i < dotCount; i++) {
            telegramText.append(".");
        }
        tv_telegram_id.setText(telegramText.toString());

        // Update connection text
        StringBuilder connectText = new StringBuilder("Connecting");
        for (int i = 0; i < dotCount; i++) {
            connectText.append(".");
        }
        tv_connect_telegram.setText(connectText.toString());
    }

    /**
     * Both callbacks are removed before reposting. Repeated taps then restart the 120 000 ms
     * timeout instead of stacking a second 200 ms loop.
     */
    private void startConnecting() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://t.me/example_bot"));
        startActivity(intent);

        handler.removeCallbacks(updateRunnable);
        handler.removeCallbacks(timeoutRunnable);
        handler.post(updateRunnable);
        handler.postDelayed(timeoutRunnable, 120000);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // profile_ref is set in check_status, which onCreateView always calls, so it is non-null
        // here.
        profile_ref.removeEventListener(profile_listener);
        handler.removeCallbacks(updateRunnable);
        handler.removeCallbacks(timeoutRunnable);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplies the green color on resume when the label already shows the connected state.
        if(tv_connect_telegram.getText().equals("Connected")){
            tv_connect_telegram.setTextColor(ContextCompat.getColor(getContext() , R.color.green));
        }
    }
}
