/*
 * Hands Dagger a MaintenanceIceChestAdapter made by
 * AdaptersModule.provideMaintenanceIceChestAdapter from the BaseActivity its provider yields at
 * the moment get() runs.
 */
package com.dorbetix.android.ui.adapters.di;

import com.dorbetix.android.ui.adapters.MaintenanceIceChestAdapter;
import com.dorbetix.android.ui.base.BaseActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdaptersModule_ProvideMaintenanceIceChestAdapterFactory implements Factory<MaintenanceIceChestAdapter> {
  private final AdaptersModule module;

  private final Provider<BaseActivity> activityProvider;

  public AdaptersModule_ProvideMaintenanceIceChestAdapterFactory(AdaptersModule module,
      Provider<BaseActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public MaintenanceIceChestAdapter get() {
    // Nothing is stored between calls, so each get() asks the module again. Whether that yields a
    // new adapter depends on the module method.
    return proxyProvideMaintenanceIceChestAdapter(module, activityProvider.get());
  }

  public static AdaptersModule_ProvideMaintenanceIceChestAdapterFactory create(AdaptersModule module,
      Provider<BaseActivity> activityProvider) {
    return new AdaptersModule_ProvideMaintenanceIceChestAdapterFactory(module, activityProvider);
  }

  public static MaintenanceIceChestAdapter proxyProvideMaintenanceIceChestAdapter(
      AdaptersModule instance, BaseActivity activity) {
    // The static form lets a caller that already holds the module and activity skip the providers.
    // It still fails with NullPointerException on a null result.
    return Preconditions.checkNotNull(instance.provideMaintenanceIceChestAdapter(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
