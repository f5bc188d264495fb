/*
 * Dagger factory for the Gson converter. It has no dependencies, so one shared instance serves
 * everyone, and each get() calls ApiModule.provideGsonConverterFactory, which builds a new Gson.
 */
package com.dorbetix.android.api.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.converter.gson.GsonConverterFactory;

public final class ApiModule_ProvideGsonConverterFactoryFactory implements Factory<GsonConverterFactory> {
  private static final ApiModule_ProvideGsonConverterFactoryFactory INSTANCE = new ApiModule_ProvideGsonConverterFactoryFactory();

  @Override
  public GsonConverterFactory get() {
    return proxyProvideGsonConverterFactory();
  }

  public static ApiModule_ProvideGsonConverterFactoryFactory create() {
    // Always returns the same stateless instance.
    return INSTANCE;
  }

  public static GsonConverterFactory proxyProvideGsonConverterFactory() {
    return Preconditions.checkNotNull(
        ApiModule.provideGsonConverterFactory(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
