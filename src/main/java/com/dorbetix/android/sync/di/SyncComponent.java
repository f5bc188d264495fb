/*
 * Dagger component for the sync layer, scoped with SyncScope. It takes its upstream bindings from
 * AppComponent and its repositories from RepositoryModule. Each inject overload fills the @Inject
 * members of one concrete class. The classes covered are notification and localization services,
 * the sync service, the sync factories and individual fetch and upload tasks. Building it needs an
 * AppComponent instance.
 */
package com.dorbetix.android.sync.di;

import com.dorbetix.android.app.di.AppComponent;
import com.dorbetix.android.data.di.RepositoryModule;
import com.dorbetix.android.notifications.MessagingService;
import com.dorbetix.android.notifications.job.NotificationJobService;
import com.dorbetix.android.notifications.job.PushTokenUpdateJobService;
import com.dorbetix.android.services.localization.DeviceLocalizationService;
import com.dorbetix.android.sync.SyncService;
import com.dorbetix.android.sync.daily.DailySyncFactory;
import com.dorbetix.android.sync.init.InitSyncFactory;
import com.dorbetix.android.sync.init.tasks.FetchLastReceiptNumber;
import com.dorbetix.android.sync.init.tasks.FetchTripsWithDetailsTask;
import com.dorbetix.android.sync.location.LocationSyncFactory;
import com.dorbetix.android.sync.location.tasks.FetchLocationTipsWithDetailsTask;
import com.dorbetix.android.sync.location.tasks.FetchLocationVehicleTripStopsTask;
import com.dorbetix.android.sync.login.LoginSyncFactory;
import com.dorbetix.android.sync.login.tasks.CreateVehicleTripTask;
import com.dorbetix.android.sync.login.tasks.FetchTodayRoutesTask;
import com.dorbetix.android.sync.merge.MergeSyncFactory;
import com.dorbetix.android.sync.merge.tasks.UploadInventoryChangesTask;
import com.dorbetix.android.sync.merge.tasks.UploadLocationGeocodesTask;
import com.dorbetix.android.sync.merge.tasks.UploadTasksChangesTask;
import com.dorbetix.android.sync.merge.tasks.UploadTruckPositionsTask;
import com.dorbetix.android.sync.merge.tasks.UploadVehicleTripStopsTask;

import dagger.Component;

/**
 * Bindings annotated with SyncScope get one instance for each built SyncComponent, so every object
 * injected by the same component shares them.
 */
@SyncScope
@Component(dependencies = AppComponent.class, modules = RepositoryModule.class)
public interface SyncComponent {

    /**
     * Dagger picks the overload by the argument's static type, so a subclass passed here only gets
     * the members declared on this type.
     */
    void inject(MessagingService messagingService);

    void inject(NotificationJobService notificationJobService);

    void inject(PushTokenUpdateJobService pushTokenUpdateJobService);

    void inject(DeviceLocalizationService deviceLocalizationService);

    /**
     * Entry point for the sync service itself. The factories and tasks below are injected
     * separately, so they need their own inject call.
     */
    void inject(SyncService syncService);

    /**
     * One overload per sync flow factory: daily, init, location, login and merge.
     */
    void inject(DailySyncFactory dailySyncFactory);

    void inject(InitSyncFactory initSyncFactory);

    /**
     * Tasks that need repositories or AppComponent bindings get their own overload. Tasks not
     * listed must be given their dependencies some other way.
     */
    void inject(FetchLastReceiptNumber fetchLastReceiptNumber);

    void inject(FetchTripsWithDetailsTask fetchTripsWithDetailsTask);

    void inject(LocationSyncFactory locationSyncFactory);

    void inject(FetchLocationTipsWithDetailsTask fetchLocationTipsWithDetailsTask);

    void inject(FetchLocationVehicleTripStopsTask fetchLocationVehicleTripStopsTask);

    void inject(LoginSyncFactory loginSyncFactory);

    void inject(CreateVehicleTripTask createVehicleTripTask);

    void inject(FetchTodayRoutesTask fetchTodayRoutesTask);

    void inject(MergeSyncFactory mergeSyncFactory);

    /**
     * Upload tasks from the merge flow each need their own overload, since Dagger will not inject
     * through a supertype.
     */
    void inject(UploadInventoryChangesTask uploadInventoryChangesTask);

    void inject(UploadLocationGeocodesTask uploadLocationGeocodesTask);

    void inject(UploadTasksChangesTask uploadTasksChangesTask);

    void inject(UploadTruckPositionsTask uploadTruckPositionsTask);

    void inject(UploadVehicleTripStopsTask uploadVehicleTripStopsTask);

}
