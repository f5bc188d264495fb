/*
 * Sets the fragment's two SimpleStringAdapter fields from a single provider. injectMembers calls
 * get() once for percentAdapter and once for rotationAdapter, so whether both fields share one
 * instance depends on that provider. The static inject methods assign the package-visible fields
 * directly, which is why this class lives in the fragment's package.
 */
package com.dorbetix.android.ui.main.customer.delivery_flow.maintenance.details;

import com.dorbetix.android.ui.adapters.SimpleStringAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("UnusedDeclaration")
public final class MaintenanceDetailsFragment_MembersInjector implements MembersInjector<MaintenanceDetailsFragment> {
  private final Provider<SimpleStringAdapter> percentAdapterAndRotationAdapterProvider;

  public MaintenanceDetailsFragment_MembersInjector(Provider<SimpleStringAdapter> percentAdapterAndRotationAdapterProvider) {
    this.percentAdapterAndRotationAdapterProvider = percentAdapterAndRotationAdapterProvider;
  }

  public static MembersInjector<MaintenanceDetailsFragment> create(Provider<SimpleStringAdapter> percentAdapterAndRotationAdapterProvider) {
    return new MaintenanceDetailsFragment_MembersInjector(percentAdapterAndRotationAdapterProvider);
  }

  @Override
  public void injectMembers(MaintenanceDetailsFragment instance) {
    // Injects percentAdapter first, then rotationAdapter, each with its own get() call.
    injectPercentAdapter(instance, percentAdapterAndRotationAdapterProvider.get());
    injectRotationAdapter(instance, percentAdapterAndRotationAdapterProvider.get());
  }

  public static void injectPercentAdapter(MaintenanceDetailsFragment instance,
      SimpleStringAdapter percentAdapter) {
    instance.percentAdapter = percentAdapter;
  }

  public static void injectRotationAdapter(MaintenanceDetailsFragment instance,
      SimpleStringAdapter rotationAdapter) {
    instance.rotationAdapter = rotationAdapter;
  }
}
