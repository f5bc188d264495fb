// Stand-in for Firebase Authentication: not served here; only the members this app calls.
// The result of a sign-in; the app only checks that the task succeeded.
package com.google.firebase.auth;

public class AuthResult {

    AuthResult() {
    }
}
