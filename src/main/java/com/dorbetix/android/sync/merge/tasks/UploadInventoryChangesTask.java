/*
 * Uploads inventory changes during the save phase of the merge sync: new items per vehicle, then
 * edited items, each sent through the API and then written back to Realm inside the transaction
 * SaveMergeDataTask opened. New items are replaced locally by copies carrying server ids; edited
 * items are marked synced or, with quantity 0, deleted. A refused response is only logged, while
 * an exception becomes an error message to the handler, which cancels the sync.
 */
package com.dorbetix.android.sync.merge.tasks;

import android.os.Handler;

import com.dorbetix.android.R;
import com.dorbetix.android.api.DorbeTixAPI;
import com.dorbetix.android.data.entities.InventoryItem;
import com.dorbetix.android.data.repository.InventoryRepository;
import com.dorbetix.android.sync.base_tasks.NetworkTask;
import com.dorbetix.android.sync.di.SyncComponent;
import com.dorbetix.android.utils.Utils;
import com.dorbetix.android.utils.exception.ServerException;
import com.dorbetix.android.utils.logging.LogWrapper;

import io.realm.Realm;
import io.realm.RealmResults;

import java.io.IOException;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Response;

public class UploadInventoryChangesTask extends NetworkTask<Void> {

    @Inject
    InventoryRepository inventoryRepository;

    public UploadInventoryChangesTask(DorbeTixAPI apiController, Handler handler, SyncComponent component) {
        super(apiController, handler);
        component.inject(this);
    }

    @Override
    protected void fetchItems() throws ServerException, IOException, RuntimeException {

    }

    @Override
    public void saveDataCache(Realm realm) {
        try {
            uploadNewTruckInventoryItems(realm);
            uploadEditedTruckInventoryItems(realm);

        } catch (ServerException e) {
            Utils.logExceptionTraceAndMessage(e);
            e.printStackTrace();

            // what 2 carries the server message as text; any other exception is reported as what 1
            // with a string resource id.
            handler.obtainMessage(2, e.getMessage()).sendToTarget();

        } catch (Exception e) {
            Utils.logExceptionTraceAndMessage(e);
            e.printStackTrace();

            handler.obtainMessage(1, R.string.message_string_device_unrecognized_error).sendToTarget();
        }
    }

    @Override
    public String getTaskName() {
        return "Uploading inventory changes";
    }

    private void uploadNewTruckInventoryItems(Realm realm) throws ServerException, IOException {

        Set<String> vehicleGuids = inventoryRepository.loadVehicleGuidsWithNotCreatedInventoryItems();

        for (String vehicleGuid : vehicleGuids) {

            RealmResults<InventoryItem> newInventoryItems = inventoryRepository.loadCreatedNotSyncedInventoryList(vehicleGuid);

            if (newInventoryItems != null && newInventoryItems.size() > 0) {
                // One request per vehicle holds all of that vehicle's new items; the response body
                // is the list of ids the server assigned.
                Call<List<Integer>> addCall = apiController.addVehicleInventory(vehicleGuid, newInventoryItems);
                Response<List<Integer>> callResponse = addCall.execute();

                if (callResponse.isSuccessful()) {
                    // Unmanaged copies are taken before the deletion below, because deleted
                    // managed objects can no longer be read.
                    List<InventoryItem> uploadedItems = realm.copyFromRealm(newInventoryItems);

                    List<Integer> newIds = callResponse.body();

                    for (int i = 0; i < uploadedItems.size(); i++) {
                        InventoryItem uploadedItem = uploadedItems.get(i);

                        // Ids are matched by position: with items A, B, C and body [101, 102,
                        // 103], A gets 101 and C gets 103; a body with fewer ids than items throws
                        // here and is reported as what 1.
                        int newId = newIds.get(i);
                        uploadedItem.setInventoryItemId(newId);
                        uploadedItem.setSynced(true);
                    }

                    // Delete the old items and add them again with their server ids.
                    newInventoryItems.deleteAllFromRealm();

                    realm.copyToRealmOrUpdate(uploadedItems);

                } else {
                    // A refused upload leaves that vehicle's items unsynced and the loop moves on
                    // to the next vehicle.
                    LogWrapper.logError(LOG_TAG, "Uploading edited inventory items failed for vehicle: " + vehicleGuid);
                }
            }
        }
    }

    private void uploadEditedTruckInventoryItems(Realm realm) throws ServerException, IOException {

        List<InventoryItem> editedInventoryItems = inventoryRepository.loadEditedNotSyncedInventoryList();

        if (editedInventoryItems != null && editedInventoryItems.size() > 0) {
            Call<Void> updateCall = apiController.updateVehicleInventory(editedInventoryItems);
            Response<Void> callResponse = updateCall.execute();

            if (callResponse.isSuccessful()) {
                // The managed list is live: items marked synced leave it, so deletions look items up by id.
                List<InventoryItem> uploadedItems = realm.copyFromRealm(editedInventoryItems);

                for (int i = 0; i < uploadedItems.size(); i++) {
                    InventoryItem uploadedItem = uploadedItems.get(i);

                    if (uploadedItem.getProductQuantity() == 0) { // Items uploaded with quantity 0 are deleted locally.
                        // The deletion uses a fresh lookup by id because the object in
                        // uploadedItems is an unmanaged copy.
                        inventoryRepository.loadInventoryItemById(uploadedItem.getInventoryItemId()).deleteFromRealm();

                    } else {
                        uploadedItem.setSynced(true);
                        // Writes the unmanaged copy back, replacing the stored item with its
                        // synced flag set.
                        realm.copyToRealmOrUpdate(uploadedItem);
                    }
                }
            } else {
                LogWrapper.logError(LOG_TAG, "Uploading edited inventory items failed");
            }
        }
    }

}
