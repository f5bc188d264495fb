/*
 * Sets the five dependency fields of an IceChestsPresenter from Dagger providers. The constructor
 * or the static create factory keeps one Provider per dependency; injectMembers then calls get on
 * each and hands the value to a matching static setter, which writes the presenter's field
 * directly. The static setters can also be called on their own to fill a single field without a
 * Provider.
 */
package com.dorbetix.android.ui.main.customer.icechests;

import com.dorbetix.android.api.DorbeTixAPI;
import com.dorbetix.android.app.prefs.SessionManager;
import com.dorbetix.android.data.repository.LocationRepository;
import com.dorbetix.android.data.repository.MerchandiserRepository;

import dagger.MembersInjector;

import io.realm.Realm;

import javax.inject.Provider;

public final class IceChestsPresenter_MembersInjector implements MembersInjector<IceChestsPresenter> {
  private final Provider<DorbeTixAPI> apiControllerProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<MerchandiserRepository> merchandiserRepositoryProvider;

  private final Provider<Realm> realmProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * Providers are stored without checks; a null provider only fails later, when injectMembers
   * calls get on it.
   */
  public IceChestsPresenter_MembersInjector(Provider<DorbeTixAPI> apiControllerProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<MerchandiserRepository> merchandiserRepositoryProvider,
      Provider<Realm> realmProvider, Provider<SessionManager> sessionManagerProvider) {
    this.apiControllerProvider = apiControllerProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.merchandiserRepositoryProvider = merchandiserRepositoryProvider;
    this.realmProvider = realmProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  /**
   * Same as the constructor, but typed as the MembersInjector interface so callers need not know
   * this class.
   */
  public static MembersInjector<IceChestsPresenter> create(
      Provider<DorbeTixAPI> apiControllerProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<MerchandiserRepository> merchandiserRepositoryProvider,
      Provider<Realm> realmProvider, Provider<SessionManager> sessionManagerProvider) {
    return new IceChestsPresenter_MembersInjector(apiControllerProvider, locationRepositoryProvider, merchandiserRepositoryProvider, realmProvider, sessionManagerProvider);
  }

  /**
   * Each provider is asked once per call, in a fixed order: API controller, location repository,
   * merchandiser repository, Realm, then session manager; whether get returns a shared or a fresh
   * object depends on how the provider is bound.
   */
  @Override
  public void injectMembers(IceChestsPresenter instance) {
    injectApiController(instance, apiControllerProvider.get());
    injectLocationRepository(instance, locationRepositoryProvider.get());
    injectMerchandiserRepository(instance, merchandiserRepositoryProvider.get());
    injectRealm(instance, realmProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  /**
   * Assigns the field directly, so the presenter's field cannot be private; no null check is made.
   */
  public static void injectApiController(IceChestsPresenter instance,
      DorbeTixAPI apiController) {
    instance.apiController = apiController;
  }

  public static void injectLocationRepository(IceChestsPresenter instance,
      LocationRepository locationRepository) {
    instance.locationRepository = locationRepository;
  }

  public static void injectMerchandiserRepository(IceChestsPresenter instance,
      MerchandiserRepository merchandiserRepository) {
    instance.merchandiserRepository = merchandiserRepository;
  }

  /**
   * Stores the Realm instance as given; nothing here opens or closes it.
   */
  public static void injectRealm(IceChestsPresenter instance, Realm realm) {
    instance.realm = realm;
  }

  public static void injectSessionManager(IceChestsPresenter instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
