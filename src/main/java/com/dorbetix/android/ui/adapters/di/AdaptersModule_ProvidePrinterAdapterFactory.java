/*
 * Delivers a PrinterAdapter to Dagger by passing the BaseActivity from its provider to
 * AdaptersModule.providePrinterAdapter and refusing a null result.
 */
package com.dorbetix.android.ui.adapters.di;

import com.dorbetix.android.ui.adapters.PrinterAdapter;
import com.dorbetix.android.ui.base.BaseActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdaptersModule_ProvidePrinterAdapterFactory implements Factory<PrinterAdapter> {
  private final AdaptersModule module;

  private final Provider<BaseActivity> activityProvider;

  public AdaptersModule_ProvidePrinterAdapterFactory(AdaptersModule module,
      Provider<BaseActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public PrinterAdapter get() {
    // The activity is fetched on every call rather than at construction, so creating the factory
    // resolves nothing.
    return proxyProvidePrinterAdapter(module, activityProvider.get());
  }

  public static AdaptersModule_ProvidePrinterAdapterFactory create(AdaptersModule module,
      Provider<BaseActivity> activityProvider) {
    return new AdaptersModule_ProvidePrinterAdapterFactory(module, activityProvider);
  }

  public static PrinterAdapter proxyProvidePrinterAdapter(AdaptersModule instance,
      BaseActivity activity) {
    // A null from the module surfaces here as a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.providePrinterAdapter(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
