/*
 * Implements the DorbeTixAPI operations by passing each one to an injected service and returning
 * that service's Call, Completable or other result for the caller to run. Most methods forward
 * their arguments straight to ApiService; checkLicense alone goes to LicenseApiService. Several
 * methods reshape input on the way. Some read a user guid out of the request body to pass as an
 * extra first argument, the inventory methods take it from the first list item, and
 * updateTaskStatus copies only the fields that match the kind of status change. The server login
 * and logout methods first write a guid into the shared HeadersInterceptor through setUserGuid.
 */
package com.dorbetix.android.api;

import com.dorbetix.android.api.response.LicenseResponse;
import com.dorbetix.android.api.response.LocationPricesResponse;
import com.dorbetix.android.api.response.ServerResponse;
import com.dorbetix.android.api.response.ServiceHistoryResponse;
import com.dorbetix.android.api.response.TripWithDetailsResponse;
import com.dorbetix.android.app.di.ApplicationScope;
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
import com.dorbetix.android.utils.ParseDate;

import io.reactivex.Completable;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;

/**
 * There is one instance per application scope, so the interceptor and both services below are
 * shared by every caller of this facade.
 */
@ApplicationScope
public class ApiFacade extends DorbeTixAPI {

    /**
     * This is the only collaborator this class writes to. setUserGuid and the three server login
     * and logout methods all store into it, so the value it holds depends on which of them ran
     * last.
     */
    private final HeadersInterceptor headersInterceptor;
    private final ApiService service;
    /**
     * Used only by checkLicense; registerLicense and every other call go through service.
     */
    private final LicenseApiService licenseService;

    @Inject
    ApiFacade(HeadersInterceptor headersInterceptor, ApiService apiService, LicenseApiService licenseService) {
        this.headersInterceptor = headersInterceptor;
        this.service = apiService;
        this.licenseService = licenseService;
    }

    /**
     * Writes straight into the injected interceptor and keeps no copy, so this facade has no user
     * guid of its own to read back.
     */
    @Override
    public void setUserGuid(String userGuid) {
        headersInterceptor.setUserGuid(userGuid);
    }

    // CUSTOMERS
    @Override
    public Call<List<Customer>> getCustomers(String userGuid) {
        // The userGuid here is passed to the service as an argument and has nothing to do with the
        // value held by the interceptor.
        return service.getCustomers(userGuid);
    }

    // DRIVERS
    @Override
    public Call<List<Driver>> getDrivers() {
        return service.getDrivers();
    }

    // LICENSE
    @Override
    public Call<LicenseResponse> checkLicense(LicenseCheck licenseCheck) {
        return licenseService.checkLicense(licenseCheck);
    }

    /**
     * Registration goes through the main ApiService, unlike the license check just above, which
     * uses the separate license service.
     */
    @Override
    public Call<LicenseResponse> registerLicense(LicenseRegister licenseRegister) {
        return service.registerLicense(licenseRegister);
    }

    @Override
    public Call<Void> updatePushToken(String deviceId, String token) {
        return service.updatePushToken(deviceId, token);
    }

    // LOCATIONS
    @Override
    public Call<List<Location>> getAllLocations(String userGuid) {
        return service.getAllLocations(userGuid);
    }

    @Override
    public Call<Location> getLocationById(String id) {
        return service.getLocationById(id);
    }

    @Override
    public Call<List<TripWithDetailsResponse>> getTripsWithDetailsForLocation(String locationGuid, String tripStartDate) {
        // tripStartDate is forwarded as the caller's string with no formatting, unlike
        // getInventorySummaryForAllVehiclesOnDate, which formats a Date itself.
        return service.getTripsWithDetailsForLocation(locationGuid, tripStartDate);
    }

    @Override
    public Call<List<Task>> getTasksForLocation(String locationId, String currentDateString) {
        return service.getTasksForLocation(locationId, currentDateString);
    }

