/*
 * Robolectric tests of the licence screen and the initial sync screen, started from the app's
 * dispatch activity or from a SyncActivity intent asking for the initial sync. setUp boots the
 * app, marks how many API calls were already made, and sets the secure Android id; sent() then
 * counts only calls after that mark. The server refuses licence checks, so the sync tests reach
 * the sync step by calling the presenter's private syncData through reflection and running the
 * started services by hand. initialSync then compares each Realm table's row count with the rows
 * the server holds.
 */
package com.dorbetix.android.ui;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.dorbetix.android.AppRun;
import com.dorbetix.android.R;
import com.dorbetix.android.app.prefs.SyncManager;
import com.dorbetix.android.data.entities.*;
import com.dorbetix.android.ui.authorization.AuthorizationActivity;
import com.dorbetix.android.ui.dialogs.MessageDialog;
import com.dorbetix.android.ui.initsync.InitSyncFragment;
import com.dorbetix.android.ui.initsync.InitSyncPresenter;
import com.dorbetix.android.ui.login.LoginActivity;
import com.dorbetix.android.ui.main.DispatchActivity;
import com.dorbetix.android.ui.sync.SyncActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.ServerSocket;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

import api.ApiServer;
import io.realm.Realm;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Licence screen and initial sync, driven from the app's start against the API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LicenceJobsTest {
    private ApiServer api;
    /**
     * Baseline so calls made while booting are not counted by sent.
     */
    private int callsBefore;

    @Before
    public void setUp() throws Exception {
        api = AppRun.boot();
        callsBefore = api.calls().size();
        AppRun.grantPermissions();
        // Sticky events left by an earlier test would otherwise be delivered to the new screens'
        // subscribers as they register.
        EventBus.getDefault().removeAllStickyEvents();
        // The screen reports this value as the current device id, which showDeviceIds checks.
        Settings.Secure.putString(AppRun.app().getContentResolver(), Settings.Secure.ANDROID_ID, AppRun.DEVICE_ID);
    }

    /** The message of the dialog on screen (then dismissed), or null. */
    private static String dialog(FragmentActivity a) {
        // Idles first so a posted dialog is attached; the dialog is found by MessageDialog's
        // class-name tag and its message read from its arguments after dismissing.
        AppRun.idle();
        DialogFragment d = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag(MessageDialog.class.getName());
        if (d == null) return null;
        d.dismiss();
        AppRun.idle();
        return d.getArguments().getString(MessageDialog.KEY_MESSAGE);
    }

    /** A tap; idling lets ButterKnife's debounce (shared by every screen) accept the next one. */
    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        AppRun.idle();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private FragmentActivity licenceScreen() throws Exception {
        Activity a = AppRun.launch(DispatchActivity.class);
        // The failure message names the activity actually launched.
        assertTrue(AppRun.describe(a), a instanceof AuthorizationActivity);
        return (FragmentActivity) a;
    }

    private long sent(String call) {
        // Counts exact matches only among calls after the baseline.
        return api.calls().subList(callsBefore, api.calls().size()).stream().filter(call::equals).count();
    }

    @Test
    public void checkLicenceCode() throws Exception {
        FragmentActivity a = licenceScreen();
        ((EditText) a.findViewById(R.id.et_license_code)).setText("AB12CD3");
        // This code is refused on the device, so no check request is sent.
        click(a, R.id.ibtn_proceed);
        assertEquals("Please enter a licence code.", dialog(a));
        assertEquals(0, sent("POST /Licenses/check_license"));

        ((EditText) a.findViewById(R.id.et_license_code)).setText(AppRun.LICENSE_CODE);
        // The code is sent once and refused by the server; the licence stays inactive and the
        // screen stays open.
        click(a, R.id.ibtn_proceed);
        AppRun.waitFor(() -> a.getSupportFragmentManager().findFragmentByTag(MessageDialog.class.getName()) != null);
        assertEquals("License AB12CD34 is not valid for this device.", dialog(a));
        assertEquals(1, sent("POST /Licenses/check_license"));
        assertFalse(AppRun.component().getLicensePrefs().isLicenseActive());
        assertFalse(a.isFinishing());
    }

    @Test
    public void registerDevice() throws Exception {
        FragmentActivity a = licenceScreen();
        ((Spinner) a.findViewById(R.id.spn_license_type)).setSelection(1);
        AppRun.idle();
        assertTrue(a.findViewById(R.id.extended_form_container).isShown());
        ((EditText) a.findViewById(R.id.et_license_code)).setText(AppRun.LICENSE_CODE);
        ((EditText) a.findViewById(R.id.et_device_id)).setText("250");
        ((EditText) a.findViewById(R.id.et_device_name)).setText("Van 7");
        click(a, R.id.ibtn_proceed);
        AppRun.waitFor(() -> a.getSupportFragmentManager().findFragmentByTag(MessageDialog.class.getName()) != null);
        assertEquals("License AB12CD34 cannot be registered.", dialog(a));
        assertEquals(1, sent("POST /Licenses/register"));
        assertFalse(AppRun.component().getLicensePrefs().isLicenseActive());
    }

    @Test
    public void registerFormCaughtBeforeAnyCall() throws Exception {
        FragmentActivity a = licenceScreen();
        ((Spinner) a.findViewById(R.id.spn_license_type)).setSelection(1);
        AppRun.idle();
        ((EditText) a.findViewById(R.id.et_license_code)).setText(AppRun.LICENSE_CODE);
        ((EditText) a.findViewById(R.id.et_device_id)).setText("199");
        ((EditText) a.findViewById(R.id.et_device_name)).setText("Van 7");
        click(a, R.id.ibtn_proceed);
        // Device id 199 fails the id check; then id 200 passes but a blank name fails, and neither
        // attempt sends a register request.
        assertEquals("The device ID format is not valid.", dialog(a));
        ((EditText) a.findViewById(R.id.et_device_id)).setText("200");
        ((EditText) a.findViewById(R.id.et_device_name)).setText("  ");
        click(a, R.id.ibtn_proceed);
        assertEquals("The device name format is not valid.", dialog(a));
        assertEquals(0, sent("POST /Licenses/register"));
    }

    @Test
    public void showDeviceIds() throws Exception {
        AppRun.seedActivation(true);
        // The device was activated under another hardware id, so the licence screen comes back.
        AppRun.component().getLicensePrefs().saveLastKnownDeviceId("0ld0ld0ld0ld0ld0");
        FragmentActivity a = licenceScreen();
        assertEquals("Current Device Id: " + AppRun.DEVICE_ID + "\nLast persisted Device Id: 0ld0ld0ld0ld0ld0",
                text(a, R.id.tv_hardware_device_id));
        // Device id and name are filled in from the stored activation and locked against editing.
        assertEquals("201", text(a, R.id.et_device_id));
        assertFalse(a.findViewById(R.id.et_device_id).isEnabled());
        assertEquals("Truck tablet", text(a, R.id.et_device_name));
        assertFalse(a.findViewById(R.id.et_device_name).isEnabled());
        assertEquals(AppRun.LICENSE_CODE, text(a, R.id.et_license_code));
    }

    private InitSyncFragment initSyncScreen(List<String> progress, List<String> statuses) throws Exception {
        // Both recorders are attached before the sync starts, so every text the progress and
        // status views take is captured in order.
        Intent intent = new Intent(AppRun.app(), SyncActivity.class).putExtra("KEY_OBJECT_ID", "SET_INIT_SYNC_REQUEST");
        FragmentActivity a = (FragmentActivity) AppRun.launch(intent);
        InitSyncFragment f = (InitSyncFragment) a.getSupportFragmentManager().findFragmentById(R.id.container);
        assertNotNull(AppRun.describe(a), f);
        ((TextView) a.findViewById(R.id.tv_progress)).addTextChangedListener(recorder(progress));
        ((TextView) a.findViewById(R.id.tv_sync_data_status)).addTextChangedListener(recorder(statuses));
        // The presenter's licence check meets the refusing stand-in.
        AppRun.waitFor(() -> "Error".equals(text(a, R.id.tv_check_license_status)));
        // dialog() also dismisses the refusal, clearing the screen for the sync step.
        assertEquals("License AB12CD34 is not valid for this device.", dialog(a));
        assertFalse(a.findViewById(R.id.ibtn_right).isEnabled());
        // Begin behind it: the presenter's own next step once a check has passed.
        Object presenter = field(f, "presenter");
        // The same reflective step as behindLicence, resolved on the presenter's runtime class.
        Method syncData = presenter.getClass().getDeclaredMethod("syncData");
        syncData.setAccessible(true);
        syncData.invoke(presenter);
        AppRun.runStartedServices();
        return f;
    }

    @Test
    public void initialSync() throws Exception {
        AppRun.seedActivation(false);
        List<String> progress = new ArrayList<>(), statuses = new ArrayList<>();
        FragmentActivity a = initSyncScreen(progress, statuses).requireActivity();
        AppRun.waitFor(() -> "Complete".equals(text(a, R.id.tv_sync_data_status)));
        // The recorded progress texts must include the 24-task line at some point.
        assertTrue(progress.toString(), progress.contains("Remaining 24 tasks.\n"));
        assertTrue(statuses.toString(), statuses.contains("In progress"));
        Realm realm = Realm.getDefaultInstance();
        // Pairs of server table name and Realm entity, read two at a time; each table's local
        // count must equal the server's row count.
        Object[] kinds = {"drivers", Driver.class, "vehicles", Vehicle.class, "customers", Customer.class,
                "location_contacts", LocationContact.class, "products", Product.class, "batches", Batch.class,
                "payment_terms", PaymentTerm.class, "tax_areas", TaxArea.class, "surcharges", Surcharge.class,
                "location_surcharges", PairedSurchargeAndLocation.class, "prices", ProductPrice.class,
                "location_payment_methods", PairedPaymentMethodsAndLocations.class, "tasks", Task.class,
                "merchandisers", Merchandiser.class, "merchandiser_locations", MerchandiserLocation.class,
                "task_templates", TaskTemplate.class, "private_labels", PrivateLabel.class, "sales", Sale.class};
        for (int i = 0; i < kinds.length; i += 2) {
            assertEquals((String) kinds[i], rows((String) kinds[i]).count(), count(realm, (Class<?>) kinds[i + 1]));
        }
        // Inactive locations are dropped; the API answers the latest service of each chest and today's orders;
        // sales without a stop get a stop each on one holder trip.
        assertEquals(rows("locations").filter(r -> r.get("IsActive").getAsBoolean()).count(), count(realm, Location.class));
        assertEquals(rows("merchandiser_services").map(r -> r.get("MerchandiserGuid")).distinct().count(),
                count(realm, MerchandiserService.class));
        String today = LocalDate.now().toString();
        assertEquals(rows("orders").filter(r -> r.get("RequiredDeliveryDate").getAsString().startsWith(today)).count(),
                count(realm, Order.class));
        long stopless = rows("sales").filter(r -> r.get("StopGuid").isJsonNull()).count();
        assertEquals(rows("trips").count() + 1, count(realm, VehicleTrip.class));
        // Each stopless sale adds one stop: with 3 server stops and 2 stopless sales, 5 stops are
        // expected.
        assertEquals(rows("trip_stops").count() + stopless, count(realm, VehicleTripStop.class));
        assertEquals(1001, AppRun.component().getSessionManager().getNextReceiptNumber());
        for (Customer c : realm.where(Customer.class).findAll()) { // each customer holds its active locations
            assertEquals(rows("locations").filter(r -> r.get("IsActive").getAsBoolean()
                    && c.getCustomerGuid().equals(r.get("CustomerGuid").getAsString())).count(), c.getLocations().size());
        }

        // Proceed marks the initial sync done, leaves both delivery counters at zero and opens
        // login.
        click(a, R.id.ibtn_right);
        SyncManager sync = AppRun.component().getSyncManager();
        assertTrue(sync.isInitSyncDone());
        assertNotNull(sync.getLastSyncDate());
        assertEquals(0, sync.getDeliveriesMade());
        assertEquals(0, sync.getDeliveriesSynced());
        assertEquals(LoginActivity.class.getName(), shadowOf(AppRun.app()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void initSyncScreenTurnedWhileSyncingOffersOnlyRefreshWhenTheSyncEnds() throws Exception {
        AppRun.seedActivation(false);
        Intent intent = new Intent(AppRun.app(), SyncActivity.class).putExtra("KEY_OBJECT_ID", "SET_INIT_SYNC_REQUEST");
        FragmentActivity first = (FragmentActivity) AppRun.launch(intent);
        AppRun.waitFor(() -> "Error".equals(text(first, R.id.tv_check_license_status)));
        // Dismisses the licence refusal on the first screen.
        dialog(first);
        Method syncData = InitSyncPresenter.class.getDeclaredMethod("syncData");
        syncData.setAccessible(true);
        // Sync is requested on the first screen, but its service is left unrun until after the
        // turn.
        syncData.invoke(field(first.getSupportFragmentManager().findFragmentById(R.id.container), "presenter"));
        // Turned before the sync service runs: the new screen's presenter hears a COMPLETE of a sync it did not start.
        FragmentActivity a = (FragmentActivity) AppRun.turn(first);
        AppRun.runStartedServices();
        AppRun.waitFor(() -> "Error".equals(text(a, R.id.tv_check_license_status)));
        assertEquals("License AB12CD34 is not valid for this device.", dialog(a));
        // After the refused check the left button stays usable while Proceed does not.
        assertTrue(a.findViewById(R.id.ibtn_left).isEnabled());
        assertFalse(a.findViewById(R.id.ibtn_right).isEnabled());
    }

    @Test
    public void initialSyncWithoutServer() throws Exception {
        // Saved so the finally block restores it for other tests.
        String url = System.getProperty("api.url");
        int port;
        // An ephemeral port is bound and closed at once, so connections to it are refused.
        try (ServerSocket closed = new ServerSocket(0)) {
            port = closed.getLocalPort();
        }
        System.setProperty("api.url", "http://127.0.0.1:" + port + "/");
        try {
            AppRun.seedActivation(true);
            Intent intent = new Intent(AppRun.app(), SyncActivity.class).putExtra("KEY_OBJECT_ID", "SET_INIT_SYNC_REQUEST");
            FragmentActivity a = (FragmentActivity) AppRun.launch(intent);
            AppRun.waitFor(() -> "Error".equals(text(a, R.id.tv_check_license_status)));
            assertEquals("No internet connection.", dialog(a));
            // The sync is started again against the unreachable URL; its status must also end in
            // Error.
            AppRun.initSync();
            AppRun.waitFor(() -> "Error".equals(text(a, R.id.tv_sync_data_status)));
            assertEquals("No internet connection.", dialog(a));
            assertFalse(a.findViewById(R.id.ibtn_right).isEnabled());
            assertFalse(AppRun.component().getSyncManager().isInitSyncDone());
        } finally {
            System.setProperty("api.url", url);
        }
    }

    private Stream<JsonObject> rows(String table) {
        // A sequential stream of the server table's rows, each as a JsonObject.
        return StreamSupport.stream(api.rows(table).getAsJsonArray().spliterator(), false).map(JsonElement::getAsJsonObject);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static long count(Realm realm, Class<?> kind) {
        return realm.where((Class) kind).findAll().size();
    }

    private static Object field(Object o, String name) throws Exception {
        // Looks only at fields declared on the object's own class, not inherited ones.
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    private static TextWatcher recorder(List<String> into) {
        return new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int a, int b, int c) {
            }

            public void onTextChanged(CharSequence s, int a, int b, int c) {
            }

            public void afterTextChanged(Editable s) {
                // Each change appends the full new text, so repeats are kept in order.
                into.add(s.toString());
            }
        };
    }
}
