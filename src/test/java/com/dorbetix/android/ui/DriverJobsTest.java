package com.dorbetix.android.ui;

import android.app.Activity;
import android.app.AlarmManager;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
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
import com.dorbetix.android.app.prefs.PrinterManager;
import com.dorbetix.android.app.prefs.SessionManager;
import com.dorbetix.android.data.entities.Location;
import com.dorbetix.android.data.entities.Order;
import com.dorbetix.android.data.entities.Product;
import com.dorbetix.android.data.entities.Sale;
import com.dorbetix.android.data.entities.SaleLineItem;
import com.dorbetix.android.data.entities.VehicleTripStop;
import com.dorbetix.android.sync.SyncService;
import com.dorbetix.android.ui.dialogs.AboutDialog;
import com.dorbetix.android.ui.main.DispatchActivity;
import com.dorbetix.android.ui.main.driver.DriverActivity;
import com.dorbetix.android.ui.main.map.LocationsMapActivity;
import com.dorbetix.android.utils.DateUtils;
import com.dorbetix.android.utils.DeliveryUtils;
import com.dorbetix.android.utils.SyncUtils;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;

import io.realm.Realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The driver screen's jobs, from a logged-in driver's start, against the API stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h1600dp")
public class DriverJobsTest {
    static final String DRIVER = "d0000000-0000-0000-0000-000000000001";
    static final String TRUCK = "ae000000-0000-0000-0000-000000000001";
    static final String NORTH = "20000000-0000-0000-0000-000000000001";
    static final String SOUTH = "20000000-0000-0000-0000-000000000002";
    static final String MAIN_ST = "1c000000-0000-0000-0000-000000000001";

    /** Activation, init sync, login sync and the session a driver login and InitActivity leave. */
    static SessionManager prepare(String route) throws Exception {
        AppRun.boot();
        AppRun.grantPermissions();
        AppRun.seedActivation(true);
        AppRun.initSync();
        // What the init sync screen's Proceed saves (AppRun.initSync stops before it).
        AppRun.component().getSyncManager().saveInitSyncDone(true);
        AppRun.component().getSyncManager().saveLastSyncDate(new Date());
        AppRun.app().startService(new Intent(AppRun.app(), SyncService.class)
                .setAction(SyncService.ACTION_LOGIN_SYNC_DATA)
                .putExtra(SyncService.EXTRA_DRIVER_GUID, DRIVER).putExtra(SyncService.EXTRA_VEHICLE_GUID, TRUCK));
        AppRun.runStartedServices();
        SessionManager session = AppRun.component().getSessionManager();
        session.setLoginPerformedToday();
        session.loginAsDriver(DRIVER, TRUCK);
        session.saveRouteGuid(route);
        session.saveSelectedRouteGuid(route);
        session.saveDriverSetup(true);
        return session;
    }

    static DriverActivity loggedIn(String route) throws Exception {
        prepare(route);
        return (DriverActivity) AppRun.launch(DispatchActivity.class);
    }

