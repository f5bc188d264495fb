/*
 * Fills the package-visible @Inject fields of PreOrderPresenter from one Provider per dependency.
 * The providers are passed to the constructor or to create and kept for the injector's lifetime.
 * Each injectMembers call asks every provider for a value and assigns the values one by one
 * through the static inject methods. The injector needs the same package because those fields have
 * no access modifier.
 */
package com.dorbetix.android.ui.main.customer.delivery_flow.preorders;

import com.dorbetix.android.app.DorbeTixApp;
import com.dorbetix.android.app.prefs.PrinterManager;
import com.dorbetix.android.app.prefs.SessionManager;
import com.dorbetix.android.data.entities.Location;
import com.dorbetix.android.data.repository.BatchesRepository;
import com.dorbetix.android.data.repository.InventoryRepository;
import com.dorbetix.android.data.repository.OrderRepository;
import com.dorbetix.android.data.repository.ProductsRepository;
import com.dorbetix.android.data.repository.SaleLineItemRepository;
import com.dorbetix.android.data.repository.SaleRepository;
import com.dorbetix.android.data.repository.SaleSurchargeRepository;
import com.dorbetix.android.ui.base.BaseActivity;
import com.dorbetix.android.ui.main.customer.delivery_flow.model.DeliveryTransaction;

import dagger.MembersInjector;

import io.realm.Realm;

import javax.inject.Provider;

public final class PreOrderPresenter_MembersInjector implements MembersInjector<PreOrderPresenter> {
  /**
   * Each final field holds the source for one presenter field. The value is fetched on every
   * injection rather than cached here.
   */
  private final Provider<DorbeTixApp> contextProvider;

  private final Provider<Realm> realmProvider;

  private final Provider<BaseActivity> activityProvider;

  private final Provider<Location> currentLocationProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<DeliveryTransaction> transactionProvider;

  private final Provider<ProductsRepository> productsRepositoryProvider;

  private final Provider<InventoryRepository> inventoryRepositoryProvider;

  private final Provider<BatchesRepository> batchesRepositoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<PrinterManager> printerManagerProvider;

  private final Provider<SaleRepository> saleRepositoryProvider;

  private final Provider<SaleLineItemRepository> saleLineItemRepositoryProvider;

  private final Provider<SaleSurchargeRepository> saleSurchargeRepositoryProvider;

  /**
   * Stores the fourteen providers in order. The argument order must match what create passes,
   * since every parameter shares the Provider type and a swap would still compile only if the type
   * arguments match.
   */
  public PreOrderPresenter_MembersInjector(Provider<DorbeTixApp> contextProvider,
      Provider<Realm> realmProvider, Provider<BaseActivity> activityProvider,
      Provider<Location> currentLocationProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<DeliveryTransaction> transactionProvider,
      Provider<ProductsRepository> productsRepositoryProvider,
      Provider<InventoryRepository> inventoryRepositoryProvider,
      Provider<BatchesRepository> batchesRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<PrinterManager> printerManagerProvider,
      Provider<SaleRepository> saleRepositoryProvider,
      Provider<SaleLineItemRepository> saleLineItemRepositoryProvider,
      Provider<SaleSurchargeRepository> saleSurchargeRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.realmProvider = realmProvider;
    this.activityProvider = activityProvider;
    this.currentLocationProvider = currentLocationProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.transactionProvider = transactionProvider;
    this.productsRepositoryProvider = productsRepositoryProvider;
    this.inventoryRepositoryProvider = inventoryRepositoryProvider;
    this.batchesRepositoryProvider = batchesRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.printerManagerProvider = printerManagerProvider;
    this.saleRepositoryProvider = saleRepositoryProvider;
    this.saleLineItemRepositoryProvider = saleLineItemRepositoryProvider;
    this.saleSurchargeRepositoryProvider = saleSurchargeRepositoryProvider;
  }

