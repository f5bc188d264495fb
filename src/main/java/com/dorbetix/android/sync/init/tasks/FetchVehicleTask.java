/*
 * Downloads the full vehicle list from the API and keeps it in the shared FetchedDataCache, then
 * later copies that cached list into Realm. fetchItems must run before saveDataCache, because
 * saveDataCache reads only what fetchItems stored in the cache.
 */
package com.dorbetix.android.sync.init.tasks;

import android.os.Handler;

import com.dorbetix.android.api.DorbeTixAPI;
import com.dorbetix.android.data.entities.Vehicle;
import com.dorbetix.android.sync.base_tasks.NetworkTask;
import com.dorbetix.android.sync.init.FetchedDataCache;
import com.dorbetix.android.utils.exception.ServerException;
import com.dorbetix.android.utils.logging.LogWrapper;

import io.realm.Realm;

import java.io.IOException;
import java.util.List;

import retrofit2.Response;

public class FetchVehicleTask extends NetworkTask<List<Vehicle>> {

    private final FetchedDataCache dataCache;

    public FetchVehicleTask(DorbeTixAPI apiController, FetchedDataCache dataCache, Handler handler) {
        super(apiController, handler);
        this.dataCache = dataCache;
    }

    @Override
    protected void fetchItems() throws ServerException, IOException, RuntimeException {
        // execute() makes the HTTP call synchronously, so this blocks whichever thread runs the
        // task.
        Response<List<Vehicle>> response = apiController.getAllVehicles().execute();
        // Any non-2xx response becomes a ServerException, and nothing is written to the cache.
        if (response.isSuccessful()) {
            List<Vehicle> vehicles = response.body();
            LogWrapper.logDebug(LOG_TAG, "Fetched vehicles count: " + vehicles.size());
            dataCache.setFetchedVehicles(vehicles);
        } else {
            throw new ServerException("Server refused request: fetch vehicles");
        }
    }

    @Override
    public void saveDataCache(Realm realm) {
        LogWrapper.logDebug(LOG_TAG, "Saving vehicles in realm");
        // copyToRealmOrUpdate inserts new rows and overwrites existing ones by primary key. Realm
        // requires an open write transaction for this call, so the caller must supply one.
        realm.copyToRealmOrUpdate(dataCache.getFetchedVehicles());
    }

    @Override
    public String getTaskName() {
        return "Downloading Vehicles";
    }
}
