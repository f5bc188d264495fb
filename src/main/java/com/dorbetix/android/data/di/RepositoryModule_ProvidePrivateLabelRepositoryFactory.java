/*
 * Supplies PrivateLabelRepository objects by calling the wrapped RepositoryModule. Both get() and
 * the static proxy reach the same provide method.
 */
package com.dorbetix.android.data.di;

import com.dorbetix.android.data.repository.PrivateLabelRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryModule_ProvidePrivateLabelRepositoryFactory implements Factory<PrivateLabelRepository> {
    private final RepositoryModule module;

    public RepositoryModule_ProvidePrivateLabelRepositoryFactory(RepositoryModule module) {
        this.module = module;
    }

    @Override
    public PrivateLabelRepository get() {
        return proxyProvidePrivateLabelRepository(this.module);
    }

    public static RepositoryModule_ProvidePrivateLabelRepositoryFactory create(RepositoryModule module) {
        return new RepositoryModule_ProvidePrivateLabelRepositoryFactory(module);
    }

    public static PrivateLabelRepository proxyProvidePrivateLabelRepository(RepositoryModule instance) {
        // Each call asks the module again, so whether the same instance comes back is up to the
        // module. A null result throws NullPointerException with this message.
        return Preconditions.checkNotNull(instance.providePrivateLabelRepository(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
