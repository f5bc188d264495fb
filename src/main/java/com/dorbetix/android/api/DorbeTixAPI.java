/*
 * Declares, as an abstract class with no fields or method bodies, every server call the app can
 * make: licensing, locations, tasks, sales, sync, merchandisers, trips, prices and device updates.
 * Every method except setUserGuid and logoutDriverfromRoute hands back a Retrofit Call, which
 * sends nothing until the caller runs execute (blocking) or enqueue (async), and a single Call
 * instance can be run only once. logoutDriverfromRoute instead returns an RxJava Completable,
 * which does its work only when subscribed and signals just completion or an error. The class
 * holds no state, so any ordering between calls is up to the code that uses it.
 */
package com.dorbetix.android.api;

import com.dorbetix.android.api.response.LicenseResponse;
import com.dorbetix.android.api.response.LocationPricesResponse;
import com.dorbetix.android.api.response.ServerResponse;
import com.dorbetix.android.api.response.ServiceHistoryResponse;
import com.dorbetix.android.api.response.TripWithDetailsResponse;
import com.dorbetix.android.data.entities.Batch;
import com.dorbetix.android.data.entities.BatchSyncTableType;
import com.dorbetix.android.data.entities.CompanySettings;
import com.dorbetix.android.data.entities.Customer;
import com.dorbetix.android.data.entities.DeliveryService;
import com.dorbetix.android.data.entities.DeviceIdUpdate;
import com.dorbetix.android.data.entities.DeviceSettings;
import com.dorbetix.android.data.entities.Driver;
import com.dorbetix.android.data.entities.DriverCredentials;
import com.dorbetix.android.data.entities.GeoCode;
import com.dorbetix.android.data.entities.InventoryItem;
import com.dorbetix.android.data.entities.LicenseCheck;
import com.dorbetix.android.data.entities.LicenseRegister;
import com.dorbetix.android.data.entities.Location;
import com.dorbetix.android.data.entities.LocationContact;
import com.dorbetix.android.data.entities.Merchandiser;
import com.dorbetix.android.data.entities.MerchandiserDelivery;
import com.dorbetix.android.data.entities.MerchandiserDropOff;
import com.dorbetix.android.data.entities.MerchandiserGeolocation;
import com.dorbetix.android.data.entities.MerchandiserLocation;
import com.dorbetix.android.data.entities.MerchandiserPickUp;
import com.dorbetix.android.data.entities.MerchandiserService;
import com.dorbetix.android.data.entities.Order;
import com.dorbetix.android.data.entities.PairedPaymentMethodsAndLocations;
import com.dorbetix.android.data.entities.PairedSurchargeAndLocation;
import com.dorbetix.android.data.entities.PaymentTerm;
import com.dorbetix.android.data.entities.PodImage;
import com.dorbetix.android.data.entities.PrivateLabel;
import com.dorbetix.android.data.entities.Product;
import com.dorbetix.android.data.entities.ProductPrice;
import com.dorbetix.android.data.entities.Roa;
import com.dorbetix.android.data.entities.Route;
import com.dorbetix.android.data.entities.Sale;
import com.dorbetix.android.data.entities.SaleLineItem;
import com.dorbetix.android.data.entities.SaleSignature;
import com.dorbetix.android.data.entities.SaleSurcharge;
import com.dorbetix.android.data.entities.Surcharge;
import com.dorbetix.android.data.entities.SyncInvestigationRequest;
import com.dorbetix.android.data.entities.SyncedSale;
import com.dorbetix.android.data.entities.Task;
import com.dorbetix.android.data.entities.TaskStatus;
import com.dorbetix.android.data.entities.TaskTemplate;
import com.dorbetix.android.data.entities.TaxArea;
import com.dorbetix.android.data.entities.TruckPosition;
import com.dorbetix.android.data.entities.Vehicle;
import com.dorbetix.android.data.entities.VehicleTrip;
import com.dorbetix.android.data.entities.VehicleTripStop;
import com.dorbetix.android.ui.loader.model.LoadItem;

import io.reactivex.Completable;

import java.util.Date;
import java.util.List;

import retrofit2.Call;

/**
 * Subclasses supply every call; since this class keeps no fields, anything remembered between
 * calls, such as the guid given to setUserGuid, must be kept by the subclass.
 */
public abstract class DorbeTixAPI {

    /**
     * Returns nothing and has no matching getter here; HeadersInterceptor in this package has a
     * setter of the same shape that maps null back to its fixed default guid.
     */
    public abstract void setUserGuid(String guid);

    // Autorization
    public abstract Call<LicenseResponse> checkLicense(LicenseCheck licenseCheck);

