/*
 * Fills seventeen dependency fields of a TripStopReport: the app context, a Location, the company
 * settings and fourteen repositories. The constructor or the create factory captures the
 * providers, and none is called until injectMembers. That method pulls one value from each
 * provider in a fixed sequence and hands it to a static setter that writes the matching field.
 * Each static setter can also be used alone to replace one field on an existing report.
 */
package com.dorbetix.android.printer.reports;

import com.dorbetix.android.app.DorbeTixApp;
import com.dorbetix.android.app.prefs.CompanySettingsManager;
import com.dorbetix.android.data.entities.Location;
import com.dorbetix.android.data.repository.BatchesRepository;
import com.dorbetix.android.data.repository.CustomerRepository;
import com.dorbetix.android.data.repository.DriverRepository;
import com.dorbetix.android.data.repository.LocationRepository;
import com.dorbetix.android.data.repository.MerchandiserRepository;
import com.dorbetix.android.data.repository.OrderRepository;
import com.dorbetix.android.data.repository.PaymentMethodRepository;
import com.dorbetix.android.data.repository.PaymentTermRepository;
import com.dorbetix.android.data.repository.PrivateLabelRepository;
import com.dorbetix.android.data.repository.ProductsRepository;
import com.dorbetix.android.data.repository.SaleSurchargeRepository;
import com.dorbetix.android.data.repository.TaxAreaRepository;
import com.dorbetix.android.data.repository.VehicleRepository;
import com.dorbetix.android.data.repository.VehicleTripRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds no state besides the final provider fields, so one injector can serve any number of
 * TripStopReport instances.
 */
public final class TripStopReport_MembersInjector implements MembersInjector<TripStopReport> {
  /**
   * Every provider field is final and set once by the constructor. Which object get() returns each
   * time, shared or new, is decided by the provider and its binding.
   */
  private final Provider<DorbeTixApp> contextProvider;

  /**
   * Yields a Location entity rather than a repository, so the report receives whatever Location
   * the binding supplies at the moment injectMembers runs.
   */
  private final Provider<Location> locationProvider;

  private final Provider<CompanySettingsManager> companySettingsManagerProvider;

  private final Provider<PrivateLabelRepository> privateLabelRepositoryProvider;

  private final Provider<VehicleTripRepository> vehicleTripRepositoryProvider;

  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  private final Provider<DriverRepository> driverRepositoryProvider;

  /**
   * Kept separate from locationProvider: one yields a Location entity, the other a
   * LocationRepository, and each fills its own field on the report.
   */
  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<PaymentMethodRepository> paymentMethodRepositoryProvider;

  private final Provider<MerchandiserRepository> merchandiserRepositoryProvider;

  private final Provider<ProductsRepository> productsRepositoryProvider;

  private final Provider<TaxAreaRepository> taxAreaRepositoryProvider;

  private final Provider<SaleSurchargeRepository> saleSurchargeRepositoryProvider;

  private final Provider<PaymentTermRepository> paymentTermRepositoryProvider;

