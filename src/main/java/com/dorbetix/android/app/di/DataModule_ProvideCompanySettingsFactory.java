/*
 * Adapts DataModule.provideCompanySettings to a Factory: each get fetches SharedPreferences from
 * the given provider and asks the module for a new CompanySettingsManager. The component wraps
 * this factory in DoubleCheck, so the manager is built once per component.
 */
package com.dorbetix.android.app.di;

import android.content.SharedPreferences;

import com.dorbetix.android.app.prefs.CompanySettingsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideCompanySettingsFactory implements Factory<CompanySettingsManager> {
  private final DataModule module;

  private final Provider<SharedPreferences> preferencesProvider;

  public DataModule_ProvideCompanySettingsFactory(DataModule module,
      Provider<SharedPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public CompanySettingsManager get() {
    // Preferences are fetched at call time, not in the constructor, so building the factory never
    // forces the preferences to load.
    return proxyProvideCompanySettings(module, preferencesProvider.get());
  }

  public static DataModule_ProvideCompanySettingsFactory create(DataModule module,
      Provider<SharedPreferences> preferencesProvider) {
    return new DataModule_ProvideCompanySettingsFactory(module, preferencesProvider);
  }

  public static CompanySettingsManager proxyProvideCompanySettings(DataModule instance,
      SharedPreferences preferences) {
    // A null result raises NullPointerException with this message because the provider method is
    // not marked @Nullable.
    return Preconditions.checkNotNull(
        instance.provideCompanySettings(preferences),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
