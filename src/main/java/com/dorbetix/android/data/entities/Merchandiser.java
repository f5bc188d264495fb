/*
 * Models one tracked asset as a Realm record keyed by merchandiserGuid. Its position, brand, model
 * and update details come from JSON, while isSynced, a MerchandiserLocation and a
 * MerchandiserService are local only. New instances start with isSynced true, and
 * isAlreadyDroppedOffAndNotMaintained combines that flag with the location link.
 * getGeolocationDescription substitutes a fixed default text when none is stored, and the public
 * getters go through the realmGet$/realmSet$ accessors so that managed copies read their stored
 * values.
 */
package com.dorbetix.android.data.entities;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_dorbetix_android_data_entities_MerchandiserRealmProxyInterface;

import java.util.Date;

public class Merchandiser extends RealmObject implements com_dorbetix_android_data_entities_MerchandiserRealmProxyInterface {

    @Expose
    @SerializedName("MerchandiserGuid")
    @PrimaryKey
    public String merchandiserGuid;

    @Expose
    @SerializedName("AssetNumber")
    public String assetNumber;

    @Expose
    @SerializedName("LastUpdated")
    public Date lastUpdated;

    @Expose
    @SerializedName("LastUpdatedByGuid")
    public String lastUpdatedByGuid;

    @Expose
    @SerializedName("Latitude")
    public double latitude;

    @Expose
    @SerializedName("Longitude")
    public double longitude;

    @Expose
    @SerializedName("Brand")
    public String brand;

    @Expose
    @SerializedName("Model")
    public String model;

    @Expose
    @SerializedName("GeoLocationDescription")
    private String geolocationDescription;

    /**
     * Has no JSON mapping; the constructor sets it to true, so every newly built instance starts
     * as synced.
     */
    public boolean isSynced;

    /**
     * Local link with no JSON mapping; it is tested by isAlreadyDroppedOffAndNotMaintained.
     */
    public MerchandiserLocation location;

    public MerchandiserService service;

    public Merchandiser() {
        // Runs for any caller of the no-argument constructor, so an object counts as synced until
        // something clears the flag.
        isSynced = true;
    }

    public boolean isAlreadyDroppedOffAndNotMaintained() {
        // True only when a location is attached, that location's locationGuid is null, and the
        // record is synced. For example, an attached location with no GUID and isSynced true gives
        // true, while a null location short-circuits to false before its GUID is read.
        return realmGet$location() != null && realmGet$location().realmGet$locationGuid() == null && realmGet$isSynced();
    }

    public void setLocation(MerchandiserLocation location) {
        realmSet$location(location);
    }

    public String getGeolocationDescription() {
        String description = realmGet$geolocationDescription();
        // TextUtils.isEmpty treats null and the empty string alike, so both yield the default
        // description.
        return TextUtils.isEmpty(description) ? getDefaultGeolocationDescription() : description;
    }

    /**
     * Static, so callers can show the same fallback text without an instance.
     */
    public static String getDefaultGeolocationDescription() {
        return "At delivery address";
    }

    public String getAssetNumber() {
        return realmGet$assetNumber();
    }

    public double getLatitude() {
        return realmGet$latitude();
    }

    /**
     * Reads through realmGet$location so that a managed copy returns its stored link rather than
     * the plain field.
     */
    public MerchandiserLocation getLocation() {
        return realmGet$location();
    }

    public double getLongitude() {
        return realmGet$longitude();
    }

    public String getMerchandiserGuid() {
        return realmGet$merchandiserGuid();
    }

    public String getModel() {
        return realmGet$model();
    }

    public MerchandiserService getService() {
        return realmGet$service();
    }

    public void setService(MerchandiserService service) {
        realmSet$service(service);
    }

    /**
     * On an unmanaged instance, these accessors just read and write the fields.
     */
    @Override
    public String realmGet$assetNumber() {
        return assetNumber;
    }

    @Override
    public String realmGet$brand() {
        return brand;
    }

    @Override
    public String realmGet$geolocationDescription() {
        return geolocationDescription;
    }

    @Override
    public boolean realmGet$isSynced() {
        return isSynced;
    }

    @Override
    public Date realmGet$lastUpdated() {
        return lastUpdated;
    }

    @Override
    public String realmGet$lastUpdatedByGuid() {
        return lastUpdatedByGuid;
    }

    @Override
    public double realmGet$latitude() {
        return latitude;
    }

    @Override
    public MerchandiserLocation realmGet$location() {
        return location;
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
    public String realmGet$model() {
        return model;
    }

    @Override
    public MerchandiserService realmGet$service() {
        return service;
    }

    @Override
    public void realmSet$assetNumber(String assetNumber) {
        this.assetNumber = assetNumber;
    }

    @Override
    public void realmSet$brand(String brand) {
        this.brand = brand;
    }

    @Override
    public void realmSet$geolocationDescription(String geolocationDescription) {
        this.geolocationDescription = geolocationDescription;
    }

    /**
     * Only the constructor and this setter change isSynced in this class.
     */
    @Override
    public void realmSet$isSynced(boolean isSynced) {
        this.isSynced = isSynced;
    }

    @Override
    public void realmSet$lastUpdated(Date lastUpdated) {
        this.lastUpdated = lastUpdated;
    }

    @Override
    public void realmSet$lastUpdatedByGuid(String lastUpdatedByGuid) {
        this.lastUpdatedByGuid = lastUpdatedByGuid;
    }

    @Override
    public void realmSet$latitude(double latitude) {
        this.latitude = latitude;
    }

    @Override
    public void realmSet$location(MerchandiserLocation location) {
        this.location = location;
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
    public void realmSet$model(String model) {
        this.model = model;
    }

    @Override
    public void realmSet$service(MerchandiserService service) {
        this.service = service;
    }
}
