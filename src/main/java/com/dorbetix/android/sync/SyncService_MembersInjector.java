/*
 * Dagger members injector for SyncService: it holds a provider for the session manager and, on
 * each injectMembers call, takes an instance from it and assigns it to the service's field.
 */
package com.dorbetix.android.sync;

import com.dorbetix.android.app.prefs.SessionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SyncService_MembersInjector implements MembersInjector<SyncService> {
  private final Provider<SessionManager> sessionManagerProvider;

  public SyncService_MembersInjector(Provider<SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<SyncService> create(Provider<SessionManager> sessionManagerProvider) {
    return new SyncService_MembersInjector(sessionManagerProvider);
  }

  @Override
  public void injectMembers(SyncService instance) {
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  /**
   * The static form sets the field from an instance the caller already has; it works only from
   * this package because the field is package-private.
   */
  public static void injectSessionManager(SyncService instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
