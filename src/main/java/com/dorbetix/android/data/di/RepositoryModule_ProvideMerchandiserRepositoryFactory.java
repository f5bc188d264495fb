/*
 * Supplies MerchandiserRepository objects by calling the wrapped RepositoryModule. get() and the
 * static proxy both end in the same module call.
 */
package com.dorbetix.android.data.di;

import com.dorbetix.android.data.repository.MerchandiserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryModule_ProvideMerchandiserRepositoryFactory implements Factory<MerchandiserRepository> {
    private final RepositoryModule module;

    public RepositoryModule_ProvideMerchandiserRepositoryFactory(RepositoryModule module) {
        this.module = module;
    }

    @Override
    public MerchandiserRepository get() {
        return proxyProvideMerchandiserRepository(this.module);
    }

    public static RepositoryModule_ProvideMerchandiserRepositoryFactory create(RepositoryModule module) {
        return new RepositoryModule_ProvideMerchandiserRepositoryFactory(module);
    }

    public static MerchandiserRepository proxyProvideMerchandiserRepository(RepositoryModule instance) {
        // Each call asks the module again, so the module decides whether one instance is reused. A
        // null result throws NullPointerException with the quoted message.
        return Preconditions.checkNotNull(instance.provideMerchandiserRepository(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
