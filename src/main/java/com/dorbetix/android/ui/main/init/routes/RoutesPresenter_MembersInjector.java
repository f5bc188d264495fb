/*
 * Fills the eight injected fields of RoutesPresenter for Dagger. The constructor and create keep
 * one Provider per dependency; injectMembers asks each provider for a value at injection time and
 * hands it to the matching static inject method, which assigns the package-visible field directly.
 * Values are fetched on every injectMembers call, so whether two presenters share an instance
 * depends on how each provider was bound in the component.
 */
package com.dorbetix.android.ui.main.init.routes;

import com.dorbetix.android.alarm.AlarmIndicatorsManager;
import com.dorbetix.android.api.DorbeTixAPI;
import com.dorbetix.android.app.DorbeTixApp;
import com.dorbetix.android.app.prefs.SessionManager;
import com.dorbetix.android.data.repository.CustomerRepository;
import com.dorbetix.android.data.repository.LocationRepository;
import com.dorbetix.android.data.repository.RoutesRepository;

import dagger.MembersInjector;

import io.realm.Realm;

import javax.inject.Provider;

public final class RoutesPresenter_MembersInjector implements MembersInjector<RoutesPresenter> {
  /**
   * Providers are stored instead of values, so no dependency is obtained until injectMembers runs.
   */
  private final Provider<DorbeTixApp> appContextProvider;

  private final Provider<DorbeTixAPI> apiControllerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<RoutesRepository> routesRepositoryProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<Realm> realmProvider;

  private final Provider<AlarmIndicatorsManager> alarmIndicatorsManagerProvider;

  /**
   * Only stores the providers; none of them is called here.
   */
  public RoutesPresenter_MembersInjector(Provider<DorbeTixApp> appContextProvider,
      Provider<DorbeTixAPI> apiControllerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<RoutesRepository> routesRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider, Provider<Realm> realmProvider,
      Provider<AlarmIndicatorsManager> alarmIndicatorsManagerProvider) {
    this.appContextProvider = appContextProvider;
    this.apiControllerProvider = apiControllerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.routesRepositoryProvider = routesRepositoryProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.realmProvider = realmProvider;
    this.alarmIndicatorsManagerProvider = alarmIndicatorsManagerProvider;
  }

  /**
   * Static factory that forwards to the constructor with the same argument order.
   */
  public static MembersInjector<RoutesPresenter> create(
      Provider<DorbeTixApp> appContextProvider,
      Provider<DorbeTixAPI> apiControllerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<RoutesRepository> routesRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider, Provider<Realm> realmProvider,
      Provider<AlarmIndicatorsManager> alarmIndicatorsManagerProvider) {
    return new RoutesPresenter_MembersInjector(appContextProvider, apiControllerProvider, sessionManagerProvider, routesRepositoryProvider, customerRepositoryProvider, locationRepositoryProvider, realmProvider, alarmIndicatorsManagerProvider);
  }

  @Override
  public void injectMembers(RoutesPresenter instance) {
    // get() is called once per field on each injection, in field declaration order; whether it
    // returns a new or a shared instance depends on the provider's binding.
    injectAppContext(instance, appContextProvider.get());
    injectApiController(instance, apiControllerProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectRoutesRepository(instance, routesRepositoryProvider.get());
    injectCustomerRepository(instance, customerRepositoryProvider.get());
    injectLocationRepository(instance, locationRepositoryProvider.get());
    // Realm instances are bound to the thread that obtains them; this runs inside the
    // RoutesPresenter constructor, which RoutesFragment calls from onCreate.
    injectRealm(instance, realmProvider.get());
    injectAlarmIndicatorsManager(instance, alarmIndicatorsManagerProvider.get());
  }

  /**
   * Each static inject method assigns a single field and can be called on its own to set one
   * dependency without touching the others.
   */
  public static void injectAppContext(RoutesPresenter instance, DorbeTixApp appContext) {
    instance.appContext = appContext;
  }

  public static void injectApiController(RoutesPresenter instance, DorbeTixAPI apiController) {
    instance.apiController = apiController;
  }

  public static void injectSessionManager(RoutesPresenter instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectRoutesRepository(RoutesPresenter instance,
      RoutesRepository routesRepository) {
    instance.routesRepository = routesRepository;
  }

  public static void injectCustomerRepository(RoutesPresenter instance,
      CustomerRepository customerRepository) {
    instance.customerRepository = customerRepository;
  }

  public static void injectLocationRepository(RoutesPresenter instance,
      LocationRepository locationRepository) {
    instance.locationRepository = locationRepository;
  }

  public static void injectRealm(RoutesPresenter instance, Realm realm) {
    instance.realm = realm;
  }

  public static void injectAlarmIndicatorsManager(RoutesPresenter instance,
      AlarmIndicatorsManager alarmIndicatorsManager) {
    instance.alarmIndicatorsManager = alarmIndicatorsManager;
  }
}
