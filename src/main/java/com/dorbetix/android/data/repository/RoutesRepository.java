/*
 * Reads Route records from the Realm and answers questions about one route. It gives the route's
 * locations, and through its LocationRouteSequence entries, the stop GUID or the orders tied to a
 * location on it. Each per-route method first resolves the route with loadRouteByGuid and falls
 * back to an empty or null result when the route is missing.
 */
package com.dorbetix.android.data.repository;

import com.dorbetix.android.data.entities.Location;
import com.dorbetix.android.data.entities.LocationRouteSequence;
import com.dorbetix.android.data.entities.Order;
import com.dorbetix.android.data.entities.Route;
import com.dorbetix.android.data.repository.base.RealmRepository;
import com.dorbetix.android.utils.ParseDate;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class RoutesRepository extends RealmRepository<Route> {
    public RoutesRepository(Realm realm) {
        super(realm);
    }

    public RealmResults<Route> loadRoutesByDate(Date date) {
        // findAllAsync returns results that are filled by a background query, so they may be empty
        // when first read.
        return query(realm -> realm.where(Route.class).equalTo("availableOn", ParseDate.dateToDayDate(date)).findAllAsync());
    }

    public Route loadRouteByGuid(String routeGuid) {
        return realm.where(Route.class).equalTo("routeGuid", routeGuid).findFirst();
    }

    public List<Location> getLocationsOfRoute(String routeGuid) {
        Route route = loadRouteByGuid(routeGuid);
        // A missing route gives an empty list rather than null.
        if(route == null) return new ArrayList<>();
        return route.getLocations();
    }

    public String loadRouteStopGuid(String routeGuid, String locationGuid) {
        if(routeGuid == null || locationGuid == null) return null;
        Route route = loadRouteByGuid(routeGuid);
        if(route == null) return null;
        RealmList<LocationRouteSequence> routeSequence = route.getLocationRouteSequence();
        LocationRouteSequence locationRouteSequence = null;
        // Stops at the first sequence entry for the location, so if the location appears twice on
        // the route only the first stop GUID is returned.
        for(LocationRouteSequence seq : routeSequence) {
            if(seq.realmGet$locationGuid().equals(locationGuid)) {
                locationRouteSequence = seq;
                break;
            }
        }
        return (locationRouteSequence != null)? locationRouteSequence.realmGet$routeStopGuid() : null;
    }

    public List<Order> loadOrdersForLocation(String routeGuid, String locationGuid) {
        if(routeGuid == null || locationGuid == null) return null;
        Route route = loadRouteByGuid(routeGuid);
        if(route == null) return null;
        RealmList<LocationRouteSequence> routeSequence = route.getLocationRouteSequence();
        List<Order> orders = new ArrayList<>();
        // Unlike loadRouteStopGuid, this collects the order of every entry for the location; no
        // match gives null, not an empty list.
        for(LocationRouteSequence seq : routeSequence) {
            if(seq.realmGet$locationGuid().equals(locationGuid))
                orders.add(seq.realmGet$order());
        }
        return (!orders.isEmpty())? orders : null;
    }
}
