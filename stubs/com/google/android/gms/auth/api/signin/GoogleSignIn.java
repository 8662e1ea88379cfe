// Stand-in for the Google Sign-In service (com.google.android.gms.auth.api.signin.GoogleSignIn). There is no
// Google account picker here: the host answers the Intent of GoogleSignInClient.getSignInIntent() with a result
// Intent whose String extras "email" and "name" are the account the person picked (a test does it with
// shadowOf(activity).receiveResult(...), or goes through com.altevio.minexhash.TestAccounts). A null result,
// or one without an email, is a cancelled sign-in: the Task fails with ApiException (status CANCELED).
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GoogleSignIn {
    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        // The options are ignored here, unlike Google Sign-In, where they decide which account
        // data the sign-in asks for.
        return new GoogleSignInClient();
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        String email = data == null ? null : data.getStringExtra("email");
        if (TextUtils.isEmpty(email)) {
            return Tasks.forException(new ApiException(new Status(CommonStatusCodes.CANCELED)));
        }
        return Tasks.forResult(new GoogleSignInAccount(email, data.getStringExtra("name")));
    }
}
