/*
 * Sets the fragment's two @Inject fields from their providers. injectMembers asks each provider
 * for a value at the moment of injection and assigns it through the static helpers. The helpers
 * write the fields directly, so those fields must stay visible within the package.
 * EmergencyFragment triggers this through component.inject(this) in onCreate.
 */
package com.dorbetix.android.ui.emergency;

import com.dorbetix.android.app.prefs.CompanySettingsManager;
import com.dorbetix.android.app.prefs.SyncManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmergencyFragment_MembersInjector implements MembersInjector<EmergencyFragment> {
  private final Provider<SyncManager> syncManagerProvider;

  private final Provider<CompanySettingsManager> companySettingsManagerProvider;

  public EmergencyFragment_MembersInjector(
      Provider<SyncManager> syncManagerProvider,
      Provider<CompanySettingsManager> companySettingsManagerProvider) {
    this.syncManagerProvider = syncManagerProvider;
    this.companySettingsManagerProvider = companySettingsManagerProvider;
  }

  public static MembersInjector<EmergencyFragment> create(
      Provider<SyncManager> syncManagerProvider,
      Provider<CompanySettingsManager> companySettingsManagerProvider) {
    return new EmergencyFragment_MembersInjector(
        syncManagerProvider, companySettingsManagerProvider);
  }

  @Override
  public void injectMembers(EmergencyFragment instance) {
    // Each injection calls get() again, so whether the fragment receives a shared instance depends
    // on how each provider is scoped.
    injectSyncManager(instance, syncManagerProvider.get());
    injectCompanySettingsManager(instance, companySettingsManagerProvider.get());
  }

  /**
   * Usable on its own to set one field, for example in tests, without going through the providers.
   */
  public static void injectSyncManager(EmergencyFragment instance, SyncManager syncManager) {
    instance.syncManager = syncManager;
  }

  public static void injectCompanySettingsManager(EmergencyFragment instance,
      CompanySettingsManager companySettingsManager) {
    instance.companySettingsManager = companySettingsManager;
  }
}
