/*
 * Fetches one location by its guid from the server and writes it to Realm in two steps that share
 * the FetchedDataCache. fetchItems runs the blocking call and parks the result in the cache, and
 * saveDataCache later reads it back and upserts it. The save keeps the device's own arrival date
 * and skips a location that is not active.
 */
package com.dorbetix.android.sync.location.tasks;

import android.os.Handler;

import com.dorbetix.android.api.DorbeTixAPI;
import com.dorbetix.android.data.entities.Location;
import com.dorbetix.android.sync.base_tasks.NetworkTask;
import com.dorbetix.android.sync.init.FetchedDataCache;
import com.dorbetix.android.utils.exception.ServerException;
import com.dorbetix.android.utils.logging.LogWrapper;

import io.realm.Realm;

import java.io.IOException;

import retrofit2.Response;

public class FetchLocationDetailsTask extends NetworkTask<Location> {

    private final FetchedDataCache dataCache;
    private String locationGuid;

    public FetchLocationDetailsTask(DorbeTixAPI apiController, FetchedDataCache dataCache, Handler uiHandler, String locationGuid) {
        super(apiController, uiHandler);
        this.dataCache = dataCache;
        this.locationGuid = locationGuid;
    }

    @Override
    protected void fetchItems() throws ServerException, IOException, RuntimeException {
        Response<Location> response = apiController.getLocationById(locationGuid).execute();
        // Any non-2xx status becomes a ServerException, thrown before the cache is set.
        if (!response.isSuccessful()) {
            throw new ServerException("Server refused request: fetch location details");
        }
        Location fetchedLocation = response.body();

        LogWrapper.logDebug(LOG_TAG, "Fetched location details ");

        dataCache.setFetchedLocation(fetchedLocation);
    }

    @Override
    public String getTaskName() {
        return "Downloading location details: " + locationGuid;
    }

    @Override
    public void saveDataCache(Realm realm) {
        Location fetchedLocation = dataCache.getFetchedLocation();
        // Read before the upsert so its arrivalDate can be carried over; it is null when this
        // location was never stored on the device.
        Location localLocationClone = realm.where(Location.class).equalTo("locationGuid", locationGuid).findFirst();

        // A null or inactive fetched location writes nothing, so any stored copy stays as it was.
        if (fetchedLocation != null && fetchedLocation.realmGet$isActive()) {
            // Copy over some properties that are local device specific
            if (localLocationClone != null) {
                fetchedLocation.realmSet$arrivalDate(localLocationClone.realmGet$arrivalDate());
            }

            realm.copyToRealmOrUpdate(fetchedLocation);
        }
    }
}
