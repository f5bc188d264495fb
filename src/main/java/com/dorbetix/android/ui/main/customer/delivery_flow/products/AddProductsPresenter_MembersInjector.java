/*
 * Fills the seven injectable fields of an AddProductsPresenter from Dagger providers. The
 * constructor, or create, keeps one Provider per field. injectMembers then calls get() on each
 * provider in a fixed order and passes each value to a static inject method, which assigns it
 * straight to the presenter's field. The static methods can also be called on their own to set a
 * single field without the providers.
 */
package com.dorbetix.android.ui.main.customer.delivery_flow.products;

import com.dorbetix.android.data.entities.Customer;
import com.dorbetix.android.data.entities.Location;
import com.dorbetix.android.data.entities.Product;
import com.dorbetix.android.data.entities.Vehicle;
import com.dorbetix.android.data.repository.ProductsRepository;
import com.dorbetix.android.ui.main.customer.delivery_flow.model.DeliveryTransaction;

import dagger.MembersInjector;

import io.realm.RealmList;

import javax.inject.Provider;

/**
 * Holds no state beyond the providers, so one instance can inject any number of presenters, each
 * getting whatever its providers return at that moment.
 */
public final class AddProductsPresenter_MembersInjector
    implements MembersInjector<AddProductsPresenter> {
  private final Provider<Vehicle> vehicleProvider;

  private final Provider<Location> currentLocationProvider;

  private final Provider<Customer> currentCustomerProvider;

  private final Provider<DeliveryTransaction> deliveryTransactionProvider;

  private final Provider<ProductsRepository> productsRepositoryProvider;

  /**
   * Supplies the product list that is assigned as-is to productsWithCustomPriceAndLoadedProducts.
   */
  private final Provider<RealmList<Product>> productsWithCustomPriceAndLoadedProductsProvider;

  /**
   * Yields a boxed Integer that is unboxed into an int when handed to
   * injectProductsWithCustomPriceCount, so a null from this provider would throw
   * NullPointerException there.
   */
  private final Provider<Integer> productsWithCustomPriceCountProvider;

  public AddProductsPresenter_MembersInjector(
      Provider<Vehicle> vehicleProvider,
      Provider<Location> currentLocationProvider,
      Provider<Customer> currentCustomerProvider,
      Provider<DeliveryTransaction> deliveryTransactionProvider,
      Provider<ProductsRepository> productsRepositoryProvider,
      Provider<RealmList<Product>> productsWithCustomPriceAndLoadedProductsProvider,
      Provider<Integer> productsWithCustomPriceCountProvider) {
    this.vehicleProvider = vehicleProvider;
    this.currentLocationProvider = currentLocationProvider;
    this.currentCustomerProvider = currentCustomerProvider;
    this.deliveryTransactionProvider = deliveryTransactionProvider;
    this.productsRepositoryProvider = productsRepositoryProvider;
    this.productsWithCustomPriceAndLoadedProductsProvider =
        productsWithCustomPriceAndLoadedProductsProvider;
    this.productsWithCustomPriceCountProvider = productsWithCustomPriceCountProvider;
  }

  /**
   * Static factory that does nothing beyond calling the constructor with the same seven providers
   * in the same order.
   */
  public static MembersInjector<AddProductsPresenter> create(
      Provider<Vehicle> vehicleProvider,
      Provider<Location> currentLocationProvider,
      Provider<Customer> currentCustomerProvider,
      Provider<DeliveryTransaction> deliveryTransactionProvider,
      Provider<ProductsRepository> productsRepositoryProvider,
      Provider<RealmList<Product>> productsWithCustomPriceAndLoadedProductsProvider,
      Provider<Integer> productsWithCustomPriceCountProvider) {
    return new AddProductsPresenter_MembersInjector(
        vehicleProvider,
        currentLocationProvider,
        currentCustomerProvider,
        deliveryTransactionProvider,
        productsRepositoryProvider,
        productsWithCustomPriceAndLoadedProductsProvider,
        productsWithCustomPriceCountProvider);
  }

  /**
   * Each get() is called once per injection, and fields are written in declaration order, vehicle
   * first and the custom-price count last.
   */
  @Override
  public void injectMembers(AddProductsPresenter instance) {
    injectVehicle(instance, vehicleProvider.get());
    injectCurrentLocation(instance, currentLocationProvider.get());
    injectCurrentCustomer(instance, currentCustomerProvider.get());
    injectDeliveryTransaction(instance, deliveryTransactionProvider.get());
    injectProductsRepository(instance, productsRepositoryProvider.get());
    injectProductsWithCustomPriceAndLoadedProducts(
        instance, productsWithCustomPriceAndLoadedProductsProvider.get());
    injectProductsWithCustomPriceCount(instance, productsWithCustomPriceCountProvider.get());
  }

  /**
   * Writes the field directly rather than through a setter, so the presenter's fields must stay
   * visible to this package.
   */
  public static void injectVehicle(AddProductsPresenter instance, Vehicle vehicle) {
    instance.vehicle = vehicle;
  }

  public static void injectCurrentLocation(AddProductsPresenter instance, Location currentLocation) {
    instance.currentLocation = currentLocation;
  }

  public static void injectCurrentCustomer(AddProductsPresenter instance, Customer currentCustomer) {
    instance.currentCustomer = currentCustomer;
  }

  public static void injectDeliveryTransaction(AddProductsPresenter instance,
      DeliveryTransaction deliveryTransaction) {
    instance.deliveryTransaction = deliveryTransaction;
  }

  public static void injectProductsRepository(AddProductsPresenter instance,
      ProductsRepository productsRepository) {
    instance.productsRepository = productsRepository;
  }

  public static void injectProductsWithCustomPriceAndLoadedProducts(
      AddProductsPresenter instance,
      RealmList<Product> productsWithCustomPriceAndLoadedProducts) {
    instance.productsWithCustomPriceAndLoadedProducts = productsWithCustomPriceAndLoadedProducts;
  }

  /**
   * Takes a primitive int, so the presenter's field is never null, only zero or another count.
   */
  public static void injectProductsWithCustomPriceCount(AddProductsPresenter instance,
      int productsWithCustomPriceCount) {
    instance.productsWithCustomPriceCount = productsWithCustomPriceCount;
  }
}
