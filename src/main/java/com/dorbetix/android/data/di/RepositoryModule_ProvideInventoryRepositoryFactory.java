/*
 * Supplies InventoryRepository objects by calling the wrapped RepositoryModule. get() and the
 * static proxy both end in the same module call.
 */
package com.dorbetix.android.data.di;

import com.dorbetix.android.data.repository.InventoryRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryModule_ProvideInventoryRepositoryFactory implements Factory<InventoryRepository> {
    private final RepositoryModule module;

    public RepositoryModule_ProvideInventoryRepositoryFactory(RepositoryModule module) {
        this.module = module;
    }

    @Override
    public InventoryRepository get() {
        return proxyProvideInventoryRepository(this.module);
    }

    public static RepositoryModule_ProvideInventoryRepositoryFactory create(RepositoryModule module) {
        return new RepositoryModule_ProvideInventoryRepositoryFactory(module);
    }

    public static InventoryRepository proxyProvideInventoryRepository(RepositoryModule instance) {
        // Each call asks the module again, so whether one instance is shared is up to the module.
        // A null result throws NullPointerException with the quoted message.
        return Preconditions.checkNotNull(instance.provideInventoryRepository(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
