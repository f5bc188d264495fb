/*
 * Tests work the app does outside direct taps: push messages handled by MessagingService, sync and
 * confirmation services, GPS tracking by DeviceLocalizationService, order alarms, day logs in
 * Firestore and cache files, the emergency admin screen backed by Firebase, and the ROA and notes
 * dialogs. setUp boots the app against the ApiServer stub, resets static state that a new process
 * would start without, marks the init sync as done, and records how many API calls came before the
 * test. Tests that need a driver call loggedInDriver, which runs the login sync and then stores
 * the session. Assertions read back through the stub's calls and rows, Realm, shadow managers and
 * fragment tags.
 */
package com.dorbetix.android.ui;

import android.app.*;
import android.content.*;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.LocationManager;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.View;
import android.widget.*;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dorbetix.android.AppRun;
import com.dorbetix.android.R;
import com.dorbetix.android.app.LifecycleCallback;
import com.dorbetix.android.app.prefs.SessionManager;
import com.dorbetix.android.data.entities.*;
import com.dorbetix.android.notifications.MessagingService;
import com.dorbetix.android.services.localization.DeviceLocalizationService;
import com.dorbetix.android.sync.SyncService;
import com.dorbetix.android.ui.dialogs.*;
import com.dorbetix.android.ui.emergency.EmergencyActivity;
import com.dorbetix.android.ui.main.DispatchActivity;
import com.dorbetix.android.ui.main.customer.delivery_flow.DeliveryActivity;
import com.dorbetix.android.ui.main.customer.delivery_flow.model.DeliveryTransaction;
import com.dorbetix.android.ui.main.init.InitActivity;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.*;
import com.google.firebase.firestore.*;
import com.google.firebase.messaging.RemoteMessage;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.*;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.*;
import java.util.concurrent.TimeUnit;

import api.ApiServer;
import io.realm.Realm;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Push messages, background jobs, alarms, location tracking, emergency admin, logging and dialogs. */
@RunWith(RobolectricTestRunner.class)
public class BackgroundJobsTest {
    /**
     * Fixed ids shared by the tests; the stub server's data must hold records under these ids,
     * since the login sync and route fetch look them up.
     */
    private static final String DRIVER = "d0000000-0000-0000-0000-000000000001";
    private static final String TRUCK = "ae000000-0000-0000-0000-000000000001";
    private static final String NORTH = "20000000-0000-0000-0000-000000000001";

    private ApiServer api;
    /**
     * The API call count after setUp; sent() and pushesThatChangeNothing count only calls made
     * after this index.
     */
    private int callsBefore;
    private SessionManager session;

    private static String loc(int n) {
        // Appends one digit, so only n from 0 to 9 gives a full-length id; loc(3) ends in
        // ...000000000003.
        return "1c000000-0000-0000-0000-00000000000" + n;
    }

    @Before
    public void setUp() throws Exception {
        api = AppRun.boot();
        AppRun.grantPermissions();
        // EventBus.getDefault() is process-wide, so a sticky event left by an earlier test would
        // otherwise still be found, as in the null check in pushesThatChangeNothing.
        EventBus.getDefault().removeAllStickyEvents();
        // A new process: no screen started yet, nobody signed in (both kept statically).
        field(LifecycleCallback.class, "startedActivities").setInt(null, 0);
        // Both fields are static, so a null target is passed to read and write them; the second
        // returns the sign-in state to nobody.
        field(FirebaseAuth.class, "currentUser").set(FirebaseAuth.getInstance(), null);
        AppRun.seedActivation(true);
        AppRun.initSync();
        AppRun.component().getSyncManager().saveInitSyncDone(true); // what the init sync's Proceed stores
        session = AppRun.component().getSessionManager();
        // Taken after setup's own sync, so its calls are not counted as the test's.
        callsBefore = api.calls().size();
    }

    private static Field field(Class<?> type, String name) throws Exception {
        // getDeclaredField only finds fields declared on that exact class and throws
        // NoSuchFieldException otherwise; setAccessible lets private fields be read and written.
        Field f = type.getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }

