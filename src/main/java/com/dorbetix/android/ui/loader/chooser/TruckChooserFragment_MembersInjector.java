/*
 * Sets the fragment's load adapter field from a provider. injectMembers asks the provider for an
 * instance on each call and passes it to the static injectLoadAdapter, which writes the field
 * directly, so the field must stay visible to this package.
 */
package com.dorbetix.android.ui.loader.chooser;

import com.dorbetix.android.ui.adapters.LoadAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TruckChooserFragment_MembersInjector implements MembersInjector<TruckChooserFragment> {
  private final Provider<LoadAdapter> loadAdapterProvider;

  public TruckChooserFragment_MembersInjector(Provider<LoadAdapter> loadAdapterProvider) {
    this.loadAdapterProvider = loadAdapterProvider;
  }

  public static MembersInjector<TruckChooserFragment> create(
      Provider<LoadAdapter> loadAdapterProvider) {
    return new TruckChooserFragment_MembersInjector(loadAdapterProvider);
  }

  @Override
  public void injectMembers(TruckChooserFragment instance) {
    injectLoadAdapter(instance, loadAdapterProvider.get());
  }

  public static void injectLoadAdapter(TruckChooserFragment instance, LoadAdapter loadAdapter) {
    instance.loadAdapter = loadAdapter;
  }
}
