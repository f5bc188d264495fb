/*
 * Fills the fragment's adapter field from a provider. injectMembers asks the provider for one
 * adapter per call and assigns it through injectAdapter, which callers can also use to set the
 * field directly. The assignment works because the field is package-visible and this class shares
 * the fragment's package.
 */
package com.dorbetix.android.ui.main.customer.receipt;

import com.dorbetix.android.ui.adapters.TripStopHistoryAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrintReceiptFragment_MembersInjector implements MembersInjector<PrintReceiptFragment> {
  private final Provider<TripStopHistoryAdapter> adapterProvider;

  public PrintReceiptFragment_MembersInjector(Provider<TripStopHistoryAdapter> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<PrintReceiptFragment> create(
      Provider<TripStopHistoryAdapter> adapterProvider) {
    return new PrintReceiptFragment_MembersInjector(adapterProvider);
  }

  @Override
  public void injectMembers(PrintReceiptFragment instance) {
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectAdapter(PrintReceiptFragment instance,
      TripStopHistoryAdapter adapter) {
    instance.adapter = adapter;
  }
}
