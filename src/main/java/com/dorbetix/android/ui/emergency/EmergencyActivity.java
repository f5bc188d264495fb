/*
 * Gates the emergency screen behind a Firebase sign-in. On a fresh start it opens
 * EmergencyFragment at once if Firebase already has a current user. Otherwise it launches the
 * Google sign-in screen, receives the chosen account in onActivityResult and exchanges that
 * account's ID token for a Firebase credential. The fragment opens only after Firebase sign-in
 * succeeds. A failure at either step shows a short toast and closes the activity, and getComponent
 * hands the activity's DI component to the fragment.
 */
package com.dorbetix.android.ui.emergency;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.dorbetix.android.R;
import com.dorbetix.android.ui.base.BaseActivity;
import com.dorbetix.android.ui.base.HasComponent;
import com.dorbetix.android.ui.base.di.component.ActivityComponent;
import com.dorbetix.android.utils.logging.LogWrapper;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthProvider;

public class EmergencyActivity extends BaseActivity
        implements HasComponent<ActivityComponent> {

    /**
     * Request code that ties the sign-in result in onActivityResult back to the launch in
     * authetnicateUser.
     */
    private static int RC_SIGN_IN = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_frag_notoolbar);

        // A saved state means the activity is being recreated, so sign-in and opening the fragment
        // are not repeated.
        if (null == savedInstanceState) {
            if(FirebaseAuth.getInstance().getCurrentUser() != null){
                openFragment(EmergencyFragment.newInstance(), false);
            } else {
                // With no signed-in Firebase user, the fragment waits until both sign-in steps
                // have finished.
                authetnicateUser();
            }
        }
    }

    @Override
    public ActivityComponent getComponent() {
        return getActivityComponent();
    }

    /**
     * Builds a Google sign-in client that asks for an ID token and the email address. The token is
     * what firebaseAuthWithGoogle later turns into a Firebase credential.
     */
    private void authetnicateUser() {

        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com")
                .requestEmail()
                .build();
        GoogleSignInClient mGoogleSignInClient = GoogleSignIn.getClient(this, gso);
        Intent signInIntent = mGoogleSignInClient.getSignInIntent();
        // The outcome arrives asynchronously in onActivityResult with requestCode RC_SIGN_IN.
        startActivityForResult(signInIntent, RC_SIGN_IN);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Result returned from launching the Intent from GoogleSignInClient.getSignInIntent(...);
        if (requestCode == RC_SIGN_IN) {
            // Unpacks the sign-in result from the returned intent as a task, which is already
            // complete at this point.
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            handleSignInResult(task);
        }
    }

    private void handleSignInResult(Task<GoogleSignInAccount> completedTask) {

        try {
            // getResult rethrows a sign-in failure as ApiException, so the catch block handles
            // every unsuccessful sign-in, including a cancelled one.
            GoogleSignInAccount account = completedTask.getResult(ApiException.class);

            // Signed in with Google, continue with Firebase authentication.
            firebaseAuthWithGoogle(account);
        } catch (ApiException e) {
            // The ApiException status code indicates the detailed failure reason.
            // Please refer to the GoogleSignInStatusCodes class reference for more information.
            LogWrapper.logDebug(LOG_TAG, "Sign in result failed with code: " + e.getStatusCode());
            finishWithMessage();
        }
    }

    private void firebaseAuthWithGoogle(GoogleSignInAccount account) {

        LogWrapper.logDebug(LOG_TAG, "Sign in result success for account: "
                + account.getId());

        FirebaseAuth mAuth = FirebaseAuth.getInstance();

        // Only the Google ID token is used. The access-token argument is null.
        AuthCredential credential = GoogleAuthProvider.getCredential(account.getIdToken(), null);
        mAuth.signInWithCredential(credential)
                .addOnCompleteListener(this, task -> {
                    if (task.isSuccessful()) {
                        // Sign in success, open the emergency screen
                        LogWrapper.logDebug(LOG_TAG, "Sign in with credential success: "
                                + mAuth.getCurrentUser());
                        openFragment(EmergencyFragment.newInstance(), false);
                    } else {
                        // If sign in fails, display a message to the user.
                        LogWrapper.logDebug(LOG_TAG, "Sign in with credential fail: "
                                + task.getException());
                        finishWithMessage();
                    }
                });
    }

    /**
     * Shared by both failure paths: the user sees a toast and the activity ends, so no emergency
     * screen is shown without a signed-in user.
     */
    private void finishWithMessage() {

        Toast.makeText(this, "Authentication failed", Toast.LENGTH_SHORT).show();
        this.finish();
    }
}