    /**
     * Answers with the same LicenseResponse type as checkLicense, so one response shape serves
     * both; the fully qualified retrofit2.Call is the same type as the imported Call.
     */
    public abstract retrofit2.Call<LicenseResponse> registerLicense(LicenseRegister licenseRegister);

    /**
     * A Call<Void> carries no parsed body, so the only outcome a caller can read is the HTTP
     * status or an IOException.
     */
    public abstract retrofit2.Call<Void> updateEmergencyLicenseList();

    // Location
    public abstract retrofit2.Call<List<MerchandiserLocation>> getMerchandiserLocationDetails();

    /**
     * Returns the generic ServerResponse wrapper rather than a typed list, so callers unpack the
     * result from that wrapper themselves.
     */
    public abstract retrofit2.Call<ServerResponse> getRouteNames(final String deviceGuid);

    /**
     * Both ids are plain Strings, so swapping locationGuid and deviceGuid still compiles.
     */
    public abstract retrofit2.Call<ServerResponse> updateTaxAreaForLocation(final String locationGuid,
                                                                            final String deviceGuid);

    /**
     * Sends the whole inventory list in one request and answers with a list of Integers rather
     * than a single value.
     */
    public abstract Call<List<Integer>> addVehicleInventory(String deviceGuid, List<InventoryItem> inventoryItems);

    /**
     * Takes an int id, while updateLastReceiptNumber goes by device IMEI with a DeviceSettings
     * body.
     */
    public abstract Call<Integer> getLastReceiptNumber(int id);

    public abstract Call<List<InventoryItem>> getVehicleInventory(String deviceGuid);

    /**
     * Keyed by product and location codes rather than guids, and answers with a list of prices,
     * not a single price.
     */
    public abstract Call<List<ProductPrice>> getPriceForProductByLocation(
            String productCode,
            String locationCode);

    /**
     * dateFrom is a String, so the caller chooses the date text format;
     * getInventorySummaryForAllVehiclesOnDate instead takes a java.util.Date.
     */
    public abstract retrofit2.Call<List<Sale>> getAllSalesForLocation(final String locationGuid,
                                                                      final String dateFrom);

    public abstract Call<List<Sale>> getAllSalesWithDetails(final String receiptNumber);

    /**
     * Answers with a String, the same return type as updateTaskAtLocation, createSale and
     * createAndStartVehicleTrip.
     */
    public abstract Call<String> createTaskAtLocation(final String locationGuid,
                                                      final Task task);

    public abstract Call<List<Task>> getAllTasks();

    /**
     * Unlike createTaskAtLocation and updateTaskAtLocation, this lookup also needs the deviceGuid.
     */
    public abstract Call<List<Task>> getTasksForLocation(final String locationGuid,
                                                         final String deviceGuid);

    public abstract Call<Task> getTaskById(final String task_id);

    public abstract Call<String> updateTaskAtLocation(
            final String locationGuid,
            final String taskGuid,
            final Task task);

    /**
     * The boolean delete flag travels in the same request as the TaskStatus body, and the call
     * answers with no body either way.
     */
    public abstract Call<Void> updateTaskStatus(final String locationGuid,
                                                final TaskStatus taskStatus,
                                                final boolean delete);

    /**
     * Needs device, route and driver ids together and answers with a Route, the same type
     * getRouteByGuid and getRouteCustomersByRouteGuid return.
     */
    public abstract Call<Route> logonDriverToRoute(final String deviceGuid,
                                                   final String routeGuid,
                                                   final String driverId);

    public abstract Call<Void> updateMerchandiserService(final String serviceGuid,
                                                         final DeliveryService deliveryService);

    /**
     * Takes three arguments; deviceGuid and locationGuid are both Strings, so their order is not
     * checked by type.
     */
    public abstract Call<Void> updateGeoCode(final String deviceGuid,
                                             final String locationGuid,
                                             final GeoCode geoCode);

    public abstract Call<Void> updatePushToken(String deviceGuid, String pushToken);

    // Customers
    public abstract Call<List<Customer>> getCustomers(String guid);

    // Drivers
    public abstract Call<List<Driver>> getDrivers();

    // Orders
    public abstract Call<List<Order>> getPreorders(
            final String guid);

    public abstract Call<List<Order>> getLocationPreorders(
            final String guid,
            final String preorderDate);

    /**
     * Looks up one Location by guid, while getAllLocations answers with a list.
     */
    public abstract Call<Location> getLocationById(final String locationGuid);

    /**
     * Returns LocationPricesResponse items, the same type as getAllProductPrices and
     * getProductPricesForLocationFromDate, which filter by route guid and by location plus date.
     */
    public abstract Call<List<LocationPricesResponse>> getLocationProductPrices(final String guid);

    // Payment method
    public abstract Call<List<PaymentTerm>> getAllPaymentTerms();

