/*
 * Pairs the drop-off screen's View and Presenter interfaces. The view reports the chosen date and
 * the selected asset numbers and performs navigation, while the presenter loads the location and
 * ice chests, filters them and handles proceeding.
 */
package com.dorbetix.android.ui.main.customer.delivery_flow.icechest.dropoff;

import com.dorbetix.android.data.entities.Location;
import com.dorbetix.android.data.entities.Merchandiser;
import com.dorbetix.android.data.entities.OrderMerchandiser;
import com.dorbetix.android.ui.base.BasePresenter;
import com.dorbetix.android.ui.base.BaseView;
import com.dorbetix.android.ui.dialogs.DialogCallback;

import io.realm.OrderedRealmCollection;

import java.util.Date;
import java.util.Set;

public class DropOffContract {

    interface View extends BaseView<Presenter> {
        Date getSelectedDate();
        Set<String> getSelectedMerchandiserAssets();
        /**
         * message is a string resource id; the fragment resolves it with getString under a fixed
         * warning title.
         */
        void showSkipMessage(int message, boolean showTrueFalseImages, DialogCallback callback);
        void updateLocation(Location location);
        void proceedToSummary();
        void proceedToPreOrder();
    }

    interface Presenter extends BasePresenter {
        void loadLocation();
        OrderedRealmCollection<Merchandiser> loadIceChests();
        OrderedRealmCollection<Merchandiser> getFilteredMerchandisersByQuery(String query);
        void setOrderMerchandiser(OrderMerchandiser merchandiser);
        void handleProceed();
        OrderMerchandiser getOrderMerchandiser();
        /**
         * Lets the view scroll the list to an asset after a QR scan selects it.
         */
        int getAssetPosition(String assetNumber);
    }
}
