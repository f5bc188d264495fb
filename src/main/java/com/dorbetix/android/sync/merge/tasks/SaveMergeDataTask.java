/*
 * Waits on the latch shared with the fetch tasks, then has each of them write its results to Realm
 * in a separate transaction, on the thread that calls run(). A failure is reported to the handler
 * as an error message, and the Realm is closed afterward in every case.
 */
package com.dorbetix.android.sync.merge.tasks;

import android.os.Handler;

import com.dorbetix.android.R;
import com.dorbetix.android.sync.base_tasks.SyncTask;
import com.dorbetix.android.utils.Utils;
import com.dorbetix.android.utils.logging.LogWrapper;

import io.realm.Realm;

import java.util.List;
import java.util.concurrent.CountDownLatch;

public class SaveMergeDataTask extends SyncTask {

    private static final String LOG_TAG = SaveMergeDataTask.class.getSimpleName();

    private Handler handler;
    private final Realm realm;
    private final List<SyncTask> fetchTasks;
    private CountDownLatch uploadDataLatch;

    public SaveMergeDataTask(Realm realm, List<SyncTask> fetchTasks, CountDownLatch uploadDataLatch, Handler handler) {
        this.realm = realm;
        this.fetchTasks = fetchTasks;
        this.uploadDataLatch = uploadDataLatch;
        this.handler = handler;
    }

    @Override
    public void run() {
        try {
            uploadDataLatch.await();

            saveDataCache(realm);

        } catch (InterruptedException e) {
            Utils.logExceptionTraceAndMessage(e);
            e.printStackTrace();

            handler.obtainMessage(1, R.string.message_string_process_aborted).sendToTarget();

        } catch (Exception e) {
            Utils.logExceptionTraceAndMessage(e);
            e.printStackTrace();

            handler.obtainMessage(1, R.string.message_string_device_unrecognized_error).sendToTarget();
        } finally {
            // If a task's saveDataCache throws, its transaction is left open and is cancelled
            // here, while transactions of tasks earlier in the list stay committed.
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
            // Closes the Realm owned by MergeSyncFactory, so that factory cannot save with it
            // again.
            realm.close();
        }
    }

    @Override
    public void saveDataCache(Realm realm) {
        LogWrapper.logDebug(LOG_TAG, "Saving merge sync data on device");

        for (SyncTask fetchTask : fetchTasks) {
            // The upload tasks make their network calls inside this transaction, since all their
            // work is done in saveDataCache.
            realm.beginTransaction();
            fetchTask.saveDataCache(realm);
            realm.commitTransaction();
        }
    }

    @Override
    public void setDataCountDownLatch(CountDownLatch countDownLatch) {
        this.uploadDataLatch = countDownLatch;
    }

    @Override
    public String getTaskName() {
        return "Saving merge data...";
    }
}
