/*
 * Downloads merchandiser services in one blocking call, keeps them in the shared FetchedDataCache
 * and later upserts them into Realm. The merchandisers task indexes this cached list by
 * merchandiser guid to attach services, so this fetch must come first.
 */
package com.dorbetix.android.sync.init.tasks;

import android.os.Handler;

import com.dorbetix.android.api.DorbeTixAPI;
import com.dorbetix.android.data.entities.MerchandiserService;
import com.dorbetix.android.sync.base_tasks.NetworkTask;
import com.dorbetix.android.sync.init.FetchedDataCache;
import com.dorbetix.android.utils.exception.ServerException;
import com.dorbetix.android.utils.logging.LogWrapper;

import io.realm.Realm;

import java.io.IOException;
import java.util.List;

import retrofit2.Response;

public class FetchMerchandiserServicesTask extends NetworkTask<List<MerchandiserService>> {
    private final FetchedDataCache dataCache;

    public FetchMerchandiserServicesTask(DorbeTixAPI apiController, FetchedDataCache dataCache, Handler handler) {
        super(apiController, handler);
        this.dataCache = dataCache;
    }

    @Override
    protected void fetchItems() throws ServerException, IOException, RuntimeException {
        // execute() blocks the calling thread; transport failures propagate as IOException.
        Response<List<MerchandiserService>> response = apiController.getAllMerchandiserServices().execute();
        // Any non-2xx status raises ServerException, and the cache keeps whatever it held before.
        if (response.isSuccessful()) {
            List<MerchandiserService> fetchedItems = response.body();
            LogWrapper.logDebug(LOG_TAG, "Fetched merchandiser services count: " +fetchedItems.size());
            dataCache.setFetchedMerchandiserServices(fetchedItems);
        } else {
            throw new ServerException("Server refused request: fetch merchandiser services");
        }
    }

    @Override
    public void saveDataCache(Realm realm) {
        LogWrapper.logDebug(LOG_TAG, "Saving merchandiser services in realm");
        // Upserts by primary key, so services already stored are overwritten rather than
        // duplicated.
        realm.copyToRealmOrUpdate(dataCache.getFetchedMerchandiserServices());
    }

    @Override
    public String getTaskName() {
        return "Downloading Merchandiser Services";
    }
}
