/*
 * Supplies LicenseManager instances for Dagger. get() builds a new manager from the provider's
 * SharedPreferences on every call. create wraps a provider, and newLicenseManager builds a manager
 * directly.
 */
package com.dorbetix.android.app.prefs;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LicenseManager_Factory implements Factory<LicenseManager> {
  private final Provider<SharedPreferences> preferencesProvider;

  public LicenseManager_Factory(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public LicenseManager get() {
    return new LicenseManager(preferencesProvider.get());
  }

  public static LicenseManager_Factory create(Provider<SharedPreferences> preferencesProvider) {
    return new LicenseManager_Factory(preferencesProvider);
  }

  public static LicenseManager newLicenseManager(SharedPreferences preferences) {
    return new LicenseManager(preferences);
  }
}
