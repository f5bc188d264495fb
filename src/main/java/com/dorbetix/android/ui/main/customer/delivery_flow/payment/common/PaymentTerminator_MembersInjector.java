/*
 * Fills the dependency fields of an existing PaymentTerminator from twenty-five javax.inject
 * Providers, covering its delivery transaction, Realm database handle, data repositories, session
 * and sync managers, current location and vehicle, the app object, an alarm manager and a printer
 * manager. A caller obtains an injector through create or the constructor, which only store the
 * Providers, and later calls injectMembers with a PaymentTerminator. injectMembers asks each
 * Provider for one value and hands it to a matching public static helper that writes the field.
 * The helpers can also be called on their own to set a single field without touching any Provider.
 */
package com.dorbetix.android.ui.main.customer.delivery_flow.payment.common;

import com.dorbetix.android.alarm.AlarmIndicatorsManager;
import com.dorbetix.android.app.DorbeTixApp;
import com.dorbetix.android.app.prefs.DevicePositionManager;
import com.dorbetix.android.app.prefs.PrinterManager;
import com.dorbetix.android.app.prefs.SessionManager;
import com.dorbetix.android.app.prefs.SyncManager;
import com.dorbetix.android.data.entities.Location;
import com.dorbetix.android.data.entities.PaymentMethod;
import com.dorbetix.android.data.entities.Vehicle;
import com.dorbetix.android.data.repository.DeliveryServicesRepository;
import com.dorbetix.android.data.repository.InventoryRepository;
import com.dorbetix.android.data.repository.LocationRepository;
import com.dorbetix.android.data.repository.MerchandiserDropOffRepository;
import com.dorbetix.android.data.repository.MerchandiserPickUpRepository;
import com.dorbetix.android.data.repository.MerchandiserRepository;
import com.dorbetix.android.data.repository.PaymentMethodRepository;
import com.dorbetix.android.data.repository.PaymentTermRepository;
import com.dorbetix.android.data.repository.ProductsRepository;
import com.dorbetix.android.data.repository.RoutesRepository;
import com.dorbetix.android.data.repository.SaleLineItemRepository;
import com.dorbetix.android.data.repository.SaleRepository;
import com.dorbetix.android.data.repository.SaleSurchargeRepository;
import com.dorbetix.android.data.repository.VehicleTripRepository;
import com.dorbetix.android.ui.main.customer.delivery_flow.model.DeliveryTransaction;

import dagger.MembersInjector;

import io.realm.Realm;
import io.realm.RealmList;

import javax.inject.Provider;

/**
 * Implements Dagger's MembersInjector for PaymentTerminator, so it fills fields on an object that
 * already exists instead of constructing one. The direct field writes below compile only because
 * PaymentTerminator is in this same package and its target fields are not private.
 */
public final class PaymentTerminator_MembersInjector implements MembersInjector<PaymentTerminator> {
  /**
   * Each Provider field is final and set once in the constructor, so one injector always draws
   * from the same twenty-five sources however many instances it injects.
   */
  private final Provider<DeliveryTransaction> transactionProvider;

  /**
   * Realm instances are thread-confined in the Realm library. The thread on which this Provider
   * yields its Realm therefore limits where the injected realm field, and Realm-backed values such
   * as the payment-method list, can later be used.
   */
  private final Provider<Realm> realmProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<PaymentTermRepository> paymentTermRepositoryProvider;

  private final Provider<PaymentMethodRepository> paymentMethodRepositoryProvider;

  private final Provider<VehicleTripRepository> vehicleTripRepositoryProvider;

  private final Provider<RoutesRepository> routesRepositoryProvider;

  private final Provider<ProductsRepository> productsRepositoryProvider;

  private final Provider<MerchandiserRepository> merchandiserRepositoryProvider;

  private final Provider<InventoryRepository> inventoryRepositoryProvider;

