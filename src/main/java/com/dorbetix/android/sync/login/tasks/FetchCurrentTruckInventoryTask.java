/*
 * Downloads the current inventory of one vehicle and writes it into Realm, keeping the sold
 * quantities already recorded on the device. fetchItems puts the downloaded list in
 * FetchedDataCache. saveDataCache merges each item with its stored copy through
 * InventoryRepository before writing the whole list with copyToRealmOrUpdate.
 */
package com.dorbetix.android.sync.login.tasks;

import android.os.Handler;

import com.dorbetix.android.api.DorbeTixAPI;
import com.dorbetix.android.data.entities.InventoryItem;
import com.dorbetix.android.data.repository.InventoryRepository;
import com.dorbetix.android.sync.base_tasks.NetworkTask;
import com.dorbetix.android.sync.init.FetchedDataCache;
import com.dorbetix.android.utils.exception.ServerException;
import com.dorbetix.android.utils.logging.LogWrapper;

import io.realm.Realm;

import java.io.IOException;
import java.util.List;

import retrofit2.Response;

public class FetchCurrentTruckInventoryTask extends NetworkTask<List<InventoryItem>> {

    private final FetchedDataCache dataCache;
    private String vehicleGuid;
    private InventoryRepository inventoryRepository;

    public FetchCurrentTruckInventoryTask(DorbeTixAPI apiController, FetchedDataCache dataCache,
            Handler handler, String vehicleGuid, InventoryRepository inventoryRepository) {
        super(apiController, handler);
        this.dataCache = dataCache;
        this.vehicleGuid = vehicleGuid;
        this.inventoryRepository = inventoryRepository;
    }

    @Override
    protected void fetchItems() throws ServerException, IOException, RuntimeException {
        // With a null vehicleGuid no request is made and the cached list stays as it was.
        if (vehicleGuid != null) {
            Response<List<InventoryItem>> response = apiController.getVehicleInventory(vehicleGuid)
                    .execute();
            if (response.isSuccessful()) {
                List<InventoryItem> currentInventoryItems = response.body();
                LogWrapper.logDebug(LOG_TAG, "Fetched current vehicle inventory, count: "
                        + currentInventoryItems.size());
                dataCache.setFetchedInventoryItems(currentInventoryItems);
            } else {
                // Any unsuccessful response aborts the task, so no list is cached.
                throw new ServerException("Server refused request: current vehicle inventory");
            }
        }
    }

    @Override
    public void saveDataCache(Realm realm) {
        LogWrapper.logDebug(LOG_TAG, "Saving current vehicle inventory on device.");
        List<InventoryItem> fetchedItems = dataCache.getFetchedInventoryItems();
        if(fetchedItems != null) {
            for (InventoryItem item : fetchedItems) {
                // Items already on the device keep their local sold count. For example, if 3 sold
                // were recorded for an item, the downloaded copy is set to 3 before saving,
                // whatever value it arrived with. Items not found locally keep their downloaded
                // value.
                InventoryItem retrievedItem = inventoryRepository.loadInventoryItemById(item.getInventoryItemId());
                if (retrievedItem != null) {
                    item.setSoldItemsQuantity(retrievedItem.getSoldItemsQuantity());
                }
                // Every downloaded item is marked synced because it now matches the server's
                // state.
                item.setSynced(true);
            }
        }
        // copyToRealmOrUpdate replaces stored rows that share a primary key, so the merged values
        // overwrite the old ones.
        realm.copyToRealmOrUpdate(fetchedItems);
    }

    @Override
    public String getTaskName() {
        return "Downloading vehicle inventory...";
    }
}
