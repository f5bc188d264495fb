/*
 * Fills the fields of a PaymentInfoPresenter with its dependencies, implementing Dagger's
 * MembersInjector for that class. The 28 Provider references arrive once, through the constructor
 * or the static create factory, and are kept in final fields; no value is fetched at that point.
 * Each injectMembers call then asks every provider for a value with get() and passes it to a
 * matching static inject method, which writes it straight into the presenter's field. The
 * presenter must therefore already exist before injection, and its fields are set only once
 * injectMembers runs. The static inject methods also work on their own, so a single field can be
 * set without any provider.
 */
package com.dorbetix.android.ui.main.customer.delivery_flow.payment.info;

import com.dorbetix.android.alarm.AlarmIndicatorsManager;
import com.dorbetix.android.app.DorbeTixApp;
import com.dorbetix.android.app.prefs.CompanySettingsManager;
import com.dorbetix.android.app.prefs.DevicePositionManager;
import com.dorbetix.android.app.prefs.PrinterManager;
import com.dorbetix.android.app.prefs.SessionManager;
import com.dorbetix.android.app.prefs.SyncManager;
import com.dorbetix.android.data.entities.Customer;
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
import com.dorbetix.android.ui.base.BaseActivity;
import com.dorbetix.android.ui.main.customer.delivery_flow.model.DeliveryTransaction;

import dagger.MembersInjector;

import io.realm.Realm;
import io.realm.RealmList;

import javax.inject.Provider;

/**
 * Holds no state besides the providers, so one injector can fill any number of presenters; every
 * injectMembers call asks the same providers again.
 */
public final class PaymentInfoPresenter_MembersInjector implements MembersInjector<PaymentInfoPresenter> {
        /**
         * One provider per injected presenter field, declared in the same order that injectMembers
         * reads them; all are final and assigned only by the constructor, so the sources cannot
         * change after construction.
         */
        private final Provider<DorbeTixApp> appContextProvider;
private final Provider<BaseActivity> activityProvider;
private final Provider<Location> currentLocationProvider;
private final Provider<Customer> currentCustomerProvider;
private final Provider<Vehicle> currentVehicleProvider;
private final Provider<SessionManager> sessionManagerProvider;
private final Provider<PrinterManager> printerManagerProvider;
private final Provider<SyncManager> syncManagerProvider;
private final Provider<DeliveryTransaction> transactionProvider;
/**
 * The Realm provider is read once per injection, so each presenter keeps whichever Realm instance
 * get() returned at that moment.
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
 * Unlike its neighbours, this provider yields a list of PaymentMethod entries held in a RealmList
 * rather than a single object or repository.
 */
private final Provider<RealmList<PaymentMethod>> locationPaymentMethodsProvider;
private final Provider<DeliveryServicesRepository> deliveryServicesRepositoryProvider;
private final Provider<MerchandiserDropOffRepository> merchandiserDropOffRepositoryProvider;
private final Provider<MerchandiserPickUpRepository> merchandiserPickUpRepositoryProvider;
private final Provider<SaleLineItemRepository> saleLineItemRepositoryProvider;
private final Provider<SaleSurchargeRepository> saleSurchargeRepositoryProvider;
private final Provider<DevicePositionManager> devicePositionManagerProvider;
private final Provider<CompanySettingsManager> companySettingsManagerProvider;
private final Provider<SaleRepository> saleRepositoryProvider;
/**
 * Read last by injectMembers, after every other field has already been assigned.
 */
private final Provider<AlarmIndicatorsManager> alarmManagerProvider;

/**
 * Takes the 28 providers in the same order as the fields. It neither checks them for null nor
 * calls get(), so a null provider only fails later, with a NullPointerException when injectMembers
 * reaches it.
 */
public PaymentInfoPresenter_MembersInjector(
      Provider<DorbeTixApp> appContextProvider, 
      Provider<BaseActivity> activityProvider, 
      Provider<Location> currentLocationProvider, 
      Provider<Customer> currentCustomerProvider, 
      Provider<Vehicle> currentVehicleProvider, 
      Provider<SessionManager> sessionManagerProvider, 
      Provider<PrinterManager> printerManagerProvider, 
      Provider<SyncManager> syncManagerProvider, 
      Provider<DeliveryTransaction> transactionProvider, 
      Provider<Realm> realmProvider, 
      Provider<LocationRepository> locationRepositoryProvider, 
      Provider<PaymentTermRepository> paymentTermRepositoryProvider, 
      Provider<PaymentMethodRepository> paymentMethodRepositoryProvider, 
      Provider<VehicleTripRepository> vehicleTripRepositoryProvider, 
      Provider<RoutesRepository> routesRepositoryProvider, 
      Provider<ProductsRepository> productsRepositoryProvider, 
      Provider<MerchandiserRepository> merchandiserRepositoryProvider, 
      Provider<InventoryRepository> inventoryRepositoryProvider, 
      Provider<RealmList<PaymentMethod>> locationPaymentMethodsProvider, 
      Provider<DeliveryServicesRepository> deliveryServicesRepositoryProvider, 
      Provider<MerchandiserDropOffRepository> merchandiserDropOffRepositoryProvider, 
      Provider<MerchandiserPickUpRepository> merchandiserPickUpRepositoryProvider, 
      Provider<SaleLineItemRepository> saleLineItemRepositoryProvider, 
      Provider<SaleSurchargeRepository> saleSurchargeRepositoryProvider, 
      Provider<DevicePositionManager> devicePositionManagerProvider, 
      Provider<CompanySettingsManager> companySettingsManagerProvider, 
      Provider<SaleRepository> saleRepositoryProvider, 
      Provider<AlarmIndicatorsManager> alarmManagerProvider) {  
    // Plain assignments only; their order has no effect because no provider is used yet.
    this.appContextProvider = appContextProvider;
    this.activityProvider = activityProvider;
    this.currentLocationProvider = currentLocationProvider;
    this.currentCustomerProvider = currentCustomerProvider;
    this.currentVehicleProvider = currentVehicleProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.printerManagerProvider = printerManagerProvider;
    this.syncManagerProvider = syncManagerProvider;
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
    this.devicePositionManagerProvider = devicePositionManagerProvider;
    this.companySettingsManagerProvider = companySettingsManagerProvider;
    this.saleRepositoryProvider = saleRepositoryProvider;
    this.alarmManagerProvider = alarmManagerProvider;
  }