  /**
   * Supplies a RealmList of PaymentMethod rather than a repository, so the instance gets a
   * ready-made list object instead of querying for one itself.
   */
  private final Provider<RealmList<PaymentMethod>> locationPaymentMethodsProvider;

  private final Provider<DeliveryServicesRepository> deliveryServicesRepositoryProvider;

  private final Provider<MerchandiserDropOffRepository> merchandiserDropOffRepositoryProvider;

  private final Provider<MerchandiserPickUpRepository> merchandiserPickUpRepositoryProvider;

  private final Provider<SaleLineItemRepository> saleLineItemRepositoryProvider;

  private final Provider<SaleSurchargeRepository> saleSurchargeRepositoryProvider;

  /**
   * Supplies a single Location entity. What the instance receives is whatever this Provider
   * returns at the moment injectMembers runs.
   */
  private final Provider<Location> currentLocationProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<DevicePositionManager> devicePositionManagerProvider;

  /**
   * Like currentLocationProvider, yields one Vehicle entity per injectMembers call, resolved at
   * injection time rather than at construction.
   */
  private final Provider<Vehicle> currentVehicleProvider;

  private final Provider<SyncManager> syncManagerProvider;

  private final Provider<DorbeTixApp> appContextProvider;

  private final Provider<SaleRepository> saleRepositoryProvider;

  private final Provider<AlarmIndicatorsManager> alarmManagerProvider;

  /**
   * Last field in declaration order, matching its position as the final argument and the final
   * write in injectMembers.
   */
  private final Provider<PrinterManager> printerManagerProvider;

  /**
   * Only stores the references and calls no Provider, so building an injector does no lookups and
   * cannot fail because of a missing dependency. Null Providers are accepted here and would only
   * surface as a NullPointerException inside injectMembers.
   */
  public PaymentTerminator_MembersInjector(
      Provider<DeliveryTransaction> transactionProvider, Provider<Realm> realmProvider, Provider<LocationRepository> locationRepositoryProvider, Provider<PaymentTermRepository> paymentTermRepositoryProvider, Provider<PaymentMethodRepository> paymentMethodRepositoryProvider, Provider<VehicleTripRepository> vehicleTripRepositoryProvider, Provider<RoutesRepository> routesRepositoryProvider, Provider<ProductsRepository> productsRepositoryProvider, Provider<MerchandiserRepository> merchandiserRepositoryProvider, Provider<InventoryRepository> inventoryRepositoryProvider, Provider<RealmList<PaymentMethod>> locationPaymentMethodsProvider, Provider<DeliveryServicesRepository> deliveryServicesRepositoryProvider, Provider<MerchandiserDropOffRepository> merchandiserDropOffRepositoryProvider, Provider<MerchandiserPickUpRepository> merchandiserPickUpRepositoryProvider, Provider<SaleLineItemRepository> saleLineItemRepositoryProvider, Provider<SaleSurchargeRepository> saleSurchargeRepositoryProvider, Provider<Location> currentLocationProvider, Provider<SessionManager> sessionManagerProvider, Provider<DevicePositionManager> devicePositionManagerProvider, Provider<Vehicle> currentVehicleProvider, Provider<SyncManager> syncManagerProvider, Provider<DorbeTixApp> appContextProvider, Provider<SaleRepository> saleRepositoryProvider, Provider<AlarmIndicatorsManager> alarmManagerProvider, Provider<PrinterManager> printerManagerProvider) {
    // Every constructor parameter has a distinct generic type, so passing two Providers in swapped
    // order is a compile error rather than a silent miswiring.
    this.transactionProvider = transactionProvider;
    this.realmProvider = realmProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.paymentTermRepositoryProvider = paymentTermRepositoryProvider;
    this.paymentMethodRepositoryProvider = paymentMethodRepositoryProvider;
    this.vehicleTripRepositoryProvider = vehicleTripRepositoryProvider;
    this.routesRepositoryProvider = routesRepositoryProvider;
    this.productsRepositoryProvider = productsRepositoryProvider;
    this.merchandiserRepositoryProvider = merchandiserRepositoryProvider;
    this.inventoryRepositoryProvider = inventoryRepositoryProvider;
    this.locationPaymentMethodsProvider = locationPaymentMethodsProvider;
    this.deliveryServicesRepositoryProvider = deliveryServicesRepositoryProvider;
    this.merchandiserDropOffRepositoryProvider = merchandiserDropOffRepositoryProvider;
    this.merchandiserPickUpRepositoryProvider = merchandiserPickUpRepositoryProvider;
    this.saleLineItemRepositoryProvider = saleLineItemRepositoryProvider;
    this.saleSurchargeRepositoryProvider = saleSurchargeRepositoryProvider;
    this.currentLocationProvider = currentLocationProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.devicePositionManagerProvider = devicePositionManagerProvider;
    this.currentVehicleProvider = currentVehicleProvider;
    this.syncManagerProvider = syncManagerProvider;
    this.appContextProvider = appContextProvider;
    this.saleRepositoryProvider = saleRepositoryProvider;
    this.alarmManagerProvider = alarmManagerProvider;
    this.printerManagerProvider = printerManagerProvider;
  }

