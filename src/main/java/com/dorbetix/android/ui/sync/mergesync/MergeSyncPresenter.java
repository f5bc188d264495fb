/*
 * Drives the merge-sync screen: a sync run first checks the device license with the server, then
 * starts SyncService for a daily data sync, and the screen follows that service through
 * SyncStatusEvent messages from EventBus. View updates come from two places, the Retrofit
 * callbacks of the license check and the EventBus subscribers, so subscribe must be called for
 * progress and completion to reach the view. syncStartTime is the state shared between a run and
 * its finish: it is set when the license passes and is later saved as the last sync date when the
 * user proceeds, with or without logging out.
 */
package com.dorbetix.android.ui.sync.mergesync;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.dorbetix.android.R;
import com.dorbetix.android.api.DorbeTixAPI;
import com.dorbetix.android.api.response.ErrorMessage;
import com.dorbetix.android.api.response.LicenseResponse;
import com.dorbetix.android.app.DorbeTixApp;
import com.dorbetix.android.app.di.AbstactActivityComponent;
import com.dorbetix.android.app.di.DeviceId;
import com.dorbetix.android.app.prefs.LicenseManager;
import com.dorbetix.android.app.prefs.SessionManager;
import com.dorbetix.android.app.prefs.SyncManager;
import com.dorbetix.android.data.entities.DriverCredentials;
import com.dorbetix.android.data.entities.LicenseCheck;
import com.dorbetix.android.printer.BasePrinter;
import com.dorbetix.android.printer.PrinterMessageEvent;
import com.dorbetix.android.services.localization.DeviceLocalizationService;
import com.dorbetix.android.sync.SyncService;
import com.dorbetix.android.sync.SyncStatusEvent;
import com.dorbetix.android.ui.base.BaseActivity;
import com.dorbetix.android.utils.Utils;
import com.dorbetix.android.utils.logging.LogWrapper;
import com.google.common.base.Preconditions;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;

