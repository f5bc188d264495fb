/*
 * Supplies the TaxArea binding by combining three dependencies. Each get() resolves a
 * TaxAreaRepository, a Location and a Customer from their providers in that order, then passes all
 * three to CustomerModule.provideTaxArea. A null result from the module raises a
 * NullPointerException, so any TaxArea injected through this factory is non-null.
 */
package com.dorbetix.android.ui.main.customer.di.module;

import com.dorbetix.android.data.entities.Customer;
import com.dorbetix.android.data.entities.Location;
import com.dorbetix.android.data.entities.TaxArea;
import com.dorbetix.android.data.repository.TaxAreaRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CustomerModule_ProvideTaxAreaFactory implements Factory<TaxArea> {
  private final CustomerModule module;

  private final Provider<TaxAreaRepository> repositoryProvider;

  private final Provider<Location> locationProvider;

  private final Provider<Customer> customerProvider;

  public CustomerModule_ProvideTaxAreaFactory(CustomerModule module,
      Provider<TaxAreaRepository> repositoryProvider, Provider<Location> locationProvider,
      Provider<Customer> customerProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.locationProvider = locationProvider;
    this.customerProvider = customerProvider;
  }

  @Override
  public TaxArea get() {
    // The providers are called left to right, so a failure to resolve the repository stops the
    // Location and Customer lookups from happening.
    return proxyProvideTaxArea(module, repositoryProvider.get(), locationProvider.get(), customerProvider.get());
  }

  public static CustomerModule_ProvideTaxAreaFactory create(CustomerModule module,
      Provider<TaxAreaRepository> repositoryProvider, Provider<Location> locationProvider,
      Provider<Customer> customerProvider) {
    return new CustomerModule_ProvideTaxAreaFactory(module, repositoryProvider, locationProvider, customerProvider);
  }

  /**
   * Callers that already hold the three dependencies can use this static entry point directly and
   * skip the provider lookups.
   */
  public static TaxArea proxyProvideTaxArea(CustomerModule instance, TaxAreaRepository repository,
      Location location, Customer customer) {
    // The same non-null guarantee applies whether the value comes through get() or through a
    // direct call to this proxy.
    return Preconditions.checkNotNull(instance.provideTaxArea(repository, location, customer), "Cannot return null from a non-@Nullable @Provides method");
  }
}
