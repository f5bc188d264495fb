/*
 * Dagger factory that supplies a DeliveryServicesRepository by delegating each get to the module's
 * provideDeliveryServicesRepository method, so every call returns a new repository built on the
 * module's shared Realm. The static create method builds the factory, and the static proxy method
 * rejects a null result with a NullPointerException.
 */
package com.dorbetix.android.data.di;

import com.dorbetix.android.data.repository.DeliveryServicesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryModule_ProvideDeliveryServicesRepositoryFactory
    implements Factory<DeliveryServicesRepository> {
  private final RepositoryModule module;

  public RepositoryModule_ProvideDeliveryServicesRepositoryFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public DeliveryServicesRepository get() {
    return proxyProvideDeliveryServicesRepository(module);
  }

  public static RepositoryModule_ProvideDeliveryServicesRepositoryFactory create(
      RepositoryModule module) {
    return new RepositoryModule_ProvideDeliveryServicesRepositoryFactory(module);
  }

  public static DeliveryServicesRepository proxyProvideDeliveryServicesRepository(
      RepositoryModule instance) {
    return Preconditions.checkNotNull(
        instance.provideDeliveryServicesRepository(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
