/*
 * Clears the daily-refresh Realm tables and then writes the results of a list of fetch tasks into
 * the same Realm, once a latch says the downloads are done. run() blocks on the latch, reports
 * progress through a Handler, deletes the listed tables in one transaction, then calls
 * saveDataCache, which gives each fetch task its own transaction. Failures are reported through
 * the Handler, and the finally block cancels any open transaction and closes the Realm. Because
 * the Realm is closed at the end, one instance of this task can run only once.
 */
package com.dorbetix.android.sync.daily.tasks;

import android.content.Context;
import android.os.Handler;

import com.dorbetix.android.R;
import com.dorbetix.android.data.entities.DeliveryService;
import com.dorbetix.android.data.entities.Driver;
import com.dorbetix.android.data.entities.LocationRouteSequence;
import com.dorbetix.android.data.entities.Merchandiser;
import com.dorbetix.android.data.entities.MerchandiserDropOff;
import com.dorbetix.android.data.entities.MerchandiserLocation;
import com.dorbetix.android.data.entities.MerchandiserPickUp;
import com.dorbetix.android.data.entities.MerchandiserService;
import com.dorbetix.android.data.entities.OrderLineItem;
import com.dorbetix.android.data.entities.PaymentTerm;
import com.dorbetix.android.data.entities.PrivateLabel;
import com.dorbetix.android.data.entities.Product;
import com.dorbetix.android.data.entities.Surcharge;
import com.dorbetix.android.data.entities.Task;
import com.dorbetix.android.data.entities.TaskStatus;
import com.dorbetix.android.data.entities.TaskTemplate;
import com.dorbetix.android.data.entities.TaxArea;
import com.dorbetix.android.data.entities.TruckPosition;
import com.dorbetix.android.data.entities.Vehicle;
import com.dorbetix.android.data.entities.VehicleTripStop;
import com.dorbetix.android.sync.base_tasks.SyncTask;
import com.dorbetix.android.sync.init.tasks.CopyToRealmTask;
import com.dorbetix.android.utils.ParseDate;
import com.dorbetix.android.utils.Utils;
import com.dorbetix.android.utils.logging.LogWrapper;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;
import java.util.concurrent.CountDownLatch;

/**
 * Final sync step of the daily flow: wipes stale tables, then asks each fetch task to write its
 * own data.
 */
public class DailyCopyToRealmTask extends SyncTask {

    /**
     * The tag comes from CopyToRealmTask, so this task's debug lines are logged under that class's
     * name.
     */
    private static final String LOG_TAG = CopyToRealmTask.class.getSimpleName();

    /**
     * Each task's saveDataCache is called in list order, each inside its own transaction. An empty
     * list writes nothing after the deletion.
     */
    private final List<SyncTask> fetchTasks;
    /**
     * run() waits on this latch before any Realm work. It can be swapped by setDataCountDownLatch
     * up to the point run() starts waiting.
     */
    private CountDownLatch downloadDataLatch;
    /**
     * Owned by this task: run() closes it in its finally block, so callers must not use it
     * afterwards.
     */
    private final Realm realm;
    private Context context;
    /**
     * Receives what=0 with the task name when work starts, and what=1 with a string resource id
     * when it fails.
     */
    private Handler handler;

    public DailyCopyToRealmTask(Context context, Realm realm, List<SyncTask> fetchTasks,
                                CountDownLatch downloadDataLatch, Handler handler) {
        this.context = context;
        this.realm = realm;
        this.fetchTasks = fetchTasks;
        this.downloadDataLatch = downloadDataLatch;
        this.handler = handler;
    }

    /**
     * Deletion is committed in a transaction separate from the saves. If a later save throws, the
     * tables stay emptied, along with whatever earlier fetch tasks already committed.
     */
    @Override
    public void run() {
        try {
            // Blocks until the latch reaches zero. An interrupt here skips all Realm work and goes
            // to the abort branch.
            downloadDataLatch.await();
            handler.obtainMessage(0, getTaskName()).sendToTarget();
            // The transaction must be committed before saveDataCache runs, because saveDataCache
            // opens a new one per fetch task and Realm does not allow nested transactions.
            realm.beginTransaction();
            deleteRealmTablesForDailySync();
            realm.commitTransaction();
            saveDataCache(realm);
        } catch (InterruptedException e) {
            Utils.logExceptionTraceAndMessage(e);
            e.printStackTrace();
            // Interruption is reported separately from other errors, with the aborted-process
            // message.
            handler.obtainMessage(1,
                    R.string.message_string_process_aborted).sendToTarget();
        } catch (final Exception e) {
            Utils.logExceptionTraceAndMessage(e);
            e.printStackTrace();
            // Any other failure, including one thrown by a fetch task's saveDataCache, is reported
            // with the generic error message.
            handler.obtainMessage(1,
                    R.string.message_string_device_unrecognized_error).sendToTarget();
        } finally {
            // Drops the half-written transaction of the task that failed, so only tasks that
            // finished before it stay committed.
            if (realm.isInTransaction()) realm.cancelTransaction();
            realm.close();
        }
    }


    /**
     * The parameter shadows the field; run() passes the field itself. Example: with three tasks,
     * if the second throws, the first task's data is committed and the second's open transaction
     * is cancelled by run()'s finally block.
     */
    @Override
    public void saveDataCache(Realm realm) {
        LogWrapper.logDebug(LOG_TAG, "Saving fetch data in realm");
        for (SyncTask fetchTask : fetchTasks) {
            realm.beginTransaction();
            fetchTask.saveDataCache(realm);
            realm.commitTransaction();
        }
    }

    @Override
    public String getTaskName() {
        return "Setting Database";
    }

    @Override
    public void setDataCountDownLatch(CountDownLatch downloadDataLatch) {
        this.downloadDataLatch = downloadDataLatch;
    }

    /**
     * Deletes data in tables that must be refreshed daily.
     */
    private void deleteRealmTablesForDailySync() {
        // realm.delete(Class) removes every stored object of each listed class, so these tables
        // are fully reloaded by the fetch tasks.
        Class[] tablesToDeleteClasses = {
                DeliveryService.class,
                Driver.class,
                LocationRouteSequence.class,
                Merchandiser.class,
                MerchandiserDropOff.class,
                MerchandiserLocation.class,
                MerchandiserPickUp.class,
                MerchandiserService.class,
                OrderLineItem.class,
                PaymentTerm.class,
                PrivateLabel.class,
                Product.class,
                Surcharge.class,
                Task.class,
                TaskStatus.class,
                TaskTemplate.class,
                TaxArea.class,
                Vehicle.class,
                TruckPosition.class
        };
        for (Class tablesToDeleteClass : tablesToDeleteClasses) {
            realm.delete(tablesToDeleteClass);
        }
        // Delete trip stops whose sale is older than 30 days
        RealmResults<VehicleTripStop> outdatedVehicleTripStops = realm.where(VehicleTripStop.class)
                .lessThan("sale.saleDate", ParseDate.dateBeforeDays(30L)).findAll();
        // Walks from the last index down, so removing an entry from the live results cannot shift
        // an entry that has not been visited yet.
        for (int i = outdatedVehicleTripStops.size() - 1; i >= 0; i--) {
            outdatedVehicleTripStops.get(i).cascadeDelete();
        }
    }
}
