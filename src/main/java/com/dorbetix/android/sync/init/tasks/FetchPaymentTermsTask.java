/*
 * Downloads every payment term in one blocking call, holds the list in the shared FetchedDataCache
 * and later upserts it into Realm. The payment method pairing task groups this cached list by
 * method type, so this fetch has to come before that save.
 */
package com.dorbetix.android.sync.init.tasks;

import android.os.Handler;

import com.dorbetix.android.api.DorbeTixAPI;
import com.dorbetix.android.data.entities.PaymentTerm;
import com.dorbetix.android.sync.base_tasks.NetworkTask;
import com.dorbetix.android.sync.init.FetchedDataCache;
import com.dorbetix.android.utils.exception.ServerException;
import com.dorbetix.android.utils.logging.LogWrapper;

import io.realm.Realm;

import java.io.IOException;
import java.util.List;

import retrofit2.Response;

public class FetchPaymentTermsTask extends NetworkTask<List<PaymentTerm>> {
    private final FetchedDataCache dataCache;

    public FetchPaymentTermsTask(DorbeTixAPI apiController, FetchedDataCache dataCache, Handler handler) {
        super(apiController, handler);
        this.dataCache = dataCache;
    }

    @Override
    protected void fetchItems() throws ServerException, IOException, RuntimeException {
        // No update date is sent, so this request is not scoped by the last sync.
        Response<List<PaymentTerm>> response = apiController.getAllPaymentTerms().execute();
        // A non-2xx response raises ServerException and leaves the cache unchanged.
        if (response.isSuccessful()) {
            List<PaymentTerm> fetchedItems = response.body();
            LogWrapper.logDebug(LOG_TAG, "Fetched payment terms count: " +fetchedItems.size());
            dataCache.setFetchedPaymentTerms(fetchedItems);
        } else {
            throw new ServerException("Server refused request: fetch payment term");
        }
    }

    @Override
    public void saveDataCache(Realm realm) {
        LogWrapper.logDebug(LOG_TAG, "Saving payment terms in realm");
        // Upserts by primary key inside the caller's write transaction.
        realm.copyToRealmOrUpdate(dataCache.getFetchedPaymentTerms());
    }

    @Override
    public String getTaskName() {
        return "Downloading Payment Terms";
    }
}