  /**
   * Static factory that forwards its arguments unchanged, in the same order, to the constructor
   * and returns the result typed as the MembersInjector interface, so callers depend only on that
   * interface.
   */
  public static MembersInjector<PaymentTerminator> create(
      Provider<DeliveryTransaction> transactionProvider, Provider<Realm> realmProvider, Provider<LocationRepository> locationRepositoryProvider, Provider<PaymentTermRepository> paymentTermRepositoryProvider, Provider<PaymentMethodRepository> paymentMethodRepositoryProvider, Provider<VehicleTripRepository> vehicleTripRepositoryProvider, Provider<RoutesRepository> routesRepositoryProvider, Provider<ProductsRepository> productsRepositoryProvider, Provider<MerchandiserRepository> merchandiserRepositoryProvider, Provider<InventoryRepository> inventoryRepositoryProvider, Provider<RealmList<PaymentMethod>> locationPaymentMethodsProvider, Provider<DeliveryServicesRepository> deliveryServicesRepositoryProvider, Provider<MerchandiserDropOffRepository> merchandiserDropOffRepositoryProvider, Provider<MerchandiserPickUpRepository> merchandiserPickUpRepositoryProvider, Provider<SaleLineItemRepository> saleLineItemRepositoryProvider, Provider<SaleSurchargeRepository> saleSurchargeRepositoryProvider, Provider<Location> currentLocationProvider, Provider<SessionManager> sessionManagerProvider, Provider<DevicePositionManager> devicePositionManagerProvider, Provider<Vehicle> currentVehicleProvider, Provider<SyncManager> syncManagerProvider, Provider<DorbeTixApp> appContextProvider, Provider<SaleRepository> saleRepositoryProvider, Provider<AlarmIndicatorsManager> alarmManagerProvider, Provider<PrinterManager> printerManagerProvider) {
    return new PaymentTerminator_MembersInjector(transactionProvider, realmProvider, locationRepositoryProvider, paymentTermRepositoryProvider, paymentMethodRepositoryProvider, vehicleTripRepositoryProvider, routesRepositoryProvider, productsRepositoryProvider, merchandiserRepositoryProvider, inventoryRepositoryProvider, locationPaymentMethodsProvider, deliveryServicesRepositoryProvider, merchandiserDropOffRepositoryProvider, merchandiserPickUpRepositoryProvider, saleLineItemRepositoryProvider, saleSurchargeRepositoryProvider, currentLocationProvider, sessionManagerProvider, devicePositionManagerProvider, currentVehicleProvider, syncManagerProvider, appContextProvider, saleRepositoryProvider, alarmManagerProvider, printerManagerProvider);
  }

