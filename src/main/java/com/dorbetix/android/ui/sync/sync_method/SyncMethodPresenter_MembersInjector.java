/*
 * Fills the presenter's two injected fields. Providers for the sync and license managers are held
 * from construction, and each injectMembers call takes one instance from each and assigns them
 * through the static helpers, sync manager first.
 */
package com.dorbetix.android.ui.sync.sync_method;

import com.dorbetix.android.app.prefs.LicenseManager;
import com.dorbetix.android.app.prefs.SyncManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SyncMethodPresenter_MembersInjector implements MembersInjector<SyncMethodPresenter> {
  private final Provider<SyncManager> syncManagerProvider;

  private final Provider<LicenseManager> licenseManagerProvider;

  public SyncMethodPresenter_MembersInjector(Provider<SyncManager> syncManagerProvider,
      Provider<LicenseManager> licenseManagerProvider) {
    this.syncManagerProvider = syncManagerProvider;
    this.licenseManagerProvider = licenseManagerProvider;
  }

  public static MembersInjector<SyncMethodPresenter> create(
      Provider<SyncManager> syncManagerProvider, Provider<LicenseManager> licenseManagerProvider) {
    return new SyncMethodPresenter_MembersInjector(syncManagerProvider, licenseManagerProvider);
  }

  @Override
  public void injectMembers(SyncMethodPresenter instance) {
    injectSyncManager(instance, syncManagerProvider.get());
    injectLicenseManager(instance, licenseManagerProvider.get());
  }

  /**
   * Usable without an injector instance. It does no null check, so whatever is passed is stored as
   * is in the package-private field.
   */
  public static void injectSyncManager(SyncMethodPresenter instance, SyncManager syncManager) {
    instance.syncManager = syncManager;
  }

  /**
   * Same pattern as injectSyncManager, for the license manager that supplies the diagnostics mail
   * subject.
   */
  public static void injectLicenseManager(SyncMethodPresenter instance,
      LicenseManager licenseManager) {
    instance.licenseManager = licenseManager;
  }
}
