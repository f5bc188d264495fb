/*
 * Supplies ProductsRepository objects by calling the wrapped RepositoryModule. get() and the
 * static proxy both end in the same module call.
 */
package com.dorbetix.android.data.di;

import com.dorbetix.android.data.repository.ProductsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryModule_ProvideProductsRepositoryFactory implements Factory<ProductsRepository> {
    private final RepositoryModule module;

    public RepositoryModule_ProvideProductsRepositoryFactory(RepositoryModule module) {
        this.module = module;
    }

    @Override
    public ProductsRepository get() {
        return proxyProvideProductsRepository(this.module);
    }

    public static RepositoryModule_ProvideProductsRepositoryFactory create(RepositoryModule module) {
        return new RepositoryModule_ProvideProductsRepositoryFactory(module);
    }

    public static ProductsRepository proxyProvideProductsRepository(RepositoryModule instance) {
        // Each call asks the module again, so the module decides whether one instance is shared. A
        // null result throws NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideProductsRepository(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
