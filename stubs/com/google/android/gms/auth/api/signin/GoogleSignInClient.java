// Stand-in for Google Sign-In (play-services-auth): the served one needs Google Play services; only the members
// this app calls. Signs in at once with one fixed local account: the sign-in intent already carries the account
// made from what the options ask (an ID token for the client id, the e-mail), as the account picker returns it.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

public class GoogleSignInClient {

    static final String ACTION = "com.google.android.gms.auth.GOOGLE_SIGN_IN";
    static final String ACCOUNT_ID = "100000000000000000001";
    static final String EMAIL = "admin@dorbetix.example";

    private final GoogleSignInOptions options;

    GoogleSignInClient(GoogleSignInOptions options) {
        this.options = options;
    }

    public Intent getSignInIntent() {
        Intent intent = new Intent(ACTION).putExtra("id", ACCOUNT_ID);
        if (options.serverClientId != null) {
            intent.putExtra("idToken", "id-token:" + options.serverClientId + ":" + ACCOUNT_ID);
        }
        if (options.email) {
            intent.putExtra("email", EMAIL);
        }
        return intent;
    }
}
