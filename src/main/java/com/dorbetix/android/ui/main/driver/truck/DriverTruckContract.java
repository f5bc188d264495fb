/*
 * Pairs a view that shows the truck inventory list, opens the loader screen and shows message
 * dialogs with a presenter that supplies that list, starts loading and reports whether the session
 * is a driver's.
 */
package com.dorbetix.android.ui.main.driver.truck;

import com.dorbetix.android.data.entities.InventoryItem;
import com.dorbetix.android.ui.base.BasePresenter;
import com.dorbetix.android.ui.base.BaseView;
import com.dorbetix.android.ui.dialogs.DialogCallback;

import io.realm.OrderedRealmCollection;

/**
 * Defines the contract between {@link DriverTruckFragment} and {@link DriverTruckPresenter}
 */
class DriverTruckContract {

    interface View extends BaseView<Presenter>{

        void updateTruckSummaryList(OrderedRealmCollection<InventoryItem> inventoryItems);

        void proceedToLoader(String vehicleGuid);

        void showMessage(int title, int messageTextId, DialogCallback callback);
    }

    interface Presenter extends BasePresenter {

        void loadTruckSummary();

        void handleLoader();

        /**
         * The fragment reads this while setting up its views to decide whether the load button is
         * shown.
         */
        boolean isLoggedAsDriver();
    }
}
