// Stand-in for Fabric: not served here; only the members this app calls.
// Starts nothing: the Crashlytics stand-in needs no setup.
package io.fabric.sdk.android;

import android.content.Context;

import com.crashlytics.android.Crashlytics;

public class Fabric {

    public static void with(Context context, Crashlytics kit) {
    }
}
