/*
 * Runs the login-time data sync. Six fetch tasks run in a thread pool and share a cancellable
 * latch sized to their count. Meanwhile a save task, given the Realm opened in the constructor,
 * runs on the calling thread and waits on that latch. Every task reports through one Handler on
 * the main looper, whose message codes drive progress and error events. The first error cancels
 * the pool and aborts the latch, and tasksCancelled then silences later messages. Completion is
 * posted through the same Handler, so it is ordered after any status messages already queued.
 */
package com.dorbetix.android.sync.login;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.dorbetix.android.api.DorbeTixAPI;
import com.dorbetix.android.app.DorbeTixApp;
import com.dorbetix.android.app.prefs.CompanySettingsManager;
import com.dorbetix.android.app.prefs.SessionManager;
import com.dorbetix.android.data.di.RepositoryModule;
import com.dorbetix.android.data.repository.InventoryRepository;
import com.dorbetix.android.sync.BaseSyncFactory;
import com.dorbetix.android.sync.CancellableCountDownLatch;
import com.dorbetix.android.sync.SyncStatusEvent;
import com.dorbetix.android.sync.base_tasks.SyncTask;
import com.dorbetix.android.sync.di.DaggerSyncComponent;
import com.dorbetix.android.sync.di.SyncComponent;
import com.dorbetix.android.sync.init.FetchedDataCache;
import com.dorbetix.android.sync.init.tasks.FetchLastReceiptNumber;
import com.dorbetix.android.sync.login.tasks.CreateVehicleTripTask;
import com.dorbetix.android.sync.login.tasks.FetchCompanySettingsTask;
import com.dorbetix.android.sync.login.tasks.FetchCurrentTruckInventoryTask;
import com.dorbetix.android.sync.login.tasks.FetchTodayPreordersTask;
import com.dorbetix.android.sync.login.tasks.FetchTodayRoutesTask;
import com.dorbetix.android.sync.login.tasks.SaveLoginDataTask;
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

/**
 * Class to manage Login data sync
 */
public class LoginSyncFactory extends BaseSyncFactory {

    private final static String LOG_TAG = LoginSyncFactory.class.getSimpleName();

    @Inject
    DorbeTixAPI apiController;
    @Inject
    CompanySettingsManager companySettingsManager;
    @Inject
    InventoryRepository inventoryRepository;
    @Inject
    SessionManager sessionManager;

    /**
     * Sized to the number of fetch tasks; the save task is given it, and cancelAllTasks aborts it.
     */
    private CancellableCountDownLatch downloadDataLatch;

    /**
     * Becomes true after an error or after completion; from then on handleMessage drops every
     * message and the completion runnable does nothing.
     */
    private boolean tasksCancelled;
    private List<SyncTask> fetchTasks;
    private SyncTask saveLoginDataTask;
    private ExecutorService executorService;
    private FetchedDataCache dataCache;
    private Realm realm;
    private DorbeTixApp context;

    public LoginSyncFactory(DorbeTixApp context, String driverGuid, String vehicleGuid) {

        // The same Realm instance goes to the RepositoryModule and to the save task, so both use
        // it.
        this.realm = Realm.getDefaultInstance();

        SyncComponent syncComponent = DaggerSyncComponent.builder()
                .appComponent(context.getAppComponent())
                .repositoryModule(new RepositoryModule(realm))
                .build();

        // Must come before initTaskList, which passes the injected API, settings manager and
        // inventory repository into the tasks; handler is already set because field initializers
        // run before the constructor body.
        syncComponent.inject(this);

        this.dataCache = new FetchedDataCache();
        // Assigned before initTaskList because FetchCompanySettingsTask is given it.
        this.context = context;
        this.tasksCancelled = false;
        initTaskList(syncComponent, driverGuid, vehicleGuid);
        initThreadPool();
    }

