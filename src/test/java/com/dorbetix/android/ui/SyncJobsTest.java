package com.dorbetix.android.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import android.bluetooth.BluetoothAdapter;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.datecs.api.printer.Printer;
import com.dorbetix.android.AppRun;
import com.dorbetix.android.app.prefs.PrinterManager;
import com.dorbetix.android.ui.dialogs.MessageDialog;
import com.dorbetix.android.ui.sync.SyncActivity;
import com.dorbetix.android.ui.sync.mergesync.MergeSyncFragment;
import com.dorbetix.android.ui.sync.mergesync.MergeSyncPresenter;
import com.dorbetix.android.ui.sync.reconcile_report.ReconcileReportFragment;
import com.dorbetix.android.R;
import com.dorbetix.android.app.prefs.SessionManager;
import com.dorbetix.android.app.prefs.SyncManager;
import com.dorbetix.android.data.entities.*;
import com.dorbetix.android.sync.SyncService;
import com.dorbetix.android.ui.main.customer.delivery_flow.DeliveryActivity;
import com.dorbetix.android.ui.main.customer.delivery_flow.model.DeliveryTransaction;
import com.dorbetix.android.ui.main.customer.delivery_flow.payment.common.PaymentTerminator;
import com.dorbetix.android.utils.Calculations;
import com.dorbetix.android.utils.NumberConverter;
import com.dorbetix.android.ui.authorization.AuthorizationActivity;
import com.dorbetix.android.ui.main.DispatchActivity;
import com.dorbetix.android.ui.sync.SyncSettingsActivity;
import com.dorbetix.android.ui.sync.sync_options.SyncOptionsFragment;

import com.dorbetix.android.sync.SyncStatusEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import android.graphics.Bitmap;

import com.dorbetix.android.app.prefs.DevicePositionManager;
import com.dorbetix.android.data.repository.InventoryRepository;
import com.dorbetix.android.data.repository.TaskRepository;
import com.dorbetix.android.data.repository.TaskStatusRepository;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.android.gms.maps.model.LatLng;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;
import java.util.function.Consumer;

import io.realm.Realm;
import java.util.concurrent.Callable;

import api.ApiServer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Sync settings, the reconcile report and the merge-sync chain, for a logged-in driver. */
@RunWith(RobolectricTestRunner.class)
public class SyncJobsTest {
    static final String DRIVER = "d0000000-0000-0000-0000-000000000001", TRUCK = "ae000000-0000-0000-0000-000000000001";
    static final String ROUTE = "20000000-0000-0000-0000-000000000001";

    private ApiServer api;
    private int callsBefore;
    private SessionManager session;
    private SyncManager sync;

    @Before
    public void loggedInDriver() throws Exception {
        api = AppRun.boot();
        EventBus.getDefault().removeAllStickyEvents();
        AppRun.grantPermissions();
        AppRun.seedActivation(true);
        AppRun.initSync();
        AppRun.app().startService(new Intent(AppRun.app(), SyncService.class).setAction(SyncService.ACTION_LOGIN_SYNC_DATA)
                .putExtra(SyncService.EXTRA_DRIVER_GUID, DRIVER).putExtra(SyncService.EXTRA_VEHICLE_GUID, TRUCK));
        AppRun.runStartedServices();
        session = AppRun.component().getSessionManager();
        sync = AppRun.component().getSyncManager();
        session.setLoginPerformedToday();
        session.loginAsDriver(DRIVER, TRUCK);
        session.saveDriverSetup(true);
        session.saveRouteGuid(ROUTE);
        session.saveSelectedRouteGuid(ROUTE);
        callsBefore = api.calls().size();
    }

    static void until(Callable<Boolean> done) throws Exception {
        long end = System.currentTimeMillis() + 20000;
        while (!done.call() && System.currentTimeMillis() < end) {
            AppRun.idle();
            Thread.sleep(20);
        }
        assertTrue(done.call());
    }

    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        AppRun.idle();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static Fragment top(FragmentActivity a) {
        return a.getSupportFragmentManager().findFragmentById(R.id.container);
    }


    static final String CORNER = "1c000000-0000-0000-0000-000000000001", GRILL = "1c000000-0000-0000-0000-000000000003";
    static final String CUBES = "b0000000-0000-0000-0000-000000000001", BLOCK = "b0000000-0000-0000-0000-000000000003";

