package com.altevio.minexhash.MainFragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.altevio.minexhash.CustomClass.CustomAlertDialog;
import com.altevio.minexhash.LoginActivity;
import com.altevio.minexhash.MenuItem.AboutUS;
import com.altevio.minexhash.MenuItem.FaqActivity;
import com.altevio.minexhash.MenuItem.NotificationActivity;
import com.altevio.minexhash.MenuItem.ProfileActivity;
import com.altevio.minexhash.MenuItem.SettingsActivity;
import com.altevio.minexhash.MenuItem.TermsAndConditions;
import com.altevio.minexhash.R;
import com.altevio.minexhash.Utility;
import com.altevio.minexhash.databinding.FragmentMenuBinding;

import soup.neumorphism.NeumorphButton;

/**
 * Menu screen. It handles logout, links to other screens and channels, the in-app review prompt,
 * and the unread-notification dot.
 */
public class MenuFragment extends Fragment {

    FragmentMenuBinding binding;
    NeumorphButton btn_logout, btn_profile, btn_notification, btn_settings,
            btn_feedback, btn_faq, btn_about_us, btn_subscrive_telegram,
            btn_help_support, btn_terms_conditions;

    ImageView iv_notification;
    ReviewManager reviewManager;
    // Kept so that onDestroyView can remove the notification listener.
    DatabaseReference notificationRef;
    ValueEventListener notificationListener;


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentMenuBinding.inflate(inflater, container, false);
        View root = binding.getRoot();

        all_resource(root);

        // Needs the views bound by all_resource. reviewManager is assigned right after, before any
        // click can reach showInAppReview.
        button_works();

        // instance of the ReviewManager,
        reviewManager = ReviewManagerFactory.create(getContext());

