/*
 * Runs one daily sync pass against the DorbeTix API. The constructor first injects its
 * dependencies and prunes images from records that were already synced. It then builds two groups
 * of SyncTasks, uploads and fetches, where each group shares one CancellableCountDownLatch sized
 * to the group, and it creates a thread pool. execute submits the uploads to the pool and runs the
 * merge-save step on the calling thread; it then submits the fetches and runs the copy-to-Realm
 * step on the calling thread. Tasks report through a main-thread handler; any error sets
 * tasksCancelled, shuts the pool down and aborts the download latch, after which later messages
 * and the completion event are dropped.
 */
package com.dorbetix.android.sync.daily;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.dorbetix.android.api.DorbeTixAPI;
import com.dorbetix.android.app.DorbeTixApp;
import com.dorbetix.android.app.di.DeviceId;
import com.dorbetix.android.app.prefs.CompanySettingsManager;
import com.dorbetix.android.app.prefs.SessionManager;
import com.dorbetix.android.app.prefs.SyncManager;
import com.dorbetix.android.data.di.RepositoryModule;
import com.dorbetix.android.data.entities.PodImage;
import com.dorbetix.android.data.entities.SaleSignature;
import com.dorbetix.android.data.repository.CustomerRepository;
import com.dorbetix.android.data.repository.InventoryRepository;
import com.dorbetix.android.data.repository.LocationRepository;
import com.dorbetix.android.data.repository.PaymentMethodRepository;
import com.dorbetix.android.data.repository.ProductPricesRepository;
import com.dorbetix.android.data.repository.SalePodImageRepository;
import com.dorbetix.android.data.repository.SaleSignatureRepository;
import com.dorbetix.android.data.repository.SurchargeRepository;
import com.dorbetix.android.sync.BaseSyncFactory;
import com.dorbetix.android.sync.CancellableCountDownLatch;
import com.dorbetix.android.sync.SyncStatusEvent;
import com.dorbetix.android.sync.base_tasks.SyncTask;
import com.dorbetix.android.sync.daily.tasks.DailyCopyToRealmTask;
import com.dorbetix.android.sync.di.DaggerSyncComponent;
import com.dorbetix.android.sync.di.SyncComponent;
import com.dorbetix.android.sync.init.FetchedDataCache;
import com.dorbetix.android.sync.init.tasks.FetchAllLocationPricesTask;
import com.dorbetix.android.sync.init.tasks.FetchBatchesTask;
import com.dorbetix.android.sync.init.tasks.FetchCustomersTask;
import com.dorbetix.android.sync.init.tasks.FetchDriverTask;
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
import com.dorbetix.android.sync.login.tasks.FetchCompanySettingsTask;
import com.dorbetix.android.sync.login.tasks.FetchCurrentTruckInventoryTask;
import com.dorbetix.android.sync.login.tasks.FetchTodayPreordersTask;
import com.dorbetix.android.sync.login.tasks.FetchTodayRoutesTask;
import com.dorbetix.android.sync.merge.tasks.SaveMergeDataTask;
import com.dorbetix.android.sync.merge.tasks.UploadInventoryChangesTask;
import com.dorbetix.android.sync.merge.tasks.UploadLocationGeocodesTask;
import com.dorbetix.android.sync.merge.tasks.UploadTasksChangesTask;
import com.dorbetix.android.sync.merge.tasks.UploadVehicleTripStopsTask;
import com.dorbetix.android.utils.TimeBase;
import com.dorbetix.android.utils.logging.LogWrapper;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class DailySyncFactory extends BaseSyncFactory {
	private static final String LOG_TAG = DailySyncFactory.class.getSimpleName();

	@Inject
	@DeviceId
	String uniqueId;

	/**
	 * This one instance is passed to every upload and fetch task built in initFetchTaskList.
	 */
	@Inject
	DorbeTixAPI apiController;

	/**
	 * Used once, at construction, to read the vehicle GUID for the truck inventory fetch, so a
	 * user session has to exist before the factory is built.
	 */
	@Inject
	SessionManager sessionManager;

	@Inject
	SyncManager syncManager;

	/**
	 * Read only in the constructor, to find synced signatures whose image data can be blanked.
	 */
	@Inject
	SaleSignatureRepository saleSignatureRepository;

	/**
	 * Read only in the constructor, to find synced PodImage rows to delete.
	 */
	@Inject
	SalePodImageRepository salePodImageRepository;

	@Inject
	InventoryRepository inventoryRepository;

	@Inject
	CompanySettingsManager companySettingsManager;

	@Inject
	PaymentMethodRepository paymentMethodRepository;

	@Inject
	CustomerRepository customerRepository;

	@Inject
	LocationRepository locationRepository;

	@Inject
	SurchargeRepository surchargeRepository;

	@Inject
	ProductPricesRepository productPricesRepository;

	/**
	 * One cache instance is handed to every fetch task, so all of them store what they download in
	 * the same place.
	 */
	private FetchedDataCache dataCache;
	private ExecutorService executorService;
	/**
	 * Default Realm opened in the constructor. It is used for image pruning, handed to
	 * RepositoryModule for the injected repositories, and passed to the copy step. The merge step
	 * opens its own default instance instead.
	 */
	private Realm realm;

	/**
	 * Shared by the four upload tasks and the merge step; it starts at the upload list size.
	 */
	private CancellableCountDownLatch uploadDataLatch;
	/**
	 * Shared by every fetch task and the copy step. It is the only latch that cancelAllTasks
	 * aborts.
	 */
	private CancellableCountDownLatch downloadDataLatch;

	private List<SyncTask> fetchTasks;
	private List<SyncTask> uploadTasks;

	private SyncTask saveMergeDataTask;
	private SyncTask copyToRealmTask;
	private DorbeTixApp context;

	/**
	 * Written on the main thread when an error arrives, and read by execute and by the completion
	 * runnable, hence volatile. Once it is true it stays true for this instance.
	 */
	private volatile boolean tasksCancelled;

	/**
	 * Bound to the main looper, so every task message is handled on the main thread in the order
	 * it was sent. Because cancelled runs drop all messages, only the first error reaches the
	 * event bus.
	 */
	private Handler handler = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			synchronized (this) {
				if (!tasksCancelled) {
					// 0: progress text, 1: error as string resource id, 2: error text
					switch (msg.what) {
						case 0: {
							String message = (String)msg.obj;
							postStickyEvent(SyncStatusEvent.Status.PROGRESS, message);
							break;
						}
						// An error stops the sync before it is reported; with tasksCancelled now
						// set, any progress or error messages queued behind this one are ignored.
						// msg.obj must be an Integer resource id here and a String for codes 0 and
						// 2, or the cast throws ClassCastException.
						case 1:
							cancelAllTasks();
							int resId = (Integer) msg.obj;
							postStickyEvent(SyncStatusEvent.Status.ERROR, context.getString(resId));
							break;
						case 2: {
							cancelAllTasks();
							String message = (String)msg.obj;
							postStickyEvent(SyncStatusEvent.Status.ERROR, message);
							break;
						}
						// Unknown codes go to Handler's default handleMessage, which does nothing.
						default:
							super.handleMessage(msg);
					}
				}
			}
		}
	};

	/**
	 * Order matters here: injection must finish before the pruning and task setup, which read the
	 * injected fields. context is stored before initFetchTaskList because several tasks receive
	 * it.
	 */
	public DailySyncFactory(DorbeTixApp context) {
		// Realm instances may only be used on the thread that opened them, and the copy step in
		// execute uses this one, so execute has to run on the thread that built the factory.
		realm = Realm.getDefaultInstance();

		SyncComponent component = DaggerSyncComponent.builder()
				.appComponent(context.getAppComponent())
				.repositoryModule(new RepositoryModule(realm))
				.build();
		component.inject(this);
		dataCache = new FetchedDataCache();
		this.context = context;
		this.tasksCancelled = false;

		clearSignatureImages();
		clearPodImages();
		initFetchTaskList(component);
		initThreadPool();
	}

	/**
	 * Keeps synced SaleSignature rows but nulls their base64 image, writing the changed rows back
	 * with copyToRealmOrUpdate inside one transaction. With no synced signatures, an empty
	 * transaction is committed.
	 */
	private void clearSignatureImages() {
		realm.beginTransaction();

		RealmList<SaleSignature> signaturesList = new RealmList<>();
		signaturesList.addAll(saleSignatureRepository.loadSyncedSignaturesWithImage());
		for (SaleSignature saleSignature : signaturesList) {
			saleSignature.realmSet$signatureImageBase64(null);
		}
		realm.copyToRealmOrUpdate(signaturesList);

		realm.commitTransaction();
	}

	/**
	 * Deletes every PodImage that the repository reports as synced, all within one transaction.
	 */
	private void clearPodImages() {
		realm.beginTransaction();

		RealmList<PodImage> podImageList = new RealmList<>();
		podImageList.addAll(salePodImageRepository.loadSyncedPodImages());
		for (PodImage podImage : podImageList) {
			podImage.deleteFromRealm();
		}

		realm.commitTransaction();
	}

	private void initFetchTaskList(SyncComponent syncComponent) {
		uploadTasks = new ArrayList<>();
		uploadTasks.add(new UploadVehicleTripStopsTask(apiController, handler, syncComponent));
		uploadTasks.add(new UploadTasksChangesTask(apiController, handler, syncComponent));
		uploadTasks.add(new UploadInventoryChangesTask(apiController, handler, syncComponent));
		uploadTasks.add(new UploadLocationGeocodesTask(apiController, handler, syncComponent));
		// The latch count is taken from the finished list: four tasks give a count of 4. Adding a
		// task after this line would leave the latch short.
		uploadDataLatch = new CancellableCountDownLatch(uploadTasks.size());
		for (int i = 0; i < uploadTasks.size(); i++) {
			uploadTasks.get(i).setDataCountDownLatch(uploadDataLatch);
		}

		// The merge step gets a separate default Realm instance, the upload tasks and their latch.
		saveMergeDataTask = new SaveMergeDataTask(Realm.getDefaultInstance(), uploadTasks, uploadDataLatch, handler);

		fetchTasks = new ArrayList<>();
		fetchTasks.add(new FetchCompanySettingsTask(context, apiController, dataCache, handler, companySettingsManager));
		fetchTasks.add(new FetchCustomersTask(apiController, dataCache, handler, syncManager, customerRepository, locationRepository));
		fetchTasks.add(new FetchDriverTask(apiController, dataCache, handler));
		fetchTasks.add(new FetchLocationsContactsTask(apiController, dataCache, handler, syncManager));
		fetchTasks.add(new FetchLocationsTask(apiController, dataCache, handler, syncManager, customerRepository, surchargeRepository, paymentMethodRepository, productPricesRepository));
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
		fetchTasks.add(new FetchPairedPaymentMethodsAndLocations(apiController, dataCache, handler, syncManager, paymentMethodRepository));
		fetchTasks.add(new FetchPairedSurchargesAndLocations(apiController, dataCache, handler, syncManager));
		fetchTasks.add(new FetchSalesWithDetailsTask(apiController, dataCache, handler, syncManager));
		fetchTasks.add(new FetchPrivateLabelsTask(apiController, dataCache, handler, context));
		fetchTasks.add(new FetchTripsWithDetailsTask(apiController, dataCache, handler, syncComponent));

		/* Login stuff sync */
		fetchTasks.add(new FetchTodayPreordersTask(apiController, dataCache, handler));
		fetchTasks.add(new FetchTodayRoutesTask(apiController, dataCache, handler, syncComponent));
		// The vehicle GUID is read now, at construction, so the inventory fetched is fixed to the
		// vehicle in the session at that moment.
		fetchTasks.add(new FetchCurrentTruckInventoryTask(apiController, dataCache, handler, sessionManager.getUserSession().getVehicleGuid(), inventoryRepository));
		// Same rule as the upload latch: it is created after the last fetch task is added, so its
		// count equals the fetch list size.
		downloadDataLatch = new CancellableCountDownLatch(fetchTasks.size());
		for (int i = 0; i < fetchTasks.size(); i++) {
			fetchTasks.get(i).setDataCountDownLatch(downloadDataLatch);
		}

		// The copy step gets the fetch tasks, their latch and the factory's own Realm instance.
		copyToRealmTask = new DailyCopyToRealmTask(context, realm, fetchTasks, downloadDataLatch, handler);
	}

	/**
	 * Core size is the CPU count and the maximum is twice that. Because the LinkedBlockingQueue is
	 * unbounded, ThreadPoolExecutor queues extra work rather than adding threads: on 4 cores, 4
	 * tasks run at once and the rest wait. allowCoreThreadTimeOut lets even core threads exit
	 * after 30 idle seconds.
	 */
	private void initThreadPool() {
		int cpuCount = Runtime.getRuntime().availableProcessors();
		ThreadPoolExecutor pool = new ThreadPoolExecutor(cpuCount, cpuCount * 2, 30, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
		pool.allowCoreThreadTimeOut(true);
		executorService = pool;
	}

	@Override
	public void execute() {
		// Initial count is uploads plus fetches plus one: with 4 upload and 25 fetch tasks this
		// reads "Remaining 30 tasks."
		postStickyEvent(SyncStatusEvent.Status.PROGRESS, String.format("Remaining %d tasks.\n", uploadDataLatch.getCount() + downloadDataLatch.getCount() + 1L));

		long daylyTSyncStartTime = System.currentTimeMillis();

		for (int i = 0; i < uploadTasks.size(); i++) {
			SyncTask uploadTask = uploadTasks.get(i);
			executorService.submit(uploadTask);
		}

		// Runs on the calling thread, not in the pool, and holds the upload latch. Fetch tasks are
		// submitted only after this returns.
		saveMergeDataTask.run();

		// Locks the factory, as cancelAllTasks does, so fetches are not submitted after an error
		// has shut the pool down; submitting to a shut-down pool would throw
		// RejectedExecutionException.
		synchronized (this) {
			if (tasksCancelled) { return; }

			for (int i = 0; i < fetchTasks.size(); i++) {
				SyncTask fetchTask = fetchTasks.get(i);
				executorService.submit(fetchTask);
			}
		}

		// Also runs on the calling thread, holding the download latch that cancelAllTasks aborts.
		copyToRealmTask.run();

		// The measured time spans uploads, merge, fetches and the copy step.
		long dataDownloadTime = System.currentTimeMillis();
		final long executionTime = dataDownloadTime - daylyTSyncStartTime;

		// Posted to the handler so that messages sent before the copy step finished are handled
		// first, on the same thread.
		handler.post(new Runnable() {
			@Override
			public void run() {
				if (tasksCancelled) { return; }

				LogWrapper.logDebug(LOG_TAG, "<--- DAILY SYNC COMPLETE --->");
				LogWrapper.logDebug(LOG_TAG, "<-- EXECUTION TIME: " + TimeBase.getExecutionTimeText(executionTime) + " -->");

				postStickyEvent(SyncStatusEvent.Status.COMPLETE, "Daily Sync Complete");
			}
		});
	}

	/**
	 * shutdownNow interrupts tasks already running in the pool and discards queued ones; the
	 * download latch is then aborted. The flag is set first, so the handler ignores every message
	 * after this call.
	 */
	private void cancelAllTasks() {
		synchronized (this) {
			tasksCancelled = true;
			executorService.shutdownNow();
			downloadDataLatch.abort();

			//Clearing messages
			postStickyEvent(SyncStatusEvent.Status.PROGRESS, "");
		}
	}
}
