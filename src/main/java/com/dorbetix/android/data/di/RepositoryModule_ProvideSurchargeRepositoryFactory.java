/*
 * Supplies SurchargeRepository objects by calling the wrapped RepositoryModule. get() and the
 * static proxy both end in the same module call.
 */
package com.dorbetix.android.data.di;

import com.dorbetix.android.data.repository.SurchargeRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryModule_ProvideSurchargeRepositoryFactory implements Factory<SurchargeRepository> {
    private final RepositoryModule module;

    public RepositoryModule_ProvideSurchargeRepositoryFactory(RepositoryModule module) {
        this.module = module;
    }

    @Override
    public SurchargeRepository get() {
        return proxyProvideSurchargeRepository(this.module);
    }

    public static RepositoryModule_ProvideSurchargeRepositoryFactory create(RepositoryModule module) {
        return new RepositoryModule_ProvideSurchargeRepositoryFactory(module);
    }

    public static SurchargeRepository proxyProvideSurchargeRepository(RepositoryModule instance) {
        // Each call asks the module again, so the module decides whether one instance is shared. A
        // null result throws NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideSurchargeRepository(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
