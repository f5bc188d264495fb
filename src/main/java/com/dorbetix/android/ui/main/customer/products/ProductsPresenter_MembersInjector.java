/*
 * Sets the four repository fields of a ProductsPresenter from Dagger providers. The constructor or
 * static create keeps one Provider per repository; injectMembers calls get on each and passes the
 * result to the matching static setter, which assigns the presenter's field directly. The setters
 * are public and static, so a single field can be set without a Provider.
 */
package com.dorbetix.android.ui.main.customer.products;

import com.dorbetix.android.data.repository.CustomerRepository;
import com.dorbetix.android.data.repository.LocationRepository;
import com.dorbetix.android.data.repository.ProductPricesRepository;
import com.dorbetix.android.data.repository.ProductsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductsPresenter_MembersInjector implements MembersInjector<ProductsPresenter> {
  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<ProductsRepository> productsRepositoryProvider;

  private final Provider<ProductPricesRepository> productPricesRepositoryProvider;

  /**
   * Providers are stored without checks; a null provider only fails when injectMembers calls get
   * on it.
   */
  public ProductsPresenter_MembersInjector(
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<ProductsRepository> productsRepositoryProvider,
      Provider<ProductPricesRepository> productPricesRepositoryProvider) {
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.productsRepositoryProvider = productsRepositoryProvider;
    this.productPricesRepositoryProvider = productPricesRepositoryProvider;
  }

  /**
   * Same as the constructor, but returns the MembersInjector interface type.
   */
  public static MembersInjector<ProductsPresenter> create(
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<ProductsRepository> productsRepositoryProvider,
      Provider<ProductPricesRepository> productPricesRepositoryProvider) {
    return new ProductsPresenter_MembersInjector(locationRepositoryProvider, customerRepositoryProvider, productsRepositoryProvider, productPricesRepositoryProvider);
  }

  /**
   * Order is location, customer, products, then product prices; each provider is asked once per
   * call, and whether repositories are shared between presenters depends on how they are bound.
   */
  @Override
  public void injectMembers(ProductsPresenter instance) {
    injectLocationRepository(instance, locationRepositoryProvider.get());
    injectCustomerRepository(instance, customerRepositoryProvider.get());
    injectProductsRepository(instance, productsRepositoryProvider.get());
    injectProductPricesRepository(instance, productPricesRepositoryProvider.get());
  }

  /**
   * Each setter overwrites its field, so running injectMembers again replaces all four
   * repositories with new get results.
   */
  public static void injectLocationRepository(ProductsPresenter instance,
      LocationRepository locationRepository) {
    instance.locationRepository = locationRepository;
  }

  public static void injectCustomerRepository(ProductsPresenter instance,
      CustomerRepository customerRepository) {
    instance.customerRepository = customerRepository;
  }

  public static void injectProductsRepository(ProductsPresenter instance,
      ProductsRepository productsRepository) {
    instance.productsRepository = productsRepository;
  }

  /**
   * Assigns the package-visible field with no null check; loadProductsList uses this repository
   * for every product's price lookup.
   */
  public static void injectProductPricesRepository(ProductsPresenter instance,
      ProductPricesRepository productPricesRepository) {
    instance.productPricesRepository = productPricesRepository;
  }
}
