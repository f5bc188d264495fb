/*
 * Fills the presenter's package-visible @Inject fields from nine providers, one for each field the
 * presenter marks with @Inject. injectMembers takes one instance from each provider per call and
 * assigns it with a static per-field setter. The presenter's constructor triggers this through the
 * component's inject call, so every field is set before the constructor returns. The static
 * setters can also be called on their own to set a single field, for example with a test double.
 */
package com.dorbetix.android.ui.main.driver.customers;

import com.dorbetix.android.alarm.AlarmIndicatorsManager;
import com.dorbetix.android.app.DorbeTixApp;
import com.dorbetix.android.app.prefs.SessionManager;
import com.dorbetix.android.app.prefs.SyncManager;
import com.dorbetix.android.data.repository.CustomerRepository;
import com.dorbetix.android.data.repository.LocationRepository;
import com.dorbetix.android.data.repository.MerchandiserDropOffRepository;
import com.dorbetix.android.data.repository.OrderRepository;
import com.dorbetix.android.data.repository.RoutesRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds only providers, not resolved values, so each injectMembers call fetches its dependencies
 * again from their providers.
 */
public final class CustomersPresenter_MembersInjector implements MembersInjector<CustomersPresenter> {
  /**
   * Each provider supplies the field of the same base name on the presenter. Whether repeated get
   * calls return one shared instance depends on the component's scoping.
   */
  private final Provider<DorbeTixApp> appContextProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<RoutesRepository> routesRepositoryProvider;

  private final Provider<MerchandiserDropOffRepository> merchandiserDropOffRepositoryProvider;

  private final Provider<SyncManager> syncManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<AlarmIndicatorsManager> alarmManagerProvider;

  /**
   * Stores the nine providers as given without null checks; a null provider fails only when
   * injectMembers calls get on it.
   */
  public CustomersPresenter_MembersInjector(
      Provider<DorbeTixApp> appContextProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<RoutesRepository> routesRepositoryProvider,
      Provider<MerchandiserDropOffRepository> merchandiserDropOffRepositoryProvider,
      Provider<SyncManager> syncManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<AlarmIndicatorsManager> alarmManagerProvider) {
    this.appContextProvider = appContextProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.routesRepositoryProvider = routesRepositoryProvider;
    this.merchandiserDropOffRepositoryProvider = merchandiserDropOffRepositoryProvider;
    this.syncManagerProvider = syncManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.alarmManagerProvider = alarmManagerProvider;
  }

  /**
   * Factory used by the component; it only forwards the providers to the constructor, in the same
   * parameter order.
   */
  public static MembersInjector<CustomersPresenter> create(
      Provider<DorbeTixApp> appContextProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<RoutesRepository> routesRepositoryProvider,
      Provider<MerchandiserDropOffRepository> merchandiserDropOffRepositoryProvider,
      Provider<SyncManager> syncManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<AlarmIndicatorsManager> alarmManagerProvider) {
    return new CustomersPresenter_MembersInjector(appContextProvider, customerRepositoryProvider, locationRepositoryProvider, orderRepositoryProvider, routesRepositoryProvider, merchandiserDropOffRepositoryProvider, syncManagerProvider, sessionManagerProvider, alarmManagerProvider);
  }

  @Override
  public void injectMembers(CustomersPresenter instance) {
    injectAppContext(instance, appContextProvider.get());
    injectCustomerRepository(instance, customerRepositoryProvider.get());
    injectLocationRepository(instance, locationRepositoryProvider.get());
    injectOrderRepository(instance, orderRepositoryProvider.get());
    injectRoutesRepository(instance, routesRepositoryProvider.get());
    injectMerchandiserDropOffRepository(instance, merchandiserDropOffRepositoryProvider.get());
    injectSyncManager(instance, syncManagerProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectAlarmManager(instance, alarmManagerProvider.get());
  }

  /**
   * Writes the field directly, which works because the presenter's fields are package-private and
   * this class is in the same package.
   */
  public static void injectAppContext(CustomersPresenter instance, DorbeTixApp appContext) {
    instance.appContext = appContext;
  }

  public static void injectCustomerRepository(CustomersPresenter instance,
      CustomerRepository customerRepository) {
    instance.customerRepository = customerRepository;
  }

  public static void injectLocationRepository(CustomersPresenter instance,
      LocationRepository locationRepository) {
    instance.locationRepository = locationRepository;
  }

  public static void injectOrderRepository(CustomersPresenter instance,
      OrderRepository orderRepository) {
    instance.orderRepository = orderRepository;
  }

  public static void injectRoutesRepository(CustomersPresenter instance,
      RoutesRepository routesRepository) {
    instance.routesRepository = routesRepository;
  }

  public static void injectMerchandiserDropOffRepository(CustomersPresenter instance,
      MerchandiserDropOffRepository merchandiserDropOffRepository) {
    instance.merchandiserDropOffRepository = merchandiserDropOffRepository;
  }

  /**
   * Supplies the delivery counters that loadDeliveriesMadeSynced reads.
   */
  public static void injectSyncManager(CustomersPresenter instance, SyncManager syncManager) {
    instance.syncManager = syncManager;
  }

  /**
   * Supplies the route guids and emergency flag that nearly every presenter method reads, so an
   * instance injected without it cannot load routes.
   */
  public static void injectSessionManager(CustomersPresenter instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  /**
   * Sets alarmManager, which no method shown in the presenter reads.
   */
  public static void injectAlarmManager(CustomersPresenter instance,
      AlarmIndicatorsManager alarmManager) {
    instance.alarmManager = alarmManager;
  }
}
