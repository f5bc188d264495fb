/*
 * A Realm-stored record of where one merchandiser currently sits, keyed by the merchandiser id,
 * holding customer, address, coordinates, delivery and rental data and a maintenance flag, all
 * mapped to PascalCase JSON keys by Gson. setLocation copies the address and coordinate fields
 * from a Location, or writes an "In for Maintenance" placeholder when it is given null. Every
 * field is read and written through the generated realmGet$/realmSet$ accessors, including in
 * toString, setLocation and the public getters, so a managed proxy can serve the stored values.
 */
package com.dorbetix.android.data.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_dorbetix_android_data_entities_MerchandiserLocationRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

public class MerchandiserLocation extends RealmObject
        implements com_dorbetix_android_data_entities_MerchandiserLocationRealmProxyInterface {

    /**
     * Primary key, so Realm holds at most one location row per merchandiser; the same id also
     * arrives as the JSON key "MerchandiserGuid".
     */
    @PrimaryKey
    @Expose
    @SerializedName("MerchandiserGuid")
    public String merchandiserGuid;

    @Expose
    @SerializedName("CustomerGuid")
    public String customerGuid;

    @Expose
    @SerializedName("LocationGuid")
    public String locationGuid;

    @Expose
    @SerializedName("LocationName")
    public String locationName;

    @Expose
    @SerializedName("Address1")
    public String address1;

    @Expose
    @SerializedName("Address2")
    public String address2;

    @Expose
    @SerializedName("City")
    public String city;

    @Expose
    @SerializedName("State")
    public String state;

    @Expose
    @SerializedName("PostalCode")
    public String postalCode;

    /**
     * Both coordinates are 0.0 after setLocation(null), so a point at 0.0, 0.0 marks the
     * placeholder and not a real position.
     */
    @Expose
    @SerializedName("Latitude")
    public double latitude;

    @Expose
    @SerializedName("Longitude")
    public double longitude;

    @Expose
    @SerializedName("DeliveryDate")
    public Date deliveryDate;

    @Expose
    @SerializedName("ExpectedReturnDate")
    public Date expectedReturnDate;

    @Expose
    @SerializedName("IsRental")
    public boolean isRental;

    @Expose
    @SerializedName("DisplayLocation")
    public String displayLocation;

    /**
     * setLocation never touches this flag, so a caller that passes null must set it separately.
     */
    @Expose
    @SerializedName("InForMaintenance")
    public boolean inForMaintenance;

    /**
     * Unlike the drop-off and pick-up entities, this constructor sets no defaults: booleans start
     * false, doubles 0.0 and references null.
     */
    public MerchandiserLocation() {
        // Managed proxies need their Realm context before any field is touched
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Uses the accessors so that a managed object prints its stored values; only inForMaintenance
     * is quoted, for example inForMaintenance='true'.
     */
    @Override
    public String toString() {
        return "MerchandiserLocation{" +
                "merchandiserGuid=" + realmGet$merchandiserGuid() +
                ", customerGuid=" + realmGet$customerGuid() +
                ", locationGuid=" + realmGet$locationGuid() +
                ", locationName=" + realmGet$locationName() +
                ", address1=" + realmGet$address1() +
                ", address2=" + realmGet$address2() +
                ", city=" + realmGet$city() +
                ", state=" + realmGet$state() +
                ", postalCode=" + realmGet$postalCode() +
                ", latitude=" + realmGet$latitude() +
                ", longitude=" + realmGet$longitude() +
                ", deliveryDate=" + realmGet$deliveryDate() +
                ", expectedReturnDate=" + realmGet$expectedReturnDate() +
                ", isRental=" + realmGet$isRental() +
                ", displayLocation=" + realmGet$displayLocation() +
                ", inForMaintenance='" + realmGet$inForMaintenance() + '\'' +
                '}';
    }

    /**
     * Overwrites exactly ten fields: the two ids, the name, the address parts and the coordinates.
     * deliveryDate, expectedReturnDate, isRental, displayLocation and inForMaintenance keep their
     * previous values in both branches.
     */
    public void setLocation(Location location) {
        if(location != null) {
            realmSet$locationGuid(location.realmGet$locationGuid());
            realmSet$customerGuid(location.realmGet$customerGuid());
            // The Location's name field becomes locationName here.
            realmSet$locationName(location.realmGet$name());
            realmSet$address1(location.realmGet$address1());
            realmSet$address2(location.realmGet$address2());
            realmSet$city(location.realmGet$city());
            realmSet$state(location.realmGet$state());
            realmSet$postalCode(location.realmGet$postalCode());
            realmSet$latitude(location.realmGet$latitude());
            realmSet$longitude(location.realmGet$longitude());
        } else {
            // No location means the merchandiser is in for maintenance
            realmSet$locationGuid(null);
            realmSet$customerGuid(null);
            realmSet$locationName("In for Maintenance");
            realmSet$address1("");
            realmSet$address2("");
            realmSet$city("");
            realmSet$state("");
            realmSet$postalCode("");
            realmSet$latitude(0.0);
            realmSet$longitude(0.0);
        }
    }

    /**
     * These public getters read through the accessors, so they are correct for managed and
     * unmanaged objects alike.
     */
    public double getLatitude() {
        return realmGet$latitude();
    }

    public double getLongitude() {
        return realmGet$longitude();
    }

    public String getMerchandiserGuid() {
        return realmGet$merchandiserGuid();
    }

    public String getDisplayLocation() {
        return realmGet$displayLocation();
    }

    /**
     * On an unmanaged instance each realmGet$/realmSet$ simply reads or writes the field of the
     * same name.
     */
    @Override
    public String realmGet$address1() {
        return address1;
    }

    @Override
    public String realmGet$address2() {
        return address2;
    }

    @Override
    public String realmGet$city() {
        return city;
    }

    @Override
    public String realmGet$customerGuid() {
        return customerGuid;
    }

    @Override
    public Date realmGet$deliveryDate() {
        return deliveryDate;
    }

    @Override
    public String realmGet$displayLocation() {
        return displayLocation;
    }

    @Override
    public Date realmGet$expectedReturnDate() {
        return expectedReturnDate;
    }

    @Override
    public boolean realmGet$inForMaintenance() {
        return inForMaintenance;
    }

    @Override
    public boolean realmGet$isRental() {
        return isRental;
    }

    @Override
    public double realmGet$latitude() {
        return latitude;
    }

    @Override
    public String realmGet$locationGuid() {
        return locationGuid;
    }

    @Override
    public String realmGet$locationName() {
        return locationName;
    }

    @Override
    public double realmGet$longitude() {
        return longitude;
    }

    @Override
    public String realmGet$merchandiserGuid() {
        return merchandiserGuid;
    }

    @Override
    public String realmGet$postalCode() {
        return postalCode;
    }

    @Override
    public String realmGet$state() {
        return state;
    }

    @Override
    public void realmSet$address1(String address1) {
        this.address1 = address1;
    }

    @Override
    public void realmSet$address2(String address2) {
        this.address2 = address2;
    }

    @Override
    public void realmSet$city(String city) {
        this.city = city;
    }

    @Override
    public void realmSet$customerGuid(String customerGuid) {
        this.customerGuid = customerGuid;
    }

    @Override
    public void realmSet$deliveryDate(Date deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    @Override
    public void realmSet$displayLocation(String displayLocation) {
        this.displayLocation = displayLocation;
    }

    @Override
    public void realmSet$expectedReturnDate(Date expectedReturnDate) {
        this.expectedReturnDate = expectedReturnDate;
    }

    @Override
    public void realmSet$inForMaintenance(boolean inForMaintenance) {
        this.inForMaintenance = inForMaintenance;
    }

    @Override
    public void realmSet$isRental(boolean isRental) {
        this.isRental = isRental;
    }

    @Override
    public void realmSet$latitude(double latitude) {
        this.latitude = latitude;
    }

    @Override
    public void realmSet$locationGuid(String locationGuid) {
        this.locationGuid = locationGuid;
    }

    @Override
    public void realmSet$locationName(String locationName) {
        this.locationName = locationName;
    }

    @Override
    public void realmSet$longitude(double longitude) {
        this.longitude = longitude;
    }

    @Override
    public void realmSet$merchandiserGuid(String merchandiserGuid) {
        this.merchandiserGuid = merchandiserGuid;
    }

    @Override
    public void realmSet$postalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    @Override
    public void realmSet$state(String state) {
        this.state = state;
    }
}
