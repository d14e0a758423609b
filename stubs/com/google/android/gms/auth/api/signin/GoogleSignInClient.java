/*
 * Stand-in for Google Sign-In (play-services-auth; not served here). No one ever signs in here:
 * the sign-in result is always a failed task (ApiException, SIGN_IN_FAILED).
 */
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GoogleSignInClient {
    private final Context context;

    GoogleSignInClient(Context context) {
        this.context = context;
    }

    /** The sign-in screen: here an intent that no activity answers, so nothing signs in. */
    public Intent getSignInIntent() {
        return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN").setPackage(context.getPackageName());
    }

    public Task<Void> signOut() {
        // Completes at once with nothing cleared, where the library signs the cached account out.
        return Tasks.forResult(null);
    }
}
