// Stand-in for com.google.firebase.auth.AuthResult (part of the Firebase Auth sign-in stand-in): what a
// successful sign-in gives.
package com.google.firebase.auth;

public class AuthResult {
    private final FirebaseUser user;

    AuthResult(FirebaseUser user) {
        this.user = user;
    }

    public FirebaseUser getUser() {
        return user;
    }
}
