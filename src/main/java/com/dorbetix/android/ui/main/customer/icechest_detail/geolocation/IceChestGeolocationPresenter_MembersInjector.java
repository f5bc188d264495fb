/*
 * Dagger member injector for IceChestGeolocationPresenter: it holds one provider per @Inject field
 * and assigns the fields directly, which works because they are package-private and it lives in
 * the same package. injectMembers calls each provider's get() once per injection, so what each
 * field receives depends on how that provider is scoped.
 */
package com.dorbetix.android.ui.main.customer.icechest_detail.geolocation;

import com.dorbetix.android.api.DorbeTixAPI;
import com.dorbetix.android.data.repository.MerchandiserRepository;

import dagger.MembersInjector;

import io.realm.Realm;

import javax.inject.Provider;

public final class IceChestGeolocationPresenter_MembersInjector implements MembersInjector<IceChestGeolocationPresenter> {
  private final Provider<DorbeTixAPI> apiControllerProvider;

  private final Provider<Realm> realmProvider;

  private final Provider<MerchandiserRepository> merchandiserRepositoryProvider;

  public IceChestGeolocationPresenter_MembersInjector(Provider<DorbeTixAPI> apiControllerProvider,
      Provider<Realm> realmProvider, Provider<MerchandiserRepository> merchandiserRepositoryProvider) {
    this.apiControllerProvider = apiControllerProvider;
    this.realmProvider = realmProvider;
    this.merchandiserRepositoryProvider = merchandiserRepositoryProvider;
  }

  public static MembersInjector<IceChestGeolocationPresenter> create(
      Provider<DorbeTixAPI> apiControllerProvider,
      Provider<Realm> realmProvider,
      Provider<MerchandiserRepository> merchandiserRepositoryProvider) {
    return new IceChestGeolocationPresenter_MembersInjector(
        apiControllerProvider, realmProvider, merchandiserRepositoryProvider);
  }

  /**
   * Fields are assigned in declaration order: API, then Realm, then repository.
   */
  @Override
  public void injectMembers(IceChestGeolocationPresenter instance) {
    injectApiController(instance, apiControllerProvider.get());
    injectRealm(instance, realmProvider.get());
    injectMerchandiserRepository(instance, merchandiserRepositoryProvider.get());
  }

  /**
   * The static setters let each field be set on its own, bypassing the providers.
   */
  public static void injectApiController(
      IceChestGeolocationPresenter instance, DorbeTixAPI apiController) {
    instance.apiController = apiController;
  }

  public static void injectRealm(
      IceChestGeolocationPresenter instance, Realm realm) {
    instance.realm = realm;
  }

  public static void injectMerchandiserRepository(
      IceChestGeolocationPresenter instance, MerchandiserRepository merchandiserRepository) {
    instance.merchandiserRepository = merchandiserRepository;
  }
}
