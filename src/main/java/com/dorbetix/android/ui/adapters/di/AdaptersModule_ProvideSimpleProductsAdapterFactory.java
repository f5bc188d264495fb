/*
 * Supplies SimpleProductsAdapter instances built from a ProductsRepository. Each get() fetches the
 * repository from its provider and hands it, with the stored AdaptersModule, to the static proxy
 * method. That method calls provideSimpleProductsAdapter and rejects a null result. Nothing is
 * cached here, so whether callers share one adapter depends on the module and the providers.
 */
package com.dorbetix.android.ui.adapters.di;

import com.dorbetix.android.data.repository.ProductsRepository;
import com.dorbetix.android.ui.adapters.SimpleProductsAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdaptersModule_ProvideSimpleProductsAdapterFactory implements Factory<SimpleProductsAdapter> {
  private final AdaptersModule module;

  private final Provider<ProductsRepository> productsRepositoryProvider;

  public AdaptersModule_ProvideSimpleProductsAdapterFactory(AdaptersModule module,
      Provider<ProductsRepository> productsRepositoryProvider) {
    this.module = module;
    this.productsRepositoryProvider = productsRepositoryProvider;
  }

  @Override
  public SimpleProductsAdapter get() {
    return proxyProvideSimpleProductsAdapter(module, productsRepositoryProvider.get());
  }

  public static AdaptersModule_ProvideSimpleProductsAdapterFactory create(AdaptersModule module,
      Provider<ProductsRepository> productsRepositoryProvider) {
    return new AdaptersModule_ProvideSimpleProductsAdapterFactory(module, productsRepositoryProvider);
  }

  /**
   * This is static so it can be called with an explicit module and repository, without building a
   * factory. A null return from the module becomes a NullPointerException carrying the message
   * below.
   */
  public static SimpleProductsAdapter proxyProvideSimpleProductsAdapter(AdaptersModule instance,
      ProductsRepository productsRepository) {
    return Preconditions.checkNotNull(
        instance.provideSimpleProductsAdapter(productsRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