    /**
     * A delivery as the delivery screens leave it in the transaction, finished by the app's PaymentTerminator (the
     * stop with its sale, counters, receipt number, merge sync started).
     */
    VehicleTripStop deliver(String customer, String location, String product, double qty, double price, int method,
                            Consumer<DeliveryTransaction> more) throws Exception {
        DeliveryActivity.launchDelivery(Robolectric.setupActivity(Activity.class), customer, location, ROUTE, null, session);
        DeliveryActivity a = (DeliveryActivity) AppRun.launch(shadowOf(AppRun.app()).getNextStartedActivity());
        Field f = DeliveryActivity.class.getDeclaredField("deliveryTransaction");
        f.setAccessible(true);
        DeliveryTransaction t = (DeliveryTransaction) f.get(a);
        if (product != null) line(t, product, qty, price, false);
        t.getSale().realmSet$paymentMethodId(method);
        more.accept(t);
        List<String> saved = new ArrayList<>();
        PaymentTerminator terminator = new PaymentTerminator(a.getComponent(), new PaymentTerminator.PaymentTerminatorListener() {
            public void markDeliverySaved() {
                saved.add("saved");
            }

            public void showSaveTripStopErrorMessage(String message) {
                saved.add(message);
            }

            public void showIncompleteDatabaseMessage() {
            }
        });
        VehicleTripStop stop = terminator.finishPayment();
        assertEquals("[saved]", saved.toString());
        terminator.finish();
        a.finish();
        return stop;
    }

    /** A line as the product screen adds it (tax at the tax area's rate, to four places, when ticked). */
    static void line(DeliveryTransaction t, String product, double qty, double price, boolean taxed) {
        Realm realm = Realm.getDefaultInstance();
        SaleLineItem line = new SaleLineItem(realm.where(Product.class).equalTo("productGuid", product).findFirst(), price);
        double tax = taxed ? NumberConverter.roundToFourthDecimalPlace(Calculations.getTaxForItem(t.getSelectedTaxArea().getRate(), qty, price)) : 0;
        line.setQuantity(qty);
        line.setSellPrice(price);
        line.realmSet$isTaxable(taxed);
        line.realmSet$tax(tax);
        line.realmSet$lineTotal(Calculations.getSaleLineItemTotal(qty, price, tax).doubleValue());
        t.getSale().addSaleLineItem(line);
    }

    /** The driver's screen from the launcher, then the sync settings as About opens them. */
    static FragmentActivity syncSettings() throws Exception {
        Activity driver = AppRun.launch(DispatchActivity.class);
        SyncSettingsActivity.launchSyncSettings(driver);
        return (FragmentActivity) AppRun.launch(shadowOf(AppRun.app()).getNextStartedActivity());
    }

