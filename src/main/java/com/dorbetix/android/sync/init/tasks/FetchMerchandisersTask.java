/*
 * Downloads merchandisers and, on save, joins each one to its service and location details by
 * merchandiser guid before upserting. The join reads both lists from the shared FetchedDataCache,
 * so the merchandiser services and location details tasks must have filled the cache before
 * saveDataCache runs here.
 */
package com.dorbetix.android.sync.init.tasks;

import android.os.Handler;

import com.dorbetix.android.api.DorbeTixAPI;
import com.dorbetix.android.data.entities.Merchandiser;
import com.dorbetix.android.data.entities.MerchandiserLocation;
import com.dorbetix.android.data.entities.MerchandiserService;
import com.dorbetix.android.sync.base_tasks.NetworkTask;
import com.dorbetix.android.sync.init.FetchedDataCache;
import com.dorbetix.android.utils.exception.ServerException;
import com.dorbetix.android.utils.logging.LogWrapper;
import com.google.common.collect.Maps;

import io.realm.Realm;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import retrofit2.Response;

public class FetchMerchandisersTask extends NetworkTask<List<Merchandiser>> {
    private final FetchedDataCache dataCache;

    public FetchMerchandisersTask(DorbeTixAPI apiController, FetchedDataCache dataCache, Handler handler) {
        super(apiController, handler);
        this.dataCache = dataCache;
    }

    @Override
    protected void fetchItems() throws ServerException, IOException, RuntimeException {
        // No update date is sent with this request.
        Response<List<Merchandiser>> response = apiController.getAllMerchandisers().execute();
        if (response.isSuccessful()) {
            List<Merchandiser> fetchedItems = response.body();
            LogWrapper.logDebug(LOG_TAG, "Fetched merchandisers count: " +fetchedItems.size());
            dataCache.setFetchedMerchandiser(fetchedItems);
        } else {
            throw new ServerException("Server refused request: fetch merchandisers");
        }
    }

    @Override
    public void saveDataCache(Realm realm) {
        LogWrapper.logDebug(LOG_TAG, "Evaluating relationships for merchandisers");
        List<Merchandiser> merchandisers = dataCache.getFetchedMerchandisers();
        // Maps.uniqueIndex keys each service by merchandiserGuid; Guava throws
        // IllegalArgumentException if two services share a guid and NullPointerException if a guid
        // is null.
        Map<String, MerchandiserService> merchandiserServiceMap = Maps.uniqueIndex(dataCache.getFetchedMerchandiserServices(), MerchandiserService::getMerchandiserGuid);
        // The same uniqueness rule holds for location details, keyed by merchandiserGuid.
        Map<String, MerchandiserLocation> merchandiserLocationMap = Maps.uniqueIndex(dataCache.getFetchedMerchandiserLocationDetails(), MerchandiserLocation::getMerchandiserGuid);
        for (int i=0; i<merchandisers.size(); i++){
            Merchandiser merchandiser = merchandisers.get(i);
            // A missing key yields null, e.g. guid M1 with a service keyed M1 but no location
            // detail gets that service and a null location.
            merchandiser.setService(merchandiserServiceMap.get(merchandiser.getMerchandiserGuid()));
            merchandiser.setLocation(merchandiserLocationMap.get(merchandiser.getMerchandiserGuid()));
        }
        LogWrapper.logDebug(LOG_TAG, "Saving merchandisers in realm");
        // Upserts the merchandisers together with the service and location objects now set on
        // them.
        realm.copyToRealmOrUpdate(dataCache.getFetchedMerchandisers());
    }

    @Override
    public String getTaskName() {
        return "Downloading Merchandisers";
    }
}
