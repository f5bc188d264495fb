/*
 * Supplies a TruckPositionRepository to Dagger by delegating to the RepositoryModule passed to the
 * constructor or to create(). get() and the static proxy method share one path, so both apply the
 * same null check to every object they hand out.
 */
package com.dorbetix.android.data.di;

import com.dorbetix.android.data.repository.TruckPositionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryModule_ProvideTruckPositionRepositoryFactory implements Factory<TruckPositionRepository> {
    private final RepositoryModule module;

    public RepositoryModule_ProvideTruckPositionRepositoryFactory(RepositoryModule module) {
        this.module = module;
    }

    @Override
    public TruckPositionRepository get() {
        return proxyProvideTruckPositionRepository(this.module);
    }

    public static RepositoryModule_ProvideTruckPositionRepositoryFactory create(RepositoryModule module) {
        return new RepositoryModule_ProvideTruckPositionRepositoryFactory(module);
    }

    /**
     * Static so callers holding only a module instance can get a checked repository without
     * building a factory.
     */
    public static TruckPositionRepository proxyProvideTruckPositionRepository(RepositoryModule instance) {
        return Preconditions.checkNotNull(instance.provideTruckPositionRepository(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
