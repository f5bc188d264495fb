/*
 * Queries Location records and rebuilds a Route's ordered location list. The active-location
 * searches share filterByActiveCustomer, which appends a not-in filter on the guids of customers
 * marked inactive; loadAllActive does not use it. A route is saved in two steps:
 * updateLocationsSequence rewrites the route's locations from its stop sequence, and
 * updateOrCreateRoute then writes the route in a transaction. setLocationsAsShown clears the
 * isNewInRoute flag on every flagged location.
 */
package com.dorbetix.android.data.repository;

import com.dorbetix.android.data.entities.Customer;
import com.dorbetix.android.data.entities.Location;
import com.dorbetix.android.data.entities.LocationRouteSequence;
import com.dorbetix.android.data.entities.Route;
import com.dorbetix.android.data.repository.base.RealmRepository;
import com.google.common.collect.Lists;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.Collections;
import java.util.List;

public class LocationRepository extends RealmRepository<Location> {
    public LocationRepository(Realm realm) {
        super(realm);
    }

    public RealmResults<Location> loadAllActive() {
        return realm.where(Location.class)
                    .equalTo("isActive", true)
                    .findAll();
    }

    public RealmResults<Location> queryAllActiveSortedByName() {
        return filterByActiveCustomer(realm.where(Location.class)
            .equalTo("isActive", true))
            .findAll()
            .sort("name");
    }

    /**
     * The group keeps the three OR'd contains clauses together, so the isActive and customer
     * filters apply to all of them. A query of "ro" matches a name "Brook" or an address
     * containing "RO".
     */
    public RealmResults<Location> loadActiveByNameOrAddressQuerySortedByName(String query) {
        return filterByActiveCustomer(realm.where(Location.class)
            .equalTo("isActive", true)
            .beginGroup()
            .contains("name", query, Case.INSENSITIVE)
            .or()
            .contains("address1", query, Case.INSENSITIVE)
            .or()
            .contains("address2", query, Case.INSENSITIVE)
            .endGroup())
            .findAll()
            .sort("name");
    }

    /**
     * Edits the query it is given and returns that same object. Locations whose customerGuid
     * matches no customer still pass, because only guids of existing inactive customers are
     * excluded. With no inactive customers the filter is skipped.
     */
    private RealmQuery<Location> filterByActiveCustomer(RealmQuery<Location> query) {
        // Exclude locations of inactive customers by customerGuid
        final List<String> inactiveCustomersGuids = Lists.transform(
            realm.where(Customer.class)
                .equalTo("isActive", false)
                .findAll(),
            Customer::getCustomerGuid
        );

        if (inactiveCustomersGuids.size() > 0) {
            query.not().in("customerGuid",
                inactiveCustomersGuids.toArray(new String[0]));
        }

        return query;
    }

    public Location loadLocationByGuid(String locationGuid) {
        return realm.where(Location.class)
            .equalTo("locationGuid", locationGuid)
            .findFirst();
    }

    public RealmResults<Location> loadLocationsByCustomerGuid(String customerGuid) {
        return realm.where(Location.class)
                .equalTo("customerGuid", customerGuid)
                .findAll();
    }

    /**
     * Returns null for an empty array but an empty list when no guid is found. Unknown guids are
     * skipped, and the results keep the input order, duplicates included.
     */
    public RealmList<Location> loadLocationsByGuids(String[] locationGuids) {
        if (locationGuids.length > 0) {
            RealmList<Location> locations = new RealmList<Location>();
            for (String locationGuid : locationGuids) {
                Location location = loadLocationByGuid(locationGuid);
                if (location != null) {
                    locations.add(location);
                }
            }
            return locations;
        } else {
            return null;
        }
    }

    public RealmResults<Location> loadLocationsWithNewGeocode() {
        return realm.where(Location.class)
            .isNotNull("newGeocode")
            .findAll();
    }

    public RealmResults<Location> loadLocationWithArrivalDate() {
        return realm.where(Location.class)
            .isNotNull("arrivalDate")
            .findAll();
    }

    /**
     * Rebuilds route.getLocations() from scratch in stopNumber order, so stops 3, 1, 2 are added
     * as 1, 2, 3. A sequence entry whose location is not found is left out of the list, but its
     * order is still linked to the route.
     */
    public void updateLocationsSequence(Route route) {
        route.getLocations().clear();

        // Sort locations sequence by stopNumber number
        Collections.sort(route.getLocationRouteSequence(), (o1, o2) -> o1.stopNumber - o2.stopNumber);

        for (LocationRouteSequence locationRouteSequence : route.getLocationRouteSequence()) {
            Location location = loadLocationByGuid(locationRouteSequence.locationGuid);
            if (location != null) {
                route.getLocations().add(location);
            }

            if (locationRouteSequence.order != null) {
                // Link the order to the route
                locationRouteSequence.order.setRouteGuid(route.getRouteGuid());
            }
        }
    }

    public void updateOrCreateRoute(Route route) {
        updateLocationsSequence(route);
        // The route is edited in memory first, and those edits are then stored in a single write
        // between begin and commit.
        realm.beginTransaction();
        realm.copyToRealmOrUpdate(route);
        realm.commitTransaction();
    }

    public void setLocationsAsShown() {
        RealmResults<Location> newInRouteLocations = realm.where(Location.class)
            .equalTo("isNewInRoute", true)
            .findAll();

        // Managed objects can only be changed inside a write transaction, so the query runs first
        // and all flags are cleared in one commit.
        realm.beginTransaction();
        for (Location location : newInRouteLocations) {
            location.isNewInRoute = false;
        }
        realm.commitTransaction();
    }
}
