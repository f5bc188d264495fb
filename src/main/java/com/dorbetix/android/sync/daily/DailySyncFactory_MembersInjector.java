/*
 * Fills the @Inject fields of DailySyncFactory under Dagger's MembersInjector contract. It holds
 * one Provider per field; injectMembers pulls one value from each provider and writes it straight
 * into the matching package-private field. The static create method builds an injector from the
 * thirteen providers. Each static inject method sets a single field and can also be called on its
 * own. Providers are only stored at construction and are asked for values only when injectMembers
 * runs, so building the injector resolves no dependency.
 */
package com.dorbetix.android.sync.daily;

import com.dorbetix.android.api.DorbeTixAPI;
import com.dorbetix.android.app.prefs.CompanySettingsManager;
import com.dorbetix.android.app.prefs.SessionManager;
import com.dorbetix.android.app.prefs.SyncManager;
import com.dorbetix.android.data.repository.CustomerRepository;
import com.dorbetix.android.data.repository.InventoryRepository;
import com.dorbetix.android.data.repository.LocationRepository;
import com.dorbetix.android.data.repository.PaymentMethodRepository;
import com.dorbetix.android.data.repository.ProductPricesRepository;
import com.dorbetix.android.data.repository.SalePodImageRepository;
import com.dorbetix.android.data.repository.SaleSignatureRepository;
import com.dorbetix.android.data.repository.SurchargeRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds no state apart from its providers, so one injector can fill any number of DailySyncFactory
 * instances.
 */
public final class DailySyncFactory_MembersInjector implements MembersInjector<DailySyncFactory> {
  /**
   * Supplies the device id string that DailySyncFactory declares under its DeviceId qualifier; the
   * qualifier sits on that field, not here.
   */
  private final Provider<String> uniqueIdProvider;

  private final Provider<DorbeTixAPI> apiControllerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<SyncManager> syncManagerProvider;

  private final Provider<SaleSignatureRepository> saleSignatureRepositoryProvider;

  private final Provider<SalePodImageRepository> salePodImageRepositoryProvider;

  private final Provider<InventoryRepository> inventoryRepositoryProvider;

  private final Provider<CompanySettingsManager> companySettingsManagerProvider;

  private final Provider<PaymentMethodRepository> paymentMethodRepositoryProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<SurchargeRepository> surchargeRepositoryProvider;

  private final Provider<ProductPricesRepository> productPricesRepositoryProvider;

  /**
   * Every provider has a different type, so passing arguments in the wrong order fails to compile
   * rather than wiring a value into the wrong field.
   */
  public DailySyncFactory_MembersInjector(
      Provider<String> uniqueIdProvider,
      Provider<DorbeTixAPI> apiControllerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SyncManager> syncManagerProvider,
      Provider<SaleSignatureRepository> saleSignatureRepositoryProvider,
      Provider<SalePodImageRepository> salePodImageRepositoryProvider,
      Provider<InventoryRepository> inventoryRepositoryProvider,
      Provider<CompanySettingsManager> companySettingsManagerProvider,
      Provider<PaymentMethodRepository> paymentMethodRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<SurchargeRepository> surchargeRepositoryProvider,
      Provider<ProductPricesRepository> productPricesRepositoryProvider) {  
    // Only references are kept; no provider is called until injectMembers runs.
    this.uniqueIdProvider = uniqueIdProvider;
    this.apiControllerProvider = apiControllerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.syncManagerProvider = syncManagerProvider;
    this.saleSignatureRepositoryProvider = saleSignatureRepositoryProvider;
    this.salePodImageRepositoryProvider = salePodImageRepositoryProvider;
    this.inventoryRepositoryProvider = inventoryRepositoryProvider;
    this.companySettingsManagerProvider = companySettingsManagerProvider;
    this.paymentMethodRepositoryProvider = paymentMethodRepositoryProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.surchargeRepositoryProvider = surchargeRepositoryProvider;
    this.productPricesRepositoryProvider = productPricesRepositoryProvider;
  }

  /**
   * Static entry point for building an injector; it forwards its arguments unchanged to the
   * constructor.
   */
  public static MembersInjector<DailySyncFactory> create(
      Provider<String> uniqueIdProvider,
      Provider<DorbeTixAPI> apiControllerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SyncManager> syncManagerProvider,
      Provider<SaleSignatureRepository> saleSignatureRepositoryProvider,
      Provider<SalePodImageRepository> salePodImageRepositoryProvider,
      Provider<InventoryRepository> inventoryRepositoryProvider,
      Provider<CompanySettingsManager> companySettingsManagerProvider,
      Provider<PaymentMethodRepository> paymentMethodRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<SurchargeRepository> surchargeRepositoryProvider,
      Provider<ProductPricesRepository> productPricesRepositoryProvider) {  
    return new DailySyncFactory_MembersInjector(
        uniqueIdProvider,
        apiControllerProvider,
        sessionManagerProvider,
        syncManagerProvider,
        saleSignatureRepositoryProvider,
        salePodImageRepositoryProvider,
        inventoryRepositoryProvider,
        companySettingsManagerProvider,
        paymentMethodRepositoryProvider,
        customerRepositoryProvider,
        locationRepositoryProvider,
        surchargeRepositoryProvider,
        productPricesRepositoryProvider);
  }

