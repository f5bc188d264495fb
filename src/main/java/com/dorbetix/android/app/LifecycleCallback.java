/*
 * Tracks whether any activity of the app is visible by keeping a running count of started
 * activities, raised in onActivityStarted and lowered in onActivityStopped. The count only
 * reflects activities started after this callback is registered with the application.
 */
package com.dorbetix.android.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Counts started activities, so the app is in the background when none is started.
 */
public class LifecycleCallback implements Application.ActivityLifecycleCallbacks {
    /**
     * Static and shared by every instance. A newly opened activity is started before the one it
     * covers is stopped, so switching screens goes 1 to 2 to 1 and never passes through 0.
     */
    private static int startedActivities;

    public static boolean isApplicationInBackground() {
        return startedActivities == 0;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedActivities++;
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedActivities--;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
