/*
 * Hands Dagger a VehicleRepository by calling provideVehicleRepository on the stored module each
 * time get() runs. The module reference is final and set once, so every call on one factory goes
 * to the same module instance.
 */
package com.dorbetix.android.data.di;

import com.dorbetix.android.data.repository.VehicleRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryModule_ProvideVehicleRepositoryFactory implements Factory<VehicleRepository> {
    private final RepositoryModule module;

    public RepositoryModule_ProvideVehicleRepositoryFactory(RepositoryModule module) {
        this.module = module;
    }

    @Override
    public VehicleRepository get() {
        return proxyProvideVehicleRepository(this.module);
    }

    public static RepositoryModule_ProvideVehicleRepositoryFactory create(RepositoryModule module) {
        return new RepositoryModule_ProvideVehicleRepositoryFactory(module);
    }

    /**
     * Turns a null result into an immediate NullPointerException with the message below rather
     * than a later failure at the first use.
     */
    public static VehicleRepository proxyProvideVehicleRepository(RepositoryModule instance) {
        return Preconditions.checkNotNull(instance.provideVehicleRepository(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
