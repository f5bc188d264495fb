/*
 * Supplies the transaction field of MaintenanceIceChestAdapter. injectMembers asks the provider
 * for a DeliveryTransaction on each call and hands it to injectTransaction, which writes the
 * package-private field directly. The static create and injectTransaction methods let callers
 * build the injector, or set the field without one.
 */
package com.dorbetix.android.ui.adapters;

import com.dorbetix.android.ui.main.customer.delivery_flow.model.DeliveryTransaction;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MaintenanceIceChestAdapter_MembersInjector implements MembersInjector<MaintenanceIceChestAdapter>  {
  private final Provider<DeliveryTransaction> transactionProvider;

  public MaintenanceIceChestAdapter_MembersInjector(Provider<DeliveryTransaction> transactionProvider) {
    this.transactionProvider = transactionProvider;
  }

  public static MembersInjector<MaintenanceIceChestAdapter> create(Provider<DeliveryTransaction> transactionProvider) {
    return new MaintenanceIceChestAdapter_MembersInjector(transactionProvider);
  }

  @Override
  public void injectMembers(MaintenanceIceChestAdapter instance) {
    injectTransaction(instance, transactionProvider.get());
  }

   public static void injectTransaction(MaintenanceIceChestAdapter instance, DeliveryTransaction transaction) {
    instance.transaction = transaction;
  }
}
