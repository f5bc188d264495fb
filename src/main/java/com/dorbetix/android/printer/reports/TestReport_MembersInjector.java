/*
 * Sets the four injected fields of a TestReport from providers captured at construction.
 * injectMembers asks each provider once, in the order context, driver, vehicle, settings, and
 * assigns each value through a static one-field setter. These setters can also be used on their
 * own.
 */
package com.dorbetix.android.printer.reports;

import com.dorbetix.android.app.DorbeTixApp;
import com.dorbetix.android.app.prefs.CompanySettingsManager;
import com.dorbetix.android.data.entities.Driver;
import com.dorbetix.android.data.entities.Vehicle;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TestReport_MembersInjector implements MembersInjector<TestReport> {
  private final Provider<DorbeTixApp> contextProvider;

  private final Provider<Driver> driverProvider;

  private final Provider<Vehicle> vehicleProvider;

  private final Provider<CompanySettingsManager> companySettingsManagerProvider;

  public TestReport_MembersInjector(Provider<DorbeTixApp> contextProvider, Provider<Driver> driverProvider, Provider<Vehicle> vehicleProvider, Provider<CompanySettingsManager> companySettingsManagerProvider) {  
      this.contextProvider = contextProvider;  
      this.driverProvider = driverProvider;  
      this.vehicleProvider = vehicleProvider;  
      this.companySettingsManagerProvider = companySettingsManagerProvider;  
  }

  public static MembersInjector<TestReport> create(Provider<DorbeTixApp> contextProvider, Provider<Driver> driverProvider, Provider<Vehicle> vehicleProvider, Provider<CompanySettingsManager> companySettingsManagerProvider) {  
      return new TestReport_MembersInjector(contextProvider, driverProvider, vehicleProvider, companySettingsManagerProvider);
  }

  @Override
  public void injectMembers(TestReport instance) {
    // A null from a provider is stored as is. TestReport tolerates a null driver or vehicle, but
    // it reads context and companySettingsManager without a null check.
    injectContext(instance, contextProvider.get());
    injectDriver(instance, driverProvider.get());
    injectVehicle(instance, vehicleProvider.get());
    injectCompanySettingsManager(instance, companySettingsManagerProvider.get());
  }

  /**
   * Direct field writes need TestReport's fields to be reachable from this package. That holds for
   * its protected and package-private fields. Each write replaces whatever the field held before.
   */
  public static void injectContext(TestReport instance, DorbeTixApp context) {
    instance.context = context;
  }

  public static void injectDriver(TestReport instance, Driver driver) {
    instance.driver = driver;
  }

  public static void injectVehicle(TestReport instance, Vehicle vehicle) {
    instance.vehicle = vehicle;
  }

  public static void injectCompanySettingsManager(TestReport instance, CompanySettingsManager companySettingsManager) {
    instance.companySettingsManager = companySettingsManager;
  }
}
