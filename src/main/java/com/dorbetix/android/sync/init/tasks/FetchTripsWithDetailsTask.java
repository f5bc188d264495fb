/*
 * Turns cached trip-with-details responses and cached sales into VehicleTrip object graphs and
 * stores them in Realm. fetchItems downloads trips for the sync manager's last-update date into
 * the cache. saveDataCache then seeds local id counters from the repositories and gives stopless
 * sales the placeholder GUID. It indexes sales by stop GUID and builds one VehicleTrip per fetched
 * trip except the session's current trip, plus one dummy trip that holds stops for stopless sales.
 * For each trip, its services, drop-offs, pick-ups and ROAs are grouped by stop GUID into the
 * grouped fields, which every stop then reads.
 */
package com.dorbetix.android.sync.init.tasks;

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

public class FetchTripsWithDetailsTask extends NetworkTask<List<TripWithDetailsResponse>> {

    private final FetchedDataCache dataCache;
    /**
     * These fields are protected rather than private because Dagger field injection cannot write
     * private fields. They are filled by injector.inject in the constructor.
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
    @Inject
    protected SessionManager sessionManager;
    @Inject
    protected SyncManager syncManager;
    /**
     * Next dbId for each child type, seeded by setupIds at the start of saveDataCache and
     * post-incremented on every assignment, so ids stay distinct across all trips in one pass. For
     * example, a seed of 10 with two trips holding 3 and 2 services gives ids 10 to 12, then 13 to
     * 14.
     */
    private long nextDeliveryServiceDbId;
    private long nextDropOffDbId;
    private long nextPickUpDbId;
    private long nextSaleLineItemDbId;
    private long nextSaleSurchargeDbId;
    /**
     * Per-trip lookups from stop GUID to that trip's ROAs, services, drop-offs and pick-ups.
     * groupInformationForTripStops replaces them for each trip, so they are valid only while that
     * trip's stops are being set up.
     */
    private ImmutableMultimap<String, Roa> groupedRoas;
    private ImmutableMultimap<String, DeliveryService> groupedDeliveryServices;
    private ImmutableMultimap<String, MerchandiserDropOff> groupedDropOffs;
    private ImmutableMultimap<String, MerchandiserPickUp> groupedPickUps;

    public FetchTripsWithDetailsTask(DorbeTixAPI apiController, FetchedDataCache dataCache, Handler handler, SyncComponent injector) {
        super(apiController, handler);
        this.dataCache = dataCache;
        // Injection must happen here, before any method touches the repositories, the session
        // manager or the sync manager.
        injector.inject(this);
    }

    @Override
    protected void fetchItems() throws ServerException, IOException, RuntimeException {
        // The request carries the sync manager's last-update date string, and execute() blocks
        // until the response arrives.
        Response<List<TripWithDetailsResponse>> response = apiController.getAllTripsWithDetails(syncManager.getLastUpdateDateString(true)).execute();
        if (response.isSuccessful()) {
            List<TripWithDetailsResponse> tripsWithDetails = response.body();
            LogWrapper.logDebug(LOG_TAG, "Fetched trips with details count: " + tripsWithDetails.size());

            dataCache.setFetchedTripsWithDetails(tripsWithDetails);
        } else {
            throw new ServerException("Server refused request: fetch trips with details");
        }
    }

    @Override
    public void saveDataCache(Realm realm) {
        LogWrapper.logDebug(LOG_TAG, "Saving trips with details in realm");

        // Counters must be seeded before any dbId is handed out below.
        setupIds();
        // This runs before indexing because Guava's Multimaps.index throws on a null key. It also
        // gives stopless sales the placeholder GUID that the dummy trip looks up.
        setEmptyGuidsForUnassociatedTripStopSales();

        List<VehicleTrip> trips = new ArrayList<>();

        // Sales keep their list order within each stop GUID, and a stop GUID with no sales maps to
        // an empty list, never null.
        ImmutableListMultimap<String, Sale> salesByStopGuid = Multimaps.index(dataCache.getFetchedSalesWithDetails(), sale -> sale.realmGet$stopGuid());

        addTripsWithDetails(trips, salesByStopGuid);
        // The dummy trip is added on every save, with an empty stop list when no sale carries the
        // placeholder GUID.
        addDummyTrip(trips, salesByStopGuid); //fake trip holding stops for sales that aren't assigned to any trip

        // Realm copies each trip together with its nested stops, sales and child items, updating
        // rows whose primary keys already exist.
        realm.copyToRealmOrUpdate(trips);
    }

    private void addTripsWithDetails(List<VehicleTrip> trips, ImmutableMultimap<String, Sale> salesByStopGuid) {
        for (TripWithDetailsResponse trip : dataCache.getFetchedTripsWithDetails()) {
            // If the session returns null here, equals yields false and every fetched trip is
            // kept. Sales tied to a skipped trip's stops are not attached anywhere in this pass.
            if (!trip.tripGuid.equals(sessionManager.loadVehicleTripGuid())) { //don't overwrite existing trip stops for current trip
                trips.add(getSetupTripBasedOnDetails(trip, salesByStopGuid));
            }
        }
    }

