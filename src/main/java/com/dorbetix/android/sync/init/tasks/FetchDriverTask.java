/*
 * Downloads the full driver list, keeps it in FetchedDataCache, and later writes it to Realm by
 * insert-or-update. If the HTTP call fails, a ServerException is thrown before the cache is
 * touched.
 */
package com.dorbetix.android.sync.init.tasks;

import android.os.Handler;

import com.dorbetix.android.api.DorbeTixAPI;
import com.dorbetix.android.data.entities.Driver;
import com.dorbetix.android.sync.base_tasks.NetworkTask;
import com.dorbetix.android.sync.init.FetchedDataCache;
import com.dorbetix.android.utils.exception.ServerException;
import com.dorbetix.android.utils.logging.LogWrapper;

import io.realm.Realm;

import java.io.IOException;
import java.util.List;

import retrofit2.Response;

public class FetchDriverTask extends NetworkTask<List<Driver>> {
	
	private final FetchedDataCache dataCache;

	public FetchDriverTask(DorbeTixAPI apiController, FetchedDataCache dataCache, Handler handler) {
        super(apiController, handler);
		this.dataCache 			= dataCache;
	}

	@Override
	protected void fetchItems() throws ServerException, IOException, RuntimeException {
		
		// Unlike the customer, batch, price and contact fetches, no last-update date is sent, so
		// each run downloads every driver.
		Response<List<Driver>> response = apiController.getDrivers().execute();
		
		if(!response.isSuccessful()) throw new ServerException("Server refused request: fetch drivers");
		
		List<Driver> drivers = response.body();
		
		LogWrapper.logDebug(LOG_TAG, "Fetched drivers count: " + drivers.size());
		dataCache.setFetchedDrivers(drivers);
		
	}

	@Override
	public void saveDataCache(Realm realm) {

		LogWrapper.logDebug(LOG_TAG, "Saving drivers in realm");
		// Insert-or-update matches rows by primary key, so drivers fetched again replace their
		// stored copies.
		realm.copyToRealmOrUpdate( dataCache.getFetchedDrivers() );
	}

	@Override
	public String getTaskName() {

		return "Downloading Drivers";
	}
}
