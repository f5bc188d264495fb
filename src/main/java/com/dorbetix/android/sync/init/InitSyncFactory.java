/*
 * Runs the initial data download. It builds a fixed list of fetch tasks that share one
 * FetchedDataCache, one main-looper Handler and one countdown latch sized to the list. The tasks
 * run on a thread pool while a copy task, given the same list and latch, runs on the calling
 * thread. Tasks report progress or errors through the Handler, and the first error cancels the
 * run: it sets a flag, shuts the pool down at once and aborts the latch. Completion is published
 * only by a message posted after the copy step, and only if no error arrived.
 */
package com.dorbetix.android.sync.init;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.dorbetix.android.api.DorbeTixAPI;
import com.dorbetix.android.app.DorbeTixApp;
import com.dorbetix.android.app.di.DeviceId;
import com.dorbetix.android.app.prefs.SessionManager;
import com.dorbetix.android.app.prefs.SyncManager;
import com.dorbetix.android.data.di.RepositoryModule;
import com.dorbetix.android.data.repository.CustomerRepository;
import com.dorbetix.android.data.repository.LocationRepository;
import com.dorbetix.android.data.repository.PaymentMethodRepository;
import com.dorbetix.android.data.repository.ProductPricesRepository;
import com.dorbetix.android.data.repository.SurchargeRepository;
import com.dorbetix.android.sync.BaseSyncFactory;
import com.dorbetix.android.sync.CancellableCountDownLatch;
import com.dorbetix.android.sync.SyncStatusEvent;
import com.dorbetix.android.sync.base_tasks.SyncTask;
import com.dorbetix.android.sync.di.DaggerSyncComponent;
import com.dorbetix.android.sync.di.SyncComponent;
import com.dorbetix.android.sync.init.tasks.CopyToRealmTask;
import com.dorbetix.android.sync.init.tasks.FetchAllLocationPricesTask;
import com.dorbetix.android.sync.init.tasks.FetchBatchesTask;
import com.dorbetix.android.sync.init.tasks.FetchCustomersTask;
import com.dorbetix.android.sync.init.tasks.FetchDriverTask;
import com.dorbetix.android.sync.init.tasks.FetchLastReceiptNumber;
import com.dorbetix.android.sync.init.tasks.FetchLocationsContactsTask;
import com.dorbetix.android.sync.init.tasks.FetchLocationsTask;
import com.dorbetix.android.sync.init.tasks.FetchMerchandiserLocationDetailsTask;
import com.dorbetix.android.sync.init.tasks.FetchMerchandiserServicesTask;
import com.dorbetix.android.sync.init.tasks.FetchMerchandisersTask;
import com.dorbetix.android.sync.init.tasks.FetchPairedPaymentMethodsAndLocations;
import com.dorbetix.android.sync.init.tasks.FetchPairedSurchargesAndLocations;
import com.dorbetix.android.sync.init.tasks.FetchPaymentTermsTask;
import com.dorbetix.android.sync.init.tasks.FetchPrivateLabelsTask;
import com.dorbetix.android.sync.init.tasks.FetchProductsTask;
import com.dorbetix.android.sync.init.tasks.FetchSalesWithDetailsTask;
import com.dorbetix.android.sync.init.tasks.FetchSurchargesTask;
import com.dorbetix.android.sync.init.tasks.FetchTaskTemplatesTask;
import com.dorbetix.android.sync.init.tasks.FetchTasksTask;
import com.dorbetix.android.sync.init.tasks.FetchTaxAreasTask;
import com.dorbetix.android.sync.init.tasks.FetchTripsWithDetailsTask;
import com.dorbetix.android.sync.init.tasks.FetchVehicleTask;
import com.dorbetix.android.sync.login.tasks.FetchTodayPreordersTask;
import com.dorbetix.android.utils.TimeBase;
import com.dorbetix.android.utils.logging.LogWrapper;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class InitSyncFactory extends BaseSyncFactory {
    private static final String LOG_TAG = InitSyncFactory.class.getSimpleName();

    @DeviceId
    @Inject String uniqueId;
    @Inject DorbeTixAPI apiController;
    @Inject SessionManager sessionManager;
    @Inject SyncManager syncManager;
    @Inject PaymentMethodRepository paymentMethodRepository;
    @Inject CustomerRepository customerRepository;
    @Inject LocationRepository locationRepository;
    @Inject SurchargeRepository surchargeRepository;
    @Inject ProductPricesRepository productPricesRepository;

    /**
     * Every fetch task receives this same reference, so it has to exist before initFetchTaskList
     * runs.
     */
    private FetchedDataCache dataCache;
    private List<SyncTask> fetchTasks;
    private SyncTask copyToRealmTask;
    private DorbeTixApp context;
    private ExecutorService executorService;

    /**
     * Its count comes from the number of fetch tasks. Each of them and the copy task hold it, and
     * cancelAllTasks aborts it.
     */
    private CancellableCountDownLatch downloadDataLatch;
    /**
     * Opened in the constructor. The same instance backs the RepositoryModule and is handed to the
     * copy task.
     */
    private Realm realm;
    /**
     * Set true only in cancelAllTasks and never reset, so once an instance is cancelled it stays
     * cancelled.
     */
    private boolean tasksCancelled;

    public InitSyncFactory(DorbeTixApp context) {
        // Opened before the component is built because RepositoryModule takes it as a constructor
        // argument.
        this.realm = Realm.getDefaultInstance();

        SyncComponent component = DaggerSyncComponent.builder()
                .appComponent(context.getAppComponent())
                .repositoryModule(new RepositoryModule(realm))
                .build();

        // Injection must come before the task list is built, since the task constructors receive
        // the injected API, managers and repositories. The handler field is already set here
        // because instance field initializers run before the constructor body.
        component.inject(this);

        this.dataCache = new FetchedDataCache();
        this.context = context;
        this.tasksCancelled = false;
        // The init-sync-done flag is cleared as soon as a factory is created, before any task has
        // run.
        syncManager.saveInitSyncDone(false);

        initFetchTaskList(component);
        initThreadPool();

    }

    private void initFetchTaskList(SyncComponent component) {
        fetchTasks = new ArrayList<>();

        // List order is only submission order. On more than one core several tasks run at once and
        // can finish in any order, all writing to the same cache and reporting to the same
        // handler.
        fetchTasks.add(new FetchCustomersTask(apiController, dataCache, handler, syncManager,
                customerRepository, locationRepository));
        fetchTasks.add(new FetchDriverTask(apiController, dataCache, handler));
        fetchTasks.add(new FetchLocationsContactsTask(apiController, dataCache, handler, syncManager));
        fetchTasks.add(new FetchLocationsTask(apiController, dataCache, handler, syncManager,
                customerRepository, surchargeRepository, paymentMethodRepository, productPricesRepository));
        fetchTasks.add(new FetchTaxAreasTask(apiController, dataCache, handler));
        fetchTasks.add(new FetchPaymentTermsTask(apiController, dataCache, handler));
        fetchTasks.add(new FetchMerchandiserServicesTask(apiController, dataCache, handler));
        fetchTasks.add(new FetchMerchandiserLocationDetailsTask(apiController, dataCache, handler));
        fetchTasks.add(new FetchMerchandisersTask(apiController, dataCache, handler));
        fetchTasks.add(new FetchBatchesTask(apiController, dataCache, handler, syncManager));
        fetchTasks.add(new FetchProductsTask(apiController, dataCache, handler));
        fetchTasks.add(new FetchTasksTask(apiController, dataCache, handler));
        fetchTasks.add(new FetchTaskTemplatesTask(apiController, dataCache, handler));
        fetchTasks.add(new FetchVehicleTask(apiController, dataCache, handler));

        fetchTasks.add(new FetchAllLocationPricesTask(apiController, dataCache, syncManager, handler));
        fetchTasks.add(new FetchSurchargesTask(apiController, dataCache, handler));
        fetchTasks.add(new FetchPairedPaymentMethodsAndLocations(apiController, dataCache, handler,
                syncManager, paymentMethodRepository));
        fetchTasks.add(new FetchPairedSurchargesAndLocations(apiController, dataCache, handler, syncManager));

        fetchTasks.add(new FetchSalesWithDetailsTask(apiController, dataCache, handler, syncManager));
        fetchTasks.add(new FetchPrivateLabelsTask(apiController, dataCache, handler, context));
        fetchTasks.add(new FetchTripsWithDetailsTask(apiController, dataCache, handler, component));
        fetchTasks.add(new FetchTodayPreordersTask(apiController, dataCache, handler));
        fetchTasks.add(new FetchLastReceiptNumber(apiController, dataCache, handler, component));

        // Created after the last add so its count equals the list size, 23 here. A task added
        // after this line would be neither counted nor given the latch.
        downloadDataLatch = new CancellableCountDownLatch(fetchTasks.size());
        for (int i = 0; i < fetchTasks.size(); i++) {
            fetchTasks.get(i).setDataCountDownLatch(downloadDataLatch);
        }

        // Built last because it takes the finished task list and the latch.
        copyToRealmTask = new CopyToRealmTask(context, realm, fetchTasks, downloadDataLatch, handler);
    }

    private void initThreadPool() {
        int NUMBER_OF_CORES = Runtime.getRuntime().availableProcessors();
        int KEEP_ALIVE_TIME = 30;
        TimeUnit KEEP_ALIVE_TIME_UNIT = TimeUnit.SECONDS;
        BlockingQueue<Runnable> taskQueue = new LinkedBlockingQueue<Runnable>();

        // With an unbounded LinkedBlockingQueue the executor adds threads past the core size only
        // when the queue is full, which never happens, so it stays at NUMBER_OF_CORES threads. On
        // 4 cores, 4 tasks run and the other 19 wait in the queue, and the 30-second keep-alive
        // applies only to threads above the core size.
        executorService = new ThreadPoolExecutor(
                NUMBER_OF_CORES,
                NUMBER_OF_CORES*2,
                KEEP_ALIVE_TIME,
                KEEP_ALIVE_TIME_UNIT,
                taskQueue
        );
    }

    @Override
    public void execute() {
        // The +1 counts the copy step as well, so 23 fetch tasks give "Remaining 24 tasks."
        postStickyEvent(SyncStatusEvent.Status.PROGRESS,
                String.format("Remaining %d tasks.\n", downloadDataLatch.getCount() + 1));

        long startTime = System.currentTimeMillis();

        for(int i = 0; i < fetchTasks.size(); i++) {
            SyncTask syncTask = fetchTasks.get(i);
            // The returned Futures are not kept, so this class learns how a task went only through
            // handler messages.
            executorService.submit(syncTask);
        }

        // Runs on the calling thread, so execute does not return until the copy task does.
        copyToRealmTask.run();
        // shutdown lets queued and running tasks finish but refuses new ones, so a second execute
        // on this instance would throw RejectedExecutionException at its first submit.
        executorService.shutdown();
        // Covers submission plus the copy step, not any time the completion runnable waits in the
        // handler queue.
        final long executionTime = System.currentTimeMillis() - startTime;

        // Emergency mode is cleared and completion reported only if no error message cancelled the
        // run. Posted to the handler so that messages sent before the copy step finished are
        // handled first, on the same thread.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if(!tasksCancelled) {
                    sessionManager.setEmergencyMode(false);
                    LogWrapper.logDebug(LOG_TAG, "<--- INIT SYNC COMPLETE --->");
                    LogWrapper.logDebug(LOG_TAG, "<-- EXECUTION TIME: " + TimeBase.getExecutionTimeText(executionTime) + " -->");
                    postStickyEvent(SyncStatusEvent.Status.COMPLETE, "Init Sync Complete");
                }
            }
        });
    }

    /**
     * Reached from the handler on an error message. shutdownNow interrupts running fetch tasks and
     * drops the queued ones, and the latch is aborted too. The empty PROGRESS event clears the
     * progress text before the caller posts ERROR.
     */
    private void cancelAllTasks() {
        synchronized (this) {
            tasksCancelled = true;
            executorService.shutdownNow();
            downloadDataLatch.abort();
            postStickyEvent(SyncStatusEvent.Status.PROGRESS, "");
        }
    }

    /**
     * Bound to the main looper, so messages from any pool thread and the completion runnable are
     * handled one at a time on the main thread. Once tasksCancelled is true, every later message,
     * including further errors, is dropped, so only the first error is shown.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message inputMessage) {
            synchronized (this) {
                if (!tasksCancelled) {
                    // 0: progress text, 1: error as string resource id, 2: raw error text
                    switch (inputMessage.what) {
                        case 0:
                            String progressInfo = (String) inputMessage.obj;
                            postStickyEvent(SyncStatusEvent.Status.PROGRESS, progressInfo);
                            break;
                        case 1:
                            // Cancelling first means the ERROR event is posted after the empty
                            // PROGRESS one.
                            cancelAllTasks();
                            // obj must be an Integer holding a string resource id here; any other
                            // type throws ClassCastException.
                            int messageId = (int) inputMessage.obj;
                            postStickyEvent(SyncStatusEvent.Status.ERROR, context.getString(messageId));
                            break;
                        case 2:
                            cancelAllTasks();
                            // The cast accepts a null obj, in which case a null message is posted
                            // with the ERROR status.
                            String errorMessage = (String) inputMessage.obj;
                            postStickyEvent(SyncStatusEvent.Status.ERROR, errorMessage);
                            break;
                        default:
                            // Any other what code goes to Handler's default handleMessage, which
                            // does nothing, and it does not cancel the run.
                            super.handleMessage(inputMessage);
                            break;
                    }
                }
            }
        }
    };
}
