/*
 * Supplies Dagger with PreOrderMerchandisersAdapter objects built by
 * AdaptersModule.providePreOrderMerchandisersAdapter from a BaseActivity and a
 * CompanySettingsManager. Both dependencies stay behind providers until get() runs. They then pass
 * straight through the static proxy method to the module, whose result is checked for null.
 */
package com.dorbetix.android.ui.adapters.di;

import com.dorbetix.android.app.prefs.CompanySettingsManager;
import com.dorbetix.android.ui.adapters.PreOrderMerchandisersAdapter;
import com.dorbetix.android.ui.base.BaseActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdaptersModule_ProvidePreOrderMerchandisersAdapterFactory implements Factory<PreOrderMerchandisersAdapter> {
  private final AdaptersModule module;

  private final Provider<BaseActivity> activityProvider;

  private final Provider<CompanySettingsManager> companySettingsManagerProvider;

  public AdaptersModule_ProvidePreOrderMerchandisersAdapterFactory(AdaptersModule module,
      Provider<BaseActivity> activityProvider,
      Provider<CompanySettingsManager> companySettingsManagerProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.companySettingsManagerProvider = companySettingsManagerProvider;
  }

  @Override
  public PreOrderMerchandisersAdapter get() {
    // Java's left-to-right argument order resolves the activity first and the settings manager
    // second. A new module call happens on every invocation.
    return proxyProvidePreOrderMerchandisersAdapter(module, activityProvider.get(), companySettingsManagerProvider.get());
  }

  public static AdaptersModule_ProvidePreOrderMerchandisersAdapterFactory create(
      AdaptersModule module, Provider<BaseActivity> activityProvider,
      Provider<CompanySettingsManager> companySettingsManagerProvider) {
    return new AdaptersModule_ProvidePreOrderMerchandisersAdapterFactory(module, activityProvider, companySettingsManagerProvider);
  }

  public static PreOrderMerchandisersAdapter proxyProvidePreOrderMerchandisersAdapter(
      AdaptersModule instance, BaseActivity activity,
      CompanySettingsManager companySettingsManager) {
    // Callable without a factory instance when the caller already holds the module and both
    // dependencies. A null from the module becomes a NullPointerException.
    return Preconditions.checkNotNull(instance.providePreOrderMerchandisersAdapter(activity, companySettingsManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
