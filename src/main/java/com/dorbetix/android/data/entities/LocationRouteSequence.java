/*
 * Records one route stop as a Realm record keyed by routeStopGuid. It holds the stop number, the
 * GUID of the location visited and a linked Order, all read from JSON through the Gson names. The
 * Realm proxy accessors read and write those fields directly.
 */
package com.dorbetix.android.data.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_dorbetix_android_data_entities_LocationRouteSequenceRealmProxyInterface;

public class LocationRouteSequence extends RealmObject implements com_dorbetix_android_data_entities_LocationRouteSequenceRealmProxyInterface {

    @Expose
    @SerializedName("RouteStopGuid")
    @PrimaryKey
    public String routeStopGuid;

    @Expose
    @SerializedName("StopNumber")
    public int stopNumber;

    @Expose
    @SerializedName("LocationGuid")
    public String locationGuid;

    /**
     * A Realm object link, unlike locationGuid, which is only a string; Gson fills it from the
     * nested JSON object under the Order key.
     */
    @Expose
    @SerializedName("Order")
    public Order order;

    /**
     * On an unmanaged instance, these accessors just read and write the fields.
     */
    @Override
    public String realmGet$locationGuid() {
        return locationGuid;
    }

    @Override
    public Order realmGet$order() {
        return order;
    }

    @Override
    public String realmGet$routeStopGuid() {
        return routeStopGuid;
    }

    @Override
    public int realmGet$stopNumber() {
        return stopNumber;
    }

    @Override
    public void realmSet$locationGuid(String locationGuid) {
        this.locationGuid = locationGuid;
    }

    @Override
    public void realmSet$order(Order order) {
        this.order = order;
    }

    @Override
    public void realmSet$routeStopGuid(String routeStopGuid) {
        this.routeStopGuid = routeStopGuid;
    }

    @Override
    public void realmSet$stopNumber(int stopNumber) {
        this.stopNumber = stopNumber;
    }
}
