/*
 * Supplies PrinterManager instances for Dagger. get() builds a new manager from the provider's
 * SharedPreferences on every call. create wraps a provider, and newPrinterManager builds a manager
 * directly.
 */
package com.dorbetix.android.app.prefs;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrinterManager_Factory implements Factory<PrinterManager> {
  private final Provider<SharedPreferences> preferencesProvider;

  public PrinterManager_Factory(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public PrinterManager get() {
    return new PrinterManager(preferencesProvider.get());
  }

  public static PrinterManager_Factory create(Provider<SharedPreferences> preferencesProvider) {
    return new PrinterManager_Factory(preferencesProvider);
  }

  public static PrinterManager newPrinterManager(SharedPreferences preferences) {
    return new PrinterManager(preferences);
  }
}
