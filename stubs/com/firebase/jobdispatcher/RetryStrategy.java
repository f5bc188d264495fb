// Stand-in for Firebase JobDispatcher: not served here; only the members this app calls.
// The retry strategy constant the app names; the stand-in does not retry.
package com.firebase.jobdispatcher;

public class RetryStrategy {

    public static final RetryStrategy DEFAULT_LINEAR = new RetryStrategy();

    private RetryStrategy() {
    }
}
