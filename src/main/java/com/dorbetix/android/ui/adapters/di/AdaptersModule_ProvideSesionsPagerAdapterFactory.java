/*
 * Hands Dagger a DriverSectionsPagerAdapter built by AdaptersModule.provideSesionsPagerAdapter
 * from the BaseActivity its provider returns when get() is called.
 */
package com.dorbetix.android.ui.adapters.di;

import com.dorbetix.android.ui.adapters.DriverSectionsPagerAdapter;
import com.dorbetix.android.ui.base.BaseActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdaptersModule_ProvideSesionsPagerAdapterFactory implements Factory<DriverSectionsPagerAdapter> {
  private final AdaptersModule module;

  private final Provider<BaseActivity> activityProvider;

  public AdaptersModule_ProvideSesionsPagerAdapterFactory(AdaptersModule module,
      Provider<BaseActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public DriverSectionsPagerAdapter get() {
    // Looks up the activity at call time, so the pager adapter is tied to whichever activity the
    // provider yields then.
    return proxyProvideSesionsPagerAdapter(module, activityProvider.get());
  }

  public static AdaptersModule_ProvideSesionsPagerAdapterFactory create(AdaptersModule module,
      Provider<BaseActivity> activityProvider) {
    return new AdaptersModule_ProvideSesionsPagerAdapterFactory(module, activityProvider);
  }

  public static DriverSectionsPagerAdapter proxyProvideSesionsPagerAdapter(AdaptersModule instance,
      BaseActivity activity) {
    // Enforces a non-null result: a null from the module becomes a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.provideSesionsPagerAdapter(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
