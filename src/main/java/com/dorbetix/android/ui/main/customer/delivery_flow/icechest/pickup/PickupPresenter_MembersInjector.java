/*
 * Fills the presenter's six injected fields from their providers; PickupPresenter's constructor
 * reaches this through component.inject. injectMembers asks each provider once, in field
 * declaration order. Each static inject method writes one package-private field directly, so
 * making those fields private would stop this class from compiling. The create factory and the
 * constructor take the providers in the same order.
 */
package com.dorbetix.android.ui.main.customer.delivery_flow.icechest.pickup;

import com.dorbetix.android.data.entities.Location;
import com.dorbetix.android.data.entities.Merchandiser;
import com.dorbetix.android.data.repository.MerchandiserRepository;
import com.dorbetix.android.data.repository.ProductsRepository;
import com.dorbetix.android.ui.main.customer.delivery_flow.model.DeliveryTransaction;

import dagger.MembersInjector;

import io.realm.Realm;
import io.realm.RealmResults;

import javax.inject.Provider;

public final class PickupPresenter_MembersInjector implements MembersInjector<PickupPresenter> {
  private final Provider<Location> currentLocationProvider;

  private final Provider<Realm> realmProvider;

  private final Provider<RealmResults<Merchandiser>> locationMerchandiserProvider;

  private final Provider<DeliveryTransaction> transactionProvider;

  private final Provider<ProductsRepository> productsRepositoryProvider;

  private final Provider<MerchandiserRepository> merchandiserRepositoryProvider;

  /**
   * Providers are only stored here; nothing is fetched until injectMembers runs.
   */
  public PickupPresenter_MembersInjector(
      Provider<Location> currentLocationProvider, Provider<Realm> realmProvider,
      Provider<RealmResults<Merchandiser>> locationMerchandiserProvider,
      Provider<DeliveryTransaction> transactionProvider,
      Provider<ProductsRepository> productsRepositoryProvider,
      Provider<MerchandiserRepository> merchandiserRepositoryProvider) {
    this.currentLocationProvider = currentLocationProvider;
    this.realmProvider = realmProvider;
    this.locationMerchandiserProvider = locationMerchandiserProvider;
    this.transactionProvider = transactionProvider;
    this.productsRepositoryProvider = productsRepositoryProvider;
    this.merchandiserRepositoryProvider = merchandiserRepositoryProvider;
  }

  public static MembersInjector<PickupPresenter> create(
      Provider<Location> currentLocationProvider, Provider<Realm> realmProvider,
      Provider<RealmResults<Merchandiser>> locationMerchandiserProvider,
      Provider<DeliveryTransaction> transactionProvider,
      Provider<ProductsRepository> productsRepositoryProvider,
      Provider<MerchandiserRepository> merchandiserRepositoryProvider) {
    return new PickupPresenter_MembersInjector(currentLocationProvider, realmProvider, locationMerchandiserProvider, transactionProvider, productsRepositoryProvider, merchandiserRepositoryProvider);
  }

  @Override
  public void injectMembers(PickupPresenter instance) {
    // Every get() happens at injection time, so a presenter that is already injected does not see
    // a later provider result.
    injectCurrentLocation(instance, currentLocationProvider.get());
    injectRealm(instance, realmProvider.get());
    injectLocationMerchandiser(instance, locationMerchandiserProvider.get());
    injectTransaction(instance, transactionProvider.get());
    injectProductsRepository(instance, productsRepositoryProvider.get());
    injectMerchandiserRepository(instance, merchandiserRepositoryProvider.get());
  }

  /**
   * Each static writer sets one field, so a single dependency can be set without building the
   * whole injector.
   */
  public static void injectCurrentLocation(PickupPresenter instance, Location currentLocation) {
    instance.currentLocation = currentLocation;
  }

  public static void injectRealm(PickupPresenter instance, Realm realm) {
    instance.realm = realm;
  }

  public static void injectLocationMerchandiser(PickupPresenter instance,
      RealmResults<Merchandiser> locationMerchandiser) {
    instance.locationMerchandiser = locationMerchandiser;
  }

  public static void injectTransaction(PickupPresenter instance,
      DeliveryTransaction transaction) {
    instance.transaction = transaction;
  }

  public static void injectProductsRepository(PickupPresenter instance,
      ProductsRepository productsRepository) {
    instance.productsRepository = productsRepository;
  }

  public static void injectMerchandiserRepository(PickupPresenter instance,
      MerchandiserRepository merchandiserRepository) {
    instance.merchandiserRepository = merchandiserRepository;
  }
}