  /**
   * Static factory that forwards its arguments unchanged to the constructor and returns the result
   * typed as MembersInjector, so callers depend only on the interface and not on this class.
   */
  public static MembersInjector<PaymentInfoPresenter> create(
      Provider<DorbeTixApp> appContextProvider, 
      Provider<BaseActivity> activityProvider, 
      Provider<Location> currentLocationProvider, 
      Provider<Customer> currentCustomerProvider, 
      Provider<Vehicle> currentVehicleProvider, 
      Provider<SessionManager> sessionManagerProvider, 
      Provider<PrinterManager> printerManagerProvider, 
      Provider<SyncManager> syncManagerProvider, 
      Provider<DeliveryTransaction> transactionProvider, 
      Provider<Realm> realmProvider, 
      Provider<LocationRepository> locationRepositoryProvider, 
      Provider<PaymentTermRepository> paymentTermRepositoryProvider, 
      Provider<PaymentMethodRepository> paymentMethodRepositoryProvider, 
      Provider<VehicleTripRepository> vehicleTripRepositoryProvider, 
      Provider<RoutesRepository> routesRepositoryProvider, 
      Provider<ProductsRepository> productsRepositoryProvider, 
      Provider<MerchandiserRepository> merchandiserRepositoryProvider, 
      Provider<InventoryRepository> inventoryRepositoryProvider, 
      Provider<RealmList<PaymentMethod>> locationPaymentMethodsProvider, 
      Provider<DeliveryServicesRepository> deliveryServicesRepositoryProvider, 
      Provider<MerchandiserDropOffRepository> merchandiserDropOffRepositoryProvider, 
      Provider<MerchandiserPickUpRepository> merchandiserPickUpRepositoryProvider, 
      Provider<SaleLineItemRepository> saleLineItemRepositoryProvider, 
      Provider<SaleSurchargeRepository> saleSurchargeRepositoryProvider, 
      Provider<DevicePositionManager> devicePositionManagerProvider, 
      Provider<CompanySettingsManager> companySettingsManagerProvider, 
      Provider<SaleRepository> saleRepositoryProvider, 
      Provider<AlarmIndicatorsManager> alarmManagerProvider) {  
    // Arguments are passed in declared order; because each provider has a distinct type argument,
    // passing one in the wrong position fails to compile instead of injecting the wrong object.
    return new PaymentInfoPresenter_MembersInjector(appContextProvider, activityProvider, currentLocationProvider, currentCustomerProvider, currentVehicleProvider, sessionManagerProvider, printerManagerProvider, syncManagerProvider, transactionProvider, realmProvider, locationRepositoryProvider, paymentTermRepositoryProvider, paymentMethodRepositoryProvider, vehicleTripRepositoryProvider, routesRepositoryProvider, productsRepositoryProvider, merchandiserRepositoryProvider, inventoryRepositoryProvider, locationPaymentMethodsProvider, deliveryServicesRepositoryProvider, merchandiserDropOffRepositoryProvider, merchandiserPickUpRepositoryProvider, saleLineItemRepositoryProvider, saleSurchargeRepositoryProvider, devicePositionManagerProvider, companySettingsManagerProvider, saleRepositoryProvider, alarmManagerProvider);
  }

