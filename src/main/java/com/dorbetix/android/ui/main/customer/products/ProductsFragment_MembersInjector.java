/*
 * Fills the fragment's adapter field from a Dagger provider: injectMembers asks the provider once
 * and writes the value through the static injectAdapter setter, which can also be called directly.
 */
package com.dorbetix.android.ui.main.customer.products;

import com.dorbetix.android.ui.adapters.ProductPricesAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductsFragment_MembersInjector implements MembersInjector<ProductsFragment> {
  private final Provider<ProductPricesAdapter> adapterProvider;

  public ProductsFragment_MembersInjector(
      Provider<ProductPricesAdapter> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<ProductsFragment> create(
      Provider<ProductPricesAdapter> adapterProvider) {
    return new ProductsFragment_MembersInjector(adapterProvider);
  }

  @Override
  public void injectMembers(ProductsFragment instance) {
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Writes the package-visible field directly with no null check.
   */
  public static void injectAdapter(ProductsFragment instance, ProductPricesAdapter adapter) {
    instance.adapter = adapter;
  }
}
