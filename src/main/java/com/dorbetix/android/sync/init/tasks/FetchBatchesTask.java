/*
 * Fetches product batches changed since the sync manager's last-update date string, caches the
 * list in FetchedDataCache, and later writes it to Realm by insert-or-update. fetchItems must run
 * before saveDataCache, which reads only what the cache holds. An unsuccessful response raises
 * ServerException and caches nothing.
 */
package com.dorbetix.android.sync.init.tasks;

import android.os.Handler;

import com.dorbetix.android.api.DorbeTixAPI;
import com.dorbetix.android.app.prefs.SyncManager;
import com.dorbetix.android.data.entities.Batch;
import com.dorbetix.android.sync.base_tasks.NetworkTask;
import com.dorbetix.android.sync.init.FetchedDataCache;
import com.dorbetix.android.utils.exception.ServerException;
import com.dorbetix.android.utils.logging.LogWrapper;

import io.realm.Realm;

import java.io.IOException;
import java.util.List;

import retrofit2.Response;

public class FetchBatchesTask extends NetworkTask<List<Batch>> {
	
	private final FetchedDataCache dataCache;
	private SyncManager syncManager;

	public FetchBatchesTask(DorbeTixAPI apiController, FetchedDataCache dataCache, Handler handler, SyncManager syncManager) {
        super(apiController, handler);
		this.dataCache 			= dataCache;
		this.syncManager = syncManager;
	}
	
	@Override
	protected void fetchItems() throws ServerException, IOException, RuntimeException {
		
		Response<List<Batch>> response = apiController.getAllProductsBatches(syncManager.getLastUpdateDateString(false)).execute();

        if(!response.isSuccessful()) throw new ServerException("Server refused request: fetch batches");
		
		List<Batch> batch = response.body();
		
		LogWrapper.logDebug(LOG_TAG, "Fetched product batches count: " + batch.size());
		dataCache.setFetchedBatches(batch);
	
	}

	@Override
	public void saveDataCache(Realm realm) {

		LogWrapper.logDebug(LOG_TAG, "Saving batches in realm");
		// Insert-or-update matches rows by primary key, so a batch that is already stored is
		// overwritten rather than duplicated.
		realm.copyToRealmOrUpdate( dataCache.getFetchedBatchList() );
	}

	@Override
	public String getTaskName() {

		return "Downloading Batches";
	}

}
