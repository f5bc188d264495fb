/*
 * Fetches every tax area from the API and persists it. fetchItems runs synchronously, logs the
 * size and puts the list in the fetched-data cache, or throws ServerException if the server
 * answers with a non-successful status. saveDataCache, called afterwards with a Realm, copies that
 * cached list in.
 */
package com.dorbetix.android.sync.init.tasks;

import android.os.Handler;

import com.dorbetix.android.api.DorbeTixAPI;
import com.dorbetix.android.data.entities.TaxArea;
import com.dorbetix.android.sync.base_tasks.NetworkTask;
import com.dorbetix.android.sync.init.FetchedDataCache;
import com.dorbetix.android.utils.exception.ServerException;
import com.dorbetix.android.utils.logging.LogWrapper;

import io.realm.Realm;

import java.io.IOException;
import java.util.List;

import retrofit2.Response;

public class FetchTaxAreasTask extends NetworkTask<List<TaxArea>> {

    private final FetchedDataCache dataCache;

    public FetchTaxAreasTask(DorbeTixAPI apiController, FetchedDataCache dataCache, Handler handler) {
        super(apiController, handler);
        this.dataCache = dataCache;
    }

    @Override
    protected void fetchItems() throws ServerException, IOException, RuntimeException {
        // Unlike the sales and trips requests, this one carries no last-update date.
        Response<List<TaxArea>> response = apiController.getAllTaxAreas().execute();
        if (response.isSuccessful()) {
            List<TaxArea> taxAreas = response.body();
            LogWrapper.logDebug(LOG_TAG, "Fetched tax areas count: " + taxAreas.size());

            dataCache.setFetchedTaxAreas(taxAreas);
        } else {
            throw new ServerException("Server refused request: fetch tax areas");
        }
    }

    @Override
    public void saveDataCache(Realm realm) {
        LogWrapper.logDebug(LOG_TAG, "Saving tax areas in realm");

        // Realm's copyToRealmOrUpdate replaces stored tax areas that have the same primary key,
        // and it must run inside a write transaction.
        realm.copyToRealmOrUpdate(dataCache.getFetchedTaxAreas());
    }

    @Override
    public String getTaskName() {
        return "Downloading Tax Areas";
    }

}
