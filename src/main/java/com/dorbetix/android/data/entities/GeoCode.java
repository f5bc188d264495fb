/*
 * Stores a latitude and longitude pair as a Realm object, which Gson maps from the latitude and
 * longitude keys.
 */
package com.dorbetix.android.data.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_dorbetix_android_data_entities_GeoCodeRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class GeoCode extends RealmObject implements com_dorbetix_android_data_entities_GeoCodeRealmProxyInterface {

    @Expose
    @SerializedName("latitude")
    public double latitude;

    @Expose
    @SerializedName("longitude")
    public double longitude;

    /**
     * Injects the proxy context first, so that the setter calls after it have a Realm to write to
     * on a managed proxy; a plain new GeoCode() ends at 0.0, 0.0.
     */
    public GeoCode() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$latitude(0.0);
        realmSet$longitude(0.0);
    }

    public GeoCode(double latitude, double longitude) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Uses the setters rather than field writes, so that a managed proxy stores the values in
        // Realm.
        realmSet$latitude(latitude);
        realmSet$longitude(longitude);
    }

    @Override
    public double realmGet$latitude() {
        return latitude;
    }

    @Override
    public double realmGet$longitude() {
        return longitude;
    }

    @Override
    public void realmSet$latitude(double latitude) {
        this.latitude = latitude;
    }

    @Override
    public void realmSet$longitude(double longitude) {
        this.longitude = longitude;
    }
}
