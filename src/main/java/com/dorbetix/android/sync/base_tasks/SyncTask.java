/*
 * Contract for sync tasks: runnable work that takes a countdown latch, saves its data into a given
 * Realm and reports a name.
 */
package com.dorbetix.android.sync.base_tasks;

import io.realm.Realm;

import java.util.concurrent.CountDownLatch;

public abstract class SyncTask implements Runnable {
    public abstract void setDataCountDownLatch(CountDownLatch downloadDataLatch);

    public abstract void saveDataCache(Realm realm);

    public abstract String getTaskName();
}
