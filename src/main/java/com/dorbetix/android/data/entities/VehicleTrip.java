/*
 * Realm-persisted trip of one vehicle and driver, owning an ordered list of VehicleTripStop
 * records and two sync flags for the trip's start and stop. Gson maps the @Expose fields to
 * snake_case JSON keys, while the sync flags and the stop list have no @Expose. Renaming the trip,
 * marking it synced and deleting it all walk down into the stops, so each stop's tripGuid, sync
 * state and lifetime follow its trip.
 */
package com.dorbetix.android.data.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_dorbetix_android_data_entities_VehicleTripRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;
import java.util.List;
import java.util.UUID;

public class VehicleTrip extends RealmObject
        implements com_dorbetix_android_data_entities_VehicleTripRealmProxyInterface {

    /**
     * Primary key; being private, outside code changes it only through setTripGuid, which also
     * rewrites each stop's tripGuid.
     */
    @PrimaryKey
    @SerializedName("trip_id")
    @Expose
    private String tripGuid;

    @SerializedName("driver_id")
    @Expose
    public String driverGuid;

    @SerializedName("vehicle_id")
    @Expose
    public String vehicleGuid;

    @SerializedName("check_in_time")
    @Expose
    public Date checkInTime;

    @SerializedName("check_out_time")
    @Expose
    public Date checkOutTime;

    @SerializedName("mileage_in")
    @Expose
    public int mileageIn;

    @SerializedName("mileage_out")
    @Expose
    public int mileageOut;

    public boolean isStartSynced;

    public boolean isStopSynced;

    public RealmList<VehicleTripStop> vehicleTripStops;

    /**
     * Defaults for a new trip: both flags false, an empty stop list, a random UUID as key,
     * check-in and check-out stamped with the current time and both mileages 0.
     */
    public VehicleTrip() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$isStartSynced(false);
        realmSet$isStopSynced(false);
        realmSet$vehicleTripStops(new RealmList<>());
        realmSet$tripGuid(UUID.randomUUID().toString());
        realmSet$checkOutTime(new Date());
        realmSet$mileageOut(0);
        realmSet$checkInTime(new Date());
        realmSet$mileageIn(0);
    }

    /**
     * Times and mileages are not set here, so on a plain instance they keep Java defaults, null
     * dates and 0 mileage; the single isSynced value sets both sync flags.
     */
    public VehicleTrip(String tripGuid, String vehicleGuid, String driverGuid, List<VehicleTripStop> vehicleTripStops, boolean isSynced) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$isStartSynced(isSynced);
        realmSet$isStopSynced(isSynced);
        realmSet$vehicleTripStops(new RealmList<>());
        // The stops are copied into a fresh RealmList, so the caller's list object is not stored;
        // each stop's own tripGuid is left as it was.
        realmGet$vehicleTripStops().addAll(vehicleTripStops);
        realmSet$tripGuid(tripGuid);
        realmSet$vehicleGuid(vehicleGuid);
        realmSet$driverGuid(driverGuid);
    }

    public String getTripGuid() {
        return realmGet$tripGuid();
    }

    /**
     * Writes the new key, then copies it into every stop so each still points at its trip after
     * the rename; an empty stop list makes the loop a no-op.
     */
    public void setTripGuid(String tripGuid) {
        realmSet$tripGuid(tripGuid);
        for (VehicleTripStop stop : (RealmList<VehicleTripStop>) realmGet$vehicleTripStops()) {
            stop.realmSet$tripGuid(realmGet$tripGuid());
        }
    }

    public RealmList<VehicleTripStop> getVehicleTripStops() {
        return realmGet$vehicleTripStops();
    }

    public void setVehicleTripStops(RealmList<VehicleTripStop> vehicleTripStops) {
        realmSet$vehicleTripStops(vehicleTripStops);
    }

    /**
     * Marks both trip flags, then calls each stop's setFullySynced, which in turn flags that
     * stop's sale, roa, services and merchandiser records.
     */
    public void setFullySynced() {
        realmSet$isStartSynced(true);
        realmSet$isStopSynced(true);

        for (VehicleTripStop stop : getVehicleTripStops()) {
            stop.setFullySynced();
        }
    }

    public void cascadeDelete() {
        // Walks the stops from the last index down: Realm drops a deleted object from lists
        // holding it, so with 3 stops deleting index 2, then 1, then 0 never skips or overruns an
        // entry.
        for (int i = this.getVehicleTripStops().size() - 1; i >= 0; i--) {
            this.getVehicleTripStops().get(i).cascadeDelete();
        }

        // The trip goes last, since its stop list can't be read once it is deleted.
        this.deleteFromRealm();
    }

    public void setDriverGuid(String driverGuid) {
        realmSet$driverGuid(driverGuid);
    }

    public void setIsStartSynced(boolean isStartSynced) {
        realmSet$isStartSynced(isStartSynced);
    }

    public void setVehicleGuid(String vehicleGuid) {
        realmSet$vehicleGuid(vehicleGuid);
    }

    @Override
    public Date realmGet$checkInTime() {
        return checkInTime;
    }

    @Override
    public Date realmGet$checkOutTime() {
        return checkOutTime;
    }

    @Override
    public String realmGet$driverGuid() {
        return driverGuid;
    }

    @Override
    public boolean realmGet$isStartSynced() {
        return isStartSynced;
    }

    @Override
    public boolean realmGet$isStopSynced() {
        return isStopSynced;
    }

    @Override
    public int realmGet$mileageIn() {
        return mileageIn;
    }

    @Override
    public int realmGet$mileageOut() {
        return mileageOut;
    }

    @Override
    public String realmGet$tripGuid() {
        return tripGuid;
    }

    @Override
    public String realmGet$vehicleGuid() {
        return vehicleGuid;
    }

    @Override
    public RealmList realmGet$vehicleTripStops() {
        return vehicleTripStops;
    }

    @Override
    public void realmSet$checkInTime(Date checkInTime) {
        this.checkInTime = checkInTime;
    }

    @Override
    public void realmSet$checkOutTime(Date checkOutTime) {
        this.checkOutTime = checkOutTime;
    }

    @Override
    public void realmSet$driverGuid(String driverGuid) {
        this.driverGuid = driverGuid;
    }

    @Override
    public void realmSet$isStartSynced(boolean isStartSynced) {
        this.isStartSynced = isStartSynced;
    }

    @Override
    public void realmSet$isStopSynced(boolean isStopSynced) {
        this.isStopSynced = isStopSynced;
    }

    @Override
    public void realmSet$mileageIn(int mileageIn) {
        this.mileageIn = mileageIn;
    }

    @Override
    public void realmSet$mileageOut(int mileageOut) {
        this.mileageOut = mileageOut;
    }

    @Override
    public void realmSet$tripGuid(String tripGuid) {
        this.tripGuid = tripGuid;
    }

    @Override
    public void realmSet$vehicleGuid(String vehicleGuid) {
        this.vehicleGuid = vehicleGuid;
    }

    @Override
    public void realmSet$vehicleTripStops(RealmList vehicleTripStops) {
        this.vehicleTripStops = vehicleTripStops;
    }
}
