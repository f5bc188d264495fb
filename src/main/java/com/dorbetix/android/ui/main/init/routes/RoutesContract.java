/*
 * Declares the presenter and view interfaces for the route-selection screen. The presenter loads
 * today's routes, logs the driver on to or off a route and sets alarm indicators, and the view
 * shows progress and messages and moves on once a route is settled. Both interfaces are
 * package-private, so only classes in this package can implement them.
 */
package com.dorbetix.android.ui.main.init.routes;

import com.dorbetix.android.data.entities.Route;
import com.dorbetix.android.ui.base.BasePresenter;
import com.dorbetix.android.ui.base.BaseView;

import io.realm.OrderedRealmCollection;

public class RoutesContract {

    interface Presenter extends BasePresenter {

        OrderedRealmCollection<Route> loadTodayRoutes();

        void logonDriverToRoute(String routeName);

        void logoutDriverFromRoute();

        void onViewReady();

        void createAlarmIndicatorsFor(String currentRouteName);

        void loadLoggedRoadName();
    }

    interface View extends BaseView<Presenter> {

        void showSyncProgress();

        void hideSyncProgress();

        void showLoadingIndicator(int messageToShow);

        void hideLoadingIndicator();

        void showMessage(int title, int message);

        void proceedToNextScreen(String routeName);

        void updateLoggedRouteName(String routeName);
    }

}