  private final Provider<BatchesRepository> batchesRepositoryProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  /**
   * Takes seventeen parameters in the same order as the fields. It only stores them, so a null
   * provider goes unnoticed until its get() is called in injectMembers.
   */
  public TripStopReport_MembersInjector(Provider<DorbeTixApp> contextProvider, Provider<Location> locationProvider, Provider<CompanySettingsManager> companySettingsManagerProvider, Provider<PrivateLabelRepository> privateLabelRepositoryProvider, Provider<VehicleTripRepository> vehicleTripRepositoryProvider, Provider<VehicleRepository> vehicleRepositoryProvider, Provider<DriverRepository> driverRepositoryProvider, Provider<LocationRepository> locationRepositoryProvider, Provider<CustomerRepository> customerRepositoryProvider, Provider<PaymentMethodRepository> paymentMethodRepositoryProvider, Provider<MerchandiserRepository> merchandiserRepositoryProvider, Provider<ProductsRepository> productsRepositoryProvider, Provider<TaxAreaRepository> taxAreaRepositoryProvider, Provider<SaleSurchargeRepository> saleSurchargeRepositoryProvider, Provider<PaymentTermRepository> paymentTermRepositoryProvider, Provider<BatchesRepository> batchesRepositoryProvider, Provider<OrderRepository> orderRepositoryProvider) {  
      this.contextProvider = contextProvider;  
      this.locationProvider = locationProvider;  
      this.companySettingsManagerProvider = companySettingsManagerProvider;  
      this.privateLabelRepositoryProvider = privateLabelRepositoryProvider;  
      this.vehicleTripRepositoryProvider = vehicleTripRepositoryProvider;  
      this.vehicleRepositoryProvider = vehicleRepositoryProvider;  
      this.driverRepositoryProvider = driverRepositoryProvider;  
      this.locationRepositoryProvider = locationRepositoryProvider;  
      this.customerRepositoryProvider = customerRepositoryProvider;  
      this.paymentMethodRepositoryProvider = paymentMethodRepositoryProvider;  
      this.merchandiserRepositoryProvider = merchandiserRepositoryProvider;  
      this.productsRepositoryProvider = productsRepositoryProvider;  
      this.taxAreaRepositoryProvider = taxAreaRepositoryProvider;  
      this.saleSurchargeRepositoryProvider = saleSurchargeRepositoryProvider;  
      this.paymentTermRepositoryProvider = paymentTermRepositoryProvider;  
      this.batchesRepositoryProvider = batchesRepositoryProvider;  
      this.orderRepositoryProvider = orderRepositoryProvider;  
  }

  /**
   * Static factory with the constructor's parameter order, returned as the MembersInjector
   * interface so callers need not name this class.
   */
  public static MembersInjector<TripStopReport> create(Provider<DorbeTixApp> contextProvider, Provider<Location> locationProvider, Provider<CompanySettingsManager> companySettingsManagerProvider, Provider<PrivateLabelRepository> privateLabelRepositoryProvider, Provider<VehicleTripRepository> vehicleTripRepositoryProvider, Provider<VehicleRepository> vehicleRepositoryProvider, Provider<DriverRepository> driverRepositoryProvider, Provider<LocationRepository> locationRepositoryProvider, Provider<CustomerRepository> customerRepositoryProvider, Provider<PaymentMethodRepository> paymentMethodRepositoryProvider, Provider<MerchandiserRepository> merchandiserRepositoryProvider, Provider<ProductsRepository> productsRepositoryProvider, Provider<TaxAreaRepository> taxAreaRepositoryProvider, Provider<SaleSurchargeRepository> saleSurchargeRepositoryProvider, Provider<PaymentTermRepository> paymentTermRepositoryProvider, Provider<BatchesRepository> batchesRepositoryProvider, Provider<OrderRepository> orderRepositoryProvider) {  
      return new TripStopReport_MembersInjector(contextProvider, locationProvider, companySettingsManagerProvider, privateLabelRepositoryProvider, vehicleTripRepositoryProvider, vehicleRepositoryProvider, driverRepositoryProvider, locationRepositoryProvider, customerRepositoryProvider, paymentMethodRepositoryProvider, merchandiserRepositoryProvider, productsRepositoryProvider, taxAreaRepositoryProvider, saleSurchargeRepositoryProvider, paymentTermRepositoryProvider, batchesRepositoryProvider, orderRepositoryProvider);
  }

