/*
 * Downloads the vehicle trip stops recorded for one location and stores the list in the shared
 * FetchedDataCache through setFetchedVehicleTripStops. fetchItems makes a single blocking API
 * call. The two repository fields are set by syncComponent.inject at the end of the constructor.
 */
package com.dorbetix.android.sync.location.tasks;

import android.os.Handler;

import com.dorbetix.android.api.DorbeTixAPI;
import com.dorbetix.android.data.entities.VehicleTripStop;
import com.dorbetix.android.data.repository.SaleLineItemRepository;
import com.dorbetix.android.data.repository.SaleSurchargeRepository;
import com.dorbetix.android.sync.base_tasks.NetworkTask;
import com.dorbetix.android.sync.di.SyncComponent;
import com.dorbetix.android.sync.init.FetchedDataCache;
import com.dorbetix.android.utils.ParseDate;
import com.dorbetix.android.utils.exception.ServerException;
import com.dorbetix.android.utils.logging.LogWrapper;

import io.realm.Realm;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

public class FetchLocationVehicleTripStopsTask extends NetworkTask<List<VehicleTripStop>> {

    @Inject protected SaleLineItemRepository saleLineItemRepository;
    @Inject protected SaleSurchargeRepository saleSurchargeRepository;

    private final FetchedDataCache dataCache;
    private String locationGuid;

    public FetchLocationVehicleTripStopsTask(DorbeTixAPI apiController,
                                             FetchedDataCache dataCache,
                                             Handler syncStatusHandler,
                                             String locationGuid,
                                             SyncComponent syncComponent) {
        // Injection runs after the cache and location GUID are stored, as the last step of
        // construction.
        super(apiController, syncStatusHandler);
        this.dataCache = dataCache;
        this.locationGuid = locationGuid;
        syncComponent.inject(this);
    }

    @Override
    protected void fetchItems() throws ServerException, IOException, RuntimeException {
        // Blocking execute() call with the location GUID and the ParseDate.dateBeforeDays(90L)
        // date in yyyy-MM-dd'T'HH:mm:ss form, the same date argument
        // FetchLocationTipsWithDetailsTask sends.
        Response<List<VehicleTripStop>> response =
                apiController.getVehicleTripStopsForLocation(locationGuid,
                        ParseDate.dateToStringDate(ParseDate.dateBeforeDays(90L), "yyyy-MM-dd'T'HH:mm:ss")).execute();
        // Any status outside 2xx raises ServerException and leaves the cache unchanged.
        if (!response.isSuccessful()) {
            throw new ServerException("Server refused request: location vehicle trip stops");
        }
        List<VehicleTripStop> fetchedVehicleTripStops = response.body();
        LogWrapper.logDebug(LOG_TAG, "Fetched location vehicle trip stops count: "
                + fetchedVehicleTripStops.size());
        dataCache.setFetchedVehicleTripStops(fetchedVehicleTripStops);
    }

    @Override
    public void saveDataCache(Realm realm) {
    }

    @Override
    public String getTaskName() {
        // The label carries the location GUID, so two instances for different locations report
        // different names.
        return "Downloading vehicle trip stops for location: " + locationGuid;
    }
}
