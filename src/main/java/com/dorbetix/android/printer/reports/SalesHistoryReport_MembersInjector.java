/*
 * Fills the dependency fields of a SalesHistoryReport after the report has been constructed. Seven
 * providers are captured once by the constructor or the create factory and are not called until
 * injectMembers runs. Each injectMembers call then pulls one value from every provider in field
 * order and writes it straight into the report through a matching static setter. Each static
 * setter can also be called alone to set one field on an existing report.
 */
package com.dorbetix.android.printer.reports;

import com.dorbetix.android.app.DorbeTixApp;
import com.dorbetix.android.app.prefs.CompanySettingsManager;
import com.dorbetix.android.data.entities.Location;
import com.dorbetix.android.data.repository.DriverRepository;
import com.dorbetix.android.data.repository.MerchandiserRepository;
import com.dorbetix.android.data.repository.ProductsRepository;
import com.dorbetix.android.data.repository.VehicleTripRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SalesHistoryReport_MembersInjector implements MembersInjector<SalesHistoryReport> {
  /**
   * Providers are held rather than values, so every injectMembers call asks them again. Whether
   * get() hands back a fresh or a shared object depends on the provider and its binding, not on
   * this class.
   */
  private final Provider<DorbeTixApp> contextProvider;

  private final Provider<Location> locationProvider;

  private final Provider<CompanySettingsManager> companySettingsManagerProvider;

  private final Provider<VehicleTripRepository> vehicleTripRepositoryProvider;

  private final Provider<DriverRepository> driverRepositoryProvider;

  private final Provider<MerchandiserRepository> merchandiserRepositoryProvider;

  private final Provider<ProductsRepository> productsRepositoryProvider;

  /**
   * Only stores the providers and calls none of them, so nothing is created or looked up here. A
   * null provider goes unnoticed until its get() runs in injectMembers and throws
   * NullPointerException.
   */
  public SalesHistoryReport_MembersInjector(Provider<DorbeTixApp> contextProvider, Provider<Location> locationProvider, Provider<CompanySettingsManager> companySettingsManagerProvider, Provider<VehicleTripRepository> vehicleTripRepositoryProvider, Provider<DriverRepository> driverRepositoryProvider, Provider<MerchandiserRepository> merchandiserRepositoryProvider, Provider<ProductsRepository> productsRepositoryProvider) {  
      this.contextProvider = contextProvider;  
      this.locationProvider = locationProvider;  
      this.companySettingsManagerProvider = companySettingsManagerProvider;  
      this.vehicleTripRepositoryProvider = vehicleTripRepositoryProvider;  
      this.driverRepositoryProvider = driverRepositoryProvider;  
      this.merchandiserRepositoryProvider = merchandiserRepositoryProvider;  
      this.productsRepositoryProvider = productsRepositoryProvider;  
  }

  /**
   * Static factory with the same argument order as the constructor, returned as the
   * MembersInjector interface.
   */
  public static MembersInjector<SalesHistoryReport> create(Provider<DorbeTixApp> contextProvider, Provider<Location> locationProvider, Provider<CompanySettingsManager> companySettingsManagerProvider, Provider<VehicleTripRepository> vehicleTripRepositoryProvider, Provider<DriverRepository> driverRepositoryProvider, Provider<MerchandiserRepository> merchandiserRepositoryProvider, Provider<ProductsRepository> productsRepositoryProvider) {  
      return new SalesHistoryReport_MembersInjector(contextProvider, locationProvider, companySettingsManagerProvider, vehicleTripRepositoryProvider, driverRepositoryProvider, merchandiserRepositoryProvider, productsRepositoryProvider);
  }

  @Override
  public void injectMembers(SalesHistoryReport instance) {
    // Each get() runs just before its own assignment. If a provider throws, the fields set before
    // it keep their new values and the later fields stay as they were. A null instance fails at
    // this first assignment, after contextProvider.get() has already run.
    injectContext(instance, contextProvider.get());
    injectLocation(instance, locationProvider.get());
    injectCompanySettingsManager(instance, companySettingsManagerProvider.get());
    injectVehicleTripRepository(instance, vehicleTripRepositoryProvider.get());
    injectDriverRepository(instance, driverRepositoryProvider.get());
    injectMerchandiserRepository(instance, merchandiserRepositoryProvider.get());
    injectProductsRepository(instance, productsRepositoryProvider.get());
  }

  /**
   * Writes the field directly, so SalesHistoryReport's field must be reachable from this package.
   * The value is stored as given, null included.
   */
  public static void injectContext(SalesHistoryReport instance, DorbeTixApp context) {
    instance.context = context;
  }

  public static void injectLocation(SalesHistoryReport instance, Location location) {
    instance.location = location;
  }

  public static void injectCompanySettingsManager(SalesHistoryReport instance, CompanySettingsManager companySettingsManager) {
    instance.companySettingsManager = companySettingsManager;
  }

  public static void injectVehicleTripRepository(SalesHistoryReport instance, VehicleTripRepository vehicleTripRepository) {
    instance.vehicleTripRepository = vehicleTripRepository;
  }

  public static void injectDriverRepository(SalesHistoryReport instance, DriverRepository driverRepository) {
    instance.driverRepository = driverRepository;
  }

  public static void injectMerchandiserRepository(SalesHistoryReport instance, MerchandiserRepository merchandiserRepository) {
    instance.merchandiserRepository = merchandiserRepository;
  }

  /**
   * Last of the seven setters. Like the others it does no checks and overwrites any value the
   * field already had.
   */
  public static void injectProductsRepository(SalesHistoryReport instance, ProductsRepository productsRepository) {
    instance.productsRepository = productsRepository;
  }
}
