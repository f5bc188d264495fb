/*
 * Dagger factory for LicenseApiService. get() pulls the client and Gson converter from their
 * providers and calls ApiModule.provideLicenseApiService. It returns a new Retrofit service each
 * time and fails on null.
 */
package com.dorbetix.android.api.di;

import com.dorbetix.android.api.LicenseApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.converter.gson.GsonConverterFactory;

public final class ApiModule_ProvideLicenseApiServiceFactory implements Factory<LicenseApiService> {
  private final Provider<OkHttpClient> httpClientProvider;

  private final Provider<GsonConverterFactory> converterFactoryProvider;

  public ApiModule_ProvideLicenseApiServiceFactory(
      Provider<OkHttpClient> httpClientProvider,
      Provider<GsonConverterFactory> converterFactoryProvider) {
    this.httpClientProvider = httpClientProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  @Override
  public LicenseApiService get() {
    // Any single-instance behaviour for @ApplicationScope comes from outside this factory.
    return proxyProvideLicenseApiService(httpClientProvider.get(), converterFactoryProvider.get());
  }

  public static ApiModule_ProvideLicenseApiServiceFactory create(
      Provider<OkHttpClient> httpClientProvider,
      Provider<GsonConverterFactory> converterFactoryProvider) {
    return new ApiModule_ProvideLicenseApiServiceFactory(httpClientProvider, converterFactoryProvider);
  }

  /**
   * Throws NullPointerException with the given message on a null result.
   */
  public static LicenseApiService proxyProvideLicenseApiService(
      OkHttpClient httpClient, GsonConverterFactory converterFactory) {
    return Preconditions.checkNotNull(
        ApiModule.provideLicenseApiService(httpClient, converterFactory),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
