/*
 * Sets PrinterPresenter's four injected fields from providers: printerManager, activity, driver
 * and vehicle, in that order. Each injectMembers call fetches a value from every provider at that
 * moment and assigns it directly, which is why those fields are package-visible rather than
 * private. Whatever the driver and vehicle providers return, including null, is assigned as it is,
 * matching the @Nullable marks on the target fields.
 */
package com.dorbetix.android.ui.main.init.printer;

import com.dorbetix.android.app.prefs.PrinterManager;
import com.dorbetix.android.data.entities.Driver;
import com.dorbetix.android.data.entities.Vehicle;
import com.dorbetix.android.ui.base.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrinterPresenter_MembersInjector implements MembersInjector<PrinterPresenter> {
  private final Provider<PrinterManager> printerManagerProvider;

  private final Provider<BaseActivity> activityProvider;

  private final Provider<Driver> driverProvider;

  private final Provider<Vehicle> vehicleProvider;

  public PrinterPresenter_MembersInjector(
      Provider<PrinterManager> printerManagerProvider,
      Provider<BaseActivity> activityProvider,
      Provider<Driver> driverProvider,
      Provider<Vehicle> vehicleProvider) {
    this.printerManagerProvider = printerManagerProvider;
    this.activityProvider = activityProvider;
    this.driverProvider = driverProvider;
    this.vehicleProvider = vehicleProvider;
  }

  public static MembersInjector<PrinterPresenter> create(
      Provider<PrinterManager> printerManagerProvider,
      Provider<BaseActivity> activityProvider,
      Provider<Driver> driverProvider,
      Provider<Vehicle> vehicleProvider) {
    // Only forwards to the constructor; arguments are positional and each has a distinct type.
    return new PrinterPresenter_MembersInjector(printerManagerProvider, activityProvider, driverProvider, vehicleProvider);
  }

  @Override
  public void injectMembers(PrinterPresenter instance) {
    // No setter reads another field, so the order here does not change the result.
    injectPrinterManager(instance, printerManagerProvider.get());
    injectActivity(instance, activityProvider.get());
    injectDriver(instance, driverProvider.get());
    injectVehicle(instance, vehicleProvider.get());
  }

  public static void injectPrinterManager(PrinterPresenter instance,
      PrinterManager printerManager) {
    instance.printerManager = printerManager;
  }

  public static void injectActivity(PrinterPresenter instance, BaseActivity activity) {
    instance.activity = activity;
  }

  /**
   * Each static setter can also be used alone to fill a single field.
   */
  public static void injectDriver(PrinterPresenter instance, Driver driver) {
    instance.driver = driver;
  }

  public static void injectVehicle(PrinterPresenter instance, Vehicle vehicle) {
    instance.vehicle = vehicle;
  }
}
