/*
 * Fills a CustomerActivity's injected fields from twelve providers, one per dependency. The
 * constructor or create stores the providers, and injectMembers later pulls a value from each and
 * writes it into the activity. The ten fields belonging to the base logged-in activity are set
 * through BaseLoggedInActivity_MembersInjector. The activity's own four fields are set through the
 * static setters below. Base-class fields are written first and subclass fields second, so every
 * injected field is set once injectMembers returns.
 */
package com.dorbetix.android.ui.main.customer;

import com.dorbetix.android.alarm.AlarmIndicatorsManager;
import com.dorbetix.android.api.DorbeTixAPI;
import com.dorbetix.android.app.prefs.LicenseManager;
import com.dorbetix.android.app.prefs.PrinterManager;
import com.dorbetix.android.app.prefs.SessionManager;
import com.dorbetix.android.data.entities.Driver;
import com.dorbetix.android.data.entities.Task;
import com.dorbetix.android.data.entities.Vehicle;
import com.dorbetix.android.data.repository.OrderRepository;
import com.dorbetix.android.ui.main.BaseLoggedInActivity_MembersInjector;

import dagger.MembersInjector;

import io.realm.Realm;
import io.realm.RealmResults;

import javax.inject.Provider;

/**
 * Holds providers, not values, so each call to injectMembers asks every provider again.
 */
public final class CustomerActivity_MembersInjector implements MembersInjector<CustomerActivity> {
  private final Provider<String> deviceImeiProvider;

  private final Provider<SessionManager.UserSession> userSessionProvider;

  private final Provider<Driver> loggedDriverProvider;

  private final Provider<Vehicle> loggedVehicleProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<PrinterManager> printerManagerProvider;

  private final Provider<LicenseManager> licenseManagerProvider;

  private final Provider<DorbeTixAPI> apiControllerProvider;

  private final Provider<AlarmIndicatorsManager> alarmIndicatorsManagerProvider;

  private final Provider<Realm> realmProvider;

  private final Provider<RealmResults<Task>> openedTasksProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  /**
   * Arguments map one-to-one onto the fields in declaration order; the parameter open feeds
   * openedTasksProvider.
   */
  public CustomerActivity_MembersInjector(Provider<String> deviceImeiProvider,
      Provider<SessionManager.UserSession> userSessionProvider,
      Provider<Driver> loggedDriverProvider, Provider<Vehicle> loggedVehicleProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<PrinterManager> printerManagerProvider,
      Provider<LicenseManager> licenseManagerProvider,
      Provider<DorbeTixAPI> apiControllerProvider,
      Provider<AlarmIndicatorsManager> alarmIndicatorsManagerProvider, Provider<Realm> realmProvider,
      Provider<RealmResults<Task>> open, Provider<OrderRepository> orderRepositoryProvider) {
    this.deviceImeiProvider = deviceImeiProvider;
    this.userSessionProvider = userSessionProvider;
    this.loggedDriverProvider = loggedDriverProvider;
    this.loggedVehicleProvider = loggedVehicleProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.printerManagerProvider = printerManagerProvider;
    this.licenseManagerProvider = licenseManagerProvider;
    this.apiControllerProvider = apiControllerProvider;
    this.alarmIndicatorsManagerProvider = alarmIndicatorsManagerProvider;
    this.realmProvider = realmProvider;
    this.openedTasksProvider = open;
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  /**
   * Takes the same argument order as the constructor; each of the twelve parameters has a distinct
   * Provider type, so a mix-up in order fails to compile.
   */
  public static MembersInjector<CustomerActivity> create(Provider<String> deviceImeiProvider,
      Provider<SessionManager.UserSession> userSessionProvider,
      Provider<Driver> loggedDriverProvider, Provider<Vehicle> loggedVehicleProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<PrinterManager> printerManagerProvider,
      Provider<LicenseManager> licenseManagerProvider,
      Provider<DorbeTixAPI> apiControllerProvider,
      Provider<AlarmIndicatorsManager> alarmIndicatorsManagerProvider, Provider<Realm> realmProvider,
      Provider<RealmResults<Task>> openProvider,
      Provider<OrderRepository> orderRepositoryProvider) {
    return new CustomerActivity_MembersInjector(deviceImeiProvider, userSessionProvider,
        loggedDriverProvider, loggedVehicleProvider, sessionManagerProvider, printerManagerProvider,
        licenseManagerProvider, apiControllerProvider, alarmIndicatorsManagerProvider, realmProvider,
        openProvider, orderRepositoryProvider);
  }

  @Override
  public void injectMembers(CustomerActivity instance) {
    // Values are fetched at injection time, so a provider that yields a new instance per get call
    // gives this activity its own copy.
    BaseLoggedInActivity_MembersInjector.injectDeviceImei(instance, deviceImeiProvider.get());
    BaseLoggedInActivity_MembersInjector.injectUserSession(instance, userSessionProvider.get());
    BaseLoggedInActivity_MembersInjector.injectLoggedDriver(instance, loggedDriverProvider.get());
    BaseLoggedInActivity_MembersInjector.injectLoggedVehicle(instance, loggedVehicleProvider.get());
    BaseLoggedInActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseLoggedInActivity_MembersInjector.injectPrinterManager(instance, printerManagerProvider.get());
    BaseLoggedInActivity_MembersInjector.injectLicenseManager(instance, licenseManagerProvider.get());
    BaseLoggedInActivity_MembersInjector.injectApiController(instance, apiControllerProvider.get());
    BaseLoggedInActivity_MembersInjector.injectAlarmIndicatorsManager(instance, alarmIndicatorsManagerProvider.get());
    BaseLoggedInActivity_MembersInjector.injectRealm(instance, realmProvider.get());
    // The activity's own fields follow; openedTasks receives whatever RealmResults the provider
    // returns at this moment.
    injectOpenedTasks(instance, openedTasksProvider.get());
    injectOrderRepository(instance, orderRepositoryProvider.get());
    // sessionManagerProvider and printerManagerProvider are asked a second time here, because each
    // get call is independent. Whether these values equal the ones handed to the base injector
    // above depends on how those providers are scoped.
    injectSessionManager(instance, sessionManagerProvider.get());
    injectPrinterManager(instance, printerManagerProvider.get());
  }

  /**
   * Assigns the field directly, so openedTasks must be accessible from this package; the same
   * holds for the other three setters.
   */
  public static void injectOpenedTasks(CustomerActivity instance,
      RealmResults<Task> openedTasks) {
    instance.openedTasks = openedTasks;
  }

  public static void injectOrderRepository(CustomerActivity instance,
      OrderRepository orderRepository) {
    instance.orderRepository = orderRepository;
  }

  public static void injectSessionManager(CustomerActivity instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectPrinterManager(CustomerActivity instance,
      PrinterManager printerManager) {
    instance.printerManager = printerManager;
  }
}
