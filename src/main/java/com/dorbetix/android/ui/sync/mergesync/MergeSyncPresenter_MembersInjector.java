/*
 * Sets the presenter's @Inject fields from Dagger providers, one provider per field type.
 * injectMembers asks each provider for a value at call time and hands it to the matching static
 * setter, which assigns the package-visible field directly, so this class must stay in the
 * presenter's package. The two @DeviceId strings share one provider, whose get is called twice,
 * once for deviceImei and once for uniqueDeviceId.
 */
package com.dorbetix.android.ui.sync.mergesync;

import com.dorbetix.android.api.DorbeTixAPI;
import com.dorbetix.android.app.DorbeTixApp;
import com.dorbetix.android.app.prefs.LicenseManager;
import com.dorbetix.android.app.prefs.SessionManager;
import com.dorbetix.android.app.prefs.SyncManager;
import com.dorbetix.android.ui.base.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MergeSyncPresenter_MembersInjector implements MembersInjector<MergeSyncPresenter> {
  private final Provider<String> deviceImeiAndUniqueDeviceIdProvider;

  private final Provider<DorbeTixAPI> apiControllerProvider;

  private final Provider<DorbeTixApp> appContextProvider;

  private final Provider<BaseActivity> activityProvider;

  private final Provider<SyncManager> syncManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<LicenseManager> licenseManagerProvider;

  /**
   * Only stores the providers; nothing is fetched until injectMembers runs.
   */
  public MergeSyncPresenter_MembersInjector(
      Provider<String> deviceImeiAndUniqueDeviceIdProvider,
      Provider<DorbeTixAPI> apiControllerProvider,
      Provider<DorbeTixApp> appContextProvider,
      Provider<BaseActivity> activityProvider,
      Provider<SyncManager> syncManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<LicenseManager> licenseManagerProvider) {
    this.deviceImeiAndUniqueDeviceIdProvider = deviceImeiAndUniqueDeviceIdProvider;
    this.apiControllerProvider = apiControllerProvider;
    this.appContextProvider = appContextProvider;
    this.activityProvider = activityProvider;
    this.syncManagerProvider = syncManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.licenseManagerProvider = licenseManagerProvider;
  }

  /**
   * Static factory taking the same arguments in the same order as the constructor, and equivalent
   * to calling it.
   */
  public static MembersInjector<MergeSyncPresenter> create(
      Provider<String> deviceImeiAndUniqueDeviceIdProvider,
      Provider<DorbeTixAPI> apiControllerProvider,
      Provider<DorbeTixApp> appContextProvider,
      Provider<BaseActivity> activityProvider,
      Provider<SyncManager> syncManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<LicenseManager> licenseManagerProvider) {
    return new MergeSyncPresenter_MembersInjector(
        deviceImeiAndUniqueDeviceIdProvider,
        apiControllerProvider,
        appContextProvider,
        activityProvider,
        syncManagerProvider,
        sessionManagerProvider,
        licenseManagerProvider);
  }

  @Override
  public void injectMembers(MergeSyncPresenter instance) {
    // Every get happens here, per injection, so an unscoped provider may hand out a fresh object
    // each time; the order of these calls does not change the result because each setter writes a
    // different field.
    injectDeviceImei(instance, deviceImeiAndUniqueDeviceIdProvider.get());
    injectApiController(instance, apiControllerProvider.get());
    // Second get on the shared provider; if that provider is unscoped, this value may differ from
    // the one given to deviceImei.
    injectUniqueDeviceId(instance, deviceImeiAndUniqueDeviceIdProvider.get());
    injectAppContext(instance, appContextProvider.get());
    injectActivity(instance, activityProvider.get());
    injectSyncManager(instance, syncManagerProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectLicenseManager(instance, licenseManagerProvider.get());
  }

  /**
   * The static setters let a single field be set without a full injection; each is a plain
   * assignment with no null check.
   */
  public static void injectDeviceImei(MergeSyncPresenter instance, String deviceImei) {
    instance.deviceImei = deviceImei;
  }

  public static void injectApiController(MergeSyncPresenter instance, DorbeTixAPI apiController) {
    instance.apiController = apiController;
  }

  public static void injectUniqueDeviceId(MergeSyncPresenter instance, String uniqueDeviceId) {
    instance.uniqueDeviceId = uniqueDeviceId;
  }

  public static void injectAppContext(MergeSyncPresenter instance, DorbeTixApp appContext) {
    instance.appContext = appContext;
  }

  public static void injectActivity(MergeSyncPresenter instance, BaseActivity activity) {
    instance.activity = activity;
  }

  public static void injectSyncManager(MergeSyncPresenter instance, SyncManager syncManager) {
    instance.syncManager = syncManager;
  }

  public static void injectSessionManager(
      MergeSyncPresenter instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectLicenseManager(
      MergeSyncPresenter instance, LicenseManager licenseManager) {
    instance.licenseManager = licenseManager;
  }
}
