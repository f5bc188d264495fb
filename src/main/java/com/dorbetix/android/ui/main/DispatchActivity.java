/*
 * Routes the user to the right start screen once the READ_PHONE_STATE permission is settled.
 * onCreate injects the managers, starts the permission check, and sets up Timber and file logging.
 * The permission result arrives later through TedPermission's listener. A grant runs
 * startAppropriateActivity, which picks the Authorization, Login or Driver screen from license,
 * initial-sync, device-id and session state and then finishes this activity; a denial only
 * finishes it.
 */
package com.dorbetix.android.ui.main;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;

import com.dorbetix.android.R;
import com.dorbetix.android.app.DorbeTixApp;
import com.dorbetix.android.app.prefs.LicenseManager;
import com.dorbetix.android.app.prefs.SessionManager;
import com.dorbetix.android.app.prefs.SyncManager;
import com.dorbetix.android.data.repository.VehicleTripRepository;
import com.dorbetix.android.ui.authorization.AuthorizationActivity;
import com.dorbetix.android.ui.base.BaseActivity;
import com.dorbetix.android.ui.login.LoginActivity;
import com.dorbetix.android.ui.main.driver.DriverActivity;
import com.dorbetix.android.utils.HardwareUtils;
import com.dorbetix.android.utils.logging.FileLogger;
import com.dorbetix.android.utils.logging.LogWrapper;
import com.dorbetix.android.utils.logging.RemoteTimberLogTree;
import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.TedPermission;

import java.io.File;
import java.util.ArrayList;

import javax.inject.Inject;

import timber.log.Timber;

public class DispatchActivity extends BaseActivity {

    @Inject protected SessionManager sessionManager;
    @Inject protected LicenseManager licenseManager;
    @Inject DorbeTixApp dorbeTixApp;
    @Inject protected SyncManager syncManager;

    @Inject VehicleTripRepository vehicleTripRepository;

    /**
     * Static so that a later instance of this activity can find and uproot the tree planted by an
     * earlier one. Timber sends each log call to every planted tree, so without this a recreated
     * activity would write each line once per tree.
     */
    private static RemoteTimberLogTree plantedTree;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);
        checkPhoneStatePermission();
        System.out.println("Dispatch activity on create");
        setupTimber();
        setupFileLogger();
    }

    private void setupTimber() {
        RemoteTimberLogTree remoteTimberLogTree = new RemoteTimberLogTree(HardwareUtils.getUniqueId(this));
        remoteTimberLogTree.removeOldLogs();
        if (plantedTree != null) {
            Timber.uproot(plantedTree);
        }
        plantedTree = remoteTimberLogTree;
        Timber.plant(remoteTimberLogTree);

        LogWrapper.logError("Test error");
        LogWrapper.logDebug("Test debug");
    }

    private void setupFileLogger() {
        // Log files go under the app's external cache directory. getExternalCacheDir() returns
        // null when that storage is unavailable; the internal cache directory is used then.
        File logDir = getExternalCacheDir() != null ? getExternalCacheDir() : getCacheDir();
        FileLogger.init(this, logDir.getPath());
    }

    private void checkPhoneStatePermission() {
        new TedPermission(this)
                .setPermissions(Manifest.permission.READ_PHONE_STATE)
                .setDeniedMessage(R.string.permission_denied_message_read_phone_state)
                .setPermissionListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted() {
                        LogWrapper.logDebug(LOG_TAG, "Read phone state permission granted.");
                        startAppropriateActivity();
                    }

                    @Override
                    public void onPermissionDenied(ArrayList<String> deniedPermissions) {
                        LogWrapper.logDebug(LOG_TAG, "Read phone state permission denied.");
                        finish();
                    }
                })
                .check();
    }

    private void startAppropriateActivity() {
        // All three checks must pass to skip authorization. For example, an active license with a
        // finished initial sync, but a stored device id that differs from the current hardware id,
        // still goes to AuthorizationActivity.
        if (licenseManager.isLicenseActive() && syncManager.isInitSyncDone() && isCorrectDeviceId()) {
            // A driver session reaches DriverActivity only when driver setup is done and a login
            // was performed today. Any other combination, and every non-driver session, goes to
            // LoginActivity.
            if (sessionManager.getUserSession().getSessionType() == SessionManager.SessionType.DRIVER) {
                if (sessionManager.isDriverSetup() && sessionManager.isPerformedLoginToday()) {
                    startActivity(new Intent(this, DriverActivity.class));
                    finish();
                } else {
                    startActivity(new Intent(this, LoginActivity.class));
                    finish();
                }
            } else {
                startActivity(new Intent(this, LoginActivity.class));
                finish();
            }
        } else {
            startActivity(new Intent(this, AuthorizationActivity.class));
            finish();
        }
        finish();
    }

    /**
     * Uses an exact, case-sensitive String.equals between the current hardware id and the one the
     * license manager last stored; equals is called on the stored value.
     */
    private boolean isCorrectDeviceId() {
        String deviceId = HardwareUtils.getUniqueId(dorbeTixApp);
        String lastKnownDeviceId = licenseManager.getLastKnownDeviceId();

        return lastKnownDeviceId.equals(deviceId);
    }

    /**
     * True only when every delivery made has been synced (the two counters are equal) and no
     * device guid is stored yet.
     */
    private boolean isNeedsDeviceGuid() {
        return syncManager.getDeliveriesMade() == syncManager.getDeliveriesSynced() &&
                licenseManager.getDeviceGuid().isEmpty();
    }
}
