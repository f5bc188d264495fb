/*
 * Sets the two @Inject fields of CreateVehicleTripTask from providers. It assigns the fields
 * directly from static methods in the same package, so those fields must stay non-private for this
 * to compile.
 */
package com.dorbetix.android.sync.login.tasks;

import com.dorbetix.android.app.prefs.SessionManager;
import com.dorbetix.android.data.repository.VehicleTripRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateVehicleTripTask_MembersInjector implements MembersInjector<CreateVehicleTripTask> {
  private final Provider<VehicleTripRepository> vehicleTripRepositoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public CreateVehicleTripTask_MembersInjector(
      Provider<VehicleTripRepository> vehicleTripRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.vehicleTripRepositoryProvider = vehicleTripRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  /**
   * Factory that builds an injector from the two providers, the same as calling the constructor.
   */
  public static MembersInjector<CreateVehicleTripTask> create(
      Provider<VehicleTripRepository> vehicleTripRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new CreateVehicleTripTask_MembersInjector(
        vehicleTripRepositoryProvider, sessionManagerProvider);
  }

  /**
   * get() is called on each provider for every injection, so whether tasks share an instance
   * depends on how the providers are scoped.
   */
  @Override
  public void injectMembers(CreateVehicleTripTask instance) {
    injectVehicleTripRepository(instance, vehicleTripRepositoryProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  /**
   * Sets one field on its own, without touching the other.
   */
  public static void injectVehicleTripRepository(
      CreateVehicleTripTask instance, VehicleTripRepository vehicleTripRepository) {
    instance.vehicleTripRepository = vehicleTripRepository;
  }

  public static void injectSessionManager(
      CreateVehicleTripTask instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
