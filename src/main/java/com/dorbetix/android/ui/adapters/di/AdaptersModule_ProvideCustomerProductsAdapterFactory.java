/*
 * Supplies a CustomerProductsAdapter by asking its provider for the activity and calling the
 * module's provideCustomerProductsAdapter. get delegates to the static proxy, which other code can
 * use without creating a factory.
 */
package com.dorbetix.android.ui.adapters.di;

import com.dorbetix.android.ui.adapters.CustomerProductsAdapter;
import com.dorbetix.android.ui.base.BaseActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdaptersModule_ProvideCustomerProductsAdapterFactory implements Factory<CustomerProductsAdapter> {
  private final AdaptersModule module;

  private final Provider<BaseActivity> activityProvider;

  public AdaptersModule_ProvideCustomerProductsAdapterFactory(AdaptersModule module,
      Provider<BaseActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public CustomerProductsAdapter get() {
    // A fresh activity lookup and a fresh adapter on every call.
    return proxyProvideCustomerProductsAdapter(module, activityProvider.get());
  }

  public static AdaptersModule_ProvideCustomerProductsAdapterFactory create(AdaptersModule module,
      Provider<BaseActivity> activityProvider) {
    return new AdaptersModule_ProvideCustomerProductsAdapterFactory(module, activityProvider);
  }

  public static CustomerProductsAdapter proxyProvideCustomerProductsAdapter(AdaptersModule instance,
      BaseActivity activity) {
    // Rejects a null result from the module by throwing a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideCustomerProductsAdapter(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
