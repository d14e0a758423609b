/*
 * Stand-in for Google Sign-In (play-services-auth; not served here). No one ever signs in here:
 * the sign-in result is always a failed task (ApiException, SIGN_IN_FAILED).
 */
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignIn {
    /** GoogleSignInStatusCodes.SIGN_IN_FAILED */
    private static final int SIGN_IN_FAILED = 12500;

    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        return new GoogleSignInClient(context);
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        // Ignores data and always fails with SIGN_IN_FAILED, where the library reads the signed-in
        // account from the result intent.
        return Tasks.forException(new ApiException(new Status(SIGN_IN_FAILED)));
    }
}
