/*
 * Supplies the current UserSession by asking UserDetailsModule.provideUserSession to take it from
 * the SessionManager that the provider returns.
 */
package com.dorbetix.android.ui.main.di.module;

import com.dorbetix.android.app.prefs.SessionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserDetailsModule_ProvideUserSessionFactory
    implements Factory<SessionManager.UserSession> {
  private final UserDetailsModule module;
  private final Provider<SessionManager> sessionManagerProvider;

  public UserDetailsModule_ProvideUserSessionFactory(
      UserDetailsModule module, Provider<SessionManager> sessionManagerProvider) {
    this.module = module;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public SessionManager.UserSession get() {
    // Each call reads the SessionManager again and reruns the module method.
    return proxyProvideUserSession(module, sessionManagerProvider.get());
  }

  public static UserDetailsModule_ProvideUserSessionFactory create(
      UserDetailsModule module, Provider<SessionManager> sessionManagerProvider) {
    return new UserDetailsModule_ProvideUserSessionFactory(module, sessionManagerProvider);
  }

  public static SessionManager.UserSession proxyProvideUserSession(
      UserDetailsModule instance, SessionManager sessionManager) {
    // Unlike the Driver and Vehicle factories, a null session is rejected. checkNotNull throws
    // with this message, so an injection that needs the session fails at once when SessionManager
    // has none, instead of handing out null.
    return Preconditions.checkNotNull(
        instance.provideUserSession(sessionManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
