/*
 * A Dagger MembersInjector that fills the presenter's @Inject fields. It holds one Provider per
 * field, and injectMembers asks each provider for a value and hands it to a static setter that
 * writes the field directly. The presenter's constructor reaches this through component.inject, so
 * every field is set before the presenter loads its trip stops. The static create method is the
 * factory that the component uses to obtain an instance.
 */
package com.dorbetix.android.ui.sync.reconcile_report;

import com.dorbetix.android.app.prefs.PrinterManager;
import com.dorbetix.android.app.prefs.SessionManager;
import com.dorbetix.android.data.repository.CustomerRepository;
import com.dorbetix.android.data.repository.LocationRepository;
import com.dorbetix.android.data.repository.MerchandiserRepository;
import com.dorbetix.android.data.repository.PaymentMethodRepository;
import com.dorbetix.android.data.repository.PaymentTermRepository;
import com.dorbetix.android.data.repository.RoaRepository;
import com.dorbetix.android.data.repository.VehicleTripStopRepository;
import com.dorbetix.android.ui.base.BaseActivity;

import dagger.MembersInjector;

import io.realm.Realm;

import javax.inject.Provider;

public final class ReconcileReportPresenter_MembersInjector implements MembersInjector<ReconcileReportPresenter> {
  /**
   * Each Provider is queried on every injectMembers call; whether it returns a shared or fresh
   * object depends on how the binding is scoped.
   */
  private final Provider<BaseActivity> activityProvider;

  private final Provider<Realm> realmProvider;

  private final Provider<VehicleTripStopRepository> vehicleTripStopRepositoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<PrinterManager> printerManagerProvider;

  private final Provider<PaymentMethodRepository> paymentMethodRepositoryProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<PaymentTermRepository> paymentTermRepositoryProvider;

  private final Provider<MerchandiserRepository> merchandiserRepositoryProvider;

  private final Provider<RoaRepository> roaRepositoryProvider;

  /**
   * Only stores the providers; no values are fetched until injectMembers runs.
   */
  public ReconcileReportPresenter_MembersInjector(
      Provider<BaseActivity> activityProvider, 
      Provider<Realm> realmProvider, 
      Provider<VehicleTripStopRepository> vehicleTripStopRepositoryProvider, 
      Provider<SessionManager> sessionManagerProvider, 
      Provider<PrinterManager> printerManagerProvider, 
      Provider<PaymentMethodRepository> paymentMethodRepositoryProvider, 
      Provider<LocationRepository> locationRepositoryProvider, 
      Provider<CustomerRepository> customerRepositoryProvider, 
      Provider<PaymentTermRepository> paymentTermRepositoryProvider, 
      Provider<MerchandiserRepository> merchandiserRepositoryProvider, 
      Provider<RoaRepository> roaRepositoryProvider) {
    this.activityProvider = activityProvider;
    this.realmProvider = realmProvider;
    this.vehicleTripStopRepositoryProvider = vehicleTripStopRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.printerManagerProvider = printerManagerProvider;
    this.paymentMethodRepositoryProvider = paymentMethodRepositoryProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.paymentTermRepositoryProvider = paymentTermRepositoryProvider;
    this.merchandiserRepositoryProvider = merchandiserRepositoryProvider;
    this.roaRepositoryProvider = roaRepositoryProvider;
  }

  /**
   * Equivalent to the constructor, offered as a static factory taking the same eleven providers in
   * the same order.
   */
  public static MembersInjector<ReconcileReportPresenter> create(
      Provider<BaseActivity> activityProvider, 
      Provider<Realm> realmProvider, 
      Provider<VehicleTripStopRepository> vehicleTripStopRepositoryProvider, 
      Provider<SessionManager> sessionManagerProvider, 
      Provider<PrinterManager> printerManagerProvider, 
      Provider<PaymentMethodRepository> paymentMethodRepositoryProvider, 
      Provider<LocationRepository> locationRepositoryProvider, 
      Provider<CustomerRepository> customerRepositoryProvider, 
      Provider<PaymentTermRepository> paymentTermRepositoryProvider, 
      Provider<MerchandiserRepository> merchandiserRepositoryProvider, 
      Provider<RoaRepository> roaRepositoryProvider) {
    return new ReconcileReportPresenter_MembersInjector(activityProvider, realmProvider, vehicleTripStopRepositoryProvider, sessionManagerProvider, printerManagerProvider, paymentMethodRepositoryProvider, locationRepositoryProvider, customerRepositoryProvider, paymentTermRepositoryProvider, merchandiserRepositoryProvider, roaRepositoryProvider);
  }

  @Override
  public void injectMembers(ReconcileReportPresenter instance) {
    injectActivity(instance, activityProvider.get());
    injectRealm(instance, realmProvider.get());
    injectVehicleTripStopRepository(instance, vehicleTripStopRepositoryProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectPrinterManager(instance, printerManagerProvider.get());
    injectPaymentMethodRepository(instance, paymentMethodRepositoryProvider.get());
    injectLocationRepository(instance, locationRepositoryProvider.get());
    injectCustomerRepository(instance, customerRepositoryProvider.get());
    injectPaymentTermRepository(instance, paymentTermRepositoryProvider.get());
    injectMerchandiserRepository(instance, merchandiserRepositoryProvider.get());
    injectRoaRepository(instance, roaRepositoryProvider.get());
  }

  /**
   * Each static setter writes one package-visible field directly, so the presenter's fields must
   * stay non-private and in this package.
   */
  public static void injectActivity(ReconcileReportPresenter instance, BaseActivity activity) {
    instance.activity = activity;
  }

  public static void injectRealm(ReconcileReportPresenter instance, Realm realm) {
    instance.realm = realm;
  }

  public static void injectVehicleTripStopRepository(ReconcileReportPresenter instance, VehicleTripStopRepository vehicleTripStopRepository) {
    instance.vehicleTripStopRepository = vehicleTripStopRepository;
  }

  public static void injectSessionManager(ReconcileReportPresenter instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectPrinterManager(ReconcileReportPresenter instance, PrinterManager printerManager) {
    instance.printerManager = printerManager;
  }

  public static void injectPaymentMethodRepository(ReconcileReportPresenter instance, PaymentMethodRepository paymentMethodRepository) {
    instance.paymentMethodRepository = paymentMethodRepository;
  }

  public static void injectLocationRepository(ReconcileReportPresenter instance, LocationRepository locationRepository) {
    instance.locationRepository = locationRepository;
  }

  public static void injectCustomerRepository(ReconcileReportPresenter instance, CustomerRepository customerRepository) {
    instance.customerRepository = customerRepository;
  }

  public static void injectPaymentTermRepository(ReconcileReportPresenter instance, PaymentTermRepository paymentTermRepository) {
    instance.paymentTermRepository = paymentTermRepository;
  }

  public static void injectMerchandiserRepository(ReconcileReportPresenter instance, MerchandiserRepository merchandiserRepository) {
    instance.merchandiserRepository = merchandiserRepository;
  }

  public static void injectRoaRepository(ReconcileReportPresenter instance, RoaRepository roaRepository) {
    instance.roaRepository = roaRepository;
  }
}
