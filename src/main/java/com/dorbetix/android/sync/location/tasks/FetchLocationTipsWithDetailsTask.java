/*
 * Downloads the trips, with their per-stop details, recorded for one location and turns them into
 * Realm VehicleTrip objects. fetchItems calls the API and leaves the raw responses in the shared
 * FetchedDataCache. saveDataCache later reads those responses and the cache's sales, and gives
 * local database ids to delivery services, drop-offs, pick-ups, sale line items and surcharges. It
 * then hangs each detail onto the stop whose GUID it carries and writes all trips in one
 * copyToRealmOrUpdate call, with stop-less sales collected under an extra placeholder trip. The id
 * counters and grouped-detail maps are instance state shared by the private steps, so those steps
 * must run in the order saveDataCache calls them.
 */
package com.dorbetix.android.sync.location.tasks;

import android.os.Handler;

import com.dorbetix.android.api.DorbeTixAPI;
import com.dorbetix.android.api.response.TripWithDetailsResponse;
import com.dorbetix.android.app.prefs.SessionManager;
import com.dorbetix.android.app.prefs.SyncManager;
import com.dorbetix.android.data.entities.DeliveryService;
import com.dorbetix.android.data.entities.MerchandiserDropOff;
import com.dorbetix.android.data.entities.MerchandiserPickUp;
import com.dorbetix.android.data.entities.Roa;
import com.dorbetix.android.data.entities.Sale;
import com.dorbetix.android.data.entities.SaleLineItem;
import com.dorbetix.android.data.entities.SaleSurcharge;
import com.dorbetix.android.data.entities.VehicleTrip;
import com.dorbetix.android.data.entities.VehicleTripStop;
import com.dorbetix.android.data.repository.DeliveryServicesRepository;
import com.dorbetix.android.data.repository.MerchandiserDropOffRepository;
import com.dorbetix.android.data.repository.MerchandiserPickUpRepository;
import com.dorbetix.android.data.repository.SaleLineItemRepository;
import com.dorbetix.android.data.repository.SaleSurchargeRepository;
import com.dorbetix.android.sync.base_tasks.NetworkTask;
import com.dorbetix.android.sync.di.SyncComponent;
import com.dorbetix.android.sync.init.FetchedDataCache;
import com.dorbetix.android.utils.ParseDate;
import com.dorbetix.android.utils.exception.ServerException;
import com.dorbetix.android.utils.logging.LogWrapper;
import com.google.common.collect.ImmutableListMultimap;
import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimaps;

import io.realm.Realm;
import io.realm.RealmList;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

public class FetchLocationTipsWithDetailsTask extends NetworkTask<List<TripWithDetailsResponse>> {

    /**
     * Filled by syncComponent.inject(this) at the end of the constructor, so these fields are null
     * until construction finishes. The repositories supply starting database ids and stored copies
     * used for id reuse.
     */
    @Inject
    protected DeliveryServicesRepository deliveryServicesRepository;
    @Inject
    protected MerchandiserDropOffRepository merchandiserDropOffRepository;
    @Inject
    protected MerchandiserPickUpRepository merchandiserPickUpRepository;
    @Inject
    protected SaleLineItemRepository saleLineItemRepository;
    @Inject
    protected SaleSurchargeRepository saleSurchargeRepository;
    /**
     * Supplies the GUID of the vehicle trip stored in the session, which addTripsWithDetails uses
     * to skip that trip.
     */
    @Inject
    protected SessionManager sessionManager;
    @Inject
    protected SyncManager syncManager;

    /**
     * Next free local database id for each entity kind. setupIds seeds these at the start of every
     * saveDataCache, and each id handed out advances its counter by one, so ids keep counting up
     * across several trips in one save.
     */
    private long nextDeliveryServiceDbId;
    private long nextDropOffDbId;
    private long nextPickUpDbId;
    private long nextSaleLineItemDbId;
    private long nextSaleSurchargeDbId;

    /**
     * Holds the trip responses this task fetches and the sales list saveDataCache reads; this
     * class never sets the sales list, only reads it.
     */
    private final FetchedDataCache dataCache;
    private String locationGuid;

