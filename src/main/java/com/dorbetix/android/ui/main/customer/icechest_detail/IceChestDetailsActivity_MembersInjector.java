/*
 * Fills the injected fields of an IceChestDetailsActivity. It keeps one Provider for each field,
 * and injectMembers hands each provided value to the matching static setter of
 * BaseLoggedInActivity_MembersInjector. The activity declares no @Inject fields of its own, so
 * only inherited fields are set. This runs when daggerInjection calls component.inject(this),
 * which happens after the intent extras are read and before the views are bound.
 */
package com.dorbetix.android.ui.main.customer.icechest_detail;

import com.dorbetix.android.alarm.AlarmIndicatorsManager;
import com.dorbetix.android.api.DorbeTixAPI;
import com.dorbetix.android.app.prefs.LicenseManager;
import com.dorbetix.android.app.prefs.PrinterManager;
import com.dorbetix.android.app.prefs.SessionManager;
import com.dorbetix.android.data.entities.Driver;
import com.dorbetix.android.data.entities.Vehicle;
import com.dorbetix.android.ui.main.BaseLoggedInActivity_MembersInjector;

import dagger.MembersInjector;

import io.realm.Realm;

import javax.inject.Provider;

public final class IceChestDetailsActivity_MembersInjector implements MembersInjector<IceChestDetailsActivity> {
  /**
   * Ten providers, one for each inherited field, in the order that injectMembers uses them.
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

  public IceChestDetailsActivity_MembersInjector(Provider<String> deviceImeiProvider,
      Provider<SessionManager.UserSession> userSessionProvider, Provider<Driver> loggedDriverProvider,
      Provider<Vehicle> loggedVehicleProvider, Provider<SessionManager> sessionManagerProvider,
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
   * Takes the providers in the constructor's order. Every parameter has a distinct type, so a call
   * with misordered arguments does not compile.
   */
  public static MembersInjector<IceChestDetailsActivity> create(
      Provider<String> deviceImeiProvider, Provider<SessionManager.UserSession> userSessionProvider,
      Provider<Driver> loggedDriverProvider, Provider<Vehicle> loggedVehicleProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<PrinterManager> printerManagerProvider,
      Provider<LicenseManager> licenseManagerProvider,
      Provider<DorbeTixAPI> apiControllerProvider,
      Provider<AlarmIndicatorsManager> alarmIndicatorsManagerProvider,
      Provider<Realm> realmProvider) {
    return new IceChestDetailsActivity_MembersInjector(deviceImeiProvider, userSessionProvider, loggedDriverProvider, loggedVehicleProvider, sessionManagerProvider, printerManagerProvider, licenseManagerProvider, apiControllerProvider, alarmIndicatorsManagerProvider, realmProvider);
  }

  /**
   * The fields are written through the base class's setters, which keeps field access inside the
   * base class's package, ui.main, a different package from this one.
   */
  @Override
  public void injectMembers(IceChestDetailsActivity instance) {
    // Every get() runs on each injection. daggerInjection injects again whenever it rebuilds the
    // component, so all ten values are fetched again at that point.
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
  }
}
