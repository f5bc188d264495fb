/*
 * Produces a CustomerIceChestsAdapter by taking the activity from its provider and handing it to
 * the module's provideCustomerIceChestAdapter. get goes through the static proxy, which can also
 * be called directly with an activity already in hand.
 */
package com.dorbetix.android.ui.adapters.di;

import com.dorbetix.android.ui.adapters.CustomerIceChestsAdapter;
import com.dorbetix.android.ui.base.BaseActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdaptersModule_ProvideCustomerIceChestAdapterFactory implements Factory<CustomerIceChestsAdapter> {
  private final AdaptersModule module;

  private final Provider<BaseActivity> activityProvider;

  public AdaptersModule_ProvideCustomerIceChestAdapterFactory(AdaptersModule module,
      Provider<BaseActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public CustomerIceChestsAdapter get() {
    // The activity provider is queried on each get, so every call builds a separate adapter.
    return proxyProvideCustomerIceChestAdapter(module, activityProvider.get());
  }

  public static AdaptersModule_ProvideCustomerIceChestAdapterFactory create(AdaptersModule module,
      Provider<BaseActivity> activityProvider) {
    return new AdaptersModule_ProvideCustomerIceChestAdapterFactory(module, activityProvider);
  }

  public static CustomerIceChestsAdapter proxyProvideCustomerIceChestAdapter(AdaptersModule instance,
      BaseActivity activity) {
    // A null from the module method fails here with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideCustomerIceChestAdapter(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
