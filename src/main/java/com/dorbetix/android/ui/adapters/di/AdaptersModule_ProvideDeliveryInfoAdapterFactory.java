/*
 * Creates the SaleLineItemsAdapter that the module returns from provideDeliveryInfoAdapter, using
 * the activity and the batches repository taken from two providers. create builds the factory and
 * get resolves both providers before delegating to the static proxy. The proxy can also be called
 * directly with ready values and applies the same non-null rule.
 */
package com.dorbetix.android.ui.adapters.di;

import com.dorbetix.android.data.repository.BatchesRepository;
import com.dorbetix.android.ui.adapters.SaleLineItemsAdapter;
import com.dorbetix.android.ui.base.BaseActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdaptersModule_ProvideDeliveryInfoAdapterFactory implements Factory<SaleLineItemsAdapter> {
  /**
   * Module whose method builds the adapter; all values come from the providers below.
   */
  private final AdaptersModule module;

  private final Provider<BaseActivity> activityProvider;

  private final Provider<BatchesRepository> batchesRepositoryProvider;

  public AdaptersModule_ProvideDeliveryInfoAdapterFactory(AdaptersModule module,
      Provider<BaseActivity> activityProvider,
      Provider<BatchesRepository> batchesRepositoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.batchesRepositoryProvider = batchesRepositoryProvider;
  }

  @Override
  public SaleLineItemsAdapter get() {
    // The activity is taken first and the repository second, with both resolved again on every
    // get, so callers receive a new adapter each time.
    return proxyProvideDeliveryInfoAdapter(module, activityProvider.get(), batchesRepositoryProvider.get());
  }

  public static AdaptersModule_ProvideDeliveryInfoAdapterFactory create(AdaptersModule module,
      Provider<BaseActivity> activityProvider,
      Provider<BatchesRepository> batchesRepositoryProvider) {
    return new AdaptersModule_ProvideDeliveryInfoAdapterFactory(module, activityProvider, batchesRepositoryProvider);
  }

  public static SaleLineItemsAdapter proxyProvideDeliveryInfoAdapter(AdaptersModule instance,
      BaseActivity activity, BatchesRepository batchesRepository) {
    // The module method must not return null; if it does, this throws a NullPointerException with
    // the message shown.
    return Preconditions.checkNotNull(instance.provideDeliveryInfoAdapter(activity, batchesRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
