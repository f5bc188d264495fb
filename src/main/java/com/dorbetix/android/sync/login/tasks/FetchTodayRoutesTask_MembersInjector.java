/*
 * Sets the two @Inject fields of FetchTodayRoutesTask from providers. It writes the fields
 * directly from static methods in the same package, so they must stay non-private.
 */
package com.dorbetix.android.sync.login.tasks;

import com.dorbetix.android.app.prefs.SyncManager;
import com.dorbetix.android.data.repository.LocationRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FetchTodayRoutesTask_MembersInjector implements MembersInjector<FetchTodayRoutesTask> {
  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<SyncManager> syncManagerProvider;

  public FetchTodayRoutesTask_MembersInjector(
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<SyncManager> syncManagerProvider) {
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.syncManagerProvider = syncManagerProvider;
  }

  /**
   * Factory equivalent to the constructor.
   */
  public static MembersInjector<FetchTodayRoutesTask> create(
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<SyncManager> syncManagerProvider) {
    return new FetchTodayRoutesTask_MembersInjector(locationRepositoryProvider, syncManagerProvider);
  }

  /**
   * Calls get() on each provider for every injection; sharing of instances depends on the
   * providers' scope.
   */
  @Override
  public void injectMembers(FetchTodayRoutesTask instance) {
    injectLocationRepository(instance, locationRepositoryProvider.get());
    injectSyncManager(instance, syncManagerProvider.get());
  }

  /**
   * Sets a single field on its own, without touching the other.
   */
  public static void injectLocationRepository(
      FetchTodayRoutesTask instance, LocationRepository locationRepository) {
    instance.locationRepository = locationRepository;
  }

  public static void injectSyncManager(
      FetchTodayRoutesTask instance, SyncManager syncManager) {
    instance.syncManager = syncManager;
  }
}
