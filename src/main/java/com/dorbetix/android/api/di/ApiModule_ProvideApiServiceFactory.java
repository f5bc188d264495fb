/*
 * Dagger factory for ApiService. It holds providers for the OkHttpClient and the Gson converter,
 * and each get() pulls both and calls ApiModule.provideApiService without caching the result.
 */
package com.dorbetix.android.api.di;

import com.dorbetix.android.api.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.converter.gson.GsonConverterFactory;

public final class ApiModule_ProvideApiServiceFactory implements Factory<ApiService> {
  private final Provider<OkHttpClient> httpClientProvider;

  private final Provider<GsonConverterFactory> converterFactoryProvider;

  public ApiModule_ProvideApiServiceFactory(
      Provider<OkHttpClient> httpClientProvider,
      Provider<GsonConverterFactory> converterFactoryProvider) {
    this.httpClientProvider = httpClientProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  @Override
  public ApiService get() {
    // Each call builds a new Retrofit and service, so any single-instance behaviour for
    // @ApplicationScope must come from whatever wraps this factory.
    return proxyProvideApiService(httpClientProvider.get(), converterFactoryProvider.get());
  }

  public static ApiModule_ProvideApiServiceFactory create(
      Provider<OkHttpClient> httpClientProvider,
      Provider<GsonConverterFactory> converterFactoryProvider) {
    return new ApiModule_ProvideApiServiceFactory(httpClientProvider, converterFactoryProvider);
  }

  /**
   * Throws NullPointerException with the given message if the module method returns null.
   */
  public static ApiService proxyProvideApiService(
      OkHttpClient httpClient, GsonConverterFactory converterFactory) {
    return Preconditions.checkNotNull(
        ApiModule.provideApiService(httpClient, converterFactory),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