  /**
   * Static factory with the same arguments as the constructor, returning the injector as the
   * MembersInjector interface.
   */
  public static MembersInjector<PreOrderPresenter> create(
      Provider<DorbeTixApp> contextProvider,
      Provider<Realm> realmProvider,
      Provider<BaseActivity> activityProvider,
      Provider<Location> currentLocationProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<DeliveryTransaction> transactionProvider,
      Provider<ProductsRepository> productsRepositoryProvider,
      Provider<InventoryRepository> inventoryRepositoryProvider,
      Provider<BatchesRepository> batchesRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<PrinterManager> printerManagerProvider,
      Provider<SaleRepository> saleRepositoryProvider,
      Provider<SaleLineItemRepository> saleLineItemRepositoryProvider,
      Provider<SaleSurchargeRepository> saleSurchargeRepositoryProvider) {
    return new PreOrderPresenter_MembersInjector(contextProvider, realmProvider, activityProvider, currentLocationProvider, orderRepositoryProvider, transactionProvider, productsRepositoryProvider, inventoryRepositoryProvider, batchesRepositoryProvider, sessionManagerProvider, printerManagerProvider, saleRepositoryProvider, saleLineItemRepositoryProvider, saleSurchargeRepositoryProvider);
  }

  /**
   * Calls get() on each provider once per injection, in a fixed order starting with context and
   * realm. Any provider that creates new objects yields fresh values for every presenter injected.
   */
  @Override
  public void injectMembers(PreOrderPresenter instance) {
    // Each line fetches a value and hands it to the matching static setter, so the same assignment
    // is used here and by direct callers.
    injectContext(instance, contextProvider.get());
    injectRealm(instance, realmProvider.get());
    injectActivity(instance, activityProvider.get());
    injectCurrentLocation(instance, currentLocationProvider.get());
    injectOrderRepository(instance, orderRepositoryProvider.get());
    injectTransaction(instance, transactionProvider.get());
    injectProductsRepository(instance, productsRepositoryProvider.get());
    injectInventoryRepository(instance, inventoryRepositoryProvider.get());
    injectBatchesRepository(instance, batchesRepositoryProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectPrinterManager(instance, printerManagerProvider.get());
    injectSaleRepository(instance, saleRepositoryProvider.get());
    injectSaleLineItemRepository(instance, saleLineItemRepositoryProvider.get());
    injectSaleSurchargeRepository(instance, saleSurchargeRepositoryProvider.get());
  }

  /**
   * Public static setter, usable without an injector instance. It writes the field directly, with
   * no null check.
   */
  public static void injectContext(PreOrderPresenter instance, DorbeTixApp context) {
    instance.context = context;
  }

  /**
   * Assigns the Realm instance that the presenter uses for its queries, copies and write
   * transaction.
   */
  public static void injectRealm(PreOrderPresenter instance, Realm realm) {
    instance.realm = realm;
  }

  public static void injectActivity(PreOrderPresenter instance, BaseActivity activity) {
    instance.activity = activity;
  }

  public static void injectCurrentLocation(PreOrderPresenter instance, Location currentLocation) {
    instance.currentLocation = currentLocation;
  }

  public static void injectOrderRepository(PreOrderPresenter instance,
      OrderRepository orderRepository) {
    instance.orderRepository = orderRepository;
  }

  /**
   * Assigns the DeliveryTransaction, whose order and sale the presenter fills in during
   * construction.
   */
  public static void injectTransaction(PreOrderPresenter instance, DeliveryTransaction transaction) {
    instance.transaction = transaction;
  }

  public static void injectProductsRepository(PreOrderPresenter instance,
      ProductsRepository productsRepository) {
    instance.productsRepository = productsRepository;
  }

  public static void injectInventoryRepository(PreOrderPresenter instance,
      InventoryRepository inventoryRepository) {
    instance.inventoryRepository = inventoryRepository;
  }

  public static void injectBatchesRepository(PreOrderPresenter instance,
      BatchesRepository batchesRepository) {
    instance.batchesRepository = batchesRepository;
  }

  /**
   * Assigns the session manager that the presenter reads for emergency mode and the vehicle guid.
   */
  public static void injectSessionManager(PreOrderPresenter instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  /**
   * Assigns the printer manager that supplies the printer address check and the printer instance.
   */
  public static void injectPrinterManager(PreOrderPresenter instance,
      PrinterManager printerManager) {
    instance.printerManager = printerManager;
  }

  public static void injectSaleRepository(PreOrderPresenter instance,
      SaleRepository saleRepository) {
    instance.saleRepository = saleRepository;
  }

  public static void injectSaleLineItemRepository(PreOrderPresenter instance,
      SaleLineItemRepository saleLineItemRepository) {
    instance.saleLineItemRepository = saleLineItemRepository;
  }

  /**
   * Last assignment, matching the final line of injectMembers.
   */
  public static void injectSaleSurchargeRepository(PreOrderPresenter instance,
      SaleSurchargeRepository saleSurchargeRepository) {
    instance.saleSurchargeRepository = saleSurchargeRepository;
  }
}