    /** The login sync as LoginPresenter starts it, then the session it stores. */
    private void loggedInDriver() throws Exception {
        AppRun.app().startService(new Intent(AppRun.app(), SyncService.class).setAction(SyncService.ACTION_LOGIN_SYNC_DATA)
                .putExtra(SyncService.EXTRA_DRIVER_GUID, DRIVER).putExtra(SyncService.EXTRA_VEHICLE_GUID, TRUCK));
        // Runs the sync service started above, so the driver's data is stored before the session
        // below refers to it.
        AppRun.runStartedServices();
        session.loginAsDriver(DRIVER, TRUCK);
        session.saveDriverSetup(true);
        session.setLoginPerformedToday();
        session.saveRouteGuid(NORTH);
        session.saveSelectedRouteGuid(NORTH);
    }

    private long sent(String call) {
        // Counts exact matches among calls made since setUp; for example, with two calls before
        // the test and ["GET /x", "GET /x"] after them, sent("GET /x") is 2.
        return api.calls().subList(callsBefore, api.calls().size()).stream().filter(call::equals).count();
    }

    private static String str(int id) {
        return AppRun.app().getString(id);
    }

    private static String dialog(Activity a, String tag) {
        // Runs pending work first, so a dialog shown by a fragment transaction has been added
        // before the tag lookup.
        AppRun.idle();
        DialogFragment d = (DialogFragment) ((FragmentActivity) a).getSupportFragmentManager().findFragmentByTag(tag);
        // Returns null when no dialog has that tag; otherwise returns the message argument it was
        // created with.
        return d == null ? null : d.getArguments().getString(MessageDialog.KEY_MESSAGE);
    }

    private static ShadowNotificationManager notifications() {
        return shadowOf((NotificationManager) AppRun.app().getSystemService(Context.NOTIFICATION_SERVICE));
    }

    private static void push(String... data) {
        RemoteMessage.Builder b = new RemoteMessage.Builder("sender@fcm.googleapis.com");
        // Reads arguments as key and value pairs: push("type", "route_change", "route_id", id)
        // adds two entries, and an odd count throws when reading data[i + 1].
        for (int i = 0; i < data.length; i += 2) b.addData(data[i], data[i + 1]);
        // A fresh service is built for each push and handles the message directly on the test
        // thread.
        Robolectric.buildService(MessagingService.class).create().get().onMessageReceived(b.build());
    }

    private static <T extends io.realm.RealmModel> T stored(Class<T> type, String key, String guid) {
        // Returns the first match, or null when nothing is stored under that key.
        return Realm.getDefaultInstance().where(type).equalTo(key, guid).findFirst();
    }

    private static Route storedRoute() {
        return stored(Route.class, "routeGuid", NORTH);
    }

    private static Date arrival(int location) {
        // Throws a NullPointerException if the location is not stored.
        return stored(Location.class, "locationGuid", loc(location)).getArrivalDate();
    }

    private static void click(View v) {
        v.performClick();
        AppRun.idle();
    }

    /** Lays the list out and taps the row showing the text. */
    private static void tapRow(Activity a, int listId, String text) {
        RecyclerView list = a.findViewById(listId);
        // RecyclerView only creates row views during layout; without measuring and laying out the
        // list, it has no children to search.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        ArrayList<View> found = new ArrayList<>();
        for (int i = 0; i < list.getChildCount() && found.isEmpty(); i++) {
            list.getChildAt(i).findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            // The whole row is clicked, not just the matching text view, and the search stops at
            // the first row that contains the text.
            if (!found.isEmpty()) click(list.getChildAt(i));
        }
        // Fails with the searched text as its message when no laid-out row shows it.
        assertFalse(text, found.isEmpty());
    }

