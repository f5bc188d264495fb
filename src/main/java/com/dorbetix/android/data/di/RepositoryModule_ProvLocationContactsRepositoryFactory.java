/*
 * Dagger factory that produces a LocationContactsRepository by calling the module's
 * provLocationContactsRepository method on each get, so every call yields a new repository. A null
 * result becomes a NullPointerException that carries the message shown below.
 */
package com.dorbetix.android.data.di;

import com.dorbetix.android.data.repository.LocationContactsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryModule_ProvLocationContactsRepositoryFactory
    implements Factory<LocationContactsRepository> {
  /**
   * The module whose provider method supplies every instance.
   */
  private final RepositoryModule module;

  public RepositoryModule_ProvLocationContactsRepositoryFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public LocationContactsRepository get() {
    return proxyProvLocationContactsRepository(module);
  }

  public static RepositoryModule_ProvLocationContactsRepositoryFactory create(
      RepositoryModule module) {
    return new RepositoryModule_ProvLocationContactsRepositoryFactory(module);
  }

  /**
   * This static entry point can be called without a factory instance. checkNotNull passes a
   * non-null repository through unchanged.
   */
  public static LocationContactsRepository proxyProvLocationContactsRepository(
      RepositoryModule instance) {
    return Preconditions.checkNotNull(
        instance.provLocationContactsRepository(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
