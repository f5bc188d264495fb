/*
 * Supplies SaleRepository objects by calling the wrapped RepositoryModule. get() and the static
 * proxy both end in the same module call.
 */
package com.dorbetix.android.data.di;

import com.dorbetix.android.data.repository.SaleRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryModule_ProvideSaleRepositoryFactory implements Factory<SaleRepository> {
    private final RepositoryModule module;

    public RepositoryModule_ProvideSaleRepositoryFactory(RepositoryModule module) {
        this.module = module;
    }

    @Override
    public SaleRepository get() {
        return proxyProvideSaleRepository(this.module);
    }

    public static RepositoryModule_ProvideSaleRepositoryFactory create(RepositoryModule module) {
        return new RepositoryModule_ProvideSaleRepositoryFactory(module);
    }

    public static SaleRepository proxyProvideSaleRepository(RepositoryModule instance) {
        // Each call asks the module again, so the module decides whether one instance is shared. A
        // null result throws NullPointerException.
        return Preconditions.checkNotNull(instance.provideSaleRepository(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
