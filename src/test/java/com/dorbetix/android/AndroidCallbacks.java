package com.dorbetix.android;

import android.os.Handler;
import android.os.Looper;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.concurrent.Executor;

/**
 * Retrofit picks its Android platform only when the JVM calls itself Dalvik; on a device its enqueue() callbacks run
 * on the main thread. Under Robolectric (robolectric.properties) this gives them the same thread.
 */
@Implements(className = "retrofit2.Platform", isInAndroidSdk = false)
public class AndroidCallbacks {
    @Implementation
    protected Executor defaultCallbackExecutor() {
        return new Handler(Looper.getMainLooper())::post;
    }
}
