/*
 * Supplies a TaxAreaRepository to Dagger by asking the RepositoryModule it was built with. Each
 * get() calls the module's provider method again, so reuse of one instance, if any, rests with
 * that method or its scope.
 */
package com.dorbetix.android.data.di;

import com.dorbetix.android.data.repository.TaxAreaRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryModule_ProvideTaxAreaRepositoryFactory implements Factory<TaxAreaRepository> {
    private final RepositoryModule module;

    public RepositoryModule_ProvideTaxAreaRepositoryFactory(RepositoryModule module) {
        this.module = module;
    }

    @Override
    public TaxAreaRepository get() {
        return proxyProvideTaxAreaRepository(this.module);
    }

    public static RepositoryModule_ProvideTaxAreaRepositoryFactory create(RepositoryModule module) {
        return new RepositoryModule_ProvideTaxAreaRepositoryFactory(module);
    }

    /**
     * A null from provideTaxAreaRepository fails here with a NullPointerException carrying the
     * message, so no null repository reaches an injection site.
     */
    public static TaxAreaRepository proxyProvideTaxAreaRepository(RepositoryModule instance) {
        return Preconditions.checkNotNull(instance.provideTaxAreaRepository(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
