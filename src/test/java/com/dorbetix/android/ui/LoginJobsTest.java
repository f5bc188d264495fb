/*
 * Robolectric tests of the login screen: driver, guest and loader logins, offline emergency login
 * and the update prompts. setUp resets EventBus, boots and activates the app, runs the init sync,
 * records how many server calls exist so calls() returns only this test's calls, and then launches
 * DispatchActivity, which must route to LoginActivity. Helpers look up the current fragment's
 * views, dialogs by tag, and rows in picker dialogs. tapAndFollow chains a tap, the queued login
 * service and the next activity start. Emergency flags are written through Firebase. The server
 * object is not recreated between tests, so tearDown restores its software versions.
 */
package com.dorbetix.android.ui;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.dorbetix.android.AppRun;
import com.dorbetix.android.R;
import com.dorbetix.android.app.prefs.SessionManager;
import com.dorbetix.android.app.prefs.SessionManager.SessionType;
import com.dorbetix.android.data.entities.Location;
import com.dorbetix.android.ui.authorization.AuthorizationActivity;
import com.dorbetix.android.ui.dialogs.MessageDialog;
import com.dorbetix.android.ui.main.customer.CustomerActivity;
import com.dorbetix.android.ui.loader.TruckLoaderActivity;
import com.dorbetix.android.ui.login.LoginActivity;
import com.dorbetix.android.ui.main.DispatchActivity;
import com.dorbetix.android.ui.main.driver.DriverActivity;
import com.dorbetix.android.ui.main.init.InitActivity;
import com.google.firebase.database.FirebaseDatabase;
import com.google.gson.JsonArray;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.realm.Realm;

