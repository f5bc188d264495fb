/*
 * Fills seven dependency fields of a FetchTripsWithDetailsTask from javax.inject Providers, using
 * Dagger's MembersInjector contract. The constructor or the static create method stores one
 * Provider per dependency. injectMembers then calls get() on each Provider in a fixed order and
 * passes the result to a matching static setter. Each setter writes straight into a field of the
 * task, so those fields must be visible from this package. The static setters can also be called
 * on their own to set a single field without any Provider.
 */
package com.dorbetix.android.sync.init.tasks;

import com.dorbetix.android.app.prefs.SessionManager;
import com.dorbetix.android.app.prefs.SyncManager;
import com.dorbetix.android.data.repository.DeliveryServicesRepository;
import com.dorbetix.android.data.repository.MerchandiserDropOffRepository;
import com.dorbetix.android.data.repository.MerchandiserPickUpRepository;
import com.dorbetix.android.data.repository.SaleLineItemRepository;
import com.dorbetix.android.data.repository.SaleSurchargeRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The seven Providers are final and set once at construction, so one injector can be reused for
 * many task instances.
 */
public final class FetchTripsWithDetailsTask_MembersInjector implements MembersInjector<FetchTripsWithDetailsTask> {
  private final Provider<DeliveryServicesRepository> deliveryServicesRepositoryProvider;

  private final Provider<MerchandiserDropOffRepository> merchandiserDropOffRepositoryProvider;

  private final Provider<MerchandiserPickUpRepository> merchandiserPickUpRepositoryProvider;

  private final Provider<SaleLineItemRepository> saleLineItemRepositoryProvider;

  private final Provider<SaleSurchargeRepository> saleSurchargeRepositoryProvider;

  private final Provider<SyncManager> syncManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * Stores the Providers without checking or calling them; no dependency is resolved until
   * injectMembers runs.
   */
  public FetchTripsWithDetailsTask_MembersInjector(
      Provider<DeliveryServicesRepository> deliveryServicesRepositoryProvider,
      Provider<MerchandiserDropOffRepository> merchandiserDropOffRepositoryProvider,
      Provider<MerchandiserPickUpRepository> merchandiserPickUpRepositoryProvider,
      Provider<SaleLineItemRepository> saleLineItemRepositoryProvider,
      Provider<SaleSurchargeRepository> saleSurchargeRepositoryProvider,
      Provider<SyncManager> syncManagerProvider, Provider<SessionManager> sessionManagerProvider) {
    this.deliveryServicesRepositoryProvider = deliveryServicesRepositoryProvider;
    this.merchandiserDropOffRepositoryProvider = merchandiserDropOffRepositoryProvider;
    this.merchandiserPickUpRepositoryProvider = merchandiserPickUpRepositoryProvider;
    this.saleLineItemRepositoryProvider = saleLineItemRepositoryProvider;
    this.saleSurchargeRepositoryProvider = saleSurchargeRepositoryProvider;
    this.syncManagerProvider = syncManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  /**
   * Static factory with the same arguments in the same order as the constructor, for callers that
   * hold a MembersInjector rather than this concrete type.
   */
  public static MembersInjector<FetchTripsWithDetailsTask> create(
      Provider<DeliveryServicesRepository> deliveryServicesRepositoryProvider,
      Provider<MerchandiserDropOffRepository> merchandiserDropOffRepositoryProvider,
      Provider<MerchandiserPickUpRepository> merchandiserPickUpRepositoryProvider,
      Provider<SaleLineItemRepository> saleLineItemRepositoryProvider,
      Provider<SaleSurchargeRepository> saleSurchargeRepositoryProvider,
      Provider<SyncManager> syncManagerProvider, Provider<SessionManager> sessionManagerProvider) {
    return new FetchTripsWithDetailsTask_MembersInjector(
        deliveryServicesRepositoryProvider,
        merchandiserDropOffRepositoryProvider,
        merchandiserPickUpRepositoryProvider,
        saleLineItemRepositoryProvider,
        saleSurchargeRepositoryProvider,
        syncManagerProvider,
        sessionManagerProvider);
  }

  /**
   * Resolves every Provider again on each call. Whether two tasks share a repository object
   * therefore depends on how each Provider is bound, not on this class. If a get() call throws,
   * the fields after it are left unset.
   */
  @Override
  public void injectMembers(FetchTripsWithDetailsTask instance) {
    // Order runs from the delivery services repository through to the session manager. It matters
    // only if one Provider's get() has side effects that another relies on.
    injectDeliveryServicesRepository(
        instance, deliveryServicesRepositoryProvider.get());
    injectMerchandiserDropOffRepository(
        instance, merchandiserDropOffRepositoryProvider.get());
    injectMerchandiserPickUpRepository(
        instance, merchandiserPickUpRepositoryProvider.get());
    injectSaleLineItemRepository(
        instance, saleLineItemRepositoryProvider.get());
    injectSaleSurchargeRepository(
        instance, saleSurchargeRepositoryProvider.get());
    injectSyncManager(
        instance, syncManagerProvider.get());
    injectSessionManager(
        instance, sessionManagerProvider.get());
  }

  /**
   * Plain field assignment with no null check, so passing null leaves the task's field null.
   */
  public static void injectDeliveryServicesRepository(
      FetchTripsWithDetailsTask instance,
      DeliveryServicesRepository deliveryServicesRepository) {
    instance.deliveryServicesRepository = deliveryServicesRepository;
  }

  public static void injectMerchandiserDropOffRepository(
      FetchTripsWithDetailsTask instance,
      MerchandiserDropOffRepository merchandiserDropOffRepository) {
    instance.merchandiserDropOffRepository = merchandiserDropOffRepository;
  }

  public static void injectMerchandiserPickUpRepository(
      FetchTripsWithDetailsTask instance,
      MerchandiserPickUpRepository merchandiserPickUpRepository) {
    instance.merchandiserPickUpRepository = merchandiserPickUpRepository;
  }

  public static void injectSaleLineItemRepository(
      FetchTripsWithDetailsTask instance, SaleLineItemRepository saleLineItemRepository) {
    instance.saleLineItemRepository = saleLineItemRepository;
  }

  public static void injectSaleSurchargeRepository(
      FetchTripsWithDetailsTask instance, SaleSurchargeRepository saleSurchargeRepository) {
    instance.saleSurchargeRepository = saleSurchargeRepository;
  }

  /**
   * Sets the task's sync manager field the same way as the repository setters above.
   */
  public static void injectSyncManager(FetchTripsWithDetailsTask instance, SyncManager syncManager) {
    instance.syncManager = syncManager;
  }

  /**
   * Last setter called by injectMembers; after it returns, all seven fields hold the values from
   * that call.
   */
  public static void injectSessionManager(
      FetchTripsWithDetailsTask instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
