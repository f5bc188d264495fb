/*
 * Wraps RepositoryModule.provideVehicleTripStopRepository as a Dagger Factory. The constructor
 * stores the module, get() delegates to the static proxy method, and that method checks the
 * provider's result for null. No instance is kept here, so a fresh call reaches the module on
 * every request.
 */
package com.dorbetix.android.data.di;

import com.dorbetix.android.data.repository.VehicleTripStopRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryModule_ProvideVehicleTripStopRepositoryFactory implements Factory<VehicleTripStopRepository> {
    private final RepositoryModule module;

    public RepositoryModule_ProvideVehicleTripStopRepositoryFactory(RepositoryModule module) {
        this.module = module;
    }

    @Override
    public VehicleTripStopRepository get() {
        return proxyProvideVehicleTripStopRepository(this.module);
    }

    public static RepositoryModule_ProvideVehicleTripStopRepositoryFactory create(RepositoryModule module) {
        return new RepositoryModule_ProvideVehicleTripStopRepositoryFactory(module);
    }

    /**
     * Fails fast with a NullPointerException and the message below if the module returns null.
     */
    public static VehicleTripStopRepository proxyProvideVehicleTripStopRepository(RepositoryModule instance) {
        return Preconditions.checkNotNull(instance.provideVehicleTripStopRepository(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
