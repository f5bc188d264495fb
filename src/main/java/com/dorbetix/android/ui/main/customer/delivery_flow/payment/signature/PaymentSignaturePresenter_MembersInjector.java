/*
 * Fills the dependency fields of a PaymentSignaturePresenter that already exists, using Dagger's
 * members-injection contract rather than a constructor. The injector is built once with 26
 * Provider objects, one per field, and keeps them for its whole lifetime. Each injectMembers call
 * asks every provider for a value and passes it to a matching static setter that writes straight
 * into the presenter's field. The presenter must be created first and then passed to
 * injectMembers; until that call, every one of these fields keeps its default null, so presenter
 * code running earlier, such as its constructor, cannot rely on them.
 */
package com.dorbetix.android.ui.main.customer.delivery_flow.payment.signature;

import com.dorbetix.android.alarm.AlarmIndicatorsManager;
import com.dorbetix.android.app.DorbeTixApp;
import com.dorbetix.android.app.prefs.CompanySettingsManager;
import com.dorbetix.android.app.prefs.DevicePositionManager;
import com.dorbetix.android.app.prefs.PrinterManager;
import com.dorbetix.android.app.prefs.SessionManager;
import com.dorbetix.android.app.prefs.SyncManager;
import com.dorbetix.android.data.entities.Customer;
import com.dorbetix.android.data.entities.Location;
import com.dorbetix.android.data.entities.Vehicle;
import com.dorbetix.android.data.repository.DeliveryServicesRepository;
import com.dorbetix.android.data.repository.InventoryRepository;
import com.dorbetix.android.data.repository.LocationRepository;
import com.dorbetix.android.data.repository.MerchandiserDropOffRepository;
import com.dorbetix.android.data.repository.MerchandiserPickUpRepository;
import com.dorbetix.android.data.repository.MerchandiserRepository;
import com.dorbetix.android.data.repository.PaymentMethodRepository;
import com.dorbetix.android.data.repository.PaymentTermRepository;
import com.dorbetix.android.data.repository.RoutesRepository;
import com.dorbetix.android.data.repository.SaleLineItemRepository;
import com.dorbetix.android.data.repository.SaleRepository;
import com.dorbetix.android.data.repository.SaleSurchargeRepository;
import com.dorbetix.android.data.repository.VehicleTripRepository;
import com.dorbetix.android.ui.base.BaseActivity;
import com.dorbetix.android.ui.main.customer.delivery_flow.model.DeliveryTransaction;

import dagger.MembersInjector;

import io.realm.Realm;

import javax.inject.Provider;

public final class PaymentSignaturePresenter_MembersInjector implements MembersInjector<PaymentSignaturePresenter> {
  /**
   * Supplies the Realm handle stored in the presenter's realm field. get() runs again on every
   * injectMembers call, so whether two presenters share one Realm instance depends on how that
   * binding is scoped in the component, not on this class.
   */
  private final Provider<Realm> realmProvider;

  private final Provider<DorbeTixApp> appContextProvider;

  /**
   * Supplies the hosting activity. The presenter keeps the reference returned at injection time
   * and never asks the provider again, so it stays tied to that one activity object.
   */
  private final Provider<BaseActivity> activityProvider;

  /**
   * Supplies the Location entity for the presenter's currentLocation field. Like the customer and
   * vehicle providers below, it is read once per injectMembers call, so later bindings of a
   * different object are not seen by an already-injected presenter.
   */
  private final Provider<Location> currentLocationProvider;

  private final Provider<Customer> currentCustomerProvider;

  private final Provider<Vehicle> currentVehicleProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<VehicleTripRepository> vehicleTripRepositoryProvider;

  private final Provider<PaymentMethodRepository> paymentMethodRepositoryProvider;

  private final Provider<PaymentTermRepository> paymentTermRepositoryProvider;

  private final Provider<RoutesRepository> routesRepositoryProvider;

