/*
 * Drives the login screen: it checks that the chosen driver and vehicle are set, that past
 * deliveries are synced and that a sync happened within the last week, then either logs in through
 * the server or, in emergency mode, reads a Firebase flag to decide whether an offline login is
 * allowed. A server login first ends any driver session still open on the server, then compares
 * the returned minimum and current app versions with the installed one, then starts SyncService
 * and waits for its SyncStatusEvent on the EventBus. Because of that wait, subscribe must be
 * called before a login or a finished sync never completes the login. The session type and GUIDs
 * chosen at click time are kept in fields because the asynchronous callbacks read them later.
 */
package com.dorbetix.android.ui.login;

import android.content.ComponentName;
import android.content.Intent;

import androidx.core.content.ContextCompat;

import com.dorbetix.android.R;
import com.dorbetix.android.api.DorbeTixAPI;
import com.dorbetix.android.app.DorbeTixApp;
import com.dorbetix.android.app.di.DeviceId;
import com.dorbetix.android.app.prefs.LicenseManager;
import com.dorbetix.android.app.prefs.SessionManager;
import com.dorbetix.android.app.prefs.SyncManager;
import com.dorbetix.android.data.entities.DeviceSettings;
import com.dorbetix.android.data.entities.Driver;
import com.dorbetix.android.data.entities.DriverCredentials;
import com.dorbetix.android.data.entities.Vehicle;
import com.dorbetix.android.data.entities.VehicleTrip;
import com.dorbetix.android.data.repository.DriverRepository;
import com.dorbetix.android.data.repository.LocationRepository;
import com.dorbetix.android.data.repository.VehicleRepository;
import com.dorbetix.android.sync.SyncService;
import com.dorbetix.android.sync.SyncStatusEvent;
import com.dorbetix.android.ui.base.di.component.ActivityComponent;
import com.dorbetix.android.ui.dialogs.DialogCallback;
import com.dorbetix.android.utils.SyncUtils;
import com.dorbetix.android.utils.Utils;
import com.dorbetix.android.utils.logging.LogWrapper;
import com.google.common.base.Preconditions;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import io.realm.OrderedRealmCollection;
import io.realm.Realm;

