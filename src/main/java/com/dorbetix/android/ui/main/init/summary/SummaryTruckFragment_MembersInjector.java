/*
 * Assigns the fragment's product repository field from a provider: injectMembers fetches a value
 * from the provider on each call and hands it to the static setter, which writes the
 * package-private field directly, so that field must stay visible within this package.
 */
package com.dorbetix.android.ui.main.init.summary;

import com.dorbetix.android.data.repository.ProductsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SummaryTruckFragment_MembersInjector implements MembersInjector<SummaryTruckFragment> {
  private final Provider<ProductsRepository> productsRepositoryProvider;

  public SummaryTruckFragment_MembersInjector(
      Provider<ProductsRepository> productsRepositoryProvider) {
    this.productsRepositoryProvider = productsRepositoryProvider;
  }

  public static MembersInjector<SummaryTruckFragment> create(
      Provider<ProductsRepository> productsRepositoryProvider) {
    return new SummaryTruckFragment_MembersInjector(productsRepositoryProvider);
  }

  @Override
  public void injectMembers(SummaryTruckFragment instance) {
    injectProductsRepository(instance, productsRepositoryProvider.get());
  }

  public static void injectProductsRepository(SummaryTruckFragment instance,
      ProductsRepository productsRepository) {
    instance.productsRepository = productsRepository;
  }
}
