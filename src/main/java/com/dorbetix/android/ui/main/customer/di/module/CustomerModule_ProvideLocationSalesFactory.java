/*
 * Produces the sales recorded for the location by calling CustomerModule.provideLocationSales with
 * a SaleRepository taken from the provider. The proxy checks the result for null.
 */
package com.dorbetix.android.ui.main.customer.di.module;

import com.dorbetix.android.data.entities.Sale;
import com.dorbetix.android.data.repository.SaleRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.RealmResults;

import javax.inject.Provider;

public final class CustomerModule_ProvideLocationSalesFactory implements Factory<RealmResults<Sale>> {
  private final CustomerModule module;

  private final Provider<SaleRepository> repositoryProvider;

  public CustomerModule_ProvideLocationSalesFactory(
      CustomerModule module, Provider<SaleRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RealmResults<Sale> get() {
    // Fetches a repository and runs the sales query afresh on each call.
    return proxyProvideLocationSales(module, repositoryProvider.get());
  }

  public static CustomerModule_ProvideLocationSalesFactory create(
      CustomerModule module, Provider<SaleRepository> repositoryProvider) {
    return new CustomerModule_ProvideLocationSalesFactory(module, repositoryProvider);
  }

  public static RealmResults<Sale> proxyProvideLocationSales(
      CustomerModule instance, SaleRepository repository) {
    // A null result throws a NullPointerException. An empty result set is accepted.
    return Preconditions.checkNotNull(
        instance.provideLocationSales(repository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
