/*
 * Robolectric tests that drive the customer screen and the ice-chest details as a logged-in driver
 * would. Each test starts from the session and Realm that AppRun.loggedInDriver leaves. It opens
 * CustomerActivity through launchCustomer and the next started intent, and may run the location
 * sync that opening starts. It then taps views and idles the main looper between steps. Results
 * are checked in Realm, in the calls and rows that AppRun.server records, in the printer's output
 * and in the intents the screen starts. Printing tests must call usePrinter before opening the
 * screen, and printsEnded ends any print run after each test.
 */
package com.dorbetix.android.ui;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.datecs.api.printer.Printer;
import com.dorbetix.android.AppRun;
import com.dorbetix.android.R;
import com.dorbetix.android.app.prefs.PrinterManager;
import com.dorbetix.android.app.prefs.SessionManager;
import com.dorbetix.android.data.entities.Location;
import com.dorbetix.android.data.entities.Order;
import com.dorbetix.android.data.entities.Task;
import com.dorbetix.android.data.entities.VehicleTripStop;
import com.dorbetix.android.sync.SyncService;
import com.dorbetix.android.ui.dialogs.MessageDialog;
import com.dorbetix.android.ui.dialogs.TaskDialog;
import com.dorbetix.android.ui.main.customer.CustomerActivity;
import com.dorbetix.android.ui.main.customer.delivery_flow.DeliveryActivity;
import com.dorbetix.android.ui.main.customer.history.SalesHistoryFragment;
import com.dorbetix.android.ui.main.customer.icechest_detail.IceChestDetailsActivity;
import com.dorbetix.android.ui.main.customer.icechest_detail.geolocation.IceChestGeolocationFragment;
import com.dorbetix.android.ui.main.customer.receipt.PrintReceiptFragment;
import com.dorbetix.android.ui.main.map.LocationsMapActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.function.BooleanSupplier;

import io.realm.Realm;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Issue 12: the customer screen (CustomerActivity, its tabs and overlays) and the ice-chest details. */
@RunWith(RobolectricTestRunner.class)
// A phone-sized screen: the chest map fits its markers with a 200 px padding.
@Config(qualifiers = "xxhdpi")
public class CustomerJobsTest {
    /**
     * Fixed guids the tests look up. MAIN and LAKESIDE are location guids passed to open, and
     * ROUTE is also passed to launchCustomer. CHEST is compared with the chest guid the screens
     * put into intents and server calls.
     */
    static final String DRIVER = "d0000000-0000-0000-0000-000000000001";
    static final String TRUCK = "ae000000-0000-0000-0000-000000000001";
    static final String ROUTE = "20000000-0000-0000-0000-000000000001";
    static final String MAIN = "1c000000-0000-0000-0000-000000000001";
    static final String LAKESIDE = "1c000000-0000-0000-0000-000000000003";
    static final String CHEST = "e0000000-0000-0000-0000-000000000001";

    /**
     * Kept from setup so a test can switch to emergency mode or to a guest login before it opens
     * the screen again.
     */
    SessionManager session;
    /**
     * Default Realm on the test thread. Every query and every store in this class runs on it, and
     * writes need a transaction around them.
     */
    Realm realm;

    /** A driver as login and InitActivity leave it: login sync run, session stored, route chosen. */
    @Before
    public void loggedInDriver() throws Exception {
        session = AppRun.loggedInDriver(DRIVER, TRUCK, ROUTE);
        realm = Realm.getDefaultInstance();
    }

    /** Each print run ends on this test's main looper. */
    @After
    public void printsEnded() throws Exception {
        AppRun.printsEnded();
    }

    /**
     * First location with that guid, or null when none is stored. The inactive-location check
     * relies on the null after the refresh deletes the row.
     */
    Location location(String guid) {
        return realm.where(Location.class).equalTo("locationGuid", guid).findFirst();
    }

