/*
 * Supplies the presenter's nine injected fields. The constructor stores one provider per field,
 * and injectMembers asks each provider for a value and writes it into the matching field. The
 * static inject methods each set a single field and can also be called on their own.
 */
package com.dorbetix.android.ui.main.customer.receipt;

import com.dorbetix.android.api.DorbeTixAPI;
import com.dorbetix.android.app.DorbeTixApp;
import com.dorbetix.android.app.prefs.PrinterManager;
import com.dorbetix.android.data.entities.Customer;
import com.dorbetix.android.data.entities.Driver;
import com.dorbetix.android.data.entities.Location;
import com.dorbetix.android.data.entities.Vehicle;
import com.dorbetix.android.data.repository.VehicleTripStopRepository;
import com.dorbetix.android.ui.base.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrintReceiptPresenter_MembersInjector implements MembersInjector<PrintReceiptPresenter> {
  /**
   * Providers are kept instead of values, so values are fetched when injectMembers runs, not when
   * this object is built.
   */
  private final Provider<DorbeTixApp> appContextProvider;

  private final Provider<Location> currentLocationProvider;

  private final Provider<Customer> currentCustomerProvider;

  private final Provider<PrinterManager> printerManagerProvider;

  private final Provider<BaseActivity> activityProvider;

  private final Provider<Driver> driverProvider;

  private final Provider<Vehicle> vehicleProvider;

  private final Provider<DorbeTixAPI> apiControllerProvider;

  private final Provider<VehicleTripStopRepository> vehicleTripStopRepositoryProvider;

  public PrintReceiptPresenter_MembersInjector(Provider<DorbeTixApp> appContextProvider,
      Provider<Location> currentLocationProvider,
      Provider<Customer> currentCustomerProvider,
      Provider<PrinterManager> printerManagerProvider,
      Provider<BaseActivity> activityProvider, Provider<Driver> driverProvider,
      Provider<Vehicle> vehicleProvider, Provider<DorbeTixAPI> apiControllerProvider,
      Provider<VehicleTripStopRepository> vehicleTripStopRepositoryProvider) {
    this.appContextProvider = appContextProvider;
    this.currentLocationProvider = currentLocationProvider;
    this.currentCustomerProvider = currentCustomerProvider;
    this.printerManagerProvider = printerManagerProvider;
    this.activityProvider = activityProvider;
    this.driverProvider = driverProvider;
    this.vehicleProvider = vehicleProvider;
    this.apiControllerProvider = apiControllerProvider;
    this.vehicleTripStopRepositoryProvider = vehicleTripStopRepositoryProvider;
  }

  /**
   * Does nothing beyond passing the same nine providers, in the same order, to the constructor.
   */
  public static MembersInjector<PrintReceiptPresenter> create(
      Provider<DorbeTixApp> appContextProvider,
      Provider<Location> currentLocationProvider,
      Provider<Customer> currentCustomerProvider,
      Provider<PrinterManager> printerManagerProvider,
      Provider<BaseActivity> activityProvider, Provider<Driver> driverProvider,
      Provider<Vehicle> vehicleProvider, Provider<DorbeTixAPI> apiControllerProvider,
      Provider<VehicleTripStopRepository> vehicleTripStopRepositoryProvider) {
    return new PrintReceiptPresenter_MembersInjector(appContextProvider, currentLocationProvider, currentCustomerProvider, printerManagerProvider, activityProvider, driverProvider, vehicleProvider, apiControllerProvider, vehicleTripStopRepositoryProvider);
  }

  @Override
  public void injectMembers(PrintReceiptPresenter instance) {
    // Fields are filled one after another in declaration order. Every call asks each of the nine
    // providers again, so injecting a second presenter fetches its own set of values.
    injectAppContext(instance, appContextProvider.get());
    injectCurrentLocation(instance, currentLocationProvider.get());
    injectCurrentCustomer(instance, currentCustomerProvider.get());
    injectPrinterManager(instance, printerManagerProvider.get());
    injectActivity(instance, activityProvider.get());
    // Driver and vehicle are stored exactly as their providers return them, null included, which
    // matches their Nullable marking on the presenter.
    injectDriver(instance, driverProvider.get());
    injectVehicle(instance, vehicleProvider.get());
    injectApiController(instance, apiControllerProvider.get());
    injectVehicleTripStopRepository(instance, vehicleTripStopRepositoryProvider.get());
  }

  /**
   * Each static setter writes straight into a protected presenter field, which is reachable
   * because this class is in the presenter's package.
   */
  public static void injectAppContext(PrintReceiptPresenter instance, DorbeTixApp appContext) {
    instance.appContext = appContext;
  }

  public static void injectCurrentLocation(PrintReceiptPresenter instance,
      Location currentLocation) {
    instance.currentLocation = currentLocation;
  }

  public static void injectCurrentCustomer(PrintReceiptPresenter instance,
      Customer currentCustomer) {
    instance.currentCustomer = currentCustomer;
  }

  public static void injectPrinterManager(PrintReceiptPresenter instance,
      PrinterManager printerManager) {
    instance.printerManager = printerManager;
  }

  public static void injectActivity(PrintReceiptPresenter instance, BaseActivity activity) {
    instance.activity = activity;
  }

  public static void injectDriver(PrintReceiptPresenter instance, Driver driver) {
    instance.driver = driver;
  }

  public static void injectVehicle(PrintReceiptPresenter instance, Vehicle vehicle) {
    instance.vehicle = vehicle;
  }

  public static void injectApiController(PrintReceiptPresenter instance,
      DorbeTixAPI apiController) {
    instance.apiController = apiController;
  }

  public static void injectVehicleTripStopRepository(PrintReceiptPresenter instance,
      VehicleTripStopRepository vehicleTripStopRepository) {
    instance.vehicleTripStopRepository = vehicleTripStopRepository;
  }
}
