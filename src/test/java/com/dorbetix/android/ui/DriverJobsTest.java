/*
 * Robolectric tests that drive the driver screen, starting from a prepared logged-in session,
 * through its customer list, delivery upload, route change, maps, nearest-customer lookup, truck
 * tab, about dialog, logout and exit. Helpers turn screen state into strings, such as rows with
 * badge letters or texts by id, and feed in inputs such as clicks, network state and GPS fixes.
 * Each input is followed by AppRun.idle so posted work runs before asserting. Tests call prepare,
 * seed any extra data, then start, so the counters and lists shown already include the seeded
 * data. await polls for asynchronous work that a single idle would not finish.
 */
package com.dorbetix.android.ui;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.datecs.api.printer.Printer;
import com.dorbetix.android.AppRun;
import com.dorbetix.android.R;
import com.dorbetix.android.alarm.AlarmIndicatorsManager;
import com.dorbetix.android.app.prefs.PrinterManager;
import com.dorbetix.android.app.prefs.SessionManager;
import com.dorbetix.android.data.entities.Location;
import com.dorbetix.android.data.entities.Order;
import com.dorbetix.android.data.entities.Product;
import com.dorbetix.android.data.entities.Sale;
import com.dorbetix.android.data.entities.SaleLineItem;
import com.dorbetix.android.data.entities.VehicleTripStop;
import com.dorbetix.android.ui.dialogs.AboutDialog;
import com.dorbetix.android.ui.dialogs.MessageDialog;
import com.dorbetix.android.ui.main.DispatchActivity;
import com.dorbetix.android.ui.main.driver.DriverActivity;
import com.dorbetix.android.ui.main.driver.customers.CustomersFragment;
import com.dorbetix.android.ui.main.map.LocationsMapActivity;
import com.dorbetix.android.utils.DateUtils;
import com.dorbetix.android.utils.DeliveryUtils;
import com.dorbetix.android.utils.SyncUtils;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;

import io.realm.Realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The driver screen's jobs, from a logged-in driver's start, against the API stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h1600dp")
public class DriverJobsTest {
    /**
     * Fixed ids that the tests compare against recorded server calls and intent extras; DRIVER
     * also marks who created a seeded sale.
     */
    static final String DRIVER = "d0000000-0000-0000-0000-000000000001", TRUCK = "ae000000-0000-0000-0000-000000000001";
    static final String NORTH = "20000000-0000-0000-0000-000000000001", SOUTH = "20000000-0000-0000-0000-000000000002";
    /**
     * Fragment tags used to look up the message and about dialogs, taken from their class names.
     */
    static final String DIALOG = MessageDialog.class.getName(), ABOUT = AboutDialog.class.getName();

    /** Activation, init sync (and its Proceed), login sync, and the session a driver login and InitActivity leave. */
    static SessionManager prepare(String route) throws Exception {
        // The route may be null: the all-customers test passes null, and the header then reads
        // "All customers".
        return AppRun.loggedInDriver(DRIVER, TRUCK, route);
    }

    static DriverActivity start() throws Exception {
        // The cast holds only while the prepared session makes the dispatch screen land on
        // DriverActivity; any other target throws ClassCastException.
        return (DriverActivity) AppRun.launch(DispatchActivity.class);
    }

    /** The customer rows: name, then the badges shown (! due today, D chest delivery, P overdue pick-up, c timed-order clock). */
    static List<String> rows(Activity a) {
        // Builds one string per laid-out row, e.g. a row with the due-today and chest badges
        // visible gives "Corner Market Main ! D".
        List<String> out = new ArrayList<>();
        for (View row : rowViews(a)) {
            String s = text(row, R.id.tv_text);
            int[] badges = {R.id.exclamation, R.id.merchandiser_delivery, R.id.merchandiser_overdue_pickup, R.id.timed_delivery_description_tv};
            // The letter comes from "!DPc" at index i, so the badge ids above must stay in that
            // same order. Every row needs all four badge views, or findViewById returns null and
            // this throws.
            for (int i = 0; i < 4; i++) s += row.findViewById(badges[i]).getVisibility() == View.VISIBLE ? " " + "!DPc".charAt(i) : "";
            out.add(s);
        }
        return out;
    }

