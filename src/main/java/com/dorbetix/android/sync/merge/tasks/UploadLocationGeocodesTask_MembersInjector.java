/*
 * Sets the locationRepository and sessionManager fields of an UploadLocationGeocodesTask from two
 * Dagger Providers. injectMembers asks each provider for a value, repository first, and hands it
 * to the matching static method, which assigns the package-private field directly; those static
 * methods can also be called without an injector instance.
 */
package com.dorbetix.android.sync.merge.tasks;

import com.dorbetix.android.app.prefs.SessionManager;
import com.dorbetix.android.data.repository.LocationRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UploadLocationGeocodesTask_MembersInjector
    implements MembersInjector<UploadLocationGeocodesTask> {
  private final Provider<LocationRepository> locationRepositoryProvider;

  /**
   * Supplies the SessionManager whose user session gives the driver GUID sent with each geocode
   * upload.
   */
  private final Provider<SessionManager> sessionManagerProvider;

  public UploadLocationGeocodesTask_MembersInjector(
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<UploadLocationGeocodesTask> create(
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new UploadLocationGeocodesTask_MembersInjector(
        locationRepositoryProvider, sessionManagerProvider);
  }

  @Override
  public void injectMembers(UploadLocationGeocodesTask instance) {
    injectLocationRepository(instance, locationRepositoryProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  public static void injectLocationRepository(
      UploadLocationGeocodesTask instance, LocationRepository locationRepository) {
    instance.locationRepository = locationRepository;
  }

  public static void injectSessionManager(
      UploadLocationGeocodesTask instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
