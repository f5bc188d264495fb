package com.dorbetix.android;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.IntentService;
import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.internal.DebouncingOnClickListener;

import com.dorbetix.android.app.DorbeTixApp;
import com.dorbetix.android.app.di.AppComponent;
import com.dorbetix.android.app.prefs.LicenseManager;
import com.dorbetix.android.app.prefs.SessionManager;
import com.dorbetix.android.sync.SyncService;

import com.google.firebase.provider.FirebaseInitProvider;

import com.datecs.api.printer.Printer;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.Callable;

import api.ApiServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app the way Android does under Robolectric: the API stand-in on this machine, the {@code api.url}
 * setting pointing at it, activities started one after another as the app starts them.
 */
public final class AppRun {
    public static ApiServer server;

    private AppRun() {
    }

    private static int port;
    private static ApiServer running;

    /** The API stand-in, started afresh from its data file on the same loopback port; the app is pointed at it. */
    public static ApiServer server() throws IOException {
        if (running != null) {
            running.stop();
        }
        server = running = ApiServer.start(port);
        port = Integer.parseInt(server.url().replaceAll(".*:(\\d+)/$", "$1"));
        System.setProperty("api.url", server.url());
        System.setProperty("fcm.url", server.url());
        return server;
    }

    /**
     * What Android does when it starts the app's process: a new process has none of the last run's state (this JVM
     * keeps the statics of the event bus, the click debouncer, the file provider's roots and the printer records
     * between tests), the stand-in
     * server is up with its own data, and the content providers of the merged manifest (Firebase's initialiser) are
     * created. Call first in every run.
     */
    public static ApiServer boot() throws Exception {
        set(EventBus.class, "defaultInstance", null);
        set(DebouncingOnClickListener.class, "enabled", true);
        set(FileProvider.class, "sCache", new HashMap<>());
        Printer.printed().clear();
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.dorbetix.android.firebaseinitprovider");
        return server();
    }