  @Override
  public void injectMembers(TripStopReport instance) {
    // Calls run top to bottom, each get() directly before its assignment. Suppose
    // customerRepositoryProvider, the ninth, throws. The first eight fields are already set, while
    // customerRepository and the eight fields after it keep their previous values.
    injectContext(instance, contextProvider.get());
    injectLocation(instance, locationProvider.get());
    injectCompanySettingsManager(instance, companySettingsManagerProvider.get());
    injectPrivateLabelRepository(instance, privateLabelRepositoryProvider.get());
    injectVehicleTripRepository(instance, vehicleTripRepositoryProvider.get());
    injectVehicleRepository(instance, vehicleRepositoryProvider.get());
    injectDriverRepository(instance, driverRepositoryProvider.get());
    injectLocationRepository(instance, locationRepositoryProvider.get());
    injectCustomerRepository(instance, customerRepositoryProvider.get());
    injectPaymentMethodRepository(instance, paymentMethodRepositoryProvider.get());
    injectMerchandiserRepository(instance, merchandiserRepositoryProvider.get());
    injectProductsRepository(instance, productsRepositoryProvider.get());
    injectTaxAreaRepository(instance, taxAreaRepositoryProvider.get());
    injectSaleSurchargeRepository(instance, saleSurchargeRepositoryProvider.get());
    injectPaymentTermRepository(instance, paymentTermRepositoryProvider.get());
    injectBatchesRepository(instance, batchesRepositoryProvider.get());
    // Once this returns, all seventeen fields hold what their providers gave, including null if a
    // provider yielded null.
    injectOrderRepository(instance, orderRepositoryProvider.get());
  }

  /**
   * The setters write fields directly, so each of these TripStopReport fields must be reachable
   * from this package. No setter checks its argument. A null instance throws NullPointerException
   * at the assignment.
   */
  public static void injectContext(TripStopReport instance, DorbeTixApp context) {
    instance.context = context;
  }

  /**
   * Overwrites any Location the report already held, so calling this after injectMembers replaces
   * the injected one.
   */
  public static void injectLocation(TripStopReport instance, Location location) {
    instance.location = location;
  }

  public static void injectCompanySettingsManager(TripStopReport instance, CompanySettingsManager companySettingsManager) {
    instance.companySettingsManager = companySettingsManager;
  }

  public static void injectPrivateLabelRepository(TripStopReport instance, PrivateLabelRepository privateLabelRepository) {
    instance.privateLabelRepository = privateLabelRepository;
  }

  public static void injectVehicleTripRepository(TripStopReport instance, VehicleTripRepository vehicleTripRepository) {
    instance.vehicleTripRepository = vehicleTripRepository;
  }

  public static void injectVehicleRepository(TripStopReport instance, VehicleRepository vehicleRepository) {
    instance.vehicleRepository = vehicleRepository;
  }

  public static void injectDriverRepository(TripStopReport instance, DriverRepository driverRepository) {
    instance.driverRepository = driverRepository;
  }

  public static void injectLocationRepository(TripStopReport instance, LocationRepository locationRepository) {
    instance.locationRepository = locationRepository;
  }

  public static void injectCustomerRepository(TripStopReport instance, CustomerRepository customerRepository) {
    instance.customerRepository = customerRepository;
  }

  public static void injectPaymentMethodRepository(TripStopReport instance, PaymentMethodRepository paymentMethodRepository) {
    instance.paymentMethodRepository = paymentMethodRepository;
  }

  public static void injectMerchandiserRepository(TripStopReport instance, MerchandiserRepository merchandiserRepository) {
    instance.merchandiserRepository = merchandiserRepository;
  }

  public static void injectProductsRepository(TripStopReport instance, ProductsRepository productsRepository) {
    instance.productsRepository = productsRepository;
  }

  /**
   * Like every setter here, this is a single assignment with no other effect, so setters can be
   * called individually and in any order.
   */
  public static void injectTaxAreaRepository(TripStopReport instance, TaxAreaRepository taxAreaRepository) {
    instance.taxAreaRepository = taxAreaRepository;
  }

  public static void injectSaleSurchargeRepository(TripStopReport instance, SaleSurchargeRepository saleSurchargeRepository) {
    instance.saleSurchargeRepository = saleSurchargeRepository;
  }

  public static void injectPaymentTermRepository(TripStopReport instance, PaymentTermRepository paymentTermRepository) {
    instance.paymentTermRepository = paymentTermRepository;
  }

  public static void injectBatchesRepository(TripStopReport instance, BatchesRepository batchesRepository) {
    instance.batchesRepository = batchesRepository;
  }

  /**
   * The seventeenth and last setter, matching the final step of injectMembers.
   */
  public static void injectOrderRepository(TripStopReport instance, OrderRepository orderRepository) {
    instance.orderRepository = orderRepository;
  }
}