    @Override
    public Call<List<Merchandiser>> getMerchandisersForLocation(String locationId) {
        return service.getMerchandisersForLocation(locationId);
    }

    @Override
    public Call<List<VehicleTripStop>> getVehicleTripStopsForLocation(String locationId, String currentDate) {
        return service.getVehicleTripStopsForLocation(locationId, currentDate);
    }

    @Override
    public Call<List<VehicleTripStop>> getVehicleTripStopsRoaForLocation(String locationId) {
        return service.getVehicleTripStopsRoaForLocation(locationId);
    }

    @Override
    public Call<ServerResponse> updateTaxAreaForLocation(String locationId, String taxAreaId) {
        return service.updateTaxAreaForLocation(locationId, taxAreaId);
    }

    @Override
    public Call<List<LocationContact>> getAllLocationsContacts(String userGuid) {
        return service.getAllLocationsContacts(userGuid);
    }

    @Override
    public Call<List<LocationContact>> getAllLocationContactsForLocation(String locationId) {
        return service.getAllLocationContactsForLocation(locationId);
    }

    @Override
    public Call<List<Sale>> getAllSalesForLocation(String locationId, String currentDate) {
        return service.getAllSalesForLocation(locationId, currentDate);
    }

    @Override
    public Call<List<PairedPaymentMethodsAndLocations>> getPaymentMethodsForLocation(String locationId) {
        return service.getPaymentMethodsForLocation(locationId);
    }

    @Override
    public Call<List<PairedPaymentMethodsAndLocations>> getPairedPaymentMethodsAndLocations(String userGuid) {
        return service.getPairedPaymentMethodsAndLocations(userGuid);
    }

    @Override
    public Call<List<Surcharge>> getPairedSurchargesAndLocationsForLocation(String locationId) {
        return service.getPairedSurchargesAndLocationsForLocation(locationId);
    }

    @Override
    public Call<List<PairedSurchargeAndLocation>> getPairedSurchargesAndLocations(String userGuid) {
        return service.getPairedSurchargesAndLocations(userGuid);
    }

    @Override
    public Call<Void> updateGeoCode(String userGuid, String locationId, GeoCode geoCode) {
        return service.updateGeoCode(userGuid, locationId, geoCode);
    }
    // end LOCATIONS

    // PRODUCTS
    @Override
    public Call<List<LocationPricesResponse>> getProductPricesForLocationFromDate(String locationId, String productId) {
        return service.getProductPricesForLocationFromDate(locationId, productId);
    }

    @Override
    public Call<List<Product>> getProductsForLocationFromDate(String locationId, String currentDate) {
        return service.getProductsForLocationFromDate(locationId, currentDate);
    }
    // end PRODUCTS

    // SALES
    @Override
    public Call<List<TaxArea>> getAllTaxAreas() {
        return service.getAllTaxAreas();
    }

    @Override
    public Call<List<PaymentTerm>> getAllPaymentTerms() {
        return service.getAllPaymentTerms();
    }

    @Override
    public Call<List<Surcharge>> getAllSurcharges() {
        return service.getAllSurcharges();
    }

    // MERCHANDISERS
    @Override
    public Call<Merchandiser> getMerchandiserById(String id) {
        return service.getMerchandiserById(id);
    }

    @Override
    public Call<List<MerchandiserService>> getAllMerchandiserServices() {
        return service.getAllMerchandiserServices();
    }

    @Override
    public Call<List<MerchandiserLocation>> getMerchandiserLocationDetails() {
        return service.getMerchandiserLocationDetails();
    }

    @Override
    public Call<List<MerchandiserService>> getMerchandiserServices(String stopGuid) {
        return service.getMerchandiserServices(stopGuid);
    }

    @Override
    public Call<List<MerchandiserService>> getMerchandiserServicesForLocationUpToDays(String locationId, String currentDate, int nextServiceDate) {
        return service.getMerchandiserServicesForLocationUpToDays(locationId, currentDate, nextServiceDate);
    }

