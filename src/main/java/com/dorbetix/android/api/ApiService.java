/*
 * Describes, as Retrofit annotations, the HTTP calls the app makes to its backend for locations,
 * products and prices, tasks, trips and stops, sales, routes, device settings, vehicle inventory,
 * merchandisers, orders and syncing. Retrofit builds an implementation at run time, and each
 * method turns its path, query, header and body parameters into one request and decodes the reply
 * into the declared type. Most write calls send the caller token in a user_guid header, and many
 * reads take a date string as a query value. Each returned Call runs once through execute() or
 * enqueue(), and a repeat needs clone().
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

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * A path that starts with a slash resolves against the host root and drops any path in the base
 * URL. A path without one, such as the Settings, Syncing and Positions calls, resolves relative to
 * the base URL. Moving the base URL under a sub-path therefore changes only the relative ones.
 */
public interface ApiService {

    /**
     * Retrofit omits a query parameter whose value is null, so getAllLocations(null) requests
     * plain /Locations with no lastUpdate.
     */
    @GET("/Locations")
    Call<List<Location>> getAllLocations(@Query("lastUpdate") String date);

    @GET("/Locations/contacts")
    Call<List<LocationContact>> getAllLocationsContacts(@Query("lastUpdate") String date);

    /**
     * Takes no date or filter, so each call asks for the whole product list.
     */
    @GET("/Products")
    Call<List<Product>> getAllProducts();


    /**
     * Path values are URL-encoded, so an id containing a slash is sent as %2F inside one segment.
     * A null location id makes Retrofit throw while building the request.
     */
    @GET("/Locations/{location_id}/products")
    Call<List<Product>> getProductsForLocationFromDate(
            @Path("location_id") String locationId,
            @Query("lastUpdate") String sinceDate);

    @GET("/PrivateLabels")
    Call<List<PrivateLabel>> getAllPrivateLabels();

    /**
     * The date goes out under the query name fromDate, exactly as written here, not lastUpdate.
     */
    @GET("/ProductBatches")
    Call<List<Batch>> getAllProductsBatches(@Query("fromDate") String from_date);

    /**
     * The two ids fill separate path segments in order, so product A1 at location L7 requests
     * /Prices/A1/L7.
     */
    @GET("/Prices/{product_id}/{location_id}")
    Call<List<ProductPrice>> getPriceForProductByLocation(
            @Path("product_id") String productId,
            @Path("location_id") String locationId);

    @GET("/Lookup/payment_terms")
    Call<List<PaymentTerm>> getAllPaymentTerms();

    @GET("/Lookup/tax_areas")
    Call<List<TaxArea>> getAllTaxAreas();

    @GET("/Locations/{location_id}/contacts")
    Call<List<LocationContact>> getAllLocationContactsForLocation(@Path("location_id") String locationId);

    /**
     * The id fills the path and the date the query, giving /Locations/L7/tasks?fromDate=... for
     * location L7.
     */
    @GET("/Locations/{location_id}/tasks")
    Call<List<Task>> getTasksForLocation(
            @Path("location_id") String location_id,
            @Query("fromDate") String from_date);

    @GET("/Tasks")
    Call<List<Task>> getAllTasks();

    @GET("/TaskTemplates")
    Call<List<TaskTemplate>> getAllTaskTemplates();

    @GET("/Customers")
    Call<List<Customer>> getCustomers(@Query("fromDate") String fromDate);

    @GET("/Drivers")
    Call<List<Driver>> getDrivers();

    /**
     * Decodes one Task object rather than a list.
     */
    @GET("/Tasks/{task_id}")
    Call<Task> getTaskById(@Path("task_id") String taskId);

    /**
     * The token travels as the user_guid header, the Task as the converted request body, and the
     * reply is decoded as a String.
     */
    @POST("/Tasks/{location_id}")
    Call<String> createTaskAtLocation(
            @Header("user_guid") String token,
            @Path("location_id") String locationId,
            @Body Task task);

    /**
     * Shares the /Tasks prefix with creation, and the extra task id segment is all that separates
     * the update path from the create path.
     */
    @POST("/Tasks/{location_id}/{task_id}")
    Call<String> updateTaskAtLocation(
            @Header("user_guid") String token,
            @Path("location_id") String location_id,
            @Path("task_id") String task_id,
            @Body Task task);

    /**
     * Sends only a TaskStatus body by PUT. Call<Void> discards any reply body, so the response
     * status alone tells the caller whether it worked.
     */
    @PUT("/Tasks/{task_id}/status")
    Call<Void> updateTaskStatus(
            @Header("user_guid") String token,
            @Path("task_id") String task_id,
            @Body TaskStatus task);

