/*
 * Syncs the current day's pre-orders for one location. fetchItems asks the server for orders of
 * the device's current date and stores them in the shared FetchedDataCache. saveDataCache then
 * reconciles them with Realm: canceled orders and their route sequence entries are deleted, and
 * surviving orders that already sit on a route keep that route's guid. Every stored order of the
 * location without a route is then cleared, and the remaining fetched orders are upserted.
 */
package com.dorbetix.android.sync.location.tasks;

import android.os.Handler;

import com.dorbetix.android.api.DorbeTixAPI;
import com.dorbetix.android.data.entities.LocationRouteSequence;
import com.dorbetix.android.data.entities.Order;
import com.dorbetix.android.sync.base_tasks.NetworkTask;
import com.dorbetix.android.sync.init.FetchedDataCache;
import com.dorbetix.android.utils.ParseDate;
import com.dorbetix.android.utils.exception.ServerException;
import com.dorbetix.android.utils.logging.LogWrapper;

import io.realm.Realm;

import java.io.IOException;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import retrofit2.Response;

public class FetchLocationPreordersTask extends NetworkTask<List<Order>> {

    private final FetchedDataCache dataCache;
    private String locationGuid;

    public FetchLocationPreordersTask(DorbeTixAPI apiController, FetchedDataCache dataCache, Handler uiHandler, String locationGuid) {
        super(apiController, uiHandler);
        this.dataCache = dataCache;
        this.locationGuid = locationGuid;
    }

    @Override
    protected void fetchItems() throws ServerException, IOException, RuntimeException {
        // The device's current date, formatted as yyyy-MM-dd, is the only date sent with the
        // request.
        String date = ParseDate.dateToStringDate(new Date(), "yyyy-MM-dd");
        Response<List<Order>> response = apiController.getLocationPreorders(locationGuid, date).execute();
        if (!response.isSuccessful()) {
            throw new ServerException("Server refused request: today location orders");
        }

        List<Order> fetchedOrders = response.body();
        LogWrapper.logDebug(LOG_TAG, "Fetched location orders count: " + fetchedOrders.size());

        dataCache.setFetchedTodayPreorders(fetchedOrders);
    }

    @Override
    public void saveDataCache(Realm realm) {
        LogWrapper.logDebug(LOG_TAG, "Saving today location orders on device");
        List<Order> fetchedOrders = dataCache.getFetchedTodayPreorders();
        // An explicit Iterator lets canceled orders be removed from the list during the loop
        // without a ConcurrentModificationException.
        for (Iterator<Order> iterator = fetchedOrders.iterator(); iterator.hasNext(); ) {
            Order fetchedOrder = iterator.next();
            
            LocationRouteSequence sequence = realm.
                    where(LocationRouteSequence.class)
                    .equalTo("order.orderGuid", fetchedOrder.realmGet$orderGuid())
                    .findFirst();

            if (sequence != null) {
                // If a pre-order already belongs to a route, its RouteGuid is taken from that route's order
                if (fetchedOrder.isCanceled()){
                    sequence.deleteFromRealm();
                } else {
                    // Copying the route's guid onto the fetched order means the upsert at the end
                    // writes that guid rather than the fetched value.
                    fetchedOrder.realmSet$routeGuid(sequence.realmGet$order().realmGet$routeGuid());
                }
            }
            
            if (fetchedOrder.isCanceled()) {
                Order existingOrder = realm.where(Order.class)
                        .equalTo("orderGuid", fetchedOrder.realmGet$orderGuid()).findFirst();
                if (existingOrder != null){
                    existingOrder.deleteFromRealm();
                }
                
                // The canceled order is dropped from the fetched list, so the list holds only
                // orders to keep.
                iterator.remove();
            }
        }
        
        // Stored orders of this location with no route are cleared, so unrouted orders the server
        // no longer returns disappear, while orders on a route survive.
        realm.where(Order.class)
                .equalTo("locationGuid", locationGuid)
                .isNull("routeGuid")
                .findAll()
                .deleteAllFromRealm();

        realm.copyToRealmOrUpdate(dataCache.getFetchedTodayPreorders());
    }

    @Override
    public String getTaskName() {
        return "Downloading orders...";
    }
}
