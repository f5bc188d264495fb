/*
 * Downloads merchandiser location details in one blocking call, keeps them in the shared
 * FetchedDataCache and later upserts them into Realm. The merchandisers task reads this cached
 * list when it links each merchandiser to its location, so this fetch has to finish before that
 * save runs.
 */
package com.dorbetix.android.sync.init.tasks;

import android.os.Handler;

import com.dorbetix.android.api.DorbeTixAPI;
import com.dorbetix.android.data.entities.MerchandiserLocation;
import com.dorbetix.android.sync.base_tasks.NetworkTask;
import com.dorbetix.android.sync.init.FetchedDataCache;
import com.dorbetix.android.utils.exception.ServerException;
import com.dorbetix.android.utils.logging.LogWrapper;

import io.realm.Realm;

import java.io.IOException;
import java.util.List;

import retrofit2.Response;

public class FetchMerchandiserLocationDetailsTask extends NetworkTask<List<MerchandiserLocation>> {
    private final FetchedDataCache dataCache;

    public FetchMerchandiserLocationDetailsTask(DorbeTixAPI apiController, FetchedDataCache dataCache, Handler handler) {
        super(apiController, handler);
        this.dataCache = dataCache;
    }

    @Override
    protected void fetchItems() throws ServerException, IOException, RuntimeException {
        // The call takes no update date, unlike the locations and pairing tasks.
        Response<List<MerchandiserLocation>> response = apiController.getMerchandiserLocationDetails().execute();
        // A non-2xx response raises ServerException and leaves the cache unchanged.
        if (response.isSuccessful()) {
            List<MerchandiserLocation> fetchedItems = response.body();
            LogWrapper.logDebug(LOG_TAG, "Fetched merchandiser location details count: " +fetchedItems.size());
            dataCache.setFetchedMerchandiserLocationDetails(fetchedItems);
        } else {
            throw new ServerException("Server refused request: fetch merchandiser location details");
        }
    }

    @Override
    public void saveDataCache(Realm realm) {
        LogWrapper.logDebug(LOG_TAG, "Saving merchandiser locations in realm");
        // copyToRealmOrUpdate inserts new rows and overwrites existing ones by primary key; an
        // open write transaction is required.
        realm.copyToRealmOrUpdate(dataCache.getFetchedMerchandiserLocationDetails());
    }

    @Override
    public String getTaskName() {
        return "Downloading Merchandiser Location Details";
    }
}