import java.util.Date;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MergeSyncPresenter implements MergeSyncContract.Presenter {
    private static final String LOG_TAG = MergeSyncPresenter.class.getSimpleName();

    @Inject
    SyncManager syncManager;
    @Inject
    DorbeTixAPI apiController;
    @Inject
    DorbeTixApp appContext;
    @Inject
    SessionManager sessionManager;
    @Inject
    LicenseManager licenseManager;
    @Inject
    BaseActivity activity;
    @Inject
    @DeviceId
    String deviceImei;

    @Inject
    @DeviceId
    String uniqueDeviceId;

    private AbstactActivityComponent component;
    private final MergeSyncContract.View view;

    /**
     * Null until a license check passes in this presenter; the COMPLETE handler enables Proceed on
     * it and finishSynch saves it, so the stored last sync date is when the run began, not when it
     * ended.
     */
    private Date syncStartTime;

    private BasePrinter printer;

    private Handler handler = new Handler(Looper.getMainLooper()) {
        public void handleMessage(Message message) {
            synchronized (this) {
                switch (message.what) {
                    case 0:
                        startSync();
                        break;
                    default:
                        super.handleMessage(message);
                }
            }
        }
    };


    public MergeSyncPresenter(MergeSyncContract.View mergeSyncView, AbstactActivityComponent component) {
        this.view = Preconditions.checkNotNull(mergeSyncView, "View cannot be null");
        this.component = component;
        this.component.inject(this);
    }

    /**
     * Sticky, so when subscribe registers, EventBus delivers the last posted SyncStatusEvent at
     * once and the screen picks up a run already in progress or finished. The status row is
     * updated for every event, including those the switch does not handle.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SyncStatusEvent event) {
        LogWrapper.logDebug(LOG_TAG, "Received event: " + event.mStatus);
        view.updateSyncDataStatus(event.mStatus);
        switch (event.mStatus) {
            case PROGRESS:
                view.updateProgressMessage(event.msg);
                break;
            case COMPLETE:
                view.updateSyncButtonState(true);
                // Proceed needs the start time of a sync run by this presenter; otherwise only
                // refresh is offered.
                view.updateProceedButtonState(syncStartTime != null);
                view.showLoadingIndicator(false);
                view.updateProgressMessage("");
                break;
            case ERROR:
                view.updateSyncButtonState(true);
                view.updateProceedButtonState(false);
                view.showLoadingIndicator(false);
                view.showError(R.string.message_string_title_error, event.msg);
                break;
            default:
                LogWrapper.logDebug(LOG_TAG, "Event not handled: " + event.toString());
                break;
        }
    }

    /**
     * Printer errors only show a dialog; buttons and status rows are left as they are.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPrinterErrorMessageEvent(PrinterMessageEvent messageEvent) {
        view.showError(R.string.message_string_title_error, messageEvent.getMessage());
    }


    @Override
    public void subscribe() {
        // Registers both subscriber methods at once; unsubscribe removes both.
        EventBus.getDefault().register(this);
    }

    @Override
    public void unsubscribe() {
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void startSync() {
        LogWrapper.logDebug(LOG_TAG, "Starting Sync");
        // Resets both status rows and disables both buttons, so another run cannot start until a
        // license callback or a sync event re-enables Sync.
        view.updateSyncDataStatus(SyncStatusEvent.Status.WAITING);
        view.updateCheckLicenseStatus(SyncStatusEvent.Status.WAITING);
        view.updateSyncButtonState(false);
        view.updateProceedButtonState(false);
        view.showLoadingIndicator(true);
        view.updateProgressMessage("");

        checkLicense();
    }

    @Override
    public void clearLoginData() {
        sessionManager.logout();
    }

    private void checkLicense() {
        LogWrapper.logDebug(LOG_TAG, "Checking license");
        view.updateCheckLicenseStatus(SyncStatusEvent.Status.PROGRESS);

        // getToken returns null if no token has been issued yet, and that value is then sent as is
        // with the license code and device id.
        String fcmToken = FirebaseInstanceId.getInstance().getToken();

        final LicenseCheck licenseCheckData = new LicenseCheck(licenseManager.getLicenseCode(), uniqueDeviceId, fcmToken);
        Call<LicenseResponse> call = apiController.checkLicense(licenseCheckData);
        call.enqueue(new Callback<LicenseResponse>() {
            @Override
            public void onResponse(Call<LicenseResponse> call, Response<LicenseResponse> response) {
                // Only a 2xx response moves on to the data sync; the body is not read. On Android,
                // Retrofit runs these callbacks on the main thread, so the view is called
                // directly.
                if (response.isSuccessful()) {
                    view.updateCheckLicenseStatus(SyncStatusEvent.Status.COMPLETE);
                    syncData();
                } else {
                    view.updateCheckLicenseStatus(SyncStatusEvent.Status.ERROR);
                    onFailedCheckLicense(response);
                }
            }

            @Override
            public void onFailure(Call<LicenseResponse> call, Throwable t) {
                // Reached when no HTTP response arrived, so the message always names a missing
                // connection.
                view.updateCheckLicenseStatus(SyncStatusEvent.Status.ERROR);
                view.updateSyncButtonState(true);
                view.showLoadingIndicator(false);
                view.showError(R.string.message_string_title_error, R.string.message_string_no_internet_connection);
            }
        });
    }

    private void onFailedCheckLicense(Response<LicenseResponse> response) {
        LogWrapper.logDebug(LOG_TAG, "License Check failed with response code: " + response.code());
        view.updateSyncButtonState(true);
        // Only 400 carries a server message: its error body is parsed as JSON into ErrorMessage
        // and that message shown. Any other code, e.g. 403 or 500, gets the generic text, as does
        // a 400 whose body cannot be read or parsed, since every exception falls into the catch.
        if (response.code() != 400) {
            view.showError(R.string.message_string_title_error, R.string.message_string_device_unknown_server_error);
        } else {
            try {
                ErrorMessage errorMessage = new Gson().fromJson(response.errorBody().string(), ErrorMessage.class);
                view.showError(R.string.message_string_title_error, errorMessage.message);
            } catch (Exception e) {
                view.showError(R.string.message_string_title_error, R.string.message_string_device_unknown_server_error);
            }
        }
    }


    private void syncData() {
        LogWrapper.logDebug(LOG_TAG, "Syncing data (daily)");
        syncStartTime = new Date();


        // The sync itself runs in SyncService, started through the application context; its
        // progress comes back only as SyncStatusEvent.
        Intent syncIntent = new Intent(appContext, SyncService.class);
        syncIntent.setAction(SyncService.ACTION_DAILY_SYNC_DATA);
        appContext.startService(syncIntent);
    }

    @Override
    public void refreshSync() {
        LogWrapper.logDebug(LOG_TAG, "Refresh merge sync");
        startSync();
    }

    private void finishSynch() {
        // Removing the sticky status keeps a later subscriber from replaying this run's COMPLETE.
        // The sync bookkeeping is then reset: last sync date saved, both delivery counters set to
        // zero and emergency mode switched off.
        EventBus.getDefault().removeStickyEvent(SyncStatusEvent.class);
        syncManager.saveLastSyncDate(syncStartTime);
        syncManager.saveDeliveriesMade(0);
        syncManager.saveDeliveriesSynced(0);
        sessionManager.setEmergencyMode(false);
    }

    @Override
    public void handleProceed() {
        finishSynch();
        view.proceedToNextScreen();
    }

    @Override
    public void performLogoutAndProceed() {
        // finishSynch runs before the logout request, so the sync is recorded even if the server
        // logout then fails.
        finishSynch();
        performServerLogout();
    }

    private void performServerLogout() {
        view.showLogoutIndicator(true);
        SessionManager.UserSession userSession = sessionManager.getUserSession();
        // A null driver GUID is replaced by a fixed constant so the request always has a value to
        // send.
        String driverGuid = userSession.getDriverGuid() != null ? userSession.getDriverGuid() : "00000000-0000-0000-0000-000000000000";
        Call<Void> call = apiController.newServerLogout(driverGuid, new DriverCredentials(deviceImei,  Utils.getAppVersionCode(activity, LOG_TAG)));
        call.enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                // The local session is cleared and the localization service stopped only once the
                // server accepts the logout; on an HTTP error or network failure the session stays
                // and the user remains on this screen.
                if (response.isSuccessful()) {
                    sessionManager.logout();
                    stopLocalizationService();
                    view.proceedToNextScreen();
                } else {
                    LogWrapper.logDebug(LOG_TAG, "Server logout error");
                    view.showErrorMessage(R.string.message_string_logout_error);
                    view.showLogoutIndicator(false);
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                LogWrapper.logDebug(LOG_TAG, "Server logout error");
                view.showErrorMessage(R.string.message_string_logout_error);
                view.showLogoutIndicator(false);
            }
        });
    }

    private void stopLocalizationService() {
        // Reached only after a successful server logout, stopping DeviceLocalizationService along
        // with the session.
        Intent intent = new Intent(activity, DeviceLocalizationService.class);
        intent.setAction("ACTION_STOP_FOREGROUND_SERVICE");
        activity.stopService(intent);
    }
}