    /** The customer list's tap: launchCustomer; refreshed: the location sync it starts has run. */
    CustomerActivity open(String guid, boolean refreshed) throws Exception {
        // launchCustomer starts the activity from the application context, so next() pops that
        // intent and AppRun.launch builds the activity from it.
        CustomerActivity.launchCustomer(AppRun.app(), location(guid), ROUTE);
        CustomerActivity shown = (CustomerActivity) AppRun.launch(next());
        // With refreshed false the location sync stays queued as a started service. A test can
        // then act before it has run, or run it by hand.
        if (refreshed) AppRun.runStartedServices();
        return shown;
    }

    CustomerActivity open(String guid) throws Exception {
        return open(guid, true);
    }

    /**
     * copyToRealmOrUpdate replaces any row with the same primary key. Storing an unmanaged copy
     * with a changed guid therefore adds a second row and leaves the original alone. The row must
     * be a Realm model or the cast fails.
     */
    void store(Object row) {
        realm.beginTransaction();
        realm.copyToRealmOrUpdate((io.realm.RealmModel) row);
        realm.commitTransaction();
    }

    static <T extends View> T view(Activity a, int id) {
        return a.findViewById(id);
    }

    static <T extends View> T view(Fragment f, int id) {
        // requireView throws when the fragment has no view yet, so call this only on a fragment
        // that is shown.
        return f.requireView().findViewById(id);
    }

    static String text(Fragment f, int id) {
        return ((TextView) view(f, id)).getText().toString();
    }

    static void click(View v) {
        // performClick returns false when the view has no click listener, and the assertion turns
        // that into a test failure. The idle then runs whatever the click posted.
        assertTrue(v.performClick());
        AppRun.idle();
    }

    static DialogFragment dialog(FragmentActivity a, String tag) {
        // Idles first so that a pending fragment transaction, such as a dialog just asked to show,
        // is committed before the lookup. Returns null when no fragment has the tag.
        AppRun.idle();
        return (DialogFragment) a.getSupportFragmentManager().findFragmentByTag(tag);
    }

    static <T extends Fragment> T fragment(FragmentActivity a, Class<T> type) {
        // Returns the first fragment of the type in the order the manager lists them, or null.
        // Only fragments added to the activity's own manager are searched.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        return null;
    }

    /** "Yes" on the MessageDialog on screen. */
    static void accept(FragmentActivity a) {
        // A MessageDialog is shown under its class name as tag. The lookup fails if no such dialog
        // is on screen.
        click(view(dialog(a, MessageDialog.class.getName()), R.id.ibtn_accept));
    }

    static void page(Activity a, int index) {
        ((ViewPager) view(a, R.id.customer_pager)).setCurrentItem(index);
        AppRun.idle();
    }

    static RecyclerView laidOut(RecyclerView list) {
        // Measures with zero specs and lays out into a 1000 by 4000 px box, so view holders exist
        // for the rows that fit. findViewHolderForAdapterPosition returns null for a row that was
        // not laid out.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        return list;
    }

    static void tapRow(RecyclerView list, int row) {
        click(laidOut(list).findViewHolderForAdapterPosition(row).itemView);
    }

    static int rows(RecyclerView list) {
        // The adapter's item count, so it does not depend on whether the list was laid out.
        return list.getAdapter().getItemCount();
    }

    static Intent next() {
        // Pops the next started activity intent, so each call sees a different one. Returns null
        // when none is left, which the guest check relies on.
        return shadowOf(AppRun.app()).getNextStartedActivity();
    }

    static boolean called(String call) {
        return AppRun.server.calls().contains(call);
    }

    static JsonObject row(String table, String key, String value) {
        // Returns the first row whose value for key equals value. Each row of the table is read
        // with get(key).getAsString(), so every row must carry the key.
        for (JsonElement r : AppRun.server.rows(table).getAsJsonArray()) {
            if (value.equals(r.getAsJsonObject().get(key).getAsString())) return r.getAsJsonObject();
        }
        return null;
    }

