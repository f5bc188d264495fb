/*
 * Supplies CustomersFragment's companySettingsManager field from a Dagger provider: injectMembers
 * asks the provider for a value on each call and passes it to the static setter, which can also be
 * called directly.
 */
package com.dorbetix.android.ui.main.driver.customers;

import com.dorbetix.android.app.prefs.CompanySettingsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomersFragment_MembersInjector implements MembersInjector<CustomersFragment> {
    private final Provider<CompanySettingsManager> companySettingsManagerProvider;

    public CustomersFragment_MembersInjector(Provider<CompanySettingsManager> companySettingsManagerProvider) {
        this.companySettingsManagerProvider = companySettingsManagerProvider;
    }

    public static MembersInjector<CustomersFragment> create(
            Provider<CompanySettingsManager> companySettingsManagerProvider) {
        return new CustomersFragment_MembersInjector(companySettingsManagerProvider);
    }

    @Override
    public void injectMembers(CustomersFragment instance) {
        injectCompanySettingsManager(instance, companySettingsManagerProvider.get());
    }

    public static void injectCompanySettingsManager(
            CustomersFragment instance, CompanySettingsManager companySettingsManager) {
        // Direct field assignment from another class is why the fragment's field cannot be
        // private.
        instance.companySettingsManager = companySettingsManager;
    }
}