    private static String text(Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    private static DialogCallback onYes(Runnable yes) {
        // Only the positive button runs the action; the other two buttons do nothing.
        return new DialogCallback() {
            @Override public void positiveOnClick() { yes.run(); }
            @Override public void negativeOnClick() { }
            @Override public void neutralOnClick() { }
        };
    }

    @Test
    public void routeChangeInBackgroundNotifiesAndConfirms() throws Exception {
        loggedInDriver();
        // The route as stored before the dispatcher added its third stop.
        Realm.getDefaultInstance().beginTransaction();
        storedRoute().getLocations().removeIf(l -> loc(3).equals(l.getLocationGuid()));
        Realm.getDefaultInstance().commitTransaction();

        push("type", "route_change", "route_id", NORTH, "notification_guid", "n-1");
        // The push makes exactly one fetch of the changed route.
        assertEquals(1, sent("GET /Routes/" + NORTH));
        assertEquals(3, storedRoute().getLocations().size());
        // After the merge, only the third stop is flagged as new in the route.
        for (Location l : storedRoute().getLocations()) assertEquals(loc(3).equals(l.getLocationGuid()), l.isNewInRoute);
        // With no screen started, the change is shown as a notification with id 1 on the
        // route_change channel.
        assertEquals("route_change", notifications().getNotification(1).getChannelId());
        AppRun.runStartedServices(); // the confirmation job
        // The confirmation is sent asynchronously, so the test waits for exactly one confirm call
        // for this notification id.
        AppRun.waitFor(() -> sent("POST /Notifications/Confirm/n-1") == 1);
    }

    @Test
    public void routeChangeAndEmergencyOffInFrontShowTheirDialogs() throws Exception {
        loggedInDriver();
        // With a screen in front, the same push shows a dialog instead of a notification.
        Activity a = AppRun.launch(DispatchActivity.class);
        push("type", "route_change", "route_id", NORTH, "notification_guid", "n-2");
        assertNull(notifications().getNotification(1));
        assertEquals(str(R.string.route_changed_dialog_message), dialog(a, MessageDialog.class.getName()));
        ((DialogFragment) ((FragmentActivity) a).getSupportFragmentManager().findFragmentByTag(MessageDialog.class.getName())).dismiss();

        session.setEmergencyMode(true);
        push("type", "emergency_mode_off", "notification_guid", "n-3");
        assertFalse(session.isEmergencyMode());
        assertEquals(str(R.string.emergency_mode_message_turned_off), dialog(a, MessageDialog.class.getName()));
    }

    @Test
    public void pushesThatChangeNothing() throws Exception {
        // No route of this driver stored: the changed route is fetched but neither kept nor confirmed.
        push("type", "route_change", "route_id", NORTH, "notification_guid", "n-4");
        assertEquals(1, sent("GET /Routes/" + NORTH));
        assertNull(notifications().getNotification(1));
        assertNull(shadowOf(AppRun.app()).getNextStartedService());
        // Not in emergency mode: nothing to say; no type: nothing done.
        push("type", "emergency_mode_off", "notification_guid", "n-5");
        push("route_id", NORTH, "notification_guid", "n-6");
        assertNull(EventBus.getDefault().getStickyEvent(MessageDialog.class));
        // Exactly one call across all three pushes: the route fetch above.
        assertEquals(1, api.calls().size() - callsBefore);
    }

    @Test
    public void newPushTokenIsSent() throws Exception {
        // The new token is handed over by calling the service method directly; the upload then
        // runs as a started service.
        Robolectric.buildService(MessagingService.class).create().get().onNewToken("tok-42");
        AppRun.runStartedServices();
        AppRun.waitFor(() -> sent("GET /License/update_pushToken") == 1);
        String row = api.rows("push_tokens").toString();
        // The stub's stored row carries both the token and this device's id.
        assertTrue(row, row.contains("tok-42") && row.contains(AppRun.DEVICE_ID));
    }

    /** A GPS fix north of location 1 (39.7392, -104.9903) by the given metres. */
    private static void fix(LocationManager lm, double metres) {
        android.location.Location l = new android.location.Location(LocationManager.GPS_PROVIDER);
        // Moves north only; 111195 metres is about one degree of latitude, so 80 m adds about
        // 0.00072 degrees.
        l.setLatitude(39.7392 + metres / 111195);
        l.setLongitude(-104.9903);
        l.setTime(System.currentTimeMillis());
        // Time and elapsed-realtime stamps are set to now, so the fix is current.
        l.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(lm).simulateLocation(l);
        AppRun.idle();
    }

    @Test
    public void locationTracking() throws Exception {
        loggedInDriver();
        shadowOf(AppRun.app().getPackageManager()).setSystemFeature(PackageManager.FEATURE_LOCATION_GPS, true);
        LocationManager lm = (LocationManager) AppRun.app().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setLocationEnabled(true);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Activity a = AppRun.launch(DispatchActivity.class);
        // The screen starts the tracking service; Robolectric only records the intent, so the
        // service is built and started from it by hand.
        Intent start = shadowOf(AppRun.app()).getNextStartedService();
        ServiceController<DeviceLocalizationService> tracking =
                Robolectric.buildService(DeviceLocalizationService.class, start).create().startCommand(0, 1);
        // The service runs in the foreground with a notification on this channel.
        assertEquals("localization_chanel_id", shadowOf(tracking.get()).getLastForegroundNotification().getChannelId());

        fix(lm, 0);
        assertNotNull(arrival(1));
        assertNull(arrival(2));
        // At 80 m from the stop, the arrival is kept; at 90 m below, it is cleared, so the app's
        // leave distance lies between those two.
        fix(lm, 80); // still there
        assertNotNull(arrival(1));
        assertEquals(0, sent("POST /Positions/SetGeoLocation"));
        // Advances the main looper clock by 60 s, after which exactly one position upload is
        // expected.
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS); // the company's frequency
        AppRun.waitFor(() -> sent("POST /Positions/SetGeoLocation") == 1);
        fix(lm, 90); // left
        assertNull(arrival(1));

        Settings.Secure.putInt(AppRun.app().getContentResolver(), Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_OFF);
        // Location is switched off in settings, then the change is announced with the
        // providers-changed broadcast.
        AppRun.app().sendBroadcast(new Intent(LocationManager.PROVIDERS_CHANGED_ACTION));
        AppRun.idle();
        // Turning location off stops the tracking service started earlier.
        assertEquals(start.getComponent(), shadowOf(AppRun.app()).getNextStoppedService().getComponent());
        tracking.destroy();
        assertFalse(DeviceLocalizationService.isLocalizationServiceRunning());
        // The warning dialog is looked up under the tag "DriverActivity".
        assertEquals(str(R.string.localization_required_message), dialog(a, "DriverActivity"));

        // Logging out clears the stored position; its readers still read it.
        session.logout();
        SharedPreferences prefs = AppRun.component().getSharedPreferences();
        // The keys include a trailing colon, so reads must use the same key names.
        assertEquals("0", prefs.getString("last_known_latitude:", null));
        assertEquals("0", prefs.getString("last_known_speed:", null));
        assertEquals(0, prefs.getInt("last_known_direction:", -1));
    }