    /** Each row of the customer list: name, then the badges shown (! order due today, D chest delivery, P overdue pick-up, [clock]). */
    static List<String> rows(Activity a) {
        RecyclerView list = a.findViewById(R.id.rv_customers_list);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            StringBuilder s = new StringBuilder(((TextView) row.findViewById(R.id.tv_text)).getText());
            if (shown(row, R.id.exclamation)) s.append(" !");
            if (shown(row, R.id.merchandiser_delivery)) s.append(" D");
            if (shown(row, R.id.merchandiser_overdue_pickup)) s.append(" P");
            if (shown(row, R.id.timed_delivery_description_tv)) s.append(" [clock]");
            out.add(s.toString());
        }
        return out;
    }

    static View row(Activity a, String name) {
        RecyclerView list = a.findViewById(R.id.rv_customers_list);
        rows(a);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (((TextView) list.getChildAt(i).findViewById(R.id.tv_text)).getText().toString().equals(name)) return list.getChildAt(i);
        }
        throw new AssertionError(name + " not in " + rows(a));
    }

    static boolean shown(View row, int id) {
        View v = row.findViewById(id);
        return v != null && v.getVisibility() == View.VISIBLE;
    }

    static DialogFragment dialog(FragmentActivity a, String tag) {
        AppRun.idle();
        return (DialogFragment) a.getSupportFragmentManager().findFragmentByTag(tag);
    }

    static String message(FragmentActivity a, String tag) {
        return ((TextView) dialog(a, tag).getDialog().findViewById(R.id.tv_message)).getText().toString();
    }

    static void click(DialogFragment d, int id) {
        d.getDialog().findViewById(id).performClick();
        AppRun.idle();
    }

    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        AppRun.idle();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            AppRun.idle();
            Thread.sleep(20);
        }
        AppRun.idle();
    }

    static Intent nextActivity() {
        return shadowOf(AppRun.app()).getNextStartedActivity();
    }

    /** A finished delivery at Main St as the delivery flow stores it: a stop of the session's trip with a sale of 4 units. */
    static String seedDelivery(SessionManager session, String receipt) {
        Realm realm = Realm.getDefaultInstance();
        Product product = realm.where(Product.class).findFirst();
        VehicleTripStop stop = new VehicleTripStop(session.loadVehicleTripGuid(), "25000000-0000-0000-0000-000000000001", MAIN_ST);
        stop.setStopArrival(new Date());
        stop.setStopDeparture(new Date());
        stop.realmSet$createdByGuid(DRIVER);
        Sale sale = new Sale();
        sale.realmSet$createdByGuid(DRIVER);
        sale.realmSet$locationGuid(MAIN_ST);
        sale.realmSet$receiptNumber(receipt);
        SaleLineItem line = new SaleLineItem(product, 2.5);
        line.setQuantity(4);
        line.setSellPrice(2.5);
        line.realmSet$lineTotal(10);
        line.realmSet$dbId(1);
        sale.addSaleLineItem(line);
        stop.setSale(sale);
        stop.setStopGuid(stop.getStopGuid());
        realm.beginTransaction();
        DeliveryUtils.saveVehicleTripStopInDatabase(realm, stop);
        realm.copyToRealmOrUpdate(stop);
        realm.commitTransaction();
        AppRun.component().getSyncManager().saveDeliveriesMade(1);
        return "\"ReceiptNumber\":\"" + receipt + "\"";
    }

    static void network(boolean connected) {
        ConnectivityManager cm = (ConnectivityManager) AppRun.app().getSystemService(Context.CONNECTIVITY_SERVICE);
        for (int type : new int[]{ConnectivityManager.TYPE_WIFI, ConnectivityManager.TYPE_MOBILE}) {
            shadowOf(cm).setNetworkInfo(type, ShadowNetworkInfo.newInstance(connected ? NetworkInfo.DetailedState.CONNECTED
                    : NetworkInfo.DetailedState.DISCONNECTED, type, 0, true, connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED));
        }
    }

    @Test
    public void customerListShowsTheRouteWithBadgesCountersAndSearch() throws Exception {
        DriverActivity driver = loggedIn(NORTH);
        assertEquals("Route: North loop", text(driver, R.id.tv_logged_route));
        assertEquals("North loop", text(driver, R.id.tv_header_customers));
        assertEquals("Deliveries made: 0", text(driver, R.id.tv_deliveries_made));
        assertEquals("Deliveries sent: 0", text(driver, R.id.tv_deliveries_send));
        assertEquals(List.of("Corner Market Main ! D", "Corner Market East", "Lakeside Grill ! P"), rows(driver));

        ((SearchView) driver.findViewById(R.id.sv_search)).setQuery("lake", false);
        assertEquals(List.of("Lakeside Grill ! P"), rows(driver));
    }

    @Test
    public void allCustomersAreGroupedExpandableAndSearchedByAddress() throws Exception {
        SessionManager session = prepare(null);
        // A timed order of today that ends in 20 minutes: its clock shows the second alarm stage, yellow.
        Realm realm = Realm.getDefaultInstance();
        Order timed = realm.copyFromRealm(realm.where(Order.class).equalTo("orderId", "5003").findFirst());
        timed.realmSet$deliveryTimeEnd(DateUtils.localDateToUtcString(new Date(System.currentTimeMillis() + 20 * 60000)));
        realm.beginTransaction();
        realm.copyToRealmOrUpdate(timed);
        realm.commitTransaction();
        DriverActivity driver = (DriverActivity) AppRun.launch(DispatchActivity.class);

        assertEquals("All customers", text(driver, R.id.tv_header_customers));
        assertEquals(View.INVISIBLE, driver.findViewById(R.id.tv_logged_route).getVisibility());
        // Old Pier Bar's customer is inactive; customers with two locations are headers.
        assertEquals(List.of("Corner Market", "Hilltop School", "Lakeside Grill ! P"), rows(driver));
        row(driver, "Hilltop School").performClick();
        List<String> expanded = rows(driver);
        assertEquals(List.of("Corner Market", "Hilltop School"), expanded.subList(0, 2));
        assertEquals(Set.of("Hilltop School ! [clock]", "Hilltop Gym"), new HashSet<>(expanded.subList(2, 4)));
        assertEquals("Lakeside Grill ! P", expanded.get(4));

        ((SearchView) driver.findViewById(R.id.sv_search)).setQuery("17 Hill", false);
        assertEquals(List.of("Hilltop Gym"), rows(driver));
        ((SearchView) driver.findViewById(R.id.sv_search)).setQuery("hill rd", false);
        View school = row(driver, "Hilltop School");
        assertTrue(((TextView) school.findViewById(R.id.timed_delivery_description_tv)).getText().toString().contains("orderId: 5003"));
        assertEquals(android.graphics.Color.YELLOW,
                ((android.graphics.drawable.ColorDrawable) school.findViewById(R.id.timed_delivery_alarm_icon).getBackground()).getColor());

        school.performClick();
        Intent customer = nextActivity();
        assertEquals("c0000000-0000-0000-0000-000000000003", customer.getStringExtra("KEY_OBJECT_ID"));
        assertNull(customer.getStringExtra("KEY_OBJECT_ID_3"));
    }

    @Test
    public void sendDeliveriesUploadsTheStopAndSaleAndTheSentCounterCatchesUp() throws Exception {
        SessionManager session = prepare(NORTH);
        String sentSale = seedDelivery(session, "S-1");
        DriverActivity driver = (DriverActivity) AppRun.launch(DispatchActivity.class);
        assertEquals("Deliveries made: 1", text(driver, R.id.tv_deliveries_made));

        click(driver, R.id.ibtn_merge_sync);
        AppRun.runStartedServices();
        assertTrue(AppRun.server.rows("sales").toString().contains(sentSale));
        assertTrue(AppRun.server.calls().contains("POST /VehicleTripStops"));
        assertEquals("Deliveries sent: 1", text(driver, R.id.tv_deliveries_send));
    }

    @Test
    public void offlineTheMergeWaitsForTheConnection() throws Exception {
        SessionManager session = prepare(NORTH);
        String sentSale = seedDelivery(session, "S-2");
        DriverActivity driver = (DriverActivity) AppRun.launch(DispatchActivity.class);
        network(false);
        click(driver, R.id.ibtn_merge_sync);
        assertEquals(driver.getString(R.string.message_string_no_internet_connection), message(driver, "com.dorbetix.android.ui.dialogs.MessageDialog"));
        assertNull(shadowOf(AppRun.app()).peekNextStartedService());

        // A delivery finished offline asks for the merge: it is put off.
        SyncUtils.startMergeService(AppRun.app());
        assertTrue(AppRun.app().getSharedPreferences(SyncUtils.MERGE_PREFS, 0).getBoolean(SyncUtils.HAS_PENDING_MERGE, false));
        network(true);
        AppRun.app().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        await(() -> shadowOf(AppRun.app()).peekNextStartedService() != null);
        AppRun.runStartedServices();
        assertFalse(AppRun.app().getSharedPreferences(SyncUtils.MERGE_PREFS, 0).getBoolean(SyncUtils.HAS_PENDING_MERGE, true));
        assertTrue(AppRun.server.rows("sales").toString().contains(sentSale));
        assertEquals("Deliveries sent: 1", text(driver, R.id.tv_deliveries_send));
    }

    @Test
    public void inEmergencyModeTheSyncAsksThenProbesTheServer() throws Exception {
        SessionManager session = prepare(NORTH);
        session.setEmergencyMode(true);
        seedDelivery(session, "S-3");
        DriverActivity driver = (DriverActivity) AppRun.launch(DispatchActivity.class);
        click(driver, R.id.ibtn_merge_sync);
        assertNull(shadowOf(AppRun.app()).peekNextStartedService());
        click(dialog(driver, "EMERGENCY_SYNC"), R.id.ibtn_accept);
        await(() -> shadowOf(AppRun.app()).peekNextStartedService() != null);
        assertFalse(session.isEmergencyMode());
        AppRun.runStartedServices();
        assertEquals("Deliveries sent: 1", text(driver, R.id.tv_deliveries_send));
    }

    @Test
    public void changeRouteOpensRouteSetupAndBringsTheChoiceBack() throws Exception {
        prepare(NORTH);
        ActivityController<DriverActivity> controller = Robolectric.buildActivity(DriverActivity.class).setup();
        click(controller.get(), R.id.ibtn_change_routes);
        FragmentActivity setup = (FragmentActivity) AppRun.launch(nextActivity());
        RecyclerView routes = setup.findViewById(R.id.rv_routes);
        routes.getChildAt(1).performClick();
        await(() -> setup.isFinishing());
        assertTrue(AppRun.server.calls().contains("PUT /Routes/" + SOUTH + "/logon/" + TRUCK));
        controller.pause().resume();
        assertEquals("South loop", text(controller.get(), R.id.tv_header_customers));
        assertEquals("Route: South loop", text(controller.get(), R.id.tv_logged_route));
        assertEquals(List.of("Hilltop School ! [clock]", "Hilltop Gym"), rows(controller.get()));
    }

    @Test
    public void routeMapPinsEachLocationAfterGeocodingTheUnplacedOne() throws Exception {
        DriverActivity driver = loggedIn(SOUTH);
        click(driver, R.id.ibtn_map);
        LocationsMapActivity map = (LocationsMapActivity) AppRun.launch(nextActivity());
        GoogleMap googleMap = mapOf(map);
        await(() -> googleMap.getMarkers().size() == 2);
        // Hilltop Gym was at 0,0: its address came back from the geocoding stand-in.
        assertEquals("[Marker{Hilltop School at lat/lng: (39.72,-104.94)}, Marker{Hilltop Gym at lat/lng: (39.7205,-104.9395)}]",
                googleMap.getMarkers().toString());
        assertTrue(AppRun.server.calls().contains("GET /maps/api/geocode/json"));
        assertEquals("17 Hill Rd Denver CO", googleMap.getMarkers().get(1).getSnippet().trim());
        assertNotNull(googleMap.getMarkers().get(0).getIcon().bitmap);
    }

    static GoogleMap mapOf(LocationsMapActivity map) throws Exception {
        java.lang.reflect.Field field = LocationsMapActivity.class.getDeclaredField("mMap");
        field.setAccessible(true);
        await(() -> {
            try {
                return field.get(map) != null;
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
        return (GoogleMap) field.get(map);
    }

    @Test
    public void nearestCustomerFromAGpsFixOpensItsCustomerScreen() throws Exception {
        DriverActivity driver = loggedIn(NORTH);
        Settings.Secure.putInt(driver.getContentResolver(), Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_HIGH_ACCURACY);
        click(driver, R.id.iv_my_location);
        android.location.Location fix = new android.location.Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(39.749);
        fix.setLongitude(-105.018);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) driver.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        AppRun.idle();
        String tag = "com.dorbetix.android.ui.dialogs.MessageDialog";
        assertTrue(message(driver, tag), message(driver, tag).contains("Lakeside Grill"));
        click(dialog(driver, tag), R.id.ibtn_accept);
        Intent customer = nextActivity();
        assertEquals("1c000000-0000-0000-0000-000000000003", customer.getStringExtra("KEY_OBJECT_ID_2"));
        assertEquals(NORTH, customer.getStringExtra("KEY_OBJECT_ID_3"));
    }

    @Test
    public void truckTabShowsTodaysInventoryAndOpensTheLoaderForTheLoggedTruck() throws Exception {
        DriverActivity driver = loggedIn(NORTH);
        String shown = AppRun.describe(driver);
        assertTrue(shown, shown.contains("Ice Cubes 5 lb, units: 1\n  [AppCompatTextView] 40"));
        click(driver, R.id.ibtn_right);
        Intent loader = nextActivity();
        assertEquals("com.dorbetix.android.ui.loader.TruckLoaderActivity", loader.getComponent().getClassName());
        assertEquals(TRUCK, loader.getStringExtra("KEY_OBJECT_ID"));
    }

    @Test
    public void aboutShowsTheDeviceAndPrintsTheNextReceiptNumber() throws Exception {
        DriverActivity driver = loggedIn(NORTH);
        PrinterManager printers = new PrinterManager(AppRun.component().getSharedPreferences());
        printers.savePrinterAddress("00:11:22:33:44:55");
        printers.savePrinterProducer(PrinterManager.PrinterProducer.DPP);
        printers.savePrinterTested(true);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        int next = AppRun.component().getSessionManager().getNextReceiptNumber();

        driver.onOptionsItemSelected(new RoboMenuItem(R.id.driver_menu_about));
        DialogFragment about = dialog(driver, AboutDialog.class.getName());
        View v = about.getDialog().getWindow().getDecorView();
        assertEquals("1.2.33", ((TextView) v.findViewById(R.id.tv_version_value)).getText().toString());
        assertEquals("Truck tablet", ((TextView) v.findViewById(R.id.tv_device_value)).getText().toString());
        assertEquals("201", ((TextView) v.findViewById(R.id.tv_handheld_id_value)).getText().toString());
        assertEquals(AppRun.LICENSE_CODE, ((TextView) v.findViewById(R.id.tv_license_value)).getText().toString());
        assertEquals(AppRun.DEVICE_ID, ((TextView) v.findViewById(R.id.tv_imei_value)).getText().toString());
        assertEquals(String.valueOf(next), ((TextView) v.findViewById(R.id.tv_doc_number_value)).getText().toString());
        assertFalse(((TextView) v.findViewById(R.id.tv_sync_time_value)).getText().toString().isEmpty());

        Printer.printed().clear();
        click(about, R.id.ibtn_print);
        await(() -> Printer.printed().toString().contains(String.valueOf(next)));
        assertTrue(Printer.printed().toString(), Printer.printed().toString().contains("THE NEXT SALE NUMBER WILL BE"));
        assertTrue(Printer.printed().toString().contains("{w}" + next));

        driver.onOptionsItemSelected(new RoboMenuItem(R.id.driver_menu_about));
        click(dialog(driver, AboutDialog.class.getName()), R.id.ibtn_one);
        assertEquals("SET_PRINTER_REQUEST", nextActivity().getStringExtra("KEY_OBJECT_ID"));
        driver.onOptionsItemSelected(new RoboMenuItem(R.id.driver_menu_about));
        click(dialog(driver, AboutDialog.class.getName()), R.id.ibtn_three);
        assertEquals("com.dorbetix.android.ui.sync.SyncSettingsActivity", nextActivity().getComponent().getClassName());
    }

    @Test
    public void logoutLogsOffOnTheServerCancelsAlarmsStopsTrackingAndClearsTheSession() throws Exception {
        DriverActivity driver = loggedIn(SOUTH);
        new com.dorbetix.android.alarm.AlarmIndicatorsManager(AppRun.app()).setAlarmIndicatorsForTodaysOrders(SOUTH);
        AlarmManager alarms = (AlarmManager) AppRun.app().getSystemService(Context.ALARM_SERVICE);
        assertFalse(shadowOf(alarms).getScheduledAlarms().isEmpty());

        driver.onOptionsItemSelected(new RoboMenuItem(R.id.driver_menu_logout));
        click(dialog(driver, "LOGOUT_DIALOG"), R.id.ibtn_accept);
        await(() -> !AppRun.component().getSessionManager().isLoggedIn());
        assertTrue(AppRun.server.calls().contains("PUT /Settings/LogoffNew"));
        assertTrue(shadowOf(alarms).getScheduledAlarms().isEmpty());
        assertEquals("com.dorbetix.android.services.localization.DeviceLocalizationService",
                shadowOf(AppRun.app()).getNextStoppedService().getComponent().getClassName());
        assertNull(AppRun.component().getSessionManager().loadRouteGuid());
        assertEquals("com.dorbetix.android.ui.login.LoginActivity", nextActivity().getComponent().getClassName());
    }

    @Test
    public void logoutWithAnUnprintedReconcileReportWarnsAndLeadsToTheSyncOptions() throws Exception {
        SessionManager session = prepare(NORTH);
        session.setUnprintedSalesOnReconcileReport(true);
        DriverActivity driver = (DriverActivity) AppRun.launch(DispatchActivity.class);
        driver.onOptionsItemSelected(new RoboMenuItem(R.id.driver_menu_logout));
        click(dialog(driver, "LOGOUT_DIALOG"), R.id.ibtn_accept);
        click(dialog(driver, "RECONCILE_WARNING_DIALOG"), R.id.ibtn_accept);
        FragmentActivity options = (FragmentActivity) AppRun.launch(nextActivity());
        assertTrue(AppRun.describe(options), AppRun.describe(options).contains("Fragment: SyncOptionsFragment"));
        assertTrue(session.isLoggedIn());
        assertFalse(AppRun.server.calls().contains("PUT /Settings/LogoffNew"));
    }

    @Test
    public void backAsksThenCloses() throws Exception {
        DriverActivity driver = loggedIn(NORTH);
        driver.onBackPressed();
        assertFalse(driver.isFinishing());
        click(dialog(driver, "EXIT_DIALOG"), R.id.ibtn_accept);
        assertTrue(driver.isFinishing());
    }
}
