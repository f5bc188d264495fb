/*
 * Dagger factory for the base OkHttpClient. get() pulls the headers and logging interceptors from
 * their providers and passes them to ApiModule.provideHttpClient, then null-checks the result.
 */
package com.dorbetix.android.api.di;

import com.dorbetix.android.api.HeadersInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class ApiModule_ProvideHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<HeadersInterceptor> headersInterceptorProvider;

  /**
   * The module's interceptor binding is unscoped, so this provider may hand out a new instance on
   * each call.
   */
  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  public ApiModule_ProvideHttpClientFactory(
      Provider<HeadersInterceptor> headersInterceptorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    this.headersInterceptorProvider = headersInterceptorProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Nothing is cached here, so each call builds a new client; reuse for @ApplicationScope
    // depends on the wrapper around this factory.
    return proxyProvideHttpClient(headersInterceptorProvider.get(), loggingInterceptorProvider.get());
  }

  public static ApiModule_ProvideHttpClientFactory create(
      Provider<HeadersInterceptor> headersInterceptorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    return new ApiModule_ProvideHttpClientFactory(headersInterceptorProvider, loggingInterceptorProvider);
  }

  /**
   * Throws NullPointerException if the module method returns null.
   */
  public static OkHttpClient proxyProvideHttpClient(
      HeadersInterceptor headersInterceptor, HttpLoggingInterceptor httpLoggingInterceptor) {
    return Preconditions.checkNotNull(
        ApiModule.provideHttpClient(headersInterceptor, httpLoggingInterceptor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
