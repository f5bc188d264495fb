/*
 * Creates PreOrderProductsAdapter instances for Dagger by resolving a BaseActivity and a
 * ProductsRepository through providers and passing them to
 * AdaptersModule.providePreOrderProductsAdapter. The factory keeps only the module and the two
 * providers, so it holds no adapter state between calls.
 */
package com.dorbetix.android.ui.adapters.di;

import com.dorbetix.android.data.repository.ProductsRepository;
import com.dorbetix.android.ui.adapters.PreOrderProductsAdapter;
import com.dorbetix.android.ui.base.BaseActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdaptersModule_ProvidePreOrderProductsAdapterFactory implements Factory<PreOrderProductsAdapter> {
  private final AdaptersModule module;

  private final Provider<BaseActivity> activityProvider;

  /**
   * Queried once per get(), after the activity provider.
   */
  private final Provider<ProductsRepository> productsRepositoryProvider;

  public AdaptersModule_ProvidePreOrderProductsAdapterFactory(AdaptersModule module,
      Provider<BaseActivity> activityProvider,
      Provider<ProductsRepository> productsRepositoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.productsRepositoryProvider = productsRepositoryProvider;
  }

  @Override
  public PreOrderProductsAdapter get() {
    // No caching: each call repeats both lookups and the module call, so two calls may hand out
    // different adapters.
    return proxyProvidePreOrderProductsAdapter(module, activityProvider.get(), productsRepositoryProvider.get());
  }

  public static AdaptersModule_ProvidePreOrderProductsAdapterFactory create(
      AdaptersModule module, Provider<BaseActivity> activityProvider,
      Provider<ProductsRepository> productsRepositoryProvider) {
    return new AdaptersModule_ProvidePreOrderProductsAdapterFactory(module, activityProvider, productsRepositoryProvider);
  }

  public static PreOrderProductsAdapter proxyProvidePreOrderProductsAdapter(
      AdaptersModule instance, BaseActivity activity, ProductsRepository productsRepository) {
    // Fails with NullPointerException and this message if the module method returns null.
    return Preconditions.checkNotNull(instance.providePreOrderProductsAdapter(activity, productsRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