    static List<View> rowViews(Activity a) {
        RecyclerView list = a.findViewById(R.id.rv_customers_list);
        // The list is measured and laid out by hand so the adapter binds its children now. Only
        // attached children are counted, so 4000 px must be tall enough for every row a test
        // expects.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        List<View> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) out.add(list.getChildAt(i));
        return out;
    }

    static DialogFragment dialog(FragmentActivity a, String tag) {
        // Idles first so pending fragment transactions commit. It returns null when no fragment
        // has the tag, which await in the offline test relies on.
        AppRun.idle();
        return (DialogFragment) a.getSupportFragmentManager().findFragmentByTag(tag);
    }

    static View view(FragmentActivity a, String dialogTag) {
        // Throws if the dialog is absent or not yet shown, so callers use it only after the dialog
        // is expected.
        return dialog(a, dialogTag).getDialog().getWindow().getDecorView();
    }

    static View view(Activity a) {
        return a.getWindow().getDecorView();
    }

    static String text(Activity a, int id) {
        return text(view(a), id);
    }

    static void click(Activity a, int id) {
        click(view(a), id);
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    static void click(View v, int id) {
        // Idling after the click runs whatever the click handler posted before the caller asserts.
        v.findViewById(id).performClick();
        AppRun.idle();
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        // Checks the condition, idles the main looper, then sleeps 20 ms, for at most 15000 ms. A
        // timeout does not fail here; the caller's next assertion does.
        for (long end = System.currentTimeMillis() + 15000; !done.getAsBoolean() && System.currentTimeMillis() < end; Thread.sleep(20)) {
            AppRun.idle();
        }
        // One more idle runs work queued in the same pass that made the condition true.
        AppRun.idle();
    }

    static Intent nextActivity() {
        // Consumes the intent: a second call returns the activity started after it, or null.
        return shadowOf(AppRun.app()).getNextStartedActivity();
    }

    /** A delivery at Corner Market Main as the delivery flow stores it: a stop of the session's trip with a sale of 4 units. */
    static String seedDelivery(SessionManager session, String receipt) {
        // Runs on the test thread; the realm comes from the default configuration set up by
        // prepare.
        Realm realm = Realm.getDefaultInstance();
        VehicleTripStop stop = new VehicleTripStop(session.loadVehicleTripGuid(), null, "1c000000-0000-0000-0000-000000000001");
        stop.setStopArrival(new Date());
        stop.setStopDeparture(new Date());
        Sale sale = new Sale();
        sale.realmSet$createdByGuid(DRIVER);
        sale.realmSet$locationGuid(stop.realmGet$locationGuid());
        sale.realmSet$receiptNumber(receipt);
        // Takes whichever product the realm holds first, so prepare must have synced at least one
        // product.
        SaleLineItem line = new SaleLineItem(realm.where(Product.class).findFirst(), 2.5);
        line.setQuantity(4);
        line.setSellPrice(2.5);
        // The total is set explicitly to match 4 units at 2.5 each, 4 × 2.5 = 10.
        line.realmSet$lineTotal(10);
        sale.addSaleLineItem(line);
        stop.setSale(sale);
        stop.setStopGuid(stop.getStopGuid());
        // Both writes share one transaction, so the stop and its sale are committed together.
        realm.beginTransaction();
        DeliveryUtils.saveVehicleTripStopInDatabase(realm, stop);
        realm.copyToRealmOrUpdate(stop);
        realm.commitTransaction();
        // Raises the made counter by one, which is why the screen then reads "Deliveries made: 1".
        DeliveryUtils.incrementDeliveriesMadeIndicator(AppRun.component().getSyncManager());
        // Returns a JSON fragment, e.g. "ReceiptNumber":"S-1", which the tests search for in the
        // rows the server recorded as sales.
        return "\"ReceiptNumber\":\"" + receipt + "\"";
    }

    static void network(boolean on) {
        ConnectivityManager cm = (ConnectivityManager) AppRun.app().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Both Wi-Fi and mobile are set, so no network type is left reporting a different state.
        for (int type : new int[]{ConnectivityManager.TYPE_WIFI, ConnectivityManager.TYPE_MOBILE}) {
            shadowOf(cm).setNetworkInfo(type, ShadowNetworkInfo.newInstance(on ? NetworkInfo.DetailedState.CONNECTED
                    : NetworkInfo.DetailedState.DISCONNECTED, type, 0, true, on ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED));
        }
    }

    static void fix(Activity a, double lat, double lng) {
        android.location.Location fix = new android.location.Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        // The shadow hands the fix to every registered listener; the idle then runs whatever they
        // post.
        shadowOf((LocationManager) a.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        AppRun.idle();
    }

    /** Each print run ends on this test's main looper. */
    @After
    public void printsEnded() throws Exception {
        // Runs after every test, including failed ones.
        AppRun.printsEnded();
    }

    @Test
    public void customerListShowsTheRouteWithBadgesCountersAndSearch() throws Exception {
        prepare(NORTH);
        DriverActivity a = start();
        assertEquals("Route: North loop", text(a, R.id.tv_logged_route));
        assertEquals("North loop", text(a, R.id.tv_header_customers));
        assertEquals("Deliveries made: 0", text(a, R.id.tv_deliveries_made));
        assertEquals("Deliveries sent: 0", text(a, R.id.tv_deliveries_send));
        assertEquals(List.of("Corner Market Main ! D", "Corner Market East", "Lakeside Grill ! P"), rows(a));
        ((SearchView) a.findViewById(R.id.sv_search)).setQuery("lake", false);
        assertEquals(List.of("Lakeside Grill ! P"), rows(a));
    }

    @Test
    public void allCustomersAreGroupedExpandableAndSearchedByAddress() throws Exception {
        prepare(null);
        // Today's timed order at Hilltop School ends in 20 minutes: its clock shows the second alarm stage, yellow.
        Realm realm = Realm.getDefaultInstance();
        // A detached copy is edited outside a transaction, then copyToRealmOrUpdate writes it back
        // over the stored order.
        Order timed = realm.copyFromRealm(realm.where(Order.class).equalTo("orderId", "5003").findFirst());
        // Moves the window end 20 × 60000 = 1,200,000 ms ahead of now, converted to UTC text.
        timed.realmSet$deliveryTimeEnd(DateUtils.localDateToUtcString(new Date(System.currentTimeMillis() + 20 * 60000)));
        realm.beginTransaction();
        realm.copyToRealmOrUpdate(timed);
        realm.commitTransaction();
        DriverActivity driver = start();
        assertEquals("All customers", text(driver, R.id.tv_header_customers));
        // Old Pier Bar's customer is inactive; customers with two locations are headers that expand.
        assertEquals(List.of("Corner Market", "Hilltop School", "Lakeside Grill ! P"), rows(driver));
        // Row 1 is the Hilltop School header; clicking it inserts its two locations below it.
        rowViews(driver).get(1).performClick();
        List<String> expanded = rows(driver);
        // The two inserted rows may come in either order, so they are compared as a set; 3 headers
        // plus 2 children give 5 rows.
        assertEquals(Set.of("Hilltop School ! c", "Hilltop Gym"), Set.copyOf(expanded.subList(2, 4)));
        assertEquals(5, expanded.size());

        ((SearchView) driver.findViewById(R.id.sv_search)).setQuery("17 hill", false);
        assertEquals(List.of("Hilltop Gym"), rows(driver));
        ((SearchView) driver.findViewById(R.id.sv_search)).setQuery("Hill Rd", false);
        // With "Hill Rd" as the query, index 1 is the school's location row carrying the
        // timed-order clock.
        View school = rowViews(driver).get(1);
        assertTrue(text(school, R.id.timed_delivery_description_tv).endsWith("orderId: 5003"));
        assertEquals(Color.YELLOW, ((ColorDrawable) school.findViewById(R.id.timed_delivery_alarm_icon).getBackground()).getColor());
        school.performClick();
        // Clicking a location row starts the customer screen with the location id in this extra.
        assertEquals("1c000000-0000-0000-0000-000000000004", nextActivity().getStringExtra("KEY_OBJECT_ID_2"));
    }

    @Test
    public void sendDeliveriesUploadsTheStopAndSaleAndTheSentCounterCatchesUp() throws Exception {
        String sale = seedDelivery(prepare(NORTH), "S-1");
        DriverActivity driver = start();
        assertEquals("Deliveries made: 1", text(driver, R.id.tv_deliveries_made));
        // The merge button starts a service; runStartedServices then runs it, so the upload
        // finishes before the checks.
        click(driver, R.id.ibtn_merge_sync);
        AppRun.runStartedServices();
        assertTrue(AppRun.server.calls().contains("POST /VehicleTripStops"));
        assertTrue(AppRun.server.rows("sales").toString().contains(sale));
        assertEquals("Deliveries sent: 1", text(driver, R.id.tv_deliveries_send));
    }

    @Test
    public void offlineTheMergeWaitsForTheConnectionAndInEmergencyModeItAsksAndProbesTheServer() throws Exception {
        SessionManager session = prepare(NORTH);
        String sale = seedDelivery(session, "S-2");
        DriverActivity driver = start();
        // Going offline before the click makes the button show the no-internet message instead of
        // starting the merge.
        network(false);
        click(driver, R.id.ibtn_merge_sync);
        assertEquals(driver.getString(R.string.message_string_no_internet_connection), text(view(driver, DIALOG), R.id.tv_message));
        dialog(driver, DIALOG).dismiss();
        // A delivery finished offline asks for the merge: it is put off until the connection returns.
        SyncUtils.startMergeService(AppRun.app());
        assertTrue(AppRun.app().getSharedPreferences(SyncUtils.MERGE_PREFS, 0).getBoolean(SyncUtils.HAS_PENDING_MERGE, false));
        network(true);
        // The connectivity broadcast lets the app's receiver see the restored network and start
        // the pending merge, which may take more than one idle.
        AppRun.app().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        await(() -> shadowOf(AppRun.app()).peekNextStartedService() != null);
        AppRun.runStartedServices();
        // The default of true makes the check fail unless the flag was actually cleared.
        assertFalse(AppRun.app().getSharedPreferences(SyncUtils.MERGE_PREFS, 0).getBoolean(SyncUtils.HAS_PENDING_MERGE, true));
        assertTrue(AppRun.server.rows("sales").toString().contains(sale));
        assertEquals("Deliveries sent: 1", text(driver, R.id.tv_deliveries_send));

        // In emergency mode the button asks first through the EMERGENCY_SYNC dialog, so no service
        // has started yet.
        session.setEmergencyMode(true);
        sale = seedDelivery(session, "S-3");
        click(driver, R.id.ibtn_merge_sync);
        assertNull(shadowOf(AppRun.app()).peekNextStartedService());
        // Server unreachable: the probe fails, emergency mode stays.
        String api = System.getProperty("api.url");
        // Port 1 on localhost refuses connections, so the server probe fails; the real url is put
        // back once the failure dialog appears.
        System.setProperty("api.url", "http://127.0.0.1:1/");
        click(view(driver, "EMERGENCY_SYNC"), R.id.ibtn_accept);
        await(() -> dialog(driver, DIALOG) != null);
        System.setProperty("api.url", api);
        assertEquals(driver.getString(R.string.message_string_server_out), text(view(driver, DIALOG), R.id.tv_message));
        assertTrue(session.isEmergencyMode());
        // With the real url back, the same accept passes the probe, clears emergency mode and
        // starts the merge service.
        click(driver, R.id.ibtn_merge_sync);
        click(view(driver, "EMERGENCY_SYNC"), R.id.ibtn_accept);
        await(() -> shadowOf(AppRun.app()).peekNextStartedService() != null);
        assertFalse(session.isEmergencyMode());
        AppRun.runStartedServices();
        assertTrue(AppRun.server.rows("sales").toString().contains(sale));
        assertEquals("Deliveries sent: 2", text(driver, R.id.tv_deliveries_send));
    }

    @Test
    public void changeRouteOpensRouteSetupAndBringsTheChoiceBack() throws Exception {
        prepare(NORTH);
        // A controller is kept, not just the activity, so the test can pause and resume it later
        // to make it reread the route.
        ActivityController<DriverActivity> driver = Robolectric.buildActivity(DriverActivity.class).setup();
        click(driver.get(), R.id.ibtn_change_routes);
        FragmentActivity setup = (FragmentActivity) AppRun.launch(nextActivity());
        ((RecyclerView) setup.findViewById(R.id.rv_routes)).getChildAt(1).performClick();
        await(setup::isFinishing);
        assertTrue(AppRun.server.calls().contains("PUT /Routes/" + SOUTH + "/logon/" + TRUCK));
        // Pausing and resuming makes the driver screen show the newly logged route and its
        // customers.
        driver.pause().resume();
        assertEquals("South loop", text(driver.get(), R.id.tv_header_customers));
        assertEquals("Route: South loop", text(driver.get(), R.id.tv_logged_route));
        assertEquals(List.of("Hilltop School ! c", "Hilltop Gym"), rows(driver.get()));
    }

    static GoogleMap map(LocationsMapActivity activity) throws Exception {
        // A one-slot array holds the map, since the callback lambda cannot assign a local
        // variable.
        GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) activity.getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(m -> map[0] = m);
        AppRun.idle();
        // The location client looks for Play services on a thread of its own, and that reads the manifest once a
        // process: the test waits for the look to end, so it never reads an app that is being torn down.
        Field field = LocationsMapActivity.class.getDeclaredField("mGoogleApiClient");
        field.setAccessible(true);
        GoogleApiClient client = (GoogleApiClient) field.get(activity);
        // A null client means there is nothing to wait for.
        await(() -> client == null || !client.isConnecting());
        return map[0];
    }

    @Test
    public void routeMapPinsEachLocationAfterGeocodingTheUnplacedOne() throws Exception {
        prepare(SOUTH);
        click(view(start()), R.id.ibtn_map);
        GoogleMap map = map((LocationsMapActivity) AppRun.launch(nextActivity()));
        // Pins can appear only after the geocoding reply, so the test waits for both.
        await(() -> map.getMarkers().size() == 2);
        // Hilltop Gym was at 0,0: its address came back from the geocoding stand-in.
        assertTrue(AppRun.server.calls().contains("GET /maps/api/geocode/json"));
        assertEquals("[Marker{Hilltop School at lat/lng: (39.72,-104.94)}, Marker{Hilltop Gym at lat/lng: (39.7205,-104.9395)}]",
                map.getMarkers().toString());
        assertEquals("17 Hill Rd Denver CO", map.getMarkers().get(1).getSnippet());
        // Each pin gets a custom icon with a bitmap.
        assertTrue(map.getMarkers().get(0).getIcon().bitmap != null);
    }

    @Test
    public void tenPinsCloseTogetherBecomeOneClusterNineStayPins() throws Exception {
        prepare(NORTH);
        DriverActivity driver = start();
        for (int count : new int[]{9, 10}) {
            // The close pins in Denver and one in London: the camera fits both cities.
            ArrayList<Location> stops = new ArrayList<>();
            // count + 1 locations are made: count of them 0.001° of latitude apart in Denver, and
            // the last one in London.
            for (int i = 0; i <= count; i++) {
                Location l = new Location();
                l.realmSet$name("Stop " + (i + 1));
                l.realmSet$latitude(i < count ? 39.70 + i * 0.001 : 51.5);
                l.realmSet$longitude(i < count ? -104.90 : -0.1);
                stops.add(l);
            }
            LocationsMapActivity.launchMap(driver, stops);
            GoogleMap map = map((LocationsMapActivity) AppRun.launch(nextActivity()));
            await(() -> map.getMarkers().size() > 1);
            // With 9 close stops the map shows 9 pins plus London, 10 markers. With 10 the close
            // ones become one cluster titled "10" plus London, 2 markers.
            assertEquals(count == 9 ? 10 : 2, map.getMarkers().size());
            assertEquals(count == 9 ? "Stop 1" : "10", map.getMarkers().get(0).getTitle());
        }
    }

    @Test
    public void mapOfARouteWithoutLocationsOpensWithNoPinsAndHidesItsSpinner() throws Exception {
        prepare(NORTH);
        LocationsMapActivity.launchMap(start(), new ArrayList<>());
        LocationsMapActivity activity = (LocationsMapActivity) AppRun.launch(nextActivity());
        GoogleMap map = map(activity);
        assertTrue(map.getMarkers().isEmpty());
        assertEquals(View.GONE, activity.findViewById(R.id.map_progress).getVisibility());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void nearestCustomerFromAGpsFixOpensItsCustomerScreen() throws Exception {
        prepare(NORTH);
        DriverActivity driver = start();
        // High-accuracy location mode counts as location turned on for the lookup.
        Settings.Secure.putInt(driver.getContentResolver(), Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_HIGH_ACCURACY);
        click(driver, R.id.iv_my_location);
        // This fix lies nearest to Lakeside Grill among the north route's locations.
        fix(driver, 39.749, -105.018);
        assertEquals("The nearest location is Lakeside Grill. Open it?", text(view(driver, DIALOG), R.id.tv_message));
        LocationManager gps = (LocationManager) driver.getSystemService(Context.LOCATION_SERVICE);
        // The fragment stops listening once the first fix is handled.
        assertTrue(shadowOf(gps).getLocationUpdateListeners().stream().noneMatch(l -> l instanceof CustomersFragment)); // GPS off again
        click(view(driver, DIALOG), R.id.ibtn_accept);
        Intent customer = nextActivity();
        assertEquals("1c000000-0000-0000-0000-000000000003", customer.getStringExtra("KEY_OBJECT_ID_2"));
        assertEquals(NORTH, customer.getStringExtra("KEY_OBJECT_ID_3"));

        // A guest's route choice is only selected, never logged on: the nearest comes from the route on screen.
        SessionManager session = AppRun.component().getSessionManager();
        // The guest selects the south route without logging on; the new driver screen then builds
        // its list from that choice.
        session.loginAsGuest();
        session.saveSelectedRouteGuid(SOUTH);
        DriverActivity guest = (DriverActivity) AppRun.launch(DriverActivity.class);
        click(guest, R.id.iv_my_location);
        fix(guest, 39.749, -105.018);
        assertEquals("The nearest location is Hilltop School. Open it?", text(view(guest, DIALOG), R.id.tv_message));

        click(guest, R.id.iv_my_location);              // no fix in time: the lookup gives up and GPS goes off
        // Moves the main looper's clock 15 seconds ahead with no fix, so the lookup's timeout
        // fires.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        assertEquals(guest.getString(R.string.message_string_waiting_for_gps_timeout), text(view(guest, DIALOG), R.id.tv_message));
        assertTrue(shadowOf(gps).getLocationUpdateListeners().stream().noneMatch(l -> l instanceof CustomersFragment));
    }

    @Test
    public void truckTabShowsTodaysInventoryAndOpensTheLoaderForTheLoggedTruck() throws Exception {
        prepare(NORTH);
        DriverActivity driver = start();
        // AppRun.describe dumps the view tree as text; the product line and its quantity must
        // appear together in it.
        assertTrue(AppRun.describe(driver).contains("Ice Cubes 5 lb, units: 1\n  [AppCompatTextView] 40"));
        click(driver, R.id.ibtn_right);
        Intent loader = nextActivity();
        // A short class name starting with a dot means the class sits under the app's package.
        assertEquals(".ui.loader.TruckLoaderActivity", loader.getComponent().getShortClassName());
        assertEquals(TRUCK, loader.getStringExtra("KEY_OBJECT_ID"));
    }

    @Test
    public void aboutShowsTheDeviceOpensSetupScreensAndPrintsTheNextReceiptNumber() throws Exception {
        prepare(NORTH);
        DriverActivity driver = start();
        PrinterManager printers = new PrinterManager(AppRun.component().getSharedPreferences());
        // A tested printer is stored before the about dialog opens, so its print button has a
        // printer to use.
        printers.savePrinterAddress("00:11:22:33:44:55");
        printers.savePrinterProducer(PrinterManager.PrinterProducer.DPP);
        printers.savePrinterTested(true);
        // Read before printing, so the test expects the receipt number the printout should show.
        String next = String.valueOf(AppRun.component().getSessionManager().getNextReceiptNumber());

        driver.onOptionsItemSelected(new RoboMenuItem(R.id.driver_menu_about));
        View about = view(driver, ABOUT);
        assertEquals(List.of("1.2.33", "Truck tablet", "201", AppRun.LICENSE_CODE, AppRun.DEVICE_ID, next),
                List.of(text(about, R.id.tv_version_value), text(about, R.id.tv_device_value), text(about, R.id.tv_handheld_id_value),
                        text(about, R.id.tv_license_value), text(about, R.id.tv_imei_value), text(about, R.id.tv_doc_number_value)));
        assertFalse(text(about, R.id.tv_sync_time_value).isEmpty());
        // Clearing the log means the wait only sees this print run's output.
        Printer.printed().clear();
        click(about, R.id.ibtn_print);
        await(() -> Printer.printed().toString().contains("{w}" + next));
        assertTrue(Printer.printed().toString().contains("THE NEXT SALE NUMBER WILL BE"));

        // The dialog is reopened before each button, since using a button leaves it closed.
        driver.onOptionsItemSelected(new RoboMenuItem(R.id.driver_menu_about));
        click(view(driver, ABOUT), R.id.ibtn_one);
        assertEquals("SET_PRINTER_REQUEST", nextActivity().getStringExtra("KEY_OBJECT_ID"));
        driver.onOptionsItemSelected(new RoboMenuItem(R.id.driver_menu_about));
        click(view(driver, ABOUT), R.id.ibtn_three);
        assertEquals(".ui.sync.SyncSettingsActivity", nextActivity().getComponent().getShortClassName());
    }

    @Test
    public void logoutWarnsOfAnUnprintedReconcileReportThenLogsOffStopsAlarmsAndTrackingAndClearsTheSession() throws Exception {
        SessionManager session = prepare(SOUTH);
        session.setUnprintedSalesOnReconcileReport(true);
        DriverActivity driver = start();
        new AlarmIndicatorsManager(AppRun.app()).setAlarmIndicatorsForTodaysOrders(SOUTH);
        AlarmManager alarms = (AlarmManager) AppRun.app().getSystemService(Context.ALARM_SERVICE);
        assertFalse(shadowOf(alarms).getScheduledAlarms().isEmpty());
        // First pass: accepting the reconcile warning opens the sync options and stays logged in.
        // Second pass: the left button goes on with the logout.
        for (int button : new int[]{R.id.ibtn_accept, R.id.ibtn_left}) {
            driver.onOptionsItemSelected(new RoboMenuItem(R.id.driver_menu_logout));
            click(view(driver, "LOGOUT_DIALOG"), R.id.ibtn_accept);
            click(view(driver, "RECONCILE_WARNING_DIALOG"), button);
            if (button == R.id.ibtn_accept) {
                // Print the report first: the sync options open, nothing is logged out.
                assertTrue(AppRun.describe(AppRun.launch(nextActivity())).contains("Fragment: SyncOptionsFragment"));
                assertTrue(session.isLoggedIn());
            }
        }
        // The logoff runs asynchronously, so the test waits for the session to clear before
        // checking the server call, alarms and tracking service.
        await(() -> !session.isLoggedIn());
        assertTrue(AppRun.server.calls().contains("PUT /Settings/LogoffNew"));
        assertTrue(shadowOf(alarms).getScheduledAlarms().isEmpty());
        assertEquals(".services.localization.DeviceLocalizationService", shadowOf(AppRun.app()).getNextStoppedService().getComponent().getShortClassName());
        assertNull(session.loadRouteGuid());
        assertEquals(".ui.login.LoginActivity", nextActivity().getComponent().getShortClassName());
    }

    @Test
    public void exitAsksThenCloses() throws Exception {
        prepare(NORTH);
        DriverActivity driver = start();
        // Back only opens the exit dialog; finishing waits for its accept.
        driver.onBackPressed();
        assertFalse(driver.isFinishing());
        click(view(driver, "EXIT_DIALOG"), R.id.ibtn_accept);
        assertTrue(driver.isFinishing());
    }
}
