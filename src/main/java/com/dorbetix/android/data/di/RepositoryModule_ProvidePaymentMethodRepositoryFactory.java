/*
 * Supplies PaymentMethodRepository objects by calling the wrapped RepositoryModule. Both get() and
 * the static proxy reach the same provide method.
 */
package com.dorbetix.android.data.di;

import com.dorbetix.android.data.repository.PaymentMethodRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryModule_ProvidePaymentMethodRepositoryFactory implements Factory<PaymentMethodRepository> {
    private final RepositoryModule module;

    public RepositoryModule_ProvidePaymentMethodRepositoryFactory(RepositoryModule module) {
        this.module = module;
    }

    @Override
    public PaymentMethodRepository get() {
        return proxyProvidePaymentMethodRepository(this.module);
    }

    public static RepositoryModule_ProvidePaymentMethodRepositoryFactory create(RepositoryModule module) {
        return new RepositoryModule_ProvidePaymentMethodRepositoryFactory(module);
    }

    public static PaymentMethodRepository proxyProvidePaymentMethodRepository(RepositoryModule instance) {
        // Each call asks the module again, so whether the same instance comes back is up to the
        // module. A null result throws NullPointerException with the quoted message.
        return Preconditions.checkNotNull(instance.providePaymentMethodRepository(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
