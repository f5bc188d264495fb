/*
 * Declares the two sides of the maintenance details screen. The presenter loads the location and
 * the merchandiser, keeps a cached merchandiser that can be read or cleared, and saves a
 * merchandiser service. The view reads back the form values and shows the loaded data, error
 * dialogs and the way back to the maintenance list.
 */
package com.dorbetix.android.ui.main.customer.delivery_flow.maintenance.details;

import com.dorbetix.android.data.entities.Location;
import com.dorbetix.android.data.entities.Merchandiser;
import com.dorbetix.android.data.entities.MerchandiserLocation;
import com.dorbetix.android.ui.base.BasePresenter;
import com.dorbetix.android.ui.base.BaseView;

@SuppressWarnings("UnusedDeclaration")
public class MaintenanceDetailsContract {

    interface Presenter extends BasePresenter {

        void loadMerchandiser();

        Merchandiser getCachedMerchandiser();

        void loadLocation();

        void addMerchandiserService();

        void clearCachedMerchandiser();

        MerchandiserLocation getMerchandiserLocation();
    }

    interface View extends BaseView<Presenter> {

        String getSelectedLocation();

        String getSelectedRotation();

        /**
         * Returns an Integer rather than an int so that an unset percent can come back as null.
         */
        Integer getSelectedPercent();

        boolean isSelectedMerchandiserCleaned();

        boolean isSelectedCondensorCleaned();

        String getSelectedComments();

        void updateLocation(Location location);

        void updateMerchandiser(Merchandiser merchandiser);

        void showErrorMessage(int title, int message);

        void proceedToMaintenanceList();
    }

}
