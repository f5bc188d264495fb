/*
 * Runs the initial setup flow: a server license check, then a storage permission request, then a
 * data sync performed by SyncService. startSync resets the view and calls checkLicense. A 2xx
 * reply leads to checkPermissionAndSync, which calls syncData whether the permission is granted or
 * denied. Progress arrives as sticky SyncStatusEvent posts on EventBus, which onMessageEvent
 * receives on the main thread while the presenter is registered through subscribe. The only state
 * carried between these steps is syncStartTime: syncData sets it, it gates the proceed button, and
 * handleProceed saves it as the last sync date.
 */
package com.dorbetix.android.ui.initsync;

import android.Manifest;
import android.content.Intent;

import com.dorbetix.android.R;
import com.dorbetix.android.api.DorbeTixAPI;
import com.dorbetix.android.api.response.ErrorMessage;
import com.dorbetix.android.api.response.LicenseResponse;
import com.dorbetix.android.app.DorbeTixApp;
import com.dorbetix.android.app.di.DeviceId;
import com.dorbetix.android.app.prefs.LicenseManager;
import com.dorbetix.android.app.prefs.SessionManager;
import com.dorbetix.android.app.prefs.SyncManager;
import com.dorbetix.android.data.entities.LicenseCheck;
import com.dorbetix.android.sync.SyncService;
import com.dorbetix.android.sync.SyncStatusEvent;
import com.dorbetix.android.ui.base.di.component.ActivityComponent;
import com.dorbetix.android.utils.logging.LogWrapper;
import com.google.common.base.Preconditions;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;
import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.TedPermission;

