// Stand-in for Firebase Authentication: not served here; only the members this app calls.
// Makes a credential from Google sign-in tokens.
package com.google.firebase.auth;

public class GoogleAuthProvider {

    public static AuthCredential getCredential(String idToken, String accessToken) {
        return new AuthCredential(idToken, accessToken);
    }
}
