package com.dorbetix.android.ui;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.ConnectivityManager;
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
import com.dorbetix.android.data.entities.Task;
import com.dorbetix.android.sync.SyncService;
import com.dorbetix.android.ui.main.customer.CustomerActivity;
import com.dorbetix.android.ui.main.customer.delivery_flow.DeliveryActivity;
import com.dorbetix.android.ui.main.customer.icechest_detail.IceChestDetailsActivity;
import com.dorbetix.android.ui.main.map.LocationsMapActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.Date;
import java.util.List;

import io.realm.Realm;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Issue 12: the customer screen (CustomerActivity and its tabs and overlays) and the ice-chest details. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "retrofit2", shadows = CustomerJobsTest.AndroidCallbacks.class)
public class CustomerJobsTest {
    /** Retrofit picks its Android platform only on Dalvik: on a device enqueue() callbacks run on the main thread. */
    @Implements(className = "retrofit2.Platform", isInAndroidSdk = false)
    public static class AndroidCallbacks {
        @Implementation
        protected java.util.concurrent.Executor defaultCallbackExecutor() {
            return new android.os.Handler(android.os.Looper.getMainLooper())::post;
        }
    }

    static final String DRIVER = "d0000000-0000-0000-0000-000000000001";
    static final String TRUCK = "ae000000-0000-0000-0000-000000000001";
    static final String ROUTE = "20000000-0000-0000-0000-000000000001";
    static final String MAIN = "1c000000-0000-0000-0000-000000000001";
    static final String LAKESIDE = "1c000000-0000-0000-0000-000000000003";
    static final String PRINTER = "00:11:22:33:44:55";

    SessionManager session;
    Realm realm;

    /** A driver logged in as LoginPresenter and InitActivity leave it: login sync run, session stored, route chosen. */
    @Before
    public void loggedInDriver() throws Exception {
        AppRun.boot();
        AppRun.grantPermissions();
        AppRun.seedActivation(true);
        AppRun.initSync();
        AppRun.app().startService(new Intent(AppRun.app(), SyncService.class)
                .setAction(SyncService.ACTION_LOGIN_SYNC_DATA)
                .putExtra(SyncService.EXTRA_DRIVER_GUID, DRIVER)
                .putExtra(SyncService.EXTRA_VEHICLE_GUID, TRUCK));
        AppRun.runStartedServices();
        session = AppRun.component().getSessionManager();
        session.setLoginPerformedToday();
        session.loginAsDriver(DRIVER, TRUCK);
        session.saveDriverSetup(true);
        session.saveRouteGuid(ROUTE);
        session.saveSelectedRouteGuid(ROUTE);
        realm = Realm.getDefaultInstance();
    }

    Location location(String guid) {
        return realm.where(Location.class).equalTo("locationGuid", guid).findFirst();
    }

    /** The driver taps a customer: CustomerActivity.launchCustomer, then the location refresh it starts. */
    CustomerActivity open(String guid) throws Exception {
        CustomerActivity.launchCustomer(AppRun.app(), location(guid), ROUTE);
        CustomerActivity shown = (CustomerActivity) AppRun.launch(shadowOf(AppRun.app()).getNextStartedActivity());
        AppRun.runStartedServices();
        return shown;
    }

    static <T extends View> T view(Activity a, int id) {
        return a.findViewById(id);
    }

    static void click(View v) {
        assertTrue(v.performClick());
        AppRun.idle();
    }

    static DialogFragment dialog(FragmentActivity a, String tag) {
        AppRun.idle();
        return (DialogFragment) a.getSupportFragmentManager().findFragmentByTag(tag);
    }

    static <T extends Fragment> T fragment(FragmentActivity a, Class<T> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        return null;
    }

    /** Taps "accept" on the MessageDialog (confirmation) on screen. */
    static void accept(FragmentActivity a) {
        click(dialog(a, com.dorbetix.android.ui.dialogs.MessageDialog.class.getName()).requireView().findViewById(R.id.ibtn_accept));
    }

    static void page(Activity a, int index) {
        ((ViewPager) view(a, R.id.customer_pager)).setCurrentItem(index);
        AppRun.idle();
    }

