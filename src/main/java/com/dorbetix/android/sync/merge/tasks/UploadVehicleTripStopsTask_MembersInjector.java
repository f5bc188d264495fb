/*
 * Fills eighteen fields of an UploadVehicleTripStopsTask: a device IMEI string, a license manager,
 * fourteen data repositories, a sync manager and a session manager. The constructor and create
 * each take one Provider per field and only store them. injectMembers asks every provider for one
 * value per call, in a fixed order, and passes each value to a matching public static setter that
 * writes the field directly. Nothing is cached here, so injecting the same task again fetches
 * every value anew from its provider.
 */
package com.dorbetix.android.sync.merge.tasks;

import com.dorbetix.android.app.prefs.LicenseManager;
import com.dorbetix.android.app.prefs.SessionManager;
import com.dorbetix.android.app.prefs.SyncManager;
import com.dorbetix.android.data.repository.DeliveryServicesRepository;
import com.dorbetix.android.data.repository.LocationRepository;
import com.dorbetix.android.data.repository.MerchandiserDropOffRepository;
import com.dorbetix.android.data.repository.MerchandiserPickUpRepository;
import com.dorbetix.android.data.repository.MerchandiserRepository;
import com.dorbetix.android.data.repository.OrderRepository;
import com.dorbetix.android.data.repository.RoaRepository;
import com.dorbetix.android.data.repository.SaleLineItemRepository;
import com.dorbetix.android.data.repository.SalePodImageRepository;
import com.dorbetix.android.data.repository.SaleRepository;
import com.dorbetix.android.data.repository.SaleSignatureRepository;
import com.dorbetix.android.data.repository.SaleSurchargeRepository;
import com.dorbetix.android.data.repository.VehicleTripRepository;
import com.dorbetix.android.data.repository.VehicleTripStopRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UploadVehicleTripStopsTask_MembersInjector implements MembersInjector<UploadVehicleTripStopsTask> {
  /**
   * This is the only field whose type is a plain String. It feeds deviceImei, and its value is
   * whatever String this provider returns at injection time.
   */
  private final Provider<String> deviceImeiProvider;

  /**
   * Like every field here, this holds a Provider rather than a value. Nothing is obtained until
   * injectMembers runs.
   */
  private final Provider<LicenseManager> licenseManagerProvider;

  /**
   * The trip and trip-stop repositories are injected next to each other. They are still fetched
   * separately, so neither depends on the other being available.
   */
  private final Provider<VehicleTripRepository> vehicleTripRepositoryProvider;

  private final Provider<VehicleTripStopRepository> vehicleTripStopRepositoryProvider;

  private final Provider<RoaRepository> roaRepositoryProvider;

  private final Provider<DeliveryServicesRepository> deliveryServicesRepositoryProvider;

  private final Provider<MerchandiserRepository> merchandiserRepositoryProvider;

  private final Provider<MerchandiserDropOffRepository> merchandiserDropOffRepositoryProvider;

  private final Provider<MerchandiserPickUpRepository> merchandiserPickUpRepositoryProvider;

  /**
   * The five sale-related repositories are held independently. Each has its own provider and its
   * own setter.
   */
  private final Provider<SaleRepository> saleRepositoryProvider;

  private final Provider<SaleLineItemRepository> saleLineItemRepositoryProvider;

  private final Provider<SaleSurchargeRepository> saleSurchargeRepositoryProvider;

  private final Provider<SaleSignatureRepository> saleSignatureRepositoryProvider;

  private final Provider<SalePodImageRepository> salePodImageRepositoryProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  /**
   * The sync and session managers are the last two values fetched by injectMembers.
   */
  private final Provider<SyncManager> syncManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * Each of the eighteen parameters has a distinct type. A parameter passed to the wrong slot in
   * create therefore fails to type-check rather than silently swapping fields.
   */
  public UploadVehicleTripStopsTask_MembersInjector(Provider<String> deviceImeiProvider,
      Provider<LicenseManager> licenseManagerProvider,
      Provider<VehicleTripRepository> vehicleTripRepositoryProvider,
      Provider<VehicleTripStopRepository> vehicleTripStopRepositoryProvider,
      Provider<RoaRepository> roaRepositoryProvider,
      Provider<DeliveryServicesRepository> deliveryServicesRepositoryProvider,
      Provider<MerchandiserRepository> merchandiserRepositoryProvider,
      Provider<MerchandiserDropOffRepository> merchandiserDropOffRepositoryProvider,
      Provider<MerchandiserPickUpRepository> merchandiserPickUpRepositoryProvider,
      Provider<SaleRepository> saleRepositoryProvider,
      Provider<SaleLineItemRepository> saleLineItemRepositoryProvider,
      Provider<SaleSurchargeRepository> saleSurchargeRepositoryProvider,
      Provider<SaleSignatureRepository> saleSignatureRepositoryProvider,
      Provider<SalePodImageRepository> salePodImageRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<SyncManager> syncManagerProvider, Provider<SessionManager> sessionManagerProvider) {  
    // These assignments only store the providers and make no calls on them. Building the injector
    // therefore triggers no repository or manager creation.
    this.deviceImeiProvider = deviceImeiProvider;
    this.licenseManagerProvider = licenseManagerProvider;
    this.vehicleTripRepositoryProvider = vehicleTripRepositoryProvider;
    this.vehicleTripStopRepositoryProvider = vehicleTripStopRepositoryProvider;
    this.roaRepositoryProvider = roaRepositoryProvider;
    this.deliveryServicesRepositoryProvider = deliveryServicesRepositoryProvider;
    this.merchandiserRepositoryProvider = merchandiserRepositoryProvider;
    this.merchandiserDropOffRepositoryProvider = merchandiserDropOffRepositoryProvider;
    this.merchandiserPickUpRepositoryProvider = merchandiserPickUpRepositoryProvider;
    this.saleRepositoryProvider = saleRepositoryProvider;
    this.saleLineItemRepositoryProvider = saleLineItemRepositoryProvider;
    this.saleSurchargeRepositoryProvider = saleSurchargeRepositoryProvider;
    this.saleSignatureRepositoryProvider = saleSignatureRepositoryProvider;
    this.salePodImageRepositoryProvider = salePodImageRepositoryProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.syncManagerProvider = syncManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  /**
   * Builds a new injector each time it is called, with the same arguments in the same order as the
   * constructor.
   */
  public static MembersInjector<UploadVehicleTripStopsTask> create(
      Provider<String> deviceImeiProvider, Provider<LicenseManager> licenseManagerProvider,
      Provider<VehicleTripRepository> vehicleTripRepositoryProvider,
      Provider<VehicleTripStopRepository> vehicleTripStopRepositoryProvider,
      Provider<RoaRepository> roaRepositoryProvider,
      Provider<DeliveryServicesRepository> deliveryServicesRepositoryProvider,
      Provider<MerchandiserRepository> merchandiserRepositoryProvider,
      Provider<MerchandiserDropOffRepository> merchandiserDropOffRepositoryProvider,
      Provider<MerchandiserPickUpRepository> merchandiserPickUpRepositoryProvider,
      Provider<SaleRepository> saleRepositoryProvider,
      Provider<SaleLineItemRepository> saleLineItemRepositoryProvider,
      Provider<SaleSurchargeRepository> saleSurchargeRepositoryProvider,
      Provider<SaleSignatureRepository> saleSignatureRepositoryProvider,
      Provider<SalePodImageRepository> salePodImageRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<SyncManager> syncManagerProvider, Provider<SessionManager> sessionManagerProvider) {  
      return new UploadVehicleTripStopsTask_MembersInjector(deviceImeiProvider, licenseManagerProvider, vehicleTripRepositoryProvider, vehicleTripStopRepositoryProvider, roaRepositoryProvider, deliveryServicesRepositoryProvider, merchandiserRepositoryProvider, merchandiserDropOffRepositoryProvider, merchandiserPickUpRepositoryProvider, saleRepositoryProvider, saleLineItemRepositoryProvider, saleSurchargeRepositoryProvider, saleSignatureRepositoryProvider, salePodImageRepositoryProvider, locationRepositoryProvider, orderRepositoryProvider, syncManagerProvider, sessionManagerProvider);
  }

  @Override
  public void injectMembers(UploadVehicleTripStopsTask instance) {  
    // The values are fetched in this order. If any get throws, the fields set before it keep their
    // new values, and the ones after it keep whatever they held before.
    injectDeviceImei(instance, deviceImeiProvider.get());
    injectLicenseManager(instance, licenseManagerProvider.get());
    // Each get result is passed straight to its setter. No value is checked or shared between
    // fields.
    injectVehicleTripRepository(instance, vehicleTripRepositoryProvider.get());
    injectVehicleTripStopRepository(instance, vehicleTripStopRepositoryProvider.get());
    injectRoaRepository(instance, roaRepositoryProvider.get());
    injectDeliveryServicesRepository(instance, deliveryServicesRepositoryProvider.get());
    injectMerchandiserRepository(instance, merchandiserRepositoryProvider.get());
    injectMerchandiserDropOffRepository(instance, merchandiserDropOffRepositoryProvider.get());
    injectMerchandiserPickUpRepository(instance, merchandiserPickUpRepositoryProvider.get());
    // The sale group is filled here in the order sale, line item, surcharge, signature and POD
    // image.
    injectSaleRepository(instance, saleRepositoryProvider.get());
    injectSaleLineItemRepository(instance, saleLineItemRepositoryProvider.get());
    injectSaleSurchargeRepository(instance, saleSurchargeRepositoryProvider.get());
    injectSaleSignatureRepository(instance, saleSignatureRepositoryProvider.get());
    injectSalePodImageRepository(instance, salePodImageRepositoryProvider.get());
    injectLocationRepository(instance, locationRepositoryProvider.get());
    injectOrderRepository(instance, orderRepositoryProvider.get());
    // sessionManager is written only after the other seventeen fields were set without an
    // exception.
    injectSyncManager(instance, syncManagerProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  public static void injectDeviceImei(UploadVehicleTripStopsTask instance,
      String deviceImei) {
    // This stores the String exactly as returned, including null or an empty string. No check is
    // made here.
    instance.deviceImei = deviceImei;
  }

  public static void injectLicenseManager(UploadVehicleTripStopsTask instance,
      LicenseManager licenseManager) {
    // Each static setter overwrites the field unconditionally. Calling it after injectMembers
    // replaces the injected value.
    instance.licenseManager = licenseManager;
  }

  public static void injectVehicleTripRepository(UploadVehicleTripStopsTask instance,
      VehicleTripRepository vehicleTripRepository) {
    // A caller can use this one setter alone to set a single field without building the injector
    // or any provider.
    instance.vehicleTripRepository = vehicleTripRepository;
  }

  public static void injectVehicleTripStopRepository(UploadVehicleTripStopsTask instance,
      VehicleTripStopRepository vehicleTripStopRepository) {
    instance.vehicleTripStopRepository = vehicleTripStopRepository;
  }

  public static void injectRoaRepository(UploadVehicleTripStopsTask instance,
      RoaRepository roaRepository) {
    // This writes the field by plain assignment. The task's field must therefore be non-private
    // and in this package, or this line stops compiling.
    instance.roaRepository = roaRepository;
  }

  public static void injectDeliveryServicesRepository(UploadVehicleTripStopsTask instance,
      DeliveryServicesRepository deliveryServicesRepository) {
    instance.deliveryServicesRepository = deliveryServicesRepository;
  }

  public static void injectMerchandiserRepository(UploadVehicleTripStopsTask instance,
      MerchandiserRepository merchandiserRepository) {
    instance.merchandiserRepository = merchandiserRepository;
  }

  public static void injectMerchandiserDropOffRepository(UploadVehicleTripStopsTask instance,
      MerchandiserDropOffRepository merchandiserDropOffRepository) {
    // This has the same shape as its neighbours: one parameter in, one field out, with no return
    // value and no side effect beyond the assignment.
    instance.merchandiserDropOffRepository = merchandiserDropOffRepository;
  }

  public static void injectMerchandiserPickUpRepository(UploadVehicleTripStopsTask instance,
      MerchandiserPickUpRepository merchandiserPickUpRepository) {
    instance.merchandiserPickUpRepository = merchandiserPickUpRepository;
  }

  public static void injectSaleRepository(UploadVehicleTripStopsTask instance,
      SaleRepository saleRepository) {
    instance.saleRepository = saleRepository;
  }

  public static void injectSaleLineItemRepository(UploadVehicleTripStopsTask instance,
      SaleLineItemRepository saleLineItemRepository) {
    // This runs synchronously inside injectMembers on the caller's thread. There is no locking
    // here, so concurrent injection of the same task is not coordinated.
    instance.saleLineItemRepository = saleLineItemRepository;
  }

  public static void injectSaleSurchargeRepository(UploadVehicleTripStopsTask instance,
      SaleSurchargeRepository saleSurchargeRepository) {
    instance.saleSurchargeRepository = saleSurchargeRepository;
  }

  public static void injectSaleSignatureRepository(UploadVehicleTripStopsTask instance,
      SaleSignatureRepository saleSignatureRepository) {
    instance.saleSignatureRepository = saleSignatureRepository;
  }

  public static void injectSalePodImageRepository(UploadVehicleTripStopsTask instance,
      SalePodImageRepository salePodImageRepository) {
    // A null repository from the provider is stored as null. Any failure shows up only when the
    // task later uses the field.
    instance.salePodImageRepository = salePodImageRepository;
  }

  public static void injectLocationRepository(UploadVehicleTripStopsTask instance,
      LocationRepository locationRepository) {
    instance.locationRepository = locationRepository;
  }

  public static void injectOrderRepository(UploadVehicleTripStopsTask instance,
      OrderRepository orderRepository) {
    // orderRepository is set after locationRepository and before the two managers.
    instance.orderRepository = orderRepository;
  }

  public static void injectSyncManager(UploadVehicleTripStopsTask instance,
      SyncManager syncManager) {
    instance.syncManager = syncManager;
  }

  public static void injectSessionManager(UploadVehicleTripStopsTask instance,
      SessionManager sessionManager) {
    // This is the final write of injectMembers. Once it returns, every one of the eighteen fields
    // has been assigned on this call.
    instance.sessionManager = sessionManager;
  }
}
