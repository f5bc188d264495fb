/*
 * Downloads private labels, upserts them into Realm, and writes each label's logo to device
 * storage. fetchItems fills the shared FetchedDataCache with a blocking call, and saveDataCache
 * reads it back, so the fetch has to come first.
 */
package com.dorbetix.android.sync.init.tasks;

import android.content.Context;
import android.os.Handler;

import com.dorbetix.android.api.DorbeTixAPI;
import com.dorbetix.android.data.entities.PrivateLabel;
import com.dorbetix.android.sync.base_tasks.NetworkTask;
import com.dorbetix.android.sync.init.FetchedDataCache;
import com.dorbetix.android.utils.BitmapUtils;
import com.dorbetix.android.utils.exception.ServerException;
import com.dorbetix.android.utils.logging.LogWrapper;

import io.realm.Realm;

import java.io.IOException;
import java.util.List;

import retrofit2.Response;

public class FetchPrivateLabelsTask extends NetworkTask<List<PrivateLabel>> {
    private final FetchedDataCache dataCache;
    /**
     * Kept only to build a BitmapUtils for writing logos during save.
     */
    private Context context;

    public FetchPrivateLabelsTask(DorbeTixAPI apiController, FetchedDataCache dataCache, Handler handler, Context context) {
        super(apiController, handler);
        this.dataCache = dataCache;
        this.context = context;
    }

    @Override
    protected void fetchItems() throws ServerException, IOException, RuntimeException {
        // execute() blocks the calling thread; network failures propagate as IOException.
        Response<List<PrivateLabel>> response = apiController.getAllPrivateLabels().execute();
        // A non-2xx response raises ServerException and leaves the cache unchanged.
        if (response.isSuccessful()) {
            List<PrivateLabel> fetchedItems = response.body();
            LogWrapper.logDebug(LOG_TAG, "Fetched private labels count: " +fetchedItems.size());
            dataCache.setFetchedPrivateLabels(fetchedItems);
        } else {
            throw new ServerException("Server refused request: fetch private labels");
        }
    }

    @Override
    public void saveDataCache(Realm realm) {
        LogWrapper.logDebug(LOG_TAG, "Saving private labels in realm");
        // The database upsert happens before any logo is written, so a failed logo write does not
        // stop the rows from reaching the transaction.
        realm.copyToRealmOrUpdate(dataCache.getFetchedPrivateLabels());
        //save the private label logos to device storage
        for (PrivateLabel privateLabel : dataCache.getFetchedPrivateLabels()){
            // Labels without logo contents are skipped, so no file is written for them.
            if (privateLabel.getLogoContents() != null) {
                // A new BitmapUtils is built for each label that has a logo.
                BitmapUtils bitmapUtils = new BitmapUtils(context);
                bitmapUtils.savePrivateLabelLogo(privateLabel);
            }
        }
    }

    @Override
    public String getTaskName() {
        return "Downloading private labels";
    }
}
