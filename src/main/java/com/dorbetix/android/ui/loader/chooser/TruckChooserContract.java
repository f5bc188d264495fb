/*
 * Pairs the chooser screen's view and presenter interfaces. The presenter supplies the vehicle
 * list, the three date labels and the load summaries for a date. The view shows them, reports
 * errors by resource id and opens the truck details screen.
 */
package com.dorbetix.android.ui.loader.chooser;

import com.dorbetix.android.data.entities.Vehicle;
import com.dorbetix.android.ui.base.BasePresenter;
import com.dorbetix.android.ui.base.BaseView;
import com.dorbetix.android.ui.loader.model.LoadItem;

import io.realm.OrderedRealmCollection;

import java.util.List;

public interface TruckChooserContract
{
    interface View extends BaseView<Presenter>
    {
        void showLoadingIndicator(boolean show);

        void updateLoadedTrucks(List<LoadItem> loadedTrucks);

        void proceedToTruckDetails();

        /**
         * Unlike the no-argument form, which relies on the view's own selected vehicle, this form
         * receives the vehicle to open.
         */
        void proceedToTruckDetails(Vehicle vehicle);

        Vehicle getSelectedVehicle();

        /**
         * Both arguments are string resource ids, not text.
         */
        void showError(int title, int message);
    }

    interface Presenter extends BasePresenter
    {
        OrderedRealmCollection<Vehicle> loadVehicleList();

        void loadNotEmptyVehiclesForDate(String startDateString);

        void editTruckInventory();

        void editTruckInventory(String vehicleGuid);

        String[] getFormattedThreeDays();

        /**
         * Reformats a date string from the presenter's display pattern into newPattern.
         */
        String translatedDateString(String dateString, String newPattern);
    }
}
