package com.dorbetix.android.ui.main.driver.truck;

import com.dorbetix.android.app.prefs.SessionManager;
import com.dorbetix.android.data.entities.InventoryItem;
import com.dorbetix.android.ui.main.di.component.LoggedInComponent;
import com.dorbetix.android.utils.logging.LogWrapper;

import io.realm.RealmResults;

import javax.inject.Inject;

/**
 * Presenter of {@link DriverTruckFragment}
 *  - handles its business logic and display related logic
 */
public class DriverTruckPresenter implements DriverTruckContract.Presenter {

    private final DriverTruckContract.View view;
    private static final String LOG_TAG = DriverTruckPresenter.class.getSimpleName();

    @Inject SessionManager.UserSession currentSession;
    /**
     * A live Realm query result. The same collection is handed to the view on every load, so it
     * reflects later database changes.
     */
    @Inject RealmResults<InventoryItem> vehicleSummaryList;

    /**
     * Constructor for the DriverTruckPresenter.
     * It will use the LoggedInComponent to bring the data which it needs.
     *
     * @param view Interface implemented by DriverTruckFragment
     * @param component to bring the data
     */
    DriverTruckPresenter(DriverTruckContract.View view,
                         LoggedInComponent component) {

        this.view = view;
        // Fills currentSession and vehicleSummaryList; both must be set before any contract method
        // is called.
        component.inject(this);
    }

    @Override
    public void subscribe() {
        // do nothing
    }

    @Override
    public void unsubscribe() {
        // do nothing
    }


    @Override
    public void loadTruckSummary() {
        LogWrapper.logDebug(LOG_TAG, "Loading truck summary");
        view.updateTruckSummaryList(vehicleSummaryList);
    }

    @Override
    public void handleLoader() {
        view.proceedToLoader(currentSession.getVehicleGuid());
    }

    @Override
    public boolean isLoggedAsDriver() {
        // Enums are compared by identity; any other session type, or a null one, counts as not a
        // driver.
        return currentSession.getSessionType() == SessionManager.SessionType.DRIVER;
    }

}
