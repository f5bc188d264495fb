/*
 * Sets each injected field of a CustomerDetailsPresenter from a matching Provider. The
 * constructor, or the static create factory, stores the twelve providers; injectMembers then calls
 * get on each provider in a fixed order and hands the result to a static inject method that
 * assigns one field directly. Because assignment is direct, the presenter's target fields must
 * stay visible from this package, and renaming or removing one means changing the matching inject
 * method. Each injectMembers call asks every provider for its value again.
 */
package com.dorbetix.android.ui.main.customer.details;

import com.dorbetix.android.api.DorbeTixAPI;
import com.dorbetix.android.app.DorbeTixApp;
import com.dorbetix.android.app.prefs.SessionManager;
import com.dorbetix.android.data.entities.LocationContact;
import com.dorbetix.android.data.entities.Task;
import com.dorbetix.android.data.repository.CustomerRepository;
import com.dorbetix.android.data.repository.LocationRepository;
import com.dorbetix.android.data.repository.OrderRepository;
import com.dorbetix.android.data.repository.PaymentMethodRepository;
import com.dorbetix.android.data.repository.PaymentTermRepository;
import com.dorbetix.android.data.repository.RoutesRepository;

import dagger.MembersInjector;

import io.realm.Realm;
import io.realm.RealmResults;

import javax.inject.Provider;

/**
 * Holds nothing but the providers, so one instance can inject any number of presenters.
 */
public final class CustomerDetailsPresenter_MembersInjector implements MembersInjector<CustomerDetailsPresenter> {
  private final Provider<DorbeTixApp> contextProvider;

  private final Provider<DorbeTixAPI> apiControllerProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  /**
   * The value behind this provider may be null; the presenter's field is marked Nullable and
   * injectLocationContact stores whatever arrives.
   */
  private final Provider<LocationContact> locationContactProvider;

  /**
   * Supplies the result set that the presenter receives under its PENDING_TASKS qualifier; only
   * the type is visible here, not the qualifier.
   */
  private final Provider<RealmResults<Task>> pendingTasksProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<PaymentMethodRepository> paymentMethodRepositoryProvider;

  private final Provider<PaymentTermRepository> paymentTermRepositoryProvider;

  private final Provider<RoutesRepository> routesRepositoryProvider;

  private final Provider<Realm> realmProvider;

  /**
   * Each provider is kept as given without calling get, so no dependency is produced until
   * injectMembers runs.
   */
  public CustomerDetailsPresenter_MembersInjector(Provider<DorbeTixApp> contextProvider,
      Provider<DorbeTixAPI> apiControllerProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<LocationContact> locationContactProvider,
      Provider<RealmResults<Task>> pendingTasksProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<PaymentMethodRepository> paymentMethodRepositoryProvider,
      Provider<PaymentTermRepository> paymentTermRepositoryProvider,
      Provider<RoutesRepository> routesRepositoryProvider, Provider<Realm> realmProvider) {
    this.contextProvider = contextProvider;
    this.apiControllerProvider = apiControllerProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.locationContactProvider = locationContactProvider;
    this.pendingTasksProvider = pendingTasksProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.paymentMethodRepositoryProvider = paymentMethodRepositoryProvider;
    this.paymentTermRepositoryProvider = paymentTermRepositoryProvider;
    this.routesRepositoryProvider = routesRepositoryProvider;
    this.realmProvider = realmProvider;
  }

  /**
   * Static factory with the same arguments and effect as the constructor.
   */
  public static MembersInjector<CustomerDetailsPresenter> create(
      Provider<DorbeTixApp> contextProvider, Provider<DorbeTixAPI> apiControllerProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<LocationContact> locationContactProvider,
      Provider<RealmResults<Task>> pendingTasksProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<PaymentMethodRepository> paymentMethodRepositoryProvider,
      Provider<PaymentTermRepository> paymentTermRepositoryProvider,
      Provider<RoutesRepository> routesRepositoryProvider, Provider<Realm> realmProvider) {
    return new CustomerDetailsPresenter_MembersInjector(contextProvider, apiControllerProvider, locationRepositoryProvider, customerRepositoryProvider, locationContactProvider, pendingTasksProvider, orderRepositoryProvider, sessionManagerProvider, paymentMethodRepositoryProvider, paymentTermRepositoryProvider, routesRepositoryProvider, realmProvider);
  }

  /**
   * Values are fetched in this order, not in field declaration order; if a provider's get throws,
   * the fields assigned before it stay set and the ones after it stay null.
   */
  @Override
  public void injectMembers(CustomerDetailsPresenter instance) {
    injectContext(instance, contextProvider.get());
    injectApiController(instance, apiControllerProvider.get());
    injectLocationRepository(instance, locationRepositoryProvider.get());
    injectCustomerRepository(instance, customerRepositoryProvider.get());
    injectLocationContact(instance, locationContactProvider.get());
    injectPendingTasks(instance, pendingTasksProvider.get());
    injectOrderRepository(instance, orderRepositoryProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectPaymentMethodRepository(instance, paymentMethodRepositoryProvider.get());
    injectPaymentTermRepository(instance, paymentTermRepositoryProvider.get());
    injectRoutesRepository(instance, routesRepositoryProvider.get());
    injectRealm(instance, realmProvider.get());
  }

  /**
   * Each static inject method assigns one field with no null check or other validation, so a
   * caller can set a single dependency without going through the others.
   */
  public static void injectContext(CustomerDetailsPresenter instance, DorbeTixApp context) {
    instance.context = context;
  }

  public static void injectApiController(CustomerDetailsPresenter instance,
      DorbeTixAPI apiController) {
    instance.apiController = apiController;
  }

  public static void injectLocationRepository(CustomerDetailsPresenter instance,
      LocationRepository locationRepository) {
    instance.locationRepository = locationRepository;
  }

  public static void injectCustomerRepository(CustomerDetailsPresenter instance,
      CustomerRepository customerRepository) {
    instance.customerRepository = customerRepository;
  }

  public static void injectLocationContact(CustomerDetailsPresenter instance,
      LocationContact locationContact) {
    // Null is stored unchanged, matching the Nullable field.
    instance.locationContact = locationContact;
  }

  public static void injectPendingTasks(CustomerDetailsPresenter instance,
      RealmResults<Task> pendingTasks) {
    // The presenter passes this result set to its view on every refresh without querying it again.
    instance.pendingTasks = pendingTasks;
  }

  public static void injectOrderRepository(CustomerDetailsPresenter instance,
      OrderRepository orderRepository) {
    instance.orderRepository = orderRepository;
  }

  public static void injectSessionManager(CustomerDetailsPresenter instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectPaymentMethodRepository(CustomerDetailsPresenter instance,
      PaymentMethodRepository paymentMethodRepository) {
    instance.paymentMethodRepository = paymentMethodRepository;
  }

  public static void injectPaymentTermRepository(CustomerDetailsPresenter instance,
      PaymentTermRepository paymentTermRepository) {
    instance.paymentTermRepository = paymentTermRepository;
  }

  public static void injectRoutesRepository(CustomerDetailsPresenter instance,
      RoutesRepository routesRepository) {
    instance.routesRepository = routesRepository;
  }

  /**
   * Whatever Realm instance the provider returns becomes the one the presenter uses for
   * copyFromRealm in both geocode paths.
   */
  public static void injectRealm(CustomerDetailsPresenter instance, Realm realm) {
    instance.realm = realm;
  }
}