    /**
     * The service gets an extra first argument read from the body's lastUpdatedByGuid, so whatever
     * that field holds, null included, is what goes out in that position. A null updateService
     * throws a NullPointerException here, before any request is made.
     */
    @Override
    public Call<Void> updateMerchandiserService(String merchandiserId, DeliveryService updateService) {
        return service.updateMerchandiserService(updateService.lastUpdatedByGuid, merchandiserId, updateService);
    }

    @Override
    public Call<List<ServiceHistoryResponse>> getMerchandisersServiceHistoryForLocation(String locationId) {
        return service.getMerchandisersServiceHistoryForLocation(locationId);
    }

    @Override
    public Call<Void> addMerchandiserDropOff(String stopId, MerchandiserDropOff dropOff) {
        return service.addMerchandiserDropOff(stopId, dropOff);
    }

    @Override
    public Call<Void> deliverMerchandisers(String driverGuid, MerchandiserDelivery delivery, String stopId) {
        return service.deliverMerchandisers(driverGuid, delivery, stopId);
    }

    @Override
    public Call<Void> addMerchandiserPickUp(String vehicleTripStopId, MerchandiserPickUp merchandiserPickUp) {
        return service.addMerchandiserPickUp(vehicleTripStopId, merchandiserPickUp);
    }

    @Override
    public Call<Void> pickupMerchandisers(String tripStopId, String[] deliveryServiceGuids, String dataVersion) {
        // The guid array is passed through as the same reference, unchanged, whatever its length.
        return service.pickupMerchandisers(tripStopId, deliveryServiceGuids, dataVersion);
    }

    @Override
    public Call<List<Merchandiser>> getAllMerchandisers() {
        return service.getAllMerchandisers();
    }

    @Override
    public Call<List<Order>> getPreorders(String userGuid) {
        return service.getPreorders(userGuid);
    }

    @Override
    public Call<List<Order>> getLocationPreorders(String locationGuid, String currentDate) {
        return service.getLocationPreorders(locationGuid, currentDate);
    }

    @Override
    public Call<List<ProductPrice>> getPriceForProductByLocation(String productId, String locationId) {
        return service.getPriceForProductByLocation(productId, locationId);
    }
    // end SALES

    @Override
    public Call<List<LocationPricesResponse>> getAllProductPrices(String productGuid) {
        return service.getAllProductPrices(productGuid);
    }

    @Override
    public Call<List<LocationPricesResponse>> getLocationProductPrices(String locationId) {
        return service.getLocationProductPrices(locationId);
    }

    @Override
    public Call<List<PrivateLabel>> getAllPrivateLabels() {
        return service.getAllPrivateLabels();
    }

    @Override
    public Call<List<Batch>> getProductBatchesById(String productId) {
        return service.getProductBatchesById(productId);
    }

    @Override
    public Call<List<Batch>> getAllProductsBatches(String currentDate) {
        return service.getAllProductsBatches(currentDate);
    }

    @Override
    public Call<Product> getProductById(String productId) {
        return service.getProductById(productId);
    }

    @Override
    public Call<List<Product>> getAllProducts() {
        return service.getAllProducts();
    }

    // ROUTES
    @Override
    public Call<ServerResponse> getRouteNames(String userGuid) {
        return service.getRouteNames(userGuid);
    }

    @Override
    public Call<Route> getRouteByGuid(String routeGuid) {
        return service.getRouteByGuid(routeGuid);
    }

    @Override
    public Call<Route> getRouteCustomersByRouteGuid(String routeGuid) {
        return service.getRouteCustomersByRouteGuid(routeGuid);
    }

    @Override
    public Call<List<Route>> getAllRoutes(String userGuid) {
        return service.getAllRoutes(userGuid);
    }

    @Override
    public Call<Route> logonDriverToRoute(String routeGuid, String userGuid, String tripGuid) {
        return service.logonDriverToRoute(routeGuid, userGuid, tripGuid);
    }

