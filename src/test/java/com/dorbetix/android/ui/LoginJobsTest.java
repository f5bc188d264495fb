package com.dorbetix.android.ui;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.dorbetix.android.AppRun;
import com.dorbetix.android.R;
import com.dorbetix.android.app.prefs.SessionManager;
import com.dorbetix.android.data.entities.Location;
import com.dorbetix.android.ui.authorization.AuthorizationActivity;
import com.dorbetix.android.ui.main.customer.CustomerActivity;
import com.dorbetix.android.ui.loader.TruckLoaderActivity;
import com.dorbetix.android.ui.login.LoginActivity;
import com.dorbetix.android.ui.main.DispatchActivity;
import com.dorbetix.android.ui.main.driver.DriverActivity;
import com.dorbetix.android.ui.main.init.InitActivity;
import com.google.firebase.database.FirebaseDatabase;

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
    private static final String ANNA = "d0000000-0000-0000-0000-000000000001";
    private static final String T102 = "ae000000-0000-0000-0000-000000000002";
    private Activity login;
    private int firstCall;

    @Before
    public void setUp() throws Exception {
        // Screens of earlier tests in this JVM are never destroyed: drop their bus subscriptions and sticky events.
        java.lang.reflect.Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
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
        AppRun.server.setSoftwareVersions(126, 120);
    }

    /** The server calls of this test. */
    private List<String> calls() {
        List<String> all = AppRun.server.calls();
        return all.subList(firstCall, all.size());
    }

    private SessionManager session() {
        return AppRun.component().getSessionManager();
    }

    private View view(int id) {
        return fragment().getView().findViewById(id);
    }

    private Fragment fragment() {
        return ((FragmentActivity) login).getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            AppRun.idle();
            Thread.sleep(10);
        }
        AppRun.idle();
    }

    private DialogFragment dialog(String tag) {
        return (DialogFragment) ((FragmentActivity) login).getSupportFragmentManager().findFragmentByTag(tag);
    }

    /** Title and message of the dialog shown under this tag. */
    private String message(String tag) {
        DialogFragment d = dialog(tag);
        return d == null ? null : text(d.getDialog().findViewById(R.id.tv_sync_title)) + ": "
                + text(d.getDialog().findViewById(R.id.tv_message));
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
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 800, 1600);
        for (int i = 0; i < list.getChildCount(); i++) {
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

    /** Taps a button, then runs the login's server calls and sync until the next screen is asked for. */
    private Intent tapAndFollow(int button) throws Exception {
        view(button).performClick();
        await(() -> shadowOf(AppRun.app()).peekNextStartedService() != null);
        AppRun.runStartedServices();
        await(() -> shadowOf(AppRun.app()).peekNextStartedActivity() != null);
        if (login.isFinishing()) {
            // Android ends a finished screen; Robolectric leaves that to the test.
            Instrumentation host = InstrumentationRegistry.getInstrumentation();
            host.callActivityOnPause(login);
            host.callActivityOnStop(login);
            host.callActivityOnDestroy(login);
        }
        return shadowOf(AppRun.app()).getNextStartedActivity();
    }

    private void set(String path, Object value) {
        com.google.firebase.database.DatabaseReference ref = FirebaseDatabase.getInstance().getReference();
        for (String key : path.split("/")) ref = ref.child(key);
        ref.setValue(value);
    }

    @Test
    public void driverLoginSyncsAndOpensInitWithDriverSession() throws Exception {
        session().saveNextReceiptNumber(1);
        pick(R.id.tv_driver, "Berg, Anna");
        pick(R.id.tv_truck, "T-102");
        Intent next = tapAndFollow(R.id.ibtn_proceed);

        List<String> calls = calls();
        for (String call : new String[]{"POST /Settings/Login", "GET /Vehicles/" + T102 + "/vehicle_inventory",
                "GET /Orders", "GET /Settings/company_settings", "GET /Routes/locations", "POST /VehicleTrips/start_trip"}) {
            assertTrue(call, calls.contains(call));
        }
        SessionManager.UserSession user = session().getUserSession();
        assertEquals(SessionManager.SessionType.DRIVER, user.getSessionType());
        assertEquals(ANNA, user.getDriverGuid());
        assertEquals(T102, user.getVehicleGuid());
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
    public void driverLoginChecksStopItBeforeTheServer() throws Exception {
        String title = login.getString(R.string.message_string_title_warning) + ": ";
        view(R.id.ibtn_proceed).performClick();
        AppRun.idle();
        assertEquals(title + login.getString(R.string.message_string_driver_no_selcted), message("com.dorbetix.android.ui.dialogs.MessageDialog"));
        press("com.dorbetix.android.ui.dialogs.MessageDialog", R.id.ibtn_accept);

        pick(R.id.tv_driver, "Carter, Tom");
        view(R.id.ibtn_proceed).performClick();
        AppRun.idle();
        assertEquals(title + login.getString(R.string.message_string_truck_no_selcted), message("com.dorbetix.android.ui.dialogs.MessageDialog"));
        press("com.dorbetix.android.ui.dialogs.MessageDialog", R.id.ibtn_accept);

        pick(R.id.tv_truck, "T-101");
        AppRun.component().getSyncManager().saveDeliveriesMade(3);
        AppRun.component().getSyncManager().saveDeliveriesSynced(2);
        view(R.id.ibtn_proceed).performClick();
        AppRun.idle();
        assertEquals(login.getString(R.string.message_string_title_error) + ": "
                + login.getString(R.string.message_string_device_deliveries_not_synced), message("com.dorbetix.android.ui.dialogs.MessageDialog"));
        press("com.dorbetix.android.ui.dialogs.MessageDialog", R.id.ibtn_accept);
        assertFalse(calls().contains("POST /Settings/Login"));
    }

    @Test
    public void syncOlderThanSevenDaysSendsBackToLicence() throws Exception {
        AppRun.component().getSyncManager().saveLastSyncDate(new Date(System.currentTimeMillis() - 8L * 24 * 3600 * 1000));
        pick(R.id.tv_driver, "Berg, Anna");
        pick(R.id.tv_truck, "T-101");
        view(R.id.ibtn_proceed).performClick();
        AppRun.idle();
        assertEquals(login.getString(R.string.message_string_title_warning) + ": "
                + login.getString(R.string.message_string_initialization_required), message("com.dorbetix.android.ui.dialogs.MessageDialog"));
        press("com.dorbetix.android.ui.dialogs.MessageDialog", R.id.ibtn_accept);
        assertFalse(AppRun.component().getLicensePrefs().isLicenseActive());
        Intent next = shadowOf(AppRun.app()).getNextStartedActivity();
        assertEquals(AuthorizationActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(calls().contains("POST /Settings/Login"));
    }

    @Test
    public void guestLoginOpensDriverScreenAsGuest() throws Exception {
        Intent next = tapAndFollow(R.id.ibtn_guest);
        assertEquals(SessionManager.SessionType.GUEST, session().getUserSession().getSessionType());
        assertNull(session().getUserSession().getDriverGuid());
        Activity shown = AppRun.launch(next);
        assertTrue(AppRun.describe(shown), shown instanceof DriverActivity);

        // A guest opens a customer, but the delivery button starts nothing.
        Location place = Realm.getDefaultInstance().where(Location.class).findFirst();
        CustomerActivity.launchCustomer(shown, place, null);
        shown = AppRun.launch(shadowOf(AppRun.app()).getNextStartedActivity());
        AppRun.runStartedServices();
        assertTrue(AppRun.describe(shown), shown instanceof CustomerActivity);
        shown.findViewById(R.id.ibtn_delivery).performClick();
        AppRun.idle();
        assertNull(shadowOf(AppRun.app()).getNextStartedActivity());
    }

    @Test
    public void loaderLoginOpensTruckLoader() throws Exception {
        Intent next = tapAndFollow(R.id.ibtn_loader);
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
        view(R.id.ibtn_proceed).performLongClick();
        AppRun.idle();
        press("OFFLINE_LOGIN_DIALOG", R.id.ibtn_accept);
        assertTrue(session().isEmergencyMode());
        assertEquals(SessionManager.SessionType.DRIVER, session().getUserSession().getSessionType());
        Activity shown = AppRun.launch(shadowOf(AppRun.app()).getNextStartedActivity());
        assertTrue(AppRun.describe(shown), shown instanceof InitActivity);
        assertEquals(600, AppRun.component().getAPIController().getDrivers().execute().code());
        assertEquals(before, AppRun.server.calls().size());
    }

    @Test
    public void emergencyFlagOffOrDeviceMissingRefuses() throws Exception {
        set("licenses/ab12cd34/devices/201/emergencyMode", false);
        view(R.id.ibtn_guest).performLongClick();
        AppRun.idle();
        press("OFFLINE_LOGIN_DIALOG", R.id.ibtn_accept);
        assertEquals(login.getString(R.string.error_event) + ": " + login.getString(R.string.message_string_emergency_login_error),
                message("com.dorbetix.android.ui.dialogs.MessageDialog"));
        press("com.dorbetix.android.ui.dialogs.MessageDialog", R.id.ibtn_accept);

        set("licenses/ab12cd34/devices/201", null);
        view(R.id.ibtn_guest).performLongClick();
        AppRun.idle();
        press("OFFLINE_LOGIN_DIALOG", R.id.ibtn_accept);
        assertEquals(login.getString(R.string.device_deactivated) + ": " + login.getString(R.string.device_deactivated_message),
                message("com.dorbetix.android.ui.dialogs.MessageDialog"));
        assertFalse(session().isEmergencyMode());
        assertFalse(session().isLoggedIn());
    }

    @Test
    public void newerMinimalVersionForcesUpdateToStore() throws Exception {
        AppRun.server.setSoftwareVersions(130, 127);
        view(R.id.ibtn_guest).performClick();
        await(() -> dialog("NEW_APPLICATION_VERSION") != null);
        assertEquals(login.getString(R.string.error_event) + ": " + login.getString(R.string.message_update_application),
                message("NEW_APPLICATION_VERSION"));
        press("NEW_APPLICATION_VERSION", R.id.ibtn_accept);
        Intent store = shadowOf(AppRun.app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getDataString(), store.getDataString().contains("details?id=com.dorbetix"));
        assertFalse(session().isLoggedIn());
    }

    @Test
    public void newerCurrentVersionOffersOptionalUpdate() throws Exception {
        AppRun.server.setSoftwareVersions(127, 120);
        view(R.id.ibtn_guest).performClick();
        await(() -> dialog("NEW_APPLICATION_VERSION") != null);
        assertEquals(login.getString(R.string.message_title_new_application_version) + ": "
                + login.getString(R.string.message_new_application_version), message("NEW_APPLICATION_VERSION"));
        assertEquals(View.VISIBLE, dialog("NEW_APPLICATION_VERSION").getDialog().findViewById(R.id.ibtn_left).getVisibility());
        press("NEW_APPLICATION_VERSION", R.id.ibtn_left);
        await(() -> shadowOf(AppRun.app()).peekNextStartedService() != null);
        AppRun.runStartedServices();
        await(() -> shadowOf(AppRun.app()).peekNextStartedActivity() != null);
        assertEquals(DriverActivity.class.getName(), shadowOf(AppRun.app()).getNextStartedActivity().getComponent().getClassName());
    }
}
