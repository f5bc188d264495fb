/*
 * Sets the fragment's adapter field from a provider; this is what component.inject does for
 * PickUpFragment.
 */
package com.dorbetix.android.ui.main.customer.delivery_flow.icechest.pickup;

import com.dorbetix.android.ui.adapters.SimpleCheckAssetAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PickUpFragment_MembersInjector implements MembersInjector<PickUpFragment> {
  private final Provider<SimpleCheckAssetAdapter> adapterProvider;

  public PickUpFragment_MembersInjector(Provider<SimpleCheckAssetAdapter> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<PickUpFragment> create(
      Provider<SimpleCheckAssetAdapter> adapterProvider) {
    return new PickUpFragment_MembersInjector(adapterProvider);
  }

  @Override
  public void injectMembers(PickUpFragment instance) {
    // get() is called on every injection, so whether the fragment receives a new adapter depends
    // on how the provider is scoped.
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectAdapter(PickUpFragment instance, SimpleCheckAssetAdapter adapter) {
    // Writes the package-private field directly, so that field in the fragment must not be made
    // private.
    instance.adapter = adapter;
  }
}
