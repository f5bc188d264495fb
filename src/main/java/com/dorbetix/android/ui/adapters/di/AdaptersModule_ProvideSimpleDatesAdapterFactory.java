/*
 * Builds SimpleDatesAdapter objects for Dagger by resolving a BaseActivity and a
 * CompanySettingsManager through their providers and passing them to
 * AdaptersModule.provideSimpleDatesAdapter. The constructor and create only store references. All
 * lookups and the module call happen inside get(), and the result is checked for null before it is
 * returned.
 */
package com.dorbetix.android.ui.adapters.di;

import com.dorbetix.android.app.prefs.CompanySettingsManager;
import com.dorbetix.android.ui.adapters.SimpleDatesAdapter;
import com.dorbetix.android.ui.base.BaseActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdaptersModule_ProvideSimpleDatesAdapterFactory implements Factory<SimpleDatesAdapter> {
  private final AdaptersModule module;

  private final Provider<BaseActivity> activityProvider;

  private final Provider<CompanySettingsManager> companySettingsManagerProvider;

  public AdaptersModule_ProvideSimpleDatesAdapterFactory(AdaptersModule module,
      Provider<BaseActivity> activityProvider,
      Provider<CompanySettingsManager> companySettingsManagerProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.companySettingsManagerProvider = companySettingsManagerProvider;
  }

  @Override
  public SimpleDatesAdapter get() {
    // Arguments are evaluated left to right, so the activity is obtained before the settings
    // manager. A fresh module call is made every time.
    return proxyProvideSimpleDatesAdapter(module, activityProvider.get(), companySettingsManagerProvider.get());
  }

  public static AdaptersModule_ProvideSimpleDatesAdapterFactory create(AdaptersModule module,
      Provider<BaseActivity> activityProvider,
      Provider<CompanySettingsManager> companySettingsManagerProvider) {
    return new AdaptersModule_ProvideSimpleDatesAdapterFactory(module, activityProvider, companySettingsManagerProvider);
  }

  public static SimpleDatesAdapter proxyProvideSimpleDatesAdapter(AdaptersModule instance,
      BaseActivity activity, CompanySettingsManager companySettingsManager) {
    // A NullPointerException with this message replaces a null from the module.
    return Preconditions.checkNotNull(instance.provideSimpleDatesAdapter(activity, companySettingsManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
