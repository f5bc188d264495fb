/*
 * Dagger factory that builds a new HeadersInterceptor on each get(), pulling SessionManager and
 * LicenseManager from their providers at that moment rather than at construction. create wraps the
 * two providers, and newHeadersInterceptor builds an instance directly from ready objects.
 */
package com.dorbetix.android.api;

import com.dorbetix.android.app.prefs.LicenseManager;
import com.dorbetix.android.app.prefs.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HeadersInterceptor_Factory implements Factory<HeadersInterceptor> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<LicenseManager> licenseManagerProvider;

  public HeadersInterceptor_Factory(
      Provider<SessionManager> sessionManagerProvider,
      Provider<LicenseManager> licenseManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.licenseManagerProvider = licenseManagerProvider;
  }

  @Override
  public HeadersInterceptor get() {
    // Providers are read on every call, so each result is a new object; keeping a single shared
    // instance is left to whatever holds this factory.
    return new HeadersInterceptor(sessionManagerProvider.get(), licenseManagerProvider.get());
  }

  public static HeadersInterceptor_Factory create(
      Provider<SessionManager> sessionManagerProvider,
      Provider<LicenseManager> licenseManagerProvider) {
    return new HeadersInterceptor_Factory(sessionManagerProvider, licenseManagerProvider);
  }

  public static HeadersInterceptor newHeadersInterceptor(SessionManager sessionManager,
      LicenseManager licenseManager) {
    return new HeadersInterceptor(sessionManager, licenseManager);
  }
}
