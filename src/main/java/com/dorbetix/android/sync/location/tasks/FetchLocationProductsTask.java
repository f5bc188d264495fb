/*
 * Pulls the products of one location from a date held by SyncManager and upserts them. fetchItems
 * blocks on the request and puts the list in the shared FetchedDataCache. saveDataCache then
 * writes that cached list to Realm, so it relies on fetchItems having run first.
 */
package com.dorbetix.android.sync.location.tasks;

import android.os.Handler;

import com.dorbetix.android.api.DorbeTixAPI;
import com.dorbetix.android.app.prefs.SyncManager;
import com.dorbetix.android.data.entities.Product;
import com.dorbetix.android.sync.base_tasks.NetworkTask;
import com.dorbetix.android.sync.init.FetchedDataCache;
import com.dorbetix.android.utils.exception.ServerException;
import com.dorbetix.android.utils.logging.LogWrapper;

import io.realm.Realm;

import java.io.IOException;
import java.util.List;

import retrofit2.Response;

public class FetchLocationProductsTask extends NetworkTask<List<Product>> {

    private final FetchedDataCache dataCache;
    private String locationGuid;
    private SyncManager syncManager;

    public FetchLocationProductsTask(DorbeTixAPI apiController, FetchedDataCache dataCache, Handler uiHandler, SyncManager syncManager, String locationGuid) {
        super(apiController, uiHandler);
        this.dataCache = dataCache;
        this.locationGuid = locationGuid;
        this.syncManager = syncManager;
    }

    @Override
    protected void fetchItems() throws ServerException, IOException, RuntimeException {
        // Sends the date string from getLastUpdateDateString(false) as the from-date, whereas the
        // price task sends null.
        Response<List<Product>> response = apiController.getProductsForLocationFromDate(locationGuid, syncManager.getLastUpdateDateString(false)).execute();
        if (!response.isSuccessful()) {
            // A refused request throws before the cache is touched.
            throw new ServerException("Server refused request: products for location");
        }

        List<Product> products = response.body();

        LogWrapper.logDebug(LOG_TAG, "Fetched products for location:" + locationGuid );

        dataCache.setFetchedProducts(products);
    }

    @Override
    public void saveDataCache(Realm realm) {
        // Upsert only, with no delete first, so stored products missing from the response stay on
        // the device.
        realm.copyToRealmOrUpdate(dataCache.getFetchedProducts());
    }

    @Override
    public String getTaskName() {
        return "Downloading Location Products";
    }
}
