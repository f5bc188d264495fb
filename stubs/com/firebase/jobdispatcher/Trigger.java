// Stand-in for Firebase JobDispatcher: not served here; only the members this app calls.
// An execution window; the job starts at the window start, in seconds from scheduling.
package com.firebase.jobdispatcher;

public class Trigger {

    final int windowStart;

    private Trigger(int windowStart) {
        this.windowStart = windowStart;
    }

    public static Trigger executionWindow(int windowStart, int windowEnd) {
        return new Trigger(windowStart);
    }
}
