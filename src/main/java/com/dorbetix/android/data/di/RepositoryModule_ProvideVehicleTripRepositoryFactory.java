/*
 * Produces a VehicleTripRepository for Dagger from the RepositoryModule given to it. create() is a
 * plain constructor call, and get() routes through the static proxy method, where the provider's
 * result is checked for null before it is returned.
 */
package com.dorbetix.android.data.di;

import com.dorbetix.android.data.repository.VehicleTripRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryModule_ProvideVehicleTripRepositoryFactory implements Factory<VehicleTripRepository> {
    private final RepositoryModule module;

    public RepositoryModule_ProvideVehicleTripRepositoryFactory(RepositoryModule module) {
        this.module = module;
    }

    @Override
    public VehicleTripRepository get() {
        return proxyProvideVehicleTripRepository(this.module);
    }

    public static RepositoryModule_ProvideVehicleTripRepositoryFactory create(RepositoryModule module) {
        return new RepositoryModule_ProvideVehicleTripRepositoryFactory(module);
    }

    /**
     * The checkNotNull wrapper is what enforces the non-null contract of the provider; without it
     * a null would pass silently to injected fields.
     */
    public static VehicleTripRepository proxyProvideVehicleTripRepository(RepositoryModule instance) {
        return Preconditions.checkNotNull(instance.provideVehicleTripRepository(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
