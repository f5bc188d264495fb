/*
 * Dagger factory for the logging interceptor. It has no dependencies, so one shared instance
 * serves, and each get() builds a new interceptor set to Level.NONE.
 */
package com.dorbetix.android.api.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class ApiModule_ProvideHttpLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  private static final ApiModule_ProvideHttpLoggingInterceptorFactory INSTANCE = new ApiModule_ProvideHttpLoggingInterceptorFactory();

  @Override
  public HttpLoggingInterceptor get() {
    return proxyProvideHttpLoggingInterceptor();
  }

  public static ApiModule_ProvideHttpLoggingInterceptorFactory create() {
    return INSTANCE;
  }

  /**
   * Throws NullPointerException if the module method returns null.
   */
  public static HttpLoggingInterceptor proxyProvideHttpLoggingInterceptor() {
    return Preconditions.checkNotNull(
        ApiModule.provideHttpLoggingInterceptor(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
