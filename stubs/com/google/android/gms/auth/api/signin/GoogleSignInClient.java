// Stand-in for com.google.android.gms.auth.api.signin.GoogleSignInClient (part of the Google Sign-In stand-in):
// getSignInIntent() is an implicit Intent (action com.google.android.gms.auth.GOOGLE_SIGN_IN) that the host
// answers with the picked account, as GoogleSignIn's header says.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GoogleSignInClient {
    GoogleSignInClient() {}

    public Intent getSignInIntent() {
        return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN");
    }

    public Task<Void> signOut() {
        // Succeeds without clearing anything, as this stub stores no signed-in account.
        return Tasks.forResult(null);
    }
}