    // Product
    public abstract Call<List<Product>> getProductsForLocationFromDate(
            final String locationCode,
            final String date);

    public abstract Call<List<PrivateLabel>> getAllPrivateLabels();

    // Routes
    public abstract Call<Route> getRouteByGuid(final String routeGuid);

    // Surcharge
    public abstract Call<List<Surcharge>> getAllSurcharges();

    // Tax area
    public abstract Call<List<TaxArea>> getAllTaxAreas();

    // Vehicle
    public abstract Call<List<Vehicle>> getAllVehicles();

    public abstract Call<Void> updateVehicleInventory(final List<InventoryItem> inventoryItems);

    public abstract Call<List<LoadItem>> getCurrentInventorySummaryForAllVehicles();

    /**
     * The only member here that takes a java.util.Date; formatting it for the request is left to
     * the implementation.
     */
    public abstract Call<List<LoadItem>> getInventorySummaryForAllVehiclesOnDate(final Date date);


    // Route
    public abstract Call<List<Route>> getAllRoutes(final String companyGuid);

    // Settings
    public abstract Call<CompanySettings> getCompanySettings();

    // Locations
    public abstract Call<List<Location>> getAllLocations(final String guid);

    // Contacts
    public abstract Call<List<LocationContact>> getAllLocationContactsForLocation(final String guid);

    public abstract Call<List<LocationContact>> getAllLocationsContacts(final String guid);

    // Route customer
    public abstract Call<Route> getRouteCustomersByRouteGuid(final String guid);

    // Create sale
    public abstract Call<String> createSale(Sale sale);

    /**
     * Answers with one Integer per added line item, while addSaleSurchargeForSale answers with no
     * body; both take the sale guid as a String.
     */
    public abstract Call<Integer> addSaleLineItemForSale(String saleGuid, SaleLineItem saleLineItem);

    public abstract Call<Void> addSaleSurchargeForSale(String saleGuid, SaleSurcharge saleSurcharge);

    public abstract Call<String> addSignatureForSale(String saleGuid, SaleSignature saleSignature);

    /**
     * Like addSignatureForSale, this answers with a String.
     */
    public abstract Call<String> addPodImageForSale(String saleGuid, PodImage podImage);

    /**
     * The payment term goes by its String code, not by a PaymentTerm object, and paidAmount is a
     * double.
     */
    public abstract Call<Void> applySale(String saleGuid,
                                         String paymentTermCode,
                                         String orderNumber,
                                         double paidAmount);

    // Pairs
    public abstract Call<List<PairedSurchargeAndLocation>> getPairedSurchargesAndLocations(
            final String deviceGuid);

    //PairedPaymentMethods
    public abstract Call<List<PairedPaymentMethodsAndLocations>> getPairedPaymentMethodsAndLocations(
            final String deviceGuid);

    //Synchronization
    public abstract Call<Integer> startSyncing(final String driverGuid,
                                               final BatchSyncTableType syncTableType);

    /**
     * syncId is an int, the same type startSyncing answers with, while percent_complete travels as
     * a String rather than a number.
     */
    public abstract Call<Void> stopSyncing(final int syncId,
                                           final String percent_complete);

    //DriverCredentials
    public abstract Call<DeviceSettings> newServerLogin(final String driverGuid,
                                                        final DriverCredentials driverCredentials);

    /**
     * Takes the driver guid alone; newServerLogout also sends DriverCredentials, as newServerLogin
     * does.
     */
    public abstract Call<Void> serverLogout(final String driverGuid);

    public abstract Call<Void> newServerLogout(final String driverGuid,
                                               final DriverCredentials driverCredentials);

    // Batch
    public abstract Call<List<Batch>> getAllProductsBatches(final String deviceGuid);

    // Products
    public abstract Call<List<Product>> getAllProducts();

    /**
     * Reads by the same int syncId that deleteSyncedData and stopSyncing take.
     */
    public abstract Call<SyncedSale> getSyncData(final int syncId);

    public abstract Call<Void> deleteSyncedData(final int syncId);

    //Finished sync tables
    public abstract Call<Void> uploadSyncInvestigationIds(final SyncInvestigationRequest syncInvestigationRequest);

    // logoff
    public abstract Call<Void> finishVehicleTrip(VehicleTrip vehicleTrip);

    /**
     * Takes deviceGuid and driverId, the same two ids logonDriverToRoute pairs with a routeGuid.
     */
    public abstract Completable logoutDriverfromRoute(String deviceGuid, String driverId);

    // Merchandiser
    public abstract Call<List<Merchandiser>> getMerchandisersForLocation(final String locationGuid);

    public abstract Call<Merchandiser> getMerchandiserById(final String locationGuid);

    public abstract Call<List<Merchandiser>> getAllMerchandisers();


    public abstract Call<List<MerchandiserService>> getMerchandiserServices(final String deviceGuid);

