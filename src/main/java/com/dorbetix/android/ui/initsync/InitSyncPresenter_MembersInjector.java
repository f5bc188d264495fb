/*
 * Fills the six @Inject fields of InitSyncPresenter from Dagger providers. It keeps one provider
 * per field. injectMembers asks each provider for a value and writes it through the matching
 * static inject method, in field declaration order. The static methods write the package-private
 * fields directly, which works only because this class is in the presenter's package.
 */
package com.dorbetix.android.ui.initsync;

import com.dorbetix.android.api.DorbeTixAPI;
import com.dorbetix.android.app.DorbeTixApp;
import com.dorbetix.android.app.prefs.LicenseManager;
import com.dorbetix.android.app.prefs.SessionManager;
import com.dorbetix.android.app.prefs.SyncManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InitSyncPresenter_MembersInjector implements MembersInjector<InitSyncPresenter> {
  private final Provider<DorbeTixAPI> apiControllerProvider;

  /**
   * Feeds uniqueDeviceId. Its type is a plain String provider, so the DeviceId qualifier has to be
   * matched by whoever passes this provider in.
   */
  private final Provider<String> uniqueDeviceIdProvider;

  private final Provider<DorbeTixApp> appContextProvider;

  private final Provider<SyncManager> syncManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<LicenseManager> licenseManagerProvider;

  public InitSyncPresenter_MembersInjector(Provider<DorbeTixAPI> apiControllerProvider,
      Provider<String> uniqueDeviceIdProvider, Provider<DorbeTixApp> appContextProvider,
      Provider<SyncManager> syncManagerProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<LicenseManager> licenseManagerProvider) {
    this.apiControllerProvider = apiControllerProvider;
    this.uniqueDeviceIdProvider = uniqueDeviceIdProvider;
    this.appContextProvider = appContextProvider;
    this.syncManagerProvider = syncManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.licenseManagerProvider = licenseManagerProvider;
  }

  /**
   * Static factory that does the same as the constructor but returns the MembersInjector interface
   * type.
   */
  public static MembersInjector<InitSyncPresenter> create(
      Provider<DorbeTixAPI> apiControllerProvider, Provider<String> uniqueDeviceIdProvider,
      Provider<DorbeTixApp> appContextProvider, Provider<SyncManager> syncManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<LicenseManager> licenseManagerProvider) {
    return new InitSyncPresenter_MembersInjector(apiControllerProvider, uniqueDeviceIdProvider,
        appContextProvider, syncManagerProvider, sessionManagerProvider, licenseManagerProvider);
  }

  /**
   * get is called once per field on each injection; whether two presenters receive the same object
   * depends on each provider.
   */
  @Override
  public void injectMembers(InitSyncPresenter instance) {
    injectApiController(instance, apiControllerProvider.get());
    injectUniqueDeviceId(instance, uniqueDeviceIdProvider.get());
    injectAppContext(instance, appContextProvider.get());
    injectSyncManager(instance, syncManagerProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectLicenseManager(instance, licenseManagerProvider.get());
  }

  /**
   * Each static setter writes one field with no checks, so a null argument leaves that field null.
   */
  public static void injectApiController(InitSyncPresenter instance,
      DorbeTixAPI apiController) {
    instance.apiController = apiController;
  }

  public static void injectUniqueDeviceId(InitSyncPresenter instance, String uniqueDeviceId) {
    instance.uniqueDeviceId = uniqueDeviceId;
  }

  public static void injectAppContext(InitSyncPresenter instance, DorbeTixApp appContext) {
    instance.appContext = appContext;
  }

  public static void injectSyncManager(InitSyncPresenter instance, SyncManager syncManager) {
    instance.syncManager = syncManager;
  }

  public static void injectSessionManager(InitSyncPresenter instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectLicenseManager(InitSyncPresenter instance,
      LicenseManager licenseManager) {
    instance.licenseManager = licenseManager;
  }
}
