/*
 * Waits for the login downloads to finish, then saves each fetch task's cached data to Realm and
 * closes the Realm. run blocks on the CountDownLatch and then calls saveDataCache, which gives
 * each task in fetchTasks its own transaction, in list order. Failures go to the Handler as
 * message 1, with a string resource id as the object. The Realm belongs to this task: run closes
 * it in every case, and because Realm instances are bound to their thread, it must come from the
 * thread that runs this task.
 */
package com.dorbetix.android.sync.login.tasks;

import android.os.Handler;

import com.dorbetix.android.R;
import com.dorbetix.android.sync.base_tasks.SyncTask;
import com.dorbetix.android.utils.Utils;
import com.dorbetix.android.utils.logging.LogWrapper;

import io.realm.Realm;

import java.util.List;
import java.util.concurrent.CountDownLatch;

public class SaveLoginDataTask extends SyncTask {
    private static final String LOG_TAG = SaveLoginDataTask.class.getSimpleName();

    private final Realm realm;
    private final List<SyncTask> fetchTasks;
    private CountDownLatch downloadDataLatch;
    private Handler handler;

    public SaveLoginDataTask(Realm realm, List<SyncTask> fetchTasks,
            CountDownLatch downloadDataLatch, Handler handler) {
        this.realm = realm;
        this.fetchTasks = fetchTasks;
        this.downloadDataLatch = downloadDataLatch;
        this.handler = handler;
    }

    @Override
    public void run() {
        try {
            // Blocks until the latch reaches zero; setDataCountDownLatch can swap the latch before
            // run starts.
            downloadDataLatch.await();

            saveDataCache(realm);
        } catch (InterruptedException e) {
            Utils.logExceptionTraceAndMessage(e);
            e.printStackTrace();
            handler.obtainMessage(1,
                    R.string.message_string_process_aborted).sendToTarget();
        } catch (Exception e) {
            Utils.logExceptionTraceAndMessage(e);
            e.printStackTrace();
            handler.obtainMessage(1,
                    R.string.message_string_device_unrecognized_error).sendToTarget();
        } finally {
            // A transaction is still open only when a save threw; committed work is not affected.
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
            realm.close();
        }
    }

    @Override
    public void saveDataCache(Realm realm) {
        LogWrapper.logDebug(LOG_TAG, "Saving login sync data on device");
        for (SyncTask task : fetchTasks) {
            // One transaction per task means a failure in one task rolls back only that task's
            // changes.
            realm.beginTransaction();
            task.saveDataCache(realm);
            realm.commitTransaction();
        }
    }

    @Override
    public void setDataCountDownLatch(CountDownLatch downloadDataLatch) {
        this.downloadDataLatch = downloadDataLatch;
    }

    @Override
    public String getTaskName() {
        return "Saving login data...";
    }
}