  private final Provider<MerchandiserRepository> merchandiserRepositoryProvider;

  private final Provider<InventoryRepository> inventoryRepositoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<PrinterManager> printerManagerProvider;

  private final Provider<SyncManager> syncManagerProvider;

  /**
   * Supplies the DeliveryTransaction written to the presenter's transaction field. Which
   * transaction object the presenter works on is decided entirely by this provider's binding at
   * the moment of injection.
   */
  private final Provider<DeliveryTransaction> transactionProvider;

  private final Provider<DeliveryServicesRepository> deliveryServicesRepositoryProvider;

  private final Provider<MerchandiserDropOffRepository> merchandiserDropOffRepositoryProvider;

  private final Provider<MerchandiserPickUpRepository> merchandiserPickUpRepositoryProvider;

  private final Provider<SaleLineItemRepository> saleLineItemRepositoryProvider;

  private final Provider<SaleSurchargeRepository> saleSurchargeRepositoryProvider;

  private final Provider<DevicePositionManager> devicePositionManagerProvider;

  private final Provider<CompanySettingsManager> companySettingsManagerProvider;

  private final Provider<SaleRepository> saleRepositoryProvider;

  private final Provider<AlarmIndicatorsManager> alarmManagerProvider;

  /**
   * Only stores the providers and never calls get(), so building the injector resolves no
   * dependency and cannot fail on a missing value. The parameter order matches create and the
   * field order. Every parameter has a distinct Provider type, so passing two arguments in swapped
   * positions fails to compile instead of wiring the wrong field.
   */
  public PaymentSignaturePresenter_MembersInjector(Provider<Realm> realmProvider, Provider<DorbeTixApp> appContextProvider, Provider<BaseActivity> activityProvider, Provider<Location> currentLocationProvider, Provider<Customer> currentCustomerProvider, Provider<Vehicle> currentVehicleProvider, Provider<LocationRepository> locationRepositoryProvider, Provider<VehicleTripRepository> vehicleTripRepositoryProvider, Provider<PaymentMethodRepository> paymentMethodRepositoryProvider, Provider<PaymentTermRepository> paymentTermRepositoryProvider, Provider<RoutesRepository> routesRepositoryProvider, Provider<MerchandiserRepository> merchandiserRepositoryProvider, Provider<InventoryRepository> inventoryRepositoryProvider, Provider<SessionManager> sessionManagerProvider, Provider<PrinterManager> printerManagerProvider, Provider<SyncManager> syncManagerProvider, Provider<DeliveryTransaction> transactionProvider, Provider<DeliveryServicesRepository> deliveryServicesRepositoryProvider, Provider<MerchandiserDropOffRepository> merchandiserDropOffRepositoryProvider, Provider<MerchandiserPickUpRepository> merchandiserPickUpRepositoryProvider, Provider<SaleLineItemRepository> saleLineItemRepositoryProvider, Provider<SaleSurchargeRepository> saleSurchargeRepositoryProvider, Provider<DevicePositionManager> devicePositionManagerProvider, Provider<CompanySettingsManager> companySettingsManagerProvider, Provider<SaleRepository> saleRepositoryProvider, Provider<AlarmIndicatorsManager> alarmManagerProvider) {
    this.realmProvider = realmProvider;
    this.appContextProvider = appContextProvider;
    this.activityProvider = activityProvider;
    this.currentLocationProvider = currentLocationProvider;
    this.currentCustomerProvider = currentCustomerProvider;
    this.currentVehicleProvider = currentVehicleProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.vehicleTripRepositoryProvider = vehicleTripRepositoryProvider;
    this.paymentMethodRepositoryProvider = paymentMethodRepositoryProvider;
    this.paymentTermRepositoryProvider = paymentTermRepositoryProvider;
    this.routesRepositoryProvider = routesRepositoryProvider;
    this.merchandiserRepositoryProvider = merchandiserRepositoryProvider;
    this.inventoryRepositoryProvider = inventoryRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.printerManagerProvider = printerManagerProvider;
    this.syncManagerProvider = syncManagerProvider;
    this.transactionProvider = transactionProvider;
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
   * Static factory that forwards its 26 providers, unchanged and in the same order, to the
   * constructor. Callers get the MembersInjector interface type, so they depend only on
   * injectMembers and not on this class.
   */
  public static MembersInjector<PaymentSignaturePresenter> create(Provider<Realm> realmProvider, Provider<DorbeTixApp> appContextProvider, Provider<BaseActivity> activityProvider, Provider<Location> currentLocationProvider, Provider<Customer> currentCustomerProvider, Provider<Vehicle> currentVehicleProvider, Provider<LocationRepository> locationRepositoryProvider, Provider<VehicleTripRepository> vehicleTripRepositoryProvider, Provider<PaymentMethodRepository> paymentMethodRepositoryProvider, Provider<PaymentTermRepository> paymentTermRepositoryProvider, Provider<RoutesRepository> routesRepositoryProvider, Provider<MerchandiserRepository> merchandiserRepositoryProvider, Provider<InventoryRepository> inventoryRepositoryProvider, Provider<SessionManager> sessionManagerProvider, Provider<PrinterManager> printerManagerProvider, Provider<SyncManager> syncManagerProvider, Provider<DeliveryTransaction> transactionProvider, Provider<DeliveryServicesRepository> deliveryServicesRepositoryProvider, Provider<MerchandiserDropOffRepository> merchandiserDropOffRepositoryProvider, Provider<MerchandiserPickUpRepository> merchandiserPickUpRepositoryProvider, Provider<SaleLineItemRepository> saleLineItemRepositoryProvider, Provider<SaleSurchargeRepository> saleSurchargeRepositoryProvider, Provider<DevicePositionManager> devicePositionManagerProvider, Provider<CompanySettingsManager> companySettingsManagerProvider, Provider<SaleRepository> saleRepositoryProvider, Provider<AlarmIndicatorsManager> alarmManagerProvider) {
    return new PaymentSignaturePresenter_MembersInjector(realmProvider, appContextProvider, activityProvider, currentLocationProvider, currentCustomerProvider, currentVehicleProvider, locationRepositoryProvider, vehicleTripRepositoryProvider, paymentMethodRepositoryProvider, paymentTermRepositoryProvider, routesRepositoryProvider, merchandiserRepositoryProvider, inventoryRepositoryProvider, sessionManagerProvider, printerManagerProvider, syncManagerProvider, transactionProvider, deliveryServicesRepositoryProvider, merchandiserDropOffRepositoryProvider, merchandiserPickUpRepositoryProvider, saleLineItemRepositoryProvider, saleSurchargeRepositoryProvider, devicePositionManagerProvider, companySettingsManagerProvider, saleRepositoryProvider, alarmManagerProvider);
  }

  /**
   * Runs the 26 setters in field declaration order. Each setter touches only its own field, so the
   * order changes the result only if some provider's get() has side effects. If a get() throws,
   * the fields set before it keep their new values and the later ones stay as they were, leaving
   * the presenter partly filled.
   */
  @Override
  public void injectMembers(PaymentSignaturePresenter instance) {
    // The value is fetched with get() immediately before its setter, so a provider that builds a
    // new object per call produces one per injection. Injecting the same presenter twice replaces
    // every field with freshly fetched values.
    injectRealm(instance, realmProvider.get());
    injectAppContext(instance, appContextProvider.get());
    injectActivity(instance, activityProvider.get());
    injectCurrentLocation(instance, currentLocationProvider.get());
    injectCurrentCustomer(instance, currentCustomerProvider.get());
    injectCurrentVehicle(instance, currentVehicleProvider.get());
    injectLocationRepository(instance, locationRepositoryProvider.get());
    injectVehicleTripRepository(instance, vehicleTripRepositoryProvider.get());
    injectPaymentMethodRepository(instance, paymentMethodRepositoryProvider.get());
    injectPaymentTermRepository(instance, paymentTermRepositoryProvider.get());
    injectRoutesRepository(instance, routesRepositoryProvider.get());
    injectMerchandiserRepository(instance, merchandiserRepositoryProvider.get());
    injectInventoryRepository(instance, inventoryRepositoryProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectPrinterManager(instance, printerManagerProvider.get());
    injectSyncManager(instance, syncManagerProvider.get());
    injectTransaction(instance, transactionProvider.get());
    injectDeliveryServicesRepository(instance, deliveryServicesRepositoryProvider.get());
    injectMerchandiserDropOffRepository(instance, merchandiserDropOffRepositoryProvider.get());
    injectMerchandiserPickUpRepository(instance, merchandiserPickUpRepositoryProvider.get());
    injectSaleLineItemRepository(instance, saleLineItemRepositoryProvider.get());
    injectSaleSurchargeRepository(instance, saleSurchargeRepositoryProvider.get());
    injectDevicePositionManager(instance, devicePositionManagerProvider.get());
    injectCompanySettingsManager(instance, companySettingsManagerProvider.get());
    injectSaleRepository(instance, saleRepositoryProvider.get());
    injectAlarmManager(instance, alarmManagerProvider.get());
  }

  /**
   * Static so that code holding a presenter and a Realm can set this one field without building
   * the whole injector. It assigns the field directly, so the presenter's realm field must be
   * visible from this package. A null instance throws NullPointerException here; a null realm is
   * stored as given, with no check.
   */
  public static void injectRealm(PaymentSignaturePresenter instance, Realm realm) {
    instance.realm = realm;
  }

  /**
   * Stores the application object. Like every setter in this class it does a plain field write
   * with no validation or copying, so the presenter holds the exact reference it is given.
   */
  public static void injectAppContext(PaymentSignaturePresenter instance, DorbeTixApp appContext) {
    instance.appContext = appContext;
  }

  public static void injectActivity(PaymentSignaturePresenter instance, BaseActivity activity) {
    instance.activity = activity;
  }

  /**
   * Sets currentLocation alone. Calling it after injectMembers overrides the provider's value for
   * this field only and leaves the other 25 fields as injected.
   */
  public static void injectCurrentLocation(PaymentSignaturePresenter instance, Location currentLocation) {
    instance.currentLocation = currentLocation;
  }

  /**
   * Same direct assignment for the current customer. The presenter sees later changes made to that
   * same Customer object, but never a different object bound later.
   */
  public static void injectCurrentCustomer(PaymentSignaturePresenter instance,
      Customer currentCustomer) {
    instance.currentCustomer = currentCustomer;
  }

  public static void injectCurrentVehicle(PaymentSignaturePresenter instance, Vehicle currentVehicle) {
    instance.currentVehicle = currentVehicle;
  }

  /**
   * Stores the location repository. Like each repository setter below, it requires the presenter's
   * field to be declared with the exact type LocationRepository or a supertype of it.
   */
  public static void injectLocationRepository(PaymentSignaturePresenter instance,
      LocationRepository locationRepository) {
    instance.locationRepository = locationRepository;
  }

  public static void injectVehicleTripRepository(PaymentSignaturePresenter instance,
      VehicleTripRepository vehicleTripRepository) {
    instance.vehicleTripRepository = vehicleTripRepository;
  }

  /**
   * Stores the payment method repository as given. Whether the presenter's field stays null
   * depends only on what this setter receives.
   */
  public static void injectPaymentMethodRepository(PaymentSignaturePresenter instance,
      PaymentMethodRepository paymentMethodRepository) {
    instance.paymentMethodRepository = paymentMethodRepository;
  }

  public static void injectPaymentTermRepository(PaymentSignaturePresenter instance,
      PaymentTermRepository paymentTermRepository) {
    instance.paymentTermRepository = paymentTermRepository;
  }

  public static void injectRoutesRepository(PaymentSignaturePresenter instance,
      RoutesRepository routesRepository) {
    instance.routesRepository = routesRepository;
  }

  public static void injectMerchandiserRepository(PaymentSignaturePresenter instance,
      MerchandiserRepository merchandiserRepository) {
    instance.merchandiserRepository = merchandiserRepository;
  }

  public static void injectInventoryRepository(PaymentSignaturePresenter instance,
      InventoryRepository inventoryRepository) {
    instance.inventoryRepository = inventoryRepository;
  }

  /**
   * Stores the session manager. The object is shared with whoever else holds the same reference,
   * because nothing here copies or wraps it.
   */
  public static void injectSessionManager(PaymentSignaturePresenter instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectPrinterManager(PaymentSignaturePresenter instance,
      PrinterManager printerManager) {
    instance.printerManager = printerManager;
  }

  public static void injectSyncManager(PaymentSignaturePresenter instance, SyncManager syncManager) {
    instance.syncManager = syncManager;
  }

  /**
   * Writes the transaction field. Of all the setters, this one decides which DeliveryTransaction
   * instance the presenter reads and changes.
   */
  public static void injectTransaction(PaymentSignaturePresenter instance,
      DeliveryTransaction transaction) {
    instance.transaction = transaction;
  }

  public static void injectDeliveryServicesRepository(PaymentSignaturePresenter instance,
      DeliveryServicesRepository deliveryServicesRepository) {
    instance.deliveryServicesRepository = deliveryServicesRepository;
  }

  /**
   * Stores the drop-off repository for the presenter. It works independently of the pick-up setter
   * right below, so either can be called alone.
   */
  public static void injectMerchandiserDropOffRepository(PaymentSignaturePresenter instance,
      MerchandiserDropOffRepository merchandiserDropOffRepository) {
    instance.merchandiserDropOffRepository = merchandiserDropOffRepository;
  }

  public static void injectMerchandiserPickUpRepository(PaymentSignaturePresenter instance,
      MerchandiserPickUpRepository merchandiserPickUpRepository) {
    instance.merchandiserPickUpRepository = merchandiserPickUpRepository;
  }

  /**
   * Stores the sale line item repository. A null instance argument throws NullPointerException
   * before anything is written.
   */
  public static void injectSaleLineItemRepository(PaymentSignaturePresenter instance,
      SaleLineItemRepository saleLineItemRepository) {
    instance.saleLineItemRepository = saleLineItemRepository;
  }

  public static void injectSaleSurchargeRepository(PaymentSignaturePresenter instance,
      SaleSurchargeRepository saleSurchargeRepository) {
    instance.saleSurchargeRepository = saleSurchargeRepository;
  }

  /**
   * Stores the device position manager. Like the other prefs-package managers, the presenter keeps
   * the reference it gets at injection time.
   */
  public static void injectDevicePositionManager(PaymentSignaturePresenter instance,
      DevicePositionManager devicePositionManager) {
    instance.devicePositionManager = devicePositionManager;
  }

  public static void injectCompanySettingsManager(PaymentSignaturePresenter instance,
      CompanySettingsManager companySettingsManager) {
    instance.companySettingsManager = companySettingsManager;
  }

  /**
   * Stores the sale repository in the presenter's saleRepository field, which is separate from the
   * line item and surcharge repositories set above.
   */
  public static void injectSaleRepository(PaymentSignaturePresenter instance,
      SaleRepository saleRepository) {
    instance.saleRepository = saleRepository;
  }

  /**
   * Last setter called by injectMembers. It writes the AlarmIndicatorsManager into a field named
   * alarmManager, so the presenter field is named differently from the type.
   */
  public static void injectAlarmManager(PaymentSignaturePresenter instance,
      AlarmIndicatorsManager alarmManager) {
    instance.alarmManager = alarmManager;
  }
}
