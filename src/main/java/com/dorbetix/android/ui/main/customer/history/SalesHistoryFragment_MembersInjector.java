/*
 * Fills the two @Inject adapter fields of SalesHistoryFragment. injectMembers pulls one instance
 * from each provider and assigns it through the static setters. The fields are package-visible,
 * which lets them be written directly. The fragment relies on this running inside its onCreate,
 * before it uses either adapter.
 */
package com.dorbetix.android.ui.main.customer.history;

import com.dorbetix.android.ui.adapters.SimplePrintFilterAdapter;
import com.dorbetix.android.ui.adapters.TripStopHistoryAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SalesHistoryFragment_MembersInjector implements MembersInjector<SalesHistoryFragment> {
  private final Provider<SimplePrintFilterAdapter> filterAdapterProvider;

  private final Provider<TripStopHistoryAdapter> historyAdapterProvider;

  public SalesHistoryFragment_MembersInjector(
      Provider<SimplePrintFilterAdapter> filterAdapterProvider,
      Provider<TripStopHistoryAdapter> historyAdapterProvider) {
    this.filterAdapterProvider = filterAdapterProvider;
    this.historyAdapterProvider = historyAdapterProvider;
  }

  public static MembersInjector<SalesHistoryFragment> create(
      Provider<SimplePrintFilterAdapter> filterAdapterProvider,
      Provider<TripStopHistoryAdapter> historyAdapterProvider) {
    return new SalesHistoryFragment_MembersInjector(filterAdapterProvider, historyAdapterProvider);
  }

  @Override
  public void injectMembers(SalesHistoryFragment instance) {
    // The filter adapter is assigned before the history adapter; each provider is asked once per
    // injection.
    injectFilterAdapter(instance, filterAdapterProvider.get());
    injectHistoryAdapter(instance, historyAdapterProvider.get());
  }

  /**
   * The static setters let the two fields be assigned one at a time, without going through the
   * injector's providers.
   */
  public static void injectFilterAdapter(SalesHistoryFragment instance,
      SimplePrintFilterAdapter filterAdapter) {
    instance.filterAdapter = filterAdapter;
  }

  public static void injectHistoryAdapter(SalesHistoryFragment instance,
      TripStopHistoryAdapter historyAdapter) {
    instance.historyAdapter = historyAdapter;
  }
}