    @Test
    public void syncMethod() throws Exception {
        sync.saveDeliveriesMade(3);
        sync.saveDeliveriesSynced(2);
        FragmentActivity a = syncSettings();
        assertEquals(AppRun.describe(a), "3/2", text(a, R.id.tv_sync_deliveries_value));
        assertNotEquals("???", text(a, R.id.tv_sync_time_value));

        click(a, R.id.dump_database_button);
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("diagnostics@mail.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        ArrayList<Uri> files = mail.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(files.toString(), 2, files.size());
        assertEquals(AppRun.app().getPackageName() + ".fileprovider", files.get(0).getAuthority());
        assertTrue(files.get(0).getPath().endsWith("sample.realm"));
        assertTrue(files.get(1).getPath().endsWith("zipped.zip"));

        click(a, R.id.cb_full_sync);
        click(a, R.id.ibtn_right);
        assertEquals(AuthorizationActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        click(a, R.id.cb_sync_rb_data);
        click(a, R.id.ibtn_right);
        assertTrue(top(a) instanceof SyncOptionsFragment);
    }

    /** A cash sale with a fuel surcharge at the corner market; a terms sale at the grill paid partly by check. */
    void twoDeliveries() throws Exception {
        deliver("c0000000-0000-0000-0000-000000000001", CORNER, CUBES, 10, 2.5, 1,
                t -> t.getSale().addSaleSurcharge(new SaleSurcharge(t.getSale().getSaleGuid(), 1, 3.5, 0, 3.5)));
        deliver("c0000000-0000-0000-0000-000000000002", GRILL, BLOCK, 4, 5, 3, t -> {
            Roa roa = new Roa();
            roa.realmSet$amount(8);
            roa.realmSet$paymentInfo("1042");
            roa.realmSet$paymentMethodId(2);
            t.setRoa(roa);
        });
        while (shadowOf(AppRun.app()).getNextStartedService() != null) ; // the merge syncs they start wait here
    }

    FragmentActivity optionsScreen() throws Exception {
        FragmentActivity a = syncSettings();
        click(a, R.id.cb_sync_rb_data);
        click(a, R.id.ibtn_right);
        return a;
    }

    static DialogFragment dialog(FragmentActivity a, String tag) {
        AppRun.idle();
        return (DialogFragment) a.getSupportFragmentManager().findFragmentByTag(tag);
    }

    static String message(DialogFragment d) {
        return d.getArguments().getString(MessageDialog.KEY_MESSAGE);
    }

    @Test
    public void syncOptions() throws Exception {
        FragmentActivity a = optionsScreen();
        click(a, R.id.rb_no_reports);
        click(a, R.id.ibtn_right);
        Intent merge = shadowOf(a).getNextStartedActivity();
        assertEquals(SyncActivity.class.getName(), merge.getComponent().getClassName());
        assertFalse(merge.getBooleanExtra("KEY_SYNC_AFTER_RECONCILE", true));
        assertTrue(a.isFinishing());

        a = optionsScreen();
        click(a, R.id.rb_truck_report_device);
        click(a, R.id.ibtn_report);
        assertTrue(top(a) instanceof ReconcileReportFragment);
        assertFalse(top(a).requireArguments().getBoolean("KEY_OBJECT_ID"));
    }

    @Test
    public void emergencySyncProbesTheServerFirst() throws Exception {
        session.setEmergencyMode(true);
        FragmentActivity a = optionsScreen();
        click(a, R.id.rb_reconcile_report_device);
        String url = System.getProperty("api.url");
        int port;
        try (ServerSocket closed = new ServerSocket(0)) {
            port = closed.getLocalPort();
        }
        System.setProperty("api.url", "http://127.0.0.1:" + port + "/");
        try {
            click(a, R.id.ibtn_right);
            dialog(a, "EMERGENCY_SYNC").getView().findViewById(R.id.ibtn_accept).performClick();
            until(() -> dialog(a, MessageDialog.class.getName()) != null);
            assertEquals(a.getString(R.string.message_string_server_out), message(dialog(a, MessageDialog.class.getName())));
            assertTrue(session.isEmergencyMode());
            assertTrue(top(a) instanceof SyncOptionsFragment);
        } finally {
            System.setProperty("api.url", url);
        }
        int probes = api.calls().size();
        dialog(a, MessageDialog.class.getName()).dismiss();
        click(a, R.id.ibtn_right);
        dialog(a, "EMERGENCY_SYNC").getView().findViewById(R.id.ibtn_accept).performClick();
        Field indicator = SyncOptionsFragment.class.getDeclaredField("dialog");
        indicator.setAccessible(true);
        Dialog reconnecting = (Dialog) indicator.get(top(a));
        until(() -> top(a) instanceof ReconcileReportFragment);
        assertFalse("the reconnecting indicator is gone", reconnecting.isShowing());
        assertEquals("GET /", api.calls().get(probes));
        assertFalse(session.isEmergencyMode());
        assertTrue(top(a).requireArguments().getBoolean("KEY_OBJECT_ID"));
    }

    @Test
    public void reconcileReport() throws Exception {
        twoDeliveries();
        printerPaired();
        FragmentActivity a = optionsScreen();
        click(a, R.id.rb_reconcile_report_device);
        click(a, R.id.ibtn_right);
        assertTrue(top(a) instanceof ReconcileReportFragment);
        String screen = AppRun.describe(a);
        assertTrue(screen, screen.contains("Corner Market Main") && screen.contains("Lakeside Grill"));
        assertEquals("Total cash: $28.50", text(a, R.id.tv_total_cash));
        assertEquals("Total checks: $8.00", text(a, R.id.tv_total_checks));
        assertEquals("Total terms: $20.00", text(a, R.id.tv_total_terms));
        assertEquals("2/2", text(a, R.id.tv_selected_sales));

        RecyclerView rows = a.findViewById(R.id.rv_sales);
        rows.getChildAt(0).findViewById(R.id.ibtn_avoid).performClick();
        AppRun.idle();
        assertEquals("Total cash: $0.00", text(a, R.id.tv_total_cash));
        assertEquals("1/2", text(a, R.id.tv_selected_sales));
        assertTrue(session.isUnprintedSalesOnReconcileReport());

        int before = Printer.printed().size();
        click(a, R.id.ibtn_right);
        until(a::isFinishing);
        String printed = printedText(before);
        assertTrue(printed, printed.contains("INVOICES{br}{reset}Terms:    $20.00") && printed.contains("Check 1042 $8.00"));
        assertTrue(printed, printed.substring(printed.indexOf("SALES TO CANCEL/VOID")).contains("Corner Market Main"));
        assertTrue(printed, printed.substring(printed.indexOf("DETAILED SALES")).contains("Lakeside Grill"));
        assertFalse(session.isUnprintedSalesOnReconcileReport());
        Intent merge = shadowOf(a).getNextStartedActivity();
        assertTrue(merge.getBooleanExtra("KEY_SYNC_AFTER_RECONCILE", false));

        // The merge-sync screen: its licence check meets the refusing stand-in; behind it, the sync and the logout.
        FragmentActivity m = (FragmentActivity) AppRun.launch(merge);
        until(() -> dialog(m, MessageDialog.class.getName()) != null);
        dialog(m, MessageDialog.class.getName()).dismiss();
        Method syncData = MergeSyncPresenter.class.getDeclaredMethod("syncData");
        syncData.setAccessible(true);
        Field presenter = MergeSyncFragment.class.getDeclaredField("presenter");
        presenter.setAccessible(true);
        syncData.invoke(presenter.get(top(m)));
        AppRun.runStartedServices();
        until(() -> m.findViewById(R.id.ibtn_right).isEnabled());
        click(m, R.id.ibtn_right);
        dialog(m, "LOGOUT_DIALOG").getView().findViewById(R.id.ibtn_accept).performClick();
        AppRun.idle();
        dialog(m, "LOGOUT_DIALOG").getView().findViewById(R.id.ibtn_accept).performClick();
        until(() -> !session.isLoggedIn());
        assertTrue(api.calls().contains("PUT /Settings/LogoffNew"));
        assertEquals(0, sync.getDeliveriesMade());
        assertEquals(DispatchActivity.class.getName(), shadowOf(m).getNextStartedActivity().getComponent().getClassName());
    }

    static void printerPaired() {
        PrinterManager printer = new PrinterManager(AppRun.component().getSharedPreferences());
        printer.savePrinterAddress("00:11:22:33:44:55");
        printer.savePrinterProducer(PrinterManager.PrinterProducer.DPP);
        printer.savePrinterTested(true);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
    }

    static String printedText(int from) {
        StringBuilder out = new StringBuilder();
        synchronized (Printer.printed()) {
            for (Object o : Printer.printed().subList(from, Printer.printed().size())) if (o instanceof String) out.append(o);
        }
        return out.toString();
    }

    static Merchandiser chest(String asset) {
        Realm realm = Realm.getDefaultInstance();
        return realm.copyFromRealm(realm.where(Merchandiser.class).equalTo("assetNumber", asset).findFirst());
    }

    /** A chest as the maintenance screen leaves it in the transaction (a chest never serviced gets its record). */
    static Merchandiser maintained(String asset) {
        Merchandiser m = chest(asset);
        if (m.realmGet$service() == null) {
            m.realmSet$service(new MerchandiserService());
            m.realmGet$service().realmSet$merchandiserGuid(m.realmGet$merchandiserGuid());
        }
        m.realmGet$location().realmSet$displayLocation("Indoor");
        m.realmGet$service().realmSet$percentFull(20);
        m.realmGet$service().realmSet$merchandiserCleaned(true);
        m.realmGet$service().realmSet$serviceDate(new Date());
        m.realmSet$lastUpdated(new Date());
        m.realmSet$lastUpdatedByGuid(DRIVER);
        m.realmSet$isSynced(false);
        return m;
    }

    static final String TASK_AT_CORNER = "7a000000-0000-0000-0000-000000000001";

    /** The server calls since the test began, as "METHOD /path" with the guids replaced by "*". */
    List<String> sent() {
        List<String> out = new ArrayList<>();
        for (String call : api.calls().subList(callsBefore, api.calls().size())) {
            out.add(call.replaceAll("[0-9a-f]{8}-[0-9a-f-]{27}", "*"));
        }
        return out;
    }

    @Test
    public void mergeSyncChain() throws Exception {
        // Yesterday's trip (the login sync's) was left open; today's login was offline, so today's trip is made on
        // the device as the emergency login makes it.
        String yesterday = session.loadVehicleTripGuid();
        Realm realm = Realm.getDefaultInstance();
        VehicleTrip today = new VehicleTrip();
        today.realmSet$driverGuid(DRIVER);
        today.realmSet$vehicleGuid(TRUCK);
        realm.beginTransaction();
        realm.copyToRealmOrUpdate(today);
        // The truck reached the corner market (as the location service marks it) ...
        realm.where(Location.class).equalTo("locationGuid", CORNER).findFirst().setArrivalDate(new Date());
        realm.commitTransaction();
        session.saveVehicleTripGuid(today.getTripGuid());
        new DevicePositionManager(AppRun.component().getSharedPreferences(), session).saveLastKnownPosition(
                new TruckPosition(new LatLng(39.7401, -104.9911), 0, 0f, 0, new Date(), ROUTE, CORNER, TRUCK));

        // ... and dropped off a chest there (serviced on the way) with a cash sale and a surcharge.
        deliver("c0000000-0000-0000-0000-000000000001", CORNER, CUBES, 10, 2.5, 1, t -> {
            t.getSale().addSaleSurcharge(new SaleSurcharge(t.getSale().getSaleGuid(), 1, 3.5, 0, 3.5));
            Merchandiser ic3 = maintained("IC-003");
            t.addCachedMerchandiser(ic3);
            MerchandiserDropOff drop = new MerchandiserDropOff();
            drop.realmSet$locationGuid(CORNER);
            drop.realmSet$merchandiserGuid(ic3.realmGet$merchandiserGuid());
            drop.realmSet$deliveryDate(new Date());
            t.dropoffFor = "Summer";
            t.getDroppedOffMerchandisers().add(drop);
        });
        // The grill: terms with a check on account, signature and photo, its chest picked up.
        deliver("c0000000-0000-0000-0000-000000000002", GRILL, BLOCK, 4, 5, 3, t -> {
            Roa roa = new Roa();
            roa.realmSet$amount(8);
            roa.realmSet$paymentInfo("1042");
            roa.realmSet$paymentMethodId(2);
            roa.realmSet$receiptNumber(String.valueOf(session.getNextReceiptNumber()));
            t.setRoa(roa);
            t.getSale().realmSet$paymentMethodInfo("PO-55");
            t.getSale().setSaleSignature(new SaleSignature("Ray Holt", Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888)));
            t.getSale().setPodImage(new PodImage(Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888)));
            MerchandiserPickUp pickUp = new MerchandiserPickUp();
            pickUp.realmSet$merchandiserGuid(chest("IC-002").realmGet$merchandiserGuid());
            pickUp.realmSet$deliveryDate(new Date());
            t.getPickedUpMerchandisers().add(pickUp);
            t.addCachedMerchandiser(maintained("IC-002"));
        });
        // Offline, as the tasks screen and the truck loader leave them: a new task, a task completed, a truck
        // row added and one edited.
        TaskRepository tasks = new TaskRepository(realm);
        Task created = new Task();
        created.setTaskGuid(UUID.randomUUID().toString());
        created.setLocationGuid(GRILL);
        created.setCreatedByGuid(DRIVER);
        created.setCreated(new Date());
        created.setDescription("Fix the lid");
        tasks.addOrUpdate(created);
        Task done = realm.copyFromRealm(tasks.loadTaskByGuid(TASK_AT_CORNER));
        done.getTaskStatus().setCompletionDate(new Date());
        done.getTaskStatus().setCompletedByGuid(DRIVER);
        tasks.addOrUpdate(done);
        InventoryRepository inventory = new InventoryRepository(realm);
        InventoryItem added = new InventoryItem();
        added.setInventoryItemId(inventory.getNewIdForNotCreatedInventoryItem());
        added.setVehicleGuid(TRUCK);
        added.setLoadDate(new Date());
        added.setLoadedByUserGuid(DRIVER);
        added.setProductGuid("b0000000-0000-0000-0000-000000000005");
        added.setBatchGuid("00000000-0000-0000-0000-000000000000");
        added.setProductQuantity(15);
        inventory.addOrUpdate(added);
        InventoryItem edited = realm.copyFromRealm(inventory.loadInventoryItemById(2));
        edited.setProductQuantity(24);
        edited.setSynced(false);
        inventory.addOrUpdate(edited);

        assertEquals(2, sync.getDeliveriesMade());
        AppRun.runStartedServices(); // the merge syncs the deliveries started
        List<String> sent = sent();
        String[] chain = {"POST /VehicleTrips/start_trip", "POST /VehicleTrips/end_trip", "POST /VehicleTripStops",
                "POST /VehicleTripStops", "POST /VehicleTripStops/roa", "POST /VehicleTripStops/*/delivermerchandisers",
                "POST /Merchandisers/assign_to_location", "POST /VehicleTripStops/*/pickupmerchandisers",
                "POST /Merchandisers/assign_to_maintenance", "POST /Merchandisers/*/services", "POST /Merchandisers/*/services",
                "GET /Syncing/start", "POST /Sales", "POST /Sales/*/line_items", "GET /Syncing/stop", "GET /Syncing/getSyncData",
                "GET /Syncing/start", "POST /Sales", "POST /Sales/*/line_items", "GET /Syncing/stop", "GET /Syncing/getSyncData",
                "GET /Merchandisers/location_details", "POST /Tasks/*", "PUT /Tasks/*/status", "POST /Vehicles/*/vehicle_inventory",
                "POST /Vehicles/update_inventory", "PUT /Locations/*/update_geo"};
        for (int c = 0, at = 0; c < chain.length; c++) {
            int found = sent.subList(at, sent.size()).indexOf(chain[c]);
            assertTrue(chain[c] + " in order in " + sent, found >= 0);
            at += found + 1;
        }
        for (String call : new String[]{"POST /Sales/*/surcharges", "POST /Sales/*/digital_signatures", "POST /Sales/*/pod_image", "GET /Sales/ApplySale"}) {
            assertEquals(call, 1, sent.stream().filter(call::equals).count());
        }
        assertFalse(sent.contains("GET /Syncing/delete"));

        // The stand-in holds every row, under today's trip as the server numbered it.
        String trip = session.loadVehicleTripGuid();
        assertNotEquals(today.getTripGuid(), trip);
        assertEquals(today.getTripGuid(), row("trips", "TripGuid", trip).get("LocalTripGuid").getAsString());
        assertFalse(row("trips", "TripGuid", yesterday).get("CheckInTime").isJsonNull());
        List<JsonObject> stops = rows("trip_stops", "TripGuid", trip);
        assertEquals(2, stops.size());
        for (JsonObject stop : stops) {
            JsonObject sale = row("sales", "StopGuid", stop.get("StopGuid").getAsString());
            assertEquals(1, sale.getAsJsonArray("SaleLineItems").size());
            assertEquals("stopped", row("syncs", "SyncId", sale.get("syncId").getAsString()).get("Status").getAsString());
        }
        JsonObject grill = row("sales", "LocationGuid", GRILL);
        String grillStop = row("trip_stops", "LocationGuid", GRILL).get("StopGuid").getAsString();
        String cornerStop = row("trip_stops", "LocationGuid", CORNER).get("StopGuid").getAsString();
        assertEquals(grillStop, grill.get("StopGuid").getAsString());
        assertEquals(grillStop, row("roas", "PaymentInfo", "1042").get("StopGuid").getAsString());
        assertEquals(grillStop, row("pick_ups", "MerchandiserGuid", "e0000000-0000-0000-0000-000000000002").get("StopGuid").getAsString());
        assertEquals(cornerStop, row("drop_offs", "MerchandiserGuid", "e0000000-0000-0000-0000-000000000003").get("StopGuid").getAsString());
        assertEquals(2, rows("merchandiser_services", "StopGuid", grillStop).size() + rows("merchandiser_services", "StopGuid", cornerStop).size());
        assertEquals("Ray Holt", grill.getAsJsonObject("SaleDigitalSignature").get("SignatureName").getAsString());
        assertEquals(3.5, row("sales", "LocationGuid", CORNER).getAsJsonArray("SaleSurcharges").get(0).getAsJsonObject().get("LineTotal").getAsDouble(), 0);
        assertEquals(8, row("roas", "PaymentInfo", "1042").get("Amount").getAsDouble(), 0);
        assertEquals("Summer", row("drop_offs", "MerchandiserGuid", "e0000000-0000-0000-0000-000000000003").get("SignatureName").getAsString());
        assertEquals(CORNER, row("merchandiser_locations", "MerchandiserGuid", "e0000000-0000-0000-0000-000000000003").get("LocationGuid").getAsString());
        assertTrue(row("merchandiser_locations", "MerchandiserGuid", "e0000000-0000-0000-0000-000000000002").get("InForMaintenance").getAsBoolean());
        assertEquals(1, rows("pick_ups", "MerchandiserGuid", "e0000000-0000-0000-0000-000000000002").size());
        assertEquals(2, rows("merchandiser_services", "PercentFull", "20").size());
        assertEquals(GRILL, row("tasks", "Description", "Fix the lid").get("LocationGuid").getAsString());
        assertEquals(DRIVER, row("tasks", "TaskGuid", TASK_AT_CORNER).get("CompletedByGuid").getAsString());
        assertEquals(15, row("vehicle_inventory", "ProductGuid", "b0000000-0000-0000-0000-000000000005").get("ProductQuantity").getAsInt());
        assertEquals(24, row("vehicle_inventory", "InventoryId", "2").get("ProductQuantity").getAsInt());
        assertEquals(39.7401, row("locations", "LocationGuid", CORNER).get("Latitude").getAsDouble(), 0);

        // The local rows are marked synced; every delivery made is counted sent.
        for (VehicleTripStop stop : realm.where(VehicleTripStop.class).findAll()) {
            assertTrue(stop.getStopGuid(), stop.isFullySynced());
        }
        assertTrue(realm.where(VehicleTrip.class).equalTo("tripGuid", trip).findFirst().realmGet$isStartSynced());
        assertTrue(realm.where(VehicleTrip.class).equalTo("tripGuid", yesterday).findFirst().realmGet$isStopSynced());
        assertEquals(0, tasks.loadCreatedAndNotSyncedTasks().size());
        assertEquals(0, new TaskStatusRepository(realm).loadReadyAndNotSyncedTaskStatuses(true).size());
        assertEquals(0, inventory.loadVehicleGuidsWithNotCreatedInventoryItems().size() + inventory.loadEditedNotSyncedInventoryList().size());
        assertNull(realm.where(Location.class).equalTo("locationGuid", CORNER).findFirst().getNewGeocode());
        assertEquals(sync.getDeliveriesMade(), sync.getDeliveriesSynced());
    }

