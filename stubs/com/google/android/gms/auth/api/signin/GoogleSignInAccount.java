/*
 * Stand-in for Google Sign-In (play-services-auth; not served here). No one ever signs in here:
 * the sign-in result is always a failed task (ApiException, SIGN_IN_FAILED).
 */
package com.google.android.gms.auth.api.signin;

/** Never made here: no one signs in. */
public abstract class GoogleSignInAccount {
    public abstract String getIdToken();
}
