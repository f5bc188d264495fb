// Stand-in for Firebase JobDispatcher: not served here; only the members this app calls.
// Holds the context the dispatcher starts job services from.
package com.firebase.jobdispatcher;

import android.content.Context;

public class GooglePlayDriver {

    final Context context;

    public GooglePlayDriver(Context context) {
        this.context = context;
    }
}
