/*
 * Fills the two @Inject repository fields of FetchLocationVehicleTripStopsTask. injectMembers
 * calls get() on each stored Provider and hands the value to a static helper, which assigns the
 * protected field directly; this works because both classes are in the same package.
 */
package com.dorbetix.android.sync.location.tasks;

import com.dorbetix.android.data.repository.SaleLineItemRepository;
import com.dorbetix.android.data.repository.SaleSurchargeRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FetchLocationVehicleTripStopsTask_MembersInjector implements MembersInjector<FetchLocationVehicleTripStopsTask> {
  private final Provider<SaleLineItemRepository> saleLineItemRepositoryProvider;

  private final Provider<SaleSurchargeRepository> saleSurchargeRepositoryProvider;

  public FetchLocationVehicleTripStopsTask_MembersInjector(
      Provider<SaleLineItemRepository> saleLineItemRepositoryProvider,
      Provider<SaleSurchargeRepository> saleSurchargeRepositoryProvider) {
    this.saleLineItemRepositoryProvider = saleLineItemRepositoryProvider;
    this.saleSurchargeRepositoryProvider = saleSurchargeRepositoryProvider;
  }

  public static MembersInjector<FetchLocationVehicleTripStopsTask> create(
      Provider<SaleLineItemRepository> saleLineItemRepositoryProvider,
      Provider<SaleSurchargeRepository> saleSurchargeRepositoryProvider) {
    // Only forwards to the constructor; the providers are not called until injectMembers.
    return new FetchLocationVehicleTripStopsTask_MembersInjector(saleLineItemRepositoryProvider, saleSurchargeRepositoryProvider);
  }

  @Override
  public void injectMembers(FetchLocationVehicleTripStopsTask instance) {
    // Line items are set before surcharges, and every injection asks the providers for values
    // again.
    injectSaleLineItemRepository(instance, saleLineItemRepositoryProvider.get());
    injectSaleSurchargeRepository(instance, saleSurchargeRepositoryProvider.get());
  }

  public static void injectSaleLineItemRepository(FetchLocationVehicleTripStopsTask instance,
      SaleLineItemRepository saleLineItemRepository) {
    instance.saleLineItemRepository = saleLineItemRepository;
  }

  public static void injectSaleSurchargeRepository(FetchLocationVehicleTripStopsTask instance,
      SaleSurchargeRepository saleSurchargeRepository) {
    instance.saleSurchargeRepository = saleSurchargeRepository;
  }
}
