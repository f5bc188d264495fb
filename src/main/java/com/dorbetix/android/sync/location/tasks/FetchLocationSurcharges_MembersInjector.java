/*
 * Dagger MembersInjector for FetchLocationSurcharges. It keeps a Provider of SurchargeRepository
 * and, on injectMembers, assigns the repository obtained from that provider to the task's
 * package-visible surchargeRepository field, replacing whatever the constructor stored there.
 */
package com.dorbetix.android.sync.location.tasks;

import com.dorbetix.android.data.repository.SurchargeRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FetchLocationSurcharges_MembersInjector implements MembersInjector<FetchLocationSurcharges> {
    private final Provider<SurchargeRepository> surchargeRepositoryProvider;

    public FetchLocationSurcharges_MembersInjector(Provider<SurchargeRepository> surchargeRepositoryProvider) {
        this.surchargeRepositoryProvider = surchargeRepositoryProvider;
    }

    public static MembersInjector<FetchLocationSurcharges> create(Provider<SurchargeRepository> surchargeRepositoryProvider) {
        return new FetchLocationSurcharges_MembersInjector(surchargeRepositoryProvider);
    }

    @Override
    public void injectMembers(FetchLocationSurcharges instance) {
        injectSurchargeRepository(instance, surchargeRepositoryProvider.get());
    }

    /**
     * Static, so callers can set the field with a repository of their own; it writes the field
     * without checks, so a null repository is stored as null.
     */
    public static void injectSurchargeRepository(FetchLocationSurcharges instance, SurchargeRepository surchargeRepository) {
        instance.surchargeRepository = surchargeRepository;
    }
}