    @Test
    public void orderAlarm() throws Exception {
        loggedInDriver();
        Activity driver = AppRun.launch(DispatchActivity.class);
        assertFalse(AppRun.describe(driver).contains("Hilltop School"));
        // Change route from the customers tab: the South loop, whose school has an order due 15:00-17:00.
        InitActivity.launchRouteSetup(driver);
        // The route screen is started by an intent; it is launched by hand, then the row with this
        // route name is tapped.
        tapRow(AppRun.launch(shadowOf(AppRun.app()).getNextStartedActivity()), R.id.rv_routes, "South loop");
        ShadowAlarmManager alarms = shadowOf((AlarmManager) AppRun.app().getSystemService(Context.ALARM_SERVICE));
        // Waits for exactly four alarms to be scheduled for the new route.
        AppRun.waitFor(() -> alarms.getScheduledAlarms().size() == 4);
        assertEquals(1, sent("PUT /Routes/20000000-0000-0000-0000-000000000002/logon/" + TRUCK));
        // Collections.min picks the alarm with the earliest trigger time.
        alarms.fireAlarm(Collections.min(alarms.getScheduledAlarms())); // an hour before the end
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The alarm's notification is posted with id 3.
        Notification n = notifications().getNotification(3);
        assertEquals("alarm_indicator", n.getChannelId());
        assertEquals(Color.GREEN, n.color);
        assertTrue(AppRun.describe(driver).contains("Hilltop School"));
    }

    private static String day(int offset) {
        // Gives the date in ISO year-month-day form, the form used here for log keys and file
        // names.
        return LocalDate.now().plusDays(offset).toString();
    }

