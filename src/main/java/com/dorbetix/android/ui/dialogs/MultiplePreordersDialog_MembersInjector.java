/*
 * Fills the dialog's three injected fields, each from its own Provider. The constructor and create
 * only keep the providers. Nothing is fetched until injectMembers runs, and it then writes every
 * field through the static setters below.
 */
package com.dorbetix.android.ui.dialogs;

import com.dorbetix.android.app.prefs.SessionManager;
import com.dorbetix.android.data.repository.OrderRepository;
import com.dorbetix.android.ui.adapters.MultiplePreordersAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MultiplePreordersDialog_MembersInjector implements MembersInjector<MultiplePreordersDialog> {
    private final Provider<SessionManager> sessionManagerProvider;
    private final Provider<OrderRepository> orderRepositoryProvider;
    private final Provider<MultiplePreordersAdapter> adapterProvider;

    public MultiplePreordersDialog_MembersInjector(Provider<SessionManager> sessionManagerProvider,
                                                   Provider<OrderRepository> orderRepositoryProvider,
                                                   Provider<MultiplePreordersAdapter> adapterProvider) {
        this.sessionManagerProvider = sessionManagerProvider;
        this.orderRepositoryProvider = orderRepositoryProvider;
        this.adapterProvider = adapterProvider;
    }

    public static MembersInjector<MultiplePreordersDialog> create(Provider<SessionManager> sessionManagerProvider,
                                                                  Provider<OrderRepository> orderRepositoryProvider,
                                                                  Provider<MultiplePreordersAdapter> adapterProvider) {
        return new MultiplePreordersDialog_MembersInjector(sessionManagerProvider, orderRepositoryProvider, adapterProvider);
    }

    /**
     * Each call asks every provider again, so whether the dialog gets a fresh or a shared object
     * depends on how that provider is scoped. The three setters are independent, so their order
     * has no effect.
     */
    public void injectMembers(MultiplePreordersDialog MultiplePreordersDialog) {
        injectSessionManager(MultiplePreordersDialog, sessionManagerProvider.get());
        injectOrderRepository(MultiplePreordersDialog, orderRepositoryProvider.get());
        injectAdapter(MultiplePreordersDialog, adapterProvider.get());
    }

    /**
     * These static setters can write the fields directly only because the fields are
     * package-private and this class is in the same package.
     */
    public static void injectSessionManager(MultiplePreordersDialog instance, SessionManager sessionManager) {
        instance.sessionManager = sessionManager;
    }

    public static void injectOrderRepository(MultiplePreordersDialog instance, OrderRepository orderRepository) {
        instance.orderRepository = orderRepository;
    }

    public static void injectAdapter(MultiplePreordersDialog instance, MultiplePreordersAdapter adapter) {
        instance.adapter = adapter;
    }
}
