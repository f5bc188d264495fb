/*
 * Fills the five @Inject fields of DispatchActivity as a Dagger MembersInjector. The constructor,
 * or the equivalent static create, stores one Provider per field. injectMembers calls get() on
 * each provider once and passes the result to the matching static inject method. Those methods
 * assign the field directly, which works because the fields are protected or package-private and
 * this class shares their package.
 */
package com.dorbetix.android.ui.main;

import com.dorbetix.android.app.DorbeTixApp;
import com.dorbetix.android.app.prefs.LicenseManager;
import com.dorbetix.android.app.prefs.SessionManager;
import com.dorbetix.android.app.prefs.SyncManager;
import com.dorbetix.android.data.repository.VehicleTripRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DispatchActivity_MembersInjector implements MembersInjector<DispatchActivity> {
  private final Provider<DorbeTixApp> dorbeTixAppProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<LicenseManager> licenseManagerProvider;

  private final Provider<SyncManager> syncManagerProvider;

  private final Provider<VehicleTripRepository> vehicleTripRepositoryProvider;

  public DispatchActivity_MembersInjector(
      Provider<DorbeTixApp> dorbeTixAppProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<LicenseManager> licenseManagerProvider,
      Provider<SyncManager> syncManagerProvider,
      Provider<VehicleTripRepository> vehicleTripRepositoryProvider) {
    this.dorbeTixAppProvider = dorbeTixAppProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.licenseManagerProvider = licenseManagerProvider;
    this.syncManagerProvider = syncManagerProvider;
    this.vehicleTripRepositoryProvider = vehicleTripRepositoryProvider;
  }

  /**
   * Same as calling the constructor, but returned as the MembersInjector interface type.
   */
  public static MembersInjector<DispatchActivity> create(
      Provider<DorbeTixApp> dorbeTixAppProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<LicenseManager> licenseManagerProvider,
      Provider<SyncManager> syncManagerProvider,
      Provider<VehicleTripRepository> vehicleTripRepositoryProvider) {
    return new DispatchActivity_MembersInjector(
        dorbeTixAppProvider,
        sessionManagerProvider,
        licenseManagerProvider,
        syncManagerProvider,
        vehicleTripRepositoryProvider);
  }

  /**
   * Fields are assigned in the order app, session, license, sync, repository. No step reads a
   * field set by another, so the order carries no dependency. Whether get() returns a fresh object
   * or a shared one depends on the provider's binding, not on this class.
   */
  @Override
  public void injectMembers(DispatchActivity instance) {
    injectDorbeTixApp(instance, dorbeTixAppProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectLicenseManager(instance, licenseManagerProvider.get());
    injectSyncManager(instance, syncManagerProvider.get());
    injectVehicleTripRepository(instance, vehicleTripRepositoryProvider.get());
  }

  /**
   * These static single-field setters let a caller inject one dependency with a ready instance,
   * without building providers for the other four.
   */
  public static void injectDorbeTixApp(
      DispatchActivity instance, DorbeTixApp dorbeTixApp) {
    instance.dorbeTixApp = dorbeTixApp;
  }

  public static void injectSessionManager(DispatchActivity instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectLicenseManager(DispatchActivity instance, LicenseManager licenseManager) {
    instance.licenseManager = licenseManager;
  }

  public static void injectSyncManager(DispatchActivity instance, SyncManager syncManager) {
    instance.syncManager = syncManager;
  }

  public static void injectVehicleTripRepository(
      DispatchActivity instance, VehicleTripRepository vehicleTripRepository) {
    instance.vehicleTripRepository = vehicleTripRepository;
  }
}
