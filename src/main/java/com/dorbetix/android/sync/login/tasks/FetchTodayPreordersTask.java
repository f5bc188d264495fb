/*
 * Downloads the preorders for the current date and replaces every stored order with them.
 * fetchItems formats today's date as yyyy-MM-dd from the device clock and caches the returned
 * list. saveDataCache drops canceled orders from that cached list, deletes all Order and
 * OrderLineItem rows in Realm, and then writes the remaining orders.
 */
package com.dorbetix.android.sync.login.tasks;

import android.os.Handler;

import com.dorbetix.android.api.DorbeTixAPI;
import com.dorbetix.android.data.entities.Order;
import com.dorbetix.android.data.entities.OrderLineItem;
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

public class FetchTodayPreordersTask extends NetworkTask<List<Order>> {

    private final FetchedDataCache dataCache;

    public FetchTodayPreordersTask(DorbeTixAPI apiController, FetchedDataCache dataCache,
                                   Handler handler) {
        super(apiController, handler);
        this.dataCache = dataCache;
    }

    @Override
    protected void fetchItems() throws ServerException, IOException, RuntimeException {
        // The date comes from the device clock at the moment fetchItems runs, so a run just after
        // midnight requests the new day.
        String currentDate = ParseDate.dateToStringDate(new Date(), "yyyy-MM-dd");
        Response<List<Order>> response = apiController.getPreorders(currentDate).execute();
        if (response.isSuccessful()) {
            List<Order> currentInventoryItems = response.body();
            LogWrapper.logDebug(LOG_TAG, "Fetched orders count: "
                    + currentInventoryItems.size());

            dataCache.setFetchedTodayPreorders(currentInventoryItems);
        } else {
            // An unsuccessful response aborts the task before anything is cached.
            throw new ServerException("Server refused request: today orders");
        }
    }

    @Override
    public void saveDataCache(Realm realm) {
        LogWrapper.logDebug(LOG_TAG, "Saving today orders on device");
        // Removing through the iterator avoids a ConcurrentModificationException and changes the
        // cached list itself, so later readers of the cache also see no canceled orders.
        Iterator<Order> iterator = dataCache.getFetchedTodayPreorders().iterator();
        while (iterator.hasNext()) {
            Order order = iterator.next();
            if(order.isCanceled()) {
                iterator.remove();
            }
        }
        // Line items and orders are wiped first, so orders missing from today's download are gone
        // after saving; nothing is merged.
        realm.delete(OrderLineItem.class);
        realm.delete(Order.class);
        // Rereads the now-filtered list from the cache and writes it into the emptied tables.
        realm.copyToRealmOrUpdate(dataCache.getFetchedTodayPreorders());
    }

    @Override
    public String getTaskName() {
        return "Downloading orders...";
    }

}
