/*
 * Supplies the count of products with a custom price as an Integer binding. On each get(), a
 * ProductsRepository and a Location are pulled from their providers and passed to
 * CustomerModule.provideProductsWithCustomPriceCount. The module returns a primitive int, so there
 * is no null check here, unlike the factories that return objects.
 */
package com.dorbetix.android.ui.main.customer.di.module;

import com.dorbetix.android.data.entities.Location;
import com.dorbetix.android.data.repository.ProductsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomerModule_ProvideProductsWithCustomPriceCountFactory implements Factory<Integer> {
  private final CustomerModule module;

  private final Provider<ProductsRepository> repositoryProvider;

  private final Provider<Location> locationProvider;

  public CustomerModule_ProvideProductsWithCustomPriceCountFactory(CustomerModule module,
      Provider<ProductsRepository> repositoryProvider, Provider<Location> locationProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.locationProvider = locationProvider;
  }

  @Override
  public Integer get() {
    // The proxy's int is autoboxed into the Integer that the Factory contract requires; for
    // example, a count of 3 becomes Integer.valueOf(3).
    return proxyProvideProductsWithCustomPriceCount(module, repositoryProvider.get(), locationProvider.get());
  }

  public static CustomerModule_ProvideProductsWithCustomPriceCountFactory create(
      CustomerModule module, Provider<ProductsRepository> repositoryProvider,
      Provider<Location> locationProvider) {
    return new CustomerModule_ProvideProductsWithCustomPriceCountFactory(module, repositoryProvider, locationProvider);
  }

  /**
   * The parameter order (repository, then location) must match the module method's signature.
   */
  public static int proxyProvideProductsWithCustomPriceCount(CustomerModule instance,
        ProductsRepository repository, Location location) {
    return instance.provideProductsWithCustomPriceCount(repository, location);
  }
}
