/*
 * Declares the two halves of the login screen's view and presenter pair. The presenter loads the
 * driver and vehicle lists, checks a selection and runs the login. The view shows errors, update
 * prompts and a loading indicator, reports the current selection, and moves on to the screen for
 * the chosen flow.
 */
package com.dorbetix.android.ui.login;

import com.dorbetix.android.app.prefs.SessionManager;
import com.dorbetix.android.data.entities.Driver;
import com.dorbetix.android.data.entities.Vehicle;
import com.dorbetix.android.ui.base.BasePresenter;
import com.dorbetix.android.ui.base.BaseView;
import com.dorbetix.android.ui.dialogs.DialogCallback;

import io.realm.OrderedRealmCollection;

public class LoginContract {

    interface View extends BaseView<Presenter> {
        void showError(int title, int message, DialogCallback callback);

        void showError(int title, String message, DialogCallback callback);

        void showNewApplicationVersionDialog(int title, int message, DialogCallback cb, boolean forceOptional);

        void openGooglePlay();

        void proceedLoginFlow();

        void proceedLoaderFlow();

        void proceedGuestFlow();

        Driver getSelectedDriver();

        Vehicle getSelectedVehicle();

        void showLoadingIndicator(int message);

        void hideLoadingIndicator();

        void proceedToAuthorizationScreen();

        void showLicenceExpiredMessage();
    }

    interface Presenter extends BasePresenter {

        boolean isPastDeliveriesSynced();

        OrderedRealmCollection<Driver> loadDrivers();

        OrderedRealmCollection<Vehicle> loadVehicles();

        boolean isSelectionValid(Driver driver, Vehicle vehicle);

        /**
         * Used by the loader and guest buttons, which supply a session type and credentials
         * instead of a chosen driver and vehicle; LoginFragment passes true for the force-sync
         * flag only after the offline-login confirmation.
         */
        void performLoginClick(SessionManager.SessionType sessionType, String userGuid, String password, boolean shouldForceSyncDriverPastDeliveries);

        void performLogin(Driver driver, Vehicle vehicle, boolean shouldForceSyncDriverPastDeliveries);
    }
}
