/*
 * Sets up process-wide services when the Android app starts. These are crash reporting, the
 * default Realm database with its migration, and the dependency graph that the rest of the app
 * reaches through getAppComponent. Startup then registers an activity lifecycle callback and, from
 * API 24, receivers for connectivity and location-provider changes. Finally it asks for storage
 * write permission. If that is granted, it writes the hardware device id and the last saved device
 * id to a text file in the shared Documents folder.
 */
package com.dorbetix.android.app;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Environment;

import androidx.multidex.MultiDex;

import com.dorbetix.android.R;
import com.dorbetix.android.app.di.AppComponent;
import com.dorbetix.android.app.di.ApplicationModule;
import com.dorbetix.android.app.di.DaggerAppComponent;
import com.dorbetix.android.app.di.DataModule;
import com.dorbetix.android.app.prefs.LicenseManager;
import com.dorbetix.android.services.localization.LocalizationChangeReceiver;
import com.dorbetix.android.sync.job.NetworkChangeReceiver;
import com.dorbetix.android.utils.HardwareUtils;
import com.dorbetix.android.utils.Utils;
import com.dorbetix.android.utils.logging.LogWrapper;
import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.core.CrashlyticsCore;
import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.TedPermission;

import io.fabric.sdk.android.Fabric;
import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public class DorbeTixApp extends Application {
    private static final String DB_NAME = "DorbeTixDB.realm";

    private AppComponent appComponent;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex is installed here, before onCreate, so that classes kept in secondary dex files
        // can be loaded.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // init runs before the component is built, so crash reporting and Realm's default
        // configuration are already in place when dependencies are created.
        init();
        LogWrapper.logDebug("<--- APPLICATION ON CREATE --->, version: 1.2.33");
        appComponent = DaggerAppComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .dataModule(new DataModule())
                .build();
        registerActivityLifecycleCallbacks(new LifecycleCallback());

        // These receivers are registered in code only from API 24 (N) on. No reference to them is
        // kept, so they stay registered for the life of the process.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            registerReceiver(new NetworkChangeReceiver(),
                    new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
            registerReceiver(new LocalizationChangeReceiver(),
                    new IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION));
        }

        askPermissionsAndWriteIdsToInternalStorage(appComponent.getLicensePrefs());
    }

    private void askPermissionsAndWriteIdsToInternalStorage(LicenseManager licenseManager) {
        // Only a grant leads to the file write. A denial is just logged, and startup continues
        // without the file.
        PermissionListener permissionlistener = new PermissionListener() {
            @Override
            public void onPermissionGranted() {
                LogWrapper.logDebug("Write external storage permission granted.");
                writeIdsToInternalStorage(licenseManager);
            }

            @Override
            public void onPermissionDenied(ArrayList<String> deniedPermissions) {
                LogWrapper.logDebug("Write external storage permission denied.");
            }
        };

        new TedPermission(this)
                .setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .setDeniedMessage(R.string.permission_denied_message_write_external_storage)
                .setPermissionListener(permissionlistener)
                .check();
    }

    private void writeIdsToInternalStorage(LicenseManager licenseManager) {
        File dir = getExternalStoragePublicDirectory();
        if (dir == null) {
            return;
        }
        // The file lands in the shared Documents directory on external storage. A null from the
        // helper means that location is unavailable, and then nothing is written.
        File file = new File(dir, "cool_ids.txt");
        writeIdsContents(file, licenseManager);
    }

    private String createIdsFileContents(LicenseManager licenseManager) {
        String savedDeviceId = licenseManager.getLastKnownDeviceId();
        String hardwareDeviceId = HardwareUtils.getUniqueId(this);
        // A null saved id is concatenated as the text null, so the second line then reads "Last
        // known device id: null".
        String sb = "Hardware device id: " +
                hardwareDeviceId +
                "\n" +
                "Last known device id: " +
                savedDeviceId +
                "\n";
        return sb;
    }

    private File getExternalStoragePublicDirectory() {
        // Environment.DIRECTORY_DOCUMENTS exists only from API 19 (KitKat), so older devices get
        // null and no file.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return null;
        }
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            return null;
        }
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS);
        if (!dir.exists()) {
            dir.mkdir();
        }
        return dir;
    }

    private void writeIdsContents(File file, LicenseManager licenseManager) {
        String fileContents = createIdsFileContents(licenseManager);
        LogWrapper.logDebug("Writing " +
                fileContents +
                " to the file " +
                file.getAbsolutePath());
        FileOutputStream fos = null;
        try {
            // append is false, so each app start overwrites the file instead of adding lines to
            // it.
            fos = new FileOutputStream(file, false);
            fos.write(fileContents.getBytes());
            fos.flush();
            fos.close();
        } catch (Exception t) {
            Utils.logExceptionTraceAndMessage(t);
            t.printStackTrace();
        } finally {
            // This close matters when write or flush threw before the close inside the try. After
            // a normal run it repeats a close that has already happened.
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    Utils.logExceptionTraceAndMessage(e);
                    e.printStackTrace();
                }
            }
        }
    }

    private void init() {
        setupFabric();
        setupRealm();
        setupDebugStetho();
    }

    private void setupFabric() {
        CrashlyticsCore core = new CrashlyticsCore.Builder()
                .disabled(false)
                .build();
        Fabric.with(this, new Crashlytics.Builder().core(core).build());
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }

    private void setupRealm() {
        Realm.init(this);
        // Realm compares the schema version stored in the file with REALM_SCHEMA_VERSION. If the
        // file is older, Realm runs DatabaseMigration before the file is used.
        RealmConfiguration realmConfig = new RealmConfiguration.Builder()
                .name(DB_NAME)
                .schemaVersion(DatabaseMigration.REALM_SCHEMA_VERSION)
                .migration(new DatabaseMigration())
                .build();
        Realm.setDefaultConfiguration(realmConfig);
    }

    private void setupDebugStetho() {
    }
}
