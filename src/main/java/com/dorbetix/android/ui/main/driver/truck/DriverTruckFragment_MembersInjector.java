/*
 * Fills the fragment's productsRepository field from a Provider. Each injectMembers call asks the
 * provider for a value and passes it to the static setter, which writes the package-visible field
 * directly. The fragment's list adapter is built with that field, so this must run before
 * onCreateView.
 */
package com.dorbetix.android.ui.main.driver.truck;

import com.dorbetix.android.data.repository.ProductsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DriverTruckFragment_MembersInjector implements MembersInjector<DriverTruckFragment> {
  private final Provider<ProductsRepository> productsRepositoryProvider;

  public DriverTruckFragment_MembersInjector(
      Provider<ProductsRepository> productsRepositoryProvider) {
    this.productsRepositoryProvider = productsRepositoryProvider;
  }

  public static MembersInjector<DriverTruckFragment> create(
      Provider<ProductsRepository> productsRepositoryProvider) {
    return new DriverTruckFragment_MembersInjector(productsRepositoryProvider);
  }

  @Override
  public void injectMembers(DriverTruckFragment instance) {
    injectProductsRepository(instance, productsRepositoryProvider.get());
  }

  public static void injectProductsRepository(DriverTruckFragment instance,
      ProductsRepository productsRepository) {
    instance.productsRepository = productsRepository;
  }
}
