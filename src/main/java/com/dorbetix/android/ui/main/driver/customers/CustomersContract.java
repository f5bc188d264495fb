/*
 * Declares the two sides of the customers screen: a public Presenter that the fragment queries for
 * Realm-backed location lists, visit and order flags, route names and sync actions, and a
 * package-private View with the update, message and dialog methods the fragment implements.
 * Presenter methods either return data directly or return void.
 */
package com.dorbetix.android.ui.main.driver.customers;

import android.content.Context;

import com.dorbetix.android.data.entities.Customer;
import com.dorbetix.android.data.entities.Location;
import com.dorbetix.android.data.entities.Order;
import com.dorbetix.android.ui.base.BasePresenter;
import com.dorbetix.android.ui.base.BaseView;
import com.google.android.gms.maps.model.LatLng;

import io.realm.OrderedRealmCollection;

public class CustomersContract {

    public interface Presenter extends BasePresenter {

        OrderedRealmCollection<Customer> loadAllCustomers();

        void loadNearestLocation(LatLng position);

        OrderedRealmCollection<Location> loadRouteLocations();

        void loadDeliveriesMadeSynced();

        void loadSelectedRouteName();
        
        void loadLoggedRouteName();
        
        void initExtraButtons();
        
        boolean isAllCustomersMode();

        OrderedRealmCollection<Location> filterAllActiveLocations(String query);

        OrderedRealmCollection<Location> filterRouteLocations(String query);

        boolean allPreordersForLocationVisited(Location location);

        boolean hasOrderRequiredToday(Location location);

        Order getTimedOrderForLocationGuid(String locationGuid);

        boolean hasOverdueMerchandiserPickup(Location location);

        boolean hasMerchandiserDelivery(Location location);

        String loadSelectedRouteGuid();

        boolean isDefaultRoute();

        /**
         * The fragment passes false from the sync button and true only after the user confirms the
         * emergency dialog that showEmergencySyncDialog opens.
         */
        void syncDeliveries(boolean isEmergency);

        void openMap(Context activity);
    }

    /**
     * Package-private, so only classes in this package can implement or reference it.
     */
    interface View extends BaseView<Presenter> {

        void updateDeliveriesMade(int deliveriesMade);

        void updateDeliveriesSent(int deliveriesSent);

        void updateSelectedRouteName(String routeName);
        
        void updateLoggedRouteName(String routeName);
        
        void updateExtraButtonsVisibility(boolean isVisible);

        void refreshView();

        /**
         * Title is a string resource id; this overload takes ready text, the next one a message
         * resource id.
         */
        void showMessage(int title, String message);

        void showMessage(int title, int message);

        void showNearestPosition(Location location);

        void showLoadingIndicator(int message);

        void hideLoadingIndicator();

        void showEmergencySyncDialog();

    }

}
