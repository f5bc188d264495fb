/*
 * Declares a read and a write accessor for each stored field of a vehicle trip stop: guids tying
 * it to its location, trip, route stop and creator, arrival and departure times, delivery-outcome
 * and report flags, a sync flag, single links to a sale and a ROA, and RealmList links to
 * services, drop-offs and pick-ups. The tests read and write a stop through these pairs, for
 * example realmSet$isSynced on a VehicleTripStop.
 */
package io.realm;

import com.dorbetix.android.data.entities.DeliveryService;
import com.dorbetix.android.data.entities.MerchandiserDropOff;
import com.dorbetix.android.data.entities.MerchandiserPickUp;
import com.dorbetix.android.data.entities.Roa;
import com.dorbetix.android.data.entities.Sale;

import java.util.Date;

/**
 * Trip stop accessors, covering the links to its sale, ROA, services, drop-offs and pick-ups.
 */
public interface com_dorbetix_android_data_entities_VehicleTripStopRealmProxyInterface {
    public String realmGet$stopGuid();
    public void realmSet$stopGuid(String value);
    public String realmGet$locationGuid();
    public void realmSet$locationGuid(String value);
    public String realmGet$tripGuid();
    public void realmSet$tripGuid(String value);
    public String realmGet$routeStopGuid();
    public void realmSet$routeStopGuid(String value);
    public Date realmGet$stopArrival();
    public void realmSet$stopArrival(Date value);
    public Date realmGet$stopDeparture();
    public void realmSet$stopDeparture(Date value);
    public boolean realmGet$isServiceCall();
    public void realmSet$isServiceCall(boolean value);
    public boolean realmGet$refusedDelivery();
    public void realmSet$refusedDelivery(boolean value);
    public String realmGet$refusedDeliveryBy();
    public void realmSet$refusedDeliveryBy(String value);
    public boolean realmGet$isNoDeliveryNeeded();
    public void realmSet$isNoDeliveryNeeded(boolean value);
    public String realmGet$completedOrder();
    public void realmSet$completedOrder(String value);
    /**
     * The stop's own sync flag. A sale whose stopGuid names a stop with this flag false is held
     * back from loadReadyAndNotSyncedSales.
     */
    public boolean realmGet$isSynced();
    public void realmSet$isSynced(boolean value);
    /**
     * A stop counts as fully synced only when its own flag, this linked sale and each child of
     * that sale are all synced. cascadeDelete on the stop removes this sale together with its
     * children.
     */
    public Sale realmGet$sale();
    public void realmSet$sale(Sale value);
    public Roa realmGet$roa();
    public void realmSet$roa(Roa value);
    public RealmList<DeliveryService> realmGet$services();
    public void realmSet$services(RealmList<DeliveryService> value);
    public RealmList<MerchandiserDropOff> realmGet$droppedOffMerchandisers();
    public void realmSet$droppedOffMerchandisers(RealmList<MerchandiserDropOff> value);
    public RealmList<MerchandiserPickUp> realmGet$pickedUpMerchandisers();
    public void realmSet$pickedUpMerchandisers(RealmList<MerchandiserPickUp> value);
    public String realmGet$createdByGuid();
    public void realmSet$createdByGuid(String value);
    public boolean realmGet$isAvoidedAtReconcileReport();
    public void realmSet$isAvoidedAtReconcileReport(boolean value);
}