    /**
     * Follows the same path and lastUpdate pattern as the location products read, but decodes
     * LocationPricesResponse entries.
     */
    @GET("/Locations/{location_id}/prices")
    Call<List<LocationPricesResponse>> getProductPricesForLocationFromDate(
            @Path("location_id") String location,
            @Query("lastUpdate") String sinceDate);

    // Method to get products with prices
    @GET("/Prices")
    Call<List<LocationPricesResponse>> getAllProductPrices(@Query("lastUpdate") String lastUpdate);

    // Method to get products with prices per location
    @GET("/Prices/{location_id}")
    Call<List<LocationPricesResponse>> getLocationProductPrices(
            @Path("location_id") String location);

    /**
     * The GeoCode goes as a PUT body, and no reply body is read.
     */
    @PUT("/Locations/{location_id}/update_geo")
    Call<Void> updateGeoCode(
            @Header("user_guid") String token,
            @Path("location_id") String locationId,
            @Body GeoCode geoCode);

    @GET("/Locations/{location_id}")
    Call<Location> getLocationById(@Path("location_id") String locationId);

    @GET("/Locations/{location_id}/vehicle_trip_stops")
    Call<List<VehicleTripStop>> getVehicleTripStopsForLocation(
            @Path("location_id") String locationId,
            @Query("lastUpdate") String sinceDate);

    @GET("/Lookup/surcharges")
    Call<List<Surcharge>> getAllSurcharges();


    /**
     * The reply to starting a trip is decoded as a String. The end_trip call below takes the same
     * VehicleTrip body type but returns nothing.
     */
    @POST("/VehicleTrips/start_trip")
    Call<String> createAndStartVehicleTrip(
            @Header("user_guid") String token,
            @Body VehicleTrip vehicleTrip);

    @POST("/VehicleTrips/end_trip")
    Call<Void> finishVehicleTrip(
            @Header("user_guid") String token,
            @Body VehicleTrip vehicleTrip);

    /**
     * Absolute path with a fromDate query. The per-location variant further down has no leading
     * slash.
     */
    @GET("/VehicleTrips/tripswithdetails")
    Call<List<TripWithDetailsResponse>> getAllTripsWithDetails(@Query("fromDate") String fromDate);



    @POST("/VehicleTripStops")
    Call<String> createVehicleTripStop(
            @Header("user_guid") String token,
            @Body VehicleTripStop stop);

    /**
     * Decodes plain Surcharge entries, whereas the all-locations surcharges read decodes
     * PairedSurchargeAndLocation pairs.
     */
    @GET("/Locations/{location_id}/surcharges")
    Call<List<Surcharge>> getPairedSurchargesAndLocationsForLocation(@Path("location_id") String locationId);

    @GET("/Locations/{location_id}/payment_methods")
    Call<List<PairedPaymentMethodsAndLocations>> getPaymentMethodsForLocation(@Path("location_id") String locationId);


    /**
     * The date is sent as last_update with an underscore, while the per-location sales read just
     * below uses lastUpdate.
     */
    @GET("/Sales")
    Call<List<Sale>> getAllSalesWithDetails(@Query("last_update") String lastUpdate);

    @GET("/Locations/{location_id}/sales")
    Call<List<Sale>> getAllSalesForLocation(
            @Path("location_id") String locationId,
            @Query("lastUpdate") String fromDate);


    /**
     * Line items are posted one per request under the sale id, so a sale with three items costs
     * three calls.
     */
    @POST("/Sales/{sale_id}/line_items")
    // Returns new line item Id
    Call<Integer> addSaleLineItemForSale(
            @Header("user_guid") String token,
            @Path("sale_id") String saleId,
            @Body SaleLineItem lineItem);

    @POST("/Sales/{sale_id}/surcharges")
    Call<Void> addSaleSurchargeForSale(
            @Header("user_guid") String token,
            @Path("sale_id") String saleId,
            @Body SaleSurcharge saleSurcharge);

    /**
     * Posts the whole Sale as the body and decodes the reply as a String.
     */
    @POST("/Sales")
    Call<String> createSale(
            @Header("user_guid") String token,
            @Body Sale sale);

    /**
     * Has no leading slash, so it resolves under the base URL path, unlike
     * /VehicleTrips/tripswithdetails.
     */
    @GET("Locations/{location_id}/tripswithdetails")
    Call<List<TripWithDetailsResponse>> getTripsWithDetailsForLocation(
            @Path("location_id") String locationId,
            @Query("fromDate") String fromDate);