import java.util.Date;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginPresenter implements LoginContract.Presenter {
    private static final String LOG_TAG = LoginPresenter.class.getSimpleName();

    @Inject
    DriverRepository driverRepository;
    @Inject
    VehicleRepository vehicleRepository;
    @Inject
    LocationRepository locationRepository;
    @Inject
    SessionManager sessionManager;
    @Inject
    LicenseManager licenseManager;
    @Inject
    SyncManager syncManager;
    @Inject
    DorbeTixAPI apiController;
    @Inject
    DorbeTixApp appContext;

    /**
     * Device id sent with every server login and logout inside DriverCredentials.
     */
    @DeviceId
    @Inject
    String uniqueId;

    private final LoginContract.View view;
    /**
     * Captured by performLoginClick and read later by the emergency check, the logout-then-login
     * chain and syncAndLogin; a second click before those callbacks finish replaces them.
     */
    private SessionManager.SessionType sessionType;
    private String userGuid, vehicleGuid;
    /**
     * Set only by syncAndLogin and read when the sync reports COMPLETE; while it is null
     * performUserLogin does nothing, so a COMPLETE not started from here logs nobody in.
     */
    private SessionManager.SessionType currentSessionType;

    public LoginPresenter(LoginContract.View view, ActivityComponent component) {
        this.view = Preconditions.checkNotNull(view, "View cannot be null...");
        // Injection has to come before the next line, which is the first use of an injected field.
        component.inject(this);
        // Each new presenter starts with emergency mode off; only performEmergencyLogin turns it
        // back on.
        sessionManager.setEmergencyMode(false);
    }

    @Override
    public void subscribe() {
        // Without this registration onMessageEvent never runs and a server login stops after the
        // sync.
        EventBus.getDefault().register(this);
    }

    @Override
    public void unsubscribe() {
        EventBus.getDefault().unregister(this);
    }

    @Override
    public OrderedRealmCollection<Driver> loadDrivers() {
        return driverRepository.queryAllAsync();
    }

    @Override
    public OrderedRealmCollection<Vehicle> loadVehicles() {
        // Only vehicles not marked deleted are offered for selection.
        return vehicleRepository.queryNonDeleted();
    }

    @Override
    public boolean isSelectionValid(final Driver driver, final Vehicle vehicle) {
        // The warning is shown here, so callers only act on the boolean; the driver is checked
        // first, so with both missing only the driver warning appears.
        if (driver == null) {
            view.showError(R.string.message_string_title_warning, R.string.message_string_driver_no_selcted, null);
            return false;
        }
        if (vehicle == null) {
            view.showError(R.string.message_string_title_warning, R.string.message_string_truck_no_selcted, null);
            return false;
        }

        return true;
    }

    @Override
    public boolean isPastDeliveriesSynced() {
        final int deliveriesMade = syncManager.getDeliveriesMade();
        final int deliveriesSynced = syncManager.getDeliveriesSynced();
        // The two counters must match exactly: for example 12 deliveries made and 10 synced blocks
        // the login with an error.
        if (deliveriesMade != deliveriesSynced) {
            view.showError(R.string.message_string_title_error, R.string.message_string_device_deliveries_not_synced, null);
            return false;
        }
        return true;
    }

    @Override
    public void performLoginClick(final SessionManager.SessionType sessionType, final String userGuid,
                                  final String vehicleGuid, final boolean emergencyMode) {
        // In normal mode a stale sync ends the click here, after isInitializationRequired has
        // already shown its dialog; emergency mode skips the age check.
        if (!emergencyMode && isInitializationRequired()) return;

        this.sessionType = sessionType;
        this.userGuid = userGuid;
        this.vehicleGuid = vehicleGuid;
        SessionManager.UserSession userSession = sessionManager.getUserSession();

        // A missing driver GUID is mapped to the same constant the check below excludes, so a null
        // GUID never causes a server logout.
        String driverGuid = userSession.getDriverGuid() != null ? userSession.getDriverGuid() : "00000000-0000-0000-0000-000000000000";
        if (!emergencyMode) {
            // A driver session still open is ended on the server first; performServerLogout then
            // calls performServerLogin on success with the saved fields.
            if (sessionManager.isLoggedIn() && !driverGuid.equals("00000000-0000-0000-0000-000000000000")) {
                performServerLogout(driverGuid);
            } else {
                performServerLogin(sessionType, userGuid, vehicleGuid);
            }
        } else {
            checkEmergencyLogin();
        }
    }


    private void checkEmergencyLogin() {
        view.showLoadingIndicator(R.string.dialog_string_emergency_logging_in);
        // The lowercased license code and the device id build the path
        // licenses/<code>/devices/<id>/emergencyMode.
        final String licenseCode = licenseManager.getLicenseCode().toLowerCase();
        final DatabaseReference mFirebaseDatabase = FirebaseDatabase.getInstance().getReference();
        final DatabaseReference emergencyModeRef = mFirebaseDatabase.child("licenses").child(licenseCode)
                .child("devices").child(String.valueOf(licenseManager.getDeviceId()))
                .child("emergencyMode");

        // The listener removes itself in both callbacks, so it acts as a one-time read of the
        // flag.
        emergencyModeRef.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                final Boolean isEmergencyModeOn = dataSnapshot.getValue(Boolean.class);
                // true allows the emergency login, false means the mode was switched off, and a
                // missing value is treated as a deactivated device.
                if (isEmergencyModeOn != null) {
                    if (isEmergencyModeOn) {
                        performEmergencyLogin();
                    } else {
                        handleEmergencyModeTurnedOff();
                    }
                } else {
                    handleDeactivatedDevice();
                }
                emergencyModeRef.removeEventListener(this);
                view.hideLoadingIndicator();
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                LogWrapper.logDebug(LOG_TAG, "Emergency login refused");
                emergencyModeRef.removeEventListener(this);
                view.hideLoadingIndicator();
                view.showError(R.string.error_event, R.string.message_string_emergency_login_error, null);
            }
        });
    }

    private void handleEmergencyModeTurnedOff() {
        // A logged-in user only loses the emergency flag and is told the mode ended; a user not
        // logged in gets the refusal message.
        if (sessionManager.isLoggedIn()) {
            sessionManager.setEmergencyMode(false);
            view.showError(R.string.message_string_emergency_mode_title, R.string.emergency_mode_message_turned_off, null);
        } else {
            LogWrapper.logDebug(LOG_TAG, "Emergency login refused");
            view.showError(R.string.error_event, R.string.message_string_emergency_login_error, null);
        }
    }

    private void handleDeactivatedDevice() {
        // A logged-in device is logged out and the login task restarted; otherwise only the
        // deactivation message is shown.
        if (sessionManager.isLoggedIn()) {
            performForceLogout();
        } else {
            view.showError(R.string.device_deactivated, R.string.device_deactivated_message, null);
        }
    }

    private void performEmergencyLogin() {
        //for driver - creating dummy trip in database
        if (sessionType == SessionManager.SessionType.DRIVER) {
            // For a driver a local VehicleTrip is stored so the session has a trip GUID without
            // any server call.
            VehicleTrip vehicleTrip = new VehicleTrip();
            vehicleTrip.realmSet$driverGuid(userGuid);
            vehicleTrip.realmSet$vehicleGuid(vehicleGuid);
            final Realm r = Realm.getDefaultInstance();
            try {
                r.beginTransaction();
                r.copyToRealmOrUpdate(vehicleTrip);
                r.commitTransaction();
            } finally {
                // Reached with an open transaction only when the copy or commit threw, so the
                // partial write is rolled back before the instance is closed.
                if (r.isInTransaction()) {
                    r.cancelTransaction();
                }
                r.close();
            }

            //set trip id
            sessionManager.saveVehicleTripGuid(vehicleTrip.getTripGuid());

        }
        //set login performed
        sessionManager.setLoginPerformedToday();
        //set emergency mode
        sessionManager.setEmergencyMode(true);

        //set active license
        licenseManager.saveLicenseActive(true);
        // Emergency login goes straight to the session flow, skipping the server and the sync.
        performUserLogin(sessionType);

    }


    private void performServerLogin(final SessionManager.SessionType sessionType,
                                    final String userGuid, final String vehicleGuid) {
        // Without a connection nothing is sent and only an error is shown.
        if (!SyncUtils.isInternetConnection(appContext)) {
            view.showError(R.string.message_string_title_error, R.string.message_string_no_internet_connection, null);
            return;
        }
        view.showLoadingIndicator(R.string.dialog_string_logging_in);
        final String deviceId = uniqueId;
        // The credentials carry the device id and the installed version code.
        Call<DeviceSettings> call = apiController.newServerLogin(userGuid, new DriverCredentials(deviceId, Utils.getAppVersionCode(appContext, LOG_TAG)));
        call.enqueue(new Callback<DeviceSettings>() {
            @Override
            public void onResponse(Call<DeviceSettings> call, Response<DeviceSettings> response) {
                if (response.isSuccessful()) {
                    final DeviceSettings deviceSettings = response.body();

                    if (deviceSettings == null) {
                        view.showError(R.string.message_string_title_error, R.string.message_string_server_login_problem, null);
                        view.hideLoadingIndicator();
                    } else {
                        // Example with installed version 40: minimal 42 forces the update dialog
                        // (last argument true); minimal 38 and current 41 show the optional one;
                        // both at most 40 go on to sync.
                        if (deviceSettings.getMinimalSoftwareVersion() > Utils.getAppVersionCode(appContext, LOG_TAG)) {
                            view.showNewApplicationVersionDialog(R.string.error_event, R.string.message_update_application, getDeprecatedVersionDialogCallback(), true);
                            view.hideLoadingIndicator();
                        } else if (deviceSettings.getCurrentSoftwareVersion() > Utils.getAppVersionCode(appContext, LOG_TAG)) {
                            view.showNewApplicationVersionDialog(R.string.message_title_new_application_version, R.string.message_new_application_version, getDeprecatedVersionDialogCallback(), false);
                            view.hideLoadingIndicator();
                        } else {
                            syncAndLogin();
                        }
                    }
                } else {
                    // Any non-success status is treated as an expired license: the API user GUID
                    // is cleared, the license is marked inactive and the user is sent to
                    // authorization.
                    apiController.setUserGuid(null);
                    licenseManager.saveLicenseActive(false);
                    view.showLicenceExpiredMessage();
                    view.proceedToAuthorizationScreen();
                }
            }

            @Override
            public void onFailure(Call<DeviceSettings> call, Throwable t) {
                // A network failure leaves the license state alone and only clears the API user
                // GUID.
                apiController.setUserGuid(null);
                view.hideLoadingIndicator();
                view.showError(R.string.message_string_title_error, R.string.message_string_server_login_problem, null);
            }
        });
    }

    private void syncAndLogin() {
        // The day's login and the active license are recorded before the sync runs; the session
        // itself is opened only when the sync reports COMPLETE.
        sessionManager.setLoginPerformedToday();
        licenseManager.saveLicenseActive(true);
        currentSessionType = sessionType;
        syncData(userGuid, vehicleGuid);
    }

    private void performServerLogout(final String driverGuid) {
        view.showLoadingIndicator(R.string.dialog_string_ending_last_session);
        final String deviceId = uniqueId;
        apiController.newServerLogout(driverGuid, new DriverCredentials(deviceId, Utils.getAppVersionCode(appContext, LOG_TAG))).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                if (response.isSuccessful()) {
                    // The local session is cleared only after the server accepted the logout, then
                    // the login is retried with the saved fields.
                    sessionManager.logout();
                    view.hideLoadingIndicator();
                    performServerLogin(sessionType, userGuid, vehicleGuid);
                } else {
                    LogWrapper.logDebug(LOG_TAG, "Server last session logout error");
                    view.showError(R.string.error_event, R.string.message_string_logout_error, null);
                    view.hideLoadingIndicator();
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                LogWrapper.logDebug(LOG_TAG, "Server last session logout error");
                view.showError(R.string.error_event, R.string.message_string_logout_error, null);
                view.hideLoadingIndicator();
            }
        });
    }

    @Override
    public void performLogin(Driver selectedDriver, Vehicle selectedVehicle, boolean emergencyMode) {
        // Emergency mode skips the delivery check; otherwise an unsynced device stops here and the
        // selection is not validated.
        if ((emergencyMode || isPastDeliveriesSynced()) && isSelectionValid(selectedDriver, selectedVehicle)) {
            performLoginClick(SessionManager.SessionType.DRIVER, selectedDriver.realmGet$userGuid(),
                    selectedVehicle.realmGet$vehicleGuid(), emergencyMode);
        }
    }

    /**
     * MAIN delivery keeps the view calls on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SyncStatusEvent event) {
        LogWrapper.logDebug(LOG_TAG, "Received event: " + event.mStatus);
        switch (event.mStatus) {
            // Progress updates are ignored, so the loading indicator stays until COMPLETE or
            // ERROR.
            case PROGRESS:
                break;
            case COMPLETE:
                view.hideLoadingIndicator();
                performUserLogin(this.currentSessionType);
                break;
            case ERROR:
                view.hideLoadingIndicator();
                view.showError(R.string.message_string_title_error, event.msg, null);
                break;
            default:
                LogWrapper.logDebug(LOG_TAG, "Event not handled: " + event.toString());
                break;
        }
    }

    private void performUserLogin(SessionManager.SessionType sessionType) {

        // Drops the stored sticky sync status so it is not handed to later subscribers.
        EventBus.getDefault().removeStickyEvent(SyncStatusEvent.class);

        locationRepository.setLocationsAsShown();

        // NOT_LOGGED leads to the loader flow; a null type only does the cleanup above.
        if (sessionType != null) {
            switch (sessionType) {
                case GUEST:
                    loginAsGuest();
                    break;
                case NOT_LOGGED:
                    loginAsLoader();
                    break;
                case DRIVER:
                    loginAsDriver();
                    break;
            }
        }
    }

    private void loginAsGuest() {
        LogWrapper.logDebug(LOG_TAG, "Performing guest login");
        sessionManager.loginAsGuest();
        view.proceedGuestFlow();
    }

    private void loginAsLoader() {
        LogWrapper.logDebug(LOG_TAG, "Performing loader login");
        view.proceedLoaderFlow();
    }

    private void loginAsDriver() {
        LogWrapper.logDebug(LOG_TAG, "Performing normal login");
        // The session is built from the view's current selection, not from the GUID fields saved
        // at click time.
        Driver selectedDriver = view.getSelectedDriver();
        sessionManager.loginAsDriver(selectedDriver.realmGet$userGuid(), view.getSelectedVehicle().realmGet$vehicleGuid());
        view.proceedLoginFlow();
    }

    private void syncData(final String driverGuid, final String vehicleGuid) {
        // The sync result comes back as a SyncStatusEvent handled by onMessageEvent.
        Intent i = new Intent(appContext, SyncService.class);
        i.setAction(SyncService.ACTION_LOGIN_SYNC_DATA);
        i.putExtra(SyncService.EXTRA_DRIVER_GUID, driverGuid);
        i.putExtra(SyncService.EXTRA_VEHICLE_GUID, vehicleGuid);
        appContext.startService(i);
    }


    private boolean isInitializationRequired() {
        final Date lastSyncDate = syncManager.getLastSyncDate();
        // 7 * 24 * 60 * 60 * 1000 is 604,800,000 ms and fits in an int; a last sync 8 days ago, or
        // none at all, requires initialization.
        if (lastSyncDate == null || lastSyncDate.getTime() < System.currentTimeMillis() - 7 * 24 * 60 * 60 * 1000) {
            LogWrapper.logDebug(LOG_TAG, "Initialization required.");
            DialogCallback callback = new DialogCallback() {

                @Override
                public void positiveOnClick() {
                    // Confirming sets the API user GUID to the constant, marks the license
                    // inactive and opens the authorization screen.
                    apiController.setUserGuid("00000000-0000-0000-0000-000000000000");
                    licenseManager.saveLicenseActive(false);
                    view.proceedToAuthorizationScreen();
                }

                @Override
                public void negativeOnClick() {
                }

                @Override
                public void neutralOnClick() {
                }
            };

            view.showError(R.string.message_string_title_warning, R.string.message_string_initialization_required, callback);

            // Returns at once; the dialog's buttons act later.
            return true;
        }
        LogWrapper.logDebug(LOG_TAG, "Initialization not required.");
        return false;
    }

    private void performForceLogout() {
        sessionManager.logout();
        LogWrapper.logDebug(LOG_TAG, "Device deactivated");
        Intent i = new Intent(appContext, LoginActivity.class);
        ComponentName cn = i.getComponent();
        // makeRestartActivityTask starts LoginActivity as the root of a new, cleared task.
        Intent intent = Intent.makeRestartActivityTask(cn);
        ContextCompat.startActivity(appContext, intent, null);
        view.showError(R.string.device_deactivated, R.string.device_deactivated_message, null);
    }

    /**
     * Shared by the forced and the optional update dialogs: positive calls view.openGooglePlay,
     * negative restarts the loading indicator and continues the login through syncAndLogin.
     */
    private DialogCallback getDeprecatedVersionDialogCallback() {
        return new DialogCallback() {

            @Override
            public void positiveOnClick() {
                view.openGooglePlay();
            }

            @Override
            public void negativeOnClick() {
                view.showLoadingIndicator(R.string.dialog_string_logging_in);
                syncAndLogin();
            }

            @Override
            public void neutralOnClick() {
            }
        };
    }
}