    @Test
    public void dayLogsKeptRemotelyAndInFiles() throws Exception {
        DocumentReference root = FirebaseFirestore.getInstance().collection("user_log").document(AppRun.DEVICE_ID);
        // The remote index starts with entries for 7 and 2 days ago, and the log document for 7
        // days ago exists.
        root.set(Map.of(day(-7), day(-7), day(-2), day(-2)), SetOptions.merge());
        root.collection("logs").document(day(-7)).set(Map.of(day(-7), Map.of("t", "old")), SetOptions.merge());
        File logs = new File(AppRun.app().getExternalCacheDir(), "logs");
        logs.mkdirs();
        assertTrue(new File(logs, day(-20) + ".txt").createNewFile());
        assertTrue(new File(logs, day(-3) + ".txt").createNewFile());

        AppRun.launch(DispatchActivity.class);
        // After launch, the 7-day-old entry is gone and today's entry is added, while the
        // 2-day-old one is kept.
        assertEquals(Set.of(day(-2), day(0)), root.get().getResult().getData().keySet());
        assertNull(root.collection("logs").document(day(-7)).get().getResult().getData());
        Object today = root.collection("logs").document(day(0)).get().getResult().getData().get(day(0));
        assertTrue(today.toString().contains("D DorbeTix - App Module Test debug"));
        // Locally, the 20-day-old file is deleted and the 3-day-old file is kept.
        assertFalse(new File(logs, day(-20) + ".txt").exists());
        assertTrue(new File(logs, day(-3) + ".txt").exists());
        String written = new String(Files.readAllBytes(new File(logs, day(0) + ".txt").toPath()));
        assertTrue(written, written.contains("[DorbeTix - App Module] ["));
    }


    private static void confirm(FragmentActivity a) {
        // Throws a NullPointerException if no dialog with the tag "EMERGENCY_MODE_DIALOG" is
        // showing.
        DialogFragment d = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("EMERGENCY_MODE_DIALOG");
        click(d.getDialog().findViewById(R.id.ibtn_accept));
    }

    /** The admin screen from its own launcher entry, the Google account picker answering as given. */
    private static FragmentActivity emergencyAdmin(int pickerResult) {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(AppRun.app().getPackageName());
        // The admin screen must have its own launcher entry in the manifest.
        assertTrue(AppRun.app().getPackageManager().queryIntentActivities(main, 0).stream()
                .anyMatch(r -> r.activityInfo.name.equals(EmergencyActivity.class.getName())));
        FragmentActivity a = Robolectric.buildActivity(EmergencyActivity.class, main.setClass(AppRun.app(), EmergencyActivity.class)).setup().get();
        // The first activity the screen starts for a result is the account picker, and its intent
        // is answered here.
        ShadowActivity.IntentForResult signIn = shadowOf(a).getNextStartedActivityForResult();
        // On success, the picker's own intent is returned as the result data; on cancel, no data
        // is returned.
        shadowOf(a).receiveResult(signIn.intent, pickerResult, pickerResult == Activity.RESULT_OK ? signIn.intent : null);
        AppRun.idle();
        return a;
    }

