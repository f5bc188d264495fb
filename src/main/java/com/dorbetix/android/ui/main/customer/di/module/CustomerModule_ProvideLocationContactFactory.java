/*
 * Produces the location contact by calling CustomerModule.provideLocationContact with a repository
 * taken from the provider on each get. It is the only factory here that may return null.
 */
package com.dorbetix.android.ui.main.customer.di.module;

import com.dorbetix.android.data.entities.LocationContact;
import com.dorbetix.android.data.repository.LocationContactsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomerModule_ProvideLocationContactFactory implements Factory<LocationContact> {
  private final CustomerModule module;

  private final Provider<LocationContactsRepository> repositoryProvider;

  public CustomerModule_ProvideLocationContactFactory(
      CustomerModule module, Provider<LocationContactsRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LocationContact get() {
    return proxyProvideLocationContact(module, repositoryProvider.get());
  }

  public static CustomerModule_ProvideLocationContactFactory create(
      CustomerModule module, Provider<LocationContactsRepository> repositoryProvider) {
    return new CustomerModule_ProvideLocationContactFactory(module, repositoryProvider);
  }

  public static LocationContact proxyProvideLocationContact(
      CustomerModule instance, LocationContactsRepository repository) {
    // No null check is made here, which matches the @Nullable provider. As a result, get returns
    // null when the location has no contact, and injected fields receive that null.
    return instance.provideLocationContact(repository);
  }
}
