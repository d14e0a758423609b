/*
 * Stand-in for Firebase Auth (not served here). No one ever signs in here: every sign-in task
 * fails and there is no current user.
 */
package com.google.firebase.auth;

import android.net.Uri;

/** Never made here: no one signs in. */
public abstract class FirebaseUser {
    public abstract String getEmail();

    public abstract String getDisplayName();

    public abstract Uri getPhotoUrl();
}
