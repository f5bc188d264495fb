/*
 * Dagger MembersInjector for InitSyncFactory. It keeps one Provider per @Inject field and, in
 * injectMembers, asks each provider once for a value and writes it straight into the matching
 * package-private field. Construction only stores the providers, so nothing is resolved until an
 * injection happens, and every value is fetched again on each injectMembers call. The static
 * per-field methods do the writes and can also be called on their own.
 */
package com.dorbetix.android.sync.init;

import com.dorbetix.android.api.DorbeTixAPI;
import com.dorbetix.android.app.prefs.SessionManager;
import com.dorbetix.android.app.prefs.SyncManager;
import com.dorbetix.android.data.repository.CustomerRepository;
import com.dorbetix.android.data.repository.LocationRepository;
import com.dorbetix.android.data.repository.PaymentMethodRepository;
import com.dorbetix.android.data.repository.ProductPricesRepository;
import com.dorbetix.android.data.repository.SurchargeRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InitSyncFactory_MembersInjector implements MembersInjector<InitSyncFactory> {
  /**
   * Plain String provider. It must be the binding for the DeviceId qualifier on the target field,
   * because the type alone cannot tell it apart from other String bindings.
   */
  private final Provider<String> uniqueIdProvider;

  private final Provider<DorbeTixAPI> apiControllerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<SyncManager> syncManagerProvider;

  private final Provider<PaymentMethodRepository> paymentMethodRepositoryProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<SurchargeRepository> surchargeRepositoryProvider;

  private final Provider<ProductPricesRepository> productPricesRepositoryProvider;

  /**
   * Only stores the providers; no get call happens until injectMembers.
   */
  public InitSyncFactory_MembersInjector(
      Provider<String> uniqueIdProvider,
      Provider<DorbeTixAPI> apiControllerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SyncManager> syncManagerProvider,
      Provider<PaymentMethodRepository> paymentMethodRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<SurchargeRepository> surchargeRepositoryProvider,
      Provider<ProductPricesRepository> productPricesRepositoryProvider) {
    this.uniqueIdProvider = uniqueIdProvider;
    this.apiControllerProvider = apiControllerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.syncManagerProvider = syncManagerProvider;
    this.paymentMethodRepositoryProvider = paymentMethodRepositoryProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.surchargeRepositoryProvider = surchargeRepositoryProvider;
    this.productPricesRepositoryProvider = productPricesRepositoryProvider;
  }

  /**
   * Each parameter has a distinct type, so passing providers in the wrong order fails to compile
   * rather than crossing fields. The order matches the constructor's.
   */
  public static MembersInjector<InitSyncFactory> create(
      Provider<String> uniqueIdProvider,
      Provider<DorbeTixAPI> apiControllerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SyncManager> syncManagerProvider,
      Provider<PaymentMethodRepository> paymentMethodRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<SurchargeRepository> surchargeRepositoryProvider,
      Provider<ProductPricesRepository> productPricesRepositoryProvider) {
    return new InitSyncFactory_MembersInjector(uniqueIdProvider, apiControllerProvider, sessionManagerProvider, syncManagerProvider, paymentMethodRepositoryProvider, customerRepositoryProvider, locationRepositoryProvider, surchargeRepositoryProvider, productPricesRepositoryProvider);
  }

  /**
   * Fields are filled in the order declared above, each from a fresh get call, so an unscoped
   * binding yields a new object for every instance injected. InitSyncFactory reads these fields
   * right after its component.inject call to build its tasks, so all nine must be set before this
   * returns.
   */
  @Override
  public void injectMembers(InitSyncFactory instance) {
    injectUniqueId(instance, uniqueIdProvider.get());
    injectApiController(instance, apiControllerProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectSyncManager(instance, syncManagerProvider.get());
    injectPaymentMethodRepository(instance, paymentMethodRepositoryProvider.get());
    injectCustomerRepository(instance, customerRepositoryProvider.get());
    injectLocationRepository(instance, locationRepositoryProvider.get());
    injectSurchargeRepository(instance, surchargeRepositoryProvider.get());
    injectProductPricesRepository(instance, productPricesRepositoryProvider.get());
  }

  /**
   * Writes the field directly, which works only because the field has no access modifier and this
   * class shares its package. No null check is made, so a null value is stored as given.
   */
  public static void injectUniqueId(InitSyncFactory instance, String uniqueId) {
    instance.uniqueId = uniqueId;
  }

  public static void injectApiController(InitSyncFactory instance, DorbeTixAPI apiController) {
    instance.apiController = apiController;
  }

  public static void injectSessionManager(
      InitSyncFactory instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  /**
   * InitSyncFactory's constructor uses syncManager right after injection to clear the
   * init-sync-done flag, so this write must already have happened by then.
   */
  public static void injectSyncManager(InitSyncFactory instance, SyncManager syncManager) {
    instance.syncManager = syncManager;
  }

  public static void injectPaymentMethodRepository(
      InitSyncFactory instance, PaymentMethodRepository paymentMethodRepository) {
    instance.paymentMethodRepository = paymentMethodRepository;
  }

  public static void injectCustomerRepository(
      InitSyncFactory instance, CustomerRepository customerRepository) {
    instance.customerRepository = customerRepository;
  }

  public static void injectLocationRepository(
      InitSyncFactory instance, LocationRepository locationRepository) {
    instance.locationRepository = locationRepository;
  }

  public static void injectSurchargeRepository(
      InitSyncFactory instance, SurchargeRepository surchargeRepository) {
    instance.surchargeRepository = surchargeRepository;
  }

  /**
   * Last of the nine writes. The factory passes this repository on to the locations fetch task.
   */
  public static void injectProductPricesRepository(
      InitSyncFactory instance, ProductPricesRepository productPricesRepository) {
    instance.productPricesRepository = productPricesRepository;
  }
}