    /** Bounded wait for work on other threads (HTTP, printer), running the main looper meanwhile. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Deadline of 20000 ms with 20 ms sleeps, which is about 1000 polls. Each poll idles the
        // main looper so results posted back from other threads get handled.
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            AppRun.idle();
            Thread.sleep(20);
        }
        // One more idle and check after the loop, so a condition reached on the last poll still
        // passes.
        AppRun.idle();
        assertTrue("timed out", done.getAsBoolean());
    }

    /** The printer chosen in printer setup (PrinterManager prefs); Bluetooth on. */
    static void usePrinter() {
        // Writes the printer address, producer and tested flag into the app's shared preferences.
        // Bluetooth is enabled on the default adapter, and printed output from earlier runs is
        // cleared so it cannot match.
        PrinterManager printers = new PrinterManager(AppRun.component().getSharedPreferences());
        printers.savePrinterAddress("00:11:22:33:44:55");
        printers.savePrinterProducer(PrinterManager.PrinterProducer.DPP);
        printers.savePrinterTested(true);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        Printer.printed().clear();
    }

    static String printed() {
        StringBuilder out = new StringBuilder();
        // Locked because the print run appends to the same list from another thread. Only String
        // entries are joined, and the {br} and {reset} markers are kept, so expected lines in this
        // file contain them.
        synchronized (Printer.printed()) {
            for (Object o : Printer.printed()) if (o instanceof String) out.append(o);
        }
        return out.toString();
    }

