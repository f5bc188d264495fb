/*
 * Sets the seven @Inject fields of FetchLocationTipsWithDetailsTask from javax.inject Providers.
 * The constructor, or create, stores one Provider per field. injectMembers then calls get() on
 * each Provider and passes the result to a static helper that assigns the field. The helpers write
 * the task's protected fields directly, which Java allows because both classes share a package,
 * and each helper can also be called alone to set a single field.
 */
package com.dorbetix.android.sync.location.tasks;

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
 * Implements Dagger's MembersInjector, so it fills fields on an instance that already exists
 * rather than building one.
 */
public final class FetchLocationTipsWithDetailsTask_MembersInjector implements MembersInjector<FetchLocationTipsWithDetailsTask> {
  /**
   * Providers are held instead of values, so no dependency is obtained until injectMembers runs.
   */
  private final Provider<DeliveryServicesRepository> deliveryServicesRepositoryProvider;

  private final Provider<MerchandiserDropOffRepository> merchandiserDropOffRepositoryProvider;

  private final Provider<MerchandiserPickUpRepository> merchandiserPickUpRepositoryProvider;

  private final Provider<SaleLineItemRepository> saleLineItemRepositoryProvider;

  private final Provider<SaleSurchargeRepository> saleSurchargeRepositoryProvider;

  private final Provider<SyncManager> syncManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * Parameters are positional: create passes the providers in this same order, and swapping two of
   * the same type would go unnoticed.
   */
  public FetchLocationTipsWithDetailsTask_MembersInjector(
      Provider<DeliveryServicesRepository> deliveryServicesRepositoryProvider,
      Provider<MerchandiserDropOffRepository> merchandiserDropOffRepositoryProvider,
      Provider<MerchandiserPickUpRepository> merchandiserPickUpRepositoryProvider,
      Provider<SaleLineItemRepository> saleLineItemRepositoryProvider,
      Provider<SaleSurchargeRepository> saleSurchargeRepositoryProvider,
      Provider<SyncManager> syncManagerProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.deliveryServicesRepositoryProvider = deliveryServicesRepositoryProvider;
    this.merchandiserDropOffRepositoryProvider = merchandiserDropOffRepositoryProvider;
    this.merchandiserPickUpRepositoryProvider = merchandiserPickUpRepositoryProvider;
    this.saleLineItemRepositoryProvider = saleLineItemRepositoryProvider;
    this.saleSurchargeRepositoryProvider = saleSurchargeRepositoryProvider;
    this.syncManagerProvider = syncManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  /**
   * Only forwards to the constructor; no provider is called here.
   */
  public static MembersInjector<FetchLocationTipsWithDetailsTask> create(
      Provider<DeliveryServicesRepository> deliveryServicesRepositoryProvider,
      Provider<MerchandiserDropOffRepository> merchandiserDropOffRepositoryProvider,
      Provider<MerchandiserPickUpRepository> merchandiserPickUpRepositoryProvider,
      Provider<SaleLineItemRepository> saleLineItemRepositoryProvider,
      Provider<SaleSurchargeRepository> saleSurchargeRepositoryProvider,
      Provider<SyncManager> syncManagerProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new FetchLocationTipsWithDetailsTask_MembersInjector(deliveryServicesRepositoryProvider, merchandiserDropOffRepositoryProvider, merchandiserPickUpRepositoryProvider, saleLineItemRepositoryProvider, saleSurchargeRepositoryProvider, syncManagerProvider, sessionManagerProvider);
  }

  /**
   * Calls get() once per provider on every injection, so whether two tasks share a repository
   * depends on each provider's scope. Fields are set in this order, and a provider that throws
   * leaves the later fields unset.
   */
  @Override
  public void injectMembers(FetchLocationTipsWithDetailsTask instance) {
    injectDeliveryServicesRepository(instance, deliveryServicesRepositoryProvider.get());
    injectMerchandiserDropOffRepository(instance, merchandiserDropOffRepositoryProvider.get());
    injectMerchandiserPickUpRepository(instance, merchandiserPickUpRepositoryProvider.get());
    injectSaleLineItemRepository(instance, saleLineItemRepositoryProvider.get());
    injectSaleSurchargeRepository(instance, saleSurchargeRepositoryProvider.get());
    injectSyncManager(instance, syncManagerProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  /**
   * No null check: whatever the provider returned, null included, is stored as is.
   */
  public static void injectDeliveryServicesRepository(FetchLocationTipsWithDetailsTask instance,
      DeliveryServicesRepository deliveryServicesRepository) {
    instance.deliveryServicesRepository = deliveryServicesRepository;
  }

  public static void injectMerchandiserDropOffRepository(
      FetchLocationTipsWithDetailsTask instance,
      MerchandiserDropOffRepository merchandiserDropOffRepository) {
    instance.merchandiserDropOffRepository = merchandiserDropOffRepository;
  }

  public static void injectMerchandiserPickUpRepository(FetchLocationTipsWithDetailsTask instance,
      MerchandiserPickUpRepository merchandiserPickUpRepository) {
    instance.merchandiserPickUpRepository = merchandiserPickUpRepository;
  }

  public static void injectSaleLineItemRepository(FetchLocationTipsWithDetailsTask instance,
      SaleLineItemRepository saleLineItemRepository) {
    instance.saleLineItemRepository = saleLineItemRepository;
  }

  public static void injectSaleSurchargeRepository(FetchLocationTipsWithDetailsTask instance,
      SaleSurchargeRepository saleSurchargeRepository) {
    instance.saleSurchargeRepository = saleSurchargeRepository;
  }

  /**
   * Assigned like the other fields; in the task the field is set after the five repositories and
   * before the session manager.
   */
  public static void injectSyncManager(FetchLocationTipsWithDetailsTask instance,
      SyncManager syncManager) {
    instance.syncManager = syncManager;
  }

  public static void injectSessionManager(FetchLocationTipsWithDetailsTask instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
