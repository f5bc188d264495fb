/*
 * Produces the Customer by calling CustomerModule.provideCustomer with a CustomerRepository from
 * the provider. The proxy rejects a null customer, so a GUID with no matching record fails at
 * injection rather than later.
 */
package com.dorbetix.android.ui.main.customer.di.module;

import com.dorbetix.android.data.entities.Customer;
import com.dorbetix.android.data.repository.CustomerRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CustomerModule_ProvideCustomerFactory implements Factory<Customer> {
  private final CustomerModule module;

  private final Provider<CustomerRepository> repositoryProvider;

  public CustomerModule_ProvideCustomerFactory(
      CustomerModule module, Provider<CustomerRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public Customer get() {
    // Each call fetches a fresh repository reference from the provider and reloads the customer
    // through the module.
    return proxyProvideCustomer(module, repositoryProvider.get());
  }

  public static CustomerModule_ProvideCustomerFactory create(
      CustomerModule module, Provider<CustomerRepository> repositoryProvider) {
    return new CustomerModule_ProvideCustomerFactory(module, repositoryProvider);
  }

  public static Customer proxyProvideCustomer(
      CustomerModule instance, CustomerRepository repository) {
    // checkNotNull throws a NullPointerException with the given message when the module returns
    // null, and otherwise returns the value unchanged.
    return Preconditions.checkNotNull(
        instance.provideCustomer(repository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