    @Test
    public void emergencyAdmin() throws Exception {
        DatabaseReference db = FirebaseDatabase.getInstance().getReference();
        db.child("lastSyncDate").setValue("2026-12-16T10:00:00.0000000+00:00");
        Map<String, Device> devices = new HashMap<>();
        // Device 201 has this device's id and emergency mode off; device 202 has it on.
        devices.put("201", new Device(201, "ab12cd34", AppRun.DEVICE_ID, "Truck tablet", false));
        devices.put("202", new Device(202, "ab12cd34", "b2", "Van 7", true));
        db.child("licenses").setValue(Map.of("ab12cd34", new License("Mile High Ice", devices)));

        FragmentActivity a = emergencyAdmin(Activity.RESULT_OK);
        assertNotNull(FirebaseAuth.getInstance().getCurrentUser());
        TextView status = a.findViewById(R.id.emergencyStatus);
        assertEquals("Selected devices", status.getText().toString());
        tapRow(a, R.id.licensesRecycleView, "Mile High Ice (ab12cd34)");
        tapRow(a, R.id.licensesRecycleView, "Truck tablet (201)");
        assertEquals("On", status.getText().toString());

        int fcmBefore = api.rows("fcm_messages").getAsJsonArray().size();
        click(a.findViewById(R.id.revoke_emergency_mode));
        confirm(a);
        assertEquals("Off", status.getText().toString());
        // The FCM message is sent asynchronously, so the test waits for exactly one new row.
        AppRun.waitFor(() -> api.rows("fcm_messages").getAsJsonArray().size() == fcmBefore + 1);
        String message = api.rows("fcm_messages").getAsJsonArray().get(fcmBefore).toString();
        assertTrue(message, message.contains("/topics/emergency_clients") && message.contains("emergency_mode_off"));

        click(a.findViewById(R.id.proceed_emergency_mode));
        confirm(a);
        assertEquals("On", status.getText().toString());
        // A one-item array holds the value, because the listener cannot assign a captured local
        // variable.
        Boolean[] seen = new Boolean[1];
        db.child("licenses/ab12cd34/devices/202/emergencyMode").addValueEventListener(new ValueEventListener() {
            @Override public void onDataChange(DataSnapshot snapshot) { seen[0] = snapshot.getValue(Boolean.class); }
            @Override public void onCancelled(DatabaseError error) { }
        });
        // Checked right after registering, so the value must already have been delivered during
        // addValueEventListener.
        assertEquals(Boolean.TRUE, seen[0]);
    }

    @Test
    public void emergencyAdminSignInCancelled() throws Exception {
        FragmentActivity a = emergencyAdmin(Activity.RESULT_CANCELED);
        // A cancelled picker shows this toast, closes the screen and leaves nobody signed in.
        assertEquals("Authentication failed", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
    }

    @Test
    public void roaAndNotesDialogs() throws Exception {
        loggedInDriver();
        DeliveryActivity.launchDelivery(AppRun.launch(DispatchActivity.class), "c0000000-0000-0000-0000-000000000001",
                loc(1), NORTH, null, session);
        FragmentActivity a = (FragmentActivity) AppRun.launch(shadowOf(AppRun.app()).getNextStartedActivity());
        // The payment step asks to confirm a cash ROA of today's amount.
        DeliveryTransaction transaction = (DeliveryTransaction) field(DeliveryActivity.class, "deliveryTransaction").get(a);
        // Payment method 1 shows as "Cash" in the dialog.
        transaction.getSale().realmSet$paymentMethodId(1);
        transaction.setTodayDeliveryPayment(12.5);
        boolean[] confirmed = new boolean[1];
        RoaDialog roa = RoaDialog.newInstance(true);
        roa.setCallback(onYes(() -> confirmed[0] = true));
        roa.show(a.getSupportFragmentManager(), "roa");
        AppRun.idle();
        assertEquals("Cash", text(roa.getDialog(), R.id.tv_payment_type_value));
        // 12.5 is shown as "$12.50", with the currency sign and two decimals.
        assertEquals("$12.50", text(roa.getDialog(), R.id.tv_todays_delivery_amount_value));
        click(roa.getDialog().findViewById(R.id.ibtn_right));
        assertTrue(confirmed[0]);
        // Confirming also dismisses the dialog, so no fragment remains under its tag.
        assertNull(a.getSupportFragmentManager().findFragmentByTag("roa"));

        // A note edited and saved: the caller reads it in its positive callback.
        String[] note = new String[1];
        NotesDialog notes = NotesDialog.newInstance("Back door, ring twice");
        // The note is read inside the positive callback, which gets the edited text, not the
        // initial one.
        notes.setCallback(onYes(() -> note[0] = notes.getNote()));
        notes.show(a.getSupportFragmentManager(), "notes");
        AppRun.idle();
        assertEquals("Back door, ring twice", text(notes.getDialog(), R.id.et_note));
        ((EditText) notes.getDialog().findViewById(R.id.et_note)).setText("Front door");
        click(notes.getDialog().findViewById(R.id.ibtn_right));
        assertEquals("Front door", note[0]);
        assertNull(a.getSupportFragmentManager().findFragmentByTag("notes"));
    }
}
