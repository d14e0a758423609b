/*
 * Stand-in for Firebase Auth (not served here). No one ever signs in here: every sign-in task
 * fails and there is no current user.
 */
package com.google.firebase.auth;

public interface AuthResult {
    FirebaseUser getUser();
}
