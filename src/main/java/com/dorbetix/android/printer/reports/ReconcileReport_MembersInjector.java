/*
 * Fills the injected fields of a ReconcileReport from seventeen javax.inject providers, acting as
 * a dagger MembersInjector. The constructor, or the static create factory, stores one provider per
 * dependency. injectMembers then asks each provider once for its object and hands it to the
 * matching static inject method, which writes it straight into the report's field. The injector
 * shares no state between calls besides the stored providers, so one injector can fill any number
 * of reports. Each report receives whatever its providers return at the moment it is filled.
 */
package com.dorbetix.android.printer.reports;

import com.dorbetix.android.app.DorbeTixApp;
import com.dorbetix.android.app.prefs.CompanySettingsManager;
import com.dorbetix.android.app.prefs.SessionManager;
import com.dorbetix.android.data.repository.CustomerRepository;
import com.dorbetix.android.data.repository.DriverRepository;
import com.dorbetix.android.data.repository.InventoryRepository;
import com.dorbetix.android.data.repository.LocationRepository;
import com.dorbetix.android.data.repository.MerchandiserRepository;
import com.dorbetix.android.data.repository.OrderRepository;
import com.dorbetix.android.data.repository.PaymentMethodRepository;
import com.dorbetix.android.data.repository.PaymentTermRepository;
import com.dorbetix.android.data.repository.ProductsRepository;
import com.dorbetix.android.data.repository.SaleRepository;
import com.dorbetix.android.data.repository.TaskRepository;
import com.dorbetix.android.data.repository.VehicleRepository;
import com.dorbetix.android.data.repository.VehicleTripRepository;
import com.dorbetix.android.data.repository.VehicleTripStopRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds only final provider references, which are set once in the constructor. The report being
 * filled is never stored, so the injector keeps no reference to anything it has filled.
 */
public final class ReconcileReport_MembersInjector implements MembersInjector<ReconcileReport> {
  /**
   * Supplies the application object that injectContext writes into the report's context field.
   */
  private final Provider<DorbeTixApp> contextProvider;

  /**
   * The remaining provider fields follow the same pattern: one provider per report field, named
   * after the inject method that consumes its result.
   */
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<VehicleTripRepository> vehicleTripRepositoryProvider;

  private final Provider<VehicleTripStopRepository> vehicleTripStopRepositoryProvider;

  private final Provider<InventoryRepository> inventoryRepositoryProvider;

  private final Provider<ProductsRepository> productsRepositoryProvider;

  private final Provider<PaymentMethodRepository> paymentMethodRepositoryProvider;

  private final Provider<PaymentTermRepository> paymentTermRepositoryProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<TaskRepository> taskRepositoryProvider;

  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  private final Provider<DriverRepository> driverRepositoryProvider;

  private final Provider<MerchandiserRepository> merchandiserRepositoryProvider;

  private final Provider<SaleRepository> saleRepositoryProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<CompanySettingsManager> companySettingsManagerProvider;

  /**
   * Stores the providers without checking them, so a null provider is only noticed when
   * injectMembers calls get() on it and a NullPointerException is thrown. Every parameter has a
   * different Provider type, so passing two of them in the wrong order fails to compile rather
   * than wiring the wrong object into a field.
   */
  public ReconcileReport_MembersInjector(
      Provider<DorbeTixApp> contextProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<VehicleTripRepository> vehicleTripRepositoryProvider,
      Provider<VehicleTripStopRepository> vehicleTripStopRepositoryProvider,
      Provider<InventoryRepository> inventoryRepositoryProvider,
      Provider<ProductsRepository> productsRepositoryProvider,
      Provider<PaymentMethodRepository> paymentMethodRepositoryProvider,
      Provider<PaymentTermRepository> paymentTermRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<TaskRepository> taskRepositoryProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<DriverRepository> driverRepositoryProvider,
      Provider<MerchandiserRepository> merchandiserRepositoryProvider,
      Provider<SaleRepository> saleRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<CompanySettingsManager> companySettingsManagerProvider) {
    this.contextProvider = contextProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.vehicleTripRepositoryProvider = vehicleTripRepositoryProvider;
    this.vehicleTripStopRepositoryProvider = vehicleTripStopRepositoryProvider;
    this.inventoryRepositoryProvider = inventoryRepositoryProvider;
    this.productsRepositoryProvider = productsRepositoryProvider;
    this.paymentMethodRepositoryProvider = paymentMethodRepositoryProvider;
    this.paymentTermRepositoryProvider = paymentTermRepositoryProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.taskRepositoryProvider = taskRepositoryProvider;
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    this.driverRepositoryProvider = driverRepositoryProvider;
    this.merchandiserRepositoryProvider = merchandiserRepositoryProvider;
    this.saleRepositoryProvider = saleRepositoryProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.companySettingsManagerProvider = companySettingsManagerProvider;
  }

