/*
 * Fetches the sales of one location, with their details, from a start time 90 days back. The list
 * is handed to the shared FetchedDataCache through setFetchedSalesWithDetails, and fetchItems does
 * all the work of this task.
 */
package com.dorbetix.android.sync.location.tasks;

import android.os.Handler;

import com.dorbetix.android.api.DorbeTixAPI;
import com.dorbetix.android.data.entities.Sale;
import com.dorbetix.android.sync.base_tasks.NetworkTask;
import com.dorbetix.android.sync.init.FetchedDataCache;
import com.dorbetix.android.utils.ParseDate;
import com.dorbetix.android.utils.exception.ServerException;
import com.dorbetix.android.utils.logging.LogWrapper;

import io.realm.Realm;

import java.io.IOException;
import java.util.List;

import retrofit2.Response;

public class FetchLocationSalesWithDetailsTask extends NetworkTask<List<Sale>> {

    private final FetchedDataCache dataCache;
    private String locationGuid;

    public FetchLocationSalesWithDetailsTask(DorbeTixAPI apiController, FetchedDataCache dataCache, Handler uiHandler, String locationGuid) {
        super(apiController, uiHandler);
        this.dataCache = dataCache;
        this.locationGuid = locationGuid;
    }

    @Override
    protected void fetchItems() throws ServerException, IOException, RuntimeException {
        // The start is ParseDate.dateBeforeDays(90L), formatted with the date-and-time pattern
        // yyyy-MM-dd'T'HH:mm:ss, so the server gets a full timestamp rather than the plain date
        // the pre-order task sends.
        Response<List<Sale>> response = apiController.
                getAllSalesForLocation(locationGuid, ParseDate.dateToStringDate(ParseDate.dateBeforeDays(90L), "yyyy-MM-dd'T'HH:mm:ss")).execute();
        // Refusal throws ServerException before the cache is updated.
        if (!response.isSuccessful()) {
            throw new ServerException("Server refused request: fetch location sales with details");
        }

        List<Sale> salesWithDetails = response.body();
        LogWrapper.logDebug(LOG_TAG, "Fetched location sales with details count: " + salesWithDetails.size());

        dataCache.setFetchedSalesWithDetails(salesWithDetails);
    }

    @Override
    public String getTaskName() {
        // The name includes the location guid, unlike the fixed names of the price and product
        // tasks.
        return "Downloading sales with details for location: " + locationGuid;
    }

    @Override
    public void saveDataCache(Realm realm) {

    }
}
