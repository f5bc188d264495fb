/*
 * Downloads all data for one location in parallel and then saves it to Realm, with a ten-second
 * time limit. The constructor opens a Realm and injects dependencies through a sync component
 * bound to that Realm. It then builds nine fetch tasks that share one FetchedDataCache, one
 * main-thread Handler and one CancellableCountDownLatch, and creates a SaveLocationDataTask that
 * receives the same latch. execute submits the fetch tasks to a thread pool and runs the save task
 * on the calling thread. Errors reported through the Handler, or the timeout, cancel everything
 * through cancelAllTasks.
 */
package com.dorbetix.android.sync.location;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.dorbetix.android.R;
import com.dorbetix.android.api.DorbeTixAPI;
import com.dorbetix.android.app.DorbeTixApp;
import com.dorbetix.android.app.prefs.SessionManager;
import com.dorbetix.android.app.prefs.SyncManager;
import com.dorbetix.android.data.di.RepositoryModule;
import com.dorbetix.android.data.repository.PaymentMethodRepository;
import com.dorbetix.android.data.repository.ProductPricesRepository;
import com.dorbetix.android.data.repository.SurchargeRepository;
import com.dorbetix.android.data.repository.TaskRepository;
import com.dorbetix.android.sync.BaseSyncFactory;
import com.dorbetix.android.sync.CancellableCountDownLatch;
import com.dorbetix.android.sync.SyncStatusEvent;
import com.dorbetix.android.sync.base_tasks.SyncTask;
import com.dorbetix.android.sync.di.DaggerSyncComponent;
import com.dorbetix.android.sync.di.SyncComponent;
import com.dorbetix.android.sync.init.FetchedDataCache;
import com.dorbetix.android.sync.location.tasks.FetchLocationDetailsTask;
import com.dorbetix.android.sync.location.tasks.FetchLocationPaymentMethodsTask;
import com.dorbetix.android.sync.location.tasks.FetchLocationPreordersTask;
import com.dorbetix.android.sync.location.tasks.FetchLocationPricesTask;
import com.dorbetix.android.sync.location.tasks.FetchLocationProductsTask;
import com.dorbetix.android.sync.location.tasks.FetchLocationSalesWithDetailsTask;
import com.dorbetix.android.sync.location.tasks.FetchLocationSurcharges;
import com.dorbetix.android.sync.location.tasks.FetchLocationTasksTask;
import com.dorbetix.android.sync.location.tasks.FetchLocationTipsWithDetailsTask;
import com.dorbetix.android.sync.location.tasks.SaveLocationDataTask;
import com.dorbetix.android.utils.TimeBase;
import com.dorbetix.android.utils.logging.LogWrapper;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class LocationSyncFactory extends BaseSyncFactory {
    public static final int HISTORY_IN_DAYS = 90;
    private static final String LOG_TAG = LocationSyncFactory.class.getSimpleName();
    /**
     * Ten thousand milliseconds, or ten seconds, counted from the start of execute until
     * copyToRealmTask.run() returns.
     */
    private static final int LOCATION_SYNC_TIMEOUT = 10 * 1000;

    private DorbeTixApp context;
    private FetchedDataCache dataCache;
    /**
     * Message codes: 0 carries a progress String, 1 carries a string resource id for an error, and
     * 2 carries an error String. Codes 1 and 2 cancel all tasks before posting the error.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            synchronized (this) {
                // Once tasksCancelled is set, later progress and error messages are dropped, so
                // only the first failure or timeout is reported as a sticky event.
                if (!tasksCancelled) {
                    switch (msg.what) {
                        case 0:
                            String info = (String) msg.obj;
                            postStickyEvent(SyncStatusEvent.Status.PROGRESS, info);
                            break;
                        case 1:
                            cancelAllTasks();
                            // msg.obj must be an Integer resource id here; any other type fails
                            // the cast.
                            int errorMsg = (int) msg.obj;
                            postStickyEvent(SyncStatusEvent.Status.ERROR, context.getString(errorMsg));
                            break;
                        case 2:
                            cancelAllTasks();
                            String error = (String) msg.obj;
                            postStickyEvent(SyncStatusEvent.Status.ERROR, error);
                            break;
                        default:
                            super.handleMessage(msg);
                            break;
                    }
                }
            }
        }
    };
    private List<SyncTask> fetchTasks;
    private Realm realm;
    private SaveLocationDataTask copyToRealmTask;
    private CancellableCountDownLatch downloadDataLatch;
    private boolean tasksCancelled;

    private ExecutorService executorService;

    @Inject
    DorbeTixAPI apiController;

    @Inject
    SessionManager sessionManager;

    @Inject
    SurchargeRepository surchargeRepository;

    @Inject
    PaymentMethodRepository paymentMethodRepository;

    @Inject
    ProductPricesRepository productPricesRepository;

    @Inject
    TaskRepository taskRepository;

    @Inject
    SyncManager syncManager;

    /**
     * Realm instances are confined to the thread that opened them, so execute and the save task
     * must run on the thread that constructed this object.
     */
    public LocationSyncFactory(DorbeTixApp context, String locationId) {
        realm = Realm.getDefaultInstance();
        SyncComponent syncComponent = DaggerSyncComponent.builder()
                .appComponent(context.getAppComponent())
                .repositoryModule(new RepositoryModule(realm))
                .build();
        // Injection must come before initFetchTaskList, because the fetch tasks are built from the
        // injected API, repositories and managers.
        syncComponent.inject(this);

        dataCache = new FetchedDataCache();
        this.context = context;
        tasksCancelled = false;
        initFetchTaskList(syncComponent, locationId);
        initThreadPool();
    }

    private void initFetchTaskList(SyncComponent syncComponent, String locationId) {
        fetchTasks = new ArrayList<>();
        fetchTasks.add(new FetchLocationDetailsTask(apiController, dataCache, handler, locationId));
        fetchTasks.add(new FetchLocationTasksTask(apiController, dataCache, handler, taskRepository, locationId));
        fetchTasks.add(new FetchLocationProductsTask(apiController, dataCache, handler, syncManager, locationId));
        fetchTasks.add(new FetchLocationSurcharges(apiController, dataCache, handler, surchargeRepository, locationId));
        fetchTasks.add(new FetchLocationPaymentMethodsTask(apiController, dataCache, handler, paymentMethodRepository, locationId));
        fetchTasks.add(new FetchLocationPricesTask(apiController, dataCache, handler, productPricesRepository, syncManager, locationId));
        fetchTasks.add(new FetchLocationPreordersTask(apiController, dataCache, handler, locationId));
        fetchTasks.add(new FetchLocationSalesWithDetailsTask(apiController, dataCache, handler, locationId));
        fetchTasks.add(new FetchLocationTipsWithDetailsTask(apiController, dataCache, handler, locationId, syncComponent));
        // The latch starts at the number of fetch tasks (nine), and the same latch is handed to
        // every fetch task and to copyToRealmTask.
        downloadDataLatch = new CancellableCountDownLatch(fetchTasks.size());
        for (int i = 0; i < fetchTasks.size(); i++) {
            fetchTasks.get(i).setDataCountDownLatch(downloadDataLatch);
        }

        copyToRealmTask = new SaveLocationDataTask(realm, fetchTasks, dataCache, downloadDataLatch, handler, locationId);
    }

    private void initThreadPool() {
        int cpuNumber = Runtime.getRuntime().availableProcessors();
        // With an unbounded LinkedBlockingQueue, ThreadPoolExecutor only adds threads beyond the
        // core size when the queue is full, so at most cpuNumber threads run. For example, on 4
        // cores, 4 fetches run at once and 5 wait in the queue.
        executorService = new ThreadPoolExecutor(cpuNumber, 2 * cpuNumber, 30, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
        ((ThreadPoolExecutor) executorService).allowCoreThreadTimeOut(true);
    }

    @Override
    public void execute() {
        // In emergency mode nothing is fetched; an event is posted and the Realm is closed.
        if (sessionManager.isEmergencyMode()) {
            postEvent(SyncStatusEvent.Status.EMERGENCY_MODE, "Emergency mode is ON");
            realm.close();
        } else {
            long startSyncTime = System.currentTimeMillis();
            // This local Handler hides the field and is used only for the timeout callback.
            Handler handler = new Handler(Looper.getMainLooper());
            Runnable onTimeOut = () -> handleTimeout();
            handler.postDelayed(onTimeOut, LOCATION_SYNC_TIMEOUT);

            if (!tasksCancelled) {
                for (int i = 0; i < fetchTasks.size(); i++) {
                    SyncTask task = fetchTasks.get(i);
                    executorService.submit(task);
                }
            } else {
                realm.close();
                return;
            }

            // Runs on the calling thread rather than the pool, so the Realm opened in the
            // constructor stays on its own thread.
            copyToRealmTask.run();
            // Removing the callback here limits the timeout to the period up to the end of the
            // save step.
            handler.removeCallbacks(onTimeOut);

            if (!tasksCancelled) {
                long downloadTime = System.currentTimeMillis() - startSyncTime;
                LogWrapper.logDebug(LOG_TAG, "<-- LOCATION DOWNLOAD TIME: " + TimeBase.getExecutionTimeText(downloadTime) + " -->");
            }
        }
    }

    private void handleTimeout() {
        // Posts CANCELED rather than ERROR, using the location sync timeout message.
        cancelAllTasks();
        postStickyEvent(SyncStatusEvent.Status.CANCELED, context.getString(R.string.location_sync_timeout_message));
    }

    /**
     * Tells the save task first, then, under the lock, sets the flag, interrupts running fetches
     * and drops queued ones with shutdownNow. Finally it aborts the latch, releasing anything
     * waiting on it.
     */
    private void cancelAllTasks() {
        copyToRealmTask.onSyncCanceled();
        synchronized (this) {
            tasksCancelled = true;
            executorService.shutdownNow();
            downloadDataLatch.abort();
        }
    }
}
