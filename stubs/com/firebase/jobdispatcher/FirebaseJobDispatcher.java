// Stand-in for Firebase JobDispatcher: not served here; only the members this app calls.
// Runs a job by starting its JobService with the job's extras, at once or after the window start.
package com.firebase.jobdispatcher;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

public class FirebaseJobDispatcher {

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private final Context context;

    public FirebaseJobDispatcher(GooglePlayDriver driver) {
        this.context = driver.context;
    }

    public Job newJobBuilder() {
        return new Job();
    }

    /**
     * Recurrence, retries, constraints and replacement are not acted on: each job runs once.
     */
    public void mustSchedule(Job job) {
        final Intent intent = new Intent(context, job.service).putExtras(job.extras);
        if (job.windowStart == 0) {
            context.startService(intent);
        } else {
            // The interned tag is the token cancel() removes by.
            HANDLER.postAtTime(() -> context.startService(intent), job.tag.intern(),
                    SystemClock.uptimeMillis() + job.windowStart * 1000L);
        }
    }

    public void cancel(String tag) {
        HANDLER.removeCallbacksAndMessages(tag.intern());
    }
}
