/*
 * One recorded vehicle position, stored in Realm under a locally generated guid and sent as JSON
 * through Gson. It records a point, speed, heading, time and the route, location and vehicle it
 * belongs to. The main constructor copies latitude and longitude out of a LatLng. getPosition
 * builds a new LatLng from them. The isSynced flag starts false and only setSynced changes it.
 */
package com.dorbetix.android.data.entities;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;
import java.util.UUID;

public class TruckPosition extends RealmObject {

    @PrimaryKey
    private String positionGuid;
    @Expose
    @SerializedName("VehicleGuid")
    private String vehicleGuid;
    @Expose
    @SerializedName("LocationGuid")
    private String locationGuid;
    @Expose
    @SerializedName("RouteGuid")
    private String routeGuid;
    @Expose
    @SerializedName("Latitude")
    private double latitude;
    @Expose
    @SerializedName("Longitude")
    private double longitude;
    @Expose
    @SerializedName("Time")
    private Date date;
    @Expose
    @SerializedName("Speed")
    private double speed;
    /**
     * A boxed Float, so it can be null when no accuracy is known, while speed is a primitive that
     * defaults to 0.0.
     */
    @Expose
    @SerializedName("SpeedAccuracy")
    private Float speedAccuracy;
    @Expose
    @SerializedName("Direction")
    private int direction;
    private boolean isSynced;

    /**
     * Leaves positionGuid null; the values come later from setters or from Realm.
     */
    public TruckPosition() {
        super();
    }

    /**
     * position must not be null, as its fields are read straight away; every other argument is
     * stored as given.
     */
    public TruckPosition(LatLng position, double speed, Float speedAccuracy, int direction, Date date, String routeGuid, String locationGuid, String vehicleGuid) {
        //Generate a guid for the position locally.
        this.positionGuid = UUID.randomUUID().toString();
        // Only the two coordinates are kept, e.g. LatLng(51.5, -0.12) gives latitude 51.5 and
        // longitude -0.12.
        this.latitude = position.latitude;
        this.longitude = position.longitude;
        this.speed = speed;
        this.speedAccuracy = speedAccuracy;
        this.direction = direction;
        this.date = date;
        this.routeGuid = routeGuid;
        this.locationGuid = locationGuid;
        this.vehicleGuid = vehicleGuid;
    }

    public String getPositionGuid() {
        return positionGuid;
    }

    /**
     * Replaces the generated guid, which is also the primary key.
     */
    public void setPositionGuid(String positionGuid) {
        this.positionGuid = positionGuid;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public boolean isSynced() {
        return isSynced;
    }

    /**
     * No other setter here resets this flag, so edits after a sync leave it true until it is set
     * again.
     */
    public void setSynced(boolean synced) {
        isSynced = synced;
    }

    /**
     * Builds a new LatLng on each call. LatLng clamps latitude to -90..90 and wraps longitude into
     * -180..180, so a stored longitude of 190 comes back as -170.
     */
    public LatLng getPosition() {
        return new LatLng(latitude, longitude);
    }

    public String getRouteGuid() {
        return routeGuid;
    }

    public void setRouteGuid(String routeGuid) {
        this.routeGuid = routeGuid;
    }

    public String getVehicleGuid() {
        return vehicleGuid;
    }

    public void setVehicleGuid(String vehicleGuid) {
        this.vehicleGuid = vehicleGuid;
    }

    public Float getSpeedAccuracy() {
        return speedAccuracy;
    }

    public void setSpeedAccuracy(Float speedAccuracy) {
        this.speedAccuracy = speedAccuracy;
    }

    public double getSpeed() {
        return speed;
    }

    public void setSpeed(double speed) {
        this.speed = speed;
    }

    public int getDirection() {
        return direction;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    public String getLocationGuid() {
        return locationGuid;
    }

    public void setLocationGuid(String locationGuid) {
        this.locationGuid = locationGuid;
    }
}