    /**
     * daysBack is a plain int, so zero or negative values pass through this signature unchecked.
     */
    public abstract Call<List<MerchandiserService>> getMerchandiserServicesForLocationUpToDays(
            final String locationGuid,
            final String salesRepGuid,
            final int daysBack
    );

    public abstract Call<List<MerchandiserService>> getAllMerchandiserServices();

    /**
     * Takes services as a String array, while deliverMerchandisers wraps them in a
     * MerchandiserDelivery body; both also take driverGuid and locationGuid.
     */
    public abstract Call<Void> pickupMerchandisers(final String driverGuid,
                                                   final String[] services,
                                                   final String locationGuid);

    public abstract Call<Void> deliverMerchandisers(final String driverGuid,
                                                    final MerchandiserDelivery merchandiserDeliveryServices,
                                                    final String locationGuid);

    /**
     * Takes driverGuid plus one body object and answers with no body, the same shape as
     * addMerchandiserPickUp.
     */
    public abstract Call<Void> addMerchandiserDropOff(final String driverGuid,
                                                      final MerchandiserDropOff merchandiserDropOff);

    public abstract Call<Void> addMerchandiserPickUp(final String driverGuid,
                                                     final MerchandiserPickUp merchandiserPickUp);

    public abstract Call<List<ServiceHistoryResponse>> getMerchandisersServiceHistoryForLocation(final String locationGuid);

    public abstract Call<Void> uploadMerchandiserGeolocation(final MerchandiserGeolocation merchandiserGeolocation);

    // Trips
    public abstract Call<String> createAndStartVehicleTrip(VehicleTrip vehicleTrip);

    /**
     * tripGuid is a String, the same type createAndStartVehicleTrip answers with.
     */
    public abstract Call<String> createVehicleTripStop(String tripGuid, VehicleTripStop vehicleTripStop);

    public abstract Call<List<VehicleTripStop>> getVehicleTripStopsRoaForLocation(
            final String deviceGuid);

    /**
     * Needs both location and trip guids, while getVehicleTripStopsRoaForLocation takes only a
     * deviceGuid.
     */
    public abstract Call<List<VehicleTripStop>> getVehicleTripStopsForLocation(final String locationGuid,
                                                                               final String tripGuid);

    public abstract Call<Void> addRoaForVehicleTripStop(final String vehicleTripStopGuid,
                                                        final Roa roa);

    /**
     * Identifies the stop by location code and receipt number, both Strings, alongside the driver
     * guid.
     */
    public abstract Call<Void> uploadStopOfPrepaidSale(String driverGuid, String locationCode, String receiptNumber);

    public abstract Call<List<TripWithDetailsResponse>> getTripsWithDetailsForLocation(String locationCode, String driverGuid);

    /**
     * Same TripWithDetailsResponse shape as getTripsWithDetailsForLocation, without the location
     * code filter.
     */
    public abstract Call<List<TripWithDetailsResponse>> getAllTripsWithDetails(String driverGuid);

    // Location prices
    public abstract Call<List<LocationPricesResponse>> getAllProductPrices(String routeGuid);

    public abstract Call<List<PairedPaymentMethodsAndLocations>> getPaymentMethodsForLocation(final String locationCode);

    /**
     * Answers with plain Surcharge items, not the PairedSurchargeAndLocation pairs that
     * getPairedSurchargesAndLocations returns.
     */
    public abstract Call<List<Surcharge>> getPairedSurchargesAndLocationsForLocation(final String locationCode);

    /**
     * date is a String here too, so its format is set by the caller.
     */
    public abstract Call<List<LocationPricesResponse>> getProductPricesForLocationFromDate(
            final String locationGuid,
            final String date);


    public abstract Call<List<Batch>> getProductBatchesById(final String guid);

    public abstract Call<List<TaskTemplate>> getAllTaskTemplates();

    public abstract Call<Product> getProductById(String productGuid);

    /**
     * updateDevideId sends a DeviceIdUpdate body and answers with no body.
     */
    public abstract Call<Void> updateDevideId(DeviceIdUpdate deviceIdUpdate);

    /**
     * Sends one position keyed by device IMEI, while uploadTruckPositions sends a list with no
     * device key.
     */
    public abstract Call<Void> updateCurrentTruckPosition(
            String deviceImei,
            TruckPosition truckPosition);

    public abstract Call<Void> uploadTruckPositions(
            List<TruckPosition> truckPositions);

    /**
     * Keyed by push token, the same kind of value updatePushToken sends along with a deviceGuid.
     */
    public abstract Call<Void> confirmNotification(String pushToken);

    public abstract Call<Void> updateLastReceiptNumber(
            String deviceImei,
            DeviceSettings deviceSettings);
}
