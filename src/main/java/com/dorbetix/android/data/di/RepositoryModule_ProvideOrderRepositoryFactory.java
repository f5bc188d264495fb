/*
 * Supplies OrderRepository objects by calling the wrapped RepositoryModule. get() and the static
 * proxy both end in the same module call.
 */
package com.dorbetix.android.data.di;

import com.dorbetix.android.data.repository.OrderRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryModule_ProvideOrderRepositoryFactory implements Factory<OrderRepository> {
    private final RepositoryModule module;

    public RepositoryModule_ProvideOrderRepositoryFactory(RepositoryModule module) {
        this.module = module;
    }

    @Override
    public OrderRepository get() {
        return proxyProvideOrderRepository(this.module);
    }

    public static RepositoryModule_ProvideOrderRepositoryFactory create(RepositoryModule module) {
        return new RepositoryModule_ProvideOrderRepositoryFactory(module);
    }

    public static OrderRepository proxyProvideOrderRepository(RepositoryModule instance) {
        // Each call asks the module again, so the module decides whether one instance is shared. A
        // null result throws NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideOrderRepository(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
