/*
 * Fills the presenter's injected fields from Dagger providers. The constructor, or create, stores
 * one provider per dependency, and injectMembers asks each provider for a value and writes it into
 * the matching field through a static helper. The presenter's fields have no access modifier, so
 * helpers in the same package can assign them directly. One DorbeTixApp provider serves two
 * fields.
 */
package com.dorbetix.android.ui.main.customer.delivery_flow.product_details;

import com.dorbetix.android.api.DorbeTixAPI;
import com.dorbetix.android.app.DorbeTixApp;
import com.dorbetix.android.app.prefs.CompanySettingsManager;
import com.dorbetix.android.app.prefs.SessionManager;
import com.dorbetix.android.app.prefs.SyncManager;
import com.dorbetix.android.data.entities.Customer;
import com.dorbetix.android.data.entities.Location;
import com.dorbetix.android.data.repository.BatchesRepository;
import com.dorbetix.android.data.repository.InventoryRepository;
import com.dorbetix.android.data.repository.ProductPricesRepository;
import com.dorbetix.android.data.repository.ProductsRepository;
import com.dorbetix.android.ui.main.customer.delivery_flow.model.DeliveryTransaction;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds providers only; no values are fetched until injectMembers runs, and each run fetches them
 * again.
 */
public final class ProductAttributePresenter_MembersInjector implements MembersInjector<ProductAttributePresenter> {
  /**
   * Shared by the context and dorbeTixApp fields, which both have type DorbeTixApp.
   */
  private final Provider<DorbeTixApp> contextAndDorbeTixAppProvider;

  private final Provider<ProductsRepository> productsRepositoryProvider;

  private final Provider<BatchesRepository> batchesRepositoryProvider;

  private final Provider<ProductPricesRepository> productPricesRepositoryProvider;

  private final Provider<DeliveryTransaction> transactionProvider;

  private final Provider<DorbeTixAPI> apiControllerProvider;

  private final Provider<Location> locationProvider;

  private final Provider<Customer> customerProvider;

  private final Provider<SyncManager> syncManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<InventoryRepository> inventoryRepositoryProvider;

  private final Provider<CompanySettingsManager> companySettingsManagerProvider;

  /**
   * Stores each provider unchanged; the parameter order must match create and any caller that
   * passes them by position.
   */
  public ProductAttributePresenter_MembersInjector(
      Provider<DorbeTixApp> contextAndDorbeTixAppProvider,
      Provider<ProductsRepository> productsRepositoryProvider,
      Provider<BatchesRepository> batchesRepositoryProvider,
      Provider<ProductPricesRepository> productPricesRepositoryProvider,
      Provider<DeliveryTransaction> transactionProvider,
      Provider<DorbeTixAPI> apiControllerProvider,
      Provider<Location> locationProvider,
      Provider<Customer> customerProvider,
      Provider<SyncManager> syncManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<InventoryRepository> inventoryRepositoryProvider,
      Provider<CompanySettingsManager> companySettingsManagerProvider) {
    this.contextAndDorbeTixAppProvider = contextAndDorbeTixAppProvider;
    this.productsRepositoryProvider = productsRepositoryProvider;
    this.batchesRepositoryProvider = batchesRepositoryProvider;
    this.productPricesRepositoryProvider = productPricesRepositoryProvider;
    this.transactionProvider = transactionProvider;
    this.apiControllerProvider = apiControllerProvider;
    this.locationProvider = locationProvider;
    this.customerProvider = customerProvider;
    this.syncManagerProvider = syncManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.inventoryRepositoryProvider = inventoryRepositoryProvider;
    this.companySettingsManagerProvider = companySettingsManagerProvider;
  }

