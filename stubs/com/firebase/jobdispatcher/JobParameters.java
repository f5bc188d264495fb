// Stand-in for Firebase JobDispatcher: not served here; only the members this app calls.
// What a started job receives: the extras it was scheduled with.
package com.firebase.jobdispatcher;

import android.os.Bundle;

public class JobParameters {

    private final Bundle extras;

    JobParameters(Bundle extras) {
        this.extras = extras;
    }

    public Bundle getExtras() {
        return extras;
    }
}