import java.util.Date;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Login jobs: driver, guest, loader, offline emergency login and the update prompt, from the launcher on. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {
    /**
     * Driver and truck GUIDs checked against the server's logins, logoffs and trips rows and
     * against the session.
     */
    private static final String ANNA = "d0000000-0000-0000-0000-000000000001";
    private static final String TOM = "d0000000-0000-0000-0000-000000000002";
    private static final String T102 = "ae000000-0000-0000-0000-000000000002";
    /**
     * MessageDialog is found by a tag equal to its class name.
     */
    private static final String MSG = MessageDialog.class.getName();
    private Activity login;
    /**
     * Size of the server's call log when the test starts; calls() drops everything before it.
     */
    private int firstCall;

    @Before
    public void setUp() throws Exception {
        // Screens of earlier tests in this JVM are never destroyed: drop their bus subscriptions and sticky events.
        java.lang.reflect.Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        // Clearing EventBus's static default makes the next EventBus.getDefault() build a fresh
        // bus with no subscribers or sticky events.
        bus.set(null, null);
        AppRun.boot();
        AppRun.grantPermissions();
        AppRun.seedActivation(true);
        AppRun.initSync();
        // The init sync's factory clears the done flag; its Proceed button (not run here) sets it again.
        AppRun.seedActivation(true);
        firstCall = AppRun.server.calls().size();
        login = AppRun.launch(DispatchActivity.class);
        assertTrue(AppRun.describe(login), login instanceof LoginActivity);
    }

    @After
    public void tearDown() {
        // Tests that change the server's versions would otherwise leave them changed for later
        // tests in the same JVM.
        AppRun.server.setSoftwareVersions(126, 120);
    }

    /** The server calls of this test. */
    private List<String> calls() {
        List<String> all = AppRun.server.calls();
        return all.subList(firstCall, all.size());
    }

    private String str(int id) {
        return login.getString(id);
    }

    private static com.dorbetix.android.app.prefs.SyncManager sync() {
        return AppRun.component().getSyncManager();
    }

    private SessionManager session() {
        return AppRun.component().getSessionManager();
    }

    private View view(int id) {
        // Views are taken from whichever fragment currently fills R.id.container.
        return fm().findFragmentById(R.id.container).getView().findViewById(id);
    }

    private androidx.fragment.app.FragmentManager fm() {
        return ((FragmentActivity) login).getSupportFragmentManager();
    }

    private static org.robolectric.shadows.ShadowApplication app() {
        return shadowOf(AppRun.app());
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Gives up after 500 tries of about 10 ms without failing; the caller's next assertion
        // reports the timeout.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            AppRun.idle();
            Thread.sleep(10);
        }
        AppRun.idle();
    }

    private DialogFragment dialog(String tag) {
        return (DialogFragment) fm().findFragmentByTag(tag);
    }

    /** Title and message of the dialog shown under this tag. */
    private String message(String tag) {
        // The dialog's views are searched through its window's decor view.
        View d = dialog(tag).getDialog().getWindow().getDecorView();
        return text(d.findViewById(R.id.tv_sync_title)) + ": " + text(d.findViewById(R.id.tv_message));
    }

    private void press(String tag, int button) {
        dialog(tag).getDialog().findViewById(button).performClick();
        AppRun.idle();
    }

    /** Opens a picker and taps the row with this text. */
    private void pick(int field, String row) {
        view(field).performClick();
        AppRun.idle();
        RecyclerView list = dialog("DRIVER_PICK_DIALOG").getDialog().findViewById(R.id.option_recycler);
        // The list is measured and laid out at a fixed 1600 px square so its rows exist as
        // children; rows past that height are not searched.
        int size = View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY);
        list.measure(size, size);
        list.layout(0, 0, 1600, 1600);
        for (int i = 0; i < list.getChildCount(); i++) {
            // Matches a row containing the text anywhere, unlike the prefix match in the loader
            // tests.
            if (text(list.getChildAt(i)).contains(row)) {
                list.getChildAt(i).performClick();
                AppRun.idle();
                return;
            }
        }
        throw new AssertionError("no row " + row);
    }

    private static String text(View v) {
        if (v instanceof TextView) return ((TextView) v).getText().toString();
        StringBuilder s = new StringBuilder();
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            s.append(text(((ViewGroup) v).getChildAt(i)));
        }
        return s.toString();
    }

    /** Long press, then confirm the offline login. */
    private void offline(int button) {
        // A long press on a login button asks for confirmation of an offline login.
        view(button).performLongClick();
        AppRun.idle();
        press("OFFLINE_LOGIN_DIALOG", R.id.ibtn_accept);
    }

    private void tap(int button) {
        view(button).performClick();
        AppRun.idle();
    }

    /** Taps a button, runs the login's server calls and sync until the next screen is asked for. */
    private Intent tapAndFollow(int button) throws Exception {
        tap(button);
        // The tap queues a service first; it runs only through runStartedServices, after which the
        // next screen is requested.
        await(() -> app().peekNextStartedService() != null);
        AppRun.runStartedServices();
        await(() -> app().peekNextStartedActivity() != null);
        if (login.isFinishing()) {
            // Android ends a finished screen; Robolectric leaves that to the test.
            Instrumentation host = InstrumentationRegistry.getInstrumentation();
            host.callActivityOnPause(login);
            host.callActivityOnStop(login);
            host.callActivityOnDestroy(login);
        }
        // getNextStartedActivity removes the intent from the queue, so a second call would not
        // return it.
        return app().getNextStartedActivity();
    }

    /** The user of the last request kept in this table of the stand-in. */
    private static String last(String table) {
        JsonArray rows = AppRun.server.rows(table).getAsJsonArray();
        // Reads the UserGuid of the table's newest row; an empty table makes get(-1) throw.
        return rows.get(rows.size() - 1).getAsJsonObject().get("UserGuid").getAsString();
    }

    private void set(String path, Object value) {
        com.google.firebase.database.DatabaseReference ref = FirebaseDatabase.getInstance().getReference();
        // Each path segment becomes a child reference; in Firebase, setValue(null) deletes the
        // node.
        for (String key : path.split("/")) ref = ref.child(key);
        ref.setValue(value);
    }

    @Test
    public void driverLoginOpensInitAsDriver() throws Exception {
        // A driver session left open beforehand makes the login log that driver off first.
        session().saveNextReceiptNumber(1);
        session().loginAsDriver(TOM, "ae000000-0000-0000-0000-000000000001"); // still open on the server
        pick(R.id.tv_driver, "Berg, Anna");
        pick(R.id.tv_truck, "T-102");
        Intent next = tapAndFollow(R.id.ibtn_proceed);

        List<String> calls = calls();
        // The logoff is this test's first server call, made before the new login.
        assertEquals(0, calls.indexOf("PUT /Settings/LogoffNew"));
        assertEquals(TOM, last("logoffs"));
        assertEquals(ANNA, last("logins"));
        for (String call : new String[]{"POST /Settings/Login", "GET /Vehicles/" + T102 + "/vehicle_inventory",
                "GET /Orders", "GET /Settings/company_settings", "GET /Routes/locations", "POST /VehicleTrips/start_trip"}) {
            assertTrue(call, calls.contains(call));
        }
        SessionManager.UserSession user = session().getUserSession();
        assertEquals(SessionType.DRIVER, user.getSessionType());
        assertEquals(ANNA, user.getDriverGuid());
        assertEquals(T102, user.getVehicleGuid());
        // The receipt counter saved as 1 reads 1001 after login.
        assertEquals(1001, session().getNextReceiptNumber());
        assertTrue(AppRun.component().getPrinterPrefs().getHeader().startsWith("Mile High Ice"));
        String trip = session().loadVehicleTripGuid();
        assertTrue(AppRun.server.rows("trips").toString().contains(trip));
        assertTrue(AppRun.server.rows("trips").toString().contains(T102));

        Activity shown = AppRun.launch(next);
        assertTrue(AppRun.describe(shown), shown instanceof InitActivity);
        assertTrue(AppRun.describe(shown), AppRun.describe(shown).contains("T-102"));
    }

    @Test
    public void driverLoginChecks() throws Exception {
        String title = str(R.string.message_string_title_warning) + ": ";
        tap(R.id.ibtn_proceed);
        assertEquals(title + str(R.string.message_string_driver_no_selcted), message(MSG));
        press(MSG, R.id.ibtn_accept);

        pick(R.id.tv_driver, "Carter, Tom");
        tap(R.id.ibtn_proceed);
        assertEquals(title + str(R.string.message_string_truck_no_selcted), message(MSG));
        press(MSG, R.id.ibtn_accept);

        pick(R.id.tv_truck, "T-101");
        // Three deliveries made but only two synced blocks the driver login with an error.
        sync().saveDeliveriesMade(3);
        sync().saveDeliveriesSynced(2);
        tap(R.id.ibtn_proceed);
        assertEquals(str(R.string.message_string_title_error) + ": "
                + str(R.string.message_string_device_deliveries_not_synced), message(MSG));
        press(MSG, R.id.ibtn_accept);

        // Counters equal again, but the last sync is eight days old: the licence must be renewed.
        sync().saveDeliveriesSynced(3);
        // 8 × 24 × 3600 × 1000 ms puts the last sync eight days back.
        sync().saveLastSyncDate(new Date(System.currentTimeMillis() - 8L * 24 * 3600 * 1000));
        tap(R.id.ibtn_proceed);
        assertEquals(title + str(R.string.message_string_initialization_required), message(MSG));
        press(MSG, R.id.ibtn_accept);
        assertFalse(AppRun.component().getLicensePrefs().isLicenseActive());
        // After accepting, the app asks for AuthorizationActivity and never calls the login
        // endpoint.
        Intent next = app().getNextStartedActivity();
        assertEquals(AuthorizationActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(calls().contains("POST /Settings/Login"));
    }

    @Test
    public void guestLoginCannotDeliver() throws Exception {
        Intent next = tapAndFollow(R.id.ibtn_guest);
        assertEquals(SessionType.GUEST, session().getUserSession().getSessionType());
        Activity shown = AppRun.launch(next);
        assertTrue(AppRun.describe(shown), shown instanceof DriverActivity);

        // A guest opens a customer, but the delivery button starts nothing.
        Location place = Realm.getDefaultInstance().where(Location.class).findFirst();
        CustomerActivity.launchCustomer(shown, place, null);
        shown = AppRun.launch(app().getNextStartedActivity());
        AppRun.runStartedServices();
        assertTrue(AppRun.describe(shown), shown instanceof CustomerActivity);
        shown.findViewById(R.id.ibtn_delivery).performClick();
        AppRun.idle();
        // For a guest, the delivery button starts no activity.
        assertNull(app().getNextStartedActivity());
    }

    @Test
    public void loaderLoginOpensTruckLoader() throws Exception {
        Intent next = tapAndFollow(R.id.ibtn_loader);
        // The loader login opens the loader without marking a user session as logged in.
        assertFalse(session().isLoggedIn());
        Activity shown = AppRun.launch(next);
        assertTrue(AppRun.describe(shown), shown instanceof TruckLoaderActivity);
    }

    @Test
    public void emergencyLoginGoesOnWithoutServer() throws Exception {
        set("licenses/ab12cd34/devices/201/emergencyMode", true);
        pick(R.id.tv_driver, "Berg, Anna");
        pick(R.id.tv_truck, "T-102");
        int before = AppRun.server.calls().size();
        offline(R.id.ibtn_proceed);
        assertTrue(session().isEmergencyMode());
        assertEquals(SessionType.DRIVER, session().getUserSession().getSessionType());
        Activity shown = AppRun.launch(app().getNextStartedActivity());
        assertTrue(AppRun.describe(shown), shown instanceof InitActivity);
        // In emergency mode API calls answer with code 600, and the unchanged call count shows no
        // request reached the server.
        assertEquals(600, AppRun.component().getAPIController().getDrivers().execute().code());
        assertEquals(before, AppRun.server.calls().size());
    }

    @Test
    public void emergencyFlagOffOrDeviceMissingRefuses() throws Exception {
        set("licenses/ab12cd34/devices/201/emergencyMode", false);
        offline(R.id.ibtn_guest);
        assertEquals(str(R.string.error_event) + ": " + str(R.string.message_string_emergency_login_error),
                message(MSG));
        press(MSG, R.id.ibtn_accept);

        set("licenses/ab12cd34/devices/201", null);
        offline(R.id.ibtn_guest);
        assertEquals(str(R.string.device_deactivated) + ": " + str(R.string.device_deactivated_message),
                message(MSG));
        assertFalse(session().isEmergencyMode());
        assertFalse(session().isLoggedIn());
    }

    @Test
    public void minimalVersionForcesUpdate() throws Exception {
        // With these versions, the guest login shows a blocking update dialog whose accept button
        // opens a store page, and no session starts.
        AppRun.server.setSoftwareVersions(130, 127);
        tap(R.id.ibtn_guest);
        await(() -> dialog("NEW_APPLICATION_VERSION") != null);
        assertEquals(str(R.string.error_event) + ": " + str(R.string.message_update_application),
                message("NEW_APPLICATION_VERSION"));
        press("NEW_APPLICATION_VERSION", R.id.ibtn_accept);
        Intent store = app().getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getDataString(), store.getDataString().contains("details?id=com.dorbetix"));
        assertFalse(session().isLoggedIn());
    }

    @Test
    public void currentVersionOffersUpdate() throws Exception {
        AppRun.server.setSoftwareVersions(127, 120);
        tap(R.id.ibtn_guest);
        await(() -> dialog("NEW_APPLICATION_VERSION") != null);
        assertEquals(str(R.string.message_title_new_application_version) + ": "
                + str(R.string.message_new_application_version), message("NEW_APPLICATION_VERSION"));
        // In the optional case the left button is visible; pressing it continues the login to
        // DriverActivity.
        assertEquals(View.VISIBLE, dialog("NEW_APPLICATION_VERSION").getDialog().findViewById(R.id.ibtn_left).getVisibility());
        press("NEW_APPLICATION_VERSION", R.id.ibtn_left);
        await(() -> app().peekNextStartedService() != null);
        AppRun.runStartedServices();
        await(() -> app().peekNextStartedActivity() != null);
        assertEquals(DriverActivity.class.getName(), app().getNextStartedActivity().getComponent().getClassName());
    }
}
