/*
 * Supplies SalePodImageRepository objects by calling the wrapped RepositoryModule. Both get() and
 * the static proxy reach the same provide method.
 */
package com.dorbetix.android.data.di;

import com.dorbetix.android.data.repository.SalePodImageRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryModule_ProvideSalePodImageRepositoryFactory implements Factory<SalePodImageRepository> {
    private final RepositoryModule module;

    public RepositoryModule_ProvideSalePodImageRepositoryFactory(RepositoryModule module) {
        this.module = module;
    }

    @Override
    public SalePodImageRepository get() {
        return proxyProvideSalePodImageRepository(this.module);
    }

    public static RepositoryModule_ProvideSalePodImageRepositoryFactory create(RepositoryModule module) {
        return new RepositoryModule_ProvideSalePodImageRepositoryFactory(module);
    }

    public static SalePodImageRepository proxyProvideSalePodImageRepository(RepositoryModule instance) {
        // Each call asks the module again, so whether the same instance comes back is up to the
        // module. A null result throws NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideSalePodImageRepository(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
