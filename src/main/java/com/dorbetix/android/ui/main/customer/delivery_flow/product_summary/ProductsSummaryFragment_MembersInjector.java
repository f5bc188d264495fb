/*
 * Sets ProductsSummaryFragment's adapter field from a provider. injectMembers calls
 * adapterProvider.get on each call and assigns the result straight to the field. That is why the
 * field can't be private.
 */
package com.dorbetix.android.ui.main.customer.delivery_flow.product_summary;

import com.dorbetix.android.ui.adapters.SaleLineItemsAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductsSummaryFragment_MembersInjector implements MembersInjector<ProductsSummaryFragment> {
  private final Provider<SaleLineItemsAdapter> adapterProvider;

  public ProductsSummaryFragment_MembersInjector(Provider<SaleLineItemsAdapter> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<ProductsSummaryFragment> create(
      Provider<SaleLineItemsAdapter> adapterProvider) {
    return new ProductsSummaryFragment_MembersInjector(adapterProvider);
  }

  @Override
  public void injectMembers(ProductsSummaryFragment instance) {
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Static, so a caller can assign an adapter obtained some other way without going through a
   * provider.
   */
  public static void injectAdapter(ProductsSummaryFragment instance,
      SaleLineItemsAdapter adapter) {
    instance.adapter = adapter;
  }
}
