/*
 * Supplies SaleSurchargeRepository objects by calling the wrapped RepositoryModule. Both get() and
 * the static proxy reach the same provide method.
 */
package com.dorbetix.android.data.di;

import com.dorbetix.android.data.repository.SaleSurchargeRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryModule_ProvideSaleSurchargeRepositoryFactory implements Factory<SaleSurchargeRepository> {
    private final RepositoryModule module;

    public RepositoryModule_ProvideSaleSurchargeRepositoryFactory(RepositoryModule module) {
        this.module = module;
    }

    @Override
    public SaleSurchargeRepository get() {
        return proxyProvideSaleSurchargeRepository(this.module);
    }

    public static RepositoryModule_ProvideSaleSurchargeRepositoryFactory create(RepositoryModule module) {
        return new RepositoryModule_ProvideSaleSurchargeRepositoryFactory(module);
    }

    public static SaleSurchargeRepository proxyProvideSaleSurchargeRepository(RepositoryModule instance) {
        // Each call asks the module again, so whether the same instance comes back is up to the
        // module. A null result throws NullPointerException with the quoted message.
        return Preconditions.checkNotNull(instance.provideSaleSurchargeRepository(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
