/*
 * Drives the screen where a vehicle's load is recorded. It reads vehicles, products, batches and
 * inventory rows from local repositories, fetches a vehicle's inventory and a product's batches
 * from the server, and checks and stores the items a user adds. New rows and edited rows that are
 * not yet synced go back to the server in two separate uploads, and each success marks the rows
 * synced and tells the view to finish the section. Network callbacks report back through the view;
 * upload failures ask for confirmation, and confirming still finishes the section.
 */
package com.dorbetix.android.ui.loader.truckdetails;

import com.dorbetix.android.R;
import com.dorbetix.android.api.DorbeTixAPI;
import com.dorbetix.android.api.HeadersInterceptor;
import com.dorbetix.android.app.DorbeTixApp;
import com.dorbetix.android.app.prefs.SessionManager;
import com.dorbetix.android.data.entities.Batch;
import com.dorbetix.android.data.entities.InventoryItem;
import com.dorbetix.android.data.entities.Product;
import com.dorbetix.android.data.entities.Vehicle;
import com.dorbetix.android.data.repository.BatchesRepository;
import com.dorbetix.android.data.repository.InventoryRepository;
import com.dorbetix.android.data.repository.ProductsRepository;
import com.dorbetix.android.data.repository.VehicleRepository;
import com.dorbetix.android.ui.base.di.component.ActivityComponent;
import com.dorbetix.android.ui.dialogs.DialogCallback;
import com.dorbetix.android.utils.logging.LogWrapper;
import com.google.common.base.Preconditions;

