/*
 * Fills the @Inject fields of DriverActivity from a fixed set of providers. The constructor or
 * create stores one provider per field, and injectMembers reads each provider and assigns its
 * value. Fields declared in BaseLoggedInActivity are set first through that class's static
 * injector methods, then the adapter and session manager declared in DriverActivity itself. The
 * static injectAdapter and injectSessionManager each write one field directly and need no injector
 * instance.
 */
package com.dorbetix.android.ui.main.driver;

import com.dorbetix.android.alarm.AlarmIndicatorsManager;
import com.dorbetix.android.api.DorbeTixAPI;
import com.dorbetix.android.app.prefs.LicenseManager;
import com.dorbetix.android.app.prefs.PrinterManager;
import com.dorbetix.android.app.prefs.SessionManager;
import com.dorbetix.android.data.entities.Driver;
import com.dorbetix.android.data.entities.Vehicle;
import com.dorbetix.android.ui.adapters.DriverSectionsPagerAdapter;
import com.dorbetix.android.ui.main.BaseLoggedInActivity_MembersInjector;

import dagger.MembersInjector;

import io.realm.Realm;

import javax.inject.Provider;

public final class DriverActivity_MembersInjector implements MembersInjector<DriverActivity> {
  private final Provider<String> deviceImeiProvider;
  private final Provider<SessionManager.UserSession> userSessionProvider;
  /**
   * If these providers are backed by UserDetailsModule, their values are null when the session
   * lacks the matching GUID, and injection assigns whatever the provider gives without checking.
   */
  private final Provider<Driver> loggedDriverProvider;
  private final Provider<Vehicle> loggedVehicleProvider;
  private final Provider<SessionManager> sessionManagerProvider;
  private final Provider<PrinterManager> printerManagerProvider;
  private final Provider<LicenseManager> licenseManagerProvider;
  private final Provider<DorbeTixAPI> apiControllerProvider;
  private final Provider<AlarmIndicatorsManager> alarmIndicatorsManagerProvider;
  private final Provider<Realm> realmProvider;
  private final Provider<DriverSectionsPagerAdapter> adapterProvider;

  public DriverActivity_MembersInjector(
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
      Provider<DriverSectionsPagerAdapter> adapterProvider) {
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
    this.adapterProvider = adapterProvider;
  }

  /**
   * Returns the injector through the MembersInjector interface; the arguments go to the
   * constructor unchanged and in the same order.
   */
  public static MembersInjector<DriverActivity> create(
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
      Provider<DriverSectionsPagerAdapter> adapterProvider) {
    return new DriverActivity_MembersInjector(
        deviceImeiProvider,
        userSessionProvider,
        loggedDriverProvider,
        loggedVehicleProvider,
        sessionManagerProvider,
        printerManagerProvider,
        licenseManagerProvider,
        apiControllerProvider,
        alarmIndicatorsManagerProvider,
        realmProvider,
        adapterProvider);
  }

  @Override
  public void injectMembers(DriverActivity instance) {
    // Inherited fields are set before DriverActivity's own. Every provider is read once per
    // injection, except sessionManagerProvider, which is read twice.
    BaseLoggedInActivity_MembersInjector.injectDeviceImei(instance, deviceImeiProvider.get());
    BaseLoggedInActivity_MembersInjector.injectUserSession(instance, userSessionProvider.get());
    BaseLoggedInActivity_MembersInjector.injectLoggedDriver(instance, loggedDriverProvider.get());
    BaseLoggedInActivity_MembersInjector.injectLoggedVehicle(
        instance, loggedVehicleProvider.get());
    BaseLoggedInActivity_MembersInjector.injectSessionManager(
        instance, sessionManagerProvider.get());
    BaseLoggedInActivity_MembersInjector.injectPrinterManager(
        instance, printerManagerProvider.get());
    BaseLoggedInActivity_MembersInjector.injectLicenseManager(
        instance, licenseManagerProvider.get());
    BaseLoggedInActivity_MembersInjector.injectApiController(instance, apiControllerProvider.get());
    BaseLoggedInActivity_MembersInjector.injectAlarmIndicatorsManager(
        instance, alarmIndicatorsManagerProvider.get());
    BaseLoggedInActivity_MembersInjector.injectRealm(instance, realmProvider.get());
    injectAdapter(instance, adapterProvider.get());
    // The second read of sessionManagerProvider fills DriverActivity's own sessionManager field,
    // which is separate from the inherited one. Both hold the same object only if the provider
    // returns the same instance on each call.
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  /**
   * Plain field assignment with no null check. It compiles because adapter has package access and
   * this class is in DriverActivity's package.
   */
  public static void injectAdapter(
      DriverActivity instance, DriverSectionsPagerAdapter adapter) {
    instance.adapter = adapter;
  }

  /**
   * Writes DriverActivity's protected sessionManager, not the inherited field that
   * BaseLoggedInActivity_MembersInjector.injectSessionManager sets.
   */
  public static void injectSessionManager(DriverActivity instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
