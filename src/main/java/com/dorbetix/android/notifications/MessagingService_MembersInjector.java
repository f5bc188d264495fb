/*
 * Dagger MembersInjector for MessagingService. It holds one Provider per injected field, and on
 * injectMembers it pulls a value from each and writes it into the service. The static inject
 * methods do the individual assignments and can also be called on their own. They reach the
 * service's fields because those fields are package-private and in the same package.
 */
package com.dorbetix.android.notifications;

import com.dorbetix.android.api.DorbeTixAPI;
import com.dorbetix.android.app.DorbeTixApp;
import com.dorbetix.android.app.prefs.SessionManager;
import com.dorbetix.android.data.repository.LocationRepository;
import com.dorbetix.android.data.repository.RoutesRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessagingService_MembersInjector implements MembersInjector<MessagingService> {
  /**
   * Providers are kept rather than values, so each injectMembers call obtains its values from
   * get() at that moment, whether the component hands out new or shared instances.
   */
  private final Provider<DorbeTixApp> appContextProvider;

  private final Provider<DorbeTixAPI> apiControllerProvider;

  private final Provider<RoutesRepository> routesRepositoryProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public MessagingService_MembersInjector(
      Provider<DorbeTixApp> appContextProvider,
      Provider<DorbeTixAPI> apiControllerProvider,
      Provider<RoutesRepository> routesRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.appContextProvider = appContextProvider;
    this.apiControllerProvider = apiControllerProvider;
    this.routesRepositoryProvider = routesRepositoryProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  /**
   * Factory used by the component; it only forwards the five providers to the constructor.
   */
  public static MembersInjector<MessagingService> create(
      Provider<DorbeTixApp> appContextProvider,
      Provider<DorbeTixAPI> apiControllerProvider,
      Provider<RoutesRepository> routesRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new MessagingService_MembersInjector(appContextProvider, apiControllerProvider, routesRepositoryProvider, locationRepositoryProvider, sessionManagerProvider);
  }

  @Override
  public void injectMembers(MessagingService instance) {
    // Each provider is asked once per call, in a fixed order, so every injection sets all five
    // fields.
    injectAppContext(instance, appContextProvider.get());
    injectApiController(instance, apiControllerProvider.get());
    injectRoutesRepository(instance, routesRepositoryProvider.get());
    injectLocationRepository(instance, locationRepositoryProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  public static void injectAppContext(MessagingService instance, DorbeTixApp appContext) {
    // Plain field assignment with no null check, so a null argument leaves the field null.
    instance.appContext = appContext;
  }

  public static void injectApiController(MessagingService instance, DorbeTixAPI apiController) {
    instance.apiController = apiController;
  }

  public static void injectRoutesRepository(MessagingService instance,
      RoutesRepository routesRepository) {
    instance.routesRepository = routesRepository;
  }

  public static void injectLocationRepository(MessagingService instance,
      LocationRepository locationRepository) {
    instance.locationRepository = locationRepository;
  }

  public static void injectSessionManager(MessagingService instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
