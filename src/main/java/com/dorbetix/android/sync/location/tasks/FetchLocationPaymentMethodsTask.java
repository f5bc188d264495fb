/*
 * Replaces the payment-method pairings stored for one location with the server's current list.
 * fetchItems blocks on the request and leaves the list in the shared FetchedDataCache.
 * saveDataCache then clears the location's stored pairings and upserts the cached ones, so it
 * relies on fetchItems having filled the cache for this location.
 */
package com.dorbetix.android.sync.location.tasks;

import android.os.Handler;

import com.dorbetix.android.api.DorbeTixAPI;
import com.dorbetix.android.data.entities.PairedPaymentMethodsAndLocations;
import com.dorbetix.android.data.repository.PaymentMethodRepository;
import com.dorbetix.android.sync.base_tasks.NetworkTask;
import com.dorbetix.android.sync.init.FetchedDataCache;
import com.dorbetix.android.utils.exception.ServerException;
import com.dorbetix.android.utils.logging.LogWrapper;

import io.realm.Realm;
import io.realm.RealmResults;

import java.io.IOException;
import java.util.List;

import retrofit2.Response;

public class FetchLocationPaymentMethodsTask extends NetworkTask<List<PairedPaymentMethodsAndLocations>> {

    private final FetchedDataCache dataCache;
    private String locationGuid;
    private PaymentMethodRepository paymentMethodRepository;

    public FetchLocationPaymentMethodsTask(DorbeTixAPI apiController, FetchedDataCache dataCache, Handler uiHandler,
                                           PaymentMethodRepository paymentMethodRepository, String locationGuid) {
        super(apiController, uiHandler);
        this.dataCache = dataCache;
        this.locationGuid = locationGuid;
        this.paymentMethodRepository = paymentMethodRepository;
    }

    @Override
    protected void fetchItems() throws ServerException, IOException, RuntimeException {
        Response<List<PairedPaymentMethodsAndLocations>> response = apiController.getPaymentMethodsForLocation(locationGuid).execute();
        // A refused request throws ServerException and skips the cache update.
        if (!response.isSuccessful()) {
            throw new ServerException("Server refused request: fetch location payment methods");
        }

        List<PairedPaymentMethodsAndLocations> fetchedTasks = response.body();
        LogWrapper.logDebug(LOG_TAG, "Fetched location payment methods ");

        dataCache.setFetchedPairedPaymentMethodsAndLocations(fetchedTasks);
    }

    @Override
    public String getTaskName() {
        return "Downloading location payment methods tasks: " + locationGuid;
    }

    @Override
    public void saveDataCache(Realm realm) {
        // Delete then insert rather than a plain upsert, because pairings the server no longer
        // returns would otherwise stay on the device; for example, three stored pairings and two
        // fetched ones end with just the two fetched ones.
        RealmResults<PairedPaymentMethodsAndLocations> taskToDelete = paymentMethodRepository.queryPairedPaymentMethodsByLocationGuid(locationGuid);
        // The check skips the delete when the repository gives null or nothing is stored; after a
        // delete, an empty fetched list leaves the location with no pairings.
        if (taskToDelete != null && !taskToDelete.isEmpty()) {
            taskToDelete.deleteAllFromRealm();
        }

        realm.copyToRealmOrUpdate(dataCache.getFetchedPairedPaymentMethodsAndLocations());
    }
}
