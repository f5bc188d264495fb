/*
 * Dagger factory that builds an ApiFacade from three providers, fetching each one again on every
 * get(). It caches nothing itself, so keeping one facade per application scope is left to whatever
 * wraps this factory. The static create and newApiFacade methods let component code build the
 * factory or the facade directly.
 */
package com.dorbetix.android.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiFacade_Factory implements Factory<ApiFacade> {
  private final Provider<HeadersInterceptor> headersInterceptorProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<LicenseApiService> licenseServiceProvider;

  public ApiFacade_Factory(Provider<HeadersInterceptor> headersInterceptorProvider,
      Provider<ApiService> apiServiceProvider, Provider<LicenseApiService> licenseServiceProvider) {
    this.headersInterceptorProvider = headersInterceptorProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.licenseServiceProvider = licenseServiceProvider;
  }

  @Override
  public ApiFacade get() {
    // The providers are resolved in constructor order: the interceptor, then ApiService, then
    // LicenseApiService.
    return new ApiFacade(headersInterceptorProvider.get(), apiServiceProvider.get(), licenseServiceProvider.get());
  }

  public static ApiFacade_Factory create(Provider<HeadersInterceptor> headersInterceptorProvider,
      Provider<ApiService> apiServiceProvider, Provider<LicenseApiService> licenseServiceProvider) {
    return new ApiFacade_Factory(headersInterceptorProvider, apiServiceProvider, licenseServiceProvider);
  }

  /**
   * Skips the providers entirely, for callers that already hold all three dependencies.
   */
  public static ApiFacade newApiFacade(HeadersInterceptor headersInterceptor, ApiService apiService,
      LicenseApiService licenseService) {
    return new ApiFacade(headersInterceptor, apiService, licenseService);
  }
}
