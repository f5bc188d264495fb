/*
 * Builds the logged-in Driver on demand: get() pulls a DriverRepository and the current
 * UserSession from their providers and passes them to UserDetailsModule.provideLoggedDriver
 * through the static proxy. The result is null when the session holds no driver GUID. Unlike the
 * UserSession factory, nothing here checks for null, so that null is handed on.
 */
package com.dorbetix.android.ui.main.di.module;

import com.dorbetix.android.app.prefs.SessionManager;
import com.dorbetix.android.data.entities.Driver;
import com.dorbetix.android.data.repository.DriverRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserDetailsModule_ProvideLoggedDriverFactory implements Factory<Driver> {
  /**
   * Module instance whose provideLoggedDriver does the lookup; the proxy needs it because that is
   * an instance method.
   */
  private final UserDetailsModule module;
  private final Provider<DriverRepository> driverRepositoryProvider;
  private final Provider<SessionManager.UserSession> currentSessionProvider;

  public UserDetailsModule_ProvideLoggedDriverFactory(
      UserDetailsModule module,
      Provider<DriverRepository> driverRepositoryProvider,
      Provider<SessionManager.UserSession> currentSessionProvider) {
    this.module = module;
    this.driverRepositoryProvider = driverRepositoryProvider;
    this.currentSessionProvider = currentSessionProvider;
  }

  @Override
  public Driver get() {
    // Each call asks both providers again and reruns the module method, and no value is kept here.
    return proxyProvideLoggedDriver(
        module, driverRepositoryProvider.get(), currentSessionProvider.get());
  }

  public static UserDetailsModule_ProvideLoggedDriverFactory create(
      UserDetailsModule module,
      Provider<DriverRepository> driverRepositoryProvider,
      Provider<SessionManager.UserSession> currentSessionProvider) {
    return new UserDetailsModule_ProvideLoggedDriverFactory(
        module, driverRepositoryProvider, currentSessionProvider);
  }

  public static Driver proxyProvideLoggedDriver(
      UserDetailsModule instance,
      DriverRepository driverRepository,
      SessionManager.UserSession sessionManager) {
    return instance.provideLoggedDriver(driverRepository, sessionManager);
  }
}
