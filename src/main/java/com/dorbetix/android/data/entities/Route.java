/*
 * Holds one route as a Realm record that Gson can also fill. The route guid is the primary key,
 * and the name and ordered stops map to the JSON keys RouteName and Stops. The list of Location
 * objects and the availableOn date carry no @Expose, so Gson leaves them out whenever it is built
 * to honor that annotation. Each public getter and setter goes through the field's
 * realmGet$/realmSet$ pair, which implements the Realm proxy interface, so a managed proxy's own
 * accessors take effect.
 */
package com.dorbetix.android.data.entities;

import com.dorbetix.android.utils.ParseDate;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_dorbetix_android_data_entities_RouteRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

public class Route extends RealmObject implements com_dorbetix_android_data_entities_RouteRealmProxyInterface {

    @Expose
    @SerializedName("RouteGuid")
    @PrimaryKey
    private String routeGuid;

    @Expose
    @SerializedName("RouteName")
    private String name;

    @Expose
    @SerializedName("Stops")
    private RealmList<LocationRouteSequence> locationRouteSequence;

    private RealmList<Location> locations;

    private Date availableOn;

    public String getRouteGuid() {
        return realmGet$routeGuid();
    }

    public void setRouteGuid(String routeGuid) {
        realmSet$routeGuid(routeGuid);
    }

    /**
     * Starts every field at a non-null value: empty strings for the guid and name, two empty
     * lists, and the current time for availableOn. That time goes through setAvailableOn, so
     * ParseDate.dateToDayDate reduces it like any other date given to that setter.
     */
    public Route() {
        // A managed proxy gets its object context injected first, because the setters that follow
        // call the overridable realmSet$ methods.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        setRouteGuid("");
        setName("");
        setLocationRouteSequence(new RealmList<LocationRouteSequence>());
        setLocations(new RealmList<Location>());
        setAvailableOn(new Date());
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public RealmList<LocationRouteSequence> getLocationRouteSequence() {
        return realmGet$locationRouteSequence();
    }

    public void setLocationRouteSequence(RealmList<LocationRouteSequence> locationRouteSequence) {
        realmSet$locationRouteSequence(locationRouteSequence);
    }

    public RealmList<Location> getLocations() {
        return realmGet$locations();
    }

    public void setLocations(RealmList<Location> locations) {
        realmSet$locations(locations);
    }

    public Date getAvailableOn() {
        return realmGet$availableOn();
    }

    /**
     * Only this setter passes the date through ParseDate.dateToDayDate. realmSet$availableOn
     * stores its argument as given, so code that writes through it skips that step.
     */
    public void setAvailableOn(Date availableOn) {
        realmSet$availableOn(ParseDate.dateToDayDate(availableOn));
    }

    @Override
    public Date realmGet$availableOn() {
        return availableOn;
    }

    @Override
    public RealmList realmGet$locationRouteSequence() {
        return locationRouteSequence;
    }

    @Override
    public RealmList realmGet$locations() {
        return locations;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$routeGuid() {
        return routeGuid;
    }

    @Override
    public void realmSet$availableOn(Date availableOn) {
        this.availableOn = availableOn;
    }

    @Override
    public void realmSet$locationRouteSequence(RealmList locationRouteSequence) {
        this.locationRouteSequence = locationRouteSequence;
    }

    @Override
    public void realmSet$locations(RealmList locations) {
        this.locations = locations;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$routeGuid(String routeGuid) {
        this.routeGuid = routeGuid;
    }
}
