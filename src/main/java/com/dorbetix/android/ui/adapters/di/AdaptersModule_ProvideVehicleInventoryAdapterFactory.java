/*
 * Supplies VehicleInventoryAdapter instances, built from the current BaseActivity, a
 * ProductsRepository and a BatchesRepository. get() resolves the three providers in argument order
 * on every call and passes the results, with the stored AdaptersModule, to the static proxy. The
 * proxy calls provideVehicleInventoryAdapter and turns a null return into a NullPointerException.
 * The factory itself only holds the module and the providers given at construction, so it caches
 * no adapter.
 */
package com.dorbetix.android.ui.adapters.di;

import com.dorbetix.android.data.repository.BatchesRepository;
import com.dorbetix.android.data.repository.ProductsRepository;
import com.dorbetix.android.ui.adapters.VehicleInventoryAdapter;
import com.dorbetix.android.ui.base.BaseActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdaptersModule_ProvideVehicleInventoryAdapterFactory implements Factory<VehicleInventoryAdapter> {
  private final AdaptersModule module;

  private final Provider<BaseActivity> activityProvider;

  private final Provider<ProductsRepository> productsRepositoryProvider;

  private final Provider<BatchesRepository> batchesRepositoryProvider;

  public AdaptersModule_ProvideVehicleInventoryAdapterFactory(AdaptersModule module,
      Provider<BaseActivity> activityProvider,
      Provider<ProductsRepository> productsRepositoryProvider,
      Provider<BatchesRepository> batchesRepositoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.productsRepositoryProvider = productsRepositoryProvider;
    this.batchesRepositoryProvider = batchesRepositoryProvider;
  }

  @Override
  public VehicleInventoryAdapter get() {
    // Activity, products and batches providers are read left to right on each call. Any sharing of
    // instances across calls is decided by those providers, not here.
    return proxyProvideVehicleInventoryAdapter(module, activityProvider.get(), productsRepositoryProvider.get(), batchesRepositoryProvider.get());
  }

  public static AdaptersModule_ProvideVehicleInventoryAdapterFactory create(AdaptersModule module,
      Provider<BaseActivity> activityProvider,
      Provider<ProductsRepository> productsRepositoryProvider,
      Provider<BatchesRepository> batchesRepositoryProvider) {
    return new AdaptersModule_ProvideVehicleInventoryAdapterFactory(module, activityProvider, productsRepositoryProvider, batchesRepositoryProvider);
  }

  /**
   * Calls the module directly with already resolved dependencies. Preconditions.checkNotNull
   * returns the adapter unchanged or throws with the message below if it is null.
   */
  public static VehicleInventoryAdapter proxyProvideVehicleInventoryAdapter(
      AdaptersModule instance, BaseActivity activity, ProductsRepository productsRepository,
      BatchesRepository batchesRepository) {
    return Preconditions.checkNotNull(
        instance.provideVehicleInventoryAdapter(activity, productsRepository, batchesRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
