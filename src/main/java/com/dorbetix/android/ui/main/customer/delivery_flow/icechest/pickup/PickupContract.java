/*
 * Pairs the pick-up screen's view and presenter interfaces. The presenter supplies data and
 * decisions, and the view reports the current selection and shows dialogs or moves on when the
 * presenter tells it to.
 */
package com.dorbetix.android.ui.main.customer.delivery_flow.icechest.pickup;

import com.dorbetix.android.data.entities.Location;
import com.dorbetix.android.data.entities.Merchandiser;
import com.dorbetix.android.ui.base.BasePresenter;
import com.dorbetix.android.ui.base.BaseView;
import com.dorbetix.android.ui.dialogs.DialogCallback;

import io.realm.OrderedRealmCollection;

import java.util.Set;

public class PickupContract {

    interface View extends BaseView<Presenter> {

        void updateLocation(Location location);

        /**
         * The presenter calls this to learn what is ticked and matches the returned asset numbers
         * against its loaded list.
         */
        Set<String> getSelectedMerchandiserAssets();

        /**
         * The int is a string resource id for the message text, and the flag controls both icons
         * and cancelability in the fragment's implementation.
         */
        void showSkipMessage(int string, boolean showMissingIcons, DialogCallback callback);

        void proceedToSummary();
    }

    interface Presenter extends BasePresenter {

        void loadLocation();

        OrderedRealmCollection<Merchandiser> loadIceChests();

        OrderedRealmCollection<Merchandiser> getFilteredMerchandisersByQuery(String query);

        void handleProceed();

        /**
         * The fragment treats the result as an index into the full list returned by loadIceChests.
         */
        int getAssetPosition(String assetNumber);

    }
}