  /**
   * Calls get() once per field for each injection, in field-declaration order. Whether a call
   * returns a new object or a shared one is up to its provider. No null check is made, so a
   * provider that returns null leaves that field null.
   */
  @Override
  public void injectMembers(DailySyncFactory instance) {
    injectUniqueId(instance, uniqueIdProvider.get());
    injectApiController(instance, apiControllerProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectSyncManager(instance, syncManagerProvider.get());
    injectSaleSignatureRepository(instance, saleSignatureRepositoryProvider.get());
    injectSalePodImageRepository(instance, salePodImageRepositoryProvider.get());
    injectInventoryRepository(instance, inventoryRepositoryProvider.get());
    injectCompanySettingsManager(instance, companySettingsManagerProvider.get());
    injectPaymentMethodRepository(instance, paymentMethodRepositoryProvider.get());
    injectCustomerRepository(instance, customerRepositoryProvider.get());
    injectLocationRepository(instance, locationRepositoryProvider.get());
    injectSurchargeRepository(instance, surchargeRepositoryProvider.get());
    injectProductPricesRepository(instance, productPricesRepositoryProvider.get());
  }

  /**
   * The field is assigned directly. This works only because DailySyncFactory's fields are
   * package-private and this class is in the same package; making a field private would break
   * these setters.
   */
  public static void injectUniqueId(DailySyncFactory instance, String uniqueId) {
    instance.uniqueId = uniqueId;
  }

  /**
   * The API set here is handed to every upload and fetch task that DailySyncFactory builds, so it
   * has to be set before its constructor builds the task lists.
   */
  public static void injectApiController(
      DailySyncFactory instance, DorbeTixAPI apiController) {
    instance.apiController = apiController;
  }

  /**
   * DailySyncFactory reads the vehicle GUID from this manager's user session while building its
   * fetch tasks, so the session has to exist by then.
   */
  public static void injectSessionManager(
      DailySyncFactory instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectSyncManager(DailySyncFactory instance, SyncManager syncManager) {
    instance.syncManager = syncManager;
  }

  /**
   * DailySyncFactory's constructor reads this repository to find synced signatures, so it has to
   * be set before that pruning runs.
   */
  public static void injectSaleSignatureRepository(
      DailySyncFactory instance, SaleSignatureRepository saleSignatureRepository) {
    instance.saleSignatureRepository = saleSignatureRepository;
  }

  /**
   * Read the same way, in DailySyncFactory's constructor, to find the synced PodImage rows it
   * deletes.
   */
  public static void injectSalePodImageRepository(
      DailySyncFactory instance, SalePodImageRepository salePodImageRepository) {
    instance.salePodImageRepository = salePodImageRepository;
  }

  public static void injectInventoryRepository(
      DailySyncFactory instance, InventoryRepository inventoryRepository) {
    instance.inventoryRepository = inventoryRepository;
  }

  public static void injectCompanySettingsManager(
      DailySyncFactory instance, CompanySettingsManager companySettingsManager) {
    instance.companySettingsManager = companySettingsManager;
  }

  public static void injectPaymentMethodRepository(
      DailySyncFactory instance, PaymentMethodRepository paymentMethodRepository) {
    instance.paymentMethodRepository = paymentMethodRepository;
  }

  public static void injectCustomerRepository(
      DailySyncFactory instance, CustomerRepository customerRepository) {
    instance.customerRepository = customerRepository;
  }

  public static void injectLocationRepository(
      DailySyncFactory instance, LocationRepository locationRepository) {
    instance.locationRepository = locationRepository;
  }

  public static void injectSurchargeRepository(
      DailySyncFactory instance, SurchargeRepository surchargeRepository) {
    instance.surchargeRepository = surchargeRepository;
  }

  /**
   * Last setter called by injectMembers. No setter reads another field, so the order among them
   * does not change the result.
   */
  public static void injectProductPricesRepository(
      DailySyncFactory instance, ProductPricesRepository productPricesRepository) {
    instance.productPricesRepository = productPricesRepository;
  }
}