  /**
   * Forwards its arguments unchanged and in the same order to the constructor. Callers receive the
   * MembersInjector interface type, so they depend only on injectMembers and on the public static
   * inject methods.
   */
  public static MembersInjector<ReconcileReport> create(
      Provider<DorbeTixApp> contextProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<VehicleTripRepository> vehicleTripRepositoryProvider,
      Provider<VehicleTripStopRepository> vehicleTripStopRepositoryProvider,
      Provider<InventoryRepository> inventoryRepositoryProvider,
      Provider<ProductsRepository> productsRepositoryProvider,
      Provider<PaymentMethodRepository> paymentMethodRepositoryProvider,
      Provider<PaymentTermRepository> paymentTermRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<TaskRepository> taskRepositoryProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<DriverRepository> driverRepositoryProvider,
      Provider<MerchandiserRepository> merchandiserRepositoryProvider,
      Provider<SaleRepository> saleRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<CompanySettingsManager> companySettingsManagerProvider) {
    // A new injector is built on every call and nothing is cached here. Two calls with the same
    // providers therefore give two independent injectors that behave the same.
    return new ReconcileReport_MembersInjector(
        contextProvider,
        sessionManagerProvider,
        vehicleTripRepositoryProvider,
        vehicleTripStopRepositoryProvider,
        inventoryRepositoryProvider,
        productsRepositoryProvider,
        paymentMethodRepositoryProvider,
        paymentTermRepositoryProvider,
        locationRepositoryProvider,
        customerRepositoryProvider,
        taskRepositoryProvider,
        vehicleRepositoryProvider,
        driverRepositoryProvider,
        merchandiserRepositoryProvider,
        saleRepositoryProvider,
        orderRepositoryProvider,
        companySettingsManagerProvider);
  }

  /**
   * Calls get() on every provider exactly once per report and assigns the results in declaration
   * order. Whether two reports share one repository object depends on how each provider was bound,
   * not on this method. If a get() call throws, the fields assigned before it stay set and the
   * later fields keep whatever values they had, so that report is left only partly filled.
   */
  @Override
  public void injectMembers(ReconcileReport instance) {
    // No later step here reads the context, so this order only decides which fields are already
    // set if a provider throws partway through.
    injectContext(instance, contextProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectVehicleTripRepository(instance, vehicleTripRepositoryProvider.get());
    injectVehicleTripStopRepository(instance, vehicleTripStopRepositoryProvider.get());
    injectInventoryRepository(instance, inventoryRepositoryProvider.get());
    injectProductsRepository(instance, productsRepositoryProvider.get());
    injectPaymentMethodRepository(instance, paymentMethodRepositoryProvider.get());
    injectPaymentTermRepository(instance, paymentTermRepositoryProvider.get());
    injectLocationRepository(instance, locationRepositoryProvider.get());
    injectCustomerRepository(instance, customerRepositoryProvider.get());
    injectTaskRepository(instance, taskRepositoryProvider.get());
    injectVehicleRepository(instance, vehicleRepositoryProvider.get());
    injectDriverRepository(instance, driverRepositoryProvider.get());
    injectMerchandiserRepository(instance, merchandiserRepositoryProvider.get());
    injectSaleRepository(instance, saleRepositoryProvider.get());
    injectOrderRepository(instance, orderRepositoryProvider.get());
    // After this last assignment all seventeen fields hold the providers' results. A provider that
    // returned null leaves its field null, because no check is made on the values.
    injectCompanySettingsManager(instance, companySettingsManagerProvider.get());
  }

  /**
   * Each static inject method writes one field directly, so ReconcileReport's fields must stay
   * visible within this package, or these assignments stop compiling. They can also be called on
   * their own to set a single field, such as replacing one repository, without touching the
   * others.
   */
  public static void injectContext(ReconcileReport instance, DorbeTixApp context) {
    instance.context = context;
  }

  public static void injectSessionManager(
      ReconcileReport instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  /**
   * Uses the same single-field write as injectContext, and any repository already in the field is
   * overwritten.
   */
  public static void injectVehicleTripRepository(
      ReconcileReport instance, VehicleTripRepository vehicleTripRepository) {
    instance.vehicleTripRepository = vehicleTripRepository;
  }

  public static void injectVehicleTripStopRepository(
      ReconcileReport instance, VehicleTripStopRepository vehicleTripStopRepository) {
    instance.vehicleTripStopRepository = vehicleTripStopRepository;
  }

  public static void injectInventoryRepository(
      ReconcileReport instance, InventoryRepository inventoryRepository) {
    instance.inventoryRepository = inventoryRepository;
  }

  public static void injectProductsRepository(
      ReconcileReport instance, ProductsRepository productsRepository) {
    instance.productsRepository = productsRepository;
  }

  public static void injectPaymentMethodRepository(
      ReconcileReport instance, PaymentMethodRepository paymentMethodRepository) {
    instance.paymentMethodRepository = paymentMethodRepository;
  }

  public static void injectPaymentTermRepository(
      ReconcileReport instance, PaymentTermRepository paymentTermRepository) {
    instance.paymentTermRepository = paymentTermRepository;
  }

  public static void injectLocationRepository(
      ReconcileReport instance, LocationRepository locationRepository) {
    instance.locationRepository = locationRepository;
  }

  public static void injectCustomerRepository(
      ReconcileReport instance, CustomerRepository customerRepository) {
    instance.customerRepository = customerRepository;
  }

  public static void injectTaskRepository(
      ReconcileReport instance, TaskRepository taskRepository) {
    instance.taskRepository = taskRepository;
  }

  public static void injectVehicleRepository(
      ReconcileReport instance, VehicleRepository vehicleRepository) {
    instance.vehicleRepository = vehicleRepository;
  }

  public static void injectDriverRepository(
      ReconcileReport instance, DriverRepository driverRepository) {
    instance.driverRepository = driverRepository;
  }

  public static void injectMerchandiserRepository(
      ReconcileReport instance, MerchandiserRepository merchandiserRepository) {
    instance.merchandiserRepository = merchandiserRepository;
  }

  public static void injectSaleRepository(
      ReconcileReport instance, SaleRepository saleRepository) {
    instance.saleRepository = saleRepository;
  }

  public static void injectOrderRepository(
      ReconcileReport instance, OrderRepository orderRepository) {
    instance.orderRepository = orderRepository;
  }

  public static void injectCompanySettingsManager(
      ReconcileReport instance, CompanySettingsManager companySettingsManager) {
    // Like the other setters, it stores the given value as is, including null.
    instance.companySettingsManager = companySettingsManager;
  }
}
