/*
 * Supplies SaleSignatureRepository objects by calling the wrapped RepositoryModule. Both get() and
 * the static proxy reach the same provide method.
 */
package com.dorbetix.android.data.di;

import com.dorbetix.android.data.repository.SaleSignatureRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryModule_ProvideSaleSignatureRepositoryFactory implements Factory<SaleSignatureRepository> {
    private final RepositoryModule module;

    public RepositoryModule_ProvideSaleSignatureRepositoryFactory(RepositoryModule module) {
        this.module = module;
    }

    @Override
    public SaleSignatureRepository get() {
        return proxyProvideSaleSignatureRepository(this.module);
    }

    public static RepositoryModule_ProvideSaleSignatureRepositoryFactory create(RepositoryModule module) {
        return new RepositoryModule_ProvideSaleSignatureRepositoryFactory(module);
    }

    public static SaleSignatureRepository proxyProvideSaleSignatureRepository(RepositoryModule instance) {
        // Each call asks the module again, so whether the same instance comes back is up to the
        // module. A null result throws NullPointerException with the quoted message.
        return Preconditions.checkNotNull(instance.provideSaleSignatureRepository(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
