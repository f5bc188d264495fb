/*
 * Adapts DataModule.provideSyncManager to a Factory: each get reads SharedPreferences from its
 * provider and asks the module for a new SyncManager. The component wraps it in DoubleCheck, so
 * getSyncManager and InitSyncPresenter share one instance per component.
 */
package com.dorbetix.android.app.di;

import android.content.SharedPreferences;

import com.dorbetix.android.app.prefs.SyncManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideSyncManagerFactory implements Factory<SyncManager> {
  private final DataModule module;

  private final Provider<SharedPreferences> preferencesProvider;

  public DataModule_ProvideSyncManagerFactory(DataModule module,
      Provider<SharedPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SyncManager get() {
    // The preferences are looked up on each call, which keeps construction of this factory free of
    // any preference loading.
    return proxyProvideSyncManager(module, preferencesProvider.get());
  }

  public static DataModule_ProvideSyncManagerFactory create(DataModule module,
      Provider<SharedPreferences> preferencesProvider) {
    return new DataModule_ProvideSyncManagerFactory(module, preferencesProvider);
  }

  public static SyncManager proxyProvideSyncManager(DataModule instance,
      SharedPreferences preferences) {
    // A null from the module raises NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideSyncManager(preferences),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
