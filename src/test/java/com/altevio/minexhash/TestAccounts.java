/*
 * Gives tests a signed-in account by handing the Google sign-in a picked account and exchanging
 * its id token for a Firebase credential.
 */
package com.altevio.minexhash;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthProvider;

/**
 * Signs a test in through the Google Sign-In and Firebase Auth stand-ins' own API, as the host hands back the
 * picked account: a result Intent with the String extras "email" and "name".
 */
public final class TestAccounts {
    /**
     * Number of accounts made by signInNew so far; it goes into both the email and the display
     * name.
     */
    private static int count;

    private TestAccounts() {}

    /** Signs in the account and returns its Firebase uid (the same uid for the same email). */
    public static String signIn(String email, String name) {
        Intent picked = new Intent().putExtra("email", email).putExtra("name", name);
        String idToken = GoogleSignIn.getSignedInAccountFromIntent(picked).getResult().getIdToken();
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential(idToken, null));
        // The main looper is idled so sign-in completes before the current user is read.
        shadowOf(Looper.getMainLooper()).idle();
        return FirebaseAuth.getInstance().getCurrentUser().getUid();
    }

    /** Signs in a new account, with an email no other call has used. */
    public static String signInNew() {
        count++;
        // Adding System.nanoTime keeps the email unique even if the counter restarts, for example
        // "tester1.<nanos>@example.com".
        return signIn("tester" + count + "." + System.nanoTime() + "@example.com", "Test User " + count);
    }
}
