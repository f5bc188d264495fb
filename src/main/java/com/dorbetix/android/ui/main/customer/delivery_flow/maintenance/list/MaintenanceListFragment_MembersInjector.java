/*
 * Fills MaintenanceListFragment's one @Inject field, the adapter, from a Dagger provider. The
 * provider is read only when injectMembers runs, and the static injectAdapter assigns the field
 * directly.
 */
package com.dorbetix.android.ui.main.customer.delivery_flow.maintenance.list;

import com.dorbetix.android.ui.adapters.MaintenanceIceChestAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MaintenanceListFragment_MembersInjector
        implements MembersInjector<MaintenanceListFragment> {
    private final Provider<MaintenanceIceChestAdapter> adapterProvider;

    public MaintenanceListFragment_MembersInjector(
            Provider<MaintenanceIceChestAdapter> adapterProvider) {
        this.adapterProvider = adapterProvider;
    }

    public static MembersInjector<MaintenanceListFragment> create(
            Provider<MaintenanceIceChestAdapter> adapterProvider) {
        return new MaintenanceListFragment_MembersInjector(adapterProvider);
    }

    @Override
    public void injectMembers(MaintenanceListFragment instance) {
        // Calls get once for each fragment injected; whether that gives a new adapter depends on
        // the provider's scope.
        injectAdapter(instance, adapterProvider.get());
    }

    public static void injectAdapter(
            MaintenanceListFragment instance, MaintenanceIceChestAdapter adapter) {
        instance.adapter = adapter;
    }
}
