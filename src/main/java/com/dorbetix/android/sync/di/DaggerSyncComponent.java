/*
 * Sets the fields of sync factories, sync tasks, notification services, a localization service and
 * the sync service whenever a caller hands an already-built object to one of the public inject
 * overloads. Every value comes from one of two sources kept for the component's lifetime: an
 * AppComponent that exposes app-wide objects such as the API controller, session manager, sync
 * manager, device id and preference holders, and a RepositoryModule whose provider methods yield
 * repositories. The nested Builder must receive both sources before build succeeds. Each object
 * must then go through inject before it reads any of its injected fields, because nothing sets
 * them earlier. Each public overload forwards to a private method that fills that type's fields in
 * a fixed order and returns the same instance.
 */
package com.dorbetix.android.sync.di;

import com.dorbetix.android.app.di.AppComponent;
import com.dorbetix.android.app.prefs.DevicePositionManager;
import com.dorbetix.android.data.di.RepositoryModule;
import com.dorbetix.android.data.di.RepositoryModule_ProvideCustomerRepositoryFactory;
import com.dorbetix.android.data.di.RepositoryModule_ProvideDeliveryServicesRepositoryFactory;
import com.dorbetix.android.data.di.RepositoryModule_ProvideInventoryRepositoryFactory;
import com.dorbetix.android.data.di.RepositoryModule_ProvideLocationRepositoryFactory;
import com.dorbetix.android.data.di.RepositoryModule_ProvideMerchandiserDropOffRepositoryFactory;
import com.dorbetix.android.data.di.RepositoryModule_ProvideMerchandiserPickUpRepositoryFactory;
import com.dorbetix.android.data.di.RepositoryModule_ProvideMerchandiserRepositoryFactory;
import com.dorbetix.android.data.di.RepositoryModule_ProvideOrderRepositoryFactory;
import com.dorbetix.android.data.di.RepositoryModule_ProvidePaymentMethodRepositoryFactory;
import com.dorbetix.android.data.di.RepositoryModule_ProvideProductPricesRepositoryFactory;
import com.dorbetix.android.data.di.RepositoryModule_ProvideRoaRepositoryFactory;
import com.dorbetix.android.data.di.RepositoryModule_ProvideRoutesRepositoryFactory;
import com.dorbetix.android.data.di.RepositoryModule_ProvideSaleLineItemRepositoryFactory;
import com.dorbetix.android.data.di.RepositoryModule_ProvideSalePodImageRepositoryFactory;
import com.dorbetix.android.data.di.RepositoryModule_ProvideSaleRepositoryFactory;
import com.dorbetix.android.data.di.RepositoryModule_ProvideSaleSignatureRepositoryFactory;
import com.dorbetix.android.data.di.RepositoryModule_ProvideSaleSurchargeRepositoryFactory;
import com.dorbetix.android.data.di.RepositoryModule_ProvideSurchargeRepositoryFactory;
import com.dorbetix.android.data.di.RepositoryModule_ProvideTaskRepositoryFactory;
import com.dorbetix.android.data.di.RepositoryModule_ProvideTaskStatusRepositoryFactory;
import com.dorbetix.android.data.di.RepositoryModule_ProvideTruckPositionRepositoryFactory;
import com.dorbetix.android.data.di.RepositoryModule_ProvideVehicleTripRepositoryFactory;
import com.dorbetix.android.data.di.RepositoryModule_ProvideVehicleTripStopRepositoryFactory;
import com.dorbetix.android.notifications.MessagingService;
import com.dorbetix.android.notifications.MessagingService_MembersInjector;
import com.dorbetix.android.notifications.job.NotificationJobService;
import com.dorbetix.android.notifications.job.NotificationJobService_MembersInjector;
import com.dorbetix.android.notifications.job.PushTokenUpdateJobService;
import com.dorbetix.android.notifications.job.PushTokenUpdateJobService_MembersInjector;
import com.dorbetix.android.services.localization.DeviceLocalizationService;
import com.dorbetix.android.services.localization.DeviceLocalizationService_MembersInjector;
import com.dorbetix.android.sync.SyncService;
import com.dorbetix.android.sync.SyncService_MembersInjector;
import com.dorbetix.android.sync.daily.DailySyncFactory;
import com.dorbetix.android.sync.daily.DailySyncFactory_MembersInjector;
import com.dorbetix.android.sync.init.InitSyncFactory;
import com.dorbetix.android.sync.init.InitSyncFactory_MembersInjector;
import com.dorbetix.android.sync.init.tasks.FetchLastReceiptNumber;
import com.dorbetix.android.sync.init.tasks.FetchLastReceiptNumber_MembersInjector;
import com.dorbetix.android.sync.init.tasks.FetchTripsWithDetailsTask;
import com.dorbetix.android.sync.init.tasks.FetchTripsWithDetailsTask_MembersInjector;
import com.dorbetix.android.sync.location.LocationSyncFactory;
import com.dorbetix.android.sync.location.LocationSyncFactory_MembersInjector;
import com.dorbetix.android.sync.location.tasks.FetchLocationTipsWithDetailsTask;
import com.dorbetix.android.sync.location.tasks.FetchLocationTipsWithDetailsTask_MembersInjector;
import com.dorbetix.android.sync.location.tasks.FetchLocationVehicleTripStopsTask;
import com.dorbetix.android.sync.location.tasks.FetchLocationVehicleTripStopsTask_MembersInjector;
import com.dorbetix.android.sync.login.LoginSyncFactory;
import com.dorbetix.android.sync.login.LoginSyncFactory_MembersInjector;
import com.dorbetix.android.sync.login.tasks.CreateVehicleTripTask;
import com.dorbetix.android.sync.login.tasks.CreateVehicleTripTask_MembersInjector;
import com.dorbetix.android.sync.login.tasks.FetchTodayRoutesTask;
import com.dorbetix.android.sync.login.tasks.FetchTodayRoutesTask_MembersInjector;
import com.dorbetix.android.sync.merge.MergeSyncFactory;
import com.dorbetix.android.sync.merge.MergeSyncFactory_MembersInjector;
import com.dorbetix.android.sync.merge.tasks.UploadInventoryChangesTask;
import com.dorbetix.android.sync.merge.tasks.UploadInventoryChangesTask_MembersInjector;
import com.dorbetix.android.sync.merge.tasks.UploadLocationGeocodesTask;
import com.dorbetix.android.sync.merge.tasks.UploadLocationGeocodesTask_MembersInjector;
import com.dorbetix.android.sync.merge.tasks.UploadTasksChangesTask;
import com.dorbetix.android.sync.merge.tasks.UploadTasksChangesTask_MembersInjector;
import com.dorbetix.android.sync.merge.tasks.UploadTruckPositionsTask;
import com.dorbetix.android.sync.merge.tasks.UploadTruckPositionsTask_MembersInjector;
import com.dorbetix.android.sync.merge.tasks.UploadVehicleTripStopsTask;
import com.dorbetix.android.sync.merge.tasks.UploadVehicleTripStopsTask_MembersInjector;

