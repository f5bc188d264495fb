/*
 * Dagger factory that produces a CustomerRepository by calling the held module's
 * provideCustomerRepository method each time get is called, so every request gets a new instance.
 * The static proxy method adds a non-null check that throws a NullPointerException with the given
 * message.
 */
package com.dorbetix.android.data.di;

import com.dorbetix.android.data.repository.CustomerRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryModule_ProvideCustomerRepositoryFactory
    implements Factory<CustomerRepository> {
  private final RepositoryModule module;

  public RepositoryModule_ProvideCustomerRepositoryFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public CustomerRepository get() {
    return proxyProvideCustomerRepository(module);
  }

  public static RepositoryModule_ProvideCustomerRepositoryFactory create(RepositoryModule module) {
    return new RepositoryModule_ProvideCustomerRepositoryFactory(module);
  }

  public static CustomerRepository proxyProvideCustomerRepository(RepositoryModule instance) {
    return Preconditions.checkNotNull(
        instance.provideCustomerRepository(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
