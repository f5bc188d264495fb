/*
 * Fills the fragment's package-visible adapter field from a provider. injectMembers takes an
 * instance from adapterProvider and passes it to the static injectAdapter, which only assigns it.
 */
package com.dorbetix.android.ui.sync.reconcile_report;

import com.dorbetix.android.ui.adapters.ReconcileReportAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReconcileReportFragment_MembersInjector implements MembersInjector<ReconcileReportFragment> {
  private final Provider<ReconcileReportAdapter> adapterProvider;

  public ReconcileReportFragment_MembersInjector(Provider<ReconcileReportAdapter> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<ReconcileReportFragment> create(
      Provider<ReconcileReportAdapter> adapterProvider) {
    return new ReconcileReportFragment_MembersInjector(adapterProvider);
  }

  @Override
  public void injectMembers(ReconcileReportFragment instance) {
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Because it is static, callers can also set the adapter directly without going through a
   * provider.
   */
  public static void injectAdapter(ReconcileReportFragment instance, ReconcileReportAdapter adapter) {
    instance.adapter = adapter;
  }
}
