/*
 * Supplies ProductPricesRepository objects by calling the wrapped RepositoryModule. Both get() and
 * the static proxy reach the same provide method.
 */
package com.dorbetix.android.data.di;

import com.dorbetix.android.data.repository.ProductPricesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryModule_ProvideProductPricesRepositoryFactory implements Factory<ProductPricesRepository> {
    private final RepositoryModule module;

    public RepositoryModule_ProvideProductPricesRepositoryFactory(RepositoryModule module) {
        this.module = module;
    }

    @Override
    public ProductPricesRepository get() {
        return proxyProvideProductPricesRepository(this.module);
    }

    public static RepositoryModule_ProvideProductPricesRepositoryFactory create(RepositoryModule module) {
        return new RepositoryModule_ProvideProductPricesRepositoryFactory(module);
    }

    public static ProductPricesRepository proxyProvideProductPricesRepository(RepositoryModule instance) {
        // Each call asks the module again, so whether the same instance comes back is up to the
        // module. A null result throws NullPointerException with the quoted message.
        return Preconditions.checkNotNull(instance.provideProductPricesRepository(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
