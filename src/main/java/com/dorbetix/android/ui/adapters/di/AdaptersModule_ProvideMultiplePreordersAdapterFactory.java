/*
 * Produces a MultiplePreordersAdapter for Dagger from a BaseActivity and a CompanySettingsManager,
 * both looked up through providers at call time and passed to
 * AdaptersModule.provideMultiplePreordersAdapter. create and the constructor only store the module
 * and providers, so building the factory triggers no lookups; they happen inside get().
 */
package com.dorbetix.android.ui.adapters.di;

import com.dorbetix.android.app.prefs.CompanySettingsManager;
import com.dorbetix.android.ui.adapters.MultiplePreordersAdapter;
import com.dorbetix.android.ui.base.BaseActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdaptersModule_ProvideMultiplePreordersAdapterFactory implements Factory<MultiplePreordersAdapter> {
  private final AdaptersModule module;

  private final Provider<BaseActivity> activityProvider;

  /**
   * Held as a Provider rather than an instance, so the settings manager is fetched on each get()
   * instead of when the factory is built.
   */
  private final Provider<CompanySettingsManager> companySettingsManagerProvider;

  public AdaptersModule_ProvideMultiplePreordersAdapterFactory(AdaptersModule module,
      Provider<BaseActivity> activityProvider,
      Provider<CompanySettingsManager> companySettingsManagerProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.companySettingsManagerProvider = companySettingsManagerProvider;
  }

  @Override
  public MultiplePreordersAdapter get() {
    return proxyProvideMultiplePreordersAdapter(module, activityProvider.get(), companySettingsManagerProvider.get());
  }

  public static AdaptersModule_ProvideMultiplePreordersAdapterFactory create(
      AdaptersModule module, Provider<BaseActivity> activityProvider,
      Provider<CompanySettingsManager> companySettingsManagerProvider) {
    return new AdaptersModule_ProvideMultiplePreordersAdapterFactory(module, activityProvider, companySettingsManagerProvider);
  }

  public static MultiplePreordersAdapter proxyProvideMultiplePreordersAdapter(AdaptersModule instance,
      BaseActivity activity, CompanySettingsManager companySettingsManager) {
    // Throws NullPointerException with this message when the module returns null, rather than
    // letting a null adapter reach an injection site.
    return Preconditions.checkNotNull(instance.provideMultiplePreordersAdapter(activity, companySettingsManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
