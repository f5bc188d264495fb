/*
 * Downloads today's routes and stores them in Realm. fetchItems requests the routes for the
 * current yyyy-MM-dd date and caches the list. saveDataCache first passes each route to
 * LocationRepository.updateLocationsSequence, then writes the list with copyToRealmOrUpdate.
 * locationRepository and syncManager are filled by component.inject in the constructor.
 */
package com.dorbetix.android.sync.login.tasks;

import android.os.Handler;

import com.dorbetix.android.api.DorbeTixAPI;
import com.dorbetix.android.app.prefs.SyncManager;
import com.dorbetix.android.data.entities.Route;
import com.dorbetix.android.data.repository.LocationRepository;
import com.dorbetix.android.sync.base_tasks.NetworkTask;
import com.dorbetix.android.sync.di.SyncComponent;
import com.dorbetix.android.sync.init.FetchedDataCache;
import com.dorbetix.android.utils.ParseDate;
import com.dorbetix.android.utils.exception.ServerException;
import com.dorbetix.android.utils.logging.LogWrapper;

import io.realm.Realm;

import java.io.IOException;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

public class FetchTodayRoutesTask extends NetworkTask<List<Route>> {

    private final FetchedDataCache dataCache;
    @Inject LocationRepository locationRepository;
    @Inject SyncManager syncManager;

    public FetchTodayRoutesTask(DorbeTixAPI apiController, FetchedDataCache dataCache,
                                Handler handler, SyncComponent component) {
        super(apiController, handler);
        this.dataCache = dataCache;
        // Must run before saveDataCache, which relies on locationRepository.
        component.inject(this);
    }

    @Override
    protected void fetchItems() throws ServerException, IOException, RuntimeException {
        String currentDate = ParseDate.dateToStringDate(new Date(), "yyyy-MM-dd");
        Response<List<Route>> response = apiController.getAllRoutes(currentDate).execute();
        if (response.isSuccessful()) {
            List<Route> currentInventoryItems = response.body();
            LogWrapper.logDebug(LOG_TAG, "Fetched routes count: "
                    + currentInventoryItems.size());

            dataCache.setFetchedTodayRoutes(currentInventoryItems);
        } else {
            // An unsuccessful response aborts the task before anything is cached.
            throw new ServerException("Server refused request: today routes");
        }
    }

    @Override
    public void saveDataCache(Realm realm) {
        LogWrapper.logDebug(LOG_TAG, "Saving today routes on device");
        for (Route route : dataCache.getFetchedTodayRoutes()) {
            // Called once per route, before the write below; the effect is defined in
            // LocationRepository.
            locationRepository.updateLocationsSequence(route);
        }
        // Replaces stored routes that share a primary key; stored routes missing from this
        // download are left in place.
        realm.copyToRealmOrUpdate(dataCache.getFetchedTodayRoutes());
    }

    @Override
    public String getTaskName() {
        return "Downloading routes...";
    }
}