    /**
     * Injection runs last, after the cache and location GUID are stored.
     */
    public FetchLocationTipsWithDetailsTask(DorbeTixAPI apiController, FetchedDataCache dataCache,
                                            Handler syncStatusHandler, String locationGuid, SyncComponent syncComponent) {
        super(apiController, syncStatusHandler);
        this.dataCache = dataCache;
        this.locationGuid = locationGuid;
        syncComponent.inject(this);
    }

    @Override
    protected void fetchItems() throws ServerException, IOException, RuntimeException {
        // Blocking execute() call with the location GUID and the date from
        // ParseDate.dateBeforeDays(90L), formatted as yyyy-MM-dd'T'HH:mm:ss with no zone.
        Response<List<TripWithDetailsResponse>> response = apiController.getTripsWithDetailsForLocation(
                locationGuid,
                ParseDate.dateToStringDate(ParseDate.dateBeforeDays(90L), "yyyy-MM-dd'T'HH:mm:ss")
        ).execute();
        // Any status outside 2xx becomes a ServerException, so nothing is cached for a refused
        // request.
        if (!response.isSuccessful()) {
            throw new ServerException("Server refused request: fetch trips with details for location");
        }
        List<TripWithDetailsResponse> fetchedTripsWithDetailsResponse = response.body();
        LogWrapper.logDebug(LOG_TAG, "Fetched trips with details for location count: " +
                fetchedTripsWithDetailsResponse.size());
        // Nothing is written to Realm here; addTripsWithDetails reads this list back through
        // getFetchedTripsWithDetails.
        dataCache.setFetchedTripsWithDetails(fetchedTripsWithDetailsResponse);
    }

    @Override
    public void saveDataCache(Realm realm) {
        LogWrapper.logDebug(LOG_TAG, "Saving trips with details for location in realm");

        // The counters must be seeded before any setDbId call below; the later steps only advance
        // them.
        setupIds();
        // Must run before Multimaps.index, which throws NullPointerException on a null key. It
        // also puts stop-less sales under the placeholder GUID that getTripStopsForEmptySales
        // looks up.
        setEmptyGuidsForUnassociatedTripStopSales();

        List<VehicleTrip> fetchedTripsWithDetails = new ArrayList<>();
        List<Sale> fetchedSalesWithDetails = dataCache.getFetchedSalesWithDetails();
        // Copies the stored isPodVoided flag onto each fetched sale before the final write, so for
        // sales already in Realm the device's value survives copyToRealmOrUpdate instead of the
        // server's.
        markIsPodVoidedForStoredSales(realm, fetchedSalesWithDetails);
        // Sales keep fetch order within each stop, e.g. sales s1 and s2 both on stop A give
        // groupedSales.get(A) = [s1, s2].
        ImmutableListMultimap<String, Sale> groupedSales =
                Multimaps.index(fetchedSalesWithDetails, Sale::getStopGuid);
        addTripsWithDetails(fetchedTripsWithDetails, groupedSales);
        // The placeholder trip is added on every save; when no sale lacks a stop, it simply has no
        // stops.
        addDummyTrip(fetchedTripsWithDetails, groupedSales);
        // A single write for all trips including the placeholder; rows with matching primary keys
        // are updated rather than duplicated.
        realm.copyToRealmOrUpdate(fetchedTripsWithDetails);
    }

    private void addTripsWithDetails(List<VehicleTrip> fetchedTripsWithDetails,
                                     ImmutableMultimap<String, Sale> groupedSales) {
        List<TripWithDetailsResponse> fetchedTripsWithDetailsResponse = dataCache.getFetchedTripsWithDetails();
        for (TripWithDetailsResponse tripWithDetailsResponse : fetchedTripsWithDetailsResponse) {
            // The trip whose GUID matches the one in SessionManager is left out, so this save does
            // not overwrite it. If the stored GUID is null, equals returns false and every trip is
            // kept.
            if (!tripWithDetailsResponse.tripGuid.equals(sessionManager.loadVehicleTripGuid())) {
                fetchedTripsWithDetails.add(getSetupTripBasedOnDetails(tripWithDetailsResponse, groupedSales));
            }
        }
    }

