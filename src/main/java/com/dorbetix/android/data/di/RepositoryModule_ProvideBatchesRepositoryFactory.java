/*
 * Dagger factory that calls provideBatchesRepository on the held module for each get, giving a new
 * BatchesRepository for every request. The static create method builds the factory, and the static
 * proxy method adds a non-null check that throws a NullPointerException with the given message.
 */
package com.dorbetix.android.data.di;

import com.dorbetix.android.data.repository.BatchesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryModule_ProvideBatchesRepositoryFactory
    implements Factory<BatchesRepository> {
  private final RepositoryModule module;

  public RepositoryModule_ProvideBatchesRepositoryFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public BatchesRepository get() {
    return proxyProvideBatchesRepository(module);
  }

  public static RepositoryModule_ProvideBatchesRepositoryFactory create(RepositoryModule module) {
    return new RepositoryModule_ProvideBatchesRepositoryFactory(module);
  }

  public static BatchesRepository proxyProvideBatchesRepository(RepositoryModule instance) {
    return Preconditions.checkNotNull(
        instance.provideBatchesRepository(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
