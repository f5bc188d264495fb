/*
 * Supplies the fragment's injected adapter. Each injectMembers call takes one adapter from the
 * provider and assigns it to the package-visible field, replacing any earlier value.
 */
package com.dorbetix.android.ui.main.customer.icechests;

import com.dorbetix.android.ui.adapters.CustomerIceChestsAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IceChestsFragment_MembersInjector implements MembersInjector<IceChestsFragment> {
  private final Provider<CustomerIceChestsAdapter> adapterProvider;

  public IceChestsFragment_MembersInjector(Provider<CustomerIceChestsAdapter> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<IceChestsFragment> create(
      Provider<CustomerIceChestsAdapter> adapterProvider) {
    return new IceChestsFragment_MembersInjector(adapterProvider);
  }

  @Override
  public void injectMembers(IceChestsFragment instance) {
    // Whether repeated injections share one adapter depends on the provider's scope.
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectAdapter(IceChestsFragment instance, CustomerIceChestsAdapter adapter) {
    instance.adapter = adapter;
  }
}
