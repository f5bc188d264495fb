// Stand-in for Firebase JobDispatcher: not served here; only the members this app calls.
// A job and its own builder: the service to start, its tag, extras and window start.
package com.firebase.jobdispatcher;

import android.os.Bundle;

public class Job {

    Class<? extends JobService> service;
    String tag;
    Bundle extras;
    int windowStart;

    Job() {
    }

    public Job setService(Class<? extends JobService> service) {
        this.service = service;
        return this;
    }

    public Job setTag(String tag) {
        this.tag = tag;
        return this;
    }

    public Job setRecurring(boolean recurring) {
        return this;
    }

    public Job setTrigger(Trigger trigger) {
        this.windowStart = trigger.windowStart;
        return this;
    }

    public Job setReplaceCurrent(boolean replaceCurrent) {
        return this;
    }

    public Job setRetryStrategy(RetryStrategy retryStrategy) {
        return this;
    }

    public Job setConstraints(int... constraints) {
        return this;
    }

    public Job setExtras(Bundle extras) {
        this.extras = extras;
        return this;
    }

    public Job build() {
        return this;
    }
}