    /**
     * Returns an RxJava Completable rather than a Call, so nothing runs until the caller
     * subscribes; there is no execute or enqueue step.
     */
    @Override
    public Completable logoutDriverfromRoute(String routeGuid, String tripGuid) {
        return service.logoutDriverfromRoute(routeGuid, tripGuid);
    }

    // SALES
    @Override
    public Call<List<Sale>> getAllSalesWithDetails(String currentDate) {
        return service.getAllSalesWithDetails(currentDate);
    }

    /**
     * The creator guid is taken from the sale itself and sent as the first argument before the
     * whole sale body.
     */
    @Override
    public Call<String> createSale(Sale sale) {
        return service.createSale(sale.createdByGuid, sale);
    }

    /**
     * The sale guid is not a parameter here. It is read from the body's saleGuid and sent between
     * the caller's location id and the body, and the same pattern holds for the line-item,
     * signature and POD-image methods below.
     */
    @Override
    public Call<Void> addSaleSurchargeForSale(String locationId, SaleSurcharge saleSurcharge) {
        return service.addSaleSurchargeForSale(locationId, saleSurcharge.saleGuid, saleSurcharge);
    }

    @Override
    public Call<Integer> addSaleLineItemForSale(String stopId, SaleLineItem saleLineItem) {
        return service.addSaleLineItemForSale(stopId, saleLineItem.saleGuid, saleLineItem);
    }

    /**
     * The pickUpId parameter goes out as the first argument, followed by the signature's own
     * saleGuid and then the signature.
     */
    @Override
    public Call<String> addSignatureForSale(String pickUpId, SaleSignature signature) {
        return service.addSignatureForSale(pickUpId, signature.saleGuid, signature);
    }

    /**
     * Sent to the service method named uploadPodImages, with the stop id and the image's saleGuid
     * ahead of the image body.
     */
    @Override
    public Call<String> addPodImageForSale(String stopId, PodImage podImageRequest) {
        return service.uploadPodImages(stopId, podImageRequest.saleGuid, podImageRequest);
    }

    @Override
    public Call<Void> uploadStopOfPrepaidSale(String stopGuid, String merchandiser, String companyId) {
        return service.uploadStopOfPrepaidSale(stopGuid, merchandiser, companyId);
    }

    /**
     * All four values are forwarded unchanged, including notifyBotId as a double.
     */
    @Override
    public Call<Void> applySale(String locationGuid, String tripGuid, String saleGuid, double notifyBotId) {
        return service.applySale(locationGuid, tripGuid, saleGuid, notifyBotId);
    }
    // end SALES

    // SETTINGS
    @Override
    public Call<CompanySettings> getCompanySettings() {
        return service.getCompanySettings();
    }

    @Override
    public Call<Integer> getLastReceiptNumber(int deviceId) {
        // The device id here is an int, while the settings calls below take it as a String; the
        // two are not converted into each other anywhere in this class.
        return service.getLastReceiptNumber(deviceId);
    }

    /**
     * The interceptor's user guid is set to the device id before the service builds the login
     * Call. Because that state is shared, later calls from any caller see the device id until
     * something else overwrites it.
     */
    @Override
    public Call<DeviceSettings> newServerLogin(String deviceId, DriverCredentials driverCredentials) {
        setUserGuid(deviceId);
        return service.newServerLogin(deviceId, driverCredentials);
    }

    /**
     * Like login, this overwrites the interceptor's user guid with the device id before building
     * the logout Call.
     */
    @Override
    public Call<Void> newServerLogout(String deviceId, DriverCredentials driverCredentials) {
        setUserGuid(deviceId);
        return service.newServerLogout(deviceId, driverCredentials);
    }

    /**
     * This variant stores the user guid rather than a device id in the interceptor, then sends
     * that same guid to the service.
     */
    @Override
    public Call<Void> serverLogout(String userGuid) {
        setUserGuid(userGuid);
        return service.serverLogout(userGuid);
    }