    static void tapRow(RecyclerView list, int row) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        click(list.findViewHolderForAdapterPosition(row).itemView);
    }

    static String texts(Activity a) {
        return AppRun.describe(a);
    }

    List<String> callsSince(int from) {
        List<String> calls = AppRun.server.calls();
        return calls.subList(from, calls.size());
    }

    static Intent nextStarted() {
        return shadowOf(AppRun.app()).getNextStartedActivity();
    }

    void usePrinter() {
        PrinterManager printers = new PrinterManager(AppRun.component().getSharedPreferences());
        printers.savePrinterAddress(PRINTER);
        printers.savePrinterProducer(PrinterManager.PrinterProducer.DPP);
        printers.savePrinterTested(true);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        Printer.printed().clear();
    }

    /** Wi-Fi and mobile data both down. */
    static void offline() {
        ConnectivityManager cm = (ConnectivityManager) AppRun.app().getSystemService(Context.CONNECTIVITY_SERVICE);
        for (int type : new int[]{ConnectivityManager.TYPE_WIFI, ConnectivityManager.TYPE_MOBILE}) {
            shadowOf(cm).setNetworkInfo(type, ShadowNetworkInfo.newInstance(android.net.NetworkInfo.DetailedState.DISCONNECTED,
                    type, 0, true, android.net.NetworkInfo.State.DISCONNECTED));
        }
    }

    static String printedText() throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (Printer.printed().isEmpty() && System.currentTimeMillis() < end) {
            AppRun.idle();
            Thread.sleep(20);
        }
        StringBuilder out = new StringBuilder();
        synchronized (Printer.printed()) {
            for (Object o : Printer.printed()) if (o instanceof String) out.append(o);
        }
        return out.toString();
    }

    /** Polls (bounded) until the condition holds, running the main looper meanwhile. */
    static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            AppRun.idle();
            Thread.sleep(20);
        }
        AppRun.idle();
        assertTrue("timed out", done.getAsBoolean());
    }

    boolean called(String call) {
        return AppRun.server.calls().contains(call);
    }

    @Test
    public void openingACustomerRefreshesTheLocationAndUnlocksDelivery() throws Exception {
        int from = AppRun.server.calls().size();
        CustomerActivity customer = open(MAIN);
        String loc = "GET /Locations/" + MAIN;
        List<String> calls = callsSince(from);
        for (String call : new String[]{loc, loc + "/tasks", loc + "/products", loc + "/surcharges",
                loc + "/payment_methods", loc + "/prices", "GET /Orders/" + MAIN, loc + "/sales", loc + "/tripswithdetails"}) {
            assertTrue(call, calls.contains(call));
        }
        assertTrue(texts(customer).contains("Synced"));
        // Unlocked: the tap reaches the delivery rules (an unread task blocks this customer).
        click(view(customer, R.id.ibtn_delivery));
        assertNotNull(dialog(customer, "PENDING_TASKS_DIALOG"));
    }

    @Test
    public void anInactiveLocationIsDeletedAndBlocksTheScreen() throws Exception {
        // A stale local copy: the server has deactivated this location since the last sync.
        String pier = "1c000000-0000-0000-0000-000000000006";
        Location stale = realm.copyFromRealm(location(MAIN));
        stale.realmSet$locationGuid(pier);
        realm.beginTransaction();
        realm.copyToRealmOrUpdate(stale);
        realm.commitTransaction();
        CustomerActivity customer = open(pier);
        AppRun.idle();
        assertNull(location(pier));
        DialogFragment blocking = dialog(customer, "LOCATION_INACTIVE_DIALOG");
        assertFalse(blocking.isCancelable());
        click(blocking.requireView().findViewById(R.id.ibtn_accept));
        assertTrue(customer.isFinishing());
    }

    @Test
    public void aFailedRefreshOrEmergencyModeStillUnlocksDelivery() throws Exception {
        // The server does not know this location: the refresh errors, the error shows, delivery unlocks.
        Location unknown = realm.copyFromRealm(location(LAKESIDE));
        unknown.realmSet$locationGuid("1c000000-0000-0000-0000-0000000000ff");
        realm.beginTransaction();
        realm.copyToRealmOrUpdate(unknown);
        realm.commitTransaction();
        CustomerActivity customer = open(unknown.realmGet$locationGuid());
        assertFalse(texts(customer).contains("Synced"));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        click(view(customer, R.id.ibtn_delivery));
        assertEquals(DeliveryActivity.class.getName(), nextStarted().getComponent().getClassName());

        // Emergency mode: no refresh is started and delivery is open at once.
        session.setEmergencyMode(true);
        CustomerActivity.launchCustomer(AppRun.app(), location(LAKESIDE), ROUTE);
        customer = (CustomerActivity) AppRun.launch(nextStarted());
        assertNull(shadowOf(AppRun.app()).peekNextStartedService());
        click(view(customer, R.id.ibtn_delivery));
        assertNotNull(dialog(customer, "PENDING_MULTIPLE_PREORDERS_DIALOG"));
    }

    @Test
    public void detailsShowTheCustomerAndUpdateTheGeocode() throws Exception {
        CustomerActivity customer = open(MAIN);
        String shown = texts(customer);
        for (String text : new String[]{"Corner Market Main", "120 Main St", "Denver, CO", "Mark Lee", "303-555-0101",
                "Cash", "Back door, ring twice"}) {
            assertTrue(text, shown.contains(text));
        }
        assertEquals(View.VISIBLE, view(customer, R.id.ibtn_customer_task).getVisibility());
        assertEquals(View.VISIBLE, view(customer, R.id.ibtn_customer_preorder).getVisibility());
        // Arrival timer: the location service stored an arrival 90 s ago.
        realm.beginTransaction();
        location(MAIN).realmSet$arrivalDate(new Date(System.currentTimeMillis() - 90000));
        realm.commitTransaction();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        TextView timer = view(customer, R.id.tv_arrival_timer);
        assertEquals(View.VISIBLE, timer.getVisibility());

        // Geocode from a GPS fix: confirm, the fix arrives, PUT update_geo, stored as manual.
        LocationManager gps = (LocationManager) AppRun.app().getSystemService(Context.LOCATION_SERVICE);
        click(view(customer, R.id.iv_geocode));
        accept(customer);
        android.location.Location fix = new android.location.Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(39.7401);
        fix.setLongitude(-104.9911);
        fix.setTime(System.currentTimeMillis());
        shadowOf(gps).simulateLocation(fix);
        waitFor(() -> called("PUT /Locations/" + MAIN + "/update_geo"));
        waitFor(() -> { return location(MAIN).realmGet$geocodingSource() == 2; });
        assertEquals(39.7401, location(MAIN).realmGet$latitude(), 1e-9);

        // Offline: the new geocode is kept on the location for the merge sync.
        offline();
        click(view(customer, R.id.iv_geocode));
        accept(customer);
        fix.setLatitude(39.75);
        shadowOf(gps).simulateLocation(fix);
        AppRun.idle();
        AppRun.idle();
        assertEquals(39.75, location(MAIN).realmGet$newGeocode().realmGet$latitude(), 1e-9);
        assertEquals(39.7401, location(MAIN).realmGet$latitude(), 1e-9);

        click(view(customer, R.id.ibtn_map));
        assertEquals(LocationsMapActivity.class.getName(), nextStarted().getComponent().getClassName());
        click(view(customer, R.id.iv_google_search));
        assertTrue(nextStarted().getDataString().startsWith("http://www.google.com/#q=Corner+Market+Main"));
        click(view(customer, R.id.tv_customer_phone));
        Intent call = nextStarted();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:303-555-0101", call.getDataString());
    }

    @Test
    public void iceChestsTabListsTheChestsAndOpensOne() throws Exception {
        CustomerActivity customer = open(MAIN);
        page(customer, 1);
        waitFor(() -> called("GET /Locations/" + MAIN + "/merchandisers"));
        RecyclerView chests = view(customer, R.id.rv_icechests);
        waitFor(() -> chests.getAdapter().getItemCount() == 1);
        tapRow(chests, 0);
        Intent details = nextStarted();
        assertEquals(IceChestDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("e0000000-0000-0000-0000-000000000001", details.getStringExtra("KEY_OBJECT_ID_4"));
        assertEquals("IC-001", details.getStringExtra("KEY_OBJECT_ID_5"));
    }

    @Test
    public void productsTabListsCustomPricedProductsFirst() throws Exception {
        CustomerActivity customer = open(LAKESIDE);
        page(customer, 2);
        RecyclerView products = view(customer, R.id.rv_products_list);
        products.measure(0, 0);
        products.layout(0, 0, 1000, 4000);
        List<String> names = new java.util.ArrayList<>();
        for (int i = 0; i < products.getChildCount(); i++) {
            names.add(((TextView) products.getChildAt(i).findViewById(R.id.tv_text)).getText().toString());
        }
        System.out.println(names);
        assertEquals(6, products.getAdapter().getItemCount());
        // Lakeside has custom prices for these two only.
        assertEquals(new java.util.HashSet<>(java.util.Arrays.asList("Ice Cubes 5 lb", "Block Ice 10 lb")),
                new java.util.HashSet<>(names.subList(0, 2)));
    }

    @Test
    public void tasksTabCreatesReadsAndCompletesTasks() throws Exception {
        CustomerActivity customer = open(MAIN);
        page(customer, 3);
        click(view(customer, R.id.ibtn_new_task));
        DialogFragment newTask = dialog(customer, "PENDING_NEW_TASK_DIALOG");
        tapRow(newTask.requireView().findViewById(R.id.rv_task_templates), 0);
        click(newTask.requireView().findViewById(R.id.ibtn_right));
        waitFor(() -> called("POST /Tasks/" + MAIN));
        com.google.gson.JsonObject posted = null;
        for (com.google.gson.JsonElement t : AppRun.server.rows("tasks").getAsJsonArray()) {
            if (t.getAsJsonObject().get("Description").getAsString().equals("Check chest temperature")) posted = t.getAsJsonObject();
        }
        assertNotNull(posted);
        String serverGuid = posted.get("TaskGuid").getAsString();
        waitFor(() -> { return realm.where(Task.class).equalTo("taskGuid", serverGuid).findFirst() != null; });
        assertEquals(1, realm.where(Task.class).equalTo("description", "Check chest temperature").findAll().size());

        // The seeded unread task: TaskDialog, complete, confirm: PUT Tasks/{id}/status.
        RecyclerView tasks = view(customer, R.id.rv_tasks_data);
        String unread = "7a000000-0000-0000-0000-000000000001";
        com.dorbetix.android.ui.adapters.TasksAdapter adapter = (com.dorbetix.android.ui.adapters.TasksAdapter) tasks.getAdapter();
        int row = 0;
        while (!adapter.getItem(row).getTaskGuid().equals(unread)) row++;
        tapRow(tasks, row);
        DialogFragment read = dialog(customer, com.dorbetix.android.ui.dialogs.TaskDialog.class.getName());
        assertTrue(texts(customer), ((TextView) read.requireView().findViewById(R.id.tv_task_description)).getText().toString()
                .equals("Check the freezer door seal"));
        click(read.requireView().findViewById(R.id.ibtn_one));
        accept(customer);
        waitFor(() -> called("PUT /Tasks/" + unread + "/status"));
        for (com.google.gson.JsonElement t : AppRun.server.rows("tasks").getAsJsonArray()) {
            if (t.getAsJsonObject().get("TaskGuid").getAsString().equals(unread)) {
                assertEquals(DRIVER, t.getAsJsonObject().get("CompletedByGuid").getAsString());
            }
        }
        waitFor(() -> { return realm.where(Task.class).equalTo("taskGuid", unread).findFirst().getTaskStatus().isCompleteStatusSynced(); });
    }

    @Test
    public void reprintPrintsAStopOfThisLocation() throws Exception {
        usePrinter();
        CustomerActivity customer = open(MAIN);
        click(view(customer, R.id.ibtn_reprint));
        AppRun.idle();
        Fragment receipts = fragment(customer, com.dorbetix.android.ui.main.customer.receipt.PrintReceiptFragment.class);
        RecyclerView stops = receipts.requireView().findViewById(R.id.rv_receipts_list);
        assertEquals(1, stops.getAdapter().getItemCount());
        tapRow(stops, 0);
        click(receipts.requireView().findViewById(R.id.ibtn_right));
        String printed = printedText();
        System.out.println(printed);
        assertTrue(printed, printed.contains("998"));
    }

    @Test
    public void salesHistoryFiltersPreviewsAndPrints() throws Exception {
        usePrinter();
        CustomerActivity customer = open(MAIN);
        click(view(customer, R.id.ibtn_history));
        Fragment history = fragment(customer, com.dorbetix.android.ui.main.customer.history.SalesHistoryFragment.class);
        RecyclerView stops = history.requireView().findViewById(R.id.rv_sales_history);
        assertEquals(1, stops.getAdapter().getItemCount());
        click(history.requireView().findViewById(R.id.tv_print_filter));
        DialogFragment filters = dialog(customer, "PRINT_FILTER_POPUP");
        tapRow(filters.requireView().findViewById(R.id.option_recycler), 0);
        assertTrue(texts(customer), texts(customer).contains("10"));
        // The stops in the chosen days are listed and ticked for the report.
        assertEquals(1, stops.getAdapter().getItemCount());
        click(history.requireView().findViewById(R.id.ibtn_left));
        DialogFragment preview = dialog(customer, "SALES_HISTORY_PREVIEW");
        String previewText = ((TextView) preview.requireView().findViewById(R.id.tv_preview)).getText().toString();
        assertTrue(previewText, previewText.contains("998"));
        click(preview.requireView().findViewById(R.id.ibtn_left));
        String printed = printedText();
        System.out.println(printed);
        assertTrue(printed, printed.contains("998"));
    }

    @Test
    public void startDeliveryAsksWhichOrderAndOpensDelivery() throws Exception {
        CustomerActivity customer = open(LAKESIDE);
        click(view(customer, R.id.ibtn_delivery));
        DialogFragment orders = dialog(customer, "PENDING_MULTIPLE_PREORDERS_DIALOG");
        tapRow(orders.requireView().findViewById(R.id.rv_preorders), 0);
        Intent delivery = nextStarted();
        assertEquals(DeliveryActivity.class.getName(), delivery.getComponent().getClassName());
        assertEquals("0d000000-0000-0000-0000-000000000002", delivery.getStringExtra("KEY_OBJECT_ID_4"));
        assertEquals(LAKESIDE, delivery.getStringExtra("KEY_OBJECT_ID_2"));
        assertTrue(customer.isFinishing());
    }

    @Test
    public void iceChestDetailsShowServiceHistoryAndUploadAPosition() throws Exception {
        CustomerActivity customer = open(MAIN);
        page(customer, 1);
        RecyclerView chests = view(customer, R.id.rv_icechests);
        waitFor(() -> chests.getAdapter().getItemCount() == 1);
        tapRow(chests, 0);
        Activity details = AppRun.launch(nextStarted());
        waitFor(() -> called("GET /Merchandisers/e0000000-0000-0000-0000-000000000001/services/" + MAIN + "/90"));
        RecyclerView services = view(details, R.id.rv_icechests_history);
        waitFor(() -> services.getAdapter().getItemCount() == 1);
        String shown = texts(details);
        assertTrue(shown, shown.contains("Left to right") && shown.contains("60"));

        // Geolocation tab. The map (markers, camera) needs the Maps stand-in; here the map's ready
        // callback comes without a map, and the GPS fix, the input dialog and the upload run as the app joins them.
        com.dorbetix.android.ui.main.customer.icechest_detail.geolocation.IceChestGeolocationFragment geo =
                fragment((FragmentActivity) details, com.dorbetix.android.ui.main.customer.icechest_detail.geolocation.IceChestGeolocationFragment.class);
        geo.onMapReady(null);
        waitFor(() -> called("GET /Merchandisers/e0000000-0000-0000-0000-000000000001"));
        android.location.Location fix = new android.location.Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(39.73931);
        fix.setLongitude(-104.99052);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) AppRun.app().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        AppRun.idle();
        page(details, 1);
        click(geo.requireView().findViewById(R.id.update_geolocation_button));
        DialogFragment input = dialog((FragmentActivity) details, "IceChestGeolocationFragment");
        assertEquals("39.73931", ((TextView) input.requireView().findViewById(R.id.geolocation_latitude_input)).getText().toString());
        ((TextView) input.requireView().findViewById(R.id.geolocation_description_input)).setText("Behind the counter");
        int from = AppRun.server.calls().size();
        click(input.requireView().findViewById(R.id.update_geolocation_button));
        waitFor(() -> callsSince(from).contains("GET /Merchandisers/e0000000-0000-0000-0000-000000000001"));
        assertTrue(callsSince(from).contains("POST /Merchandisers/update_geolocation"));
        com.google.gson.JsonObject chest = AppRun.server.rows("merchandisers").getAsJsonArray().get(0).getAsJsonObject();
        assertEquals("Behind the counter", chest.get("GeoLocationDescription").getAsString());
        assertEquals(39.73931, chest.get("Latitude").getAsDouble(), 1e-9);
    }

    @Test
    public void deliveryIsRefusedToGuestsAndSkipsTheQuestionOnceTodaysOrderIsDelivered() throws Exception {
        CustomerActivity customer = open(LAKESIDE);
        // Today's order was delivered at an earlier stop: no question, delivery opens without an order.
        realm.beginTransaction();
        realm.where(com.dorbetix.android.data.entities.Order.class).equalTo("orderGuid", "0d000000-0000-0000-0000-000000000002")
                .findFirst().realmSet$stopGuid("75000000-0000-0000-0000-000000000002");
        realm.commitTransaction();
        click(view(customer, R.id.ibtn_delivery));
        Intent delivery = nextStarted();
        assertEquals(DeliveryActivity.class.getName(), delivery.getComponent().getClassName());
        assertNull(delivery.getStringExtra("KEY_OBJECT_ID_4"));

        session.loginAsGuest();
        customer = open(LAKESIDE);
        click(view(customer, R.id.ibtn_delivery));
        DialogFragment refused = dialog(customer, "PENDING_TASKS_DIALOG");
        assertEquals(customer.getString(R.string.guest_delivery_error),
                ((TextView) refused.requireView().findViewById(R.id.tv_message)).getText().toString());
        assertNull(nextStarted());
    }

    @Test
    public void salesHistoryKeepsTheChosenDaysWhenTheRefreshCompletes() throws Exception {
        // A stop of 40 days ago, stored by an earlier sync.
        com.dorbetix.android.data.entities.VehicleTripStop old = new com.dorbetix.android.data.entities.VehicleTripStop();
        old.realmSet$stopGuid("75000000-0000-0000-0000-0000000000aa");
        old.realmSet$locationGuid(MAIN);
        old.realmSet$stopArrival(new Date(System.currentTimeMillis() - 40L * 24 * 3600 * 1000));
        realm.beginTransaction();
        realm.copyToRealmOrUpdate(old);
        realm.commitTransaction();
        // The driver filters before the location refresh has finished.
        CustomerActivity.launchCustomer(AppRun.app(), location(MAIN), ROUTE);
        CustomerActivity customer = (CustomerActivity) AppRun.launch(nextStarted());
        click(view(customer, R.id.ibtn_history));
        Fragment history = fragment(customer, com.dorbetix.android.ui.main.customer.history.SalesHistoryFragment.class);
        RecyclerView stops = history.requireView().findViewById(R.id.rv_sales_history);
        assertEquals(2, stops.getAdapter().getItemCount());
        click(history.requireView().findViewById(R.id.tv_print_filter));
        tapRow(dialog(customer, "PRINT_FILTER_POPUP").requireView().findViewById(R.id.option_recycler), 0);
        assertEquals(1, stops.getAdapter().getItemCount());
        AppRun.runStartedServices();
        assertEquals(1, stops.getAdapter().getItemCount());
    }

    @Test
    public void taskChangesTheServerDidNotTakeStayUnsyncedForTheMerge() throws Exception {
        session.setEmergencyMode(true);
        CustomerActivity customer = open(MAIN);
        page(customer, 3);
        click(view(customer, R.id.ibtn_new_task));
        DialogFragment newTask = dialog(customer, "PENDING_NEW_TASK_DIALOG");
        click(newTask.requireView().findViewById(R.id.ibtn_right));
        // An empty task is refused.
        assertNotNull(dialog(customer, com.dorbetix.android.ui.dialogs.MessageDialog.class.getName()));
        click(view(customer, R.id.ibtn_new_task));
        newTask = dialog(customer, "PENDING_NEW_TASK_DIALOG");
        ((TextView) newTask.requireView().findViewById(R.id.et_add_task)).setText("Fix the lid");
        click(newTask.requireView().findViewById(R.id.ibtn_right));
        waitFor(() -> realm.where(Task.class).equalTo("description", "Fix the lid").findFirst() != null);
        AppRun.idle();
        Task local = realm.where(Task.class).equalTo("description", "Fix the lid").findFirst();
        assertFalse(local.isSynced());
        assertFalse(called("POST /Tasks/" + MAIN));
    }
}
