/*
 * Realm-persisted, Gson-mapped record of a vehicle, keyed by its GUID and carrying a vehicle
 * number and a deletion flag. The public getters go through the realmGet$ accessors rather than
 * the fields, so a managed Realm proxy, which overrides those accessors, answers from the database
 * instead of from the plain Java fields.
 */
package com.dorbetix.android.data.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_dorbetix_android_data_entities_VehicleRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class Vehicle extends RealmObject implements com_dorbetix_android_data_entities_VehicleRealmProxyInterface {

    /**
     * Primary key: Realm holds at most one Vehicle per vehicleGuid.
     */
    @PrimaryKey
    @SerializedName("VehicleGuid")
    @Expose
    public String vehicleGuid;

    @SerializedName("VehicleNumber")
    @Expose
    public String vehicleNumber;

    @SerializedName("IsDeleted")
    @Expose
    public boolean isDeleted;

    /**
     * Only a Realm proxy subclass passes this check; a plain instance made with new skips the
     * context injection.
     */
    public Vehicle() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getVehicleGuid() {
        return realmGet$vehicleGuid();
    }

    public String getVehicleNumber() {
        return realmGet$vehicleNumber();
    }

    @Override
    public boolean realmGet$isDeleted() {
        return isDeleted;
    }

    @Override
    public String realmGet$vehicleGuid() {
        return vehicleGuid;
    }

    @Override
    public String realmGet$vehicleNumber() {
        return vehicleNumber;
    }

    @Override
    public void realmSet$isDeleted(boolean isDeleted) {
        this.isDeleted = isDeleted;
    }

    @Override
    public void realmSet$vehicleGuid(String vehicleGuid) {
        this.vehicleGuid = vehicleGuid;
    }

    @Override
    public void realmSet$vehicleNumber(String vehicleNumber) {
        this.vehicleNumber = vehicleNumber;
    }
}
