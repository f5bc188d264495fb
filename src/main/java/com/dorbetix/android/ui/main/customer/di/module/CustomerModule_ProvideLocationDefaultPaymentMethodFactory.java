/*
 * Produces the location's default PaymentMethod from the module using a PaymentMethodRepository
 * supplied by the provider. The static proxy runs the lookup and rejects a null result.
 */
package com.dorbetix.android.ui.main.customer.di.module;

import com.dorbetix.android.data.entities.PaymentMethod;
import com.dorbetix.android.data.repository.PaymentMethodRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CustomerModule_ProvideLocationDefaultPaymentMethodFactory implements Factory<PaymentMethod> {
  private final CustomerModule module;

  private final Provider<PaymentMethodRepository> repositoryProvider;

  public CustomerModule_ProvideLocationDefaultPaymentMethodFactory(
      CustomerModule module, Provider<PaymentMethodRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PaymentMethod get() {
    // The repository provider is read on each call, and every call runs the default-method query
    // again.
    return proxyProvideLocationDefaultPaymentMethod(module, repositoryProvider.get());
  }

  public static CustomerModule_ProvideLocationDefaultPaymentMethodFactory create(
      CustomerModule module, Provider<PaymentMethodRepository> repositoryProvider) {
    return new CustomerModule_ProvideLocationDefaultPaymentMethodFactory(module, repositoryProvider);
  }

  public static PaymentMethod proxyProvideLocationDefaultPaymentMethod(
      CustomerModule instance, PaymentMethodRepository repository) {
    // When no default payment method is found for the location, this throws a NullPointerException
    // instead of injecting null.
    return Preconditions.checkNotNull(
        instance.provideLocationDefaultPaymentMethod(repository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
