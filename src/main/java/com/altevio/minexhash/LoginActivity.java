package com.altevio.minexhash;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GoogleAuthProvider;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.MutableData;
import com.google.firebase.database.Transaction;
import com.google.firebase.database.ValueEventListener;
import com.altevio.minexhash.DataModel.UserBalanceModel;
import com.altevio.minexhash.MenuItem.TermsAndConditions;
import com.altevio.minexhash.databinding.DialogReferCodeInputBinding;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

import soup.neumorphism.NeumorphFloatingActionButton;

/**
 * The launcher. A signed-in user goes straight to MainActivity. Otherwise btn_login signs in with
 * Google and then with Firebase; a user without a Profile first enters an optional referral code,
 * accepts the terms and is registered.
 */
public class LoginActivity extends AppCompatActivity {

    private static final int RC_SIGN_IN = 9001;
    private static final String DIGITS = "0123456789";
    private static final String CODE_CHARS = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
    private final SecureRandom random = new SecureRandom();

    NeumorphFloatingActionButton btn_login;
    LinearLayoutCompat layout1;
    LottieAnimationView loading_anim;
    GoogleSignInClient googleSignInClient;
    FirebaseAuth mAuth;
    FirebaseDatabase firebaseDatabase;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        mAuth = FirebaseAuth.getInstance();
        if (mAuth.getCurrentUser() != null) {
            Utility.switchActivities_with_finish(this, MainActivity.class);
            return;
        }

        firebaseDatabase = FirebaseDatabase.getInstance(getString(R.string.firebase_url));
        btn_login = findViewById(R.id.btn_login);
        layout1 = findViewById(R.id.layout1);
        loading_anim = findViewById(R.id.loading_anim);

        // the same options MenuFragment builds for the sign-out
        GoogleSignInOptions googleSignInOptions =
                new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestIdToken(getString(R.string.default_web_client_id)).requestEmail().build();
        googleSignInClient = GoogleSignIn.getClient(this, googleSignInOptions);

        btn_login.setOnClickListener(v -> {
            show_loading(true);
            startActivityForResult(googleSignInClient.getSignInIntent(), RC_SIGN_IN);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != RC_SIGN_IN) {
            return;
        }
        GoogleSignIn.getSignedInAccountFromIntent(data).addOnCompleteListener(task -> {
            if (!task.isSuccessful()) {
                sign_in_failed("Google Sign-In failed");
                return;
            }
            mAuth.signInWithCredential(GoogleAuthProvider.getCredential(task.getResult().getIdToken(), null))
                    .addOnCompleteListener(authTask -> {
                        if (authTask.isSuccessful()) {
                            check_user(mAuth.getCurrentUser());
                        } else {
                            sign_in_failed("Authentication failed");
                        }
                    });
        });
    }

