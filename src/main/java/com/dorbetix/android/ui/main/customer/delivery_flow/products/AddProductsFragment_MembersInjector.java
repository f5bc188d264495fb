package com.dorbetix.android.ui.main.customer.delivery_flow.products;

import com.dorbetix.android.ui.adapters.CustomerProductsAdapter;
import com.dorbetix.android.ui.adapters.SimpleProductsAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddProductsFragment_MembersInjector
    implements MembersInjector<AddProductsFragment> {
  private final Provider<SimpleProductsAdapter> allProductsAdapterProvider;

  private final Provider<CustomerProductsAdapter> customerProductsAdapterProvider;

  public AddProductsFragment_MembersInjector(
      Provider<SimpleProductsAdapter> allProductsAdapterProvider,
      Provider<CustomerProductsAdapter> customerProductsAdapterProvider) {
    this.allProductsAdapterProvider = allProductsAdapterProvider;
    this.customerProductsAdapterProvider = customerProductsAdapterProvider;
  }

  public static MembersInjector<AddProductsFragment> create(
      Provider<SimpleProductsAdapter> allProductsAdapterProvider,
      Provider<CustomerProductsAdapter> customerProductsAdapterProvider) {
    return new AddProductsFragment_MembersInjector(
        allProductsAdapterProvider, customerProductsAdapterProvider);
  }

  @Override
  public void injectMembers(AddProductsFragment instance) {
    injectAllProductsAdapter(instance, allProductsAdapterProvider.get());
    injectCustomerProductsAdapter(instance, customerProductsAdapterProvider.get());
  }

  public static void injectAllProductsAdapter(
      AddProductsFragment instance, SimpleProductsAdapter allProductsAdapter) {
    instance.allProductsAdapter = allProductsAdapter;
  }

  public static void injectCustomerProductsAdapter(
      AddProductsFragment instance,
      CustomerProductsAdapter customerProductsAdapter) {
    instance.customerProductsAdapter = customerProductsAdapter;
  }
}