    List<JsonObject> rows(String table, String key, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement row : api.rows(table).getAsJsonArray()) {
            JsonElement v = row.getAsJsonObject().get(key);
            if (v != null && !v.isJsonNull() && value.equals(v.getAsString())) out.add(row.getAsJsonObject());
        }
        return out;
    }

    JsonObject row(String table, String key, String value) {
        List<JsonObject> found = rows(table, key, value);
        assertFalse(table + " has no " + key + "=" + value, found.isEmpty());
        return found.get(found.size() - 1);
    }

    public static class Statuses {
        final List<String> seen = new ArrayList<>();

        @Subscribe(threadMode = ThreadMode.POSTING)
        public void on(SyncStatusEvent e) {
            synchronized (seen) {
                seen.add(e.mStatus + ": " + e.msg);
            }
        }
    }

    @Test
    public void saleTotalsMismatchResendsTwiceThenLogs() throws Exception {
        // Two taxed lines: the server's total of line totals rounds each line, the device rounds the tax once.
        deliver("c0000000-0000-0000-0000-000000000001", CORNER, null, 0, 0, 1, t -> {
            line(t, CUBES, 1, 0.97, true);
            line(t, CUBES, 1, 0.97, true);
        });
        Statuses statuses = new Statuses();
        EventBus.getDefault().register(statuses);
        try {
            AppRun.runStartedServices();
        } finally {
            EventBus.getDefault().unregister(statuses);
        }
        List<String> sent = sent();
        assertEquals(sent.toString(), 3, sent.stream().filter("POST /Sales"::equals).count());
        assertEquals(2, sent.stream().filter("GET /Syncing/delete"::equals).count());
        assertEquals(0, sent.stream().filter("GET /Sales/ApplySale"::equals).count());
        assertTrue(sent.contains("POST /Syncing/log"));
        List<JsonObject> sales = rows("sales", "LocationGuid", CORNER);
        JsonObject sale = sales.get(sales.size() - 1);
        assertEquals(2.12, sale.getAsJsonArray("SaleLineItems").get(0).getAsJsonObject().get("LineTotal").getAsDouble()
                + sale.getAsJsonArray("SaleLineItems").get(1).getAsJsonObject().get("LineTotal").getAsDouble(), 0.001);
        assertEquals(1, rows("sales", "ReceiptNumber", sale.get("ReceiptNumber").getAsString()).size()); // the resent copies were deleted
        JsonArray logs = api.rows("sync_logs").getAsJsonArray();
        JsonObject log = logs.get(logs.size() - 1).getAsJsonObject().getAsJsonObject("Body");
        assertEquals(201, log.get("deviceId").getAsInt());
        assertEquals(sale.get("syncId").getAsInt(), log.getAsJsonArray("syncIdsToCheck").get(0).getAsInt());
        assertTrue(statuses.seen.toString(), statuses.seen.contains("WARNING: " + AppRun.app().getString(R.string.message_sale_sync_error)));
        assertEquals(1, sync.getDeliveriesSynced());
    }

    @Test
    public void refusedDeliveryUploadsItsStopButNoSale() throws Exception {
        VehicleTripStop stop = deliver("c0000000-0000-0000-0000-000000000001", CORNER, null, 0, 0, 1, t -> {
            t.setRefusedDelivery(true);
            t.refusedBy = "Manager";
        });
        AppRun.runStartedServices();
        assertFalse(sent().contains("POST /Sales"));
        JsonObject uploaded = row("trip_stops", "LocationGuid", CORNER);
        assertTrue(uploaded.get("RefusedDelivery").getAsBoolean());
        assertEquals("Manager", uploaded.get("RefusedDeliveryBy").getAsString());
        VehicleTripStop local = Realm.getDefaultInstance().where(VehicleTripStop.class).equalTo("stopGuid", uploaded.get("StopGuid").getAsString()).findFirst();
        assertNull(local.getSale());
        assertTrue(local.isFullySynced());
        assertEquals(1, sync.getDeliveriesSynced());
    }

    @Test
    public void reconcileWithoutPrinterKeepsTheExclusionsAndSyncsNothing() throws Exception {
        twoDeliveries();
        FragmentActivity a = optionsScreen();
        click(a, R.id.rb_truck_report_device);
        click(a, R.id.ibtn_right);
        ((RecyclerView) a.findViewById(R.id.rv_sales)).getChildAt(1).findViewById(R.id.ibtn_avoid).performClick();
        AppRun.idle();
        assertEquals("Total checks: $0.00", text(a, R.id.tv_total_checks));
        assertEquals("Total terms: $0.00", text(a, R.id.tv_total_terms));
        click(a, R.id.ibtn_right);
        assertEquals(a.getString(R.string.message_string_no_pair_with_printer), message(dialog(a, MessageDialog.class.getName())));
        assertFalse(a.isFinishing());
        assertNull(shadowOf(a).getNextStartedActivity());
        assertTrue(session.isUnprintedSalesOnReconcileReport());
        Realm realm = Realm.getDefaultInstance();
        assertTrue(realm.where(VehicleTripStop.class).equalTo("locationGuid", GRILL).equalTo("tripGuid", session.loadVehicleTripGuid())
                .findFirst().realmGet$isAvoidedAtReconcileReport());
        // Opened again, the report keeps the stop left out.
        a = optionsScreen();
        click(a, R.id.rb_truck_report_device);
        click(a, R.id.ibtn_right);
        assertEquals("1/2", text(a, R.id.tv_selected_sales));
        assertEquals("Total cash: $28.50", text(a, R.id.tv_total_cash));
    }
}
