/*
 * Runs sync requests on the IntentService worker thread, one intent at a time. onCreate opens a
 * Realm instance and builds the sync dependency graph from the application's component, with a
 * repository module bound to that Realm; onDestroy closes the Realm. Each intent's action string
 * maps to a numeric code, and the code picks one sync factory, built from the application and run
 * to completion before the method returns. The login and location actions also read GUID extras.
 */
package com.dorbetix.android.sync;

import android.app.IntentService;
import android.content.Intent;

import com.dorbetix.android.app.DorbeTixApp;
import com.dorbetix.android.app.prefs.SessionManager;
import com.dorbetix.android.data.di.RepositoryModule;
import com.dorbetix.android.sync.daily.DailySyncFactory;
import com.dorbetix.android.sync.di.DaggerSyncComponent;
import com.dorbetix.android.sync.init.InitSyncFactory;
import com.dorbetix.android.sync.location.LocationSyncFactory;
import com.dorbetix.android.sync.login.LoginSyncFactory;
import com.dorbetix.android.sync.merge.MergeSyncFactory;
import com.dorbetix.android.utils.logging.LogWrapper;

import io.realm.Realm;

import javax.inject.Inject;

/**
 * An {@link IntentService} subclass for handling asynchronous task requests in
 * a service on a separate handler thread.
 */
public class SyncService extends IntentService {
    /**
     * Matched exactly in onHandleIntent; any other action string is only logged.
     */
    public final static String ACTION_INIT_SYNC_DATA = "com.softnauts.dorbetix.sync.init.data";
    public final static String ACTION_LOGIN_SYNC_DATA = "com.softnauts.dorbetix.sync.login.data";
    public static final String ACTION_MERGE_SYNC_DATA = "com.softnauts.dorbetix.sync.merge.data";
    public final static String ACTION_DAILY_SYNC_DATA = "com.softnauts.dorbetix.sync.daily.data";
    public final static String ACTION_LOCATION_SYNC_DATA = "com.softnauts.dorbetix.sync.location.data";

    /**
     * The driver and vehicle GUIDs are read only by the login action.
     */
    public static final String EXTRA_DRIVER_GUID = "EXTRA_DRIVER_GUID";
    public static final String EXTRA_VEHICLE_GUID = "EXTRA_VEHICLE_GUID";
    public static final String EXTRA_LOCATION_GUID = "EXTRA_VEHICLE_GUID";

    /**
     * Class name for logs
     */
    private static final String LOG_TAG = SyncService.class.getSimpleName();

    /**
     * Set during injection in onCreate from the application's component.
     */
    @Inject
    SessionManager sessionManager;

    /**
     * Opened in onCreate and closed in onDestroy; the repository module is built around this
     * instance, so it has to stay open while intents are handled.
     */
    private Realm realm;

    public SyncService() {
        super("SyncService");
    }

    /**
     * The Realm is opened before the component is built because the repository module takes it as
     * a constructor argument.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        LogWrapper.logDebug(LOG_TAG, "SyncService onCreate");

        //Initialize realm
        realm = Realm.getDefaultInstance();
        // The cast requires the application class to be DorbeTixApp; it supplies the app component
        // the sync component depends on.
        DorbeTixApp app = (DorbeTixApp) getApplication();

        //Initialize injections
        DaggerSyncComponent.builder()
                .appComponent(app.getAppComponent())
                .repositoryModule(new RepositoryModule(realm))
                .build()
                .inject(this);
    }

    @Override
    public void onDestroy() {
        // The null check covers a Realm that was never opened; clearing the field afterwards drops
        // the closed instance.
        if (realm != null) {
            realm.close();
        }
        realm = null;
        super.onDestroy();
    }

    /**
     * Two-step dispatch: the action string becomes a code, then the code chooses the factory,
     * whose execute runs on the worker thread before the next queued intent is handled.
     */
    @Override
    protected void onHandleIntent(Intent intent) {
        int actionCode;
        // Intents must carry an action, since switching on a null string throws
        // NullPointerException.
        String action = intent.getAction();

        LogWrapper.logDebug(LOG_TAG, "SyncService onHandleIntent action: " + action);
        switch (action) {
            case ACTION_INIT_SYNC_DATA:
                actionCode = 0;
                break;
            case ACTION_LOGIN_SYNC_DATA:
                actionCode = 1;
                break;
            case ACTION_MERGE_SYNC_DATA:
                actionCode = 2;
                break;
            case ACTION_DAILY_SYNC_DATA:
                actionCode = 3;
                break;
            case ACTION_LOCATION_SYNC_DATA:
                actionCode = 4;
                break;
            // Unknown actions get -1, which falls to the default branch below and is only logged.
            default:
                actionCode = -1;
        }

        String driverGuid;
        String vehicleGuid;

        // For example, ACTION_DAILY_SYNC_DATA maps to 3, which builds a DailySyncFactory and calls
        // its execute.
        switch (actionCode) {
            case 0:
                LogWrapper.logDebug(LOG_TAG, "Starting init sync data action");
                // The init, merge and daily factories take only the application; no extras are
                // read for them.
                new InitSyncFactory((DorbeTixApp) getApplication()).execute();
                break;
            case 1:
                LogWrapper.logDebug(LOG_TAG, "Starting login sync data action");
                // getStringExtra returns null for a missing extra, and that null is passed on to
                // the factory as is.
                driverGuid = intent.getStringExtra(EXTRA_DRIVER_GUID);
                vehicleGuid = intent.getStringExtra(EXTRA_VEHICLE_GUID);
                new LoginSyncFactory((DorbeTixApp) getApplication(), driverGuid, vehicleGuid).execute();
                break;
            case 2:
                LogWrapper.logDebug(LOG_TAG, "Starting merge sync data action");
                new MergeSyncFactory((DorbeTixApp) getApplication()).execute();
                break;
            case 3:
                LogWrapper.logDebug(LOG_TAG, "Starting daily sync data action");
                new DailySyncFactory((DorbeTixApp) getApplication()).execute();
                break;
            case 4:
                LogWrapper.logDebug(LOG_TAG, "Starting location sync data action");
                // Location sync reads only the location GUID extra (the same key as the vehicle
                // GUID's); no driver GUID is used.
                String locationGuid = intent.getStringExtra(EXTRA_LOCATION_GUID);
                new LocationSyncFactory((DorbeTixApp) getApplication(), locationGuid).execute();
                break;
            default:
                LogWrapper.logDebug(LOG_TAG, "Action not handled: " + action);
        }
    }
}
