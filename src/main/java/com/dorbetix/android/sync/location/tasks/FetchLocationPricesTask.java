/*
 * fetchItems flattens the server's per-location groups into one list of ProductPrice rows, each
 * tagged with its group's location guid, and leaves it in the shared FetchedDataCache.
 * saveDataCache reads that list back, deletes every price the repository holds for this task's
 * location and upserts the fetched rows. The two steps share state only through the cache.
 */
package com.dorbetix.android.sync.location.tasks;

import android.os.Handler;

import com.dorbetix.android.api.DorbeTixAPI;
import com.dorbetix.android.api.response.LocationPricesResponse;
import com.dorbetix.android.app.prefs.SyncManager;
import com.dorbetix.android.data.entities.ProductPrice;
import com.dorbetix.android.data.repository.ProductPricesRepository;
import com.dorbetix.android.sync.base_tasks.NetworkTask;
import com.dorbetix.android.sync.init.FetchedDataCache;
import com.dorbetix.android.utils.exception.ServerException;
import com.dorbetix.android.utils.logging.LogWrapper;

import io.realm.Realm;
import io.realm.RealmResults;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

/**
 * Downloads the location's whole product price list and replaces the prices stored for the
 * location.
 */
public class FetchLocationPricesTask extends NetworkTask<List<LocationPricesResponse>> {

    private final FetchedDataCache dataCache;
    private String locationGuid;
    private ProductPricesRepository productPricesRepository;
    private SyncManager syncManager;

    public FetchLocationPricesTask(DorbeTixAPI apiController, FetchedDataCache dataCache,
                                   Handler uiHandler, ProductPricesRepository productPricesRepository, SyncManager syncManager, String locationGuid) {
        super(apiController, uiHandler);
        this.dataCache = dataCache;
        this.locationGuid = locationGuid;
        this.productPricesRepository = productPricesRepository;
        this.syncManager = syncManager;
    }

    @Override
    protected void fetchItems() throws ServerException, IOException, RuntimeException {
        // No update date, so the server sends the location's whole list, which the save below expects.
        Response<List<LocationPricesResponse>> response = apiController.getProductPricesForLocationFromDate(locationGuid, null).execute();
        if (!response.isSuccessful()) {
            throw new ServerException("Server refused request: fetch location prices");
        }

        List<LocationPricesResponse> fetchedLocationPrices = response.body();
        // For example, groups with three and two prices give a list of five, the first three
        // tagged with the first group's locationGuid and the last two with the second's.
        List<ProductPrice> productPrices = new ArrayList<>();
        for (LocationPricesResponse locationPricesResponse : fetchedLocationPrices ) {
            for (int i = 0; i < locationPricesResponse.productPrices.size(); i++) {
                ProductPrice productPrice = locationPricesResponse.productPrices.get(i);
                // The guid comes from the group, not from this task's locationGuid, so rows in a
                // group for another location keep that location's guid.
                productPrice.realmSet$locationGuid(locationPricesResponse.locationGuid);
                productPrices.add(productPrice);
            }
        }

        LogWrapper.logDebug(LOG_TAG, "Fetched Location Product Prices count: " + productPrices.size());
        dataCache.setFetchedLocationPrices(productPrices);
    }

    @Override
    public void saveDataCache(Realm realm) {
        // Only prices of this task's location are deleted before the upsert; fetched rows tagged
        // with another guid are upserted without a delete first.
        RealmResults<ProductPrice> taskToDelete = productPricesRepository.getProductPricesByLocation(locationGuid);
        if (taskToDelete != null && !taskToDelete.isEmpty()) {
            taskToDelete.deleteAllFromRealm();
        }

        // A price the server no longer sends is gone after this save, because the delete above has
        // already removed it.
        realm.copyToRealmOrUpdate(dataCache.getFetchedLocationPrices());
    }

    @Override
    public String getTaskName() {
        return "Downloading Location Product Prices";
    }
}