    /**
     * A user whose Profile exists is known; any other goes through the sign-up dialog.
     */
    private void check_user(FirebaseUser user) {
        firebaseDatabase.getReference("User").child(user.getUid()).child("Profile")
                .addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot snapshot) {
                        if (snapshot.exists()) {
                            Utility.switchActivities_with_finish(LoginActivity.this, MainActivity.class);
                        } else {
                            show_refer_code_dialog(user);
                        }
                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError error) {
                        sign_in_failed("Sign-in failed, please try again");
                    }
                });
    }

    private void show_refer_code_dialog(FirebaseUser user) {
        DialogReferCodeInputBinding dialogBinding = DialogReferCodeInputBinding.inflate(getLayoutInflater());
        AlertDialog alertD = new AlertDialog.Builder(this).create();
        alertD.setCancelable(false);
        alertD.setCanceledOnTouchOutside(false);
        alertD.setView(dialogBinding.getRoot());

        dialogBinding.termsAndCond.setOnClickListener(v -> startActivity(new Intent(this, TermsAndConditions.class)));

        // Cancelling signs out again, so no half-registered user is left signed in.
        dialogBinding.btnCancel.setOnClickListener(v -> {
            alertD.dismiss();
            googleSignInClient.signOut();
            mAuth.signOut();
            sign_in_failed("Sign up cancelled");
        });

        dialogBinding.confirmSignup.setOnClickListener(v -> {
            if (!dialogBinding.checkTerm.isChecked()) {
                dialogBinding.checkTerm.setError("Please accept the Terms and Conditions");
                return;
            }
            String refer_code = dialogBinding.etReferCode.getText().toString().trim();
            if (refer_code.isEmpty()) {
                alertD.dismiss();
                register_user(user, "Default", null);
                return;
            }
            // Admin/Query/Ref_List maps each referral code to its owner's uid.
            firebaseDatabase.getReference("Admin").child("Query").child("Ref_List").child(refer_code)
                    .addListenerForSingleValueEvent(new ValueEventListener() {
                        @Override
                        public void onDataChange(@NonNull DataSnapshot snapshot) {
                            if (snapshot.exists()) {
                                alertD.dismiss();
                                register_user(user, refer_code, snapshot.getValue(String.class));
                            } else {
                                dialogBinding.etReferCode.setError("Invalid Referral Code");
                            }
                        }

                        @Override
                        public void onCancelled(@NonNull DatabaseError error) {

                        }
                    });
        });

        alertD.show();
    }

    /**
     * Writes the Profile, an empty Wallet and the two lookup lists, counts the referral for the
     * referrer, then opens MainActivity.
     */
    private void register_user(FirebaseUser user, String referred_by, String referrer_uid) {
        show_loading(true);
        generate_unique("uid_List", 10, DIGITS, uid -> generate_unique("Ref_List", 8, CODE_CHARS, referral_code -> {
            DatabaseReference userRef = firebaseDatabase.getReference("User").child(user.getUid());
            DatabaseReference queryRef = firebaseDatabase.getReference("Admin").child("Query");

            Map<String, Object> profile = new HashMap<>();
            profile.put("Name", user.getDisplayName());
            profile.put("Email", user.getEmail());
            profile.put("UID", uid);
            profile.put("Referral_Code", referral_code);
            profile.put("Referred_By", referred_by);
            profile.put("PIN", "404");          // no PIN yet
            profile.put("KYC_status", -1);      // neither 0 (pending) nor 1 (verified)
            profile.put("Telegram_ID", "null");
            profile.put("Phone_Number", "null");
            profile.put("Telegram_chatID", 0L);

            if (referrer_uid != null) {
                firebaseDatabase.getReference("User").child(referrer_uid).child("Historical_Data")
                        .child("Referral_Data").child("total_Referral_Count")
                        .runTransaction(new Transaction.Handler() {
                            @NonNull
                            @Override
                            public Transaction.Result doTransaction(@NonNull MutableData currentData) {
                                Integer count = currentData.getValue(Integer.class);
                                currentData.setValue(count == null ? 1 : count + 1);
                                return Transaction.success(currentData);
                            }

                            @Override
                            public void onComplete(@Nullable DatabaseError error, boolean committed, @Nullable DataSnapshot currentData) {
                            }
                        });
            }

            Tasks.whenAllComplete(
                    userRef.child("Profile").setValue(profile),
                    userRef.child("Wallet").setValue(new UserBalanceModel()),
                    queryRef.child("uid_List").child(uid).setValue(user.getUid()),
                    queryRef.child("Ref_List").child(referral_code).setValue(user.getUid())
            ).addOnCompleteListener(task -> Utility.switchActivities_with_finish(this, MainActivity.class));
        }));
    }

    /**
     * Draws random codes until one is not yet a key of Admin/Query/<list>.
     */
    private void generate_unique(String list, int length, String chars, Consumer<String> onFound) {
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < length; i++) {
            code.append(chars.charAt(random.nextInt(chars.length())));
        }
        firebaseDatabase.getReference("Admin").child("Query").child(list).child(code.toString())
                .addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot snapshot) {
                        if (snapshot.exists()) {
                            generate_unique(list, length, chars, onFound);
                        } else {
                            onFound.accept(code.toString());
                        }
                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError error) {
                        sign_in_failed("Sign-in failed, please try again");
                    }
                });
    }

    private void sign_in_failed(String message) {
        show_loading(false);
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    private void show_loading(boolean loading) {
        layout1.setVisibility(loading ? View.GONE : View.VISIBLE);
        loading_anim.setVisibility(loading ? View.VISIBLE : View.GONE);
        if (loading) {
            loading_anim.setAnimation("loading_anim.json");
            loading_anim.playAnimation();
        } else {
            loading_anim.cancelAnimation();
        }
    }
}