    static void gpsFix(double lat, double lng) {
        // Builds a GPS-provider fix stamped with the current time. The location manager's shadow
        // hands it to the app's listeners, and the idle lets them react.
        android.location.Location fix = new android.location.Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) AppRun.app().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        AppRun.idle();
    }

    @Test
    public void openingACustomerRefreshesTheLocationAndUnlocksDelivery() throws Exception {
        CustomerActivity customer = open(MAIN);
        String loc = "GET /Locations/" + MAIN;
        // The nine GETs the location refresh must have made for MAIN. Each one is asserted on its
        // own, so a failure names the missing call.
        for (String call : new String[]{loc, loc + "/tasks", loc + "/products", loc + "/surcharges", loc + "/payment_methods",
                loc + "/prices", "GET /Orders/" + MAIN, loc + "/sales", loc + "/tripswithdetails"}) {
            assertTrue(call, called(call));
        }
        assertTrue(AppRun.describe(customer).contains("Synced"));
        // Unlocked: the tap reaches the delivery rules (an unread task holds this customer).
        click(view(customer, R.id.ibtn_delivery));
        // The tap gets past the lock and the pending-tasks dialog shows instead of a started
        // DeliveryActivity.
        assertNotNull(dialog(customer, "PENDING_TASKS_DIALOG"));
    }

    @Test
    public void refreshOutcomesInactiveFailedAndEmergency() throws Exception {
        // Known here from an earlier sync; the server has since deactivated it: deleted, blocking dialog.
        String pier = "1c000000-0000-0000-0000-000000000006";
        // copyFromRealm gives an unmanaged copy. Changing its guid does not touch MAIN's row, and
        // store then adds a second location under the new guid.
        Location stale = realm.copyFromRealm(location(MAIN));
        stale.realmSet$locationGuid(pier);
        store(stale);
        CustomerActivity customer = open(pier);
        // Null here means the refresh deleted the local location row.
        assertNull(location(pier));
        DialogFragment blocking = dialog(customer, "LOCATION_INACTIVE_DIALOG");
        // Not cancelable, so back cannot dismiss it. Only its accept button leads on, and that
        // finishes the activity.
        assertFalse(blocking.isCancelable());
        click(view(blocking, R.id.ibtn_accept));
        assertTrue(customer.isFinishing());

        // Unknown to the server: the refresh fails, the error shows, delivery unlocks.
        stale.realmSet$locationGuid("1c000000-0000-0000-0000-0000000000ff");
        store(stale);
        customer = open(stale.realmGet$locationGuid());
        assertFalse(AppRun.describe(customer).contains("Synced"));
        // The latest dialog is the refresh's error message. The delivery tap then starts
        // DeliveryActivity with no further question.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        click(view(customer, R.id.ibtn_delivery));
        assertEquals(DeliveryActivity.class.getName(), next().getComponent().getClassName());

        // Emergency mode: no refresh starts and delivery is open at once.
        session.setEmergencyMode(true);
        customer = open(LAKESIDE, false);
        assertNull(shadowOf(AppRun.app()).peekNextStartedService());
        click(view(customer, R.id.ibtn_delivery));
        assertNotNull(dialog(customer, "PENDING_MULTIPLE_PREORDERS_DIALOG"));
    }

    @Test
    public void aRefreshPastItsTimeIsCancelledAndUnlocksDelivery() throws Exception {
        CustomerActivity customer;
        synchronized (AppRun.server) { // the server answers nothing meanwhile
            customer = open(LAKESIDE, false);
            // Builds the queued SyncService from its start intent and runs onStartCommand on this
            // thread while the lock on AppRun.server is still held.
            Robolectric.buildService(SyncService.class, shadowOf(AppRun.app()).getNextStartedService())
                    .create().startCommand(0, 1);
            // Ten seconds pass on the main thread's clock.
            waitFor(() -> {
                // Each poll moves the main looper's clock on by 11 seconds, past the ten seconds
                // the comment names, until some dialog appears.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
                return ShadowDialog.getLatestDialog() != null;
            });
        }
        // The dialog that appeared must carry the timeout message.
        assertEquals(customer.getString(R.string.location_sync_timeout_message),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        click(view(customer, R.id.ibtn_delivery));
        assertNotNull(dialog(customer, "PENDING_MULTIPLE_PREORDERS_DIALOG"));
    }

    @Test
    public void detailsShowTheCustomerAndUpdateTheGeocode() throws Exception {
        CustomerActivity customer = open(MAIN);
        // AppRun.describe gives a text dump of the screen. Each expected detail is checked on its
        // own so a failure names it.
        String shown = AppRun.describe(customer);
        for (String text : new String[]{"Corner Market Main", "120 Main St", "Denver, CO", "Mark Lee", "303-555-0101",
                "Cash", "Back door, ring twice"}) {
            assertTrue(text, shown.contains(text));
        }
        assertEquals(View.VISIBLE, view(customer, R.id.ibtn_customer_task).getVisibility());
        assertEquals(View.VISIBLE, view(customer, R.id.ibtn_customer_preorder).getVisibility());
        // Arrival timer: the location service stored an arrival 90 s ago.
        realm.beginTransaction();
        // Sets an arrival 90000 ms, that is 90 s, before now. Advancing the clock by one second
        // lets the screen's timer tick and show the view.
        location(MAIN).realmSet$arrivalDate(new Date(System.currentTimeMillis() - 90000));
        realm.commitTransaction();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, view(customer, R.id.tv_arrival_timer).getVisibility());

        // Geocode: confirm, a GPS fix, PUT update_geo, stored as a manual geocode.
        click(view(customer, R.id.iv_geocode));
        accept(customer);
        gpsFix(39.7401, -104.9911);
        // Waits until the stored geocoding source becomes 2, the value this flow writes and that
        // shows as "M" below.
        waitFor(() -> location(MAIN).realmGet$geocodingSource() == 2);
        assertTrue(called("PUT /Locations/" + MAIN + "/update_geo"));
        assertEquals(39.7401, location(MAIN).realmGet$latitude(), 1e-9);
        // The server's location row must hold the new latitude too, not only Realm.
        assertEquals(39.7401, row("locations", "LocationGuid", MAIN).get("Latitude").getAsDouble(), 1e-9);
        assertEquals("M", ((TextView) view(customer, R.id.iv_geocode_status)).getText().toString());

        // Offline: the new geocode waits on the location for the merge sync.
        ConnectivityManager cm = (ConnectivityManager) AppRun.app().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Marks both Wi-Fi and mobile as disconnected so the app sees no network at all.
        for (int type : new int[]{ConnectivityManager.TYPE_WIFI, ConnectivityManager.TYPE_MOBILE}) {
            shadowOf(cm).setNetworkInfo(type, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                    type, 0, true, NetworkInfo.State.DISCONNECTED));
        }
        click(view(customer, R.id.iv_geocode));
        accept(customer);
        gpsFix(39.75, -104.9911);
        // Offline, the fix lands in newGeocode while latitude keeps the value from the online
        // update.
        assertEquals(39.75, location(MAIN).realmGet$newGeocode().realmGet$latitude(), 1e-9);
        assertEquals(39.7401, location(MAIN).realmGet$latitude(), 1e-9);

        // The map, search and phone taps each start an intent, and next() pops them in the order
        // tapped.
        click(view(customer, R.id.ibtn_map));
        assertEquals(LocationsMapActivity.class.getName(), next().getComponent().getClassName());
        click(view(customer, R.id.iv_google_search));
        // The search intent's data starts with the customer name, its words joined by '+'.
        assertTrue(next().getDataString().startsWith("http://www.google.com/#q=Corner+Market+Main"));
        click(view(customer, R.id.tv_customer_phone));
        Intent call = next();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:303-555-0101", call.getDataString());
    }

    @Test
    public void iceChestsTabListsTheChestsAndOpensOne() throws Exception {
        CustomerActivity customer = open(MAIN);
        page(customer, 1);
        RecyclerView chests = view(customer, R.id.rv_icechests);
        // The chest list fills after the merchandisers call returns, so the test waits for its
        // single row.
        waitFor(() -> rows(chests) == 1);
        assertTrue(called("GET /Locations/" + MAIN + "/merchandisers"));
        tapRow(chests, 0);
        Intent details = next();
        assertEquals(IceChestDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The details intent carries the chest guid in KEY_OBJECT_ID_4 and the chest number in
        // KEY_OBJECT_ID_5.
        assertEquals(CHEST, details.getStringExtra("KEY_OBJECT_ID_4"));
        assertEquals("IC-001", details.getStringExtra("KEY_OBJECT_ID_5"));
    }

    @Test
    public void productsTabListsCustomPricedProductsFirst() throws Exception {
        CustomerActivity customer = open(LAKESIDE);
        assertTrue(AppRun.describe(customer).contains("Net 15 days")); // paid on terms: the term's name
        page(customer, 2);
        // Laid out so child views exist. Only laid-out children are read, and six of them are
        // expected.
        RecyclerView products = laidOut(view(customer, R.id.rv_products_list));
        List<String> names = new ArrayList<>();
        for (int i = 0; i < products.getChildCount(); i++) {
            names.add(((TextView) products.getChildAt(i).findViewById(R.id.tv_text)).getText() + " "
                    + ((TextView) products.getChildAt(i).findViewById(R.id.tv_text_two)).getText());
        }
        // The first two rows are compared as sets, so the order between the two custom-priced
        // products is not checked.
        assertEquals(6, names.size());
        // Lakeside has custom prices for these two only, kept by the refresh that opening it ran (with its private
        // label's surcharge of 0.25).
        assertEquals(new HashSet<>(Arrays.asList("Ice Cubes 5 lb $2.55", "Block Ice 10 lb $4.85")), new HashSet<>(names.subList(0, 2)));
    }

    @Test
    public void tasksTabCreatesReadsAndCompletesTasks() throws Exception {
        CustomerActivity customer = open(MAIN);
        page(customer, 3);
        click(view(customer, R.id.ibtn_new_task));
        DialogFragment newTask = dialog(customer, "PENDING_NEW_TASK_DIALOG");
        // Picks the first template in the new-task dialog, and ibtn_right sends it.
        tapRow(view(newTask, R.id.rv_task_templates), 0);
        click(view(newTask, R.id.ibtn_right));
        // Waits for the server to hold the task, then for its server guid to reach Realm.
        waitFor(() -> row("tasks", "Description", "Check chest temperature") != null);
        assertTrue(called("POST /Tasks/" + MAIN));
        String serverGuid = row("tasks", "Description", "Check chest temperature").get("TaskGuid").getAsString();
        waitFor(() -> realm.where(Task.class).equalTo("taskGuid", serverGuid).findFirst() != null);
        // Exactly one local task with this description: the server's copy replaces the locally
        // created one instead of adding a second.
        assertEquals(1, realm.where(Task.class).equalTo("description", "Check chest temperature").findAll().size());

        // The unread task in TaskDialog: read, then complete; each confirmed and sent: PUT Tasks/{id}/status.
        String unread = "7a000000-0000-0000-0000-000000000001";
        RecyclerView tasks = view(customer, R.id.rv_tasks_data);
        int at = 0;
        while (!((com.dorbetix.android.ui.adapters.TasksAdapter) tasks.getAdapter()).getItem(at).getTaskGuid().equals(unread)) at++;
        // Paired by index: ibtn_three marks the task read and fills ViewedByGuid, and ibtn_one
        // completes it and fills CompletedByGuid.
        int[] buttons = {R.id.ibtn_three, R.id.ibtn_one};
        String[] by = {"ViewedByGuid", "CompletedByGuid"};
        for (int i = 0; i < 2; i++) {
            tapRow(tasks, at);
            DialogFragment shown = dialog(customer, TaskDialog.class.getName());
            assertEquals("Check the freezer door seal", text(shown, R.id.tv_task_description));
            click(view(shown, buttons[i]));
            accept(customer);
            // Copied into a local variable so the lambda below can capture it.
            String key = by[i];
            waitFor(() -> DRIVER.equals(row("tasks", "TaskGuid", unread).get(key).getAsString()));
        }
        assertTrue(called("PUT /Tasks/" + unread + "/status"));
        // Waits until the local task records that its completed status was synced.
        waitFor(() -> realm.where(Task.class).equalTo("taskGuid", unread).findFirst().getTaskStatus().isCompleteStatusSynced());
    }

    @Test
    public void reprintPrintsAStopOfThisLocation() throws Exception {
        usePrinter();
        CustomerActivity customer = open(MAIN);
        click(view(customer, R.id.ibtn_reprint));
        // The reprint tap shows PrintReceiptFragment inside the activity, so it is found through
        // the fragment manager.
        Fragment receipts = fragment(customer, PrintReceiptFragment.class);
        RecyclerView stops = view(receipts, R.id.rv_receipts_list);
        // One stop of this location can be reprinted. Its row is selected and ibtn_right prints
        // it.
        assertEquals(1, rows(stops));
        tapRow(stops, 0);
        click(view(receipts, R.id.ibtn_right));
        waitFor(() -> printed().contains("Thank you for your business"));
        // These expected lines keep the raw {br}{reset} markers, since this class's printed() does
        // not translate them.
        for (String line : new String[]{"Receipt:    998", "Corner Market Main", "Ice Cubes 5 lb{br}{reset}12.0  $2.50   $30.00",
                "Sub Total:       $50.50", "$54.64"}) {
            assertTrue(line, printed().contains(line));
        }
    }

    @Test
    public void salesHistoryFiltersPreviewsAndPrints() throws Exception {
        usePrinter();
        CustomerActivity customer = open(MAIN);
        click(view(customer, R.id.ibtn_history));
        Fragment history = fragment(customer, SalesHistoryFragment.class);
        RecyclerView stops = view(history, R.id.rv_sales_history);
        assertEquals(1, rows(stops));
        click(view(history, R.id.tv_print_filter));
        // Option 0 of the filter popup sets the last-10 filter, which the label then shows.
        tapRow(view(dialog(customer, "PRINT_FILTER_POPUP"), R.id.option_recycler), 0);
        assertEquals(customer.getString(R.string.history_filter_last_10), text(history, R.id.tv_print_filter));
        // The stops of those days are listed and ticked for the report.
        laidOut(stops);
        click(view(history, R.id.ibtn_left));
        DialogFragment preview = dialog(customer, "SALES_HISTORY_PREVIEW");
        // The preview's text must include the stop's receipt number, and its ibtn_left sends that
        // report to the printer.
        assertTrue(text(preview, R.id.tv_preview).contains("998"));
        click(view(preview, R.id.ibtn_left));
        waitFor(() -> printed().contains("998"));
        assertTrue(printed().contains("Corner Market Main"));
    }

    @Test
    public void startDeliveryAsksWhichOrderAndOpensDelivery() throws Exception {
        CustomerActivity customer = open(LAKESIDE);
        // A second order for today.
        Order second = realm.copyFromRealm(realm.where(Order.class).equalTo("orderGuid", "0d000000-0000-0000-0000-000000000002").findFirst());
        second.realmSet$orderGuid("0d000000-0000-0000-0000-0000000000b2");
        store(second);
        click(view(customer, R.id.ibtn_delivery));
        RecyclerView orders = view(dialog(customer, "PENDING_MULTIPLE_PREORDERS_DIALOG"), R.id.rv_preorders);
        assertEquals(2, rows(orders));
        // The guid of row 1 is read from the adapter before the tap, so it can be compared with
        // the intent extra.
        String chosen = ((com.dorbetix.android.ui.adapters.MultiplePreordersAdapter) orders.getAdapter()).getItem(1).realmGet$orderGuid();
        tapRow(orders, 1);
        Intent delivery = next();
        assertEquals(DeliveryActivity.class.getName(), delivery.getComponent().getClassName());
        assertEquals(chosen, delivery.getStringExtra("KEY_OBJECT_ID_4"));
        assertEquals(LAKESIDE, delivery.getStringExtra("KEY_OBJECT_ID_2"));
        // Choosing an order finishes the customer screen as DeliveryActivity starts.
        assertTrue(customer.isFinishing());
        // Launching the delivery intent must put PreOrderFragment on screen with the chosen order
        // guid in its arguments.
        Fragment preorder = fragment((FragmentActivity) AppRun.launch(delivery),
                com.dorbetix.android.ui.main.customer.delivery_flow.preorders.PreOrderFragment.class);
        assertEquals(chosen, preorder.requireArguments().getString("KEY_OBJECT_ID"));
    }

    @Test
    public void iceChestDetailsShowServiceHistoryAndUploadAPosition() throws Exception {
        // The intent the ice-chests tab builds for its row.
        IceChestDetailsActivity.launchMerchandiserDetails(open(MAIN), "c0000000-0000-0000-0000-000000000001", MAIN, ROUTE, CHEST, "IC-001");
        FragmentActivity details = (FragmentActivity) AppRun.launch(next());
        RecyclerView services = view(details, R.id.rv_icechests_history);
        // The request asks for 90 days of services, so the 120-day-old one does not reach the
        // list.
        waitFor(() -> rows(services) == 1); // the 120-day-old service is left out
        assertTrue(called("GET /Merchandisers/" + CHEST + "/services/" + MAIN + "/90"));
        String shown = AppRun.describe(details);
        assertTrue(shown, shown.contains("Left to right") && shown.contains("60"));

        // Geolocation tab: the map stand-in calls it back ready; the GPS fix, the input dialog and the upload
        // run as the app joins them.
        IceChestGeolocationFragment geo = fragment(details, IceChestGeolocationFragment.class);
        // Waits for the chest's stored description to be shown, which comes from the GET below.
        waitFor(() -> "Left of entrance".equals(text(geo, R.id.geolocation_description_input))); // the chest's answer shown
        assertTrue(called("GET /Merchandisers/" + CHEST));
        // The fix arrives before the tab is shown and the button tapped, so the input dialog is
        // prefilled with latitude 39.73931.
        gpsFix(39.73931, -104.99052);
        page(details, 1);
        click(view(geo, R.id.update_geolocation_button));
        DialogFragment input = dialog(details, "IceChestGeolocationFragment");
        assertEquals("39.73931", text(input, R.id.geolocation_latitude_input));
        assertEquals("Left of entrance", text(input, R.id.geolocation_description_input));
        ((TextView) view(input, R.id.geolocation_description_input)).setText("Behind the counter");
        click(view(input, R.id.update_geolocation_button));
        // has() is checked first because the row may lack the field until the upload arrives.
        waitFor(() -> row("merchandisers", "MerchandiserGuid", CHEST).has("GeoLocationDescription")
                && "Behind the counter".equals(row("merchandisers", "MerchandiserGuid", CHEST).get("GeoLocationDescription").getAsString()));
        assertTrue(called("POST /Merchandisers/update_geolocation"));
        assertEquals(39.73931, row("merchandisers", "MerchandiserGuid", CHEST).get("Latitude").getAsDouble(), 1e-9);

        click(view(geo, R.id.update_geolocation_button)); // open again, then the device turns: the input closes
        assertNotNull(dialog(details, "IceChestGeolocationFragment"));
        // AppRun.turn recreates the activity. The geolocation fragment is rebuilt but the input
        // dialog is not restored.
        FragmentActivity turned = (FragmentActivity) AppRun.turn(details);
        assertNotNull(fragment(turned, IceChestGeolocationFragment.class));
        assertNull(dialog(turned, "IceChestGeolocationFragment"));
    }

    @Test
    public void iceChestGeolocationWithLocationOffSaysSoAndTheScreenTurns() throws Exception {
        LocationManager gps = (LocationManager) AppRun.app().getSystemService(Context.LOCATION_SERVICE);
        // Both the GPS and network providers are turned off before the details screen opens.
        shadowOf(gps).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(gps).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        IceChestDetailsActivity.launchMerchandiserDetails(open(MAIN), "c0000000-0000-0000-0000-000000000001", MAIN, ROUTE, CHEST, "IC-001");
        FragmentActivity details = (FragmentActivity) AppRun.launch(next());
        // With no provider on, the fragment's tag holds a MessageDialog instead of the input
        // dialog, and the screen must survive a turn.
        assertTrue(dialog(details, "IceChestGeolocationFragment") instanceof MessageDialog);
        FragmentActivity turned = (FragmentActivity) AppRun.turn(details);
        assertNotNull(fragment(turned, IceChestGeolocationFragment.class));
    }

    @Test
    public void deliveryIsRefusedToGuestsAndSkipsTheQuestionOnceTodaysOrderIsDelivered() throws Exception {
        CustomerActivity customer = open(LAKESIDE);
        // Today's order was delivered at an earlier stop: no question, delivery opens without an order.
        realm.beginTransaction();
        // Points the order's stop guid at another stop, which marks it delivered.
        realm.where(Order.class).equalTo("orderGuid", "0d000000-0000-0000-0000-000000000002").findFirst()
                .realmSet$stopGuid("75000000-0000-0000-0000-000000000002");
        realm.commitTransaction();
        click(view(customer, R.id.ibtn_delivery));
        Intent delivery = next();
        assertEquals(DeliveryActivity.class.getName(), delivery.getComponent().getClassName());
        // No order guid extra, because there was no order to choose.
        assertNull(delivery.getStringExtra("KEY_OBJECT_ID_4"));

        // The guest login happens after the first delivery, and the screen is opened again under
        // it.
        session.loginAsGuest();
        customer = open(LAKESIDE);
        click(view(customer, R.id.ibtn_delivery));
        DialogFragment refused = dialog(customer, "PENDING_TASKS_DIALOG");
        assertEquals(customer.getString(R.string.guest_delivery_error), text(refused, R.id.tv_message));
        // No activity was started; the refusal shows only as a dialog.
        assertNull(next());
    }

    @Test
    public void salesHistoryKeepsTheChosenDaysWhenTheRefreshCompletes() throws Exception {
        // A stop of 40 days ago, stored by an earlier sync.
        VehicleTripStop old = new VehicleTripStop();
        old.realmSet$stopGuid("75000000-0000-0000-0000-0000000000aa");
        old.realmSet$locationGuid(MAIN);
        // 40L keeps the product in long arithmetic: 40 * 24 * 3600 * 1000 = 3,456,000,000 ms,
        // which is beyond int's maximum of 2,147,483,647.
        old.realmSet$stopArrival(new Date(System.currentTimeMillis() - 40L * 24 * 3600 * 1000));
        store(old);
        // The driver filters before the location refresh has finished.
        CustomerActivity customer = open(MAIN, false);
        click(view(customer, R.id.ibtn_history));
        Fragment history = fragment(customer, SalesHistoryFragment.class);
        RecyclerView stops = view(history, R.id.rv_sales_history);
        // Two stops at first: the one stored above and the one already known for MAIN.
        assertEquals(2, rows(stops));
        click(view(history, R.id.tv_print_filter));
        tapRow(view(dialog(customer, "PRINT_FILTER_POPUP"), R.id.option_recycler), 0);
        // The last-10 filter leaves out the 40-day-old stop, and the count must still be 1 after
        // the refresh has run.
        assertEquals(1, rows(stops));
        AppRun.runStartedServices();
        assertEquals(1, rows(stops));
    }
}
