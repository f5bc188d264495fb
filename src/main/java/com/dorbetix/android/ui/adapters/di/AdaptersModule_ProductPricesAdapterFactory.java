/*
 * Builds a ProductPricesAdapter for injection by pulling the activity and the prices repository
 * from their providers and passing them to AdaptersModule.productPricesAdapter. Callers either
 * build the factory with create and call get, or skip the factory and call the static proxy with
 * values they already hold. Both paths end in the same null check.
 */
package com.dorbetix.android.ui.adapters.di;

import com.dorbetix.android.data.repository.ProductPricesRepository;
import com.dorbetix.android.ui.adapters.ProductPricesAdapter;
import com.dorbetix.android.ui.base.BaseActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdaptersModule_ProductPricesAdapterFactory implements Factory<ProductPricesAdapter> {
  /**
   * Module instance whose method actually constructs the adapter.
   */
  private final AdaptersModule module;

  private final Provider<BaseActivity> activityProvider;

  private final Provider<ProductPricesRepository> productPricesRepositoryProvider;

  public AdaptersModule_ProductPricesAdapterFactory(AdaptersModule module,
      Provider<BaseActivity> activityProvider,
      Provider<ProductPricesRepository> productPricesRepositoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.productPricesRepositoryProvider = productPricesRepositoryProvider;
  }

  @Override
  public ProductPricesAdapter get() {
    // Both providers are resolved on every call, so each get can return a new adapter.
    return proxyProductPricesAdapter(module, activityProvider.get(), productPricesRepositoryProvider.get());
  }

  public static AdaptersModule_ProductPricesAdapterFactory create(AdaptersModule module,
      Provider<BaseActivity> activityProvider,
      Provider<ProductPricesRepository> productPricesRepositoryProvider) {
    return new AdaptersModule_ProductPricesAdapterFactory(module, activityProvider, productPricesRepositoryProvider);
  }

  public static ProductPricesAdapter proxyProductPricesAdapter(AdaptersModule instance,
      BaseActivity activity, ProductPricesRepository productPricesRepository) {
    // checkNotNull throws a NullPointerException with this message if the module method returns
    // null.
    return Preconditions.checkNotNull(instance.productPricesAdapter(activity, productPricesRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
