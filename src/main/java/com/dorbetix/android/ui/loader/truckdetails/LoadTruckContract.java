/*
 * Declares the two sides of the truck-loading screen. The View exposes the current date, product,
 * batch and quantity and shows dialogs and progress. The Presenter loads the vehicle, products and
 * inventory from Realm, validates input and uploads or downloads inventory and batches.
 */
package com.dorbetix.android.ui.loader.truckdetails;

import com.dorbetix.android.data.entities.Batch;
import com.dorbetix.android.data.entities.InventoryItem;
import com.dorbetix.android.data.entities.Product;
import com.dorbetix.android.data.entities.Vehicle;
import com.dorbetix.android.ui.base.BasePresenter;
import com.dorbetix.android.ui.base.BaseView;
import com.dorbetix.android.ui.dialogs.DialogCallback;

import io.realm.OrderedRealmCollection;
import io.realm.RealmResults;

import java.util.Date;

/**
 * This specifies the contract between the view and the presenter.
 */
public interface LoadTruckContract {
    interface View extends BaseView<Presenter> {
        void clearSelection();

        void finishSection();

        /**
         * In the fragment this returns null until a date is set from the arguments or picked in
         * the date dialog.
         */
        Date getSelectedDate();

        Product getSelectedProduct();

        void updateSelectedProduct();

        Batch getSelectedBatch();

        /**
         * The fragment's version returns 0 when the entered text is not a whole int.
         */
        int getQuantity();

        void showErrorMessage(int title, int message);

        void showErrorMessage(int title, String message);

        void showConfirmation(int title, int message, DialogCallback callback);

        void showLoadingIndicator(boolean show);

        void showBatchesLoadingIndicator(boolean show);
    }

    interface Presenter extends BasePresenter {

        /**
         * The fragment hands the result straight to its inventory adapter, both at setup and after
         * each date pick.
         */
        OrderedRealmCollection<InventoryItem> loadVehicleInventoryFromDatabase(
                Vehicle vehicle, Date loadDate);

        /**
         * The finish button uses this to choose between closing the screen and starting both
         * uploads.
         */
        boolean isSomethingToSync(String vehicleGuid);

        void onAddInventoryItemClick(InventoryItem inventoryItem);

        void uploadNewTruckInventoryItems(Vehicle vehicle);

        void uploadEditedTruckInventoryItems();

        void downloadVehicleInventory(Vehicle vehicle);

        boolean validate();

        Vehicle loadVehicle(String vehicleId);

        /**
         * The fragment fills its product picker from this result once, in onCreate.
         */
        RealmResults<Product> loadProducts();

        void downloadProductBatches(String productGuid);

        /**
         * The fragment calls this once for each inventory item it builds, before passing the item
         * to onAddInventoryItemClick.
         */
        long getNewInventoryItemId();
    }
}