  /**
   * Calls get() once on every Provider per call, so injecting two instances makes two requests to
   * each Provider. Whether they return the same object or a new one depends on how each Provider
   * is bound, not on this class.
   */
  @Override
  public void injectMembers(PaymentTerminator instance) {
    // Fields are written strictly in this order, transaction first and printerManager last. If any
    // get() throws, the fields already written stay set and all later ones keep their previous
    // values. For example, a failure in the sixth Provider, for routes, leaves five fields
    // assigned and twenty untouched.
    injectTransaction(instance, transactionProvider.get());
    injectRealm(instance, realmProvider.get());
    injectLocationRepository(instance, locationRepositoryProvider.get());
    injectPaymentTermRepository(instance, paymentTermRepositoryProvider.get());
    injectPaymentMethodRepository(instance, paymentMethodRepositoryProvider.get());
    injectVehicleTripRepository(instance, vehicleTripRepositoryProvider.get());
    injectRoutesRepository(instance, routesRepositoryProvider.get());
    injectProductsRepository(instance, productsRepositoryProvider.get());
    injectMerchandiserRepository(instance, merchandiserRepositoryProvider.get());
    injectInventoryRepository(instance, inventoryRepositoryProvider.get());
    // The list object is handed over as returned by the Provider; this class neither copies nor
    // filters it.
    injectLocationPaymentMethods(instance, locationPaymentMethodsProvider.get());
    injectDeliveryServicesRepository(instance, deliveryServicesRepositoryProvider.get());
    injectMerchandiserDropOffRepository(instance, merchandiserDropOffRepositoryProvider.get());
    injectMerchandiserPickUpRepository(instance, merchandiserPickUpRepositoryProvider.get());
    injectSaleLineItemRepository(instance, saleLineItemRepositoryProvider.get());
    injectSaleSurchargeRepository(instance, saleSurchargeRepositoryProvider.get());
    // The Location assigned here reflects whatever the Provider yields at this point in the
    // sequence, after the sixteen earlier fields have already been written.
    injectCurrentLocation(instance, currentLocationProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectDevicePositionManager(instance, devicePositionManagerProvider.get());
    injectCurrentVehicle(instance, currentVehicleProvider.get());
    injectSyncManager(instance, syncManagerProvider.get());
    injectAppContext(instance, appContextProvider.get());
    injectSaleRepository(instance, saleRepositoryProvider.get());
    injectAlarmManager(instance, alarmManagerProvider.get());
    // With this write done, all twenty-five fields the instance reads have been set from this
    // injector's Providers.
    injectPrinterManager(instance, printerManagerProvider.get());
  }

  /**
   * Each static helper assigns its argument directly with no null check, so passing null clears
   * the field. Tests or other wiring code can call a helper to set one dependency without building
   * the full injector.
   */
  public static void injectTransaction(PaymentTerminator instance,
      DeliveryTransaction transaction) {
    instance.transaction = transaction;
  }

  /**
   * Overwrites any Realm already held by the instance without closing it, so whoever supplied the
   * earlier Realm still owns its lifecycle.
   */
  public static void injectRealm(PaymentTerminator instance, Realm realm) {
    instance.realm = realm;
  }

  public static void injectLocationRepository(PaymentTerminator instance,
      LocationRepository locationRepository) {
    instance.locationRepository = locationRepository;
  }

  public static void injectPaymentTermRepository(PaymentTerminator instance,
      PaymentTermRepository paymentTermRepository) {
    instance.paymentTermRepository = paymentTermRepository;
  }

  public static void injectPaymentMethodRepository(PaymentTerminator instance,
      PaymentMethodRepository paymentMethodRepository) {
    instance.paymentMethodRepository = paymentMethodRepository;
  }

  public static void injectVehicleTripRepository(PaymentTerminator instance,
      VehicleTripRepository vehicleTripRepository) {
    instance.vehicleTripRepository = vehicleTripRepository;
  }

  public static void injectRoutesRepository(PaymentTerminator instance,
      RoutesRepository routesRepository) {
    instance.routesRepository = routesRepository;
  }

  public static void injectProductsRepository(PaymentTerminator instance,
      ProductsRepository productsRepository) {
    instance.productsRepository = productsRepository;
  }

  public static void injectMerchandiserRepository(PaymentTerminator instance,
      MerchandiserRepository merchandiserRepository) {
    instance.merchandiserRepository = merchandiserRepository;
  }

  public static void injectInventoryRepository(PaymentTerminator instance,
      InventoryRepository inventoryRepository) {
    instance.inventoryRepository = inventoryRepository;
  }

  /**
   * Stores the given RealmList reference as is, so the instance and the caller share the same list
   * object.
   */
  public static void injectLocationPaymentMethods(PaymentTerminator instance,
      RealmList<PaymentMethod> locationPaymentMethods) {
    instance.locationPaymentMethods = locationPaymentMethods;
  }

  public static void injectDeliveryServicesRepository(PaymentTerminator instance,
      DeliveryServicesRepository deliveryServicesRepository) {
    instance.deliveryServicesRepository = deliveryServicesRepository;
  }

  public static void injectMerchandiserDropOffRepository(PaymentTerminator instance,
      MerchandiserDropOffRepository merchandiserDropOffRepository) {
    instance.merchandiserDropOffRepository = merchandiserDropOffRepository;
  }

  public static void injectMerchandiserPickUpRepository(PaymentTerminator instance,
      MerchandiserPickUpRepository merchandiserPickUpRepository) {
    instance.merchandiserPickUpRepository = merchandiserPickUpRepository;
  }

  public static void injectSaleLineItemRepository(PaymentTerminator instance,
      SaleLineItemRepository saleLineItemRepository) {
    instance.saleLineItemRepository = saleLineItemRepository;
  }

  public static void injectSaleSurchargeRepository(PaymentTerminator instance,
      SaleSurchargeRepository saleSurchargeRepository) {
    instance.saleSurchargeRepository = saleSurchargeRepository;
  }

  /**
   * Calling this after injectMembers replaces the location that injectMembers set, since each
   * helper simply assigns the field.
   */
  public static void injectCurrentLocation(PaymentTerminator instance, Location currentLocation) {
    instance.currentLocation = currentLocation;
  }

  public static void injectSessionManager(PaymentTerminator instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectDevicePositionManager(PaymentTerminator instance,
      DevicePositionManager devicePositionManager) {
    instance.devicePositionManager = devicePositionManager;
  }

  /**
   * Same plain assignment pattern as injectCurrentLocation, applied to the current Vehicle.
   */
  public static void injectCurrentVehicle(PaymentTerminator instance, Vehicle currentVehicle) {
    instance.currentVehicle = currentVehicle;
  }

  public static void injectSyncManager(PaymentTerminator instance, SyncManager syncManager) {
    instance.syncManager = syncManager;
  }

  /**
   * The parameter type is the DorbeTixApp class itself, so the instance receives the app object
   * rather than a general context type.
   */
  public static void injectAppContext(PaymentTerminator instance, DorbeTixApp appContext) {
    instance.appContext = appContext;
  }

  public static void injectSaleRepository(PaymentTerminator instance,
      SaleRepository saleRepository) {
    instance.saleRepository = saleRepository;
  }

  public static void injectAlarmManager(PaymentTerminator instance,
      AlarmIndicatorsManager alarmManager) {
    instance.alarmManager = alarmManager;
  }

  /**
   * Last helper, called last by injectMembers. Calling it alone changes only the printerManager
   * field and leaves the other twenty-four as they were.
   */
  public static void injectPrinterManager(PaymentTerminator instance,
      PrinterManager printerManager) {
    instance.printerManager = printerManager;
  }
}
