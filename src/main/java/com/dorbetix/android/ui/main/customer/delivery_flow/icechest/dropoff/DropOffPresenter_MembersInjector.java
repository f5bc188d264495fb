/*
 * Fills the six @Inject fields of a DropOffPresenter from Providers. A component supplies the
 * providers through the constructor or create. injectMembers then calls get on each provider and
 * assigns the results in a fixed order through static per-field setters. The setters are public
 * and static, so a component can also set a single field on any instance. The presenter's fields
 * are package-private, which lets this class in the same package assign them directly.
 */
package com.dorbetix.android.ui.main.customer.delivery_flow.icechest.dropoff;

import com.dorbetix.android.data.entities.Location;
import com.dorbetix.android.data.entities.Merchandiser;
import com.dorbetix.android.data.repository.MerchandiserRepository;
import com.dorbetix.android.data.repository.ProductsRepository;
import com.dorbetix.android.ui.main.customer.delivery_flow.model.DeliveryTransaction;

import dagger.MembersInjector;

import io.realm.Realm;
import io.realm.RealmResults;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DropOffPresenter_MembersInjector implements MembersInjector<DropOffPresenter> {
  // Providers are kept, not their values; get is called at every injectMembers call, so the
  // provider's scoping decides whether two presenters share an instance.
  private final Provider<Realm> realmProvider;

  private final Provider<Location> currentLocationProvider;

  private final Provider<RealmResults<Merchandiser>> locationMerchandiserProvider;

  private final Provider<DeliveryTransaction> transactionProvider;

  private final Provider<ProductsRepository> productsRepositoryProvider;

  private final Provider<MerchandiserRepository> merchandiserRepositoryProvider;

  public DropOffPresenter_MembersInjector(Provider<Realm> realmProvider,
      Provider<Location> currentLocationProvider,
      Provider<RealmResults<Merchandiser>> locationMerchandiserProvider,
      Provider<DeliveryTransaction> transactionProvider,
      Provider<ProductsRepository> productsRepositoryProvider,
      Provider<MerchandiserRepository> merchandiserRepositoryProvider) {
    this.realmProvider = realmProvider;
    this.currentLocationProvider = currentLocationProvider;
    this.locationMerchandiserProvider = locationMerchandiserProvider;
    this.transactionProvider = transactionProvider;
    this.productsRepositoryProvider = productsRepositoryProvider;
    this.merchandiserRepositoryProvider = merchandiserRepositoryProvider;
  }

  // Static factory with the same effect as the constructor, returning the interface type.
  public static MembersInjector<DropOffPresenter> create(Provider<Realm> realmProvider,
      Provider<Location> currentLocationProvider,
      Provider<RealmResults<Merchandiser>> locationMerchandiserProvider,
      Provider<DeliveryTransaction> transactionProvider,
      Provider<ProductsRepository> productsRepositoryProvider,
      Provider<MerchandiserRepository> merchandiserRepositoryProvider) {
    return new DropOffPresenter_MembersInjector(realmProvider, currentLocationProvider, locationMerchandiserProvider, transactionProvider, productsRepositoryProvider, merchandiserRepositoryProvider);
  }

  @Override
  public void injectMembers(DropOffPresenter instance) {
    // Each provider's get is called exactly once per injection, in field order from realm to
    // merchandiserRepository.
    injectRealm(instance, realmProvider.get());
    injectCurrentLocation(instance, currentLocationProvider.get());
    injectLocationMerchandiser(instance, locationMerchandiserProvider.get());
    injectTransaction(instance, transactionProvider.get());
    injectProductsRepository(instance, productsRepositoryProvider.get());
    injectMerchandiserRepository(instance, merchandiserRepositoryProvider.get());
  }

  // Assigns without a null check, so a null from a provider is stored as is.
  public static void injectRealm(DropOffPresenter instance, Realm realm) {
    instance.realm = realm;
  }

  public static void injectCurrentLocation(DropOffPresenter instance, Location currentLocation) {
    instance.currentLocation = currentLocation;
  }

  // Stores the provider's results object itself on the presenter, without copying it.
  public static void injectLocationMerchandiser(DropOffPresenter instance,
      RealmResults<Merchandiser> locationMerchandiser) {
    instance.locationMerchandiser = locationMerchandiser;
  }

  public static void injectTransaction(DropOffPresenter instance, DeliveryTransaction transaction) {
    instance.transaction = transaction;
  }

  public static void injectProductsRepository(DropOffPresenter instance,
      ProductsRepository productsRepository) {
    instance.productsRepository = productsRepository;
  }

  public static void injectMerchandiserRepository(DropOffPresenter instance,
      MerchandiserRepository merchandiserRepository) {
    instance.merchandiserRepository = merchandiserRepository;
  }
}