import io.realm.OrderedRealmCollection;
import io.realm.Realm;
import io.realm.RealmResults;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoadTruckPresenter implements LoadTruckContract.Presenter {

    private static final String LOG_TAG = LoadTruckPresenter.class.getSimpleName();

    /**
     * Upper bound on one added item's quantity: 30000 is accepted, and 30001 is rejected in
     * onAddInventoryItemClick.
     */
    private static final int MAX_LOADED_PRODUCTS = 30000;

    /**
     * Screen being driven; the constructor checks it is not null, and each network callback uses
     * it to report results.
     */
    private final LoadTruckContract.View view;

    /**
     * Used only to fetch the quantity-limit message template.
     */
    @Inject
    DorbeTixApp dorbeTixApp;

    @Inject
    VehicleRepository vehicleRepository;
    @Inject
    ProductsRepository productsRepository;
    @Inject
    InventoryRepository inventoryRepository;
    @Inject
    BatchesRepository batchesRepository;

    /**
     * Used to take detached copies of managed inventory rows before they are edited or uploaded.
     */
    @Inject
    Realm realm;

    @Inject
    DorbeTixAPI apiController;

    @Inject
    SessionManager sessionManager;

    /**
     * Shared by every upload failure dialog: only the positive choice acts, and it finishes the
     * section even though nothing was synced; the other two choices do nothing here.
     */
    private DialogCallback dialogCallback = new DialogCallback() {
        @Override
        public void positiveOnClick() {
            view.finishSection();
        }

        @Override
        public void negativeOnClick() {

        }

        @Override
        public void neutralOnClick() {

        }
    };


    public LoadTruckPresenter(LoadTruckContract.View view, ActivityComponent activityComponent) {
        this.view = Preconditions.checkNotNull(view, "View cannot be null");
        activityComponent.inject(this);
    }

    /**
     * Both lifecycle hooks do nothing; no subscription is held between calls.
     */
    @Override
    public void subscribe() {
    }

    @Override
    public void unsubscribe() {

    }

    /**
     * Direct repository lookup by guid, with no null check on the result.
     */
    @Override
    public Vehicle loadVehicle(String vehicleGuid) {
        LogWrapper.logDebug(LOG_TAG, "Loading vehicle");
        return vehicleRepository.loadVehicleByGuid(vehicleGuid);
    }

    /**
     * Returns null for a missing vehicle instead of querying; otherwise it returns the repository
     * result for that vehicle's guid and the given date.
     */
    @Override
    public OrderedRealmCollection<InventoryItem> loadVehicleInventoryFromDatabase(Vehicle vehicle, Date loadDate) {
        LogWrapper.logDebug(LOG_TAG, "Loading vehicle inventory from database.");
        if (vehicle == null) {
            return null;
        }
        return inventoryRepository.loadInventoryItemByDate(vehicle.getVehicleGuid(), loadDate);
    }

    /**
     * Fetches the vehicle's inventory asynchronously and merges it into the local store; the
     * loading indicator is shown before the call and hidden in both callbacks. A null vehicle does
     * nothing, not even show the indicator.
     */
    @Override
    public void downloadVehicleInventory(Vehicle vehicle) {
        LogWrapper.logDebug(LOG_TAG, "Trying to request API for vehicle inventory");
        if (vehicle == null) {
            return;
        }
        view.showLoadingIndicator(true);
        apiController
                .getVehicleInventory(vehicle.getVehicleGuid())
                .enqueue(new Callback<List<InventoryItem>>() {
                    @Override
                    public void onResponse(Call<List<InventoryItem>> call, Response<List<InventoryItem>> response) {
                        view.showLoadingIndicator(false);
                        switch (response.code()) {
                            case 200: {
                                List<InventoryItem> inventoryItems = response.body();
                                for (InventoryItem inventoryItem : inventoryItems) {
                                    InventoryItem existingInventoryItem = inventoryRepository.loadInventoryItemById(inventoryItem.getInventoryItemId());
                                    // A server row replaces the local one only when there is no
                                    // local row or the local one is already synced, so unsent
                                    // local edits win: a local unsynced row with quantity 12 stays
                                    // at 12 whatever the server returns.
                                    if (existingInventoryItem == null || existingInventoryItem.isSynced()) {
                                        inventoryItem.setSynced(true);
                                        if (existingInventoryItem != null) {
                                            // The sold quantity is kept from the local row, so the
                                            // server copy does not overwrite it.
                                            inventoryItem.setSoldItemsQuantity(existingInventoryItem.getSoldItemsQuantity());
                                        }
                                        inventoryRepository.addOrUpdate(inventoryItem);
                                    }
                                }
                                break;
                            }
                            case HeadersInterceptor.EMERGENCY_MODE_CODE:
                                // sync dialog message is to be shown in "finish"
                                break;
                            default:
                                view.showErrorMessage(R.string.message_string_title_error, R.string.message_string_vehicle_inventory_error);
                        }
                    }

                    @Override
                    public void onFailure(Call<List<InventoryItem>> call, Throwable t) {
                        view.showLoadingIndicator(false);
                        // A cancelled call is only logged; any other failure is reported as
                        // missing connectivity.
                        if (call.isCanceled()) {
                            LogWrapper.logDebug(LOG_TAG, "Download vehicle inventory call has been canceled");
                        } else {
                            view.showErrorMessage(R.string.message_string_title_error, R.string.message_string_no_internet_connection);
                        }
                    }
                });
    }

    /**
     * Loads batches for one product with its own indicator; on success the batches are stored
     * before updateSelectedProduct runs, so the view refreshes after the data is in place.
     */
    @Override
    public void downloadProductBatches(String productGuid) {
        LogWrapper.logDebug(LOG_TAG, "Trying to request API for product batches");
        view.showBatchesLoadingIndicator(true);
        apiController
                .getProductBatchesById(productGuid)
                .enqueue(new Callback<List<Batch>>() {
                    @Override
                    public void onResponse(Call<List<Batch>> call, Response<List<Batch>> response) {
                        view.showBatchesLoadingIndicator(false);
                        switch (response.code()) {
                            case 200: {
                                LogWrapper.logDebug(LOG_TAG, "Product batches download success");
                                List<Batch> batches = response.body();

                                batchesRepository.addOrUpdate(batches);
                                view.updateSelectedProduct();
                                break;
                            }
                            case HeadersInterceptor.EMERGENCY_MODE_CODE:
                                // sync dialog message is to be shown in "finish"
                                break;
                            default:
                                LogWrapper.logDebug(LOG_TAG, "Product batches download failure");
                                view.showErrorMessage(R.string.message_string_title_error, R.string.message_string_product_batches_error);
                        }
                    }

                    @Override
                    public void onFailure(Call<List<Batch>> call, Throwable t) {
                        view.showBatchesLoadingIndicator(false);
                        if (call.isCanceled()) {
                            LogWrapper.logDebug(LOG_TAG, "Download product batches call has been canceled");
                        } else {
                            view.showErrorMessage(R.string.message_string_title_error, R.string.message_string_no_internet_connection);
                        }
                    }
                });
    }

    /**
     * Returns only parent products, as queried by the repository.
     */
    @Override
    public RealmResults<Product> loadProducts() {
        LogWrapper.logDebug(LOG_TAG, "Loading parent products");
        return productsRepository.queryParentProducts();
    }

    /**
     * Asks the repository for an id for an item not yet on the server;
     * uploadNewTruckInventoryItems replaces these ids with server ids.
     */
    @Override
    public long getNewInventoryItemId() {
        return inventoryRepository.getNewIdForNotCreatedInventoryItem();
    }

    /**
     * Gate before storing an added item: the quantity limit is checked first, then a batch must be
     * chosen, but only if the product has at least one stored batch. A product with no batches, or
     * a null batch list, passes without one.
     */
    @Override
    public void onAddInventoryItemClick(InventoryItem inventoryItem) {
        if (inventoryItem.getProductQuantity() > MAX_LOADED_PRODUCTS) {
            view.showErrorMessage(R.string.message_string_title_error, String.format(dorbeTixApp.getString(R.string.message_string_max_quantity), String.valueOf(MAX_LOADED_PRODUCTS)));
            return;
        }

        OrderedRealmCollection<Batch> batchesForProduct = batchesRepository.loadBathsByProductGuid(inventoryItem.getProductGuid());
        if (view.getSelectedBatch() == null && batchesForProduct != null && !batchesForProduct.isEmpty()) {
            view.showErrorMessage(R.string.message_string_title_error, R.string.batch_code_not_selected);
            return;
        }

        addInventoryItemOnTruck(inventoryItem);
    }

    /**
     * Checks date, product and quantity in that order and reports only the first missing one; the
     * quantity must be above zero, so 0 or any negative number fails.
     */
    @Override
    public boolean validate() {
        LogWrapper.logDebug(LOG_TAG, "Validating selection");

        if (view.getSelectedDate() == null) {
            view.showErrorMessage(R.string.message_string_title_warning, R.string.message_string_select_date);
            return false;
        }

        if (view.getSelectedProduct() == null) {
            view.showErrorMessage(R.string.message_string_title_warning, R.string.message_string_product_empty);
            return false;
        }

        if (view.getQuantity() <= 0) {
            view.showErrorMessage(R.string.message_string_title_warning, R.string.message_string_quantity_empty);
            return false;
        }

        return true;
    }

    /**
     * True if at least one created or edited row is still unsynced; the created rows are queried
     * for this vehicle only, and the edited ones are not filtered by vehicle here.
     */
    @Override
    public boolean isSomethingToSync(String vehicleGuid) {
        List<InventoryItem> newTruckInventoryItems = getNewTruckInventoryItems(vehicleGuid);
        if (newTruckInventoryItems != null && newTruckInventoryItems.size() > 0) {
            return true;
        }
        List<InventoryItem> editedTruckInventoryItems = getEditedTruckInventoryItems();
        if (editedTruckInventoryItems != null && editedTruckInventoryItems.size() > 0) {
            return true;
        }
        return false;
    }

    /**
     * Sends the vehicle's created, unsynced rows and on success swaps each local id for the server
     * id. With nothing to send it returns without calling the view, so this method never reaches
     * finishSection in that case.
     */
    @Override
    public void uploadNewTruckInventoryItems(Vehicle vehicle) {
        LogWrapper.logDebug(LOG_TAG, "Trying to upload new truck inventory items");
        final RealmResults<InventoryItem> inventoryItems = getNewTruckInventoryItems(vehicle.getVehicleGuid());
        if (inventoryItems == null || inventoryItems.size() <= 0) {
            return;
        }

        // Detached copies are taken before the request, so rows added while it is in flight are
        // neither matched to the returned ids nor removed.
        final List<InventoryItem> items = realm.copyFromRealm(inventoryItems);

        apiController
                .addVehicleInventory(vehicle.getVehicleGuid(), items)
                .enqueue(new Callback<List<Integer>>() {
                    @Override
                    public void onResponse(Call<List<Integer>> call, Response<List<Integer>> response) {
                        // The response ids are matched by position: with three items and a body of
                        // [501, 502, 503], the first item gets 501, the second 502 and the third
                        // 503.
                        if (response.isSuccessful()) {
                            List<Integer> ids = response.body();
                            for (int i = 0; i < items.size(); i++) {
                                InventoryItem inventoryItem = items.get(i);
                                // The old row is removed by its local id before the copy takes
                                // the server id.
                                inventoryRepository.remove(inventoryRepository.loadInventoryItemById(inventoryItem.getInventoryItemId()));
                                // Only the detached copy gets the new id and the synced flag; the
                                // repository sees them when the whole list is written below.
                                inventoryItem.setInventoryItemId(ids.get(i));
                                inventoryItem.setSynced(true);
                            }

                            inventoryRepository.addOrUpdate(items);
                            // finishSection runs only after the synced rows are written.
                            view.finishSection();
                        } else {
                            // The emergency response code gets its own message; all other
                            // unsuccessful codes share the plain one.
                            if (response.code() == HeadersInterceptor.EMERGENCY_MODE_CODE) {
                                view.showConfirmation(R.string.message_string_title_error, R.string.message_string_not_synchronized_emergency_exit, dialogCallback);
                            } else {
                                LogWrapper.logDebug(LOG_TAG, "Uploading created inventory items failed for vehicle: " + vehicle.getVehicleGuid());
                                view.showConfirmation(R.string.message_string_title_error, R.string.message_string_not_synchronized_exit, dialogCallback);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<List<Integer>> call, Throwable throwable) {
                        LogWrapper.logDebug(LOG_TAG, "Uploading created inventory items failed: server connection");
                        view.showConfirmation(R.string.message_string_title_error, R.string.message_string_not_synchronized_exit, dialogCallback);
                    }
                });
    }

    /**
     * Sends every edited, unsynced row in one request; nothing is sent when there are none.
     */
    @Override
    public void uploadEditedTruckInventoryItems() {
        LogWrapper.logDebug(LOG_TAG, "Trying to upload edited truck inventory items");
        final RealmResults<InventoryItem> inventoryItems = getEditedTruckInventoryItems();
        if (inventoryItems == null || inventoryItems.size() <= 0) {
            return;
        }

        apiController
                .updateVehicleInventory(inventoryItems)
                .enqueue(new Callback<Void>() {
                    @Override
                    public void onResponse(Call<Void> call, Response<Void> response) {
                        if (response.isSuccessful()) {
                            // The live query result is copied only after the server has accepted
                            // it, so the copies reflect the rows as they are at response time.
                            List<InventoryItem> items = realm.copyFromRealm(inventoryItems);
                            for (int i = 0; i < items.size(); i++) {
                                InventoryItem inventoryItem = items.get(i);
                                // A quantity of zero means the row is deleted locally once the
                                // server has accepted the edit; every other row is kept and marked
                                // synced.
                                if (inventoryItem.getProductQuantity() == 0) {
                                    inventoryRepository.remove(inventoryRepository.loadInventoryItemById(inventoryItem.getInventoryItemId()));
                                } else {
                                    inventoryItem.setSynced(true);
                                    inventoryRepository.addOrUpdate(inventoryItem);
                                }
                            }

                            view.finishSection();
                        } else {
                            if (response.code() == HeadersInterceptor.EMERGENCY_MODE_CODE) {
                                view.showConfirmation(R.string.message_string_title_error, R.string.message_string_not_synchronized_emergency_exit, dialogCallback);
                            } else {
                                LogWrapper.logDebug(LOG_TAG, "Uploading edited inventory items failed");
                                view.showConfirmation(R.string.message_string_title_error, R.string.message_string_not_synchronized_exit, dialogCallback);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<Void> call, Throwable throwable) {
                        LogWrapper.logDebug(LOG_TAG, "Uploading edited inventory items failed: server connection");
                        view.showConfirmation(R.string.message_string_title_error, R.string.message_string_not_synchronized_exit, dialogCallback);
                    }
                });

    }

    /**
     * Merges by vehicle, load date, product and batch. When such a row exists, its quantity grows
     * by the new amount (10 plus 5 becomes 15) and it takes the new item's user and synced flag;
     * otherwise the new item is stored as is.
     */
    void addInventoryItemOnTruck(InventoryItem inventoryItem) {
        LogWrapper.logDebug(LOG_TAG, "Loading inventory item on truck");
        InventoryItem existingInventoryItem = inventoryRepository.loadInventoryItemByFields(inventoryItem.getVehicleGuid(), inventoryItem.getLoadDate(), inventoryItem.getProductGuid(), inventoryItem.getBatchGuid());
        if (existingInventoryItem != null) {
            // The existing row is edited through a detached copy, which addOrUpdate then writes
            // back.
            InventoryItem inventoryItemCopy = realm.copyFromRealm(existingInventoryItem);
            inventoryItemCopy.setProductQuantity(inventoryItemCopy.getProductQuantity() + inventoryItem.getProductQuantity());
            inventoryItemCopy.setLoadedByUserGuid(inventoryItem.getLoadedByUserGuid());
            inventoryItemCopy.setSynced(inventoryItem.isSynced());
            inventoryRepository.addOrUpdate(inventoryItemCopy);
        } else {
            inventoryRepository.addOrUpdate(inventoryItem);
        }
        // The view's selection is cleared after either branch.
        view.clearSelection();
    }

    /**
     * Edited but unsynced rows from the repository query; shared by isSomethingToSync and the
     * edited upload.
     */
    private RealmResults<InventoryItem> getEditedTruckInventoryItems() {
        return inventoryRepository.loadEditedNotSyncedInventoryList();
    }

    /**
     * Created but unsynced rows for one vehicle; shared by isSomethingToSync and the new-item
     * upload.
     */
    private RealmResults<InventoryItem> getNewTruckInventoryItems(String vehicleGuid) {
        return inventoryRepository.loadCreatedNotSyncedInventoryList(vehicleGuid);
    }

}
