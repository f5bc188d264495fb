/*
 * Sets each of the ten injected fields of BaseLoggedInActivity from its own Provider, acting as a
 * Dagger MembersInjector. The constructor, or create, stores the providers. injectMembers then
 * calls get() on each provider once per activity instance, in a fixed order from deviceImei to
 * realm, and passes the value to a static setter. Each setter writes the activity field directly;
 * this works because the fields are package-private or protected and both classes share a package.
 * Whether two activities receive the same object or separate ones depends only on what each
 * provider's get() returns.
 */
package com.dorbetix.android.ui.main;

import com.dorbetix.android.alarm.AlarmIndicatorsManager;
import com.dorbetix.android.api.DorbeTixAPI;
import com.dorbetix.android.app.prefs.LicenseManager;
import com.dorbetix.android.app.prefs.PrinterManager;
import com.dorbetix.android.app.prefs.SessionManager;
import com.dorbetix.android.data.entities.Driver;
import com.dorbetix.android.data.entities.Vehicle;

import dagger.MembersInjector;

import io.realm.Realm;

import javax.inject.Provider;

public final class BaseLoggedInActivity_MembersInjector
    implements MembersInjector<BaseLoggedInActivity> {
  /**
   * One provider per injected field of the activity. All are final and are set only by the
   * constructor.
   */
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

  public BaseLoggedInActivity_MembersInjector(
      Provider<String> deviceImeiProvider,
      Provider<SessionManager.UserSession> userSessionProvider,
      Provider<Driver> loggedDriverProvider,
      Provider<Vehicle> loggedVehicleProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<PrinterManager> printerManagerProvider,
      Provider<LicenseManager> licenseManagerProvider,
      Provider<DorbeTixAPI> apiControllerProvider,
      Provider<AlarmIndicatorsManager> alarmIndicatorsManagerProvider,
      Provider<Realm> realmProvider) {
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
  }

  /**
   * Same as calling the constructor. Each parameter has a distinct type, so swapped arguments fail
   * to compile.
   */
  public static MembersInjector<BaseLoggedInActivity> create(
      Provider<String> deviceImeiProvider,
      Provider<SessionManager.UserSession> userSessionProvider,
      Provider<Driver> loggedDriverProvider,
      Provider<Vehicle> loggedVehicleProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<PrinterManager> printerManagerProvider,
      Provider<LicenseManager> licenseManagerProvider,
      Provider<DorbeTixAPI> apiControllerProvider,
      Provider<AlarmIndicatorsManager> alarmIndicatorsManagerProvider,
      Provider<Realm> realmProvider) {
    return new BaseLoggedInActivity_MembersInjector(
        deviceImeiProvider,
        userSessionProvider,
        loggedDriverProvider,
        loggedVehicleProvider,
        sessionManagerProvider,
        printerManagerProvider,
        licenseManagerProvider,
        apiControllerProvider,
        alarmIndicatorsManagerProvider,
        realmProvider);
  }

  /**
   * Calls get() on every provider each time it is invoked. Injecting an activity twice, as
   * getLoggedInComponent can trigger, therefore asks the providers again and overwrites every
   * field.
   */
  @Override
  public void injectMembers(BaseLoggedInActivity instance) {
    injectDeviceImei(instance, deviceImeiProvider.get());
    injectUserSession(instance, userSessionProvider.get());
    injectLoggedDriver(instance, loggedDriverProvider.get());
    injectLoggedVehicle(instance, loggedVehicleProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectPrinterManager(instance, printerManagerProvider.get());
    injectLicenseManager(instance, licenseManagerProvider.get());
    injectApiController(instance, apiControllerProvider.get());
    injectAlarmIndicatorsManager(instance, alarmIndicatorsManagerProvider.get());
    injectRealm(instance, realmProvider.get());
  }

  /**
   * A plain field write with no null check. A null from a provider is stored as is and only shows
   * up when the activity reads the field.
   */
  public static void injectDeviceImei(BaseLoggedInActivity instance, String deviceImei) {
    instance.deviceImei = deviceImei;
  }

  /**
   * Replaces the protected userSession field. onCreate, setupDriverText and performLogout read
   * that field to branch on the session type.
   */
  public static void injectUserSession(
      BaseLoggedInActivity instance, SessionManager.UserSession userSession) {
    instance.userSession = userSession;
  }

  public static void injectLoggedDriver(BaseLoggedInActivity instance, Driver loggedDriver) {
    instance.loggedDriver = loggedDriver;
  }

  public static void injectLoggedVehicle(BaseLoggedInActivity instance, Vehicle loggedVehicle) {
    instance.loggedVehicle = loggedVehicle;
  }

  public static void injectSessionManager(
      BaseLoggedInActivity instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectPrinterManager(
      BaseLoggedInActivity instance, PrinterManager printerManager) {
    instance.printerManager = printerManager;
  }

  public static void injectLicenseManager(
      BaseLoggedInActivity instance, LicenseManager licenseManager) {
    instance.licenseManager = licenseManager;
  }

  public static void injectApiController(
      BaseLoggedInActivity instance, DorbeTixAPI apiController) {
    instance.apiController = apiController;
  }

  public static void injectAlarmIndicatorsManager(
      BaseLoggedInActivity instance, AlarmIndicatorsManager alarmIndicatorsManager) {
    instance.alarmIndicatorsManager = alarmIndicatorsManager;
  }

  /**
   * Stores the Realm that startLocalizationService passes to
   * DeliveryUtils.clearLocationArrivalDates. This setter only assigns the reference and does not
   * open or close the Realm.
   */
  public static void injectRealm(BaseLoggedInActivity instance, Realm realm) {
    instance.realm = realm;
  }
}
