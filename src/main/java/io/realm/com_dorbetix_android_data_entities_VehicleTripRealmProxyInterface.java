/*
 * Declares the get and set accessor pairs for a vehicle trip: the driver and vehicle by guid,
 * check-in and check-out times and mileage, separate sync flags for the trip start and stop, and a
 * list of its stops.
 */
package io.realm;

import com.dorbetix.android.data.entities.VehicleTripStop;

import java.util.Date;

/**
 * Vehicle trip accessors, including the to-many link to its stops.
 */
public interface com_dorbetix_android_data_entities_VehicleTripRealmProxyInterface {
    public String realmGet$tripGuid();
    public void realmSet$tripGuid(String value);
    public String realmGet$driverGuid();
    public void realmSet$driverGuid(String value);
    public String realmGet$vehicleGuid();
    public void realmSet$vehicleGuid(String value);
    /**
     * Times are nullable Date objects, while mileage values are primitive ints that read 0 when
     * unset.
     */
    public Date realmGet$checkInTime();
    public void realmSet$checkInTime(Date value);
    public Date realmGet$checkOutTime();
    public void realmSet$checkOutTime(Date value);
    public int realmGet$mileageIn();
    public void realmSet$mileageIn(int value);
    public int realmGet$mileageOut();
    public void realmSet$mileageOut(int value);
    /**
     * The start and the stop of a trip have their own sync flags.
     */
    public boolean realmGet$isStartSynced();
    public void realmSet$isStartSynced(boolean value);
    public boolean realmGet$isStopSynced();
    public void realmSet$isStopSynced(boolean value);
    /**
     * A to-many RealmList of VehicleTripStop, read and replaced as a whole through this pair.
     */
    public RealmList<VehicleTripStop> realmGet$vehicleTripStops();
    public void realmSet$vehicleTripStops(RealmList<VehicleTripStop> value);
}
