package com.dorbetix.android.data.entities;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

public class Merchandiser extends RealmObject {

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

    public boolean isSynced;

    public MerchandiserLocation location;

    public MerchandiserService service;

    /**
     * Gson uses this constructor too, so records parsed from JSON start as synced. isSynced is not
     * exposed and never comes from JSON.
     */
    public Merchandiser() {
        isSynced = true;
    }

    /**
     * True only when a location object exists, its locationGuid is null, and the record is synced.
     */
    public boolean isAlreadyDroppedOffAndNotMaintained() {
        return location != null && location.locationGuid == null && isSynced;
    }

    public void setLocation(MerchandiserLocation location) {
        this.location = location;
    }

    /**
     * A null or empty stored description falls back to the default text.
     */
    public String getGeolocationDescription() {
        return TextUtils.isEmpty(geolocationDescription) ? getDefaultGeolocationDescription() : geolocationDescription;
    }

    public static String getDefaultGeolocationDescription() {
        return "At delivery address";
    }
}
