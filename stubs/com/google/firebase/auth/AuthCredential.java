// Stand-in for com.google.firebase.auth.AuthCredential (part of the Firebase Auth sign-in stand-in): the account
// that a Google ID token of the GoogleSignIn stand-in names.
package com.google.firebase.auth;

public class AuthCredential {
    final String email;
    final String name;

    AuthCredential(String email, String name) {
        this.email = email;
        this.name = name;
    }
}
