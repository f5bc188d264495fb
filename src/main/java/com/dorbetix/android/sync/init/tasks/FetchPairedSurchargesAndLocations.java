/*
 * Downloads the pairings of surcharges with locations that changed since the last sync, holds them
 * in the shared FetchedDataCache, and later writes them into Realm. The locations task clears
 * stored surcharge pairings for each location it fetches, using the surcharge repository.
 */
package com.dorbetix.android.sync.init.tasks;

import android.os.Handler;

import com.dorbetix.android.api.DorbeTixAPI;
import com.dorbetix.android.app.prefs.SyncManager;
import com.dorbetix.android.data.entities.PairedSurchargeAndLocation;
import com.dorbetix.android.sync.base_tasks.NetworkTask;
import com.dorbetix.android.sync.init.FetchedDataCache;
import com.dorbetix.android.utils.exception.ServerException;
import com.dorbetix.android.utils.logging.LogWrapper;

import io.realm.Realm;

import java.io.IOException;
import java.util.List;

import retrofit2.Response;

public class FetchPairedSurchargesAndLocations extends NetworkTask<List<PairedSurchargeAndLocation>> {
    private final FetchedDataCache dataCache;
    private SyncManager syncManager;

    public FetchPairedSurchargesAndLocations(DorbeTixAPI apiController, FetchedDataCache dataCache, Handler handler, SyncManager syncManager) {
        super(apiController, handler);
        this.dataCache = dataCache;
        this.syncManager = syncManager;
    }

    @Override
    protected void fetchItems() throws ServerException, IOException, RuntimeException {
        // The same update date lookup as the locations task scopes this request.
        String updateDateString = syncManager.getLastUpdateDateString(false);
        // execute() blocks the calling thread; network failures propagate as IOException.
        Response<List<PairedSurchargeAndLocation>> response = apiController.getPairedSurchargesAndLocations(updateDateString).execute();
        // A non-2xx response raises ServerException and leaves the cache unchanged.
        if (response.isSuccessful()) {
            List<PairedSurchargeAndLocation> fetchedItems = response.body();
            LogWrapper.logDebug(LOG_TAG, "Fetched surcharges and location pairs count: " +fetchedItems.size());
            dataCache.setFetchedPairedSurchargesAndLocations(fetchedItems);
        } else {
            throw new ServerException("Server refused request: fetch surcharges for locations");
        }
    }

    @Override
    public void saveDataCache(Realm realm) {
        LogWrapper.logDebug(LOG_TAG, "Saving possible surcharges for locations in realm");
        // copyToRealm creates new objects and, unlike copyToRealmOrUpdate, does not overwrite; if
        // the class has a primary key and a row with that key exists, Realm throws.
        realm.copyToRealm(dataCache.getFetchedPairedSurchargesAndLocations());
    }

    @Override
    public String getTaskName() {
        return "Downloading surcharges for locations";
    }
}