        // Needs a signed-in user, because getCurrentUser() is dereferenced directly.
        notification_status();

        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        notificationRef.removeEventListener(notificationListener);
    }

    @SuppressLint("IntentReset")
    private void button_works() {

        // logout button
        btn_logout.setOnClickListener(v -> {

            CustomAlertDialog pDialog = new CustomAlertDialog(getContext());
            pDialog.alertTypeWarning(
                    getContext(),
                    "logout_anim.json",
                    "Are you sure?",
                    "You are about to Logging out...",
                    "Confirm",
                    "Cancel",
                    70, 70
            );
            pDialog.show();

            // Confirming reuses the same dialog and switches it to a loading animation until
            // sign-out.
            pDialog.setOnConfirmClickListener(dialog -> {
                pDialog.alertTypeLoading(
                        getContext(),
                        "loading1_anim.json",
                        "Logging out ...",
                        70, 70
                );

                // Google sign-out needs a client. It is built with the default web client ID and
                // the email scope.
                GoogleSignInOptions googleSignInOptions =
                        new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestIdToken(getString(R.string.default_web_client_id)).requestEmail().build();

                GoogleSignInClient googleSignInClient =
                        GoogleSignIn.getClient(getContext(), googleSignInOptions);

                FirebaseAuth mauth = FirebaseAuth.getInstance();

                // sign out of Google and Firebase after a short delay
                new Handler().postDelayed(() -> {
                    // Runs 2000 ms after confirm. Google sign-out is asynchronous; the dialog is
                    // dismissed before the activity finishes, so the later dismiss does nothing.
                    googleSignInClient.signOut().addOnCompleteListener(task -> {
                        Log.d("D", "Google Sign-Out successful");
                        pDialog.dismiss();
                    });

                    // Firebase sign-out and the switch to LoginActivity happen right away, without
                    // waiting for the Google sign-out to complete.
                    mauth.signOut();

                    pDialog.dismiss();
                    Utility.switchActivities_with_finish(getContext(), LoginActivity.class);
                }, 2000);
            });
        });

        // notification button
        btn_notification.setOnClickListener(v -> {
            // set the notification ImageView to be invisible.
            iv_notification.setVisibility(View.GONE);
            // Hiding the dot here is local only. Because the listener fires only on a value
            // change, the dot stays hidden until status changes or the view is recreated.
            startActivity(new Intent(getActivity(), NotificationActivity.class));
        });


        // profile button
        btn_profile.setOnClickListener(v -> {
            // redirecting user to profile activity
            startActivity(new Intent(getActivity(), ProfileActivity.class));
        });

        // help and support button
        btn_help_support.setOnClickListener(v -> {
            // redirecting user to customer support page
            // creating the link
            String telegramLink = "https://t.me/example_support";

            // using ACTION_VIEW to open the link
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(telegramLink));

            // opening the link
            startActivity(intent);
        });

        // terms and conditions button
        btn_terms_conditions.setOnClickListener(v -> {
            // redirecting to the terms and conditions activity
            startActivity(new Intent(getActivity(), TermsAndConditions.class));
        });

        // settings button
        btn_settings.setOnClickListener(v -> {
            // redirecting user to settings activity
            startActivity(new Intent(getActivity(), SettingsActivity.class));
        });

        // feedback button
        btn_feedback.setOnClickListener(v -> {
            // calling the in app review method
            showInAppReview();
        });

        // faq button
        btn_faq.setOnClickListener(v -> {
            // redirecting user to the frequently asked questions section.
            startActivity(new Intent(getActivity(), FaqActivity.class));
        });

        // about us button
        btn_about_us.setOnClickListener(v -> {
            // redirecting user to the about us activity
            startActivity(new Intent(getActivity(), AboutUS.class));
        });

        // subscribe telegram button
        btn_subscrive_telegram.setOnClickListener(v -> {
            // creating the link
            String telegramLink = "https://t.me/example_channel";

            // using ACTION_VIEW to open the link
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(telegramLink));

            // opening the link
            startActivity(intent);
        });
    }

    /**
     * Must run before button_works, which attaches listeners to every view bound here.
     */
    private void all_resource(@NonNull View root) {

        iv_notification = root.findViewById(R.id.img_notification_status);

        btn_terms_conditions = root.findViewById(R.id.btn_terms_conditions);
        btn_logout = root.findViewById(R.id.btn_logout);
        btn_profile = root.findViewById(R.id.btn_profile);
        btn_notification = root.findViewById(R.id.btn_notification);
        btn_help_support = root.findViewById(R.id.btn_help_support);
        btn_settings = root.findViewById(R.id.btn_settings);
        btn_feedback = root.findViewById(R.id.btn_feedback);
        btn_faq = root.findViewById(R.id.btn_faq);
        btn_about_us = root.findViewById(R.id.btn_about_us);
        btn_subscrive_telegram = root.findViewById(R.id.btn_subscrive_telegram);
    }

    /**
     * Keeps the dot in step with User/<uid>/Notification/status until onDestroyView removes the
     * listener.
     */
    private void notification_status() {

        // reference to the Database and path
        notificationRef = FirebaseDatabase.getInstance(getString(R.string.firebase_url))
                .getReference("User")
                .child(FirebaseAuth.getInstance().getCurrentUser().getUid())
                .child("Notification").child("status");

        notificationListener = notificationRef.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {

                // A missing status node leaves the dot as it is.
                if (dataSnapshot.exists()) {

                    // exists() ensures there is a value, so unboxing status has something to read.
                    Boolean status = dataSnapshot.getValue(Boolean.class);

                    if (status) {
                        // set the notification ImageView to be visible.
                        iv_notification.setVisibility(View.VISIBLE);
                    } else {
                        // set the notification ImageView to be invisible.
                        iv_notification.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
    }

    // Rate Our App method
    public void showInAppReview() {

        // The review flow is launched only after a successful request. A failed request shows
        // nothing and reports nothing.
        Task<ReviewInfo> request = reviewManager.requestReviewFlow();
        request.addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                // We got the ReviewInfo object
                ReviewInfo reviewInfo = task.getResult();
                Task<Void> flow = reviewManager.launchReviewFlow(getActivity(), reviewInfo);
                flow.addOnCompleteListener(taskFlow -> {
                    // The flow has finished. The API does not indicate whether the user
                    // reviewed or not, or even whether the review dialog was shown. Thus, no
                    // matter the result, we continue our app flow.
                });
            }
        });
    }
}
