/*
 * Fills LicenseFragment's injected adapter field. injectMembers takes an adapter from the provider
 * and assigns it through injectAdapter, which writes the package-private field directly, since the
 * field has no setter.
 */
package com.dorbetix.android.ui.authorization.license;

import android.widget.ArrayAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LicenseFragment_MembersInjector implements MembersInjector<LicenseFragment> {
  private final Provider<ArrayAdapter<LicenseAction>> adapterProvider;

  public LicenseFragment_MembersInjector(Provider<ArrayAdapter<LicenseAction>> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<LicenseFragment> create(
      Provider<ArrayAdapter<LicenseAction>> adapterProvider) {
    return new LicenseFragment_MembersInjector(adapterProvider);
  }

  @Override
  public void injectMembers(LicenseFragment instance) {
    // A fresh provider call is made for each injected fragment; whether the adapter is shared is
    // up to the provider.
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectAdapter(LicenseFragment instance,
      ArrayAdapter<LicenseAction> adapter) {
    instance.adapter = adapter;
  }
}
