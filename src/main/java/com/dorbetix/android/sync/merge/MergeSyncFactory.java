/*
 * Runs one merge sync: five network tasks are submitted to a thread pool, and SaveMergeDataTask,
 * run on the caller's thread, waits on a latch shared with them and then calls each task's
 * saveDataCache inside a Realm write transaction. Tasks report back with messages to a main-looper
 * Handler, which turns them into sticky SyncStatusEvents, and an error message cancels the pool
 * and aborts the latch. A runnable posted after saving clears emergency mode and posts COMPLETE
 * unless an error came first. The Realm is closed and the executor shut down by execute(), so each
 * instance runs once.
 */
package com.dorbetix.android.sync.merge;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.dorbetix.android.api.DorbeTixAPI;
import com.dorbetix.android.app.DorbeTixApp;
import com.dorbetix.android.app.prefs.SessionManager;
import com.dorbetix.android.data.di.RepositoryModule;
import com.dorbetix.android.sync.BaseSyncFactory;
import com.dorbetix.android.sync.CancellableCountDownLatch;
import com.dorbetix.android.sync.SyncStatusEvent;
import com.dorbetix.android.sync.base_tasks.SyncTask;
import com.dorbetix.android.sync.di.DaggerSyncComponent;
import com.dorbetix.android.sync.di.SyncComponent;
import com.dorbetix.android.sync.init.FetchedDataCache;
import com.dorbetix.android.sync.login.tasks.FetchTodayRoutesTask;
import com.dorbetix.android.sync.merge.tasks.SaveMergeDataTask;
import com.dorbetix.android.sync.merge.tasks.UploadInventoryChangesTask;
import com.dorbetix.android.sync.merge.tasks.UploadLocationGeocodesTask;
import com.dorbetix.android.sync.merge.tasks.UploadTasksChangesTask;
import com.dorbetix.android.sync.merge.tasks.UploadVehicleTripStopsTask;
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

public class MergeSyncFactory extends BaseSyncFactory {

    private static final String LOG_TAG = MergeSyncFactory.class.getSimpleName();

    private ExecutorService executorService;
    private List<SyncTask> fetchTasks;
    private SyncTask saveMergeDataTask;
    private CancellableCountDownLatch uploadDataLatch;
    /**
     * Opened on the constructing thread and shared with the repository module and
     * SaveMergeDataTask, which closes it; since a Realm instance is confined to the thread that
     * opened it, execute() must run on the thread that built this factory.
     */
    private Realm realm;
    private FetchedDataCache dataCache;

    private DorbeTixApp context;
    private boolean tasksCancelled;

    @Inject
    DorbeTixAPI apiController;
    @Inject
    SessionManager sessionManager;

    public MergeSyncFactory(DorbeTixApp context) {
        realm = Realm.getDefaultInstance();
        dataCache = new FetchedDataCache();

        SyncComponent component = DaggerSyncComponent.builder()
                .appComponent(context.getAppComponent())
                .repositoryModule(new RepositoryModule(realm))
                .build();
        // Injection comes before initTaskList because every task is built with apiController;
        // handler is already set here because Java runs field initializers before the constructor
        // body.
        component.inject(this);

        this.context = context;
        this.tasksCancelled = false;
        initTaskList(component);
        initThreadPool();
    }

    private void initTaskList(SyncComponent component) {
        fetchTasks = new ArrayList<>();
        fetchTasks.add(new UploadVehicleTripStopsTask(apiController, handler, component));
        fetchTasks.add(new UploadTasksChangesTask(apiController, handler, component));
        fetchTasks.add(new UploadInventoryChangesTask(apiController, handler, component));
        fetchTasks.add(new UploadLocationGeocodesTask(apiController, handler, component));
        fetchTasks.add(new FetchTodayRoutesTask(apiController, dataCache, handler, component));

        // One count per fetch task, so adding a task to the list raises the count that
        // SaveMergeDataTask waits on before saving.
        uploadDataLatch = new CancellableCountDownLatch(fetchTasks.size());
        for (int i = 0; i < fetchTasks.size(); i++) {
            fetchTasks.get(i).setDataCountDownLatch(uploadDataLatch);
        }

        // SaveMergeDataTask gets the same list and latch, and calls saveDataCache on the tasks in
        // list order: trip stops, tasks, inventory, geocodes, today's routes.
        saveMergeDataTask = new SaveMergeDataTask(realm, fetchTasks, uploadDataLatch, handler);
    }

