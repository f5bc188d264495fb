/*
 * Fills the fragment's injected field. A provider for the company settings manager is held from
 * construction, and each injectMembers call takes one instance from it and assigns it through the
 * static helper.
 */
package com.dorbetix.android.ui.sync.sync_method;

import com.dorbetix.android.app.prefs.CompanySettingsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SyncMethodFragment_MembersInjector implements MembersInjector<SyncMethodFragment> {
  private final Provider<CompanySettingsManager> companySettingsManagerProvider;

  public SyncMethodFragment_MembersInjector(
      Provider<CompanySettingsManager> companySettingsManagerProvider) {
    this.companySettingsManagerProvider = companySettingsManagerProvider;
  }

  public static MembersInjector<SyncMethodFragment> create(
      Provider<CompanySettingsManager> companySettingsManagerProvider) {
    return new SyncMethodFragment_MembersInjector(companySettingsManagerProvider);
  }

  @Override
  public void injectMembers(SyncMethodFragment instance) {
    injectCompanySettingsManager(instance, companySettingsManagerProvider.get());
  }

  public static void injectCompanySettingsManager(SyncMethodFragment instance,
      CompanySettingsManager companySettingsManager) {
    // Writes the package-private field directly, with no null check, which is why the fragment
    // field cannot be private.
    instance.companySettingsManager = companySettingsManager;
  }
}
