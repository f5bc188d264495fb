/*
 * Realm-persisted visit of a trip to one location, owning the records made there: an optional Sale
 * and Roa plus lists of DeliveryService, MerchandiserDropOff and MerchandiserPickUp entries, each
 * carrying this stop's GUID. Every setter or adder that attaches children, and setStopGuid itself,
 * writes the current stopGuid into those children so the link stays consistent. setFullySynced,
 * isFullySynced and cascadeDelete walk the same tree of children to flag, check or delete it as a
 * whole, and VehicleTrip calls them for each of its stops.
 */
package com.dorbetix.android.data.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_dorbetix_android_data_entities_VehicleTripStopRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;
import java.util.UUID;

public class VehicleTripStop extends RealmObject
        implements com_dorbetix_android_data_entities_VehicleTripStopRealmProxyInterface {

    /**
     * Primary key; being private, outside code changes it only through setStopGuid, which also
     * pushes the new value into every child record.
     */
    @PrimaryKey
    @SerializedName("StopGuid")
    @Expose
    private String stopGuid;

    @SerializedName("LocationGuid")
    @Expose
    public String locationGuid;

    @SerializedName("TripGuid")
    @Expose
    public String tripGuid;

    @SerializedName("RouteStopGuid")
    @Expose
    public String routeStopGuid;

    @SerializedName("StopArrival")
    @Expose
    public Date stopArrival;

    @SerializedName("StopDeparture")
    @Expose
    public Date stopDeparture;

    @SerializedName("IsServiceCall")
    @Expose
    public boolean isServiceCall;

    @SerializedName("RefusedDelivery")
    @Expose
    public boolean refusedDelivery;

    @SerializedName("RefusedDeliveryBy")
    @Expose
    public String refusedDeliveryBy;

    @SerializedName("NoDeliveryNeeded")
    @Expose
    public boolean isNoDeliveryNeeded;

    @SerializedName("CompletedOrder")
    @Expose
    public String completedOrder;

    public boolean isSynced;

    private Sale sale;

    private Roa roa;

    private RealmList<DeliveryService> services;

    private RealmList<MerchandiserDropOff> droppedOffMerchandisers;

    private RealmList<MerchandiserPickUp> pickedUpMerchandisers;

    public String createdByGuid;

    public boolean isAvoidedAtReconcileReport;

    /**
     * A new stop gets a random UUID key, isSynced false and three empty child lists, so the
     * list-walking methods below can iterate without null checks; sale and roa stay null.
     */
    public VehicleTripStop() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$isSynced(false);
        realmSet$services(new RealmList<DeliveryService>());
        realmSet$droppedOffMerchandisers(new RealmList<MerchandiserDropOff>());
        realmSet$pickedUpMerchandisers(new RealmList<MerchandiserPickUp>());
        realmSet$stopGuid(UUID.randomUUID().toString());
        realmSet$isAvoidedAtReconcileReport(false);
    }

    /**
     * Same defaults as the no-argument constructor plus the trip, route stop and location links;
     * sale and roa are null and the lists empty, so no child needs stamping yet.
     */
    public VehicleTripStop(String tripGuid, String routeStopGuid, String locationGuid) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$isSynced(false);
        realmSet$services(new RealmList<DeliveryService>());
        realmSet$droppedOffMerchandisers(new RealmList<MerchandiserDropOff>());
        realmSet$pickedUpMerchandisers(new RealmList<MerchandiserPickUp>());
        realmSet$stopGuid(UUID.randomUUID().toString());
        realmSet$tripGuid(tripGuid);
        realmSet$routeStopGuid(routeStopGuid);
        realmSet$locationGuid(locationGuid);
        realmSet$isAvoidedAtReconcileReport(false);
    }

    public String getStopGuid() {
        return realmGet$stopGuid();
    }

    /**
     * Writes the new key, then copies it into the sale, the roa and every entry of the three
     * lists; each part is null-checked, so a stop whose lists were set to null still renames
     * without failing.
     */
    public void setStopGuid(String stopGuid) {
        realmSet$stopGuid(stopGuid);

        // Sale and roa are optional, so each is checked before being stamped.
        if (getSale() != null) {
            getSale().realmSet$stopGuid(realmGet$stopGuid());
        }

        if (getRoa() != null) {
            getRoa().realmSet$stopGuid(realmGet$stopGuid());
        }

        if (getServices() != null) {
            for (DeliveryService service : getServices()) {
                service.realmSet$stopGuid(realmGet$stopGuid());
            }
        }

        if (getDroppedOffMerchandisers() != null) {
            for (MerchandiserDropOff merchandiserDropOff : getDroppedOffMerchandisers()) {
                merchandiserDropOff.realmSet$stopGuid(realmGet$stopGuid());
            }
        }

        if (getPickedUpMerchandisers() != null) {
            for (MerchandiserPickUp merchandiserPickUp : getPickedUpMerchandisers()) {
                merchandiserPickUp.realmSet$stopGuid(realmGet$stopGuid());
            }
        }
    }

    public void setStopArrival(Date stopArrival) {
        realmSet$stopArrival(stopArrival);
    }

    public void setStopDeparture(Date stopDeparture) {
        realmSet$stopDeparture(stopDeparture);
    }

    public Sale getSale() {
        return realmGet$sale();
    }

    /**
     * A non-null sale is stamped with this stop's GUID; passing null detaches the current sale,
     * and a replaced sale keeps its old stopGuid.
     */
    public void setSale(Sale sale) {
        realmSet$sale(sale);

        if (realmGet$sale() != null) {
            realmGet$sale().realmSet$stopGuid(realmGet$stopGuid());
        }
    }

    public Roa getRoa() {
        return realmGet$roa();
    }

    /**
     * Same as setSale: a non-null roa receives this stop's GUID.
     */
    public void setRoa(Roa roa) {
        realmSet$roa(roa);

        if (realmGet$roa() != null) {
            realmGet$roa().realmSet$stopGuid(realmGet$stopGuid());
        }
    }

    public RealmList<DeliveryService> getServices() {
        return realmGet$services();
    }

    /**
     * Replaces the whole list and stamps every entry; a null list is stored as is and skips the
     * loop.
     */
    public void setServices(RealmList<DeliveryService> services) {
        realmSet$services(services);

        if (getServices() != null) {
            for (DeliveryService service : getServices()) {
                service.realmSet$stopGuid(realmGet$stopGuid());
            }
        }
    }

    /**
     * Does nothing when the service or the list is null; otherwise stamps the service before
     * appending it, with no duplicate check, so adding the same service twice lists it twice.
     */
    public void addService(DeliveryService service) {
        if (getServices() != null && service != null) {
            service.realmSet$stopGuid(realmGet$stopGuid());
            getServices().add(service);
        }
    }

    public RealmList<MerchandiserDropOff> getDroppedOffMerchandisers() {
        return realmGet$droppedOffMerchandisers();
    }

    /**
     * Same pattern as setServices, for drop-off records.
     */
    public void setDroppedOffMerchandisers(RealmList<MerchandiserDropOff> droppedOffMerchandisers) {
        realmSet$droppedOffMerchandisers(droppedOffMerchandisers);

        if (getDroppedOffMerchandisers() != null) {
            for (MerchandiserDropOff merchandiserDropOff : getDroppedOffMerchandisers()) {
                merchandiserDropOff.realmSet$stopGuid(realmGet$stopGuid());
            }
        }
    }

    /**
     * Like addService: a null argument or null list means nothing is added.
     */
    public void addDroppedOffMerchandiser(MerchandiserDropOff droppedOffMerchandiser) {
        if (getDroppedOffMerchandisers() != null && droppedOffMerchandiser != null) {
            droppedOffMerchandiser.realmSet$stopGuid(realmGet$stopGuid());
            getDroppedOffMerchandisers().add(droppedOffMerchandiser);
        }
    }

    public RealmList<MerchandiserPickUp> getPickedUpMerchandisers() {
        return realmGet$pickedUpMerchandisers();
    }

    public void setPickedUpMerchandisers(RealmList<MerchandiserPickUp> pickedUpMerchandisers) {
        realmSet$pickedUpMerchandisers(pickedUpMerchandisers);

        if (getPickedUpMerchandisers() != null) {
            for (MerchandiserPickUp merchandiserPickUp : getPickedUpMerchandisers()) {
                merchandiserPickUp.realmSet$stopGuid(realmGet$stopGuid());
            }
        }
    }

    /**
     * Like addService: a pick-up is stamped and appended only when both it and the list are
     * non-null.
     */
    public void addPickedUpMerchandiser(MerchandiserPickUp pickedUpMerchandiser) {
        if (getPickedUpMerchandisers() != null && pickedUpMerchandiser != null) {
            pickedUpMerchandiser.realmSet$stopGuid(realmGet$stopGuid());
            getPickedUpMerchandisers().add(pickedUpMerchandiser);
        }
    }

    /**
     * Sets this stop's flag and every child's: the sale through its own setFullySynced(true), the
     * others by setting isSynced directly. Unlike setStopGuid, the lists are not null-checked
     * here, so they must be non-null, as both constructors make them.
     */
    public void setFullySynced() {
        realmSet$isSynced(true);

        if (this.getSale() != null) {
            this.getSale().setFullySynced(true);
        }

        if (this.getRoa() != null) {
            this.getRoa().realmSet$isSynced(true);
        }

        for (DeliveryService deliveryService : this.getServices()) {
            deliveryService.realmSet$isSynced(true);
        }

        for (MerchandiserDropOff merchandiserDropOff : this.getDroppedOffMerchandisers()) {
            merchandiserDropOff.realmSet$isSynced(true);
        }

        for (MerchandiserPickUp merchandiserPickUp : this.getPickedUpMerchandisers()) {
            merchandiserPickUp.realmSet$isSynced(true);
        }
    }

    /**
     * True only when this stop and every existing child are synced, returning at the first
     * unsynced record. Example: stop synced, sale fully synced, second of two services unsynced
     * gives false without looking at the merchandiser lists. A missing sale or roa and empty lists
     * count as synced.
     */
    public boolean isFullySynced() {
        if (!realmGet$isSynced()) {
            return false;
        }

        if (this.getSale() != null) {
            if (!this.getSale().isFullySynced()) {
                return false;
            }
        }

        if (this.getRoa() != null) {
            if (!this.getRoa().realmGet$isSynced()) {
                return false;
            }
        }

        for (DeliveryService deliveryService : this.getServices()) {
            if (!deliveryService.realmGet$isSynced()) {
                return false;
            }
        }

        for (MerchandiserDropOff merchandiserDropOff : this.getDroppedOffMerchandisers()) {
            if (!merchandiserDropOff.realmGet$isSynced()) {
                return false;
            }
        }

        for (MerchandiserPickUp merchandiserPickUp : this.getPickedUpMerchandisers()) {
            if (!merchandiserPickUp.realmGet$isSynced()) {
                return false;
            }
        }

        return true;
    }

    /**
     * Deletes the children before the stop itself, because once this object is deleted from Realm
     * its sale, roa and lists can no longer be read; the sale goes through its own cascadeDelete,
     * the roa and list entries are deleted directly. Needs a managed stop inside a write
     * transaction.
     */
    public void cascadeDelete() {
        if (this.getSale() != null) {
            this.getSale().cascadeDelete();
        }

        if (this.getRoa() != null) {
            this.getRoa().deleteFromRealm();
        }

        // deleteAllFromRealm deletes the listed objects themselves, not only the links; an empty
        // list deletes nothing.
        this.getServices().deleteAllFromRealm();
        this.getDroppedOffMerchandisers().deleteAllFromRealm();
        this.getPickedUpMerchandisers().deleteAllFromRealm();

        this.deleteFromRealm();
    }

    public String getCompletedOrder() {
        return realmGet$completedOrder();
    }

    public void setCompletedOrder(String completedOrder) {
        realmSet$completedOrder(completedOrder);
    }

    public String getLocationGuid() {
        return realmGet$locationGuid();
    }

    public String getRefusedDeliveryBy() {
        return realmGet$refusedDeliveryBy();
    }

    public String getRouteStopGuid() {
        return realmGet$routeStopGuid();
    }

    public Date getStopArrival() {
        return realmGet$stopArrival();
    }

    public Date getStopDeparture() {
        return realmGet$stopDeparture();
    }

    public String getTripGuid() {
        return realmGet$tripGuid();
    }

    public boolean isNoDeliveryNeeded() {
        return realmGet$isNoDeliveryNeeded();
    }

    public boolean isRefusedDelivery() {
        return realmGet$refusedDelivery();
    }

    public boolean isServiceCall() {
        return realmGet$isServiceCall();
    }

    /**
     * Sets only this stop's own flag and leaves the children as they are, so isFullySynced can
     * still be false after setSynced(true).
     */
    public void setSynced(boolean isSynced) {
        realmSet$isSynced(isSynced);
    }

    /**
     * The realmGet$ and realmSet$ overrides below only read and write the plain fields; the public
     * methods above call them so that a managed Realm proxy, which overrides them, reads and
     * writes the database instead.
     */
    @Override
    public String realmGet$completedOrder() {
        return completedOrder;
    }

    @Override
    public String realmGet$createdByGuid() {
        return createdByGuid;
    }

    @Override
    public RealmList realmGet$droppedOffMerchandisers() {
        return droppedOffMerchandisers;
    }

    @Override
    public boolean realmGet$isAvoidedAtReconcileReport() {
        return isAvoidedAtReconcileReport;
    }

    @Override
    public boolean realmGet$isNoDeliveryNeeded() {
        return isNoDeliveryNeeded;
    }

    @Override
    public boolean realmGet$isServiceCall() {
        return isServiceCall;
    }

    @Override
    public boolean realmGet$isSynced() {
        return isSynced;
    }

    @Override
    public String realmGet$locationGuid() {
        return locationGuid;
    }

    @Override
    public RealmList realmGet$pickedUpMerchandisers() {
        return pickedUpMerchandisers;
    }

    @Override
    public boolean realmGet$refusedDelivery() {
        return refusedDelivery;
    }

    @Override
    public String realmGet$refusedDeliveryBy() {
        return refusedDeliveryBy;
    }

    @Override
    public Roa realmGet$roa() {
        return roa;
    }

    @Override
    public String realmGet$routeStopGuid() {
        return routeStopGuid;
    }

    @Override
    public Sale realmGet$sale() {
        return sale;
    }

    @Override
    public RealmList realmGet$services() {
        return services;
    }

    @Override
    public Date realmGet$stopArrival() {
        return stopArrival;
    }

    @Override
    public Date realmGet$stopDeparture() {
        return stopDeparture;
    }

    @Override
    public String realmGet$stopGuid() {
        return stopGuid;
    }

    @Override
    public String realmGet$tripGuid() {
        return tripGuid;
    }

    @Override
    public void realmSet$completedOrder(String completedOrder) {
        this.completedOrder = completedOrder;
    }

    @Override
    public void realmSet$createdByGuid(String createdByGuid) {
        this.createdByGuid = createdByGuid;
    }

    @Override
    public void realmSet$droppedOffMerchandisers(RealmList droppedOffMerchandisers) {
        this.droppedOffMerchandisers = droppedOffMerchandisers;
    }

    @Override
    public void realmSet$isAvoidedAtReconcileReport(boolean isAvoidedAtReconcileReport) {
        this.isAvoidedAtReconcileReport = isAvoidedAtReconcileReport;
    }

    @Override
    public void realmSet$isNoDeliveryNeeded(boolean isNoDeliveryNeeded) {
        this.isNoDeliveryNeeded = isNoDeliveryNeeded;
    }

    @Override
    public void realmSet$isServiceCall(boolean isServiceCall) {
        this.isServiceCall = isServiceCall;
    }

    @Override
    public void realmSet$isSynced(boolean isSynced) {
        this.isSynced = isSynced;
    }

    @Override
    public void realmSet$locationGuid(String locationGuid) {
        this.locationGuid = locationGuid;
    }

    @Override
    public void realmSet$pickedUpMerchandisers(RealmList pickedUpMerchandisers) {
        this.pickedUpMerchandisers = pickedUpMerchandisers;
    }

    @Override
    public void realmSet$refusedDelivery(boolean refusedDelivery) {
        this.refusedDelivery = refusedDelivery;
    }

    @Override
    public void realmSet$refusedDeliveryBy(String refusedDeliveryBy) {
        this.refusedDeliveryBy = refusedDeliveryBy;
    }

    @Override
    public void realmSet$roa(Roa roa) {
        this.roa = roa;
    }

    @Override
    public void realmSet$routeStopGuid(String routeStopGuid) {
        this.routeStopGuid = routeStopGuid;
    }

    @Override
    public void realmSet$sale(Sale sale) {
        this.sale = sale;
    }

    @Override
    public void realmSet$services(RealmList services) {
        this.services = services;
    }

    @Override
    public void realmSet$stopArrival(Date stopArrival) {
        this.stopArrival = stopArrival;
    }

    @Override
    public void realmSet$stopDeparture(Date stopDeparture) {
        this.stopDeparture = stopDeparture;
    }

    /**
     * Sets only this stop's key; unlike setStopGuid it leaves the children's stopGuid untouched.
     */
    @Override
    public void realmSet$stopGuid(String stopGuid) {
        this.stopGuid = stopGuid;
    }

    /**
     * VehicleTrip.setTripGuid calls this on each stop so the stop keeps pointing at its renamed
     * trip.
     */
    @Override
    public void realmSet$tripGuid(String tripGuid) {
        this.tripGuid = tripGuid;
    }
}
