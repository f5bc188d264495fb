/*
 * Supplies LocationRepository objects by calling the wrapped RepositoryModule. get() and the
 * static proxy both end in the same module call.
 */
package com.dorbetix.android.data.di;

import com.dorbetix.android.data.repository.LocationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryModule_ProvideLocationRepositoryFactory implements Factory<LocationRepository> {
    private final RepositoryModule module;

    public RepositoryModule_ProvideLocationRepositoryFactory(RepositoryModule module) {
        this.module = module;
    }

    @Override
    public LocationRepository get() {
        return proxyProvideLocationRepository(this.module);
    }

    public static RepositoryModule_ProvideLocationRepositoryFactory create(RepositoryModule module) {
        return new RepositoryModule_ProvideLocationRepositoryFactory(module);
    }

    public static LocationRepository proxyProvideLocationRepository(RepositoryModule instance) {
        // Each call asks the module again, so the module decides whether one instance is shared. A
        // null result throws NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideLocationRepository(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
