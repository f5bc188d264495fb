/*
 * Builds a Dagger MembersInjector for LoginPresenter that keeps one Provider per @Inject field of
 * the presenter. injectMembers asks each provider for a value and writes it into the matching
 * field through the static inject methods, which can also be called one at a time. The providers
 * are asked again on every injectMembers call, so whether a value is shared or new is decided by
 * each provider.
 */
package com.dorbetix.android.ui.login;

import com.dorbetix.android.api.DorbeTixAPI;
import com.dorbetix.android.app.DorbeTixApp;
import com.dorbetix.android.app.prefs.LicenseManager;
import com.dorbetix.android.app.prefs.SessionManager;
import com.dorbetix.android.app.prefs.SyncManager;
import com.dorbetix.android.data.repository.DriverRepository;
import com.dorbetix.android.data.repository.LocationRepository;
import com.dorbetix.android.data.repository.VehicleRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Each assignment below writes a field of the presenter directly, which compiles only because
 * those fields are not private and both classes share a package.
 */
public final class LoginPresenter_MembersInjector implements MembersInjector<LoginPresenter> {
  private final Provider<DriverRepository> driverRepositoryProvider;

  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<LicenseManager> licenseManagerProvider;

  private final Provider<SyncManager> syncManagerProvider;

  private final Provider<DorbeTixAPI> apiControllerProvider;

  private final Provider<DorbeTixApp> appContextProvider;

  private final Provider<String> uniqueIdProvider;

  public LoginPresenter_MembersInjector(Provider<DriverRepository> driverRepositoryProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<LicenseManager> licenseManagerProvider,
      Provider<SyncManager> syncManagerProvider,
      Provider<DorbeTixAPI> apiControllerProvider,
      Provider<DorbeTixApp> appContextProvider,
      Provider<String> uniqueIdProvider) {
    this.driverRepositoryProvider = driverRepositoryProvider;
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.licenseManagerProvider = licenseManagerProvider;
    this.syncManagerProvider = syncManagerProvider;
    this.apiControllerProvider = apiControllerProvider;
    this.appContextProvider = appContextProvider;
    this.uniqueIdProvider = uniqueIdProvider;
  }

  /**
   * Factory that passes its nine providers to the constructor in the same order.
   */
  public static MembersInjector<LoginPresenter> create(
      Provider<DriverRepository> driverRepositoryProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<LicenseManager> licenseManagerProvider,
      Provider<SyncManager> syncManagerProvider,
      Provider<DorbeTixAPI> apiControllerProvider,
      Provider<DorbeTixApp> appContextProvider,
      Provider<String> uniqueIdProvider) {
    return new LoginPresenter_MembersInjector(
        driverRepositoryProvider,
        vehicleRepositoryProvider,
        locationRepositoryProvider,
        sessionManagerProvider,
        licenseManagerProvider,
        syncManagerProvider,
        apiControllerProvider,
        appContextProvider,
        uniqueIdProvider);
  }

  @Override
  public void injectMembers(LoginPresenter instance) {
    // Providers are called in field order, and each get may build its object at this point.
    injectDriverRepository(instance, driverRepositoryProvider.get());
    injectVehicleRepository(instance, vehicleRepositoryProvider.get());
    injectLocationRepository(instance, locationRepositoryProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectLicenseManager(instance, licenseManagerProvider.get());
    injectSyncManager(instance, syncManagerProvider.get());
    injectApiController(instance, apiControllerProvider.get());
    injectAppContext(instance, appContextProvider.get());
    // Every field is filled before injectMembers returns, so the presenter constructor can use
    // sessionManager right after component.inject.
    injectUniqueId(instance, uniqueIdProvider.get());
  }

  /**
   * Sets one field without touching the others, so a caller can inject a single dependency.
   */
  public static void injectDriverRepository(
      LoginPresenter instance, DriverRepository driverRepository) {
    instance.driverRepository = driverRepository;
  }

  public static void injectVehicleRepository(
      LoginPresenter instance, VehicleRepository vehicleRepository) {
    instance.vehicleRepository = vehicleRepository;
  }

  public static void injectLocationRepository(
      LoginPresenter instance, LocationRepository locationRepository) {
    instance.locationRepository = locationRepository;
  }

  public static void injectSessionManager(
      LoginPresenter instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectLicenseManager(
      LoginPresenter instance, LicenseManager licenseManager) {
    instance.licenseManager = licenseManager;
  }

  public static void injectSyncManager(
      LoginPresenter instance, SyncManager syncManager) {
    instance.syncManager = syncManager;
  }

  public static void injectApiController(
      LoginPresenter instance, DorbeTixAPI apiController) {
    instance.apiController = apiController;
  }

  public static void injectAppContext(
      LoginPresenter instance, DorbeTixApp appContext) {
    instance.appContext = appContext;
  }

  public static void injectUniqueId(
      LoginPresenter instance, String uniqueId) {
    instance.uniqueId = uniqueId;
  }
}
