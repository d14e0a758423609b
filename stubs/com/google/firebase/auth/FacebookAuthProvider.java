/*
 * Stand-in for Firebase Auth (not served here). No one ever signs in here: every sign-in task
 * fails and there is no current user.
 */
package com.google.firebase.auth;

public class FacebookAuthProvider {
    private FacebookAuthProvider() {
    }

    public static AuthCredential getCredential(String accessToken) {
        // The token is ignored; the credential carries nothing.
        return new AuthCredential();
    }
}
