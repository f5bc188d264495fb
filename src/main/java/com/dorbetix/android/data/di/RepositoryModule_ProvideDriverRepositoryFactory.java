/*
 * Dagger factory that supplies a DriverRepository by calling the held module's
 * provideDriverRepository method on each get, so every request gets a new instance. The static
 * proxy method turns a null result into a NullPointerException with the given message.
 */
package com.dorbetix.android.data.di;

import com.dorbetix.android.data.repository.DriverRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryModule_ProvideDriverRepositoryFactory
    implements Factory<DriverRepository> {
  private final RepositoryModule module;

  public RepositoryModule_ProvideDriverRepositoryFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public DriverRepository get() {
    return proxyProvideDriverRepository(module);
  }

  public static RepositoryModule_ProvideDriverRepositoryFactory create(RepositoryModule module) {
    return new RepositoryModule_ProvideDriverRepositoryFactory(module);
  }

  public static DriverRepository proxyProvideDriverRepository(RepositoryModule instance) {
    return Preconditions.checkNotNull(
        instance.provideDriverRepository(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
