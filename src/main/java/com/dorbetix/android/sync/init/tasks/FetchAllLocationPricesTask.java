/*
 * Downloads product prices grouped by location and flattens them into one list in which each price
 * carries its location's GUID. The list is kept in the shared FetchedDataCache. When run from
 * CopyToRealmTask, a later saveDataCache call, already inside a transaction, writes the cached
 * list out. The request sends the sync manager's last-update date string, and a non-successful
 * HTTP response becomes a ServerException.
 */
package com.dorbetix.android.sync.init.tasks;

import android.os.Handler;

import com.dorbetix.android.api.DorbeTixAPI;
import com.dorbetix.android.api.response.LocationPricesResponse;
import com.dorbetix.android.app.prefs.SyncManager;
import com.dorbetix.android.data.entities.ProductPrice;
import com.dorbetix.android.sync.base_tasks.NetworkTask;
import com.dorbetix.android.sync.init.FetchedDataCache;
import com.dorbetix.android.utils.exception.ServerException;
import com.dorbetix.android.utils.logging.LogWrapper;

import io.realm.Realm;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class FetchAllLocationPricesTask extends NetworkTask<List<ProductPrice>> {

	private final FetchedDataCache dataCache;
	private SyncManager syncManager;

	public FetchAllLocationPricesTask(DorbeTixAPI apiController, FetchedDataCache dataCache,
			SyncManager syncManager, Handler handler) {
        super(apiController, handler);
		this.dataCache 			= dataCache;
		this.syncManager = syncManager;
	}

	@Override
	protected void fetchItems()  throws ServerException, IOException, RuntimeException {
		
		Response<List<LocationPricesResponse>> locationPricesResponse = apiController.getAllProductPrices(syncManager.getLastUpdateDateString(false)).execute();
		
		if(!locationPricesResponse.isSuccessful()) throw new ServerException("Server refused request: fetch location prices");
		
		List<LocationPricesResponse> locationPrices = locationPricesResponse.body();
		List<ProductPrice> prices = new ArrayList<>();
		
		// Example: two locations holding three and two prices give a list of five, the first three
		// stamped with the first location's GUID and the last two with the second's.
		for (LocationPricesResponse locationPriceResponse : locationPrices) {
			
			for(int i = 0 ;i < locationPriceResponse.productPrices.size(); i++)
			{
				ProductPrice price = locationPriceResponse.productPrices.get(i);
				// Each price is stamped with its parent's GUID, the only link to its location once
				// the grouping is flattened.
				price.realmSet$locationGuid( locationPriceResponse.locationGuid );
				prices.add(price);
			}
		}
		
		LogWrapper.logDebug(LOG_TAG, "Fetched Location Product Prices count: " + prices.size());
		dataCache.setFetchedLocationPrices(prices);
	}

	@Override
	public void saveDataCache(Realm realm) {

		LogWrapper.logDebug(LOG_TAG, "Saving product prices in realm");
		// A plain insert, not insert-or-update as in the other tasks; when run from
		// CopyToRealmTask it follows the deleteAll in run.
		realm.copyToRealm( dataCache.getFetchedLocationPrices() );
	}

	@Override
	public String getTaskName() {

		return "Downloading Location Product Prices";
	}

}
