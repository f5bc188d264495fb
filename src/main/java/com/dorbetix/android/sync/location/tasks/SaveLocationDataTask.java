/*
 * Waits on a shared latch until the fetch tasks finish downloading. If the fetched location is
 * present and active, it writes every fetch task's cached data into the given Realm; otherwise it
 * deletes the matching local Location and posts an INTERRUPTED status. Failures go to the supplied
 * Handler as message 1 carrying a string resource id. The Realm is closed on every path, so an
 * instance can run only once. A COMPLETE status follows on the EventBus unless onSyncCanceled was
 * called first.
 */
package com.dorbetix.android.sync.location.tasks;

import android.os.Handler;

import com.dorbetix.android.R;
import com.dorbetix.android.data.entities.Location;
import com.dorbetix.android.sync.SaveTask;
import com.dorbetix.android.sync.SyncStatusEvent;
import com.dorbetix.android.sync.base_tasks.SyncTask;
import com.dorbetix.android.sync.init.FetchedDataCache;
import com.dorbetix.android.utils.Utils;
import com.dorbetix.android.utils.logging.LogWrapper;

import io.realm.Realm;

import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.greenrobot.eventbus.EventBus;

public class SaveLocationDataTask extends SaveTask {

    private static final String LOG_TAG = SaveLocationDataTask.class.getSimpleName();

    private final Realm realm;
    private FetchedDataCache dataCache;
    private final List<SyncTask> fetchTasks;
    /**
     * Not final so setDataCountDownLatch can replace it; whichever latch is set when run starts is
     * the one awaited.
     */
    private CountDownLatch downloadDataLatch;
    private Handler handler;
    private String locationGuid;
    /**
     * Set by onSyncCanceled and read only in run's finally block, where it suppresses the COMPLETE
     * post and nothing else.
     */
    private boolean isSyncCanceled;

    public SaveLocationDataTask(Realm realm,
                                List<SyncTask> fetchTasks,
                                FetchedDataCache dataCache,
                                CountDownLatch downloadDataLatch,
                                Handler handler,
                                String locationGuid) {
        this.realm = realm;
        this.dataCache = dataCache;
        this.fetchTasks = fetchTasks;
        this.downloadDataLatch = downloadDataLatch;
        this.handler = handler;
        this.locationGuid = locationGuid;
    }

    @Override
    public void run() {

        try {

            // Blocks this thread until the latch reaches zero; an interrupt while waiting goes to
            // the InterruptedException branch, which reports the process-aborted message.
            downloadDataLatch.await();

            Location location = dataCache.getFetchedLocation();

            // If the fetched location is still active, save data; otherwise remove it locally
            if (location != null && location.realmGet$isActive()) {

                saveDataCache(realm);

            } else {

                // Uses the guid passed to the constructor rather than the fetched object, because
                // the fetched location may be null here.
                Location deactivatedLocation = realm.where(Location.class).equalTo("locationGuid", locationGuid).findFirst();

                // If nothing is stored locally for that guid there is nothing to remove, but
                // INTERRUPTED is still posted below.
                if (deactivatedLocation != null) {
                    realm.beginTransaction();
                    deactivatedLocation.deleteFromRealm();
                    realm.commitTransaction();
                }

                EventBus.getDefault().post(new SyncStatusEvent(SyncStatusEvent.Status.INTERRUPTED, "Location Sync Interrupted"));

            }

        } catch (InterruptedException e) {
            Utils.logExceptionTraceAndMessage(e); e.printStackTrace();
            handler.obtainMessage(1, R.string.message_string_process_aborted).sendToTarget();
        } catch (Exception e) {
            Utils.logExceptionTraceAndMessage(e); e.printStackTrace();
            handler.obtainMessage(1, R.string.message_string_device_unrecognized_error).sendToTarget();
        } finally {

            // Handles an exception thrown between beginTransaction and commitTransaction in
            // saveDataCache, so the Realm is not closed with a write still open.
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
            realm.close();

            // COMPLETE is also posted after the INTERRUPTED branch or an error report; only an
            // earlier onSyncCanceled call stops it.
            if (!isSyncCanceled) {
                onComplete();
            }
        }
    }

    /**
     * Saves the data for all SyncTasks
     */
    private void saveDataCache(Realm realm) {

        // Each task gets its own transaction: if the third task throws, the first two tasks'
        // writes stay committed and only the third is rolled back in run's finally.
        for (SyncTask fetchTask : fetchTasks) {
            realm.beginTransaction();
            fetchTask.saveDataCache(realm);
            realm.commitTransaction();
        }
    }

    /**
     * Logs results and sends complete status to Event Bus
     */
    private void onComplete() {

        LogWrapper.logDebug(LOG_TAG, "<--- LOCATION SYNC COMPLETE --->");
        EventBus.getDefault().post(new SyncStatusEvent(SyncStatusEvent.Status.COMPLETE, "Location Sync Complete"));
    }

    public void onSyncCanceled() {
        isSyncCanceled = true;
    }

    /**
     * Takes effect only if called before run reaches the await.
     */
    public void setDataCountDownLatch(CountDownLatch downloadDataLatch) {
        this.downloadDataLatch = downloadDataLatch;
    }
}
