/*
 * Robolectric tests that log a driver in through the real login screen and then walk the setup
 * screens that follow: daily sync, printer pairing and test print, route choice with its delivery
 * reminders, and the truck load summary with its preview and hand-off to the driver screen. Every
 * test starts from login(), which seeds preferences, runs the login flow and returns the activity
 * it starts; toRoutes and toSummary build on that. Small static helpers tap views and idle the
 * looper, find the topmost dialog and list rows by their text, and wrap Realm changes in a
 * transaction. The session field is only set inside login, so each test must log in before reading
 * it.
 */
package com.dorbetix.android.ui;

import android.app.AlarmManager;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.datecs.api.printer.Printer;
import com.dorbetix.android.AppRun;
import com.dorbetix.android.R;
import com.dorbetix.android.app.prefs.SessionManager;
import com.dorbetix.android.data.entities.InventoryItem;
import com.dorbetix.android.data.entities.Order;
import com.dorbetix.android.data.entities.Route;
import com.dorbetix.android.ui.dialogs.LoaderPreviewDialog;
import com.dorbetix.android.ui.dialogs.PrinterProducerDialog;
import com.dorbetix.android.ui.login.LoginActivity;
import com.dorbetix.android.ui.main.driver.DriverActivity;
import com.dorbetix.android.ui.main.init.printer.TestPrinterFragment;
import com.dorbetix.android.ui.main.init.routes.RoutesFragment;
import com.dorbetix.android.ui.main.init.summary.SummaryTruckFragment;
import com.dorbetix.android.ui.sync.mergesync.MergeSyncFragment;
import com.dorbetix.android.ui.sync.mergesync.MergeSyncPresenter;
import com.dorbetix.android.utils.ParseDate;
import com.zebra.sdk.comm.BluetoothConnection;

import io.realm.Realm;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.Set;
import java.util.function.Consumer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** After login (InitActivity), from the real driver login: daily sync, printer setup, routes, truck summary. */
@RunWith(RobolectricTestRunner.class)
public class InitJobsTest {
    /**
     * Bluetooth address and GUIDs matched against seeded server and Realm data; TRUCK is the
     * vehicle used by truckRow and the route logon calls, and T103 is the vehicle GUID of the
     * inventory row dailySync writes after logging in with truck "T-103".
     */
    static final String PRINTER = "00:11:22:33:44:55", TRUCK = "ae000000-0000-0000-0000-000000000001",
            T103 = "ae000000-0000-0000-0000-000000000003", NORTH = "20000000-0000-0000-0000-000000000001", SOUTH = "20000000-0000-0000-0000-000000000002";
    /**
     * Taken from the app component in login; null until login has run in the current test.
     */
    SessionManager session;

    /** ButterKnife's click debouncer re-arms itself on the main looper; each print run ends on it. */
    @After
    public void settle() throws Exception {
        // Print runs are ended before the looper is idled, so the debouncer's queued re-arm runs
        // inside this test.
        AppRun.printsEnded();
        AppRun.idle();
    }

    @Test
    public void dailySync() throws Exception {
        // Passing false backdates the last sync, so the daily sync screen appears; its licence
        // check fails and leaves Proceed disabled.
        FragmentActivity init = login(false, false, "T-103");
        AppRun.waitFor(() -> dialog(init) != null); // the licence check meets the refusing licence server
        assertEquals("Error", text(init, R.id.tv_check_license_status));
        assertFalse(init.findViewById(R.id.ibtn_right).isEnabled());
        InventoryItem row = new InventoryItem(); // loaded on the device, not sent yet
        row.setInventoryItemId(-1);
        row.setVehicleGuid(T103);
        row.setProductGuid("b0000000-0000-0000-0000-000000000006");
        row.setLoadDate(ParseDate.dateToDayDate(new Date()));
        row.setProductQuantity(7);
        // Both changes share one transaction: the unsynced row is added and every local route is
        // deleted, so the route count checked after the sync comes only from the server.
        write(r -> { r.copyToRealmOrUpdate(row); r.delete(Route.class); });
        // The refused licence check is skipped by starting the sync step directly.
        behindLicence(init);
        assertEquals("Complete", text(init, R.id.tv_sync_data_status));
        // The upload is checked on both ends: the server's vehicle_inventory rows now hold T103,
        // and the local row is flagged synced.
        assertTrue(AppRun.server.rows("vehicle_inventory").toString().contains(T103));
        assertTrue(Realm.getDefaultInstance().where(InventoryItem.class).equalTo("vehicleGuid", T103).findFirst().isSynced());
        assertEquals(2, Realm.getDefaultInstance().where(Route.class).findAll().size()); // today's routes came down
        click(init, R.id.ibtn_right);
        // Proceed records today's sync, which is why a later login with syncedToday true does not
        // show this screen.
        assertTrue(AppRun.component().getSyncManager().isSyncedToday());
        assertTrue(shown(init) instanceof TestPrinterFragment);
    }