    /**
     * This method does not touch the interceptor, so the request is built with whatever guid the
     * last login or logout stored.
     */
    @Override
    public Call<Void> updateLastReceiptNumber(String deviceId, DeviceSettings deviceSettings) {
        return service.updateLastReceiptNumber(deviceId, deviceSettings);
    }
    // end SETTINGS

    @Override
    public Call<Task> getTaskById(String taskGuid) {
        return service.getTaskById(taskGuid);
    }

    /**
     * Two guids are sent in this order: first the task's own createdByGuid, then the createdByGuid
     * parameter, which takes the second argument slot even though it has the same name.
     */
    @Override
    public Call<String> createTaskAtLocation(String createdByGuid, Task task) {
        return service.createTaskAtLocation(task.getCreatedByGuid(), createdByGuid, task);
    }

    /**
     * The task's lastUpdatedByGuid goes first, then the deviceId and taskGuid parameters, then the
     * task body.
     */
    @Override
    public Call<String> updateTaskAtLocation(String deviceId, String taskGuid, Task task) {
        return service.updateTaskAtLocation(task.getLastUpdatedByGuid(), deviceId, taskGuid, task);
    }

    /**
     * Builds a fresh TaskStatus rather than sending the caller's object, so only the fields copied
     * below reach the service. The guid and both sync flags are always copied. The flag then picks
     * one pair of fields: completion date and completer, or view date and viewer. The other pair
     * stays at whatever a new TaskStatus holds.
     */
    @Override
    public Call<Void> updateTaskStatus(String taskId, TaskStatus taskStatus, boolean isComplete) {
        TaskStatus updateTask = new TaskStatus();
        updateTask.setTaskGuid(taskStatus.getTaskGuid());
        updateTask.setViewStatusSynced(taskStatus.isViewStatusSynced());
        updateTask.setCompleteStatusSynced(taskStatus.isCompleteStatusSynced());
        // For example, with isComplete true, the completion date and completedByGuid are copied,
        // the viewed fields are left unset, and completedByGuid becomes the service's first
        // argument.
        if (isComplete) {
            updateTask.setCompletionDate(taskStatus.getCompletionDate());
            updateTask.setCompletedByGuid(taskStatus.getCompletedByGuid());
            return service.updateTaskStatus(updateTask.getCompletedByGuid(), taskId, updateTask);
        } else {
            updateTask.setViewedDate(taskStatus.getViewedDate());
            updateTask.setViewedByGuid(taskStatus.getViewedByGuid());
            return service.updateTaskStatus(updateTask.getViewedByGuid(), taskId, updateTask);
        }

    }

    @Override
    public Call<List<Task>> getAllTasks() {
        return service.getAllTasks();
    }

    @Override
    public Call<List<TaskTemplate>> getAllTaskTemplates() {
        return service.getAllTaskTemplates();
    }

    // INVENTORY
    @Override
    public Call<List<InventoryItem>> getVehicleInventory(String userGuid) {
        return service.getVehicleInventory(userGuid);
    }

    /**
     * The loader guid is read only from the first item, so items loaded by different users are all
     * sent under that first guid. An empty list throws IndexOutOfBoundsException here before any
     * Call is built.
     */
    @Override
    public Call<List<Integer>> addVehicleInventory(String userGuid, List<InventoryItem> inventoryItems) {
        return service.addVehicleInventory(inventoryItems.get(0).getLoadedByUserGuid(), userGuid, inventoryItems);
    }

    @Override
    public Call<List<LoadItem>> getCurrentInventorySummaryForAllVehicles() {
        return service.getCurrentInventorySummaryForAllVehicles();
    }

