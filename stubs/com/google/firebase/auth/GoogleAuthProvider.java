// Stand-in for com.google.firebase.auth.GoogleAuthProvider (part of the Firebase Auth sign-in stand-in): reads
// the account out of an ID token made by the GoogleSignIn stand-in (GoogleSignInAccount.getIdToken()).
package com.google.firebase.auth;

import android.net.Uri;

public class GoogleAuthProvider {
    public static AuthCredential getCredential(String idToken, String accessToken) {
        // The access token is ignored, and a token that is not this stub's URI form yields a
        // credential with no email, which sign-in then rejects; the library expects a signed JWT.
        Uri token = Uri.parse(idToken == null ? "" : idToken);
        return token.isHierarchical()
                ? new AuthCredential(token.getQueryParameter("email"), token.getQueryParameter("name"))
                : new AuthCredential(null, null);
    }
}
