/*
 * Supplies RoaRepository objects by calling the wrapped RepositoryModule. get() and the static
 * proxy both end in the same module call.
 */
package com.dorbetix.android.data.di;

import com.dorbetix.android.data.repository.RoaRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryModule_ProvideRoaRepositoryFactory implements Factory<RoaRepository> {
    private final RepositoryModule module;

    public RepositoryModule_ProvideRoaRepositoryFactory(RepositoryModule module) {
        this.module = module;
    }

    @Override
    public RoaRepository get() {
        return proxyProvideRoaRepository(this.module);
    }

    public static RepositoryModule_ProvideRoaRepositoryFactory create(RepositoryModule module) {
        return new RepositoryModule_ProvideRoaRepositoryFactory(module);
    }

    public static RoaRepository proxyProvideRoaRepository(RepositoryModule instance) {
        // Each call asks the module again, so the module decides whether one instance is shared. A
        // null result throws NullPointerException.
        return Preconditions.checkNotNull(instance.provideRoaRepository(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
