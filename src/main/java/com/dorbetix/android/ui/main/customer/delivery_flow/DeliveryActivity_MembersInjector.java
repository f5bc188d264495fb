/*
 * Fills the dependency fields of a DeliveryActivity from fifteen Dagger providers. The constructor
 * and the static create factory only store the providers, and no get() call happens until
 * injectMembers runs. injectMembers first hands ten values to the static helpers of
 * BaseLoggedInActivity_MembersInjector. It then sets seven fields declared on DeliveryActivity
 * through the static inject methods below, so the base-class fields are always written before the
 * activity's own. The session manager and API providers are each read twice: once for a base-class
 * field and once for an activity field.
 */
package com.dorbetix.android.ui.main.customer.delivery_flow;

import com.dorbetix.android.alarm.AlarmIndicatorsManager;
import com.dorbetix.android.api.DorbeTixAPI;
import com.dorbetix.android.app.prefs.CompanySettingsManager;
import com.dorbetix.android.app.prefs.DevicePositionManager;
import com.dorbetix.android.app.prefs.LicenseManager;
import com.dorbetix.android.app.prefs.PrinterManager;
import com.dorbetix.android.app.prefs.SessionManager;
import com.dorbetix.android.data.entities.Driver;
import com.dorbetix.android.data.entities.Vehicle;
import com.dorbetix.android.data.repository.LocationRepository;
import com.dorbetix.android.data.repository.OrderRepository;
import com.dorbetix.android.ui.main.BaseLoggedInActivity_MembersInjector;
import com.dorbetix.android.ui.main.customer.delivery_flow.model.DeliveryTransaction;

import dagger.MembersInjector;

import io.realm.Realm;

import javax.inject.Provider;

/**
 * Holds one provider per injected value. The fields are final and set once, so a given injector
 * always draws from the same providers on every injectMembers call.
 */
public final class DeliveryActivity_MembersInjector implements MembersInjector<DeliveryActivity> {
  /**
   * A bare String provider; its value reaches the activity only through the base-class helper
   * injectDeviceImei.
   */
  private final Provider<String> deviceImeiProvider;

  private final Provider<SessionManager.UserSession> userSessionProvider;

  private final Provider<Driver> loggedDriverProvider;

  private final Provider<Vehicle> loggedVehicleProvider;

  /**
   * Feeds two fields: the base-class session manager and DeliveryActivity's own sessionManager
   * field.
   */
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<PrinterManager> printerManagerProvider;

  private final Provider<LicenseManager> licenseManagerProvider;

  /**
   * One provider backs two fields: the base-class API controller, set through injectApiController,
   * and the activity's service field, set through injectService.
   */
  private final Provider<DorbeTixAPI> apiControllerAndServiceProvider;

  private final Provider<AlarmIndicatorsManager> alarmIndicatorsManagerProvider;

  private final Provider<Realm> realmProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<CompanySettingsManager> companySettingsManagerProvider;

  private final Provider<DevicePositionManager> devicePositionManagerProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<DeliveryTransaction> deliveryTransactionProvider;

  public DeliveryActivity_MembersInjector(Provider<String> deviceImeiProvider,
      Provider<SessionManager.UserSession> userSessionProvider,
      Provider<Driver> loggedDriverProvider, Provider<Vehicle> loggedVehicleProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<PrinterManager> printerManagerProvider,
      Provider<LicenseManager> licenseManagerProvider,
      Provider<DorbeTixAPI> apiControllerAndServiceProvider,
      Provider<AlarmIndicatorsManager> alarmIndicatorsManagerProvider,
      Provider<Realm> realmProvider, Provider<LocationRepository> locationRepositoryProvider,
      Provider<CompanySettingsManager> companySettingsManagerProvider,
      Provider<DevicePositionManager> devicePositionManagerProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<DeliveryTransaction> deliveryTransactionProvider) {
    // Only the providers are stored here; no value is fetched yet, so each injectMembers call asks
    // the providers afresh.
    this.deviceImeiProvider = deviceImeiProvider;
    this.userSessionProvider = userSessionProvider;
    this.loggedDriverProvider = loggedDriverProvider;
    this.loggedVehicleProvider = loggedVehicleProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.printerManagerProvider = printerManagerProvider;
    this.licenseManagerProvider = licenseManagerProvider;
    this.apiControllerAndServiceProvider = apiControllerAndServiceProvider;
    this.alarmIndicatorsManagerProvider = alarmIndicatorsManagerProvider;
    this.realmProvider = realmProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.companySettingsManagerProvider = companySettingsManagerProvider;
    this.devicePositionManagerProvider = devicePositionManagerProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.deliveryTransactionProvider = deliveryTransactionProvider;
  }

