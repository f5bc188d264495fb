/*
 * Adapts DataModule.provideSharedPreferences to a Factory: get takes the application from its
 * provider and returns the default preferences for it. In the component, the cached provider
 * around this factory sits at the root of the preference bindings, and the session, license,
 * company-settings and sync providers all draw from it.
 */
package com.dorbetix.android.app.di;

import android.content.SharedPreferences;

import com.dorbetix.android.app.DorbeTixApp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final DataModule module;

  private final Provider<DorbeTixApp> contextProvider;

  public DataModule_ProvideSharedPreferencesFactory(DataModule module,
      Provider<DorbeTixApp> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // The application provider is resolved here rather than at construction, so the component can
    // build this factory before anything is requested.
    return proxyProvideSharedPreferences(module, contextProvider.get());
  }

  public static DataModule_ProvideSharedPreferencesFactory create(DataModule module,
      Provider<DorbeTixApp> contextProvider) {
    return new DataModule_ProvideSharedPreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences proxyProvideSharedPreferences(DataModule instance,
      DorbeTixApp context) {
    // A null preferences object fails here with NullPointerException and this message.
    return Preconditions.checkNotNull(
        instance.provideSharedPreferences(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
