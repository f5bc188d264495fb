/*
 * Supplies MerchandiserDropOffRepository objects by calling the wrapped RepositoryModule. Both
 * get() and the static proxy reach the same provide method, so they return the same thing.
 */
package com.dorbetix.android.data.di;

import com.dorbetix.android.data.repository.MerchandiserDropOffRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryModule_ProvideMerchandiserDropOffRepositoryFactory implements Factory<MerchandiserDropOffRepository> {
    private final RepositoryModule module;

    public RepositoryModule_ProvideMerchandiserDropOffRepositoryFactory(RepositoryModule module) {
        this.module = module;
    }

    @Override
    public MerchandiserDropOffRepository get() {
        return proxyProvideMerchandiserDropOffRepository(this.module);
    }

    public static RepositoryModule_ProvideMerchandiserDropOffRepositoryFactory create(RepositoryModule module) {
        return new RepositoryModule_ProvideMerchandiserDropOffRepositoryFactory(module);
    }

    public static MerchandiserDropOffRepository proxyProvideMerchandiserDropOffRepository(RepositoryModule instance) {
        // Each call asks the module again, so the module decides whether one instance is shared. A
        // null result throws NullPointerException carrying the quoted message.
        return Preconditions.checkNotNull(instance.provideMerchandiserDropOffRepository(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
