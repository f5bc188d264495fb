package com.dorbetix.android.data.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Route stop row keyed by routeStopGuid. It refers to a location by locationGuid and carries
 * stopNumber.
 */
public class LocationRouteSequence extends RealmObject {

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

    @Expose
    @SerializedName("Order")
    public Order order;
}
