/*
 * Fetches location contacts changed since the sync manager's last-update date string, keeps them
 * in FetchedDataCache, and later writes them to Realm by insert-or-update. fetchItems fills the
 * cache that saveDataCache reads, so the two must run in that order. An unsuccessful response
 * raises ServerException and leaves the cache as it was.
 */
package com.dorbetix.android.sync.init.tasks;

import android.os.Handler;

import com.dorbetix.android.api.DorbeTixAPI;
import com.dorbetix.android.app.prefs.SyncManager;
import com.dorbetix.android.data.entities.LocationContact;
import com.dorbetix.android.sync.base_tasks.NetworkTask;
import com.dorbetix.android.sync.init.FetchedDataCache;
import com.dorbetix.android.utils.exception.ServerException;
import com.dorbetix.android.utils.logging.LogWrapper;

import io.realm.Realm;

import java.io.IOException;
import java.util.List;

import retrofit2.Response;

public class FetchLocationsContactsTask extends NetworkTask<List<LocationContact>> {
	
	private final FetchedDataCache dataCache;
	private SyncManager syncManager;

	public FetchLocationsContactsTask(DorbeTixAPI apiController,
			FetchedDataCache dataCache, Handler handler, SyncManager syncManager) {
        super(apiController, handler);
		this.dataCache 			= dataCache;
		this.syncManager = syncManager;
	}

	@Override
	protected void fetchItems() throws ServerException, IOException, RuntimeException {
		
		Response<List<LocationContact>> response = apiController.getAllLocationsContacts(syncManager.getLastUpdateDateString(false)).execute();

		if(!response.isSuccessful()) throw new ServerException("Server refused request: fetch location contact");

        List<LocationContact> contacts = response.body();
		
		LogWrapper.logDebug(LOG_TAG, "Fetched locations contacts count: " + contacts.size());
		dataCache.setFetchedContacts(contacts);		
	}

	@Override
	public void saveDataCache(Realm realm) {

		LogWrapper.logDebug(LOG_TAG, "Saving locations contacts in realm");
		// Insert-or-update matches rows by primary key, so contacts fetched again replace their
		// stored copies instead of clashing with them.
		realm.copyToRealmOrUpdate(dataCache.getFetchedContacts());
	}

	@Override
	public String getTaskName() {

		return "Downloading Locations Contacts";
	}

}
