/*
 * Produces the Location by calling CustomerModule.provideLocation with a LocationRepository from
 * the provider. Other bindings that take a Location, such as the tax area and custom price count,
 * receive this result.
 */
package com.dorbetix.android.ui.main.customer.di.module;

import com.dorbetix.android.data.entities.Location;
import com.dorbetix.android.data.repository.LocationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CustomerModule_ProvideLocationFactory implements Factory<Location> {
  private final CustomerModule module;

  private final Provider<LocationRepository> repositoryProvider;

  public CustomerModule_ProvideLocationFactory(
      CustomerModule module, Provider<LocationRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public Location get() {
    // Fetches the repository and loads the location again on every call.
    return proxyProvideLocation(module, repositoryProvider.get());
  }

  public static CustomerModule_ProvideLocationFactory create(
      CustomerModule module, Provider<LocationRepository> repositoryProvider) {
    return new CustomerModule_ProvideLocationFactory(module, repositoryProvider);
  }

  public static Location proxyProvideLocation(
      CustomerModule instance, LocationRepository repository) {
    // A location GUID with no matching record fails here with a NullPointerException.
    return Preconditions.checkNotNull(
        instance.provideLocation(repository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
