/*
 * Adapts DataModule.provideSessionManager to a Factory: get pulls SharedPreferences from its
 * provider and hands it to the module. The component builds this factory on the cached preferences
 * provider and wraps it in DoubleCheck, so HeadersInterceptor and InitSyncPresenter see one
 * SessionManager.
 */
package com.dorbetix.android.app.di;

import android.content.SharedPreferences;

import com.dorbetix.android.app.prefs.SessionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideSessionManagerFactory implements Factory<SessionManager> {
  private final DataModule module;

  private final Provider<SharedPreferences> preferencesProvider;

  public DataModule_ProvideSessionManagerFactory(DataModule module,
      Provider<SharedPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SessionManager get() {
    // The preferences are resolved lazily here, so the session manager and its store are only
    // created once something first asks for them.
    return proxyProvideSessionManager(module, preferencesProvider.get());
  }

  public static DataModule_ProvideSessionManagerFactory create(DataModule module,
      Provider<SharedPreferences> preferencesProvider) {
    return new DataModule_ProvideSessionManagerFactory(module, preferencesProvider);
  }

  public static SessionManager proxyProvideSessionManager(DataModule instance,
      SharedPreferences preferences) {
    // Fails fast with NullPointerException if the module returns null.
    return Preconditions.checkNotNull(
        instance.provideSessionManager(preferences),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
