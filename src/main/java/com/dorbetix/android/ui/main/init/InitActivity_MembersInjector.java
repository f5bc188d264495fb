/*
 * Fills InitActivity's injected fields from eleven providers. The ten fields declared on
 * BaseLoggedInActivity are set through BaseLoggedInActivity_MembersInjector's static setters, then
 * syncManager, the one field InitActivity declares, is set directly. Providers are captured once
 * at construction and queried on every injectMembers call, so each injection gets whatever each
 * provider returns at that moment; whether that is a shared or a fresh object depends on the
 * provider's binding, not on this class.
 */
package com.dorbetix.android.ui.main.init;

import com.dorbetix.android.alarm.AlarmIndicatorsManager;
import com.dorbetix.android.api.DorbeTixAPI;
import com.dorbetix.android.app.prefs.LicenseManager;
import com.dorbetix.android.app.prefs.PrinterManager;
import com.dorbetix.android.app.prefs.SessionManager;
import com.dorbetix.android.app.prefs.SyncManager;
import com.dorbetix.android.data.entities.Driver;
import com.dorbetix.android.data.entities.Vehicle;
import com.dorbetix.android.ui.main.BaseLoggedInActivity_MembersInjector;

import dagger.MembersInjector;

import io.realm.Realm;

import javax.inject.Provider;

/**
 * Holds only providers and no per-activity state, so one instance can inject any number of
 * InitActivity objects.
 */
public final class InitActivity_MembersInjector implements MembersInjector<InitActivity> {
  /**
   * Each provider field feeds exactly one target field, named after the field it fills.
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

  private final Provider<SyncManager> syncManagerProvider;

  /**
   * Each parameter has a distinct type, so a misordered argument list fails to compile rather than
   * wiring the wrong object into a field.
   */
  public InitActivity_MembersInjector(
      Provider<String> deviceImeiProvider,
      Provider<SessionManager.UserSession> userSessionProvider,
      Provider<Driver> loggedDriverProvider,
      Provider<Vehicle> loggedVehicleProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<PrinterManager> printerManagerProvider,
      Provider<LicenseManager> licenseManagerProvider,
      Provider<DorbeTixAPI> apiControllerProvider,
      Provider<AlarmIndicatorsManager> alarmIndicatorsManagerProvider,
      Provider<Realm> realmProvider,
      Provider<SyncManager> syncManagerProvider) {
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
    this.syncManagerProvider = syncManagerProvider;
  }

  /**
   * Static factory taking the same eleven providers in the same order; it only forwards to the
   * constructor.
   */
  public static MembersInjector<InitActivity> create(
      Provider<String> deviceImeiProvider,
      Provider<SessionManager.UserSession> userSessionProvider,
      Provider<Driver> loggedDriverProvider,
      Provider<Vehicle> loggedVehicleProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<PrinterManager> printerManagerProvider,
      Provider<LicenseManager> licenseManagerProvider,
      Provider<DorbeTixAPI> apiControllerProvider,
      Provider<AlarmIndicatorsManager> alarmIndicatorsManagerProvider,
      Provider<Realm> realmProvider,
      Provider<SyncManager> syncManagerProvider) {
    return new InitActivity_MembersInjector(deviceImeiProvider, userSessionProvider, loggedDriverProvider, loggedVehicleProvider, sessionManagerProvider, printerManagerProvider, licenseManagerProvider, apiControllerProvider, alarmIndicatorsManagerProvider, realmProvider, syncManagerProvider);
  }

  @Override
  public void injectMembers(InitActivity instance) {
    // get() runs here, at injection time and not when the injector was built, so a provider that
    // fails throws out of injectMembers.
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
    // syncManager is set last, after all base-class fields; no setter here reads another field, so
    // the order does not change the result.
    injectSyncManager(instance, syncManagerProvider.get());
  }

  /**
   * Writes the field directly, which is why InitActivity.syncManager cannot be private; it can
   * also be called alone to fill just this one field.
   */
  public static void injectSyncManager(InitActivity instance, SyncManager syncManager) {
    instance.syncManager = syncManager;
  }
}
