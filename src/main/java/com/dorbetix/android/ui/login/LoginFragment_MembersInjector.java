/*
 * Fills LoginFragment's three injected fields from providers. The constructor, or create, stores
 * one provider per dependency. injectMembers asks each provider for an instance and assigns it
 * through the static inject methods, which write the fragment's package-private fields directly.
 */
package com.dorbetix.android.ui.login;

import com.dorbetix.android.app.prefs.CompanySettingsManager;
import com.dorbetix.android.app.prefs.SessionManager;
import com.dorbetix.android.app.prefs.SyncManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
    private final Provider<SyncManager> syncManagerProvider;

    private final Provider<SessionManager> sessionManagerProvider;

    private final Provider<CompanySettingsManager> companySettingsManagerProvider;

    /**
     * Providers are stored rather than instances, so nothing is created until injection takes
     * place.
     */
    public LoginFragment_MembersInjector(Provider<SyncManager> syncManagerProvider,
                                         Provider<SessionManager> sessionManagerProvider,
                                         Provider<CompanySettingsManager> companySettingsManagerProvider) {
        this.syncManagerProvider = syncManagerProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.companySettingsManagerProvider = companySettingsManagerProvider;
    }

    public static MembersInjector<LoginFragment> create(Provider<SyncManager> syncManagerProvider,
                                                        Provider<SessionManager> sessionManagerProvider,
                                                        Provider<CompanySettingsManager> companySettingsManagerProvider) {
        return new LoginFragment_MembersInjector(
                syncManagerProvider, sessionManagerProvider, companySettingsManagerProvider);
    }

    @Override
    public void injectMembers(LoginFragment instance) {
        // Each provider is asked again on every injectMembers call, so whether the fragment gets a
        // shared manager or a new one depends on that provider's scope.
        injectSyncManager(instance, syncManagerProvider.get());
        injectSessionManager(instance, sessionManagerProvider.get());
        injectCompanySettingsManager(instance, companySettingsManagerProvider.get());

    }

    /**
     * These are static so a single field can be set without building an injector; they work only
     * because the fields are package-private and this class is in the fragment's package.
     */
    public static void injectSyncManager(LoginFragment instance, SyncManager syncManager) {
        instance.syncManager = syncManager;
    }

    public static void injectSessionManager(LoginFragment instance, SessionManager sessionManager) {
        instance.sessionManager = sessionManager;
    }

    public static void injectCompanySettingsManager(LoginFragment instance, CompanySettingsManager companySettingsManager) {
        instance.companySettingsManager = companySettingsManager;
    }
}