  /**
   * Fills every field listed below on the given presenter, one provider at a time, from appContext
   * through alarmManager. Each provider's get() runs exactly once per call, so whether two
   * presenters share an object or receive separate ones is decided by that provider, not here.
   */
  @Override
  public void injectMembers(PaymentInfoPresenter instance) {
    // Order matters on failure: if a get() call throws, fields earlier in this sequence are
    // already set and later ones stay untouched, leaving the presenter partly injected. A null
    // returned by get() is stored as is, since no step checks it.
    injectAppContext(instance, appContextProvider.get());
    injectActivity(instance, activityProvider.get());
    injectCurrentLocation(instance, currentLocationProvider.get());
    injectCurrentCustomer(instance, currentCustomerProvider.get());
    injectCurrentVehicle(instance, currentVehicleProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectPrinterManager(instance, printerManagerProvider.get());
    injectSyncManager(instance, syncManagerProvider.get());
    // The presenter stores the reference get() returns, so changes it makes to the transaction are
    // visible to anything else holding the same object.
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
    injectLocationPaymentMethods(instance, locationPaymentMethodsProvider.get());
    injectDeliveryServicesRepository(instance, deliveryServicesRepositoryProvider.get());
    injectMerchandiserDropOffRepository(instance, merchandiserDropOffRepositoryProvider.get());
    injectMerchandiserPickUpRepository(instance, merchandiserPickUpRepositoryProvider.get());
    injectSaleLineItemRepository(instance, saleLineItemRepositoryProvider.get());
    injectSaleSurchargeRepository(instance, saleSurchargeRepositoryProvider.get());
    injectDevicePositionManager(instance, devicePositionManagerProvider.get());
    injectCompanySettingsManager(instance, companySettingsManagerProvider.get());
    injectSaleRepository(instance, saleRepositoryProvider.get());
    // Final step; once it returns without an exception, every field listed above holds its
    // provider's value.
    injectAlarmManager(instance, alarmManagerProvider.get());
  }

  /**
   * Each static injector writes one field directly, so the presenter's field must be non-private
   * and reachable from this package; making it private would break compilation here. These methods
   * can also be called alone to set a single field without any provider.
   */
  public static void injectAppContext(PaymentInfoPresenter instance, DorbeTixApp appContext) {
    instance.appContext = appContext;
  }

  /**
   * Assigns the activity reference with no lifecycle check; the presenter keeps it until the field
   * is written again.
   */
  public static void injectActivity(PaymentInfoPresenter instance, BaseActivity activity) {
    instance.activity = activity;
  }

  /**
   * Same direct write as the others; a later call with a different Location replaces the earlier
   * one, since nothing guards against reassignment.
   */
  public static void injectCurrentLocation(PaymentInfoPresenter instance, Location currentLocation) {
    instance.currentLocation = currentLocation;
  }

  public static void injectCurrentCustomer(PaymentInfoPresenter instance, Customer currentCustomer) {
    instance.currentCustomer = currentCustomer;
  }

  public static void injectCurrentVehicle(PaymentInfoPresenter instance, Vehicle currentVehicle) {
    instance.currentVehicle = currentVehicle;
  }

  public static void injectSessionManager(PaymentInfoPresenter instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectPrinterManager(PaymentInfoPresenter instance, PrinterManager printerManager) {
    instance.printerManager = printerManager;
  }

  public static void injectSyncManager(PaymentInfoPresenter instance, SyncManager syncManager) {
    instance.syncManager = syncManager;
  }

  /**
   * Only the reference is stored; the transaction object itself is neither copied nor inspected
   * here.
   */
  public static void injectTransaction(PaymentInfoPresenter instance, DeliveryTransaction transaction) {
    instance.transaction = transaction;
  }

  /**
   * Realm instances are confined to the thread that opened them, so the presenter can use this one
   * only on the thread on which the provider opened it.
   */
  public static void injectRealm(PaymentInfoPresenter instance, Realm realm) {
    instance.realm = realm;
  }

  public static void injectLocationRepository(PaymentInfoPresenter instance,
      LocationRepository locationRepository) {
    instance.locationRepository = locationRepository;
  }

  public static void injectPaymentTermRepository(PaymentInfoPresenter instance,
      PaymentTermRepository paymentTermRepository) {
    instance.paymentTermRepository = paymentTermRepository;
  }

  public static void injectPaymentMethodRepository(PaymentInfoPresenter instance,
      PaymentMethodRepository paymentMethodRepository) {
    instance.paymentMethodRepository = paymentMethodRepository;
  }

  public static void injectVehicleTripRepository(PaymentInfoPresenter instance,
      VehicleTripRepository vehicleTripRepository) {
    instance.vehicleTripRepository = vehicleTripRepository;
  }

  public static void injectRoutesRepository(PaymentInfoPresenter instance,
      RoutesRepository routesRepository) {
    instance.routesRepository = routesRepository;
  }

  public static void injectProductsRepository(PaymentInfoPresenter instance,
      ProductsRepository productsRepository) {
    instance.productsRepository = productsRepository;
  }

  public static void injectMerchandiserRepository(PaymentInfoPresenter instance,
      MerchandiserRepository merchandiserRepository) {
    instance.merchandiserRepository = merchandiserRepository;
  }

  public static void injectInventoryRepository(PaymentInfoPresenter instance,
      InventoryRepository inventoryRepository) {
    instance.inventoryRepository = inventoryRepository;
  }

  /**
   * Plain Java assignment stores the list reference itself, so the presenter and any other holder
   * of that RealmList see the same contents.
   */
  public static void injectLocationPaymentMethods(PaymentInfoPresenter instance,
      RealmList<PaymentMethod> locationPaymentMethods) {
    instance.locationPaymentMethods = locationPaymentMethods;
  }

  public static void injectDeliveryServicesRepository(PaymentInfoPresenter instance,
      DeliveryServicesRepository deliveryServicesRepository) {
    instance.deliveryServicesRepository = deliveryServicesRepository;
  }

  public static void injectMerchandiserDropOffRepository(PaymentInfoPresenter instance,
      MerchandiserDropOffRepository merchandiserDropOffRepository) {
    instance.merchandiserDropOffRepository = merchandiserDropOffRepository;
  }

  public static void injectMerchandiserPickUpRepository(PaymentInfoPresenter instance,
      MerchandiserPickUpRepository merchandiserPickUpRepository) {
    instance.merchandiserPickUpRepository = merchandiserPickUpRepository;
  }

  public static void injectSaleLineItemRepository(PaymentInfoPresenter instance,
      SaleLineItemRepository saleLineItemRepository) {
    instance.saleLineItemRepository = saleLineItemRepository;
  }

  public static void injectSaleSurchargeRepository(PaymentInfoPresenter instance,
      SaleSurchargeRepository saleSurchargeRepository) {
    instance.saleSurchargeRepository = saleSurchargeRepository;
  }

  public static void injectDevicePositionManager(PaymentInfoPresenter instance,
      DevicePositionManager devicePositionManager) {
    instance.devicePositionManager = devicePositionManager;
  }

  public static void injectCompanySettingsManager(PaymentInfoPresenter instance,
      CompanySettingsManager companySettingsManager) {
    instance.companySettingsManager = companySettingsManager;
  }

  public static void injectSaleRepository(PaymentInfoPresenter instance,
      SaleRepository saleRepository) {
    instance.saleRepository = saleRepository;
  }

  /**
   * The method is named after the field alarmManager, not after its type AlarmIndicatorsManager,
   * matching how every other injector here follows its field name.
   */
  public static void injectAlarmManager(PaymentInfoPresenter instance,
      AlarmIndicatorsManager alarmManager) {
    // Like every static injector here, this performs no null check and returns nothing, so a null
    // argument simply clears the field.
    instance.alarmManager = alarmManager;
  }
}