    @Override
    public Call<List<LoadItem>> getInventorySummaryForAllVehiclesOnDate(Date currentDate) {
        // The Date is formatted with the pattern yyyy-MM-dd, giving a four-digit year, two-digit
        // month and two-digit day, before it reaches the service.
        return service.getInventorySummaryForAllVehiclesOnDate(ParseDate.dateToStringDate(currentDate, "yyyy-MM-dd"));
    }

    /**
     * Same first-item rule as addVehicleInventory: the service gets the first item's loader guid,
     * and an empty list throws IndexOutOfBoundsException.
     */
    @Override
    public Call<Void> updateVehicleInventory(List<InventoryItem> inventoryItems) {
        return service.updateVehicleInventory(inventoryItems.get(0).getLoadedByUserGuid(), inventoryItems);
    }

    @Override
    public Call<List<Vehicle>> getAllVehicles() {
        return service.getAllVehicles();
    }

    @Override
    public Call<Void> updateDevideId(DeviceIdUpdate versionGuid) {
        return service.updateDevideId(versionGuid);
    }

    @Override
    public Call<Void> updateEmergencyLicenseList() {
        return service.updateEmergencyLicenseList();
    }

    // VEHICLE TRIPS
    @Override
    public Call<String> createAndStartVehicleTrip(VehicleTrip vehicleTripRequest) {
        return service.createAndStartVehicleTrip(vehicleTripRequest.driverGuid, vehicleTripRequest);
    }

    @Override
    public Call<Void> finishVehicleTrip(VehicleTrip vehicleTripRequest) {
        return service.finishVehicleTrip(vehicleTripRequest.driverGuid, vehicleTripRequest);
    }

    /**
     * The trip version string goes through untouched; this class keeps no version state between
     * calls.
     */
    @Override
    public Call<List<TripWithDetailsResponse>> getAllTripsWithDetails(String tripVersion) {
        return service.getAllTripsWithDetails(tripVersion);
    }

    @Override
    public Call<String> createVehicleTripStop(String tripGuid, VehicleTripStop vehicleTripStops) {
        return service.createVehicleTripStop(tripGuid, vehicleTripStops);
    }

    @Override
    public Call<Void> addRoaForVehicleTripStop(String stopId, Roa roa) {
        return service.addRoaForVehicleTripStop(stopId, roa);
    }

    @Override
    public Call<Void> confirmNotification(String notificationGuid) {
        return service.confirmNotification(notificationGuid);
    }

    /**
     * This facade stores no sync id. The int that stopSyncing, getSyncData and deleteSyncedData
     * take comes entirely from the caller.
     */
    @Override
    public Call<Integer> startSyncing(String userGuid, BatchSyncTableType tableType) {
        return service.startSyncing(userGuid, tableType);
    }

    @Override
    public Call<Void> stopSyncing(int syncId, String userGuid) {
        return service.stopSyncing(syncId, userGuid);
    }

    @Override
    public Call<SyncedSale> getSyncData(int syncId) {
        return service.getSyncData(syncId);
    }

    @Override
    public Call<Void> deleteSyncedData(int syncId) {
        return service.deleteSyncedData(syncId);
    }

    @Override
    public Call<Void> uploadSyncInvestigationIds(SyncInvestigationRequest syncInvestigationRequest) {
        return service.uploadSyncInvestigationIds(syncInvestigationRequest);
    }

    /**
     * The whole list is forwarded, with no first-item lookup, so an empty list reaches the service
     * instead of failing here.
     */
    @Override
    public Call<Void> uploadTruckPositions(List<TruckPosition> truckPositions) {
        return service.uploadTruckPositions(truckPositions);
    }

    @Override
    public Call<Void> updateCurrentTruckPosition(String userGuid, TruckPosition truckPosition) {
        return service.updateCurrentTruckPosition(userGuid, truckPosition);
    }

    @Override
    public Call<Void> uploadMerchandiserGeolocation(MerchandiserGeolocation merchandiserGeolocation) {
        return service.uploadMerchandiserGeolocation(merchandiserGeolocation);
    }

}