    private static void set(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** What a user grants when the app asks. */
    public static void grantPermissions() {
        shadowOf(app()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA,
                Manifest.permission.CALL_PHONE);
    }

    public static AppComponent component() {
        return ((DorbeTixApp) app()).getAppComponent();
    }

    /** The hardware id (ANDROID_ID) of this device. */
    public static final String DEVICE_ID = "a1b2c3d4e5f60789";
    public static final String LICENSE_CODE = "AB12CD34";

    /**
     * What a finished activation and initial sync leave behind (the licence gates read these): the licence stays
     * as the licence screen stored it; nothing here is checked by the app any other way.
     */
    public static void seedActivation(boolean initSyncDone) {
        Settings.Secure.putString(app().getContentResolver(), Settings.Secure.ANDROID_ID, DEVICE_ID);
        LicenseManager licence = component().getLicensePrefs();
        licence.saveLicenseCode(LICENSE_CODE);
        licence.saveLicenseGuid("11111111-2222-3333-4444-555555555555");
        licence.saveAuthorization("Bearer seeded");
        licence.saveDeviceGuid("66666666-7777-8888-9999-000000000000");
        licence.saveDeviceId(201);
        licence.saveDeviceName("Truck tablet");
        licence.saveLastKnownDeviceId(DEVICE_ID);
        licence.saveLicenseActive(true);
        component().getSyncManager().saveInitSyncDone(initSyncDone);
        if (initSyncDone) {
            component().getSyncManager().saveLastSyncDate(new Date());
        }
    }

    /**
     * The initial sync as InitSyncPresenter starts it once its licence check has passed: every dataset comes down
     * from the stand-in into the local store.
     */
    public static void initSync() throws Exception {
        app().startService(new Intent(app(), SyncService.class).setAction(SyncService.ACTION_INIT_SYNC_DATA));
        runStartedServices();
    }

    /**
     * A driver as login and InitActivity leave one: the activation, the initial sync and what its Proceed leaves
     * (init sync done, the last sync date), the login sync as LoginPresenter starts it, the driver's session and
     * the chosen route.
     */
    public static SessionManager loggedInDriver(String driver, String truck, String route) throws Exception {
        boot();
        grantPermissions();
        seedActivation(true);
        Date start = new Date();
        initSync();
        component().getSyncManager().saveInitSyncDone(true);
        component().getSyncManager().saveLastSyncDate(start);
        app().startService(new Intent(app(), SyncService.class).setAction(SyncService.ACTION_LOGIN_SYNC_DATA)
                .putExtra(SyncService.EXTRA_DRIVER_GUID, driver).putExtra(SyncService.EXTRA_VEHICLE_GUID, truck));
        runStartedServices();
        SessionManager session = component().getSessionManager();
        session.setLoginPerformedToday();
        session.loginAsDriver(driver, truck);
        session.saveDriverSetup(true);
        session.saveRouteGuid(route);
        session.saveSelectedRouteGuid(route);
        return session;
    }

    /** Starts each service the app has started and waits until it has finished its work. */
    @SuppressWarnings("unchecked")
    public static void runStartedServices() throws Exception {
        Intent intent;
        while ((intent = shadowOf(app()).getNextStartedService()) != null) {
            Class<? extends Service> type = (Class<? extends Service>) Class.forName(intent.getComponent().getClassName());
            Service service = Robolectric.buildService(type, intent).create().startCommand(0, 1).get();
            long end = System.currentTimeMillis() + 60000;
            while (service instanceof IntentService && !shadowOf(service).isStoppedBySelf() && System.currentTimeMillis() < end) {
                idle();
                Thread.sleep(20);
            }
            idle();
        }
    }

    /** Waits at most 20 s for work on other threads (HTTP, printers), running the main looper meanwhile. */
    public static void waitFor(Callable<Boolean> done) throws Exception {
        for (long end = System.currentTimeMillis() + 20000; !done.call() && System.currentTimeMillis() < end; Thread.sleep(20)) {
            idle();
        }
        assertTrue("timed out", done.call());
    }

    /**
     * Waits until each print run the test started has ended: BasePrinter dismisses its printing dialog from the
     * printer's thread after the callback a test waits for, and that dismissal must run on this test's main looper,
     * not the next test's. Call before a test that prints ends.
     */
    public static void printsEnded() throws Exception {
        String printing = app().getString(R.string.dialog_string_printing);
        waitFor(() -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                StringBuilder shown = new StringBuilder();
                if (dialog.isShowing()) texts(dialog.getWindow().getDecorView(), shown);
                if (shown.toString().contains(printing)) return false;
            }
            return true;
        });
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Launches the activity, then each activity it starts in turn; returns the one left on screen. */
    @SuppressWarnings("unchecked")
    public static Activity launch(Intent intent) throws ClassNotFoundException {
        Activity shown = null;
        while (intent != null) {
            if (intent.getComponent() == null) {
                System.out.println("Started outside the app: " + intent);
                intent = shadowOf(app()).getNextStartedActivity();
                continue;
            }
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            Activity started = Robolectric.buildActivity(type, intent).setup().get();
            idle();
            ShadowActivity.PermissionsRequest asked = shadowOf(started).getLastRequestedPermission();
            if (asked != null) {
                // The user answers the permission dialog: granted.
                shadowOf(app()).grantPermissions(asked.requestedPermissions);
                int[] results = new int[asked.requestedPermissions.length];
                started.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, results);
                idle();
            }
            if (!started.isFinishing() || shown == null) {
                shown = started;
            }
            intent = shadowOf(app()).getNextStartedActivity();
        }
        return shown;
    }

    /** The device is turned: the activity is made again from its saved state; returns the new one. */
    public static Activity turn(Activity activity) throws Exception {
        activity.recreate();
        idle();
        Field controller = ShadowActivity.class.getDeclaredField("controller");
        controller.setAccessible(true);
        return ((ActivityController<?>) controller.get(shadowOf(activity))).get();
    }

    public static Activity launch(Class<? extends Activity> type) throws ClassNotFoundException {
        return launch(new Intent(app(), type));
    }

    /** The activity and fragments on screen, with their visible texts. */
    public static String describe(Activity activity) {
        StringBuilder out = new StringBuilder("Activity: " + activity.getClass().getSimpleName() + "\n");
        if (activity instanceof FragmentActivity) {
            for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                out.append("Fragment: ").append(f.getClass().getSimpleName()).append("\n");
            }
        }
        texts(activity.getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void texts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            CharSequence text = tv.getText().length() > 0 || !(view instanceof EditText) ? tv.getText() : tv.getHint();
            if (text != null && text.length() > 0) {
                out.append("  [").append(view.getClass().getSimpleName()).append("] ").append(text).append("\n");
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Draws the activity's window into a PNG file. */
    public static void screenshot(Activity activity, File file) throws IOException {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream fos = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
    }
}
