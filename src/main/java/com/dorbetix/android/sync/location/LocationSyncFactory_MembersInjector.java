/*
 * Fills seven dependency fields of a LocationSyncFactory from javax.inject Providers, using
 * Dagger's MembersInjector contract. The constructor or the static create method stores one
 * Provider for each of the API controller, the session manager, four repositories and the sync
 * manager. injectMembers resolves each Provider with get() in a fixed order and passes the value
 * to a static setter that assigns the matching field. LocationSyncFactory reads these same fields
 * right after its inject call to build its fetch tasks, so they must all be set before it goes on.
 */
package com.dorbetix.android.sync.location;

import com.dorbetix.android.api.DorbeTixAPI;
import com.dorbetix.android.app.prefs.SessionManager;
import com.dorbetix.android.app.prefs.SyncManager;
import com.dorbetix.android.data.repository.PaymentMethodRepository;
import com.dorbetix.android.data.repository.ProductPricesRepository;
import com.dorbetix.android.data.repository.SurchargeRepository;
import com.dorbetix.android.data.repository.TaskRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds only Providers, so one injector can fill many factory instances, each with freshly
 * resolved values.
 */
public final class LocationSyncFactory_MembersInjector implements MembersInjector<LocationSyncFactory> {
  private final Provider<DorbeTixAPI> apiControllerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<SurchargeRepository> surchargeRepositoryProvider;

  private final Provider<PaymentMethodRepository> paymentMethodRepositoryProvider;

  private final Provider<ProductPricesRepository> productPricesRepositoryProvider;

  private final Provider<TaskRepository> taskRepositoryProvider;

  private final Provider<SyncManager> syncManagerProvider;

  /**
   * Stores the Providers as given; none is called until injectMembers.
   */
  public LocationSyncFactory_MembersInjector(
      Provider<DorbeTixAPI> apiControllerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SurchargeRepository> surchargeRepositoryProvider,
      Provider<PaymentMethodRepository> paymentMethodRepositoryProvider,
      Provider<ProductPricesRepository> productPricesRepositoryProvider,
      Provider<TaskRepository> taskRepositoryProvider,
      Provider<SyncManager> syncManagerProvider) {
    this.apiControllerProvider = apiControllerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.surchargeRepositoryProvider = surchargeRepositoryProvider;
    this.paymentMethodRepositoryProvider = paymentMethodRepositoryProvider;
    this.productPricesRepositoryProvider = productPricesRepositoryProvider;
    this.taskRepositoryProvider = taskRepositoryProvider;
    this.syncManagerProvider = syncManagerProvider;
  }

  /**
   * Static factory taking the same arguments in the same order as the constructor.
   */
  public static MembersInjector<LocationSyncFactory> create(
      Provider<DorbeTixAPI> apiControllerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SurchargeRepository> surchargeRepositoryProvider,
      Provider<PaymentMethodRepository> paymentMethodRepositoryProvider,
      Provider<ProductPricesRepository> productPricesRepositoryProvider,
      Provider<TaskRepository> taskRepositoryProvider,
      Provider<SyncManager> syncManagerProvider) {
    return new LocationSyncFactory_MembersInjector(
        apiControllerProvider,
        sessionManagerProvider,
        surchargeRepositoryProvider,
        paymentMethodRepositoryProvider,
        productPricesRepositoryProvider,
        taskRepositoryProvider,
        syncManagerProvider);
  }

  /**
   * Each call resolves all seven Providers again. If one get() throws, the fields after it in this
   * order stay unset, and the factory would then hand null dependencies to its tasks.
   */
  @Override
  public void injectMembers(LocationSyncFactory instance) {
    injectApiController(
        instance, apiControllerProvider.get());
    injectSessionManager(
        instance, sessionManagerProvider.get());
    injectSurchargeRepository(
        instance, surchargeRepositoryProvider.get());
    injectPaymentMethodRepository(
        instance, paymentMethodRepositoryProvider.get());
    injectProductPricesRepository(
        instance, productPricesRepositoryProvider.get());
    injectTaskRepository(
        instance, taskRepositoryProvider.get());
    injectSyncManager(
        instance, syncManagerProvider.get());
  }

  /**
   * Plain assignment with no null check. The factory's fetch tasks all receive this API
   * controller.
   */
  public static void injectApiController(
      LocationSyncFactory instance, DorbeTixAPI apiController) {
    instance.apiController = apiController;
  }

  /**
   * The factory checks this session manager for emergency mode at the start of execute.
   */
  public static void injectSessionManager(
      LocationSyncFactory instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectSurchargeRepository(
      LocationSyncFactory instance, SurchargeRepository surchargeRepository) {
    // Handed by the factory to its surcharge fetch task.
    instance.surchargeRepository = surchargeRepository;
  }

  public static void injectPaymentMethodRepository(
      LocationSyncFactory instance, PaymentMethodRepository paymentMethodRepository) {
    // Handed by the factory to its payment-methods fetch task.
    instance.paymentMethodRepository = paymentMethodRepository;
  }

  public static void injectProductPricesRepository(
      LocationSyncFactory instance, ProductPricesRepository productPricesRepository) {
    // Handed by the factory to its prices fetch task.
    instance.productPricesRepository = productPricesRepository;
  }

  public static void injectTaskRepository(
      LocationSyncFactory instance, TaskRepository taskRepository) {
    // Handed by the factory to its location tasks fetch task.
    instance.taskRepository = taskRepository;
  }

  /**
   * Handed by the factory to both its products and prices fetch tasks.
   */
  public static void injectSyncManager(LocationSyncFactory instance, SyncManager syncManager) {
    instance.syncManager = syncManager;
  }
}
