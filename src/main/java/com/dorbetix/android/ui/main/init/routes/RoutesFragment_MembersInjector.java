/*
 * Dagger member injector for RoutesFragment. It keeps a SessionManager provider, and each
 * injectMembers call takes one instance from it and writes it to the fragment's package-visible
 * sessionManager field. The static injectSessionManager performs that single assignment directly.
 */
package com.dorbetix.android.ui.main.init.routes;

import com.dorbetix.android.app.prefs.SessionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RoutesFragment_MembersInjector implements MembersInjector<RoutesFragment> {
  private final Provider<SessionManager> sessionManagerProvider;

  public RoutesFragment_MembersInjector(Provider<SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<RoutesFragment> create(
      Provider<SessionManager> sessionManagerProvider) {
    return new RoutesFragment_MembersInjector(sessionManagerProvider);
  }

  @Override
  public void injectMembers(RoutesFragment instance) {
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  public static void injectSessionManager(RoutesFragment instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
