/*
 * Fills the nine @Inject fields of SurchargeDialog from Provider objects that are held since
 * construction. injectMembers asks each provider for a value once per call, in the same order as
 * the fields are declared, and assigns each value straight to the dialog's package-visible field
 * through the static injectX helpers. Nothing is resolved when the injector is created. Values are
 * fetched only when injectMembers runs, so repeated calls may give different instances, depending
 * on each provider.
 */
package com.dorbetix.android.ui.dialogs;

import com.dorbetix.android.app.prefs.CompanySettingsManager;
import com.dorbetix.android.data.entities.Customer;
import com.dorbetix.android.data.entities.Location;
import com.dorbetix.android.data.repository.LocationRepository;
import com.dorbetix.android.data.repository.ProductsRepository;
import com.dorbetix.android.data.repository.SurchargeRepository;
import com.dorbetix.android.ui.adapters.SurchargeAdapter;
import com.dorbetix.android.ui.main.customer.delivery_flow.model.DeliveryTransaction;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SurchargeDialog_MembersInjector implements MembersInjector<SurchargeDialog> {
  private final Provider<String> locationGuidProvider;

  private final Provider<Location> currentLocationProvider;

  private final Provider<Customer> currentCustomerProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<SurchargeRepository> surchargeRepositoryProvider;

  private final Provider<ProductsRepository> productsRepositoryProvider;

  private final Provider<DeliveryTransaction> transactionProvider;

  private final Provider<SurchargeAdapter> surchargeAdapterProvider;

  private final Provider<CompanySettingsManager> companySettingsManagerProvider;

  /**
   * Only stores the providers; no dependency is created or looked up until injectMembers is
   * called.
   */
  public SurchargeDialog_MembersInjector(
      Provider<String> locationGuidProvider,
      Provider<Location> currentLocationProvider,
      Provider<Customer> currentCustomerProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<SurchargeRepository> surchargeRepositoryProvider,
      Provider<ProductsRepository> productsRepositoryProvider,
      Provider<DeliveryTransaction> transactionProvider,
      Provider<SurchargeAdapter> surchargeAdapterProvider,
      Provider<CompanySettingsManager> companySettingsManagerProvider) {
    this.locationGuidProvider = locationGuidProvider;
    this.currentLocationProvider = currentLocationProvider;
    this.currentCustomerProvider = currentCustomerProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.surchargeRepositoryProvider = surchargeRepositoryProvider;
    this.productsRepositoryProvider = productsRepositoryProvider;
    this.transactionProvider = transactionProvider;
    this.surchargeAdapterProvider = surchargeAdapterProvider;
    this.companySettingsManagerProvider = companySettingsManagerProvider;
  }

  /**
   * Static factory that builds the same object as the constructor, taking the providers in the
   * same order.
   */
  public static MembersInjector<SurchargeDialog> create(
      Provider<String> locationGuidProvider,
      Provider<Location> currentLocationProvider,
      Provider<Customer> currentCustomerProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<SurchargeRepository> surchargeRepositoryProvider,
      Provider<ProductsRepository> productsRepositoryProvider,
      Provider<DeliveryTransaction> transactionProvider,
      Provider<SurchargeAdapter> surchargeAdapterProvider,
      Provider<CompanySettingsManager> companySettingsManagerProvider) {
    return new SurchargeDialog_MembersInjector(locationGuidProvider, currentLocationProvider, currentCustomerProvider, locationRepositoryProvider, surchargeRepositoryProvider, productsRepositoryProvider, transactionProvider, surchargeAdapterProvider, companySettingsManagerProvider);
  }

  @Override
  public void injectMembers(SurchargeDialog instance) {
    // After these nine calls, every injected field is set, which SurchargeDialog.onCreate relies
    // on when it immediately uses surchargeAdapter and transaction.
    injectLocationGuid(instance, locationGuidProvider.get());
    injectCurrentLocation(instance, currentLocationProvider.get());
    injectCurrentCustomer(instance, currentCustomerProvider.get());
    injectLocationRepository(instance, locationRepositoryProvider.get());
    injectSurchargeRepository(instance, surchargeRepositoryProvider.get());
    injectProductsRepository(instance, productsRepositoryProvider.get());
    injectTransaction(instance, transactionProvider.get());
    injectSurchargeAdapter(instance, surchargeAdapterProvider.get());
    injectCompanySettingsManager(instance, companySettingsManagerProvider.get());
  }

  /**
   * Each static helper writes directly to the field with no null check, so a null supplied by a
   * provider is stored as it is.
   */
  public static void injectLocationGuid(SurchargeDialog instance, String locationGuid) {
    instance.locationGuid = locationGuid;
  }

  public static void injectCurrentLocation(SurchargeDialog instance, Location currentLocation) {
    instance.currentLocation = currentLocation;
  }

  public static void injectCurrentCustomer(SurchargeDialog instance, Customer currentCustomer) {
    instance.currentCustomer = currentCustomer;
  }

  public static void injectLocationRepository(SurchargeDialog instance,
      LocationRepository locationRepository) {
    instance.locationRepository = locationRepository;
  }

  public static void injectSurchargeRepository(SurchargeDialog instance,
      SurchargeRepository surchargeRepository) {
    instance.surchargeRepository = surchargeRepository;
  }

  public static void injectProductsRepository(SurchargeDialog instance,
      ProductsRepository productsRepository) {
    instance.productsRepository = productsRepository;
  }

  /**
   * This single transaction instance is the object onCreate later shares with the adapter.
   */
  public static void injectTransaction(SurchargeDialog instance, DeliveryTransaction transaction) {
    instance.transaction = transaction;
  }

  public static void injectSurchargeAdapter(SurchargeDialog instance,
      SurchargeAdapter surchargeAdapter) {
    // The adapter instance stored here is the one the dialog later gives the transaction to and
    // attaches to its RecyclerView.
    instance.surchargeAdapter = surchargeAdapter;
  }

  public static void injectCompanySettingsManager(SurchargeDialog instance,
      CompanySettingsManager companySettingsManager) {
    instance.companySettingsManager = companySettingsManager;
  }
}