    /**
     * Initializes all sync tasks to run in the thread pool.
     */
    private void initTaskList(SyncComponent syncComponent, String driverGuid, String vehicleGuid) {

        fetchTasks = new ArrayList<>();
        fetchTasks.add(new FetchCurrentTruckInventoryTask(apiController, dataCache, handler, vehicleGuid, inventoryRepository));
        fetchTasks.add(new FetchTodayPreordersTask(apiController, dataCache, handler));
        fetchTasks.add(new FetchCompanySettingsTask(context, apiController, dataCache, handler, companySettingsManager));
        fetchTasks.add(new FetchTodayRoutesTask(apiController, dataCache, handler, syncComponent));
        fetchTasks.add(new FetchLastReceiptNumber(apiController, dataCache, handler, syncComponent));
        fetchTasks.add(new CreateVehicleTripTask(apiController, dataCache, handler, syncComponent, driverGuid, vehicleGuid));

        // The count comes from the list size (6 with the tasks above), so adding or removing a
        // task keeps it in step.
        downloadDataLatch = new CancellableCountDownLatch(fetchTasks.size());
        for (int i = 0; i < fetchTasks.size(); i++) {
            fetchTasks.get(i).setDataCountDownLatch(downloadDataLatch);
        }

        // Built only after every fetch task has the latch, since it receives the same latch and
        // task list.
        saveLoginDataTask = new SaveLoginDataTask(realm, fetchTasks, downloadDataLatch, handler);
    }

    /**
     * Initializes the thread pool with an unbounded queue
     */
    private void initThreadPool() {
        int processorCount = Runtime.getRuntime().availableProcessors();
        // With an unbounded queue a ThreadPoolExecutor never starts threads beyond the core size.
        // On 4 processors, 4 fetch tasks run and the other two wait in the queue; the maximum and
        // the 30-second keep-alive never come into play.
        executorService = new ThreadPoolExecutor(processorCount, processorCount * 2, 30, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
    }

    /**
     * Execution point for Sync
     */
    @Override
    public void execute() {

        postStickyEvent(SyncStatusEvent.Status.PROGRESS, "Executing login sync tasks.");
        long startTime = System.currentTimeMillis();

        for (int i = 0; i < fetchTasks.size(); i++) {
            SyncTask fetchTask = fetchTasks.get(i);
            executorService.submit(fetchTask);
        }

        // Runs on the caller's thread and blocks it until the latch opens, so execute returns only
        // after saving ends.
        saveLoginDataTask.run();
        // Lets queued and running fetch tasks finish but refuses new ones; the pool cannot be
        // reused.
        executorService.shutdown();
        final long executionTime = System.currentTimeMillis() - startTime;

        // Posted to the handler so that status messages sent before the save task finished are
        // handled first, on the same thread.
        handler.post(new Runnable() {
            @Override
            public void run() {
                // If an error message was handled first, cancelAllTasks already set the flag and
                // completion is skipped; setting it here makes later messages be ignored.
                if (!tasksCancelled) {
                    tasksCancelled = true;
                    sessionManager.setEmergencyMode(false);  /** Reset the emergency mode status if sync is successful  */
                    LogWrapper.logDebug(LOG_TAG, "<--- LOGIN SYNC COMPLETE --->");
                    LogWrapper.logDebug(LOG_TAG, "<-- EXECUTION TIME: " + TimeBase.getExecutionTimeText(executionTime) + " -->");
                    postStickyEvent(SyncStatusEvent.Status.COMPLETE, "Login Sync Complete");
                }
            }
        });
    }

    /**
     * Cancels all thread active and thread pool tasks
     */
    private void cancelAllTasks() {

        synchronized (this) {
            tasksCancelled = true;
            // shutdownNow interrupts running fetch tasks and discards those still queued.
            executorService.shutdownNow();
            downloadDataLatch.abort();
        }
    }

    /**
     * Handler to Listen for status changes
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {

        @Override
        public void handleMessage(Message message) {

            synchronized (this) {
                // Once cancelled or completed, progress and further errors are dropped, so only
                // the first error is ever posted.
                if (tasksCancelled) return;
                switch (message.what) {
                    // Code 0: obj is progress text, posted as a PROGRESS event.
                    case 0:
                        String currentMethod = (String) message.obj;
                        postStickyEvent(SyncStatusEvent.Status.PROGRESS, currentMethod);
                        break;

                    // Code 1: obj is a string resource id resolved through context, the form
                    // SaveLocationDataTask uses for its errors.
                    case 1:
                        cancelAllTasks();
                        int statusCode = (int) message.obj;
                        postStickyEvent(SyncStatusEvent.Status.ERROR, context.getString(statusCode));
                        break;

                    // Code 2: obj is the error text itself.
                    case 2:
                        cancelAllTasks();
                        String msg = (String) message.obj;
                        postStickyEvent(SyncStatusEvent.Status.ERROR, msg);
                        break;

                    // Any other code goes to the base Handler, which takes no action.
                    default:
                        super.handleMessage(message);
                }
            }
        }
    };

}