    private VehicleTrip getSetupTripBasedOnDetails(TripWithDetailsResponse trip, ImmutableMultimap<String, Sale> salesByStopGuid) {
        // Every service, drop-off and pick-up in the trip gets a fresh dbId, including any whose
        // stop GUID matches no stop.
        setupDbIdsForServices(trip.deliveryServices);
        setupDbIdsForDropOffs(trip.merchandisersDelivered);
        setupDbIdsForPickUps(trip.merchandisersPickedUp);
        setupTripStops(trip, salesByStopGuid);
        return getSyncedVehicleTripFromDetails(trip);
    }

    private void addDummyTrip(List<VehicleTrip> trips, ImmutableMultimap<String, Sale> salesByStopGuid) {
        VehicleTrip dummyTrip = createDummyTrip(salesByStopGuid);
        dummyTrip.setFullySynced();
        trips.add(dummyTrip);
    }

    private VehicleTrip createDummyTrip(ImmutableMultimap<String, Sale> salesByStopGuid) {
        return new VehicleTrip(
                "00000000-0000-0000-0000-000000000000",
                "00000000-0000-0000-0000-000000000000",
                "00000000-0000-0000-0000-000000000000",
                getTripStopsForEmptySales(salesByStopGuid),
                true
        );
    }

    private ArrayList<VehicleTripStop> getTripStopsForEmptySales(ImmutableMultimap<String, Sale> salesByStopGuid) {
        // Every sale under the placeholder GUID becomes its own stop, one stop per sale, carrying
        // that sale's location GUID.
        List<Sale> emptySales = salesByStopGuid.get("00000000-0000-0000-0000-000000000000").asList();
        ArrayList<VehicleTripStop> fakeTripStops = new ArrayList<>();
        for (Sale emptySale : emptySales) {
            VehicleTripStop fakeTripStop = new VehicleTripStop(
                    "00000000-0000-0000-0000-000000000000",
                    "00000000-0000-0000-0000-000000000000",
                    emptySale.realmGet$locationGuid()
            );
            setupDbIdsForEmptyStopSaleLineItems(emptySale.getSaleLineItems());
            setupDbIdsForEmptyStopSaleSurcharges(emptySale.getSaleSurcharges());
            fakeTripStop.setSale(emptySale);
            fakeTripStops.add(fakeTripStop);
        }
        return fakeTripStops;
    }

    private void setupDbIdsForEmptyStopSaleLineItems(List<SaleLineItem> itemsWithoutAssociatedStop) {
        if (itemsWithoutAssociatedStop == null) {
            return;
        }
        for (SaleLineItem lineItem : itemsWithoutAssociatedStop) {
            SaleLineItem savedLineItem = saleLineItemRepository
                    .loadWithSameSaleGuidAndSaleLineIdAs(lineItem);
            // Reuses the dbId of a stored line item with the same sale GUID and line id, so the
            // save overwrites that item. Only unmatched items consume a new id: with the counter
            // at 50 and one of three items already stored, the other two get 50 and 51.
            long lineItemDbId = savedLineItem == null
                    ? nextSaleLineItemDbId++
                    : savedLineItem.realmGet$dbId();
            lineItem.realmSet$dbId(lineItemDbId);
        }
    }

    private void setupDbIdsForEmptyStopSaleSurcharges(List<SaleSurcharge> surchargesWithoutAssociatedStop) {
        if (surchargesWithoutAssociatedStop == null) {
            return;
        }
        for (SaleSurcharge surcharge : surchargesWithoutAssociatedStop) {
            SaleSurcharge savedSurcharge = saleSurchargeRepository
                    .loadWithSameSaleGuidAndSurchargeIdAs(surcharge);
            // Surcharges follow the same reuse rule, keyed on sale GUID and surcharge id.
            long surchargeDbId = savedSurcharge == null
                    ? nextSaleSurchargeDbId++
                    : savedSurcharge.realmGet$dbId();
            surcharge.realmSet$dbId(surchargeDbId);
        }
    }

    private void setEmptyGuidsForUnassociatedTripStopSales() {
        for (Sale sale : dataCache.getFetchedSalesWithDetails()) {
            sale.realmSet$stopGuid(sale.realmGet$stopGuid() == null
                    ? "00000000-0000-0000-0000-000000000000" //sales without a stop get the empty Guid
                    : sale.realmGet$stopGuid());
        }
    }

    private void setupIds() {
        // Each repository's getNewDbId seeds its counter. Because the counters are instance
        // fields, every saveDataCache call reseeds them.
        nextDeliveryServiceDbId = deliveryServicesRepository.getNewDbId();
        nextDropOffDbId = merchandiserDropOffRepository.getNewDbId();
        nextPickUpDbId = merchandiserPickUpRepository.getNewDbId();
        nextSaleLineItemDbId = saleLineItemRepository.getNewDbId();
        nextSaleSurchargeDbId = saleSurchargeRepository.getNewDbId();
    }

