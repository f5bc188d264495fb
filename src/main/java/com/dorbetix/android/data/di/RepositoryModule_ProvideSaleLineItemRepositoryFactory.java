/*
 * Supplies SaleLineItemRepository objects by calling the wrapped RepositoryModule. Both get() and
 * the static proxy reach the same provide method.
 */
package com.dorbetix.android.data.di;

import com.dorbetix.android.data.repository.SaleLineItemRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryModule_ProvideSaleLineItemRepositoryFactory implements Factory<SaleLineItemRepository> {
    private final RepositoryModule module;

    public RepositoryModule_ProvideSaleLineItemRepositoryFactory(RepositoryModule module) {
        this.module = module;
    }

    @Override
    public SaleLineItemRepository get() {
        return proxyProvideSaleLineItemRepository(this.module);
    }

    public static RepositoryModule_ProvideSaleLineItemRepositoryFactory create(RepositoryModule module) {
        return new RepositoryModule_ProvideSaleLineItemRepositoryFactory(module);
    }

    public static SaleLineItemRepository proxyProvideSaleLineItemRepository(RepositoryModule instance) {
        // Each call asks the module again, so whether the same instance comes back is up to the
        // module. A null result throws NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideSaleLineItemRepository(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
