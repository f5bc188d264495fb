/*
 * Downloads sales with details and caches them without writing anything to Realm itself.
 * fetchItems makes one blocking call carrying the sync manager's last-update date string, and
 * turns a non-successful HTTP response into a ServerException. The trips-with-details task in this
 * package reads getFetchedSalesWithDetails from its cache in its saveDataCache and attaches those
 * sales to trip stops.
 */
package com.dorbetix.android.sync.init.tasks;

import android.os.Handler;

import com.dorbetix.android.api.DorbeTixAPI;
import com.dorbetix.android.app.prefs.SyncManager;
import com.dorbetix.android.data.entities.Sale;
import com.dorbetix.android.sync.base_tasks.NetworkTask;
import com.dorbetix.android.sync.init.FetchedDataCache;
import com.dorbetix.android.utils.exception.ServerException;
import com.dorbetix.android.utils.logging.LogWrapper;

import io.realm.Realm;

import java.io.IOException;
import java.util.List;

import retrofit2.Response;

public class FetchSalesWithDetailsTask extends NetworkTask<List<Sale>> {

    private final FetchedDataCache dataCache;
    private SyncManager syncManager;

    public FetchSalesWithDetailsTask(DorbeTixAPI apiController, FetchedDataCache dataCache, Handler handler, SyncManager syncManager) {
        super(apiController, handler);
        this.dataCache = dataCache;
        this.syncManager = syncManager;
    }

    @Override
    protected void fetchItems() throws ServerException, IOException, RuntimeException {
        // execute() blocks the calling thread until the response arrives, so Android requires this
        // to run off the main thread.
        Response<List<Sale>> response = apiController.getAllSalesWithDetails(syncManager.getLastUpdateDateString(true)).execute();
        if (response.isSuccessful()) {
            List<Sale> sales = response.body();
            LogWrapper.logDebug(LOG_TAG, "Fetched sales with details count: " + sales.size());

            dataCache.setFetchedSalesWithDetails(sales);
        } else {
            throw new ServerException("Server refused request: fetch sales with details");
        }
    }

    @Override
    public void saveDataCache(Realm realm) {

    }

    @Override
    public String getTaskName() {
        return "Downloading sales with details";
    }

}
