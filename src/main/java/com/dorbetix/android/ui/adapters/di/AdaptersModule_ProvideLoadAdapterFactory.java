/*
 * Builds a LoadAdapter for Dagger by pulling a BaseActivity, a VehicleRepository and a
 * CompanySettingsManager from their providers and passing them to
 * AdaptersModule.provideLoadAdapter. The static create method wires the providers once. Each later
 * get() resolves all three again and calls the module, so no adapter is cached here. A null return
 * from the module is turned into a NullPointerException.
 */
package com.dorbetix.android.ui.adapters.di;

import com.dorbetix.android.app.prefs.CompanySettingsManager;
import com.dorbetix.android.data.repository.VehicleRepository;
import com.dorbetix.android.ui.adapters.LoadAdapter;
import com.dorbetix.android.ui.base.BaseActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdaptersModule_ProvideLoadAdapterFactory implements Factory<LoadAdapter> {
  private final AdaptersModule module;

  private final Provider<BaseActivity> activityProvider;

  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  private final Provider<CompanySettingsManager> companySettingsManagerProvider;

  public AdaptersModule_ProvideLoadAdapterFactory(AdaptersModule module,
      Provider<BaseActivity> activityProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<CompanySettingsManager> companySettingsManagerProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    this.companySettingsManagerProvider = companySettingsManagerProvider;
  }

  @Override
  public LoadAdapter get() {
    // Java evaluates these arguments left to right, so the activity is resolved before the
    // repository and then the settings manager. A provider that throws stops the chain before the
    // module is called.
    return proxyProvideLoadAdapter(module, activityProvider.get(), vehicleRepositoryProvider.get(), companySettingsManagerProvider.get());
  }

  public static AdaptersModule_ProvideLoadAdapterFactory create(AdaptersModule module,
      Provider<BaseActivity> activityProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<CompanySettingsManager> companySettingsManagerProvider) {
    return new AdaptersModule_ProvideLoadAdapterFactory(module, activityProvider, vehicleRepositoryProvider, companySettingsManagerProvider);
  }

  public static LoadAdapter proxyProvideLoadAdapter(AdaptersModule instance, BaseActivity activity,
      VehicleRepository vehicleRepository, CompanySettingsManager companySettingsManager) {
    return Preconditions.checkNotNull(instance.provideLoadAdapter(activity, vehicleRepository, companySettingsManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
