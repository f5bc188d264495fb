/*
 * Looks up Order records by guid or stop and builds today's order lists. Every today filter
 * compares a date field with ParseDate.dateToDayDate(new Date()), so stored dates must use the
 * same conversion to match. Timed orders are today's orders that have a delivery start or end
 * time; they are found by passing a base query from loadAllTodayOrders or loadTodayOrdersForRoute
 * through timedOrderCriteria.
 */
package com.dorbetix.android.data.repository;

import com.dorbetix.android.data.entities.Order;
import com.dorbetix.android.data.entities.Route;
import com.dorbetix.android.data.repository.base.RealmRepository;
import com.dorbetix.android.utils.ParseDate;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.Date;

public class OrderRepository extends RealmRepository<Order> {
    public OrderRepository(Realm realm) {
        super(realm);
    }

    public Order loadOrderByGuid(String orderGuid) {
        return realm.where(Order.class)
            .equalTo("orderGuid", orderGuid)
            .findFirst();
    }

    /**
     * A null routeGuid gives the result of emptyOrdersList instead of null, so callers can use the
     * return value directly.
     */
    public RealmResults<Order> loadTodayTimedOrdersByRoute(String routeGuid) {
        if (routeGuid == null) {
            return emptyOrdersList();
        }
        return timedOrderCriteria(loadTodayOrdersForRoute(routeGuid)).findAll();
    }

    public RealmResults<Order> loadAllTodayTimedOrders() {
        return timedOrderCriteria(loadAllTodayOrders()).findAll();
    }

    /**
     * The first timed order for today at the location, or null when there is none.
     */
    public Order loadTodayTimedOrderByLocationGuid(String locationGuid) {
        return timedOrderCriteria(loadAllTodayOrders().and()
            .equalTo("locationGuid", locationGuid))
            .findFirst();
    }

    private RealmQuery<Order> loadAllTodayOrders() {
        return realm.where(Order.class)
            .equalTo("requestedDeliveryDate", ParseDate.dateToDayDate(new Date()));
    }

    /**
     * A missing route, or one with null locations, gives an empty guid array for the in-filter.
     */
    private RealmQuery<Order> loadTodayOrdersForRoute(String routeGuid) {
        final Route route = realm.where(Route.class)
            .equalTo("routeGuid", routeGuid)
            .findFirst();

        return realm.where(Order.class)
            .equalTo("requestedDeliveryDate", ParseDate.dateToDayDate(new Date()))
            .and()
            .in(
                "locationGuid",
                locationsGuidsOfRoute(route)
            );
    }

    /**
     * Copies each location's guid, in list order, into an array sized to the route's location
     * count.
     */
    private String[] locationsGuidsOfRoute(Route route) {
        if (route == null || route.getLocations() == null) {
            return new String[0];
        }

        final String[] locationIds = new String[route.getLocations().size()];
        for (int i = 0; i < route.getLocations().size(); i++) {
            locationIds[i] = route.getLocations().get(i).locationGuid;
        }
        return locationIds;
    }

    /**
     * Filters orderGuid against an empty array, which gives a results object of the same type as
     * any other query here.
     */
    private RealmResults<Order> emptyOrdersList() {
        return realm.where(Order.class)
            .in("orderGuid", new String[0])
            .findAll();
    }

    /**
     * Appends a group that requires deliveryTimeEnd or deliveryTimeStart to be set. The group
     * stops the OR from loosening the base query's conditions.
     */
    private RealmQuery<Order> timedOrderCriteria(RealmQuery<Order> query) {
        return query
            .and()
            .beginGroup()
            .isNotNull("deliveryTimeEnd")
            .or()
            .isNotNull("deliveryTimeStart")
            .endGroup();
    }

    /**
     * Orders at the location that are due today or tied to a route, and that have at least one of
     * comments, line items, merchandisers or a PO number. With a routeGuid the order's route must
     * match it; without one, any non-null routeGuid counts. An empty result becomes null.
     */
    public RealmResults<Order> loadTodayOrderByLocationGuid(String locationGuid, String routeGuid) {
        // Non-empty orders associated with the location
        RealmResults<Order> orders;

        if (routeGuid != null) {
            orders = realm.where(Order.class)
                .equalTo("locationGuid", locationGuid)
                .beginGroup()
                .equalTo("requestedDeliveryDate",
                    ParseDate.dateToDayDate(new Date()))
                .or()
                .equalTo("routeGuid", routeGuid)
                .endGroup()
                .beginGroup()
                .isNotEmpty("orderComments")
                .or()
                .isNotEmpty("orderLineItems")
                .or()
                .isNotEmpty("orderMerchandisers")
                .or()
                .isNotEmpty("orderPONumber")
                .endGroup()
                .findAll();
        } else {
            orders = realm.where(Order.class)
                .equalTo("locationGuid", locationGuid)
                .beginGroup()
                .equalTo("requestedDeliveryDate",
                    ParseDate.dateToDayDate(new Date()))
                .or()
                .isNotNull("routeGuid")
                .endGroup()
                .beginGroup()
                .isNotEmpty("orderComments")
                .or()
                .isNotEmpty("orderLineItems")
                .or()
                .isNotEmpty("orderMerchandisers")
                .or()
                .isNotEmpty("orderPONumber")
                .endGroup()
                .findAll();
        }

        return orders == null || orders.isEmpty() ? null : orders;
    }

    public Order loadOrderByStopGuid(String stopGuid) {
        return realm.where(Order.class).equalTo("stopGuid", stopGuid).findFirst();
    }

    /**
     * Uses requiredDeliveryDate, not the requestedDeliveryDate used by the other today queries.
     */
    public RealmResults<Order> loadTodayRequiredOrders(String locationGuid) {
        return realm.where(Order.class)
            .equalTo("requiredDeliveryDate", ParseDate.dateToDayDate(new Date()))
            .equalTo("locationGuid", locationGuid).findAll();
    }
}