import java.util.ArrayList;
import java.util.Date;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InitSyncPresenter implements InitSyncContract.Presenter {

  private static final String LOG_TAG = InitSyncPresenter.class.getSimpleName();

  private final InitSyncContract.View view;

  @Inject DorbeTixAPI apiController;

  /**
   * The DeviceId qualifier separates this String from other injected strings; it is sent with
   * every license check.
   */
  @DeviceId @Inject String uniqueDeviceId;

  @Inject DorbeTixApp appContext;

  @Inject SyncManager syncManager;

  @Inject SessionManager sessionManager;

  @Inject LicenseManager licenseManager;

  /**
   * Null until syncData runs in this instance and never cleared afterwards, so a refresh keeps the
   * earlier run's time until syncData runs again.
   */
  private Date syncStartTime;

  public InitSyncPresenter(InitSyncContract.View view, ActivityComponent component) {
    this.view = Preconditions.checkNotNull(view, "View cannot be null");
    // Injection happens inside the constructor, so every injected field is set before any other
    // method can run.
    component.inject(this);
  }

  /**
   * Because the subscription is sticky, registering delivers the last posted event at once, so the
   * status of an earlier sync appears as soon as the presenter subscribes.
   */
  @Subscribe(sticky = true, threadMode = ThreadMode.MAIN) public void onMessageEvent(
      SyncStatusEvent event) {
    LogWrapper.logDebug(LOG_TAG, "Received event: " + event.mStatus);

    // The data label follows every event, including events that the switch below does not handle.
    view.updateSyncDataStatus(event.mStatus);

    switch (event.mStatus) {
      case PROGRESS:
        view.updateProgressMessage(event.msg);
        break;

      case COMPLETE:
        view.updateSyncButtonState(true);
        // Proceed needs the start time of a sync run by this presenter; otherwise only refresh is
        // offered.
        view.updateProceedButtonState(syncStartTime != null);
        view.showLoadingIndicator(false);
        view.updateProgressMessage("");
        break;

      // After a failed sync, proceed stays disabled and refresh is the only way forward.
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

  @Override public void subscribe() {
    EventBus.getDefault().register(this);
  }

  @Override public void unsubscribe() {
    EventBus.getDefault().unregister(this);
  }

  /**
   * Both buttons stay disabled during a run. They are re-enabled only by a COMPLETE or ERROR event
   * or by a failed license check, and a failed check re-enables only refresh.
   */
  @Override public void startSync() {
    LogWrapper.logDebug(LOG_TAG, "Starting Sync (init)");

    // Update progress, progress message and buttons views
    view.updateSyncDataStatus(SyncStatusEvent.Status.WAITING);
    view.updateCheckLicenseStatus(SyncStatusEvent.Status.WAITING);
    view.updateSyncButtonState(false);
    view.updateProceedButtonState(false);
    view.showLoadingIndicator(true);
    view.updateProgressMessage("");

    // Start the sync process: check license
    checkLicense();
  }

  @Override public void clearLoginData() {
    sessionManager.logout();
  }

  private void checkLicense() {
    LogWrapper.logDebug(LOG_TAG, "Checking license");

    view.updateCheckLicenseStatus(SyncStatusEvent.Status.PROGRESS);

    // Check the license on the server side

    String firebaseToken = FirebaseInstanceId.getInstance().getToken();
    // The license code, the device id and the messaging token travel together in one LicenseCheck
    // body.
    LicenseCheck licenseCheck =
        new LicenseCheck(licenseManager.getLicenseCode(), uniqueDeviceId, firebaseToken);

    // enqueue runs the request off the main thread, and on Android Retrofit delivers the callbacks
    // on the main thread, so the view can be updated directly.
    Call<LicenseResponse> response = apiController.checkLicense(licenseCheck);

    response.enqueue(new Callback<LicenseResponse>() {
      @Override public void onResponse(Call<LicenseResponse> call,
          Response<LicenseResponse> response) {
        if (response.isSuccessful()) {
          // Request was successful (2xx response code), license check OK
          // Update the view, check the permission and start the sync
          view.updateCheckLicenseStatus(SyncStatusEvent.Status.COMPLETE);
          checkPermissionAndSync();
        } else {
          view.updateCheckLicenseStatus(SyncStatusEvent.Status.ERROR);
          onFailedCheckLicense(response);
        }
      }

      // onFailure covers network and conversion failures only; HTTP error codes reach onResponse
      // with isSuccessful false.
      @Override public void onFailure(Call<LicenseResponse> call, Throwable t) {
        // On failure show internet problem
        view.updateCheckLicenseStatus(SyncStatusEvent.Status.ERROR);

        view.updateSyncButtonState(true);
        view.showLoadingIndicator(false);

        view.showError(R.string.message_string_title_error,
            R.string.message_string_no_internet_connection);
      }
    });
  }

  private void onFailedCheckLicense(Response<LicenseResponse> response) {
    LogWrapper.logDebug(LOG_TAG, "License Check failed with response code: " + response.code());
    ErrorMessage errorMessage;

    // Enables refresh button, nothing to do
    view.updateSyncButtonState(true);

    // Only a 400 reply is read for a JSON ErrorMessage. For example, a 403 or a 500 shows the
    // generic server error instead.
    if (response.code() != 400) {
      view.showError(R.string.message_string_title_error,
          R.string.message_string_device_unknown_server_error);
    } else {
      // The error details are specified in the body of the response.
      try {
        Gson gson = new Gson();
        String responseBody = response.errorBody().string();
        errorMessage = gson.fromJson(responseBody, ErrorMessage.class);

        view.showError(R.string.message_string_title_error, errorMessage.message);
      } catch (Exception e) {
        // Any failure while reading or parsing the body falls back to the generic error, including
        // a null body or a null parse result that makes the message access throw.
        view.showError(R.string.message_string_title_error,
            R.string.message_string_device_unknown_server_error);
      }
    }
  }

  /**
   * Asks for the WRITE_EXTERNAL_STORAGE permission and then synchronizes the data,
   * whether the permission is granted or denied.
   */
  private void checkPermissionAndSync() {
    PermissionListener permissionListener = new PermissionListener() {
      @Override public void onPermissionGranted() {
        LogWrapper.logDebug(LOG_TAG, "Write external storage permission granted.");
        syncData();
      }

      @Override public void onPermissionDenied(ArrayList<String> deniedPermissions) {
        LogWrapper.logDebug(LOG_TAG, "Write external storage permission denied.");
        syncData();
      }
    };

    new TedPermission(appContext).setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        .setDeniedMessage(R.string.permission_denied_message_write_external_storage)
        .setPermissionListener(permissionListener)
        .check();
  }

  /**
   * Start the synchronization service for the init snapshot
   */
  private void syncData() {
    // syncStartTime below is recorded when the service is asked to start, not when the sync
    // finishes.
    LogWrapper.logDebug(LOG_TAG, "Syncing data (init)");

    // Save start synchronization time
    syncStartTime = new Date();

    // Starts the sync service with the init data action
    Intent intent = new Intent(appContext, SyncService.class);
    intent.setAction(SyncService.ACTION_INIT_SYNC_DATA);
    // startService returns at once, and this presenter learns the outcome only through
    // SyncStatusEvent posts handled in onMessageEvent.
    appContext.startService(intent);
  }

  @Override public void refreshSync() {
    LogWrapper.logDebug(LOG_TAG, "Refresh init sync");
    // A refresh repeats the license check as well as the data sync.
    startSync();
  }

  @Override public void handleProceed() {
    // Removing the sticky event keeps a later subscriber from receiving this run's final status
    // when it registers. The date saved below is syncStartTime, which is always set when the
    // proceed button is enabled.
    EventBus.getDefault().removeStickyEvent(SyncStatusEvent.class);
    // Save init snapshot as done and exit from init synchronization
    syncManager.saveInitSyncDone(true);
    // Save date of last successful sync
    syncManager.saveLastSyncDate(syncStartTime);

    syncManager.saveDeliveriesMade(0);
    syncManager.saveDeliveriesSynced(0);
    sessionManager.setEmergencyMode(false);

    view.proceedToLogin();
  }
}