import dagger.internal.Preconditions;

/**
 * Holds no per-object state beyond its two sources, so one instance can inject any number of
 * objects of the listed types. No result is cached here, so every injection asks the sources again
 * for each value it sets.
 */
public final class DaggerSyncComponent implements SyncComponent {
  /**
   * Supplies every repository value. Each injection passes it to a static proxy that calls the
   * module's matching provider method, so whether two injected objects share one repository is
   * decided by that method, not by this class.
   */
  private final RepositoryModule repositoryModule;

  /**
   * Supplies every app-wide value. Each getter result taken from it is null-checked where it is
   * used, so a null return fails the injection with a NullPointerException carrying the shown
   * message instead of leaving a null field behind.
   */
  private final AppComponent appComponent;

  /**
   * Private so that construction only happens through Builder.build, which has already rejected
   * null or unset sources. The constructor itself stores its arguments without checking them.
   */
  private DaggerSyncComponent(RepositoryModule repositoryModuleParam,
      AppComponent appComponentParam) {
    // The two assignments can run in either order, because the constructor reads neither field.
    this.appComponent = appComponentParam;
    this.repositoryModule = repositoryModuleParam;
  }

  /**
   * Returns a fresh Builder with both sources unset. The caller must set both, in either order,
   * before calling build.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new DevicePositionManager on every call from the app's shared preferences and session
   * manager, checking each for null first. Only the DeviceLocalizationService injection uses it,
   * so injecting two such services gives them two separate manager objects.
   */
  private DevicePositionManager getDevicePositionManager() {
    return new DevicePositionManager(Preconditions.checkNotNull(appComponent.getSharedPreferences(), "Cannot return null from a non-@Nullable component method"),Preconditions.checkNotNull(appComponent.getSessionManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The compiler picks each inject overload from the argument's static type, and each one forwards
   * to a private method that sets that type's fields. The private method's return value is
   * discarded because the caller already holds the instance. Passing the same object in twice sets
   * its fields again with freshly fetched values.
   */
  @Override
  public void inject(InitSyncFactory initSyncFactory) {
    injectInitSyncFactory(initSyncFactory);
  }

  @Override
  public void inject(LoginSyncFactory loginSyncFactory) {
    injectLoginSyncFactory(loginSyncFactory);
  }

  @Override
  public void inject(MergeSyncFactory mergeSyncFactory) {
    injectMergeSyncFactory(mergeSyncFactory);
  }

  @Override
  public void inject(DailySyncFactory dailySyncFactory) {
    injectDailySyncFactory(dailySyncFactory);
  }

  @Override
  public void inject(LocationSyncFactory locationSyncFactory) {
    injectLocationSyncFactory(locationSyncFactory);
  }

  @Override
  public void inject(FetchTodayRoutesTask fetchTodayRoutesTask) {
    injectFetchTodayRoutesTask(fetchTodayRoutesTask);
  }

  @Override
  public void inject(CreateVehicleTripTask createTripTask) {
    injectCreateVehicleTripTask(createTripTask);
  }

  /**
   * The call is matched by parameter type, not parameter name, so this overload serves
   * UploadVehicleTripStopsTask objects.
   */
  @Override
  public void inject(UploadVehicleTripStopsTask uploadTripStopUpdatesTask) {
    injectUploadVehicleTripStopsTask(uploadTripStopUpdatesTask);
  }

  @Override
  public void inject(UploadTasksChangesTask uploadTasksChangesTask) {
    injectUploadTasksChangesTask(uploadTasksChangesTask);
  }

  @Override
  public void inject(UploadInventoryChangesTask uploadInventoryChangesTask) {
    injectUploadInventoryChangesTask(uploadInventoryChangesTask);
  }

  @Override
  public void inject(UploadTruckPositionsTask uploadTruckPositionsTask) {
    injectUploadTruckPositionsTask(uploadTruckPositionsTask);
  }

  @Override
  public void inject(UploadLocationGeocodesTask uploadLocationGeocodesTask) {
    injectUploadLocationGeocodesTask(uploadLocationGeocodesTask);
  }

  @Override
  public void inject(FetchTripsWithDetailsTask fetchTripsWithDetailsTask) {
    injectFetchTripsWithDetailsTask(fetchTripsWithDetailsTask);
  }

  @Override
  public void inject(FetchLocationTipsWithDetailsTask fetchLocationTipsWithDetailsTask) {
    injectFetchLocationTipsWithDetailsTask(fetchLocationTipsWithDetailsTask);
  }

  @Override
  public void inject(FetchLocationVehicleTripStopsTask fetchLocationVehicleTripStopsTask) {
    injectFetchLocationVehicleTripStopsTask(fetchLocationVehicleTripStopsTask);
  }

  @Override
  public void inject(FetchLastReceiptNumber fetchLastReceiptNumber) {
    injectFetchLastReceiptNumber(fetchLastReceiptNumber);
  }

  /**
   * The notification, localization and sync service overloads draw on the same two sources as the
   * sync tasks above, so a missing app value affects all of them alike.
   */
  @Override
  public void inject(MessagingService messagingService) {
    injectMessagingService(messagingService);
  }

  @Override
  public void inject(NotificationJobService notificationJobService) {
    injectNotificationJobService(notificationJobService);
  }

  @Override
  public void inject(PushTokenUpdateJobService pushTokenUpdateJobService) {
    injectPushTokenUpdateJobService(pushTokenUpdateJobService);
  }

  @Override
  public void inject(DeviceLocalizationService deviceLocalizationService) {
    injectDeviceLocalizationService(deviceLocalizationService);
  }

  @Override
  public void inject(SyncService syncService) {
    injectSyncService(syncService);
  }

  /**
   * Sets the device id, API controller, session manager and sync manager from the app source, then
   * five repositories from the module. The steps run top to bottom and stop at the first failing
   * null check. For example, if the session manager lookup returns null, the unique id and API
   * controller are already set but the sync manager and all five repositories are not.
   */
  private InitSyncFactory injectInitSyncFactory(InitSyncFactory instance) {
    // The device id returned by getDeviceId fills this slot named uniqueId. The same getter also
    // fills slots named uniqueId, deviceImei and deviceId in other methods below.
    InitSyncFactory_MembersInjector.injectUniqueId(instance, Preconditions.checkNotNull(appComponent.getDeviceId(), "Cannot return null from a non-@Nullable component method"));
    InitSyncFactory_MembersInjector.injectApiController(instance, Preconditions.checkNotNull(appComponent.getAPIController(), "Cannot return null from a non-@Nullable component method"));
    InitSyncFactory_MembersInjector.injectSessionManager(instance, Preconditions.checkNotNull(appComponent.getSessionManager(), "Cannot return null from a non-@Nullable component method"));
    InitSyncFactory_MembersInjector.injectSyncManager(instance, Preconditions.checkNotNull(appComponent.getSyncManager(), "Cannot return null from a non-@Nullable component method"));
    // Each repository value reaches its field through the factory's static proxy call on the held
    // module, not through a Provider. It is therefore fetched at the moment of this call, every
    // time this object type is injected.
    InitSyncFactory_MembersInjector.injectPaymentMethodRepository(instance, RepositoryModule_ProvidePaymentMethodRepositoryFactory.proxyProvidePaymentMethodRepository(repositoryModule));
    InitSyncFactory_MembersInjector.injectCustomerRepository(instance, RepositoryModule_ProvideCustomerRepositoryFactory.proxyProvideCustomerRepository(repositoryModule));
    InitSyncFactory_MembersInjector.injectLocationRepository(instance, RepositoryModule_ProvideLocationRepositoryFactory.proxyProvideLocationRepository(repositoryModule));
    InitSyncFactory_MembersInjector.injectSurchargeRepository(instance, RepositoryModule_ProvideSurchargeRepositoryFactory.proxyProvideSurchargeRepository(repositoryModule));
    InitSyncFactory_MembersInjector.injectProductPricesRepository(instance, RepositoryModule_ProvideProductPricesRepositoryFactory.proxyProvideProductPricesRepository(repositoryModule));
    return instance;
  }

  /**
   * Gives the login factory the API controller, the printer preferences object in its
   * company-settings slot, the inventory repository and the session manager. Unlike the init
   * factory, it gets no device id and no sync manager.
   */
  private LoginSyncFactory injectLoginSyncFactory(LoginSyncFactory instance) {
    LoginSyncFactory_MembersInjector.injectApiController(instance, Preconditions.checkNotNull(appComponent.getAPIController(), "Cannot return null from a non-@Nullable component method"));
    // The company-settings slot is filled from getPrinterPrefs. The daily factory and the
    // localization service fill their slot of that name from the same getter, so all three receive
    // whatever object the app source returns for it.
    LoginSyncFactory_MembersInjector.injectCompanySettingsManager(instance, Preconditions.checkNotNull(appComponent.getPrinterPrefs(), "Cannot return null from a non-@Nullable component method"));
    LoginSyncFactory_MembersInjector.injectInventoryRepository(instance, RepositoryModule_ProvideInventoryRepositoryFactory.proxyProvideInventoryRepository(repositoryModule));
    LoginSyncFactory_MembersInjector.injectSessionManager(instance, Preconditions.checkNotNull(appComponent.getSessionManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets only the API controller and the session manager. Nothing from the repository module is
   * used for this type.
   */
  private MergeSyncFactory injectMergeSyncFactory(MergeSyncFactory instance) {
    MergeSyncFactory_MembersInjector.injectApiController(instance, Preconditions.checkNotNull(appComponent.getAPIController(), "Cannot return null from a non-@Nullable component method"));
    MergeSyncFactory_MembersInjector.injectSessionManager(instance, Preconditions.checkNotNull(appComponent.getSessionManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets more fields than any other factory here, thirteen in all. It gets the four app values
   * that the init factory gets, the same five repositories, and also the sale signature, sale pod
   * image and inventory repositories plus the company-settings slot.
   */
  private DailySyncFactory injectDailySyncFactory(DailySyncFactory instance) {
    DailySyncFactory_MembersInjector.injectUniqueId(instance, Preconditions.checkNotNull(appComponent.getDeviceId(), "Cannot return null from a non-@Nullable component method"));
    DailySyncFactory_MembersInjector.injectApiController(instance, Preconditions.checkNotNull(appComponent.getAPIController(), "Cannot return null from a non-@Nullable component method"));
    DailySyncFactory_MembersInjector.injectSessionManager(instance, Preconditions.checkNotNull(appComponent.getSessionManager(), "Cannot return null from a non-@Nullable component method"));
    DailySyncFactory_MembersInjector.injectSyncManager(instance, Preconditions.checkNotNull(appComponent.getSyncManager(), "Cannot return null from a non-@Nullable component method"));
    DailySyncFactory_MembersInjector.injectSaleSignatureRepository(instance, RepositoryModule_ProvideSaleSignatureRepositoryFactory.proxyProvideSaleSignatureRepository(repositoryModule));
    DailySyncFactory_MembersInjector.injectSalePodImageRepository(instance, RepositoryModule_ProvideSalePodImageRepositoryFactory.proxyProvideSalePodImageRepository(repositoryModule));
    DailySyncFactory_MembersInjector.injectInventoryRepository(instance, RepositoryModule_ProvideInventoryRepositoryFactory.proxyProvideInventoryRepository(repositoryModule));
    // App-sourced and module-sourced fields are interleaved here. If this printer preferences
    // lookup returns null, the three repositories set just above remain set, while the five
    // repositories after this step stay unset.
    DailySyncFactory_MembersInjector.injectCompanySettingsManager(instance, Preconditions.checkNotNull(appComponent.getPrinterPrefs(), "Cannot return null from a non-@Nullable component method"));
    DailySyncFactory_MembersInjector.injectPaymentMethodRepository(instance, RepositoryModule_ProvidePaymentMethodRepositoryFactory.proxyProvidePaymentMethodRepository(repositoryModule));
    DailySyncFactory_MembersInjector.injectCustomerRepository(instance, RepositoryModule_ProvideCustomerRepositoryFactory.proxyProvideCustomerRepository(repositoryModule));
    DailySyncFactory_MembersInjector.injectLocationRepository(instance, RepositoryModule_ProvideLocationRepositoryFactory.proxyProvideLocationRepository(repositoryModule));
    DailySyncFactory_MembersInjector.injectSurchargeRepository(instance, RepositoryModule_ProvideSurchargeRepositoryFactory.proxyProvideSurchargeRepository(repositoryModule));
    DailySyncFactory_MembersInjector.injectProductPricesRepository(instance, RepositoryModule_ProvideProductPricesRepositoryFactory.proxyProvideProductPricesRepository(repositoryModule));
    return instance;
  }

  /**
   * Sets the API controller and session manager, then the surcharge, payment method, product
   * prices and task repositories. The sync manager comes last, so a null sync manager leaves all
   * four repositories already set.
   */
  private LocationSyncFactory injectLocationSyncFactory(LocationSyncFactory instance) {
    LocationSyncFactory_MembersInjector.injectApiController(instance, Preconditions.checkNotNull(appComponent.getAPIController(), "Cannot return null from a non-@Nullable component method"));
    LocationSyncFactory_MembersInjector.injectSessionManager(instance, Preconditions.checkNotNull(appComponent.getSessionManager(), "Cannot return null from a non-@Nullable component method"));
    LocationSyncFactory_MembersInjector.injectSurchargeRepository(instance, RepositoryModule_ProvideSurchargeRepositoryFactory.proxyProvideSurchargeRepository(repositoryModule));
    LocationSyncFactory_MembersInjector.injectPaymentMethodRepository(instance, RepositoryModule_ProvidePaymentMethodRepositoryFactory.proxyProvidePaymentMethodRepository(repositoryModule));
    LocationSyncFactory_MembersInjector.injectProductPricesRepository(instance, RepositoryModule_ProvideProductPricesRepositoryFactory.proxyProvideProductPricesRepository(repositoryModule));
    LocationSyncFactory_MembersInjector.injectTaskRepository(instance, RepositoryModule_ProvideTaskRepositoryFactory.proxyProvideTaskRepository(repositoryModule));
    LocationSyncFactory_MembersInjector.injectSyncManager(instance, Preconditions.checkNotNull(appComponent.getSyncManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets two fields: the location repository from the module, then the sync manager from the app
   * source.
   */
  private FetchTodayRoutesTask injectFetchTodayRoutesTask(FetchTodayRoutesTask instance) {
    FetchTodayRoutesTask_MembersInjector.injectLocationRepository(instance, RepositoryModule_ProvideLocationRepositoryFactory.proxyProvideLocationRepository(repositoryModule));
    FetchTodayRoutesTask_MembersInjector.injectSyncManager(instance, Preconditions.checkNotNull(appComponent.getSyncManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets the vehicle trip repository first, then the session manager. A null session manager
   * therefore leaves the repository set.
   */
  private CreateVehicleTripTask injectCreateVehicleTripTask(CreateVehicleTripTask instance) {
    CreateVehicleTripTask_MembersInjector.injectVehicleTripRepository(instance, RepositoryModule_ProvideVehicleTripRepositoryFactory.proxyProvideVehicleTripRepository(repositoryModule));
    CreateVehicleTripTask_MembersInjector.injectSessionManager(instance, Preconditions.checkNotNull(appComponent.getSessionManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * This is the largest injection in the component, at eighteen fields. It sets two app values,
   * then fourteen repositories, then the sync and session managers.
   */
  private UploadVehicleTripStopsTask injectUploadVehicleTripStopsTask(
      UploadVehicleTripStopsTask instance) {
    // The device id goes into the slot named deviceImei and the license preferences into the slot
    // named licenseManager. Both are null-checked before any repository is fetched, so a null from
    // either leaves every repository field unset.
    UploadVehicleTripStopsTask_MembersInjector.injectDeviceImei(instance, Preconditions.checkNotNull(appComponent.getDeviceId(), "Cannot return null from a non-@Nullable component method"));
    UploadVehicleTripStopsTask_MembersInjector.injectLicenseManager(instance, Preconditions.checkNotNull(appComponent.getLicensePrefs(), "Cannot return null from a non-@Nullable component method"));
    UploadVehicleTripStopsTask_MembersInjector.injectVehicleTripRepository(instance, RepositoryModule_ProvideVehicleTripRepositoryFactory.proxyProvideVehicleTripRepository(repositoryModule));
    UploadVehicleTripStopsTask_MembersInjector.injectVehicleTripStopRepository(instance, RepositoryModule_ProvideVehicleTripStopRepositoryFactory.proxyProvideVehicleTripStopRepository(repositoryModule));
    UploadVehicleTripStopsTask_MembersInjector.injectRoaRepository(instance, RepositoryModule_ProvideRoaRepositoryFactory.proxyProvideRoaRepository(repositoryModule));
    UploadVehicleTripStopsTask_MembersInjector.injectDeliveryServicesRepository(instance, RepositoryModule_ProvideDeliveryServicesRepositoryFactory.proxyProvideDeliveryServicesRepository(repositoryModule));
    UploadVehicleTripStopsTask_MembersInjector.injectMerchandiserRepository(instance, RepositoryModule_ProvideMerchandiserRepositoryFactory.proxyProvideMerchandiserRepository(repositoryModule));
    UploadVehicleTripStopsTask_MembersInjector.injectMerchandiserDropOffRepository(instance, RepositoryModule_ProvideMerchandiserDropOffRepositoryFactory.proxyProvideMerchandiserDropOffRepository(repositoryModule));
    UploadVehicleTripStopsTask_MembersInjector.injectMerchandiserPickUpRepository(instance, RepositoryModule_ProvideMerchandiserPickUpRepositoryFactory.proxyProvideMerchandiserPickUpRepository(repositoryModule));
    UploadVehicleTripStopsTask_MembersInjector.injectSaleRepository(instance, RepositoryModule_ProvideSaleRepositoryFactory.proxyProvideSaleRepository(repositoryModule));
    UploadVehicleTripStopsTask_MembersInjector.injectSaleLineItemRepository(instance, RepositoryModule_ProvideSaleLineItemRepositoryFactory.proxyProvideSaleLineItemRepository(repositoryModule));
    UploadVehicleTripStopsTask_MembersInjector.injectSaleSurchargeRepository(instance, RepositoryModule_ProvideSaleSurchargeRepositoryFactory.proxyProvideSaleSurchargeRepository(repositoryModule));
    UploadVehicleTripStopsTask_MembersInjector.injectSaleSignatureRepository(instance, RepositoryModule_ProvideSaleSignatureRepositoryFactory.proxyProvideSaleSignatureRepository(repositoryModule));
    UploadVehicleTripStopsTask_MembersInjector.injectSalePodImageRepository(instance, RepositoryModule_ProvideSalePodImageRepositoryFactory.proxyProvideSalePodImageRepository(repositoryModule));
    UploadVehicleTripStopsTask_MembersInjector.injectLocationRepository(instance, RepositoryModule_ProvideLocationRepositoryFactory.proxyProvideLocationRepository(repositoryModule));
    UploadVehicleTripStopsTask_MembersInjector.injectOrderRepository(instance, RepositoryModule_ProvideOrderRepositoryFactory.proxyProvideOrderRepository(repositoryModule));
    // The two managers are set last. If the sync manager lookup returns null, all fourteen
    // repositories are already on the task and the session manager is not.
    UploadVehicleTripStopsTask_MembersInjector.injectSyncManager(instance, Preconditions.checkNotNull(appComponent.getSyncManager(), "Cannot return null from a non-@Nullable component method"));
    UploadVehicleTripStopsTask_MembersInjector.injectSessionManager(instance, Preconditions.checkNotNull(appComponent.getSessionManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Both fields come from the module, so this injection never calls the app source.
   */
  private UploadTasksChangesTask injectUploadTasksChangesTask(UploadTasksChangesTask instance) {
    UploadTasksChangesTask_MembersInjector.injectTaskRepository(instance, RepositoryModule_ProvideTaskRepositoryFactory.proxyProvideTaskRepository(repositoryModule));
    UploadTasksChangesTask_MembersInjector.injectTaskStatusRepository(instance, RepositoryModule_ProvideTaskStatusRepositoryFactory.proxyProvideTaskStatusRepository(repositoryModule));
    return instance;
  }

  /**
   * Sets a single field, the inventory repository. The login and daily factories are given
   * inventory repositories by the same provider call.
   */
  private UploadInventoryChangesTask injectUploadInventoryChangesTask(
      UploadInventoryChangesTask instance) {
    UploadInventoryChangesTask_MembersInjector.injectInventoryRepository(instance, RepositoryModule_ProvideInventoryRepositoryFactory.proxyProvideInventoryRepository(repositoryModule));
    return instance;
  }

  /**
   * Sets a single field, the truck position repository. The same provider call also feeds
   * DeviceLocalizationService.
   */
  private UploadTruckPositionsTask injectUploadTruckPositionsTask(
      UploadTruckPositionsTask instance) {
    UploadTruckPositionsTask_MembersInjector.injectTruckPositionRepository(instance, RepositoryModule_ProvideTruckPositionRepositoryFactory.proxyProvideTruckPositionRepository(repositoryModule));
    return instance;
  }

  /**
   * Sets the location repository from the module, then the session manager from the app source.
   */
  private UploadLocationGeocodesTask injectUploadLocationGeocodesTask(
      UploadLocationGeocodesTask instance) {
    UploadLocationGeocodesTask_MembersInjector.injectLocationRepository(instance, RepositoryModule_ProvideLocationRepositoryFactory.proxyProvideLocationRepository(repositoryModule));
    UploadLocationGeocodesTask_MembersInjector.injectSessionManager(instance, Preconditions.checkNotNull(appComponent.getSessionManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets five repositories, then the sync and session managers. FetchLocationTipsWithDetailsTask
   * receives the same set through its own injector calls, so changing one set does not change the
   * other.
   */
  private FetchTripsWithDetailsTask injectFetchTripsWithDetailsTask(
      FetchTripsWithDetailsTask instance) {
    FetchTripsWithDetailsTask_MembersInjector.injectDeliveryServicesRepository(instance, RepositoryModule_ProvideDeliveryServicesRepositoryFactory.proxyProvideDeliveryServicesRepository(repositoryModule));
    FetchTripsWithDetailsTask_MembersInjector.injectMerchandiserDropOffRepository(instance, RepositoryModule_ProvideMerchandiserDropOffRepositoryFactory.proxyProvideMerchandiserDropOffRepository(repositoryModule));
    FetchTripsWithDetailsTask_MembersInjector.injectMerchandiserPickUpRepository(instance, RepositoryModule_ProvideMerchandiserPickUpRepositoryFactory.proxyProvideMerchandiserPickUpRepository(repositoryModule));
    FetchTripsWithDetailsTask_MembersInjector.injectSaleLineItemRepository(instance, RepositoryModule_ProvideSaleLineItemRepositoryFactory.proxyProvideSaleLineItemRepository(repositoryModule));
    FetchTripsWithDetailsTask_MembersInjector.injectSaleSurchargeRepository(instance, RepositoryModule_ProvideSaleSurchargeRepositoryFactory.proxyProvideSaleSurchargeRepository(repositoryModule));
    FetchTripsWithDetailsTask_MembersInjector.injectSyncManager(instance, Preconditions.checkNotNull(appComponent.getSyncManager(), "Cannot return null from a non-@Nullable component method"));
    FetchTripsWithDetailsTask_MembersInjector.injectSessionManager(instance, Preconditions.checkNotNull(appComponent.getSessionManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets the same field set and order as the trips-with-details task: five repositories, then the
   * sync manager and the session manager.
   */
  private FetchLocationTipsWithDetailsTask injectFetchLocationTipsWithDetailsTask(
      FetchLocationTipsWithDetailsTask instance) {
    FetchLocationTipsWithDetailsTask_MembersInjector.injectDeliveryServicesRepository(instance, RepositoryModule_ProvideDeliveryServicesRepositoryFactory.proxyProvideDeliveryServicesRepository(repositoryModule));
    FetchLocationTipsWithDetailsTask_MembersInjector.injectMerchandiserDropOffRepository(instance, RepositoryModule_ProvideMerchandiserDropOffRepositoryFactory.proxyProvideMerchandiserDropOffRepository(repositoryModule));
    FetchLocationTipsWithDetailsTask_MembersInjector.injectMerchandiserPickUpRepository(instance, RepositoryModule_ProvideMerchandiserPickUpRepositoryFactory.proxyProvideMerchandiserPickUpRepository(repositoryModule));
    FetchLocationTipsWithDetailsTask_MembersInjector.injectSaleLineItemRepository(instance, RepositoryModule_ProvideSaleLineItemRepositoryFactory.proxyProvideSaleLineItemRepository(repositoryModule));
    FetchLocationTipsWithDetailsTask_MembersInjector.injectSaleSurchargeRepository(instance, RepositoryModule_ProvideSaleSurchargeRepositoryFactory.proxyProvideSaleSurchargeRepository(repositoryModule));
    FetchLocationTipsWithDetailsTask_MembersInjector.injectSyncManager(instance, Preconditions.checkNotNull(appComponent.getSyncManager(), "Cannot return null from a non-@Nullable component method"));
    FetchLocationTipsWithDetailsTask_MembersInjector.injectSessionManager(instance, Preconditions.checkNotNull(appComponent.getSessionManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets only two repositories, sale line item and sale surcharge, and no managers. Both also
   * belong to the larger set given to the two details tasks above.
   */
  private FetchLocationVehicleTripStopsTask injectFetchLocationVehicleTripStopsTask(
      FetchLocationVehicleTripStopsTask instance) {
    FetchLocationVehicleTripStopsTask_MembersInjector.injectSaleLineItemRepository(instance, RepositoryModule_ProvideSaleLineItemRepositoryFactory.proxyProvideSaleLineItemRepository(repositoryModule));
    FetchLocationVehicleTripStopsTask_MembersInjector.injectSaleSurchargeRepository(instance, RepositoryModule_ProvideSaleSurchargeRepositoryFactory.proxyProvideSaleSurchargeRepository(repositoryModule));
    return instance;
  }

  /**
   * Uses only app values: the device id in the slot named uniqueId, the session manager, and the
   * license preferences in the slot named licenseManager. No repository is fetched.
   */
  private FetchLastReceiptNumber injectFetchLastReceiptNumber(FetchLastReceiptNumber instance) {
    FetchLastReceiptNumber_MembersInjector.injectUniqueId(instance, Preconditions.checkNotNull(appComponent.getDeviceId(), "Cannot return null from a non-@Nullable component method"));
    FetchLastReceiptNumber_MembersInjector.injectSessionManager(instance, Preconditions.checkNotNull(appComponent.getSessionManager(), "Cannot return null from a non-@Nullable component method"));
    FetchLastReceiptNumber_MembersInjector.injectLicenseManager(instance, Preconditions.checkNotNull(appComponent.getLicensePrefs(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets the application object as the app context, then the API controller, the routes and
   * location repositories, and the session manager. This is the only injection that uses
   * getApplication or the routes repository.
   */
  private MessagingService injectMessagingService(MessagingService instance) {
    MessagingService_MembersInjector.injectAppContext(instance, Preconditions.checkNotNull(appComponent.getApplication(), "Cannot return null from a non-@Nullable component method"));
    MessagingService_MembersInjector.injectApiController(instance, Preconditions.checkNotNull(appComponent.getAPIController(), "Cannot return null from a non-@Nullable component method"));
    MessagingService_MembersInjector.injectRoutesRepository(instance, RepositoryModule_ProvideRoutesRepositoryFactory.proxyProvideRoutesRepository(repositoryModule));
    MessagingService_MembersInjector.injectLocationRepository(instance, RepositoryModule_ProvideLocationRepositoryFactory.proxyProvideLocationRepository(repositoryModule));
    MessagingService_MembersInjector.injectSessionManager(instance, Preconditions.checkNotNull(appComponent.getSessionManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets only the API controller.
   */
  private NotificationJobService injectNotificationJobService(NotificationJobService instance) {
    NotificationJobService_MembersInjector.injectApiController(instance, Preconditions.checkNotNull(appComponent.getAPIController(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets the device id in the slot named deviceId, then the API controller.
   */
  private PushTokenUpdateJobService injectPushTokenUpdateJobService(
      PushTokenUpdateJobService instance) {
    PushTokenUpdateJobService_MembersInjector.injectDeviceId(instance, Preconditions.checkNotNull(appComponent.getDeviceId(), "Cannot return null from a non-@Nullable component method"));
    PushTokenUpdateJobService_MembersInjector.injectApiController(instance, Preconditions.checkNotNull(appComponent.getAPIController(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The API controller goes into the slot named service. The device position manager is the one
   * value built inside this class rather than fetched from a source. Building it checks the
   * session manager for null again, a few steps after the direct session manager lookup above.
   */
  private DeviceLocalizationService injectDeviceLocalizationService(
      DeviceLocalizationService instance) {
    DeviceLocalizationService_MembersInjector.injectService(instance, Preconditions.checkNotNull(appComponent.getAPIController(), "Cannot return null from a non-@Nullable component method"));
    DeviceLocalizationService_MembersInjector.injectSessionManager(instance, Preconditions.checkNotNull(appComponent.getSessionManager(), "Cannot return null from a non-@Nullable component method"));
    DeviceLocalizationService_MembersInjector.injectCompanySettingsManager(instance, Preconditions.checkNotNull(appComponent.getPrinterPrefs(), "Cannot return null from a non-@Nullable component method"));
    // getDevicePositionManager builds a new manager each time it is called, so re-injecting this
    // service replaces its manager with a different object.
    DeviceLocalizationService_MembersInjector.injectDevicePositionManager(instance, getDevicePositionManager());
    DeviceLocalizationService_MembersInjector.injectTruckPositionRepository(instance, RepositoryModule_ProvideTruckPositionRepositoryFactory.proxyProvideTruckPositionRepository(repositoryModule));
    return instance;
  }

  /**
   * Sets only the session manager, so the session manager getter is the only source call this
   * service depends on.
   */
  private SyncService injectSyncService(SyncService instance) {
    SyncService_MembersInjector.injectSessionManager(instance, Preconditions.checkNotNull(appComponent.getSessionManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Collects the two sources before construction. Both fields start null, and build relies on that
   * null to detect a source that was never set.
   */
  public static final class Builder {
    private RepositoryModule repositoryModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Rejects null immediately, so a null module fails here with a NullPointerException rather
     * than later at build. Calling the setter again replaces the module stored earlier.
     */
    public Builder repositoryModule(RepositoryModule repositoryModule) {
      this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    /**
     * Rejects null immediately, in the same way as the module setter. A second call replaces the
     * earlier app component, and only the last value reaches build.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Can be called more than once, and each call returns a new component holding the same two
     * source objects.
     */
    public SyncComponent build() {
      // The module is checked first, so when both sources are missing the exception names
      // RepositoryModule, and the app component is not checked at all.
      Preconditions.checkBuilderRequirement(repositoryModule, RepositoryModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // The constructor takes the module first and the app component second, the same order in
      // which build checks them.
      return new DaggerSyncComponent(repositoryModule, appComponent);
    }
  }
}
