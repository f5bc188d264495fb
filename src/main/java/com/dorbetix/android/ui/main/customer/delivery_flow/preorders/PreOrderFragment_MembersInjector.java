/*
 * Fills the two adapter fields of a PreOrderFragment from providers held since construction. The
 * create factory and the constructor only store the providers. injectMembers takes one value from
 * each provider per call and writes it through the static setters, which assign the fields
 * directly. The fields must therefore stay non-private and keep their names and types for the
 * assignments to compile. Whether repeated injections share adapter instances depends on how the
 * providers are scoped.
 */
package com.dorbetix.android.ui.main.customer.delivery_flow.preorders;

import com.dorbetix.android.ui.adapters.PreOrderMerchandisersAdapter;
import com.dorbetix.android.ui.adapters.PreOrderProductsAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PreOrderFragment_MembersInjector implements MembersInjector<PreOrderFragment> {
  private final Provider<PreOrderProductsAdapter> preOrderProductsAdapterProvider;

  private final Provider<PreOrderMerchandisersAdapter> preOrderMerchandisersAdapterProvider;

  /**
   * Keeps the providers unresolved; no adapter is obtained until injectMembers runs.
   */
  public PreOrderFragment_MembersInjector(
      Provider<PreOrderProductsAdapter> preOrderProductsAdapterProvider,
      Provider<PreOrderMerchandisersAdapter> preOrderMerchandisersAdapterProvider) {
    this.preOrderProductsAdapterProvider = preOrderProductsAdapterProvider;
    this.preOrderMerchandisersAdapterProvider = preOrderMerchandisersAdapterProvider;
  }

  public static MembersInjector<PreOrderFragment> create(
      Provider<PreOrderProductsAdapter> preOrderProductsAdapterProvider,
      Provider<PreOrderMerchandisersAdapter> preOrderMerchandisersAdapterProvider) {
    return new PreOrderFragment_MembersInjector(preOrderProductsAdapterProvider, preOrderMerchandisersAdapterProvider);
  }

  /**
   * Calls get() once per provider for each injection, then assigns the products adapter before the
   * merchandisers adapter.
   */
  @Override
  public void injectMembers(PreOrderFragment instance) {
    injectPreOrderProductsAdapter(instance, preOrderProductsAdapterProvider.get());
    injectPreOrderMerchandisersAdapter(instance, preOrderMerchandisersAdapterProvider.get());
  }

  /**
   * Writes the package-private field directly, so it can also be used on its own to inject a
   * single adapter.
   */
  public static void injectPreOrderProductsAdapter(PreOrderFragment instance,
      PreOrderProductsAdapter preOrderProductsAdapter) {
    instance.preOrderProductsAdapter = preOrderProductsAdapter;
  }

  public static void injectPreOrderMerchandisersAdapter(PreOrderFragment instance,
      PreOrderMerchandisersAdapter preOrderMerchandisersAdapter) {
    instance.preOrderMerchandisersAdapter = preOrderMerchandisersAdapter;
  }
}
