/*
 * Supplies MerchandiserPickUpRepository objects by calling the wrapped RepositoryModule. Both
 * get() and the static proxy reach the same provide method, so they return the same thing.
 */
package com.dorbetix.android.data.di;

import com.dorbetix.android.data.repository.MerchandiserPickUpRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryModule_ProvideMerchandiserPickUpRepositoryFactory implements Factory<MerchandiserPickUpRepository> {
    private final RepositoryModule module;

    public RepositoryModule_ProvideMerchandiserPickUpRepositoryFactory(RepositoryModule module) {
        this.module = module;
    }

    @Override
    public MerchandiserPickUpRepository get() {
        return proxyProvideMerchandiserPickUpRepository(this.module);
    }

    public static RepositoryModule_ProvideMerchandiserPickUpRepositoryFactory create(RepositoryModule module) {
        return new RepositoryModule_ProvideMerchandiserPickUpRepositoryFactory(module);
    }

    public static MerchandiserPickUpRepository proxyProvideMerchandiserPickUpRepository(RepositoryModule instance) {
        // Each call asks the module again, so the module decides whether one instance is shared. A
        // null result throws NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideMerchandiserPickUpRepository(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