    private void addDummyTrip(List<VehicleTrip> fetchedTripsWithDetails,
                              ImmutableMultimap<String, Sale> groupedSales) {
        VehicleTrip emptyTrip = createDummyTrip(groupedSales);
        emptyTrip.setFullySynced();
        fetchedTripsWithDetails.add(emptyTrip);
    }

    // Sales without a trip stop are attached to a placeholder trip with all-zero GUIDs
    private VehicleTrip createDummyTrip(ImmutableMultimap<String, Sale> groupedSales) {
        return new VehicleTrip("00000000-0000-0000-0000-000000000000", "00000000-0000-0000-0000-000000000000",
                "00000000-0000-0000-0000-000000000000", getTripStopsForEmptySales(groupedSales), true);
    }

    /**
     * Builds one stop per stop-less sale, using the placeholder trip and stop GUIDs but the sale's
     * own location GUID. With no such sales, get returns an empty collection and the list stays
     * empty.
     */
    private ArrayList<VehicleTripStop> getTripStopsForEmptySales(ImmutableMultimap<String, Sale> groupedSales) {
        List<Sale> emptySales = groupedSales.get("00000000-0000-0000-0000-000000000000").asList();
        ArrayList<VehicleTripStop> stopsForEmptySales = new ArrayList<>();
        for (Sale emptySale : emptySales) {
            VehicleTripStop tripStopForEmptySale = new VehicleTripStop("00000000-0000-0000-0000-000000000000",
                    "00000000-0000-0000-0000-000000000000", emptySale.getLocationGuid());
            // Unlike sales on real stops, these reuse the id of a stored item with the same sale
            // GUID and line id, so saving again updates the row instead of adding one.
            setupDbIdsForEmptyStopSaleLineItems(emptySale.getSaleLineItems());
            setupDbIdsForEmptyStopSaleSurcharges(emptySale.getSaleSurcharges());
            tripStopForEmptySale.setSale(emptySale);
            stopsForEmptySales.add(tripStopForEmptySale);
        }
        return stopsForEmptySales;
    }

    private void setupDbIdsForEmptyStopSaleLineItems(List<SaleLineItem> saleLineItems) {
        if (saleLineItems == null) { return; }
        for (SaleLineItem saleLineItem : saleLineItems) {
            long saleLineItemDbId;
            // Example: with the counter at 40, item A already stored with id 7 keeps 7, and new
            // item B gets 40, leaving the counter at 41.
            SaleLineItem storedSaleLineItem = saleLineItemRepository.loadWithSameSaleGuidAndSaleLineIdAs(saleLineItem);
            if (storedSaleLineItem == null) {
                saleLineItemDbId = nextSaleLineItemDbId;
                nextSaleLineItemDbId++;
            } else {
                saleLineItemDbId = storedSaleLineItem.getDbId();
            }
            saleLineItem.setDbId(saleLineItemDbId);
        }
    }

    private void setupDbIdsForEmptyStopSaleSurcharges(List<SaleSurcharge> saleSurcharges) {
        if (saleSurcharges == null) { return; }
        for (SaleSurcharge saleSurcharge : saleSurcharges) {
            long saleSurchargeDbId;
            SaleSurcharge storedSaleSurcharge =
                    saleSurchargeRepository.loadWithSameSaleGuidAndSurchargeIdAs(saleSurcharge);
            if (storedSaleSurcharge == null) {
                saleSurchargeDbId = nextSaleSurchargeDbId;
                nextSaleSurchargeDbId++;
            } else {
                saleSurchargeDbId = storedSaleSurcharge.getDbId();
            }
            saleSurcharge.setDbId(saleSurchargeDbId);
        }
    }

    private VehicleTrip getSetupTripBasedOnDetails(TripWithDetailsResponse tripWithDetailsResponse,
                                                   ImmutableMultimap<String, Sale> groupedSales) {
        // Ids go onto the response lists before setupTripStops spreads those same objects onto the
        // stops, so each stop sees the ids.
        setupDbIdsForServices(tripWithDetailsResponse.deliveryServices);
        setupDbIdsForDropOffs(tripWithDetailsResponse.merchandisersDelivered);
        setupDbIdsForPickUps(tripWithDetailsResponse.merchandisersPickedUp);

        setupTripStops(tripWithDetailsResponse, groupedSales);

        return getSyncedVehicleTripFromDetails(tripWithDetailsResponse);
    }