    private VehicleTrip getSyncedVehicleTripFromDetails(TripWithDetailsResponse trip) {
        VehicleTrip vehicleTrip = new VehicleTrip(
                trip.tripGuid,
                trip.vehicleGuid,
                trip.driverGuid,
                trip.vehicleTripStops,
                true
        );
        vehicleTrip.setFullySynced();
        return vehicleTrip;
    }

    private void setupTripStops(TripWithDetailsResponse trip, ImmutableMultimap<String, Sale> salesByStopGuid) {
        // Grouping has to come before the stop loop because each setup step below reads the
        // grouped fields.
        groupInformationForTripStops(trip);

        // Stops are taken from the response's own list, so setting isSynced and the children here
        // changes the same objects later passed to the VehicleTrip constructor.
        for (int i = 0; i < trip.vehicleTripStops.size(); i++) {
            VehicleTripStop stop = getMarkingSynced(i, trip);
            setupTripStopServices(stop);
            setupTripStopDroppedOffMerchandisers(stop);
            setupTripStopPickedUpMerchandisers(stop);
            setupSaleForTripStop(stop, salesByStopGuid);
            setupRoasForTripStop(stop);
        }
    }

    private void groupInformationForTripStops(TripWithDetailsResponse trip) {
        groupedDeliveryServices = Multimaps.index(trip.deliveryServices, service -> service.realmGet$stopGuid());
        groupedDropOffs = Multimaps.index(trip.merchandisersDelivered, dropOff -> dropOff.realmGet$stopGuid());
        groupedPickUps = Multimaps.index(trip.merchandisersPickedUp, pickUp -> pickUp.realmGet$stopGuid());
        groupedRoas = Multimaps.index(trip.roas, roa -> roa.realmGet$stopGuid());
    }

    private VehicleTripStop getMarkingSynced(int index, TripWithDetailsResponse trip) {
        VehicleTripStop stop = trip.vehicleTripStops.get(index);
        stop.realmSet$isSynced(true);
        return stop;
    }

    private void setupSaleForTripStop(VehicleTripStop stop, ImmutableMultimap<String, Sale> salesByStopGuid) {
        // Only the first sale indexed under a stop is attached. Any further sales with the same
        // stop GUID are not saved with this trip.
        List<Sale> sales = salesByStopGuid.get(stop.getStopGuid()).asList();
        if (sales != null && sales.size() > 0) {
            Sale sale = sales.get(0);
            setupDbIdsForSaleLineItems(sale.getSaleLineItems());
            setupDbIdsForSaleSurcharges(sale.getSaleSurcharges());
            stop.setSale(sale);
        }
    }

    private void setupRoasForTripStop(VehicleTripStop stop) {
        List<Roa> roas = groupedRoas.get(stop.getStopGuid()).asList();
        // Likewise, only the first ROA for the stop is kept.
        if (roas.size() > 0) {
            stop.setRoa(roas.get(0));
        }
    }

    private void setupTripStopServices(VehicleTripStop stop) {
        // A fresh list replaces whatever the response carried, so the stop ends up with exactly
        // the services grouped under its GUID, or none.
        stop.setServices(new RealmList<>()); //start from an empty list
        stop.getServices().addAll(groupedDeliveryServices.get(stop.getStopGuid()));
    }

    private void setupTripStopDroppedOffMerchandisers(VehicleTripStop stop) {
        stop.setDroppedOffMerchandisers(new RealmList<>());
        stop.getDroppedOffMerchandisers().addAll(groupedDropOffs.get(stop.getStopGuid()));
    }

    private void setupTripStopPickedUpMerchandisers(VehicleTripStop stop) {
        stop.setPickedUpMerchandisers(new RealmList<>());
        stop.getPickedUpMerchandisers().addAll(groupedPickUps.get(stop.getStopGuid()));
    }

    private void setupDbIdsForServices(List<DeliveryService> services) {
        for (DeliveryService service : services) {
            service.realmSet$dbId(nextDeliveryServiceDbId++);
        }
    }

    private void setupDbIdsForDropOffs(List<MerchandiserDropOff> dropOffs) {
        for (MerchandiserDropOff dropOff : dropOffs) {
            dropOff.realmSet$dbId(nextDropOffDbId++);
        }
    }

    private void setupDbIdsForPickUps(List<MerchandiserPickUp> pickUps) {
        for (MerchandiserPickUp pickUp : pickUps) {
            pickUp.realmSet$dbId(nextPickUpDbId++);
        }
    }

    private void setupDbIdsForSaleLineItems(List<SaleLineItem> lineItems) {
        if (lineItems == null) {
            return;
        }
        for (SaleLineItem lineItem : lineItems) {
            // Line items on stops of real trips always get a new dbId, without the saved-item
            // lookup used for placeholder-stop sales.
            lineItem.realmSet$dbId(nextSaleLineItemDbId++);
        }
    }

    private void setupDbIdsForSaleSurcharges(List<SaleSurcharge> surcharges) {
        if (surcharges == null) {
            return;
        }
        for (SaleSurcharge surcharge : surcharges) {
            surcharge.realmSet$dbId(nextSaleSurchargeDbId++);
        }
    }

    @Override
    public String getTaskName() {
        return "Downloading trips with details";
    }

}
