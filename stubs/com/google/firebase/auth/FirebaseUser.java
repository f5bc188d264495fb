// Stand-in for Firebase Authentication: not served here; only the members this app calls.
// The signed-in user, made from the credential it signed in with.
package com.google.firebase.auth;

public class FirebaseUser {

    private final AuthCredential credential;

    FirebaseUser(AuthCredential credential) {
        this.credential = credential;
    }
}
