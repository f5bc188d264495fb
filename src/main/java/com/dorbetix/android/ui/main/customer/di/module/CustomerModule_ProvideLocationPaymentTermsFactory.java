/*
 * Produces the location's payment terms by calling CustomerModule.provideLocationPaymentTerms with
 * a PaymentTermRepository from the provider. The proxy passes the result through after a null
 * check.
 */
package com.dorbetix.android.ui.main.customer.di.module;

import com.dorbetix.android.data.entities.PaymentTerm;
import com.dorbetix.android.data.repository.PaymentTermRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.RealmResults;

import javax.inject.Provider;

public final class CustomerModule_ProvideLocationPaymentTermsFactory implements Factory<RealmResults<PaymentTerm>> {
  private final CustomerModule module;

  private final Provider<PaymentTermRepository> repositoryProvider;

  public CustomerModule_ProvideLocationPaymentTermsFactory(
      CustomerModule module, Provider<PaymentTermRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RealmResults<PaymentTerm> get() {
    // The repository is obtained and the terms are queried again on every call.
    return proxyProvideLocationPaymentTerms(module, repositoryProvider.get());
  }

  public static CustomerModule_ProvideLocationPaymentTermsFactory create(
      CustomerModule module, Provider<PaymentTermRepository> repositoryProvider) {
    return new CustomerModule_ProvideLocationPaymentTermsFactory(module, repositoryProvider);
  }

  public static RealmResults<PaymentTerm> proxyProvideLocationPaymentTerms(
      CustomerModule instance, PaymentTermRepository repository) {
    // A null result from the repository throws a NullPointerException with the non-@Nullable
    // message, so the terms binding is never null.
    return Preconditions.checkNotNull(
        instance.provideLocationPaymentTerms(repository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