  /**
   * Static factory that does the same as the constructor and returns a new injector on every call;
   * nothing is cached.
   */
  public static MembersInjector<DeliveryActivity> create(
      Provider<String> deviceImeiProvider,
      Provider<SessionManager.UserSession> userSessionProvider,
      Provider<Driver> loggedDriverProvider, Provider<Vehicle> loggedVehicleProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<PrinterManager> printerManagerProvider,
      Provider<LicenseManager> licenseManagerProvider,
      Provider<DorbeTixAPI> apiControllerAndServiceProvider,
      Provider<AlarmIndicatorsManager> alarmIndicatorsManagerProvider,
      Provider<Realm> realmProvider, Provider<LocationRepository> locationRepositoryProvider,
      Provider<CompanySettingsManager> companySettingsManagerProvider,
      Provider<DevicePositionManager> devicePositionManagerProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<DeliveryTransaction> deliveryTransactionProvider) {
    return new DeliveryActivity_MembersInjector(deviceImeiProvider, userSessionProvider, loggedDriverProvider, loggedVehicleProvider, sessionManagerProvider, printerManagerProvider, licenseManagerProvider, apiControllerAndServiceProvider, alarmIndicatorsManagerProvider, realmProvider, locationRepositoryProvider, companySettingsManagerProvider, devicePositionManagerProvider, orderRepositoryProvider, deliveryTransactionProvider);
  }

  @Override
  public void injectMembers(DeliveryActivity instance) {
    // Steps run strictly in order, so if any get() throws, every field after that step stays unset
    // on the instance.
    BaseLoggedInActivity_MembersInjector.injectDeviceImei(instance, deviceImeiProvider.get());
    BaseLoggedInActivity_MembersInjector.injectUserSession(instance, userSessionProvider.get());
    BaseLoggedInActivity_MembersInjector.injectLoggedDriver(instance, loggedDriverProvider.get());
    BaseLoggedInActivity_MembersInjector.injectLoggedVehicle(instance, loggedVehicleProvider.get());
    BaseLoggedInActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseLoggedInActivity_MembersInjector.injectPrinterManager(instance, printerManagerProvider.get());
    BaseLoggedInActivity_MembersInjector.injectLicenseManager(instance, licenseManagerProvider.get());
    BaseLoggedInActivity_MembersInjector.injectApiController(instance, apiControllerAndServiceProvider.get());
    BaseLoggedInActivity_MembersInjector.injectAlarmIndicatorsManager(instance, alarmIndicatorsManagerProvider.get());
    BaseLoggedInActivity_MembersInjector.injectRealm(instance, realmProvider.get());
    // From here on, the fields declared on DeliveryActivity itself are set, after all base-class
    // fields.
    injectLocationRepository(instance, locationRepositoryProvider.get());
    injectCompanySettingsManager(instance, companySettingsManagerProvider.get());
    // This is a second get() on the same provider as the base-class session manager. The two
    // fields point to one object only if that provider hands back the same instance each time.
    injectSessionManager(instance, sessionManagerProvider.get());
    injectDevicePositionManager(instance, devicePositionManagerProvider.get());
    // Same double read as the session manager: the service field and the base-class API controller
    // match only if the provider returns one shared instance.
    injectService(instance, apiControllerAndServiceProvider.get());
    injectOrderRepository(instance, orderRepositoryProvider.get());
    injectDeliveryTransaction(instance, deliveryTransactionProvider.get());
  }

  /**
   * The public static setters let one field be set without building a whole injector. Each assigns
   * straight to an activity field, so those fields must be visible from this package, and a null
   * from a provider is stored unchecked.
   */
  public static void injectLocationRepository(DeliveryActivity instance,
      LocationRepository locationRepository) {
    instance.locationRepository = locationRepository;
  }

  public static void injectCompanySettingsManager(DeliveryActivity instance,
      CompanySettingsManager companySettingsManager) {
    instance.companySettingsManager = companySettingsManager;
  }

  public static void injectSessionManager(DeliveryActivity instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectDevicePositionManager(DeliveryActivity instance,
      DevicePositionManager devicePositionManager) {
    instance.devicePositionManager = devicePositionManager;
  }

  /**
   * Stores the API object in the activity field named service, separate from the base-class API
   * controller field.
   */
  public static void injectService(DeliveryActivity instance, DorbeTixAPI service) {
    instance.service = service;
  }

  public static void injectOrderRepository(DeliveryActivity instance,
      OrderRepository orderRepository) {
    instance.orderRepository = orderRepository;
  }

  public static void injectDeliveryTransaction(DeliveryActivity instance,
      DeliveryTransaction deliveryTransaction) {
    instance.deliveryTransaction = deliveryTransaction;
  }
}
