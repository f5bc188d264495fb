/*
 * Declares the two sides of the customer details screen. The presenter loads a location by id,
 * sends device coordinates for geocoding and exposes the loaded location. The view receives each
 * piece of loaded data through its own update method and shows progress or messages.
 */
package com.dorbetix.android.ui.main.customer.details;

import com.dorbetix.android.data.entities.Location;
import com.dorbetix.android.data.entities.LocationContact;
import com.dorbetix.android.data.entities.Order;
import com.dorbetix.android.data.entities.Task;
import com.dorbetix.android.ui.base.BasePresenter;
import com.dorbetix.android.ui.base.BaseView;

import java.util.List;

public interface CustomerDetailsContract {
    interface View extends BaseView<Presenter> {
        void updateLocationDetails(Location customer);

        void updateCustomerNote(String note);

        void updateLocationPendingTasks(List<Task> tasks);

        void updateLocationPreorders(List<Order> orders);

        void updateLocationAltLabel(boolean status);

        void updateLocationContact(LocationContact locationContact);

        void updateCustomerPaymentMethod(String method);

        void showLoadingIndicator(boolean show);

        void showMessage(int title, int message);

        void showMessage(int title, String message);
    }

    interface Presenter extends BasePresenter {
        /**
         * Called by the view once its layout exists, with the location id it was created with.
         */
        void onViewReady(String locationId);

        /**
         * Takes a device fix in latitude and longitude as doubles.
         */
        void sendGeoCodeOnServer(double lat, double lng);

        Location getLocation();
    }
}
