/*
 * Turns a finished DeliveryTransaction into stored records and applies its side effects.
 * createVehicleTripStop builds the stop, setupDbIds or setupDbIdsForPrepaidItems numbers its child
 * rows, and saveVehicleTripStopInDatabase attaches it to its VehicleTrip. The other helpers update
 * stored data for the same delivery: the order's stop link, merchandiser locations, sold inventory
 * quantities, the proof-of-delivery image, and the location's visit and geocode state, plus
 * counters held by SyncManager and SessionManager. Many of them copy a managed object out with
 * copyFromRealm, edit the detached copy, and write it back with copyToRealmOrUpdate. Methods that
 * write without beginning a transaction need the caller's open Realm write transaction;
 * updatePODImage and clearLocationArrivalDates open and commit their own.
 */
package com.dorbetix.android.utils;

import com.dorbetix.android.app.prefs.DevicePositionManager;
import com.dorbetix.android.app.prefs.SessionManager;
import com.dorbetix.android.app.prefs.SyncManager;
import com.dorbetix.android.data.entities.Customer;
import com.dorbetix.android.data.entities.DeliveryService;
import com.dorbetix.android.data.entities.GeoCode;
import com.dorbetix.android.data.entities.InventoryItem;
import com.dorbetix.android.data.entities.Location;
import com.dorbetix.android.data.entities.Merchandiser;
import com.dorbetix.android.data.entities.MerchandiserDropOff;
import com.dorbetix.android.data.entities.MerchandiserPickUp;
import com.dorbetix.android.data.entities.PaymentMethod;
import com.dorbetix.android.data.entities.PaymentTerm;
import com.dorbetix.android.data.entities.PodImage;
import com.dorbetix.android.data.entities.Product;
import com.dorbetix.android.data.entities.Sale;
import com.dorbetix.android.data.entities.SaleLineItem;
import com.dorbetix.android.data.entities.SaleSurcharge;
import com.dorbetix.android.data.entities.TruckPosition;
import com.dorbetix.android.data.entities.VehicleTrip;
import com.dorbetix.android.data.entities.VehicleTripStop;
import com.dorbetix.android.data.repository.DeliveryServicesRepository;
import com.dorbetix.android.data.repository.InventoryRepository;
import com.dorbetix.android.data.repository.LocationRepository;
import com.dorbetix.android.data.repository.MerchandiserDropOffRepository;
import com.dorbetix.android.data.repository.MerchandiserPickUpRepository;
import com.dorbetix.android.data.repository.MerchandiserRepository;
import com.dorbetix.android.data.repository.PaymentTermRepository;
import com.dorbetix.android.data.repository.ProductsRepository;
import com.dorbetix.android.data.repository.SaleLineItemRepository;
import com.dorbetix.android.data.repository.SaleRepository;
import com.dorbetix.android.data.repository.SaleSurchargeRepository;
import com.dorbetix.android.data.repository.VehicleTripRepository;
import com.dorbetix.android.ui.main.customer.delivery_flow.model.DeliveryTransaction;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class DeliveryUtils {

    /*
     Creates instance of VehicleTripStop from the given DeliveryTransaction
    */
    public static VehicleTripStop createVehicleTripStop(DeliveryTransaction deliveryTransaction, String tripGuid, String stopGuid) {

        // The stop is keyed by the caller-supplied trip and stop GUIDs and the transaction's
        // location GUID; the refused, service-call and no-delivery-needed flags are copied from
        // the transaction unchanged.
        VehicleTripStop vehicleTripStop = new VehicleTripStop(tripGuid, stopGuid, deliveryTransaction.getLocation().realmGet$locationGuid());
        vehicleTripStop.realmSet$createdByGuid(deliveryTransaction.getDriverGuid());
        vehicleTripStop.realmSet$refusedDelivery(deliveryTransaction.isRefusedDelivery());
        vehicleTripStop.realmSet$isServiceCall(deliveryTransaction.isServiceCall());
        vehicleTripStop.realmSet$isNoDeliveryNeeded(deliveryTransaction.isNoDeliveryNeeded());

        // refusedDeliveryBy is written only for a refused delivery; otherwise the stop keeps
        // whatever the constructor gave it.
        if (deliveryTransaction.isRefusedDelivery()) {
            vehicleTripStop.realmSet$refusedDeliveryBy(deliveryTransaction.refusedBy);
        }


        vehicleTripStop.setSale(deliveryTransaction.getSale());

        vehicleTripStop.setRoa(deliveryTransaction.getRoa());

        // Each cached merchandiser becomes one DeliveryService, in the cache's iteration order,
        // which is also the order setupDbIds later numbers them in.
        RealmList<DeliveryService> deliveryServices = new RealmList<>();
        for (Merchandiser merchandiser : deliveryTransaction.getCachedMerchandisers()) {
            deliveryServices.add(new DeliveryService(merchandiser));
        }

        vehicleTripStop.setServices(deliveryServices);
        vehicleTripStop.setDroppedOffMerchandisers(deliveryTransaction.getDroppedOffMerchandisers());
        vehicleTripStop.setPickedUpMerchandisers(deliveryTransaction.getPickedUpMerchandisers());
        // This loops over the lists just set on the stop. Each drop-off takes the display location
        // of its merchandiser's stored location, so each dropped-off merchandiser is expected in
        // the transaction's cache. It also takes the transaction's dropoffFor value.
        for (MerchandiserDropOff merchandiserDropOff : vehicleTripStop.getDroppedOffMerchandisers()) {
            Merchandiser cachedMerchandiserByGuid = deliveryTransaction.getCachedMerchandiserByGuid(merchandiserDropOff.realmGet$merchandiserGuid());
            String locationDisplayName = cachedMerchandiserByGuid.realmGet$location().realmGet$displayLocation();
            merchandiserDropOff.realmSet$displayLocation(locationDisplayName);
            merchandiserDropOff.realmSet$dropOffFor(deliveryTransaction.dropoffFor);
        }

        // Arrival uses the location's stored arrivalDate when present and falls back to now.
        // Departure is always now, so a stop with no stored arrival gets arrival and departure a
        // few moments apart.
        if (deliveryTransaction.getLocation().realmGet$arrivalDate() != null)
            vehicleTripStop.setStopArrival(deliveryTransaction.getLocation().realmGet$arrivalDate());
        else
            vehicleTripStop.setStopArrival(Calendar.getInstance().getTime());

        vehicleTripStop.setStopDeparture(Calendar.getInstance().getTime());

        // Only a transaction that carries an order records that order's GUID on the stop.
        if (deliveryTransaction.getOrder() != null) vehicleTripStop.setCompletedOrder(deliveryTransaction.getOrder().realmGet$orderGuid());

        return vehicleTripStop;
    }

    public static void setupDbIds(VehicleTripStop vehicleTripStop,
                                  DeliveryServicesRepository deliveryServicesRepository,
                                  MerchandiserDropOffRepository merchandiserDropOffRepository,
                                  MerchandiserPickUpRepository merchandiserPickUpRepository,
                                  SaleLineItemRepository saleLineItemRepository,
                                  SaleSurchargeRepository saleSurchargeRepository) {
        // Each repository's next id is read once and seeds a counter that rises by one per child,
        // so children of one type get consecutive ids. For example, a next service id of 40 and
        // three services gives 40, 41 and 42. This must run after createVehicleTripStop has filled
        // the stop's lists.
        long deliveryServiceId = deliveryServicesRepository.getNewDbId();
        long merchandiserDropOffId = merchandiserDropOffRepository.getNewDbId();
        long merchandiserPickUpId = merchandiserPickUpRepository.getNewDbId();
        long saleLineItemId = saleLineItemRepository.getNewDbId();
        long saleSurchargeId = saleSurchargeRepository.getNewDbId();

        for (DeliveryService deliveryService : vehicleTripStop.getServices()) {
            deliveryService.realmSet$dbId(deliveryServiceId);
            deliveryServiceId++;
        }

        for (MerchandiserDropOff merchandiserDropOff : vehicleTripStop.getDroppedOffMerchandisers()) {
            merchandiserDropOff.realmSet$dbId(merchandiserDropOffId);
            merchandiserDropOffId++;
        }

        for (MerchandiserPickUp merchandiserPickUp : vehicleTripStop.getPickedUpMerchandisers()) {
            merchandiserPickUp.realmSet$dbId(merchandiserPickUpId);
            merchandiserPickUpId++;
        }

        // The sale's line items and surcharges are numbered too, so the stop must carry a sale.
        for (SaleLineItem saleLineItem : vehicleTripStop.getSale().getSaleLineItems()) {
            saleLineItem.realmSet$dbId(saleLineItemId);
            saleLineItemId++;
        }

        for (SaleSurcharge saleSurcharge : vehicleTripStop.getSale().getSaleSurcharges()) {
            saleSurcharge.realmSet$dbId(saleSurchargeId);
            saleSurchargeId++;
        }
    }

    public static void setupDbIdsForPrepaidItems(VehicleTripStop vehicleTripStop,
                                                 DeliveryServicesRepository deliveryServicesRepository,
                                                 MerchandiserDropOffRepository merchandiserDropOffRepository,
                                                 MerchandiserPickUpRepository merchandiserPickUpRepository,
                                                 SaleLineItemRepository saleLineItemRepository) {
        // Numbers children the same way as setupDbIds, except that surcharges are left alone and
        // line items already marked synced keep their existing dbId.
        long deliveryServiceId = deliveryServicesRepository.getNewDbId();
        long merchandiserDropOffId = merchandiserDropOffRepository.getNewDbId();
        long merchandiserPickUpId = merchandiserPickUpRepository.getNewDbId();
        long saleLineItemId = saleLineItemRepository.getNewDbId();

        for (DeliveryService deliveryService : vehicleTripStop.getServices()) {
            deliveryService.realmSet$dbId(deliveryServiceId);
            deliveryServiceId++;
        }

        for (MerchandiserDropOff merchandiserDropOff : vehicleTripStop.getDroppedOffMerchandisers()) {
            merchandiserDropOff.realmSet$dbId(merchandiserDropOffId);
            merchandiserDropOffId++;
        }

        for (MerchandiserPickUp merchandiserPickUp : vehicleTripStop.getPickedUpMerchandisers()) {
            merchandiserPickUp.realmSet$dbId(merchandiserPickUpId);
            merchandiserPickUpId++;
        }

        for (SaleLineItem saleLineItem : vehicleTripStop.getSale().getSaleLineItems()) {
            // Only unsynced items take an id, so the new ids stay consecutive. With a next id of 7
            // and items [synced, unsynced, unsynced], the last two get 7 and 8.
            if (!saleLineItem.realmGet$isSynced()) {
                saleLineItem.realmSet$dbId(saleLineItemId);
                saleLineItemId++;
            }
        }
    }

    /**
     * Sets the order's stopGuid to the saved stop. A stopGuid that is neither null nor the literal
     * checked in OrderUtils makes the order count as finished there.
     */
    public static void updateOrder(Realm realm, DeliveryTransaction deliveryTransaction, String vehicleTripStopGuid) {
        if (deliveryTransaction.getOrder() != null) {
            deliveryTransaction.getOrder().realmSet$stopGuid(vehicleTripStopGuid);
        }
    }

    /**
     * Marks every cached merchandiser as synced and writes it back by primary key, inserting or
     * overwriting; this needs an open write transaction.
     */
    public static void updateMerchandiserServices(Realm realm, DeliveryTransaction deliveryTransaction) {
        for (Merchandiser merchandiser : deliveryTransaction.getCachedMerchandisers()) {
            merchandiser.realmSet$isSynced(true);
            realm.copyToRealmOrUpdate(merchandiser);
        }
    }

    public static void updateMerchandisersDropOffAndPickUp(Realm realm, DeliveryTransaction deliveryTransaction, MerchandiserRepository merchandiserRepository) {
        /*
         Set all Drop Off Merchandisers as delivered to this location
        */
        for (MerchandiserDropOff dropOff : deliveryTransaction.getDroppedOffMerchandisers()) {
            // Each merchandiser is loaded by GUID, edited as a detached copy, then written back.
            // Its location is set to this stop's location, takes the drop-off's rental and return
            // data, and is cleared of maintenance.
            Merchandiser merchandiser = realm.copyFromRealm(merchandiserRepository.queryByGuid(dropOff.realmGet$merchandiserGuid()));
            merchandiser.realmGet$location().setLocation(deliveryTransaction.getLocation());
            // Both loops read the sale date for deliveryDate and lastUpdated, so the transaction
            // must carry a sale.
            merchandiser.realmGet$location().realmSet$deliveryDate(deliveryTransaction.getSale().realmGet$saleDate());
            merchandiser.realmGet$location().realmSet$expectedReturnDate(dropOff.realmGet$expectedReturnDate());
            merchandiser.realmGet$location().realmSet$isRental(dropOff.realmGet$isRental());
            merchandiser.realmGet$location().realmSet$displayLocation(dropOff.realmGet$displayLocation());
            merchandiser.realmGet$location().realmSet$inForMaintenance(false);
            merchandiser.realmSet$lastUpdated(deliveryTransaction.getSale().realmGet$saleDate());
            merchandiser.realmSet$lastUpdatedByGuid(deliveryTransaction.getDriverGuid());
            realm.copyToRealmOrUpdate(merchandiser);
        }

        /*
         Set all Pick Up Merchandisers as in for maintenance
        */
        for (MerchandiserPickUp pickUp : deliveryTransaction.getPickedUpMerchandisers()) {
            // Picked-up merchandisers lose their location, display name and expected return date
            // and are flagged in for maintenance, while deliveryDate is still set to the sale
            // date.
            Merchandiser merchandiser = realm.copyFromRealm(merchandiserRepository.queryByGuid(pickUp.realmGet$merchandiserGuid()));
            merchandiser.realmGet$location().setLocation(null);
            merchandiser.realmGet$location().realmSet$deliveryDate(deliveryTransaction.getSale().realmGet$saleDate());
            merchandiser.realmGet$location().realmSet$expectedReturnDate(null);
            merchandiser.realmGet$location().realmSet$displayLocation("");
            merchandiser.realmGet$location().realmSet$inForMaintenance(true);
            merchandiser.realmSet$lastUpdated(deliveryTransaction.getSale().realmGet$saleDate());
            merchandiser.realmSet$lastUpdatedByGuid(deliveryTransaction.getDriverGuid());
            realm.copyToRealmOrUpdate(merchandiser);
        }
    }


    public static void saveVehicleTripStopInDatabase(Realm realm, VehicleTripStop vehicleTripStop) {

        // Appending the stop to the trip's managed list stores it in Realm as part of that trip.
        // This needs an open write transaction and a stored trip with the stop's tripGuid.
        VehicleTrip vehicleTrip = realm.where(VehicleTrip.class).equalTo("tripGuid", vehicleTripStop.realmGet$tripGuid()).findFirst();
        vehicleTrip.realmGet$vehicleTripStops().add(vehicleTripStop);
    }

    public static void updateVehicleTripCheckInTime(Realm realm, VehicleTripRepository vehicleTripRepository, SessionManager sessionManager) {
        // Loads the trip whose GUID the session holds; if none is found nothing happens. Otherwise
        // a detached copy gets the current time as checkInTime and is written back.
        VehicleTrip storedVehicleTrip = vehicleTripRepository.loadVehicleTripByGuid(sessionManager.loadVehicleTripGuid());
        VehicleTrip vehicleTrip = storedVehicleTrip != null ? realm.copyFromRealm(storedVehicleTrip) : null;
        if(vehicleTrip != null){
            vehicleTrip.realmSet$checkInTime(new Date());
            realm.copyToRealmOrUpdate(vehicleTrip);
        }
    }

    public static void incrementDeliveriesMadeIndicator(SyncManager syncManager) {
        syncManager.saveDeliveriesMade(syncManager.getDeliveriesMade() + 1);
    }

    public static void incrementNextReceiptNumber(SessionManager sessionManager) {
        // Reads the stored value and saves it plus one, so 1005 becomes 1006.
        sessionManager.saveNextReceiptNumber(sessionManager.getNextReceiptNumber() + 1);
    }

    public static void updateSoldAndCurrentInventoryItems(Realm realm, DeliveryTransaction deliveryTransaction,
                                                            InventoryRepository inventoryRepository, String vehicleGuid) {
        // Works on a detached copy of today's inventory for the vehicle, adds sale quantities to
        // it, and writes the whole list back in one call at the end. Lines with zero or negative
        // quantity leave the inventory unchanged.
        List<InventoryItem> inventoryItems = realm.copyFromRealm(inventoryRepository.loadTodayInventoryByVehicleGuid(vehicleGuid));
        List<SaleLineItem> saleLineItems = deliveryTransaction.getSale().getSaleLineItems();
        ProductsRepository productsRepository = new ProductsRepository(realm);
        for ( SaleLineItem saleLineItem : saleLineItems) {
            double saleQuantity = saleLineItem.getQuantity();
            Product product = productsRepository.loadProductByGuid(saleLineItem.realmGet$productGuid());
            if(saleQuantity > 0) {
                for ( InventoryItem inventoryItem : inventoryItems) {
                    // An item matches when its product GUID equals the product's own GUID or its
                    // parent's, so a child product's sale counts against an item kept under the
                    // parent. Because of the break, only the first match in list order is updated.
                    // For example, an item with 3 sold and a line of 2 ends at 5.
                    if(isItemFromProduct(inventoryItem, product)) {
                        double soldItemsQuantity = inventoryItem.getSoldItemsQuantity();
                        inventoryItem.setSoldItemsQuantity(soldItemsQuantity + saleQuantity);
                        break;
                    }
                }
            }
        }
        realm.copyToRealmOrUpdate(inventoryItems);
    }

    private static boolean isItemFromProduct(InventoryItem inventoryItem, Product product){
        return inventoryItem.getProductGuid().equals(product.realmGet$productGuid())
                || inventoryItem.getProductGuid().equals(product.realmGet$parentProductGuid());
    }

    /**
     * Runs its own write transaction, so it must be called while no write transaction is open on
     * this Realm. It returns without writing when the image is null or no sale has that GUID.
     */
    public static void updatePODImage(Realm realm, SaleRepository saleRepository, String saleGuid, PodImage podImage) {
        if(podImage == null) {
            return;
        }
        Sale sale = saleRepository.queryBySaleGuid(saleGuid);
        if(sale == null) {
            return;
        }
        realm.beginTransaction();
        // A sale without an image gets this image, stamped with the sale's GUID and copied into
        // Realm. A sale that already has one keeps that record, and only its base64 content is
        // replaced.
        if(sale.getPodImage() == null) {
            podImage.realmSet$saleGuid(sale.getSaleGuid());
            sale.realmSet$podImage(realm.copyToRealm(podImage));
        } else {
            sale.getPodImage().realmSet$podImageBase64(podImage.realmGet$podImageBase64());
        }
        // Saving an image always clears the voided flag.
        sale.realmSet$isPodVoided(false);
        realm.copyToRealmOrUpdate(sale);
        realm.commitTransaction();
    }

    /**
     * Sets the visited-today state on a detached copy and writes it back; the caller must hold the
     * write transaction.
     */
    public static void markLocationAsVisitedInsideTransaction(Realm realm, LocationRepository locationRepository, Location locationToMark) {
        Location loadedLocation = realm.copyFromRealm(locationToMark);
        loadedLocation.setVisitedToday();
        realm.copyToRealmOrUpdate(loadedLocation);
    }

    /**
     * Wraps the inside-transaction variant in its own begin and commit for callers that are not
     * already in a transaction.
     */
    public static void clearLocationArrivalDates(Realm realm) {
        realm.beginTransaction();
        clearLocationArrivalDatesInsideTransaction(realm);
        realm.commitTransaction();
    }

    public static void clearLocationArrivalDatesInsideTransaction(Realm realm) {
        // Only locations that have an arrival date are fetched, and each is nulled directly on the
        // managed results.
        RealmResults<Location> locationsWithArrivalDate = realm.where(Location.class).isNotNull("arrivalDate").findAll();
        for (Location location : locationsWithArrivalDate) {
            location.realmSet$arrivalDate(null);
        }
    }

    /**
     * Leaves the location alone unless merchandisers were dropped off here or its stored
     * coordinates are exactly 0 and 0.
     */
    public static void geocodeLocationIfNeededInsideTransaction(Realm realm, DeliveryTransaction deliveryTransaction, LocationRepository locationRepository, Location locationToMark, DevicePositionManager devicePositionManager) {
        boolean hasDroppedOffMerchandisers = !deliveryTransaction.getDroppedOffMerchandisers().isEmpty();
        boolean needsGeocoding = locationToMark.realmGet$latitude() == 0 && locationToMark.realmGet$longitude() == 0;
        if (!hasDroppedOffMerchandisers && !needsGeocoding) {
            return;
        }
        Location loadedLocation = realm.copyFromRealm(locationRepository.loadLocationByGuid(locationToMark.realmGet$locationGuid()));
        TruckPosition lastKnownPosition = devicePositionManager.getLastKnownPosition();
        // Even then, a geocode is recorded only when the stored location has an arrival date and
        // the device has a last known position. The position goes into newGeocode, and latitude
        // and longitude stay as they were.
        if (loadedLocation.realmGet$arrivalDate() != null && lastKnownPosition != null) {
            loadedLocation.realmSet$newGeocode(new GeoCode(lastKnownPosition.getLatitude(), lastKnownPosition.getLongitude()));
            realm.copyToRealmOrUpdate(loadedLocation);
        }
    }

    /**
     * A method that is not a terms type returns its own type name. A terms method looks up the
     * term by the id the location resolves for the customer and returns an empty string when no
     * term is found.
     */
    public static String getPaymentMethodName(PaymentMethod paymentMethod, PaymentTermRepository paymentTermRepository, Location cachedLocation, Customer cachedCustomer) {
        if (!paymentMethod.isTypeTerms()) {
            return paymentMethod.realmGet$typeName();
        }
        PaymentTerm term = paymentTermRepository.loadPaymentTermById(cachedLocation.getPaymentTermId(cachedCustomer));
        return term != null ? term.realmGet$termName() : "";
    }
}
