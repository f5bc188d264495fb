/*
 * Adapts DataModule.providePrinterManager to a Factory of PrinterManager. Each get resolves
 * SharedPreferences through the supplied provider and passes it to the module, which builds a new
 * manager on every call, so any caching belongs to whatever wraps this factory.
 */
package com.dorbetix.android.app.di;

import android.content.SharedPreferences;

import com.dorbetix.android.app.prefs.PrinterManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvidePrinterManagerFactory implements Factory<PrinterManager> {
  private final DataModule module;

  private final Provider<SharedPreferences> preferencesProvider;

  public DataModule_ProvidePrinterManagerFactory(DataModule module,
      Provider<SharedPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public PrinterManager get() {
    // The provider is consulted on each call, so if that provider is cached, every PrinterManager
    // built here shares one preferences store.
    return proxyProvidePrinterManager(module, preferencesProvider.get());
  }

  public static DataModule_ProvidePrinterManagerFactory create(DataModule module,
      Provider<SharedPreferences> preferencesProvider) {
    return new DataModule_ProvidePrinterManagerFactory(module, preferencesProvider);
  }

  public static PrinterManager proxyProvidePrinterManager(DataModule instance,
      SharedPreferences preferences) {
    // A null from the module becomes an immediate NullPointerException rather than reaching a
    // dependent object.
    return Preconditions.checkNotNull(
        instance.providePrinterManager(preferences),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
