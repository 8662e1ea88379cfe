// Stand-in for com.google.android.gms.auth.api.signin.GoogleSignInAccount (part of the Google Sign-In stand-in):
// the picked account. Its ID token carries the email and name, and the Firebase Auth stand-in's
// GoogleAuthProvider reads them back.
package com.google.android.gms.auth.api.signin;

import android.net.Uri;

public class GoogleSignInAccount {
    private final String email;
    private final String displayName;

    GoogleSignInAccount(String email, String displayName) {
        this.email = email;
        this.displayName = displayName;
    }

    public String getIdToken() {
        // Unlike the signed JWT that Google issues, this token is a plain URI, and it is given
        // even when no ID token was requested.
        Uri.Builder token = new Uri.Builder().scheme("idtoken").authority("accounts.google.com").appendQueryParameter("email", email);
        if (displayName != null) token.appendQueryParameter("name", displayName);
        return token.build().toString();
    }

    public String getEmail() {
        return email;
    }

    public String getDisplayName() {
        return displayName;
    }
}