    @Test
    public void printerSetup() throws Exception {
        BluetoothAdapter bluetooth = BluetoothAdapter.getDefaultAdapter();
        // Bluetooth is enabled on the shadow adapter before login, so the printer screen starts
        // discovery as soon as it opens.
        shadowOf(bluetooth).setEnabled(true);
        FragmentActivity init = login(true, false, "T-101");
        assertTrue(bluetooth.isDiscovering());
        // With no printer chosen, Proceed is refused with the no-pair message.
        click(init, R.id.ibtn_right);
        assertEquals(init.getString(R.string.message_string_no_pair), message(init));
        dialog(init).dismiss();

        BluetoothDevice device = bluetooth.getRemoteDevice(PRINTER);
        shadowOf(device).setName("ZQ520");
        // The printer list is filled from this ACTION_FOUND broadcast carrying the named device.
        init.sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, device));
        AppRun.idle(); // as the Bluetooth stack reports a device discovery found
        RecyclerView list = init.findViewById(R.id.rv_printers);
        tap(row(list, "ZQ520"));
        assertTrue(dialog(init) instanceof PrinterProducerDialog);
        // Choosing the producer saves both the address and the producer under keys ending in a
        // colon; login with testedPrinter writes the same keys.
        tap(dialog(init).getView().findViewById(R.id.tv_zebra));
        SharedPreferences prefs = AppRun.component().getSharedPreferences();
        assertEquals(PRINTER, prefs.getString("printer_address:", null));
        assertEquals("ZEBRA", prefs.getString("printer_producer:", null));
        // Pairing alone does not unlock Proceed; a successful test print is still required.
        click(init, R.id.ibtn_right);
        assertEquals(init.getString(R.string.message_string_no_test_printer), message(init));
        dialog(init).dismiss();

        // The left button starts the test print; the test waits for printer_test: to turn true,
        // then reads what was written over the Bluetooth connection to the printer's address,
        // which must carry the driver's name and the truck.
        click(init, R.id.ibtn_left);
        AppRun.waitFor(() -> prefs.getBoolean("printer_test:", false));
        String printed = BluetoothConnection.written(PRINTER);
        assertTrue(printed, printed.contains("TEST PRINT") && printed.contains("Anna Berg") && printed.contains("T-101"));
        click(init, R.id.ibtn_right);
        assertTrue(shown(init) instanceof RoutesFragment);
    }

    @Test
    public void routes() throws Exception {
        FragmentActivity init = toRoutes();
        AlarmManager alarms = (AlarmManager) init.getSystemService(Context.ALARM_SERVICE);
        // Picking South loop sends the logon call for this truck and stores the route as the
        // selected one.
        toSummary(init, "South loop");
        assertTrue(AppRun.server.calls().contains("PUT /Routes/" + SOUTH + "/logon/" + TRUCK));
        assertEquals(SOUTH, session.loadSelectedRouteGuid());
        // Order 5003 at Hilltop School is due by 17:00: reminders 60, 30 and 15 minutes before, and at the end.
        long due = Realm.getDefaultInstance().where(Order.class).equalTo("orderId", "5003").findFirst().getDeliveryTimeEnd().getTime();
        Set<Long> ahead = new HashSet<>();
        // Each alarm becomes its lead time before the due time; the set keeps distinct lead times
        // only, so the check is 3600000, 1800000, 900000 and 0 ms.
        for (ShadowAlarmManager.ScheduledAlarm a : shadowOf(alarms).getScheduledAlarms()) ahead.add(due - a.triggerAtTime);
        assertEquals(new HashSet<>(Arrays.asList(3600000L, 1800000L, 900000L, 0L)), ahead);
        // Back from the summary to the routes screen, which now shows the logged route.
        init.getSupportFragmentManager().popBackStackImmediate();
        assertEquals("Route: South loop", text(init, R.id.tv_logged_route));
        // All customers clears the selected route but keeps the logged-on one, and every reminder
        // is cancelled.
        click(init, R.id.tv_all_customers);
        assertNull(session.loadSelectedRouteGuid());
        assertEquals(SOUTH, session.loadRouteGuid());
        assertTrue(shadowOf(alarms).getScheduledAlarms().isEmpty());

        init.getSupportFragmentManager().popBackStackImmediate();
        // Logging off runs asynchronously; the wait ends once the session drops the route, and the
        // server must then have seen the logoff call.
        click(init, R.id.ibtn_logout_route);
        AppRun.waitFor(() -> session.loadRouteGuid() == null);
        assertTrue(AppRun.server.calls().contains("PUT /Routes/" + SOUTH + "/logoff"));
    }

    @Test
    public void routeRefusedRepickedAndChanged() throws Exception {
        FragmentActivity init = toRoutes();
        Route gone = new Route(); // kept on the device, no longer on the server
        gone.setRouteGuid("20000000-0000-0000-0000-000000000009");
        gone.setName("West loop");
        write(r -> r.copyToRealmOrUpdate(gone));
        // The server does not hold this route, so its logon is refused, shown as already taken,
        // and nothing is stored in the session.
        tap(row(init.findViewById(R.id.rv_routes), "West loop"));
        AppRun.waitFor(() -> dialog(init) != null);
        assertEquals(init.getString(R.string.message_string_route_already_taken), message(init));
        assertNull(session.loadRouteGuid());
        dialog(init).dismiss();

        AlarmManager alarms = (AlarmManager) init.getSystemService(Context.ALARM_SERVICE);
        // South, then North twice: after the loop North is the route, South's four reminders are
        // gone, and North's logon was sent only once despite being picked twice.
        for (String route : new String[]{"South loop", "North loop", "North loop"}) {
            toSummary(init, route);
            if (route.startsWith("South")) assertEquals(4, shadowOf(alarms).getScheduledAlarms().size());
            // Each pass goes back to the routes list so the next row can be tapped.
            init.getSupportFragmentManager().popBackStackImmediate();
        }
        assertEquals(NORTH, session.loadRouteGuid());
        assertTrue(shadowOf(alarms).getScheduledAlarms().isEmpty()); // South's reminders went with it
        assertEquals(1, Collections.frequency(AppRun.server.calls(), "PUT /Routes/" + NORTH + "/logon/" + TRUCK));
    }

    @Test
    public void truckSummary() throws Exception {
        FragmentActivity init = toRoutes();
        toSummary(init, "North loop");
        // row throws when a product is not listed, so these two calls are the assertions.
        RecyclerView load = init.findViewById(R.id.rv_summary_list);
        row(load, "Block Ice 10 lb");
        row(load, "Dry Ice 5 lb");

        click(init, R.id.ibtn_two);
        DialogFragment preview = dialog(init);
        assertTrue(preview instanceof LoaderPreviewDialog);
        // The dialog is laid out by hand so its list creates the rows that texts reads.
        layout(preview.getView());
        String listed = texts(preview.getView());
        assertTrue(listed, listed.contains("Corner Market Main") && listed.contains("Dropoff Polar P-300")
                && listed.contains("5001") && listed.contains("5002") && !listed.contains("5004"));
        // Clearing the captured print output first makes the wait below depend only on this print.
        Printer.printed().clear();
        tap(preview.getView().findViewById(R.id.loader_preview_print));
        AppRun.waitFor(() -> Printer.printed().toString().contains("5002"));
        assertTrue(Printer.printed().toString().contains("Ice Cubes 5 lb"));
        preview.dismiss();

        // Accepting the final dialog starts the driver screen and finishes this one.
        click(init, R.id.ibtn_three);
        tap(dialog(init).getView().findViewById(R.id.ibtn_accept));
        assertEquals(DriverActivity.class.getName(), shadowOf(AppRun.app()).getNextStartedActivity().getComponent().getClassName());
        assertTrue(init.isFinishing());
    }

    @Test
    public void truckPreviewOpenWhenTheDeviceTurnsClosesWithoutACrash() throws Exception {
        FragmentActivity init = toRoutes();
        toSummary(init, "North loop");
        click(init, R.id.ibtn_two);
        assertTrue(dialog(init) instanceof LoaderPreviewDialog);
        // turn returns the recreated activity; the summary fragment comes back but the preview
        // dialog must not.
        FragmentActivity turned = (FragmentActivity) AppRun.turn(init);
        assertTrue(shown(turned) instanceof SummaryTruckFragment);
        assertNull(dialog(turned));
    }

    @Test
    public void summaryKeepsSoldAndHasNoPreviewWithoutRoute() throws Exception {
        // The printer counts as tested but today's sync is due, so the daily sync screen comes
        // first.
        FragmentActivity init = login(false, true, "T-101");
        AppRun.waitFor(() -> dialog(init) != null);
        InventoryItem blocks = truckRow("b0000000-0000-0000-0000-000000000003"); // 5 sold here
        // blocks is a managed object from findFirst, so its setter must run inside write's
        // transaction.
        write(r -> blocks.setSoldItemsQuantity(5));
        behindLicence(init);
        // The first Proceed leaves the daily sync for the printer screen, the second reaches
        // routes; All customers then opens the summary with no route chosen.
        click(init, R.id.ibtn_right);
        click(init, R.id.ibtn_right);
        click(init, R.id.tv_all_customers);
        assertEquals(View.GONE, init.findViewById(R.id.ibtn_two).getVisibility());
        String row = texts(row(init.findViewById(R.id.rv_summary_list), "Block Ice"));
        int loaded = truckRow("b0000000-0000-0000-0000-000000000003").getProductQuantity();
        // texts puts each TextView's text before a newline, so the row reads loaded, sold and left
        // in that order; with 12 loaded it must contain "\n12\n5.0\n7.0".
        assertTrue(row, row.contains("\n" + loaded + "\n5.0\n" + (loaded - 5.0)));
    }

    /** The real driver login (driver, truck, Login); returns InitActivity. */
    FragmentActivity login(boolean syncedToday, boolean testedPrinter, String truck) throws Exception {
        AppRun.boot();
        AppRun.grantPermissions();
        AppRun.seedActivation(true);
        if (!syncedToday)
            AppRun.component().getSyncManager().saveLastSyncDate(new Date(System.currentTimeMillis() - 86400000L));
        if (testedPrinter)
            AppRun.component().getSharedPreferences().edit().putString("printer_address:", PRINTER)
                    .putString("printer_producer:", "DPP").putBoolean("printer_test:", true).commit();
        session = AppRun.component().getSessionManager();
        AppRun.initSync();
        FragmentActivity login = (FragmentActivity) AppRun.launch(LoginActivity.class);
        // pick opens the field's chooser dialog and taps the row holding the given text.
        pick(login, R.id.tv_driver, "Berg, Anna");
        pick(login, R.id.tv_truck, truck);
        tap(login.findViewById(R.id.ibtn_proceed));
        // Proceed first starts a service; only after it runs does the next activity get started,
        // which is then launched and returned.
        AppRun.waitFor(() -> shadowOf(AppRun.app()).peekNextStartedService() != null);
        AppRun.runStartedServices();
        AppRun.waitFor(() -> shadowOf(AppRun.app()).peekNextStartedActivity() != null);
        return (FragmentActivity) AppRun.launch(shadowOf(AppRun.app()).getNextStartedActivity());
    }

    /** Login with a tested printer; Proceed leads to today's routes. */
    FragmentActivity toRoutes() throws Exception {
        FragmentActivity init = login(true, true, "T-101");
        click(init, R.id.ibtn_right);
        assertTrue(shown(init) instanceof RoutesFragment);
        // Routes load asynchronously; the wait is for at least the two rows the tests tap.
        AppRun.waitFor(() -> ((RecyclerView) init.findViewById(R.id.rv_routes)).getAdapter().getItemCount() >= 2);
        return init;
    }

    /** Past the licence check: the presenter's own next step sends SyncService the daily action. */
    static void behindLicence(FragmentActivity init) throws Exception {
        // presenter is private in the fragment and syncData private in the presenter, hence
        // reflection; shown must return the MergeSyncFragment or field.get throws.
        Field field = MergeSyncFragment.class.getDeclaredField("presenter");
        field.setAccessible(true);
        Method syncData = MergeSyncPresenter.class.getDeclaredMethod("syncData");
        syncData.setAccessible(true);
        syncData.invoke(field.get(shown(init)));
        // Runs the service that syncData started, so the sync completes before the caller asserts.
        AppRun.runStartedServices();
    }

    static void click(FragmentActivity a, int id) {
        tap(a.findViewById(id));
    }

    static void tap(View v) {
        // The idle after every click lets posted work run before the next check.
        v.performClick();
        AppRun.idle();
    }

    static void write(Consumer<Realm> change) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        change.accept(realm);
        realm.commitTransaction();
    }

    /**
     * Null when the truck has no row for that product; the result is a managed Realm object, read
     * again after later writes.
     */
    static InventoryItem truckRow(String product) {
        return Realm.getDefaultInstance().where(InventoryItem.class).equalTo("vehicleGuid", TRUCK)
                .equalTo("productGuid", product).findFirst();
    }

    void toSummary(FragmentActivity init, String route) throws Exception {
        tap(row(init.findViewById(R.id.rv_routes), route));
        AppRun.waitFor(() -> shown(init) instanceof SummaryTruckFragment);
    }

    static Fragment shown(FragmentActivity a) {
        // The fragment currently in the main container, or null.
        return a.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    static DialogFragment dialog(FragmentActivity a) {
        // The last DialogFragment in the manager's list wins, or null when none is shown; tests
        // open one dialog at a time.
        DialogFragment found = null;
        for (Fragment f : a.getSupportFragmentManager().getFragments())
            if (f instanceof DialogFragment) found = (DialogFragment) f;
        return found;
    }

    static String message(FragmentActivity a) {
        // Needs a dialog on screen whose view has a tv_message TextView.
        return ((TextView) dialog(a).getView().findViewById(R.id.tv_message)).getText().toString();
    }

    static String text(FragmentActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static void pick(FragmentActivity a, int field, String text) {
        click(a, field);
        tap(row(dialog(a).getDialog().findViewById(R.id.option_recycler), text));
    }

    static View row(RecyclerView list, String text) {
        // Lays the list out first so holders exist; every row must fit the 1000 by 2000 layout,
        // since only laid-out positions have a holder, and the first row containing the text as a
        // substring is returned.
        layout(list);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View item = list.findViewHolderForAdapterPosition(i).itemView;
            if (texts(item).contains(text)) return item;
        }
        throw new AssertionError(text + " not listed");
    }

    static String texts(View v) {
        // Depth-first over the tree: a view with TextViews "A" then "B" gives "A\nB\n".
        StringBuilder out = new StringBuilder(v instanceof TextView ? ((TextView) v).getText() + "\n" : "");
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++)
            out.append(texts(((ViewGroup) v).getChildAt(i)));
        return out.toString();
    }

    static void layout(View v) {
        // Measured exactly at 1000 by 2000 pixels, then placed at the origin with that size.
        v.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1000, 2000);
    }
}
