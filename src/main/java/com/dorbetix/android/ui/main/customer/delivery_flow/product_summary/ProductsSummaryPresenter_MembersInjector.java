/*
 * Fills the six @Inject fields of ProductsSummaryPresenter from providers. It is built with one
 * provider per field, through create or the constructor. injectMembers then calls get on each
 * provider and passes the value to a static setter, which assigns the presenter's package-visible
 * field directly.
 */
package com.dorbetix.android.ui.main.customer.delivery_flow.product_summary;

import com.dorbetix.android.data.entities.Location;
import com.dorbetix.android.data.entities.Merchandiser;
import com.dorbetix.android.data.repository.MerchandiserRepository;
import com.dorbetix.android.data.repository.ProductsRepository;
import com.dorbetix.android.ui.main.customer.delivery_flow.model.DeliveryTransaction;

import dagger.MembersInjector;

import io.realm.Realm;
import io.realm.RealmResults;

import javax.inject.Provider;

public final class ProductsSummaryPresenter_MembersInjector implements MembersInjector<ProductsSummaryPresenter> {
  /**
   * One provider per field, kept for the life of this injector. No value is fetched until
   * injectMembers runs.
   */
  private final Provider<Location> locationProvider;

  private final Provider<Realm> realmProvider;

  private final Provider<RealmResults<Merchandiser>> locationMerchandiserProvider;

  private final Provider<DeliveryTransaction> transactionProvider;

  private final Provider<MerchandiserRepository> merchandiserRepositoryProvider;

  private final Provider<ProductsRepository> productsRepositoryProvider;

  /**
   * Stores the providers as given; null arguments are not checked here.
   */
  public ProductsSummaryPresenter_MembersInjector(Provider<Location> locationProvider,
      Provider<Realm> realmProvider,
      Provider<RealmResults<Merchandiser>> locationMerchandiserProvider,
      Provider<DeliveryTransaction> transactionProvider,
      Provider<MerchandiserRepository> merchandiserRepositoryProvider,
      Provider<ProductsRepository> productsRepositoryProvider) {
    this.locationProvider = locationProvider;
    this.realmProvider = realmProvider;
    this.locationMerchandiserProvider = locationMerchandiserProvider;
    this.transactionProvider = transactionProvider;
    this.merchandiserRepositoryProvider = merchandiserRepositoryProvider;
    this.productsRepositoryProvider = productsRepositoryProvider;
  }

  /**
   * Static factory that only passes its arguments to the constructor, in the same order.
   */
  public static MembersInjector<ProductsSummaryPresenter> create(
      Provider<Location> locationProvider, Provider<Realm> realmProvider,
      Provider<RealmResults<Merchandiser>> locationMerchandiserProvider,
      Provider<DeliveryTransaction> transactionProvider,
      Provider<MerchandiserRepository> merchandiserRepositoryProvider,
      Provider<ProductsRepository> productsRepositoryProvider) {
    return new ProductsSummaryPresenter_MembersInjector(locationProvider, realmProvider, locationMerchandiserProvider, transactionProvider, merchandiserRepositoryProvider, productsRepositoryProvider);
  }

  /**
   * Fields are set in declaration order, with one get call per provider per injection. If a
   * provider throws, the fields after it stay unset.
   */
  @Override
  public void injectMembers(ProductsSummaryPresenter instance) {
    injectLocation(instance, locationProvider.get());
    injectRealm(instance, realmProvider.get());
    injectLocationMerchandiser(instance, locationMerchandiserProvider.get());
    injectTransaction(instance, transactionProvider.get());
    injectMerchandiserRepository(instance, merchandiserRepositoryProvider.get());
    injectProductsRepository(instance, productsRepositoryProvider.get());
  }

  /**
   * Each static setter overwrites the field even if it already has a value, so injecting twice
   * replaces the earlier values.
   */
  public static void injectLocation(ProductsSummaryPresenter instance, Location location) {
    instance.location = location;
  }

  public static void injectRealm(ProductsSummaryPresenter instance, Realm realm) {
    instance.realm = realm;
  }

  public static void injectLocationMerchandiser(ProductsSummaryPresenter instance,
      RealmResults<Merchandiser> locationMerchandiser) {
    instance.locationMerchandiser = locationMerchandiser;
  }

  public static void injectTransaction(ProductsSummaryPresenter instance,
      DeliveryTransaction transaction) {
    instance.transaction = transaction;
  }

  public static void injectMerchandiserRepository(ProductsSummaryPresenter instance,
      MerchandiserRepository merchandiserRepository) {
    instance.merchandiserRepository = merchandiserRepository;
  }

  public static void injectProductsRepository(ProductsSummaryPresenter instance,
      ProductsRepository productsRepository) {
    instance.productsRepository = productsRepository;
  }
}