    @POST("/Sales/{sale_id}/digital_signatures")
    Call<String> addSignatureForSale(
            @Header("user_guid") String token,
            @Path("sale_id") String saleId,
            @Body SaleSignature sign);

    /**
     * Decodes into the generic ServerResponse type rather than a Route list. scheduleDate is
     * passed as given.
     */
    @GET("/Routes")
    Call<ServerResponse> getRouteNames(
            @Query("scheduleDate") String scheduleDate);

    /**
     * Returns a single Route built from the route's locations path.
     */
    @GET("/Routes/{route_id}/locations")
    Call<Route> getRouteCustomersByRouteGuid(
            @Path("route_id") String routeId);

    /**
     * Same route id segment as the call above but without the /locations suffix or a leading
     * slash.
     */
    @GET("Routes/{route_id}")
    Call<Route> getRouteByGuid(
            @Path("route_id") String routeId);

    @GET("/Routes/locations")
    Call<List<Route>> getAllRoutes(
            @Query("scheduleDate") String scheduleDate);

    /**
     * PUT with no body: the route and vehicle ids ride in the path, the token in the header, and
     * the reply is decoded as a Route.
     */
    @PUT("Routes/{route_id}/logon/{vehicle_id}")
    Call<Route> logonDriverToRoute(
            @Header("user_guid") String token,
            @Path("route_id") String routeId,
            @Path("vehicle_id") String vehicleId);

    /**
     * Returns an RxJava Completable instead of a Call, so the Retrofit instance needs an RxJava
     * call adapter. The request runs on subscribe and completes on a successful reply, or signals
     * an error otherwise.
     */
    @PUT("Routes/{route_id}/logoff")
    Completable logoutDriverfromRoute(
            @Header("user_guid") String token,
            @Path("route_id") String routeId);

    /**
     * Posts DriverCredentials with the token and decodes DeviceSettings from the reply.
     */
    @POST("Settings/Login")
    Call<DeviceSettings> newServerLogin(
            @Header("user_guid") String token,
            @Body DriverCredentials driverCredentials);

    /**
     * Sends an empty PUT carrying only the token header. LogoffNew below also sends the
     * credentials as a body.
     */
    @PUT("Settings/Logoff")
    Call<Void> serverLogout(@Header("user_guid") String token);

    @PUT("Settings/LogoffNew")
    Call<Void> newServerLogout(
            @Header("user_guid") String token,
            @Body DriverCredentials driverCredentials);

    /**
     * The int is rendered as text, so device 12 is sent as deviceId=12.
     */
    @GET("Settings/GetLastReceiptNumber")
    Call<Integer> getLastReceiptNumber(@Query("deviceId") int deviceId);

    /**
     * Posts the whole DeviceSettings object, so whatever receipt number it holds is what reaches
     * the server.
     */
    @POST("/Settings/update_last_receipt_number")
    Call<Void> updateLastReceiptNumber(
            @Header("user_guid") String token,
            @Body DeviceSettings deviceSettings);

    /**
     * Posts one TruckPosition with the token header.
     */
    @POST("Positions/SetGeoLocation")
    Call<Void> updateCurrentTruckPosition(
            @Header("user_guid") String token,
            @Body TruckPosition truckPosition);

    /**
     * Posts a whole list of positions in one request and sends no token header.
     */
    @POST("Positions/Update")
    Call<Void> uploadTruckPositions(@Body List<TruckPosition> truckPositions);

    /**
     * Returns surcharge and location pairs for all locations in one call, filtered by the
     * lastUpdate query.
     */
    @GET("/Locations/surcharges")
    Call<List<PairedSurchargeAndLocation>> getPairedSurchargesAndLocations(
            @Query("lastUpdate") String fromDate);

    @GET("/Locations/payment_methods")
    Call<List<PairedPaymentMethodsAndLocations>> getPairedPaymentMethodsAndLocations(
            @Query("lastUpdate") String fromDate);

    // Method registers device (station) with imei gotten from device and sent to server
    @PUT("Settings/UpdateIMEI")
    Call<Void> updateDevideId(@Body DeviceIdUpdate deviceIdUpdate);

    // Method updates back up emergency license list from server
    @GET("Settings/UpdateEmergencyLicenseList")
    Call<Void> updateEmergencyLicenseList();

    // Method updates the customer tax area
    @POST("/Locations/{location_id}/tax_area")
    Call<ServerResponse> updateTaxAreaForLocation(
            @Path("location_id") String locationId,
            @Body String taxArea);

    //POD calls
    @POST("/Sales/{sale_id}/pod_image")
    Call<String> uploadPodImages(
            @Header("user_guid") String token,
            @Path("sale_id") String saleId,
            @Body PodImage podImage);