    private VehicleTrip getSyncedVehicleTripFromDetails(TripWithDetailsResponse tripWithDetailsResponse) {
        // Uses the response's own stop list, which setupTripStops has just filled in place.
        VehicleTrip vehicleTrip = new VehicleTrip(
                tripWithDetailsResponse.tripGuid, tripWithDetailsResponse.vehicleGuid,
                tripWithDetailsResponse.driverGuid, tripWithDetailsResponse.vehicleTripStops, true
        );
        vehicleTrip.setFullySynced();
        return vehicleTrip;
    }

    /**
     * groupInformationForTripStops must run first, because the per-stop helpers read the grouped
     * fields it rebuilds for this trip; without it they would attach the previous trip's details.
     */
    private void setupTripStops(TripWithDetailsResponse tripWithDetailsResponse, ImmutableMultimap<String, Sale> groupedSales) {
        groupInformationForTripStops(tripWithDetailsResponse);

        for (VehicleTripStop tripStop : tripWithDetailsResponse.vehicleTripStops) {
            tripStop.setSynced(true);
            setupTripStopServices(tripStop);
            setupTripStopDroppedOffMerchandisers(tripStop);
            setupTripStopPickedUpMerchandisers(tripStop);
            setupSaleForTripStop(tripStop, groupedSales);
            setupRoasForTripStop(tripStop);
        }
    }

    private void setupTripStopServices(VehicleTripStop tripStop) {
        // A fresh RealmList replaces whatever the response held, so a stop with no matching
        // services ends with an empty list, not null.
        tripStop.setServices(new RealmList<>());
        tripStop.getServices().addAll(groupedDeliveryServices.get(tripStop.getStopGuid()));
    }

    private void setupTripStopDroppedOffMerchandisers(VehicleTripStop tripStop) {
        tripStop.setDroppedOffMerchandisers(new RealmList<>());
        tripStop.getDroppedOffMerchandisers().addAll(groupedDropOffs.get(tripStop.getStopGuid()));
    }

    private void setupTripStopPickedUpMerchandisers(VehicleTripStop tripStop) {
        tripStop.setPickedUpMerchandisers(new RealmList<>());
        tripStop.getPickedUpMerchandisers().addAll(groupedPickUps.get(tripStop.getStopGuid()));
    }

    private void setupSaleForTripStop(VehicleTripStop tripStop,
                                      ImmutableMultimap<String, Sale> groupedSales) {
        // Only the first sale grouped under the stop is attached. Its line items and surcharges
        // take fresh counter ids without any lookup of stored rows.
        List<Sale> sales = groupedSales.get(tripStop.getStopGuid()).asList();
        if (sales != null && sales.size() > 0) {
            Sale sale = sales.get(0);
            setupDbIdsForSaleLineItems(sale.getSaleLineItems());
            setupDbIdsForSaleSurcharges(sale.getSaleSurcharges());
            tripStop.setSale(sale);
        }
    }

    private void setupRoasForTripStop(VehicleTripStop tripStop) {
        // Same first-only rule for ROAs; ROAs get no database id here.
        List<Roa> roas = groupedRoas.get(tripStop.getStopGuid()).asList();
        if (roas != null && roas.size() > 0) {
            tripStop.setRoa(roas.get(0));
        }
    }

    /**
     * Rebuilt for each trip so the maps hold only that trip's details. Every item must carry a
     * non-null stop GUID, since Multimaps.index throws NullPointerException on a null key and,
     * unlike sales, these lists get no null-fill step.
     */
    private void groupInformationForTripStops(TripWithDetailsResponse tripWithDetailsResponse) {
        groupedDeliveryServices = Multimaps.index(tripWithDetailsResponse.deliveryServices,
                DeliveryService::getStopGuid);
        groupedDropOffs = Multimaps.index(tripWithDetailsResponse.merchandisersDelivered,
                MerchandiserDropOff::getStopGuid);
        groupedPickUps = Multimaps.index(tripWithDetailsResponse.merchandisersPickedUp,
                MerchandiserPickUp::getStopGuid);
        groupedRoas = Multimaps.index(tripWithDetailsResponse.roas,
                Roa::getStopGuid);
    }

