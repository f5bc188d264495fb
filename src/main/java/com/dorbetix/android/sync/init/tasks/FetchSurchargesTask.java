/*
 * Downloads every surcharge and stores it in Realm in two steps. fetchItems makes one blocking API
 * call, keeps the list in the fetched-data cache, and turns a non-successful response into a
 * ServerException. saveDataCache later copies that cached list into the given Realm, so fetchItems
 * must run first or the save reads whatever the cache holds.
 */
package com.dorbetix.android.sync.init.tasks;

import android.os.Handler;

import com.dorbetix.android.api.DorbeTixAPI;
import com.dorbetix.android.data.entities.Surcharge;
import com.dorbetix.android.sync.base_tasks.NetworkTask;
import com.dorbetix.android.sync.init.FetchedDataCache;
import com.dorbetix.android.utils.exception.ServerException;
import com.dorbetix.android.utils.logging.LogWrapper;

import io.realm.Realm;

import java.io.IOException;
import java.util.List;

import retrofit2.Response;

public class FetchSurchargesTask extends NetworkTask<List<Surcharge>> {

    private final FetchedDataCache dataCache;

    public FetchSurchargesTask(DorbeTixAPI apiController, FetchedDataCache dataCache, Handler handler) {
        super(apiController, handler);
        this.dataCache = dataCache;
    }

    @Override
    protected void fetchItems() throws ServerException, IOException, RuntimeException {
        Response<List<Surcharge>> response = apiController.getAllSurcharges().execute();
        if (response.isSuccessful()) {
            List<Surcharge> surcharges = response.body();
            LogWrapper.logDebug(LOG_TAG, "Fetched surcharges count: " + surcharges.size());

            dataCache.setFetchedSurcharges(surcharges);
        } else {
            throw new ServerException("Server refused request: fetch surcharges");
        }
    }

    @Override
    public void saveDataCache(Realm realm) {
        LogWrapper.logDebug(LOG_TAG, "Saving surcharges in realm");

        // copyToRealmOrUpdate inserts new objects and overwrites stored ones with the same primary
        // key. Realm only allows it inside a write transaction opened by the caller.
        realm.copyToRealmOrUpdate(dataCache.getFetchedSurcharges());
    }

    @Override
    public String getTaskName() {
        return "Downloading Surcharges";
    }

}
