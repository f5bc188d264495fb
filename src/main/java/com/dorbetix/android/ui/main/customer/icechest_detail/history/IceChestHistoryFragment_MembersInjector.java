/*
 * Fills the fragment's injected settings field. The injector holds a provider, and each
 * injectMembers call takes one value from it and writes it straight into the field, which
 * therefore cannot be private.
 */
package com.dorbetix.android.ui.main.customer.icechest_detail.history;

import com.dorbetix.android.app.prefs.CompanySettingsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IceChestHistoryFragment_MembersInjector implements MembersInjector<IceChestHistoryFragment> {
  private final Provider<CompanySettingsManager> companySettingsManagerProvider;

  public IceChestHistoryFragment_MembersInjector(
      Provider<CompanySettingsManager> companySettingsManagerProvider) {
    this.companySettingsManagerProvider = companySettingsManagerProvider;
  }

  public static MembersInjector<IceChestHistoryFragment> create(
      Provider<CompanySettingsManager> companySettingsManagerProvider) {
    return new IceChestHistoryFragment_MembersInjector(companySettingsManagerProvider);
  }

  @Override
  public void injectMembers(IceChestHistoryFragment instance) {
    // Provider.get() runs on every injection, so whether the same settings object is reused
    // depends on how the provider is scoped.
    injectCompanySettingsManager(instance, companySettingsManagerProvider.get());
  }

  public static void injectCompanySettingsManager(IceChestHistoryFragment instance,
      CompanySettingsManager companySettingsManager) {
    instance.companySettingsManager = companySettingsManager;
  }
}