    /**
     * One Realm query per sale, matched on saleGuid; sales not yet stored keep the flag the server
     * sent.
     */
    private void markIsPodVoidedForStoredSales(Realm realm, List<Sale> fetchedSalesWithDetails) {
        for (Sale sale : fetchedSalesWithDetails) {
            Sale storedSale = realm.where(Sale.class)
                    .equalTo("saleGuid", sale.getSaleGuid())
                    .findFirst();
            if (storedSale != null) {
                sale.setIsPodVoided(storedSale.getIsPodVoided());
            }
        }
    }

    /**
     * Each repository's getNewDbId gives the start value, and ids then count up in memory; e.g. a
     * start of 10 and three services spread over two trips gives 10, 11 and 12.
     */
    private void setupIds() {
        nextDeliveryServiceDbId = deliveryServicesRepository.getNewDbId();
        nextDropOffDbId = merchandiserDropOffRepository.getNewDbId();
        nextPickUpDbId = merchandiserPickUpRepository.getNewDbId();
        nextSaleLineItemDbId = saleLineItemRepository.getNewDbId();
        nextSaleSurchargeDbId = saleSurchargeRepository.getNewDbId();
    }

    private void setEmptyGuidsForUnassociatedTripStopSales() {
        for (Sale sale : dataCache.getFetchedSalesWithDetails()) {
            // Only null stop GUIDs are replaced; a sale that already has one keeps it.
            sale.setStopGuid((sale.getStopGuid() == null) ? "00000000-0000-0000-0000-000000000000" : sale.getStopGuid());
        }
    }

    /**
     * Services, drop-offs and pick-ups take new counter ids with no check for stored rows.
     */
    private void setupDbIdsForServices(List<DeliveryService> services) {
        for (DeliveryService service : services) {
            service.setDbId(nextDeliveryServiceDbId++);
        }
    }

    private void setupDbIdsForDropOffs(List<MerchandiserDropOff> dropoffs) {
        for (MerchandiserDropOff dropOff : dropoffs) {
            dropOff.setDbId(nextDropOffDbId++);
        }
    }

    private void setupDbIdsForPickUps(List<MerchandiserPickUp> pickups) {
        for (MerchandiserPickUp pickUp : pickups) {
            pickUp.setDbId(nextPickUpDbId++);
        }
    }

    private void setupDbIdsForSaleLineItems(List<SaleLineItem> saleLineItems) {
        // A sale may arrive with no line item list; a null list is skipped.
        if (saleLineItems == null) {
            return;
        }
        for (SaleLineItem saleLineItem : saleLineItems) {
            saleLineItem.setDbId(nextSaleLineItemDbId++);
        }
    }

    private void setupDbIdsForSaleSurcharges(List<SaleSurcharge> saleSurcharges) {
        if (saleSurcharges == null) {
            return;
        }
        for (SaleSurcharge saleSurcharge : saleSurcharges) {
            saleSurcharge.setDbId(nextSaleSurchargeDbId++);
        }
    }

    /**
     * Maps from stop GUID to the current trip's details. groupInformationForTripStops writes them
     * and the setupTripStop helpers read them; after saveDataCache they still hold the last trip's
     * data.
     */
    private ImmutableMultimap<String, DeliveryService> groupedDeliveryServices;
    private ImmutableMultimap<String, MerchandiserDropOff> groupedDropOffs;
    private ImmutableMultimap<String, MerchandiserPickUp> groupedPickUps;
    private ImmutableMultimap<String, Roa> groupedRoas;

    @Override
    public String getTaskName() {
        // A fixed label; unlike FetchLocationVehicleTripStopsTask it does not include the location
        // GUID.
        return "Downloading trips with details for location";
    }

}
