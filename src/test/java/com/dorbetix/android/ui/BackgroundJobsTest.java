package com.dorbetix.android.ui;

import android.app.Activity;
import android.widget.EditText;
import com.dorbetix.android.ui.dialogs.DialogCallback;
import com.dorbetix.android.ui.dialogs.NotesDialog;
import com.dorbetix.android.ui.dialogs.RoaDialog;
import com.dorbetix.android.ui.main.customer.delivery_flow.DeliveryActivity;
import com.dorbetix.android.ui.main.customer.delivery_flow.model.DeliveryTransaction;
import android.view.View;
import android.widget.TextView;
import com.dorbetix.android.data.entities.Device;
import com.dorbetix.android.data.entities.License;
import com.dorbetix.android.ui.emergency.EmergencyActivity;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import org.robolectric.shadows.ShadowActivity;
import java.util.HashMap;
import android.app.AlarmManager;
import android.graphics.Color;
import androidx.recyclerview.widget.RecyclerView;
import com.dorbetix.android.ui.main.init.InitActivity;
import org.robolectric.shadows.ShadowAlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.SystemClock;
import android.provider.Settings;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.dorbetix.android.AppRun;
import com.dorbetix.android.app.LifecycleCallback;
import com.dorbetix.android.app.prefs.SessionManager;
import com.dorbetix.android.data.entities.Location;
import com.dorbetix.android.data.entities.Route;
import com.dorbetix.android.notifications.MessagingService;
import com.dorbetix.android.sync.SyncService;
import com.dorbetix.android.services.localization.DeviceLocalizationService;
import com.dorbetix.android.R;
import com.dorbetix.android.ui.dialogs.MessageDialog;
import com.dorbetix.android.ui.main.DispatchActivity;
import com.google.firebase.messaging.RemoteMessage;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.Map;
import java.util.Set;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.SetOptions;
import java.util.concurrent.TimeUnit;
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

    private static android.location.Location fix(double lat, double lng) {
        android.location.Location l = new android.location.Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lng);
        l.setTime(System.currentTimeMillis());
        l.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        return l;
    }

    private static Location stored(String guid) {
        return Realm.getDefaultInstance().where(Location.class).equalTo("locationGuid", guid).findFirst();
    }

    @Test
    public void locationTracking() throws Exception {
        loggedInDriver();
        shadowOf(AppRun.app().getPackageManager()).setSystemFeature(PackageManager.FEATURE_LOCATION_GPS, true);
        LocationManager lm = (LocationManager) AppRun.app().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setLocationEnabled(true);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        FragmentActivity a = (FragmentActivity) AppRun.launch(DispatchActivity.class);
        Intent start = shadowOf(AppRun.app()).getNextStartedService();
        assertEquals(DeviceLocalizationService.class.getName(), start.getComponent().getClassName());
        ServiceController<DeviceLocalizationService> tracking = Robolectric.buildService(DeviceLocalizationService.class, start).create().startCommand(0, 1);
        Notification n = shadowOf(tracking.get()).getLastForegroundNotification();
        assertEquals("localization_chanel_id", n.getChannelId());

        String loc1 = "1c000000-0000-0000-0000-000000000001";
        shadowOf(lm).simulateLocation(fix(39.7392, -104.9903));
        AppRun.idle();
        assertNotNull(stored(loc1).getArrivalDate());
        assertNull(stored("1c000000-0000-0000-0000-000000000002").getArrivalDate());
        shadowOf(lm).simulateLocation(fix(39.7392 + 0.00072, -104.9903)); // 80 m: still there
        AppRun.idle();
        assertNotNull(stored(loc1).getArrivalDate());
        // The company's frequency (60 s) sends the last position.
        assertEquals(0, sent("POST /Positions/SetGeoLocation"));
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        waitFor(() -> sent("POST /Positions/SetGeoLocation") == 1);
        shadowOf(lm).simulateLocation(fix(39.7392 + 0.0009, -104.9903)); // 100 m: left
        AppRun.idle();
        assertNull(stored(loc1).getArrivalDate());

        // Location switched off.
        Settings.Secure.putInt(AppRun.app().getContentResolver(), Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_OFF);
        AppRun.app().sendBroadcast(new Intent(LocationManager.PROVIDERS_CHANGED_ACTION));
        AppRun.idle();
        assertEquals(DeviceLocalizationService.class.getName(), shadowOf(AppRun.app()).getNextStoppedService().getComponent().getClassName());
        tracking.destroy();
        assertFalse(DeviceLocalizationService.isLocalizationServiceRunning());
        DialogFragment d = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("DriverActivity");
        assertEquals(AppRun.app().getString(R.string.localization_required_message), d.getArguments().getString(MessageDialog.KEY_MESSAGE));

        // Logging out clears the stored position; its readers still read it.
        session.logout();
        android.content.SharedPreferences prefs = AppRun.component().getSharedPreferences();
        assertEquals("0", prefs.getString("last_known_latitude:", null));
        assertEquals("0", prefs.getString("last_known_speed:", null));
        assertEquals(0, prefs.getInt("last_known_direction:", -1));
    }

    @Test
    public void orderAlarm() throws Exception {
        loggedInDriver();
        Activity driver = AppRun.launch(DispatchActivity.class);
        assertFalse(AppRun.describe(driver).contains("Hilltop School"));
        // Change route from the customers tab: pick the South loop, whose school has a timed order (15:00-17:00).
        InitActivity.launchRouteSetup(driver);
        Activity routes = AppRun.launch(shadowOf(AppRun.app()).getNextStartedActivity());
        RecyclerView list = routes.findViewById(R.id.rv_routes);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        waitFor(() -> sent("PUT /Routes/20000000-0000-0000-0000-000000000002/logon/" + TRUCK) == 1);
        AppRun.idle();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) AppRun.app().getSystemService(Context.ALARM_SERVICE));
        assertEquals(4, alarms.getScheduledAlarms().size());
        // The first alarm, an hour before the end.
        alarms.fireAlarm(java.util.Collections.min(alarms.getScheduledAlarms()));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Notification n = shadowOf(notifications()).getNotification(3);
        assertEquals("alarm_indicator", n.getChannelId());
        assertEquals(Color.GREEN, n.color);
        assertTrue(AppRun.describe(driver), AppRun.describe(driver).contains("Hilltop School"));
    }

    private static String day(int offset) {
        return LocalDate.now().plusDays(offset).toString();
    }

    @Test
    public void dayLogsKeptRemotelyAndInFiles() throws Exception {
        DocumentReference root = FirebaseFirestore.getInstance().collection("user_log").document(AppRun.DEVICE_ID);
        root.set(Map.of(day(-7), day(-7), day(-2), day(-2)), SetOptions.merge());
        root.collection("logs").document(day(-7)).set(Map.of(day(-7), Map.of("t", "old")), SetOptions.merge());
        File logs = new File(AppRun.app().getExternalCacheDir(), "logs");
        logs.mkdirs();
        assertTrue(new File(logs, day(-20) + ".txt").createNewFile());
        assertTrue(new File(logs, day(-3) + ".txt").createNewFile());

        AppRun.launch(DispatchActivity.class);
        Map<String, Object> index = root.get().getResult().getData();
        assertEquals(Set.of(day(-2), day(0)), index.keySet());
        assertNull(root.collection("logs").document(day(-7)).get().getResult().getData());
        Map<?, ?> today = (Map<?, ?>) root.collection("logs").document(day(0)).get().getResult().getData().get(day(0));
        assertTrue(today.values().toString(), today.values().toString().contains("D DorbeTix - App Module Test debug"));

        assertFalse(new File(logs, day(-20) + ".txt").exists());
        assertTrue(new File(logs, day(-3) + ".txt").exists());
        String written = new String(Files.readAllBytes(new File(logs, day(0) + ".txt").toPath()));
        assertTrue(written, written.contains("[DorbeTix - App Module] ["));
    }

    private static void click(View v) {
        v.performClick();
        AppRun.idle();
    }

    /** Lays the list out and taps the row showing the text. */
    private static void tapRow(RecyclerView list, String text) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView t = list.getChildAt(i).findViewById(R.id.tv_text);
            if (t != null && t.getText().toString().equals(text)) {
                click(list.getChildAt(i));
                return;
            }
        }
        fail("no row " + text);
    }

    private static void confirm(FragmentActivity a) {
        DialogFragment d = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("EMERGENCY_MODE_DIALOG");
        click(d.getDialog().findViewById(R.id.ibtn_accept));
    }

    @Test
    public void emergencyAdmin() throws Exception {
        Field user = FirebaseAuth.class.getDeclaredField("currentUser");
        user.setAccessible(true);
        user.set(FirebaseAuth.getInstance(), null);
        DatabaseReference db = FirebaseDatabase.getInstance().getReference();
        db.child("lastSyncDate").setValue("2026-12-16T10:00:00.0000000+00:00");
        Map<String, Device> devices = new HashMap<>();
        devices.put("201", new Device(201, "ab12cd34", AppRun.DEVICE_ID, "Truck tablet", false));
        devices.put("202", new Device(202, "ab12cd34", "b2", "Van 7", true));
        db.child("licenses").setValue(Map.of("ab12cd34", new License("Mile High Ice", devices)));

        // Its own launcher entry; the Google account picker answers with the account at once.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(AppRun.app().getPackageName());
        assertTrue(AppRun.app().getPackageManager().queryIntentActivities(main, 0).stream()
                .anyMatch(r -> r.activityInfo.name.equals(EmergencyActivity.class.getName())));
        FragmentActivity a = Robolectric.buildActivity(EmergencyActivity.class, main.setClass(AppRun.app(), EmergencyActivity.class)).setup().get();
        ShadowActivity.IntentForResult signIn = shadowOf(a).getNextStartedActivityForResult();
        shadowOf(a).receiveResult(signIn.intent, Activity.RESULT_OK, signIn.intent);
        AppRun.idle();
        assertNotNull(FirebaseAuth.getInstance().getCurrentUser());
        TextView status = a.findViewById(R.id.emergencyStatus);
        assertEquals("Selected devices", status.getText().toString());

        RecyclerView list = a.findViewById(R.id.licensesRecycleView);
        tapRow(list, "Mile High Ice (ab12cd34)");
        tapRow(list, "Truck tablet (201)");
        assertEquals("On", status.getText().toString());

        int fcmBefore = api.rows("fcm_messages").getAsJsonArray().size();
        click(a.findViewById(R.id.revoke_emergency_mode));
        confirm(a);
        assertEquals("Off", status.getText().toString());
        waitFor(() -> api.rows("fcm_messages").getAsJsonArray().size() == fcmBefore + 1);
        String sentMessage = api.rows("fcm_messages").getAsJsonArray().get(fcmBefore).toString();
        assertTrue(sentMessage, sentMessage.contains("/topics/emergency_clients") && sentMessage.contains("emergency_mode_off"));

        click(a.findViewById(R.id.proceed_emergency_mode));
        confirm(a);
        assertEquals("On", status.getText().toString());
        DataSnapshot[] seen = new DataSnapshot[1];
        db.child("licenses").child("ab12cd34").child("devices").child("202").addValueEventListener(new ValueEventListener() {
            @Override public void onDataChange(DataSnapshot snapshot) { seen[0] = snapshot; }
            @Override public void onCancelled(DatabaseError error) { }
        });
        assertEquals(Boolean.TRUE, seen[0].child("emergencyMode").getValue(Boolean.class));
    }

    @Test
    public void roaAndNotesDialogs() throws Exception {
        loggedInDriver();
        // The payment screen of a delivery asks to confirm a cash ROA of today's amount.
        DeliveryActivity.launchDelivery(AppRun.launch(DispatchActivity.class), "c0000000-0000-0000-0000-000000000001",
                "1c000000-0000-0000-0000-000000000001", NORTH, null, session);
        FragmentActivity a = (FragmentActivity) AppRun.launch(shadowOf(AppRun.app()).getNextStartedActivity());
        Field held = DeliveryActivity.class.getDeclaredField("deliveryTransaction");
        held.setAccessible(true);
        DeliveryTransaction transaction = (DeliveryTransaction) held.get(a);
        transaction.getSale().realmSet$paymentMethodId(1);
        transaction.setTodayDeliveryPayment(12.5);
        boolean[] answered = new boolean[2];
        RoaDialog roa = RoaDialog.newInstance(true);
        roa.setCallback(new DialogCallback() {
            @Override public void positiveOnClick() { answered[0] = true; }
            @Override public void negativeOnClick() { }
            @Override public void neutralOnClick() { }
        });
        roa.show(a.getSupportFragmentManager(), "roa");
        AppRun.idle();
        assertEquals("Cash", ((TextView) roa.getDialog().findViewById(R.id.tv_payment_type_value)).getText().toString());
        assertEquals("$12.50", ((TextView) roa.getDialog().findViewById(R.id.tv_todays_delivery_amount_value)).getText().toString());
        click(roa.getDialog().findViewById(R.id.ibtn_right));
        assertTrue(answered[0]);
        assertNull(a.getSupportFragmentManager().findFragmentByTag("roa"));

        // A note edited and saved: the caller reads it from its positive callback.
        String[] note = new String[1];
        NotesDialog notes = NotesDialog.newInstance("Back door, ring twice");
        notes.setCallback(new DialogCallback() {
            @Override public void positiveOnClick() { note[0] = notes.getNote(); }
            @Override public void negativeOnClick() { }
            @Override public void neutralOnClick() { }
        });
        notes.show(a.getSupportFragmentManager(), "notes");
        AppRun.idle();
        EditText text = notes.getDialog().findViewById(R.id.et_note);
        assertEquals("Back door, ring twice", text.getText().toString());
        text.setText("Front door");
        click(notes.getDialog().findViewById(R.id.ibtn_right));
        assertEquals("Front door", note[0]);
        assertNull(a.getSupportFragmentManager().findFragmentByTag("notes"));
    }
}
