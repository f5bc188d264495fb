/*
 * Provides SimpleLocationAdapter instances to Dagger. Each is built by
 * AdaptersModule.provideSimpleLocationAdapter from the BaseActivity obtained from the stored
 * provider.
 */
package com.dorbetix.android.ui.adapters.di;

import com.dorbetix.android.ui.adapters.SimpleLocationAdapter;
import com.dorbetix.android.ui.base.BaseActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdaptersModule_ProvideSimpleLocationAdapterFactory implements Factory<SimpleLocationAdapter> {
  private final AdaptersModule module;

  private final Provider<BaseActivity> activityProvider;

  public AdaptersModule_ProvideSimpleLocationAdapterFactory(AdaptersModule module,
      Provider<BaseActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public SimpleLocationAdapter get() {
    // The activity is resolved per call, not when the factory is created. The module is invoked
    // again each time, with no caching in this class.
    return proxyProvideSimpleLocationAdapter(module, activityProvider.get());
  }

  public static AdaptersModule_ProvideSimpleLocationAdapterFactory create(AdaptersModule module,
      Provider<BaseActivity> activityProvider) {
    return new AdaptersModule_ProvideSimpleLocationAdapterFactory(module, activityProvider);
  }

  public static SimpleLocationAdapter proxyProvideSimpleLocationAdapter(AdaptersModule instance,
      BaseActivity activity) {
    // Lets a caller holding the module and activity get the adapter directly. A null result throws
    // NullPointerException.
    return Preconditions.checkNotNull(instance.provideSimpleLocationAdapter(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