    private void initThreadPool() {
        int coreCount = Runtime.getRuntime().availableProcessors();
        // With an unbounded queue, ThreadPoolExecutor only adds threads beyond the core size when
        // the queue is full, which never happens, so at most coreCount threads run; on a 4-core
        // device the five tasks run four at once and the fifth waits in the queue.
        executorService = new ThreadPoolExecutor(coreCount,      //core pool size
                coreCount * 2,   //max pool size
                30,                 //keep alive
                TimeUnit.SECONDS,
                new LinkedBlockingQueue<>());
    }

    @Override
    public void execute() {
        postStickyEvent(SyncStatusEvent.Status.PROGRESS, "Executing merge sync tasks.");

        long startTime = System.currentTimeMillis();

        for (int i = 0; i < fetchTasks.size(); i++) {
            SyncTask fetchTask = fetchTasks.get(i);
            executorService.submit(fetchTask);
        }
        // Blocks the calling thread until the latch is released and the data is written; shutdown
        // afterwards rejects new submissions but lets already submitted tasks finish.
        saveMergeDataTask.run();
        executorService.shutdown();

        long endTime = System.currentTimeMillis();
        final long executionTime = endTime - startTime;

        // cancelAllTasks() sets this flag on an error message. Only an error-free run clears
        // emergency mode and posts COMPLETE. It is posted to the handler so that error messages
        // sent before the save task finished are handled first; setting the flag then makes the
        // handler drop late progress and error messages.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!tasksCancelled) {
                    tasksCancelled = true;

                    sessionManager.setEmergencyMode(false);

                    LogWrapper.logDebug(LOG_TAG, "<--- MERGE SYNC COMPLETE --->");
                    LogWrapper.logDebug(LOG_TAG, "<-- EXECUTION TIME: " + TimeBase.getExecutionTimeText(executionTime) + " -->");

                    postStickyEvent(SyncStatusEvent.Status.COMPLETE, "Merge Sync Complete");
                }
            }
        });
    }

    /**
     * Called from the handler for error messages; shutdownNow interrupts running fetch tasks and
     * drops queued ones, and the latch SaveMergeDataTask waits on is aborted.
     */
    private void cancelAllTasks() {
        synchronized (this) {
            tasksCancelled = true;
            executorService.shutdownNow();
            uploadDataLatch.abort();
        }
    }

    /**
     * what 0 carries a progress String, 1 an error string resource id, 2 a server error String and
     * 3 a warning string resource id; codes 0 to 2 are ignored once tasksCancelled is set, so only
     * the first error is posted, while warnings are posted even after cancellation or completion.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            synchronized (this) {
                if (!tasksCancelled) {
                    switch (msg.what) {
                        case 0:
                            String progressMessage = (String) msg.obj;
                            postStickyEvent(SyncStatusEvent.Status.PROGRESS, progressMessage);
                            break;
                        case 1:
                            cancelAllTasks();

                            int errorId = (int) msg.obj;
                            postStickyEvent(SyncStatusEvent.Status.ERROR, context.getString(errorId));
                            break;
                        case 2:
                            cancelAllTasks();

                            String serverErrorMessage = (String) msg.obj;
                            postStickyEvent(SyncStatusEvent.Status.ERROR, serverErrorMessage);
                            break;
                        default:
                            super.handleMessage(msg);
                    }
                }

                if (msg.what == 3) {
                    int warningId = (int) msg.obj;
                    postStickyEvent(SyncStatusEvent.Status.WARNING, context.getString(warningId));
                }
            }
        }
    };
}
