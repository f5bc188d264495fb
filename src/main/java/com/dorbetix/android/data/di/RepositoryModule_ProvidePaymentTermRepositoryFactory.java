/*
 * Supplies PaymentTermRepository objects by calling the wrapped RepositoryModule. Both get() and
 * the static proxy reach the same provide method.
 */
package com.dorbetix.android.data.di;

import com.dorbetix.android.data.repository.PaymentTermRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryModule_ProvidePaymentTermRepositoryFactory implements Factory<PaymentTermRepository> {
    private final RepositoryModule module;

    public RepositoryModule_ProvidePaymentTermRepositoryFactory(RepositoryModule module) {
        this.module = module;
    }

    @Override
    public PaymentTermRepository get() {
        return proxyProvidePaymentTermRepository(this.module);
    }

    public static RepositoryModule_ProvidePaymentTermRepositoryFactory create(RepositoryModule module) {
        return new RepositoryModule_ProvidePaymentTermRepositoryFactory(module);
    }

    public static PaymentTermRepository proxyProvidePaymentTermRepository(RepositoryModule instance) {
        // Each call asks the module again, so whether the same instance comes back is up to the
        // module. A null result throws NullPointerException with this message.
        return Preconditions.checkNotNull(instance.providePaymentTermRepository(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
