/*
 * Creates a vehicle trip on the server for the given driver and vehicle, then stores it on the
 * device. fetchItems makes a blocking API call and only places the returned trip in the shared
 * FetchedDataCache. saveDataCache later reads that trip back, copies it into Realm and saves its
 * guid in SessionManager. Once a guid is saved, later runs of fetchItems skip the request.
 */
package com.dorbetix.android.sync.login.tasks;

import android.os.Handler;

import com.dorbetix.android.api.DorbeTixAPI;
import com.dorbetix.android.app.prefs.SessionManager;
import com.dorbetix.android.data.entities.VehicleTrip;
import com.dorbetix.android.data.repository.VehicleTripRepository;
import com.dorbetix.android.sync.base_tasks.NetworkTask;
import com.dorbetix.android.sync.di.SyncComponent;
import com.dorbetix.android.sync.init.FetchedDataCache;
import com.dorbetix.android.utils.exception.ServerException;
import com.dorbetix.android.utils.logging.LogWrapper;

import io.realm.Realm;

import java.io.IOException;

import javax.inject.Inject;

import retrofit2.Response;

public class CreateVehicleTripTask extends NetworkTask<Void> {

    private FetchedDataCache dataCache;
    /**
     * If either this or vehicleGuid is null, fetchItems sends no request and leaves the cached
     * trip untouched.
     */
    private String driverGuid;
    private String vehicleGuid;

    @Inject VehicleTripRepository vehicleTripRepository;
    @Inject SessionManager sessionManager;

    public CreateVehicleTripTask(DorbeTixAPI apiController, FetchedDataCache dataCache,
                                 Handler handler, SyncComponent component, String driverGuid, String vehicleGuid) {
        super(apiController, handler);
        // Fills sessionManager and vehicleTripRepository; this must happen before fetchItems reads
        // sessionManager.
        component.inject(this);
        this.dataCache = dataCache;
        this.driverGuid = driverGuid;
        this.vehicleGuid = vehicleGuid;
    }

    @Override
    protected void fetchItems() throws ServerException, IOException, RuntimeException {
        // A trip guid already stored in the session, or a missing driver or vehicle guid, skips
        // creation entirely; nothing reaches the cache.
        if(sessionManager.loadVehicleTripGuid() == null
                && driverGuid != null && vehicleGuid != null) {
            VehicleTrip vehicleTrip = new VehicleTrip();
            vehicleTrip.setDriverGuid(driverGuid);
            vehicleTrip.setVehicleGuid(vehicleGuid);

            // execute() blocks the calling thread, and a network failure surfaces as an
            // IOException to the caller.
            Response<String> response = apiController.createAndStartVehicleTrip(vehicleTrip)
                    .execute();
            if (response.isSuccessful()) {
                String tripGuid = response.body();
                LogWrapper.logDebug(LOG_TAG, "Successfully created new vehicle trip: " + tripGuid);
                vehicleTrip.setTripGuid(tripGuid);
                // The trip counts as start-synced because the server created and started it in
                // this single call.
                vehicleTrip.setIsStartSynced(true);

                dataCache.setFetchedVehicleTrip(vehicleTrip);
            } else {
                // Any unsuccessful response aborts here, so no trip is cached and saveDataCache
                // has nothing to store.
                throw new ServerException("Server refused request: create vehicle trip");
            }
        }
    }

    @Override
    public void saveDataCache(Realm realm) {
        VehicleTrip vehicleTrip = dataCache.getFetchedVehicleTrip();
        // Null when no trip was cached; then neither Realm nor the session is changed.
        if(vehicleTrip != null) {
            realm.copyToRealmOrUpdate(vehicleTrip);
            // The guid is saved only after the Realm copy, so the session points at a trip that is
            // in the database.
            sessionManager.saveVehicleTripGuid(vehicleTrip.getTripGuid());
        }
    }

    @Override
    public String getTaskName() {
        return "Creating vehicle trip...";
    }
}
