package com.dorbetix.android.ui.main.di.module;

import com.dorbetix.android.app.prefs.SessionManager;
import com.dorbetix.android.data.entities.Driver;
import com.dorbetix.android.data.entities.InventoryItem;
import com.dorbetix.android.data.entities.Vehicle;
import com.dorbetix.android.data.repository.DriverRepository;
import com.dorbetix.android.data.repository.InventoryRepository;
import com.dorbetix.android.data.repository.VehicleRepository;
import com.dorbetix.android.ui.main.di.scope.LoggedInScope;

import dagger.Provides;

import io.realm.RealmResults;

/**
 *
 * Dagger module, which is created in instance of
 * {@link com.dorbetix.android.ui.main.di.component.LoggedInComponent} component.
 * <br>
 * Implements {@link Provides} methods that encapsulates particular objects creation.
 */
@dagger.Module
public class UserDetailsModule {

    /**
     *
     * @param sessionManager to manage session
     * @return {@link SessionManager.UserSession} object
     */
    @LoggedInScope
    @Provides
    SessionManager.UserSession provideUserSession(SessionManager sessionManager) {
        // Scoped, so the session read here is kept for the life of the component. The result must
        // not be null, because the provider for this binding rejects null with a
        // NullPointerException.
        return sessionManager.getUserSession();
    }

    /**
     *
     * @param driverRepository to load {@link com.dorbetix.android.data.entities.Driver} from DB by GUID
     * @param sessionManager to manage session
     * @return driver that is logged in currently to app.
     */
    @LoggedInScope
    @Provides
    Driver provideLoggedDriver(DriverRepository driverRepository, SessionManager.UserSession sessionManager) {
        // With no driver GUID in the session, the injected Driver is null rather than looked up.
        // Anything receiving it has to handle null.
        if (sessionManager.getDriverGuid() != null) {
            return driverRepository.loadDriverByGuid(sessionManager.getDriverGuid());
        } else {
            return null;
        }
    }

    /**
     *
     * @param vehicleRepository to load {@link Vehicle} from DB
     * @param sessionManager to manage session
     * @return vehicle that is logged in currently
     */
    @LoggedInScope
    @Provides
    Vehicle provideLoggedVehicle(VehicleRepository vehicleRepository, SessionManager.UserSession sessionManager) {
        // Same rule as the driver: no vehicle GUID means a null Vehicle is injected.
        if (sessionManager.getVehicleGuid() != null) {
            return vehicleRepository.loadVehicleByGuid(sessionManager.getVehicleGuid());
        } else {
            return null;
        }
    }

    /**
     * Loaded once per component on first request and then reused. A session gaining a vehicle GUID
     * later is not seen until a new component is built.
     */
    @LoggedInScope
    @Provides
    RealmResults<InventoryItem> provideVehicleSummaryList(InventoryRepository inventoryRepository,
                                                          SessionManager.UserSession sessionManager) {
        // Stays null when the session has no vehicle GUID.
        RealmResults<InventoryItem> list = null;

        if (sessionManager.getVehicleGuid() != null) {
            list = inventoryRepository.loadTodayInventoryByVehicleGuid(sessionManager.getVehicleGuid());
        }

        return list;
    }
}