    // Get product batches by guid
    @GET("/Products/{product_id}/batches")
    Call<List<Batch>> getProductBatchesById(@Path("product_id") String productId);

    // Get product by guid
    @GET("/Products/{product_id}")
    Call<Product> getProductById(@Path("product_id") String productId);

    /**
     * Both guids are path segments, so sale S1 and stop T9 give /Sales/S1/update_stopguid/T9. No
     * body is sent.
     */
    @POST("/Sales/{saleGuid}/update_stopguid/{stopGuid}")
    Call<Void> uploadStopOfPrepaidSale(
            @Header("user_guid") String token,
            @Path("saleGuid") String saleGuid,
            @Path("stopGuid") String stopGuid);

    /**
     * Decodes VehicleTripStop entries from the roa path, keyed only by location id with no date.
     */
    @GET("/Locations/{location_id}/vehicle_trip_stops_roa")
    Call<List<VehicleTripStop>> getVehicleTripStopsRoaForLocation(@Path("location_id") String locationId);

    /**
     * Posts a Roa body with the token header.
     */
    @POST("/VehicleTripStops/roa")
    Call<Void> addRoaForVehicleTripStop(
            @Header("user_guid") String token,
            @Body Roa roaStop);


    // SYNC CALLS

    @GET("Syncing/start")
    Call<Integer> startSyncing(
            @Query("device_imei") String deviceIemi,
            @Query("type") BatchSyncTableType type);

    /**
     * Both values go in the URL of a GET, so long details lengthen the URL itself. The start call
     * above sends its BatchSyncTableType through Retrofit's string conversion, by default
     * toString().
     */
    @GET("Syncing/stop")
    Call<Void> stopSyncing(
            @Query("syncId") int syncId,
            @Query("syncDetails") String syncDetails);

    /**
     * Posts the whole inventory list in one request and decodes a list of integers from the reply.
     */
    @POST("/Vehicles/{vehicle_id}/vehicle_inventory")
    Call<List<Integer>> addVehicleInventory(
            @Header("user_guid") String token,
            @Path("vehicle_id") String vehicleId,
            @Body List<InventoryItem> inventories);

    /**
     * Carries no vehicle id in the path, so the body list is the only input besides the token.
     */
    @POST("/Vehicles/update_inventory")
    Call<Void> updateVehicleInventory(
            @Header("user_guid") String token,
            @Body List<InventoryItem> loadList);

    @GET("/Vehicles")
    Call<List<Vehicle>> getAllVehicles();

    /**
     * Decodes LoadItem, the loader screen's model type, straight from the reply.
     */
    @GET("/Vehicles/current_inventory_summary")
    Call<List<LoadItem>> getCurrentInventorySummaryForAllVehicles();

    /**
     * The load date is a path segment, so any slash in it is encoded as %2F. The path has no
     * leading slash.
     */
    @GET("Vehicles/inventory_summary/{load_date}")
    Call<List<LoadItem>> getInventorySummaryForAllVehiclesOnDate(@Path("load_date") String date);

    @GET("/Vehicles/{vehicle_id}/vehicle_inventory")
    Call<List<InventoryItem>> getVehicleInventory(@Path("vehicle_id") String vehicleId);

    /**
     * Posts a MerchandiserPickUp body with the token header.
     */
    @POST("/Merchandisers/assign_to_maintenance")
    Call<Void> addMerchandiserPickUp(
            @Header("user_guid") String token,
            @Body MerchandiserPickUp merchandiserPickUp);

    /**
     * Posts a MerchandiserDropOff body with the token header.
     */
    @POST("/Merchandisers/assign_to_location")
    Call<Void> addMerchandiserDropOff(
            @Header("user_guid") String token,
            @Body MerchandiserDropOff merchandiserDropOff);


    @GET("/Merchandisers/services")
    Call<List<MerchandiserService>> getAllMerchandiserServices();

    /**
     * Reads services for one merchandiser. The POST on the same path below writes a
     * DeliveryService instead.
     */
    @GET("/Merchandisers/{merchandiser_id}/services")
    Call<List<MerchandiserService>> getMerchandiserServices(
            @Path("merchandiser_id") String merchandiserId);

    /**
     * Same path as the read above, told apart from it only by the POST method and the body.
     */
    @POST("/Merchandisers/{merchandiser_id}/services")
    Call<Void> updateMerchandiserService(
            @Header("user_guid") String token,
            @Path("merchandiser_id") String merchandiserId,
            @Body DeliveryService deliveryService);

    @GET("/Locations/{location_id}/merchandisers")
    Call<List<Merchandiser>> getMerchandisersForLocation(
            @Path("location_id") String locationId);

