// Stand-in for Firebase Authentication: not served here; only the members this app calls.
// The tokens a user signs in with.
package com.google.firebase.auth;

public class AuthCredential {

    final String idToken;
    final String accessToken;

    AuthCredential(String idToken, String accessToken) {
        this.idToken = idToken;
        this.accessToken = accessToken;
    }
}
