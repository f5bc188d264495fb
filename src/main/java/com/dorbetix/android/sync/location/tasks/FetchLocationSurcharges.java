/*
 * Syncs the surcharges that apply to one location. fetchItems stores the server's Surcharge list
 * in the shared FetchedDataCache. saveDataCache then drops every stored surcharge-location pairing
 * for the location, upserts the surcharges themselves and writes one new
 * PairedSurchargeAndLocation per surcharge, so the pairings record which surcharges belong to the
 * location.
 */
package com.dorbetix.android.sync.location.tasks;

import android.os.Handler;

import com.dorbetix.android.api.DorbeTixAPI;
import com.dorbetix.android.data.entities.PairedSurchargeAndLocation;
import com.dorbetix.android.data.entities.Surcharge;
import com.dorbetix.android.data.repository.SurchargeRepository;
import com.dorbetix.android.sync.base_tasks.NetworkTask;
import com.dorbetix.android.sync.init.FetchedDataCache;
import com.dorbetix.android.utils.exception.ServerException;
import com.dorbetix.android.utils.logging.LogWrapper;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

public class FetchLocationSurcharges extends NetworkTask<List<Surcharge>> {

    private final FetchedDataCache dataCache;
    private String locationGuid;
    /**
     * Marked for field injection and also set by the constructor, so a task built with new has the
     * repository without injection.
     */
    @Inject SurchargeRepository surchargeRepository;

    public FetchLocationSurcharges(DorbeTixAPI apiController,
                                   FetchedDataCache dataCache,
                                   Handler uiHandler,
                                   SurchargeRepository surchargeRepository,
                                   String locationGuid) {
        super(apiController, uiHandler);
        this.dataCache = dataCache;
        this.locationGuid = locationGuid;
        this.surchargeRepository = surchargeRepository;
    }

    @Override
    protected void fetchItems() throws ServerException, IOException, RuntimeException {
        Response<List<Surcharge>> response = apiController.getPairedSurchargesAndLocationsForLocation(locationGuid).execute();
        if (!response.isSuccessful()) {
            throw new ServerException("Server refused request: fetch surcharges for location");
        }

        List<Surcharge> fetchedSurcharges = response.body();
        LogWrapper.logDebug(LOG_TAG, "Fetched location surcharges ");

        dataCache.setFetchedSurcharges(fetchedSurcharges);
    }

    @Override
    public String getTaskName() {
        return "Downloading location surcharges tasks: " + locationGuid;
    }

    @Override
    public void saveDataCache(Realm realm) {
        // Only pairings are deleted; stored Surcharge rows are left, and the upsert below updates
        // those whose primary key matches a fetched one.
        RealmResults<PairedSurchargeAndLocation> taskToDelete = surchargeRepository.loadPairedSurchargesAndLocationsByLocationGuid(locationGuid);
        if (taskToDelete != null && !taskToDelete.isEmpty()) {
            taskToDelete.deleteAllFromRealm();
        }

        // An unmanaged RealmList used as a plain list; for example, three fetched surcharges give
        // three pairings, each holding this locationGuid and one surcharge's id, and an empty
        // fetch leaves the location with no pairings.
        List<PairedSurchargeAndLocation> pairedSurchargesAndLocations = new RealmList<>();
        for ( Surcharge surcharge : dataCache.getFetchedSurcharges() ) {
            pairedSurchargesAndLocations.add(new PairedSurchargeAndLocation(locationGuid, surcharge.realmGet$surchargeId()));
        }
        realm.copyToRealmOrUpdate(dataCache.getFetchedSurcharges());
        // The pairings hold only a guid and an id, not a link to the Surcharge object.
        realm.copyToRealmOrUpdate(pairedSurchargesAndLocations);
    }
}
