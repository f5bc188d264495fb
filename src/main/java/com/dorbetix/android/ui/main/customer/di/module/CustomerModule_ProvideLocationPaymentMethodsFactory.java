/*
 * Produces the location's payment methods as a RealmList by passing a PaymentMethodRepository from
 * the provider to the module. The static proxy calls the module and rejects a null list.
 */
package com.dorbetix.android.ui.main.customer.di.module;

import com.dorbetix.android.data.entities.PaymentMethod;
import com.dorbetix.android.data.repository.PaymentMethodRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.RealmList;

import javax.inject.Provider;

public final class CustomerModule_ProvideLocationPaymentMethodsFactory implements Factory<RealmList<PaymentMethod>> {
  private final CustomerModule module;

  private final Provider<PaymentMethodRepository> repositoryProvider;

  public CustomerModule_ProvideLocationPaymentMethodsFactory(
      CustomerModule module, Provider<PaymentMethodRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RealmList<PaymentMethod> get() {
    // No caching happens in this factory. Every get fetches a repository and queries the methods
    // again.
    return proxyProvideLocationPaymentMethods(module, repositoryProvider.get());
  }

  public static CustomerModule_ProvideLocationPaymentMethodsFactory create(
      CustomerModule module, Provider<PaymentMethodRepository> repositoryProvider) {
    return new CustomerModule_ProvideLocationPaymentMethodsFactory(module, repositoryProvider);
  }

  public static RealmList<PaymentMethod> proxyProvideLocationPaymentMethods(
      CustomerModule instance, PaymentMethodRepository repository) {
    // A location with no payment methods must yield an empty list rather than null, or injection
    // fails here with a NullPointerException.
    return Preconditions.checkNotNull(
        instance.provideLocationPaymentMethods(repository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