    @GET("/Merchandisers")
    Call<List<Merchandiser>> getAllMerchandisers();

    /**
     * Decodes one Merchandiser rather than a list.
     */
    @GET("/Merchandisers/{merchandiser_id}")
    Call<Merchandiser> getMerchandiserById(@Path("merchandiser_id") String merchandiserId);

    /**
     * Posts a geolocation with no token header, to a path relative to the base URL.
     */
    @POST("Merchandisers/update_geolocation")
    Call<Void> uploadMerchandiserGeolocation(@Body MerchandiserGeolocation geolocation);

    @GET("/Merchandisers/location_details")
    Call<List<MerchandiserLocation>> getMerchandiserLocationDetails();

    /**
     * The location id sits where the merchandiser id does in the neighbouring paths, directly
     * after /Merchandisers.
     */
    @GET("/Merchandisers/{location_id}/location_service_history")
    Call<List<ServiceHistoryResponse>> getMerchandisersServiceHistoryForLocation(
            @Path("location_id") String locationId);

    /**
     * Three path values fill in order, with the int rendered as text, so M2, L7 and 30 request
     * /Merchandisers/M2/services/L7/30.
     */
    @GET("/Merchandisers/{merchandiser_id}/services/{location_id}/{historical_days}")
    Call<List<MerchandiserService>> getMerchandiserServicesForLocationUpToDays(
            @Path("merchandiser_id") String merchandiserId,
            @Path("location_id") String locationId,
            @Path("historical_days") int historicalDays);


    @GET("/Orders")
    Call<List<Order>> getPreorders(@Query("deliveryDate") String deliveryDate);

    /**
     * The location id is a path segment directly after /Orders, while deliveryDate stays a query
     * value.
     */
    @GET("/Orders/{locationId}")
    Call<List<Order>> getLocationPreorders(
            @Path("locationId") String locationId,
            @Query("deliveryDate") String deliveryDate);

    /**
     * Carries the token in a header named user_id and posts the array of guids as the body.
     * Parameter order in the signature does not matter, since each value is placed by its
     * annotation.
     */
    @POST("/VehicleTripStops/{stop_id}/pickupmerchandisers")
    Call<Void> pickupMerchandisers(
            @Header("user_id") String tokenUserId,
            @Body String[] merchandiserGuids,
            @Path("stop_id") String stopId);

    /**
     * The stop id is last in the signature but still fills the path segment.
     */
    @POST("/VehicleTripStops/{stop_id}/delivermerchandisers")
    Call<Void> deliverMerchandisers(
            @Header("user_guid") String token,
            @Body MerchandiserDelivery merchandiserDelivery,
            @Path("stop_id") String stopId);

    /**
     * Sends no body and no token header, only the notification id in the path.
     */
    @POST("Notifications/Confirm/{notification_id}")
    Call<Void> confirmNotification(
            @Path("notification_id") String notification_id
    );

    // GET SYNCED DATA
    @GET("Syncing/getSyncData")
    Call<SyncedSale> getSyncData(@Query("syncId") int syncId);

    /**
     * The delete runs as a GET keyed only by syncId.
     */
    @GET("Syncing/delete")
    Call<Void> deleteSyncedData(@Query("syncId") int syncId);

    /**
     * Both values go in the query string of a GET, so the push token appears in the URL.
     */
    @GET("License/update_pushToken")
    Call<Void> updatePushToken(@Query("device_imei") String deviceIeme,
                               @Query("pushToken") String pushToken);

    /**
     * Posts registration data and decodes a LicenseResponse, with no token header.
     */
    @POST("/Licenses/register")
    Call<LicenseResponse> registerLicense(@Body LicenseRegister licenseRegister);

    /**
     * Decodes one CompanySettings object, with no parameters.
     */
    @GET("/Settings/company_settings")
    Call<CompanySettings> getCompanySettings();

    /**
     * Each value is a GET query parameter, and a null one is dropped. The double is rendered
     * through its string form, so 12.5 becomes saleAmount=12.5 and 10000000.0 becomes
     * saleAmount=1.0E7.
     */
    @GET("Sales/ApplySale")
    Call<Void> applySale(@Query("locationGuid") String locationGuid,
                         @Query("saleGuid") String saleGuid,
                         @Query("poNumber") String poNumber,
                         @Query("saleAmount") double saleAmount);

    /**
     * Posts a SyncInvestigationRequest body to a path relative to the base URL.
     */
    @POST("Syncing/log")
    Call<Void> uploadSyncInvestigationIds(@Body SyncInvestigationRequest request);
}
