/*
 * Adapts DeliveryModule.provideProductsWithCustomPriceAndLoadedProducts to the Factory interface.
 * The module and the repository, location and vehicle providers are stored at construction. Each
 * get() resolves all three providers and forwards them through the static proxy method. Nothing is
 * cached by this class, so repeated get() calls query the repository again.
 */
package com.dorbetix.android.ui.main.customer.delivery_flow.di.module;

import com.dorbetix.android.data.entities.Location;
import com.dorbetix.android.data.entities.Product;
import com.dorbetix.android.data.entities.Vehicle;
import com.dorbetix.android.data.repository.ProductsRepository;

import dagger.internal.Factory;

import io.realm.RealmList;

import javax.inject.Provider;

public final class DeliveryModule_ProvideProductsWithCustomPriceAndLoadedProductsFactory implements Factory<RealmList<Product>> {
  private final DeliveryModule module;

  private final Provider<ProductsRepository> repositoryProvider;

  private final Provider<Location> locationProvider;

  private final Provider<Vehicle> vehicleProvider;

  public DeliveryModule_ProvideProductsWithCustomPriceAndLoadedProductsFactory(
      DeliveryModule module,
      Provider<ProductsRepository> repositoryProvider,
      Provider<Location> locationProvider,
      Provider<Vehicle> vehicleProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.locationProvider = locationProvider;
    this.vehicleProvider = vehicleProvider;
  }

  @Override
  public RealmList<Product> get() {
    // Each call resolves the repository, location and vehicle providers, in that order.
    return proxyProvideProductsWithCustomPriceAndLoadedProducts(module, repositoryProvider.get(), locationProvider.get(), vehicleProvider.get());
  }

  public static DeliveryModule_ProvideProductsWithCustomPriceAndLoadedProductsFactory create(
      DeliveryModule module,
      Provider<ProductsRepository> repositoryProvider,
      Provider<Location> locationProvider,
      Provider<Vehicle> vehicleProvider) {
    return new DeliveryModule_ProvideProductsWithCustomPriceAndLoadedProductsFactory(module, repositoryProvider, locationProvider, vehicleProvider);
  }

  public static RealmList<Product> proxyProvideProductsWithCustomPriceAndLoadedProducts(
      DeliveryModule instance,
      ProductsRepository repository,
      Location location,
      Vehicle vehicle) {
    // Unlike the delivery-object factory, no null check wraps this call, so whatever list the
    // repository returns, null included, is passed on unchanged.
    return instance.provideProductsWithCustomPriceAndLoadedProducts(repository, location, vehicle);
  }
}
