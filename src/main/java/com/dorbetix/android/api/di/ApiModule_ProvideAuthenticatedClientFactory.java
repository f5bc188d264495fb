/*
 * Dagger factory for the authenticated OkHttpClient. get() pulls the base client and
 * LicenseAuthenticator from their providers and passes them to
 * ApiModule.provideAuthenticatedClient, with no caching of its own.
 */
package com.dorbetix.android.api.di;

import com.dorbetix.android.api.LicenseAuthenticator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApiModule_ProvideAuthenticatedClientFactory implements Factory<OkHttpClient> {
  private final Provider<OkHttpClient> httpClientProvider;

  private final Provider<LicenseAuthenticator> authenticatorProvider;

  public ApiModule_ProvideAuthenticatedClientFactory(
      Provider<OkHttpClient> httpClientProvider,
      Provider<LicenseAuthenticator> authenticatorProvider) {
    this.httpClientProvider = httpClientProvider;
    this.authenticatorProvider = authenticatorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Every call returns a new client derived from whatever the two providers return at that
    // moment.
    return proxyProvideAuthenticatedClient(httpClientProvider.get(), authenticatorProvider.get());
  }

  public static ApiModule_ProvideAuthenticatedClientFactory create(
      Provider<OkHttpClient> httpClientProvider,
      Provider<LicenseAuthenticator> authenticatorProvider) {
    return new ApiModule_ProvideAuthenticatedClientFactory(httpClientProvider, authenticatorProvider);
  }

  /**
   * A null result from the module method throws NullPointerException.
   */
  public static OkHttpClient proxyProvideAuthenticatedClient(
      OkHttpClient httpClient, LicenseAuthenticator authenticator) {
    return Preconditions.checkNotNull(
        ApiModule.provideAuthenticatedClient(httpClient, authenticator),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
