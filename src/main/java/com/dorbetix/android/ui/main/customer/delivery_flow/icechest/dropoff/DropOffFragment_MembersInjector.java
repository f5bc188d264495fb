/*
 * Fills DropOffFragment's adapter field from a Provider. injectMembers takes a new value from the
 * provider on each call and assigns it through injectAdapter. injectAdapter writes the
 * package-private field directly, so it must stay in the fragment's package.
 */
package com.dorbetix.android.ui.main.customer.delivery_flow.icechest.dropoff;

import com.dorbetix.android.ui.adapters.SimpleCheckAssetAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DropOffFragment_MembersInjector implements MembersInjector<DropOffFragment> {
  private final Provider<SimpleCheckAssetAdapter> adapterProvider;

  public DropOffFragment_MembersInjector(Provider<SimpleCheckAssetAdapter> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<DropOffFragment> create(
      Provider<SimpleCheckAssetAdapter> adapterProvider) {
    return new DropOffFragment_MembersInjector(adapterProvider);
  }

  @Override
  public void injectMembers(DropOffFragment instance) {
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectAdapter(DropOffFragment instance, SimpleCheckAssetAdapter adapter) {
    instance.adapter = adapter;
  }
}
