/*
 * A countdown latch that can be cancelled: abort drains the count to zero so every waiter wakes,
 * and both await forms then throw InterruptedException instead of returning normally.
 */
package com.dorbetix.android.sync;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class CancellableCountDownLatch extends CountDownLatch {
    private boolean aborted = false;

    public CancellableCountDownLatch(int count) {
        super(count);
    }

    @Override
    public void await() throws InterruptedException {
        super.await();
        // After waking, the flag tells a cancelled latch apart from one that reached zero
        // normally.
        if (aborted) {
            throw new InterruptedException();
        }
    }

    @Override
    public boolean await(long l, TimeUnit timeUnit) throws InterruptedException {
        boolean res = super.await(l, timeUnit);
        if (aborted) {
            throw new InterruptedException();
        }
        return res;
    }

    public void abort() {
        // A latch that already reached zero is left alone, so normal completion is never marked
        // aborted.
        if (getCount() == 0) {
            return;
        }
        aborted = true;
        // Counting down to zero releases every thread blocked in await.
        while (getCount() > 0) {
            countDown();
        }
    }
}
