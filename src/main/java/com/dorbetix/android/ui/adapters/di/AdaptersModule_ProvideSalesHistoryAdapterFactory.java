/*
 * Provides a TripStopHistoryAdapter to Dagger by fetching a CompanySettingsManager from its
 * provider and passing it to AdaptersModule.provideSalesHistoryAdapter. No BaseActivity is
 * requested, so resolving this adapter needs only a CompanySettingsManager binding.
 */
package com.dorbetix.android.ui.adapters.di;

import com.dorbetix.android.app.prefs.CompanySettingsManager;
import com.dorbetix.android.ui.adapters.TripStopHistoryAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdaptersModule_ProvideSalesHistoryAdapterFactory implements Factory<TripStopHistoryAdapter> {
  private final AdaptersModule module;

  private final Provider<CompanySettingsManager> companySettingsManagerProvider;

  public AdaptersModule_ProvideSalesHistoryAdapterFactory(AdaptersModule module,
      Provider<CompanySettingsManager> companySettingsManagerProvider) {
    this.module = module;
    this.companySettingsManagerProvider = companySettingsManagerProvider;
  }

  @Override
  public TripStopHistoryAdapter get() {
    // Resolves the settings manager and calls the module anew each time; nothing is cached here.
    return proxyProvideSalesHistoryAdapter(module, companySettingsManagerProvider.get());
  }

  public static AdaptersModule_ProvideSalesHistoryAdapterFactory create(AdaptersModule module,
      Provider<CompanySettingsManager> companySettingsManagerProvider) {
    return new AdaptersModule_ProvideSalesHistoryAdapterFactory(module, companySettingsManagerProvider);
  }

  public static TripStopHistoryAdapter proxyProvideSalesHistoryAdapter(AdaptersModule instance,
      CompanySettingsManager companySettingsManager) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideSalesHistoryAdapter(companySettingsManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
