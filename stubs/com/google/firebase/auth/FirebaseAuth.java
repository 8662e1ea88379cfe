// Stand-in for the Firebase Auth sign-in service (com.google.firebase.auth.FirebaseAuth). There is no auth
// server here: a Google credential (see GoogleAuthProvider and GoogleSignIn in stubs/) signs in the account it
// carries. The uid is made from the email (28 letters and digits, like a Firebase uid), so the same account
// always gets the same uid. The sign-in Task completes on the main looper.
package com.google.firebase.auth;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

public class FirebaseAuth {
    private static final String UID_LETTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static FirebaseAuth instance;

    /**
     * Kept only in memory for this process, unlike Firebase Auth, which persists the signed-in
     * user across app restarts.
     */
    private FirebaseUser currentUser;

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) instance = new FirebaseAuth();
        return instance;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public void signOut() {
        currentUser = null;
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        TaskCompletionSource<AuthResult> result = new TaskCompletionSource<>();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (credential.email == null) {
                // Firebase Auth rejects a bad credential with a FirebaseAuthException subclass;
                // this stub fails with IllegalArgumentException instead, which a catch keyed to
                // FirebaseAuthException does not see.
                result.setException(new IllegalArgumentException("The credential carries no account"));
                return;
            }
            currentUser = new FirebaseUser(uidOf(credential.email), credential.email, credential.name);
            result.setResult(new AuthResult(currentUser));
        });
        return result.getTask();
    }

    private static String uidOf(String email) {
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(email.trim().toLowerCase(Locale.ROOT).getBytes(StandardCharsets.UTF_8));
            StringBuilder uid = new StringBuilder();
            for (int i = 0; i < 28; i++) uid.append(UID_LETTERS.charAt((hash[i] & 0xff) % UID_LETTERS.length()));
            return uid.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