  /**
   * Static factory that only forwards its arguments, in the same order, to the constructor.
   */
  public static MembersInjector<ProductAttributePresenter> create(
      Provider<DorbeTixApp> contextAndDorbeTixAppProvider,
      Provider<ProductsRepository> productsRepositoryProvider,
      Provider<BatchesRepository> batchesRepositoryProvider,
      Provider<ProductPricesRepository> productPricesRepositoryProvider,
      Provider<DeliveryTransaction> transactionProvider,
      Provider<DorbeTixAPI> apiControllerProvider,
      Provider<Location> locationProvider,
      Provider<Customer> customerProvider,
      Provider<SyncManager> syncManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<InventoryRepository> inventoryRepositoryProvider,
      Provider<CompanySettingsManager> companySettingsManagerProvider) {
    return new ProductAttributePresenter_MembersInjector(
        contextAndDorbeTixAppProvider,
        productsRepositoryProvider,
        batchesRepositoryProvider,
        productPricesRepositoryProvider,
        transactionProvider,
        apiControllerProvider,
        locationProvider,
        customerProvider,
        syncManagerProvider,
        sessionManagerProvider,
        inventoryRepositoryProvider,
        companySettingsManagerProvider);
  }

  /**
   * Fetches one value per field in a fixed order and assigns it. The presenter reads
   * productsRepository, productPricesRepository, location and customer right after injection, so
   * these must all be set when this returns.
   */
  @Override
  public void injectMembers(ProductAttributePresenter instance) {
    // One provider feeds both context and dorbeTixApp. get() is called once per field, so the
    // two hold the same object only if the provider returns one.
    injectContext(instance, contextAndDorbeTixAppProvider.get());
    injectDorbeTixApp(instance, contextAndDorbeTixAppProvider.get());
    // Each get() runs now, at injection time, so the presenter keeps the instance supplied here
    // even if the provider would later supply another.
    injectProductsRepository(instance, productsRepositoryProvider.get());
    injectBatchesRepository(instance, batchesRepositoryProvider.get());
    injectProductPricesRepository(instance, productPricesRepositoryProvider.get());
    // The transaction whose sale receives the line items and whose selected tax area supplies the
    // rate.
    injectTransaction(instance, transactionProvider.get());
    injectApiController(instance, apiControllerProvider.get());
    // The location used for pricing and for the price request, separate from the transaction's own
    // location.
    injectLocation(instance, locationProvider.get());
    // The customer used to pick the pricing tier and to decide location taxability.
    injectCustomer(instance, customerProvider.get());
    injectSyncManager(instance, syncManagerProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectInventoryRepository(instance, inventoryRepositoryProvider.get());
    injectCompanySettingsManager(instance, companySettingsManagerProvider.get());
  }

  /**
   * Static setters write the field directly, so they work only from this package and can be called
   * alone to set a single field.
   */
  public static void injectContext(ProductAttributePresenter instance, DorbeTixApp context) {
    instance.context = context;
  }

  public static void injectDorbeTixApp(
      ProductAttributePresenter instance, DorbeTixApp dorbeTixApp) {
    instance.dorbeTixApp = dorbeTixApp;
  }

  public static void injectProductsRepository(
      ProductAttributePresenter instance, ProductsRepository productsRepository) {
    instance.productsRepository = productsRepository;
  }

  public static void injectBatchesRepository(
      ProductAttributePresenter instance, BatchesRepository batchesRepository) {
    instance.batchesRepository = batchesRepository;
  }

  public static void injectProductPricesRepository(
      ProductAttributePresenter instance, ProductPricesRepository productPricesRepository) {
    instance.productPricesRepository = productPricesRepository;
  }

  public static void injectTransaction(
      ProductAttributePresenter instance, DeliveryTransaction transaction) {
    instance.transaction = transaction;
  }

  public static void injectApiController(
      ProductAttributePresenter instance, DorbeTixAPI apiController) {
    instance.apiController = apiController;
  }

  public static void injectLocation(ProductAttributePresenter instance, Location location) {
    instance.location = location;
  }

  public static void injectCustomer(ProductAttributePresenter instance, Customer customer) {
    instance.customer = customer;
  }

  public static void injectSyncManager(ProductAttributePresenter instance, SyncManager syncManager) {
    instance.syncManager = syncManager;
  }

  public static void injectSessionManager(
      ProductAttributePresenter instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectInventoryRepository(
      ProductAttributePresenter instance, InventoryRepository inventoryRepository) {
    instance.inventoryRepository = inventoryRepository;
  }

  public static void injectCompanySettingsManager(
      ProductAttributePresenter instance, CompanySettingsManager companySettingsManager) {
    instance.companySettingsManager = companySettingsManager;
  }
}
