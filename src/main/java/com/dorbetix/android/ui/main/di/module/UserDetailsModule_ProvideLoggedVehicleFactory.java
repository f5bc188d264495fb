/*
 * Supplies the logged-in Vehicle: get() obtains a VehicleRepository and the UserSession from their
 * providers, in that order, and passes them to UserDetailsModule.provideLoggedVehicle through the
 * static proxy. A session without a vehicle GUID yields null, which is returned as it is.
 */
package com.dorbetix.android.ui.main.di.module;

import com.dorbetix.android.app.prefs.SessionManager;
import com.dorbetix.android.data.entities.Vehicle;
import com.dorbetix.android.data.repository.VehicleRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserDetailsModule_ProvideLoggedVehicleFactory implements Factory<Vehicle> {
  private final UserDetailsModule module;
  private final Provider<VehicleRepository> vehicleRepositoryProvider;
  private final Provider<SessionManager.UserSession> currentSessionProvider;

  public UserDetailsModule_ProvideLoggedVehicleFactory(
      UserDetailsModule module,
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<SessionManager.UserSession> currentSessionProvider) {
    this.module = module;
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    this.currentSessionProvider = currentSessionProvider;
  }

  @Override
  public Vehicle get() {
    // Nothing is cached here, so every get() repeats the repository lookup; any reuse of one
    // Vehicle has to come from the caller keeping the value.
    return proxyProvideLoggedVehicle(
        module, vehicleRepositoryProvider.get(), currentSessionProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same three arguments in the same order.
   */
  public static UserDetailsModule_ProvideLoggedVehicleFactory create(
      UserDetailsModule module,
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<SessionManager.UserSession> currentSessionProvider) {
    return new UserDetailsModule_ProvideLoggedVehicleFactory(
        module, vehicleRepositoryProvider, currentSessionProvider);
  }

  public static Vehicle proxyProvideLoggedVehicle(
      UserDetailsModule instance,
      VehicleRepository vehicleRepository,
      SessionManager.UserSession sessionManager) {
    return instance.provideLoggedVehicle(vehicleRepository, sessionManager);
  }
}
