/*
 * Asks the server for the last receipt number issued to this device's licence id, then stores the
 * number that should come next in the session manager. The managers are field-injected by the
 * SyncComponent during construction, so they are set before fetchItems or saveDataCache can be
 * called. The fetched value passes through FetchedDataCache between the two calls. Unlike the
 * other tasks, saveDataCache writes nothing to the Realm it receives.
 */
package com.dorbetix.android.sync.init.tasks;

import android.os.Handler;

import com.dorbetix.android.api.DorbeTixAPI;
import com.dorbetix.android.app.di.DeviceId;
import com.dorbetix.android.app.prefs.LicenseManager;
import com.dorbetix.android.app.prefs.SessionManager;
import com.dorbetix.android.sync.base_tasks.NetworkTask;
import com.dorbetix.android.sync.di.SyncComponent;
import com.dorbetix.android.sync.init.FetchedDataCache;
import com.dorbetix.android.utils.exception.ServerException;
import com.dorbetix.android.utils.logging.LogWrapper;

import io.realm.Realm;

import java.io.IOException;

import javax.inject.Inject;

import retrofit2.Response;

public class FetchLastReceiptNumber extends NetworkTask<String> {

    private static final String LOG_TAG = FetchLastReceiptNumber.class.getSimpleName();

    private final FetchedDataCache dataCache;

    @Inject
    @DeviceId
    protected String uniqueId;

    @Inject
    protected SessionManager sessionManager;

    @Inject
    protected LicenseManager licenseManager;

    public FetchLastReceiptNumber(DorbeTixAPI apiController, FetchedDataCache dataCache, Handler handler, SyncComponent syncComponent) {
        super(apiController, handler);
        this.dataCache  = dataCache;
        // Injection happens in the constructor, after dataCache is set, so the @Inject fields are
        // never null once the object exists.
        syncComponent.inject(this);
    }

    @Override
    protected void fetchItems() throws ServerException, IOException, RuntimeException {
        Response<Integer> response = apiController.getLastReceiptNumber(licenseManager.getDeviceId()).execute();

        if(!response.isSuccessful()) throw new ServerException("Server refused request: last receipt number");

        int receiptNumber = response.body();

        LogWrapper.logDebug(LOG_TAG, "Fetched last receipt number: " + receiptNumber);
        dataCache.setFetchedReceiptNumber(receiptNumber);
    }

    @Override
    public void saveDataCache(Realm realm) {

        LogWrapper.logDebug(LOG_TAG, "Saving last receipt number");

        int nextReceiptNumber = dataCache.getFetchedReceiptNumber();
        // Example: a fetched 41 stores 42 as the next number; the guard keeps the increment from
        // wrapping past Integer.MAX_VALUE.
        if( nextReceiptNumber < Integer.MAX_VALUE ) {
            nextReceiptNumber++;
            sessionManager.saveNextReceiptNumber( nextReceiptNumber );
        } else {
            sessionManager.saveNextReceiptNumber( nextReceiptNumber *1000000 + 1 );
        }
    }

    @Override
    public String getTaskName() {

        return "Downloading last receipt number";
    }
}
