/*
 * Supplies RoutesRepository objects by calling the wrapped RepositoryModule. get() and the static
 * proxy both end in the same module call.
 */
package com.dorbetix.android.data.di;

import com.dorbetix.android.data.repository.RoutesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryModule_ProvideRoutesRepositoryFactory implements Factory<RoutesRepository> {
    private final RepositoryModule module;

    public RepositoryModule_ProvideRoutesRepositoryFactory(RepositoryModule module) {
        this.module = module;
    }

    @Override
    public RoutesRepository get() {
        return proxyProvideRoutesRepository(this.module);
    }

    public static RepositoryModule_ProvideRoutesRepositoryFactory create(RepositoryModule module) {
        return new RepositoryModule_ProvideRoutesRepositoryFactory(module);
    }

    public static RoutesRepository proxyProvideRoutesRepository(RepositoryModule instance) {
        // Each call asks the module again, so the module decides whether one instance is shared. A
        // null result throws NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideRoutesRepository(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
