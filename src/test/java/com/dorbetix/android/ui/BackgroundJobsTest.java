package com.dorbetix.android.ui;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.SystemClock;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.dorbetix.android.AppRun;
import com.dorbetix.android.app.LifecycleCallback;
import com.dorbetix.android.app.prefs.SessionManager;
import com.dorbetix.android.data.entities.Location;
import com.dorbetix.android.data.entities.Route;
import com.dorbetix.android.notifications.MessagingService;
import com.dorbetix.android.sync.SyncService;
import com.dorbetix.android.ui.dialogs.MessageDialog;
import com.dorbetix.android.ui.main.DispatchActivity;
import com.google.firebase.messaging.RemoteMessage;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import api.ApiServer;
import io.realm.Realm;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Push messages, background jobs, alarms, location tracking, emergency admin, logging and dialogs. */
@RunWith(RobolectricTestRunner.class)
public class BackgroundJobsTest {
    private static final String DRIVER = "d0000000-0000-0000-0000-000000000001";
    private static final String TRUCK = "ae000000-0000-0000-0000-000000000001";
    private static final String NORTH = "20000000-0000-0000-0000-000000000001";
    private static final String LOC3 = "1c000000-0000-0000-0000-000000000003";

    private ApiServer api;
    private int callsBefore;
    private SessionManager session;

    @Before
    public void setUp() throws Exception {
        api = AppRun.boot();
        callsBefore = api.calls().size();
        AppRun.grantPermissions();
        EventBus.getDefault().removeAllStickyEvents();
        // A new process: no screen started yet (the counter is static).
        Field started = LifecycleCallback.class.getDeclaredField("startedActivities");
        started.setAccessible(true);
        started.setInt(null, 0);
        AppRun.seedActivation(true);
        AppRun.initSync();
        // What the init sync screen's Proceed stores.
        AppRun.component().getSyncManager().saveInitSyncDone(true);
        session = AppRun.component().getSessionManager();
    }

    /** The login sync as LoginPresenter starts it, then the session it stores. */
    private void loggedInDriver() throws Exception {
        AppRun.app().startService(new Intent(AppRun.app(), SyncService.class).setAction(SyncService.ACTION_LOGIN_SYNC_DATA)
                .putExtra(SyncService.EXTRA_DRIVER_GUID, DRIVER).putExtra(SyncService.EXTRA_VEHICLE_GUID, TRUCK));
        AppRun.runStartedServices();
        session.loginAsDriver(DRIVER, TRUCK);
        session.saveDriverSetup(true);
        session.setLoginPerformedToday();
        session.saveRouteGuid(NORTH);
        session.saveSelectedRouteGuid(NORTH);
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            AppRun.idle();
            Thread.sleep(20);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    private long sent(String call) {
        return api.calls().subList(callsBefore, api.calls().size()).stream().filter(call::equals).count();
    }

    private static String dialog(FragmentActivity a) {
        AppRun.idle();
        DialogFragment d = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag(MessageDialog.class.getName());
        return d == null ? null : d.getArguments().getString(MessageDialog.KEY_MESSAGE);
    }

    private static NotificationManager notifications() {
        return (NotificationManager) AppRun.app().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    private static void push(String... data) {
        RemoteMessage.Builder b = new RemoteMessage.Builder("sender@fcm.googleapis.com");
        for (int i = 0; i < data.length; i += 2) b.addData(data[i], data[i + 1]);
        Robolectric.buildService(MessagingService.class).create().get().onMessageReceived(b.build());
    }

    private static Route storedRoute(String guid) {
        return Realm.getDefaultInstance().where(Route.class).equalTo("routeGuid", guid).findFirst();
    }

    @Test
    public void routeChangeInBackgroundNotifiesAndConfirms() throws Exception {
        loggedInDriver();
        // The route as stored before the dispatcher added its third stop.
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        storedRoute(NORTH).getLocations().removeIf(l -> LOC3.equals(l.getLocationGuid()));
        realm.commitTransaction();

        push("type", "route_change", "route_id", NORTH, "notification_guid", "n-1");
        assertEquals(1, sent("GET /Routes/" + NORTH));
        Route route = storedRoute(NORTH);
        assertEquals(3, route.getLocations().size());
        for (Location l : route.getLocations()) assertEquals(l.getLocationGuid(), LOC3.equals(l.getLocationGuid()), l.isNewInRoute);
        Notification n = shadowOf(notifications()).getNotification(1);
        assertNotNull(n);
        assertEquals("route_change", n.getChannelId());

        AppRun.runStartedServices();
        waitFor(() -> sent("POST /Notifications/Confirm/n-1") == 1);
    }

    @Test
    public void routeChangeInFrontShowsTheDialog() throws Exception {
        loggedInDriver();
        Activity a = AppRun.launch(DispatchActivity.class);
        System.out.println(AppRun.describe(a));
        push("type", "route_change", "route_id", NORTH, "notification_guid", "n-2");
        assertNull(shadowOf(notifications()).getNotification(1));
        assertEquals(AppRun.app().getString(com.dorbetix.android.R.string.route_changed_dialog_message), dialog((FragmentActivity) a));
    }

    @Test
    public void emergencyModeOffPush() throws Exception {
        loggedInDriver();
        session.setEmergencyMode(true);
        Activity a = AppRun.launch(DispatchActivity.class);
        push("type", "emergency_mode_off", "notification_guid", "n-3");
        assertFalse(session.isEmergencyMode());
        assertEquals(AppRun.app().getString(com.dorbetix.android.R.string.emergency_mode_message_turned_off), dialog((FragmentActivity) a));
    }

    @Test
    public void newPushTokenIsSent() throws Exception {
        Robolectric.buildService(MessagingService.class).create().get().onNewToken("tok-42");
        AppRun.runStartedServices();
        waitFor(() -> sent("GET /License/update_pushToken") == 1);
        assertTrue(api.rows("push_tokens").toString(), api.rows("push_tokens").toString().contains("tok-42"));
        assertTrue(api.rows("push_tokens").toString().contains(AppRun.DEVICE_ID));
    }
}
