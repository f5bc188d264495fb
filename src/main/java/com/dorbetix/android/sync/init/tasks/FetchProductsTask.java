/*
 * Downloads every product in one blocking call, holds the list in the shared FetchedDataCache and
 * later upserts it into Realm. fetchItems must run before saveDataCache, which only reads what the
 * cache holds.
 */
package com.dorbetix.android.sync.init.tasks;

import android.os.Handler;

import com.dorbetix.android.api.DorbeTixAPI;
import com.dorbetix.android.data.entities.Product;
import com.dorbetix.android.sync.base_tasks.NetworkTask;
import com.dorbetix.android.sync.init.FetchedDataCache;
import com.dorbetix.android.utils.exception.ServerException;
import com.dorbetix.android.utils.logging.LogWrapper;

import io.realm.Realm;

import java.io.IOException;
import java.util.List;

import retrofit2.Response;

public class FetchProductsTask extends NetworkTask<List<Product>> {
    private final FetchedDataCache dataCache;

    public FetchProductsTask(DorbeTixAPI apiController, FetchedDataCache dataCache, Handler handler) {
        super(apiController, handler);
        this.dataCache = dataCache;
    }

    @Override
    protected void fetchItems() throws ServerException, IOException, RuntimeException {
        // No update date is sent with this request.
        Response<List<Product>> response = apiController.getAllProducts().execute();
        // A non-2xx response raises ServerException and leaves the cache unchanged.
        if (response.isSuccessful()) {
            List<Product> fetchedItems = response.body();
            LogWrapper.logDebug(LOG_TAG, "Fetched products count: " +fetchedItems.size());
            dataCache.setFetchedProducts(fetchedItems);
        } else {
            throw new ServerException("Server refused request: fetch products");
        }
    }

    @Override
    public void saveDataCache(Realm realm) {
        LogWrapper.logDebug(LOG_TAG, "Evaluating relationships for products");
        LogWrapper.logDebug(LOG_TAG, "Saving products in realm");
        // Only an upsert follows both log lines; no relationships are set on the products here,
        // and an open write transaction is required.
        realm.copyToRealmOrUpdate(dataCache.getFetchedProducts());
    }

    @Override
    public String getTaskName() {
        return "Downloading Products";
    }
}
