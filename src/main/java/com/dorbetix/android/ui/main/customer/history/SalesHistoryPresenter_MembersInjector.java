/*
 * Carries out Dagger members injection for SalesHistoryPresenter. It keeps one Provider for each
 * @Inject field, and injectMembers pulls a value from each provider and writes it into the
 * presenter. The presenter's constructor calls component.inject(this), which is where these fields
 * get filled, so they are set before the constructor returns. The static inject methods perform
 * the same assignments one field at a time.
 */
package com.dorbetix.android.ui.main.customer.history;

import com.dorbetix.android.api.DorbeTixAPI;
import com.dorbetix.android.app.DorbeTixApp;
import com.dorbetix.android.app.prefs.PrinterManager;
import com.dorbetix.android.data.repository.SaleRepository;
import com.dorbetix.android.data.repository.VehicleTripStopRepository;
import com.dorbetix.android.ui.base.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SalesHistoryPresenter_MembersInjector implements MembersInjector<SalesHistoryPresenter> {
  private final Provider<DorbeTixApp> appContextProvider;

  private final Provider<String> locationGuidProvider;

  private final Provider<DorbeTixAPI> apiControllerProvider;

  private final Provider<BaseActivity> activityProvider;

  private final Provider<PrinterManager> printerManagerProvider;

  private final Provider<SaleRepository> saleRepositoryProvider;

  private final Provider<VehicleTripStopRepository> vehicleTripStopRepositoryProvider;

  public SalesHistoryPresenter_MembersInjector(Provider<DorbeTixApp> appContextProvider,
      Provider<String> locationGuidProvider, Provider<DorbeTixAPI> apiControllerProvider,
      Provider<BaseActivity> activityProvider, Provider<PrinterManager> printerManagerProvider,
      Provider<SaleRepository> saleRepositoryProvider,
      Provider<VehicleTripStopRepository> vehicleTripStopRepositoryProvider) {
    this.appContextProvider = appContextProvider;
    this.locationGuidProvider = locationGuidProvider;
    this.apiControllerProvider = apiControllerProvider;
    this.activityProvider = activityProvider;
    this.printerManagerProvider = printerManagerProvider;
    this.saleRepositoryProvider = saleRepositoryProvider;
    this.vehicleTripStopRepositoryProvider = vehicleTripStopRepositoryProvider;
  }

  /**
   * Takes the providers in the constructor's order. Every parameter has a distinct type, so a call
   * with misordered arguments does not compile.
   */
  public static MembersInjector<SalesHistoryPresenter> create(
      Provider<DorbeTixApp> appContextProvider, Provider<String> locationGuidProvider,
      Provider<DorbeTixAPI> apiControllerProvider, Provider<BaseActivity> activityProvider,
      Provider<PrinterManager> printerManagerProvider,
      Provider<SaleRepository> saleRepositoryProvider,
      Provider<VehicleTripStopRepository> vehicleTripStopRepositoryProvider) {
    return new SalesHistoryPresenter_MembersInjector(appContextProvider, locationGuidProvider, apiControllerProvider, activityProvider, printerManagerProvider, saleRepositoryProvider, vehicleTripStopRepositoryProvider);
  }

  @Override
  public void injectMembers(SalesHistoryPresenter instance) {
    // get() runs on every provider each time a presenter is injected, so the providers' scoping
    // decides whether presenters share an instance. Values are assigned in field order.
    injectAppContext(instance, appContextProvider.get());
    injectLocationGuid(instance, locationGuidProvider.get());
    injectApiController(instance, apiControllerProvider.get());
    injectActivity(instance, activityProvider.get());
    injectPrinterManager(instance, printerManagerProvider.get());
    injectSaleRepository(instance, saleRepositoryProvider.get());
    injectVehicleTripStopRepository(instance, vehicleTripStopRepositoryProvider.get());
  }

  /**
   * These setters write the presenter's fields directly from another class, so those fields must
   * stay non-private and in this package. Making one private breaks its setter.
   */
  public static void injectAppContext(SalesHistoryPresenter instance, DorbeTixApp appContext) {
    instance.appContext = appContext;
  }

  /**
   * There is no null check, so whatever the provider returns is stored as is.
   */
  public static void injectLocationGuid(SalesHistoryPresenter instance, String locationGuid) {
    instance.locationGuid = locationGuid;
  }

  public static void injectApiController(SalesHistoryPresenter instance,
      DorbeTixAPI apiController) {
    instance.apiController = apiController;
  }

  public static void injectActivity(SalesHistoryPresenter instance, BaseActivity activity) {
    instance.activity = activity;
  }

  public static void injectPrinterManager(SalesHistoryPresenter instance,
      PrinterManager printerManager) {
    instance.printerManager = printerManager;
  }

  public static void injectSaleRepository(SalesHistoryPresenter instance,
      SaleRepository saleRepository) {
    instance.saleRepository = saleRepository;
  }

  public static void injectVehicleTripStopRepository(SalesHistoryPresenter instance,
      VehicleTripStopRepository vehicleTripStopRepository) {
    instance.vehicleTripStopRepository = vehicleTripStopRepository;
  }
}
