/*
 * Dagger factory for LicenseAuthenticator: each get() pulls the app, LicenseManager,
 * LicenseApiService and device IMEI string from their providers and builds a new instance. create
 * wraps the four providers, and newLicenseAuthenticator builds one directly from ready values.
 */
package com.dorbetix.android.api;

import com.dorbetix.android.app.DorbeTixApp;
import com.dorbetix.android.app.prefs.LicenseManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LicenseAuthenticator_Factory implements Factory<LicenseAuthenticator> {
  private final Provider<DorbeTixApp> contextProvider;

  private final Provider<LicenseManager> licenseManagerProvider;

  private final Provider<LicenseApiService> serviceProvider;

  private final Provider<String> deviceImeiProvider;

  public LicenseAuthenticator_Factory(
      Provider<DorbeTixApp> contextProvider,
      Provider<LicenseManager> licenseManagerProvider,
      Provider<LicenseApiService> serviceProvider,
      Provider<String> deviceImeiProvider) {
    this.contextProvider = contextProvider;
    this.licenseManagerProvider = licenseManagerProvider;
    this.serviceProvider = serviceProvider;
    this.deviceImeiProvider = deviceImeiProvider;
  }

  @Override
  public LicenseAuthenticator get() {
    // Argument order must match the constructor: context, license manager, service, then IMEI;
    // providers are read per call, so each result is a new object.
    return new LicenseAuthenticator(
        contextProvider.get(),
        licenseManagerProvider.get(),
        serviceProvider.get(),
        deviceImeiProvider.get());
  }

  public static LicenseAuthenticator_Factory create(
      Provider<DorbeTixApp> contextProvider,
      Provider<LicenseManager> licenseManagerProvider,
      Provider<LicenseApiService> serviceProvider,
      Provider<String> deviceImeiProvider) {
    return new LicenseAuthenticator_Factory(
        contextProvider, licenseManagerProvider, serviceProvider, deviceImeiProvider);
  }

  public static LicenseAuthenticator newLicenseAuthenticator(
      DorbeTixApp context,
      LicenseManager licenseManager,
      LicenseApiService service,
      String deviceImei) {
    return new LicenseAuthenticator(context, licenseManager, service, deviceImei);
  }
}
