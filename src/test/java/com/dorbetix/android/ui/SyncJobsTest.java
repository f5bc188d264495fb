/*
 * Robolectric tests that drive the sync settings, the reconcile report and the merge-sync upload
 * as a logged-in driver would. Each test checks the outcome through the calls and table rows the
 * ApiServer records. Every test starts from the session built in @Before, which also snapshots the
 * call count so sent() only sees traffic made afterwards. Helpers build deliveries through the
 * app's own DeliveryActivity transaction and PaymentTerminator, and reach private fields or
 * methods by reflection where the screens expose nothing. Started services are run or drained
 * explicitly, so each test decides when a merge sync executes; printed output is read back through
 * Printer.printed() and BluetoothConnection.written().
 */
package com.dorbetix.android.ui;

import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.TextView;

import androidx.fragment.app.*;
import androidx.recyclerview.widget.RecyclerView;

import com.datecs.api.printer.Printer;
import com.zebra.sdk.comm.BluetoothConnection;
import com.dorbetix.android.AppRun;
import com.dorbetix.android.R;
import com.dorbetix.android.app.prefs.*;
import com.dorbetix.android.data.entities.*;
import com.dorbetix.android.data.repository.*;
import com.dorbetix.android.sync.SyncStatusEvent;
import com.dorbetix.android.ui.authorization.AuthorizationActivity;
import com.dorbetix.android.ui.dialogs.MessageDialog;
import com.dorbetix.android.ui.main.DispatchActivity;
import com.dorbetix.android.ui.main.customer.delivery_flow.DeliveryActivity;
import com.dorbetix.android.ui.main.customer.delivery_flow.model.DeliveryTransaction;
import com.dorbetix.android.ui.main.customer.delivery_flow.payment.common.PaymentTerminator;
import com.dorbetix.android.ui.sync.*;
import com.dorbetix.android.ui.sync.mergesync.*;
import com.dorbetix.android.ui.sync.reconcile_report.ReconcileReportFragment;
import com.dorbetix.android.ui.sync.sync_options.SyncOptionsFragment;
import com.dorbetix.android.utils.*;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.*;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.ServerSocket;
import java.util.*;
import java.util.function.Consumer;

import api.ApiServer;
import io.realm.Realm;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Sync settings, the reconcile report and the merge-sync chain, for a driver logged in as login + InitActivity leave it. */
@RunWith(RobolectricTestRunner.class)
public class SyncJobsTest {
    /**
     * Fixed guids for the driver, truck, route, locations, products, merchandisers and task;
     * deliver(), line(), maintained() and the task and row lookups expect the app's database and
     * the server rows to already hold records under these values.
     */
    static final String DRIVER = "d0000000-0000-0000-0000-000000000001", TRUCK = "ae000000-0000-0000-0000-000000000001",
            ROUTE = "20000000-0000-0000-0000-000000000001", CORNER = "1c000000-0000-0000-0000-000000000001",
            GRILL = "1c000000-0000-0000-0000-000000000003", CUBES = "b0000000-0000-0000-0000-000000000001",
            BLOCK = "b0000000-0000-0000-0000-000000000003", C1 = "c0000000-0000-0000-0000-000000000001",
            C2 = "c0000000-0000-0000-0000-000000000002", IC2 = "e0000000-0000-0000-0000-000000000002",
            IC3 = "e0000000-0000-0000-0000-000000000003", TASK = "7a000000-0000-0000-0000-000000000001";
    /**
     * The ApiServer AppRun points the app at; its calls() list and rows(table) arrays are the only
     * view the tests have of what the device uploaded.
     */
    ApiServer api;
    /**
     * Size of api.calls() once login is done, so sent() and sent(call) ignore the login's own
     * traffic.
     */
    int callsBefore;
    SessionManager session;
    SyncManager sync;

    @Before
    public void loggedInDriver() throws Exception {
        // A fresh logged-in session for this driver, truck and route; deliveries, emergency mode
        // and the trip guid are all read from it.
        session = AppRun.loggedInDriver(DRIVER, TRUCK, ROUTE);
        api = AppRun.server;
        sync = AppRun.component().getSyncManager();
        // Taken after login on purpose: taken earlier, every login call would show up in sent()
        // and break the exact counts.
        callsBefore = api.calls().size();
    }

    /** Each print run ends on this test's main looper. */
    @After
    public void printsEnded() throws Exception {
        AppRun.printsEnded();
    }

    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        // Idles the looper after the click so posted work such as fragment transactions and
        // dialogs has run before the test inspects the screen.
        AppRun.idle();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static Fragment top(FragmentActivity a) {
        // The fragment now in R.id.container, i.e. the sync flow's current step; null when nothing
        // has been added.
        return a.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    static DialogFragment dialog(FragmentActivity a, String tag) {
        // Idles first so a dialog shown by a pending transaction is attached before the lookup;
        // returns null when no fragment carries the tag, which waitFor conditions rely on.
        AppRun.idle();
        return (DialogFragment) a.getSupportFragmentManager().findFragmentByTag(tag);
    }

    static void accept(FragmentActivity a, String tag) {
        // Presses the dialog's own accept button; if no dialog with that tag is showing, dialog()
        // returns null and this throws.
        dialog(a, tag).getView().findViewById(R.id.ibtn_accept).performClick();
        AppRun.idle();
    }

    static Object field(Object o, Class<?> type, String name) throws Exception {
        // The field is looked up on the given declaring type, not on o's runtime class, because
        // getDeclaredField does not search superclasses.
        Field f = type.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    /** The driver's screen from the launcher, then the sync settings as About opens them. */
    static FragmentActivity syncSettings() throws Exception {
        // Robolectric only records the started intent, so the settings activity is launched by
        // hand from getNextStartedActivity().
        SyncSettingsActivity.launchSyncSettings(AppRun.launch(DispatchActivity.class));
        return (FragmentActivity) AppRun.launch(shadowOf(AppRun.app()).getNextStartedActivity());
    }

    /**
     * Leaves the activity on the sync options step with the report choice given by option already
     * ticked; the caller's next ibtn_right click acts on that choice.
     */
    static FragmentActivity report(int option) throws Exception {
        FragmentActivity a = syncSettings();
        click(a, R.id.cb_sync_rb_data);
        click(a, R.id.ibtn_right);
        click(a, option);
        return a;
    }

    /**
     * A delivery as the delivery screens leave their transaction, saved and finished by the app's PaymentTerminator
     * (stop, sale, counters, receipt number; the merge sync is started).
     */
    VehicleTripStop deliver(String customer, String location, int method, Consumer<DeliveryTransaction> screens) throws Exception {
        // A plain setup Activity serves as the context launchDelivery starts from; the
        // DeliveryActivity it asks for is then launched from the recorded intent.
        DeliveryActivity.launchDelivery(Robolectric.setupActivity(Activity.class), customer, location, ROUTE, null, session);
        DeliveryActivity a = (DeliveryActivity) AppRun.launch(shadowOf(AppRun.app()).getNextStartedActivity());
        // The transaction is private, so it is read by reflection; everything the lambda puts into
        // it is what finishPayment saves.
        DeliveryTransaction t = (DeliveryTransaction) field(a, DeliveryActivity.class, "deliveryTransaction");
        // Set before the lambda runs, so a test's screens could still change it.
        t.getSale().realmSet$paymentMethodId(method);
        screens.accept(t);
        List<String> saved = new ArrayList<>();
        // The listener records either "saved" or the error message, so the assertion below fails
        // on any save error.
        PaymentTerminator terminator = new PaymentTerminator(a.getComponent(), new PaymentTerminator.PaymentTerminatorListener() {
            public void markDeliverySaved() { saved.add("saved"); }

            public void showSaveTripStopErrorMessage(String message) { saved.add(message); }

            public void showIncompleteDatabaseMessage() { }
        });
        VehicleTripStop stop = terminator.finishPayment();
        // Exactly one markDeliverySaved and no error: a failed save would leave its message in the
        // list and print it in the failure.
        assertEquals("[saved]", saved.toString());
        // Finished only after finishPayment returned the saved stop, which the caller receives.
        terminator.finish();
        a.finish();
        return stop;
    }

    /** A line as the product screen adds it (tax at the tax area's rate, to four places, when ticked). */
    static void line(DeliveryTransaction t, String product, double qty, double price, boolean taxed) {
        // The product comes from the app's database by guid; the price is passed both to the
        // constructor and to setSellPrice.
        SaleLineItem line = new SaleLineItem(Realm.getDefaultInstance().where(Product.class).equalTo("productGuid", product).findFirst(), price);
        // Tax is computed only for taxed lines and rounded to four decimal places before it is
        // stored; untaxed lines carry 0.
        double tax = taxed ? NumberConverter.roundToFourthDecimalPlace(Calculations.getTaxForItem(t.getSelectedTaxArea().getRate(), qty, price)) : 0;
        line.setQuantity(qty);
        line.setSellPrice(price);
        line.realmSet$isTaxable(taxed);
        line.realmSet$tax(tax);
        // The stored total is derived from quantity, price and the rounded tax, so it agrees with
        // what the device recomputes at sync time.
        line.realmSet$lineTotal(Calculations.getSaleLineItemTotal(qty, price, tax).doubleValue());
        t.getSale().addSaleLineItem(line);
    }

    static Roa roa(double amount, String check) {
        Roa roa = new Roa();
        roa.realmSet$amount(amount);
        roa.realmSet$paymentInfo(check);
        // Method id 2 with the check number in paymentInfo; the reconcile tests expect this
        // payment listed as "Check 1042 $8.00".
        roa.realmSet$paymentMethodId(2);
        return roa;
    }

    /** A chest as the maintenance screen leaves it in the transaction (a chest never serviced gets its record). */
    static Merchandiser maintained(String guid) {
        Realm realm = Realm.getDefaultInstance();
        // copyFromRealm detaches the merchandiser, so the setters below run without a write
        // transaction and the stored row only changes when the delivery is saved.
        Merchandiser m = realm.copyFromRealm(realm.where(Merchandiser.class).equalTo("merchandiserGuid", guid).findFirst());
        // A chest without a service record gets one tied to its guid, otherwise the percentFull
        // and serviceDate setters would hit null.
        if (m.realmGet$service() == null) {
            m.realmSet$service(new MerchandiserService());
            m.realmGet$service().realmSet$merchandiserGuid(guid);
        }
        m.realmGet$location().realmSet$displayLocation("Indoor");
        m.realmGet$service().realmSet$percentFull(20);
        m.realmGet$service().realmSet$serviceDate(new Date());
        m.realmSet$lastUpdatedByGuid(DRIVER);
        // Marked as not synced and last updated by this driver, so the merge sync treats the
        // service as pending; mergeSyncChain then expects one merchandiser_services row per stop.
        m.realmSet$isSynced(false);
        return m;
    }

    /** A cash sale with a fuel surcharge at the corner market; a terms sale at the grill, partly paid by check. */
    void twoDeliveries() throws Exception {
        // Cash sale: 10 × 2.50 = 25.00, plus the 3.50 surcharge, gives the 28.50 cash total the
        // reconcile tests assert.
        deliver(C1, CORNER, 1, t -> {
            line(t, CUBES, 10, 2.5, false);
            t.getSale().addSaleSurcharge(new SaleSurcharge(t.getSale().getSaleGuid(), 1, 3.5, 0, 3.5));
        });
        // Terms sale of 4 × 5.00 = 20.00, with 8.00 paid on account by check 1042.
        deliver(C2, GRILL, 3, t -> {
            line(t, BLOCK, 4, 5, false);
            t.setRoa(roa(8, "1042"));
        });
        while (shadowOf(AppRun.app()).getNextStartedService() != null) ; // the merge syncs they start are not run here
    }

    /** The server calls since the test began, guids as "*". */
    List<String> sent() {
        List<String> out = new ArrayList<>();
        for (String call : api.calls().subList(callsBefore, api.calls().size())) out.add(call.replaceAll("[0-9a-f]{8}-[0-9a-f-]{27}", "*"));
        return out;
    }

    long sent(String call) {
        // Counts only exact matches on the starred form, so a path with an extra segment is not
        // counted.
        return sent().stream().filter(call::equals).count();
    }

    List<JsonObject> rows(String table, String key, String value) {
        List<JsonObject> out = new ArrayList<>();
        // Rows without the key or with a JSON null there are skipped; the rest are compared by
        // their string form.
        for (JsonElement row : api.rows(table).getAsJsonArray()) {
            JsonElement v = row.getAsJsonObject().get(key);
            // Comparing via getAsString lets a numeric column match a string value, e.g. "2" finds
            // InventoryId 2.
            if (v != null && !v.isJsonNull() && value.equals(v.getAsString())) out.add(row.getAsJsonObject());
        }
        return out;
    }

    JsonObject row(String table, String key, String value) {
        List<JsonObject> found = rows(table, key, value);
        assertFalse(table + " has no " + key + "=" + value, found.isEmpty());
        // Fails with the table, key and value when nothing matches; otherwise returns the last
        // match, i.e. the newest row with that value.
        return found.get(found.size() - 1);
    }

    static void printerPaired() {
        // Saves the address, the producer and the tested flag in shared preferences and enables
        // the shadow Bluetooth adapter, so a print is attempted instead of showing the no-printer
        // message.
        PrinterManager printer = new PrinterManager(AppRun.component().getSharedPreferences());
        printer.savePrinterAddress("00:11:22:33:44:55");
        printer.savePrinterProducer(PrinterManager.PrinterProducer.DPP);
        printer.savePrinterTested(true);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
    }

    static String printed(int from) {
        StringBuilder out = new StringBuilder();
        // Reads the shared recorded list under its own lock and only from index from, so output
        // printed earlier in the test is ignored.
        synchronized (Printer.printed()) {
            // Only String entries are joined; other recorded objects are dropped.
            for (Object o : Printer.printed().subList(from, Printer.printed().size())) if (o instanceof String) out.append(o);
        }
        return out.toString();
    }

    @Test
    public void syncMethod() throws Exception {
        // With 3 made and 2 synced, the settings screen shows "3/2".
        sync.saveDeliveriesMade(3);
        sync.saveDeliveriesSynced(2);
        FragmentActivity a = syncSettings();
        assertEquals("3/2", text(a, R.id.tv_sync_deliveries_value));
        // The last sync time must show a real value rather than the "???" placeholder.
        assertNotEquals("???", text(a, R.id.tv_sync_time_value));

        click(a, R.id.dump_database_button);
        // The dump starts a chooser; the actual mail intent is wrapped inside it as EXTRA_INTENT.
        Intent mail = shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("diagnostics@mail.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        ArrayList<Uri> files = mail.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(AppRun.app().getPackageName() + ".fileprovider", files.get(0).getAuthority());
        // The attachments come in a fixed order: the realm copy first, then the zip, both shared
        // through the app's file provider.
        assertTrue(files.get(0).getPath().endsWith("/sample.realm") && files.get(1).getPath().endsWith("/zipped.zip"));
        assertTrue(new java.io.File(a.getExternalCacheDir(), "sample.realm").length() > 1000);
        assertTrue(new java.util.zip.ZipFile(new java.io.File(a.getExternalCacheDir(), "zipped.zip")).size() > 0);

        click(a, R.id.cb_full_sync);
        // The second click unticks the box again, which triggers the no-sync-type message on Next.
        click(a, R.id.cb_full_sync); // neither chosen
        click(a, R.id.ibtn_right);
        assertEquals(a.getString(R.string.message_string_sync_type_no_select),
                dialog(a, MessageDialog.class.getName()).requireArguments().getString(MessageDialog.KEY_MESSAGE));
        // Dismissed so the next dialog(...) lookup under the same tag can't find this one.
        dialog(a, MessageDialog.class.getName()).dismiss();
        click(a, R.id.cb_full_sync);
        click(a, R.id.ibtn_right);
        // A full sync sends the driver to the licence screen in AuthorizationActivity rather than
        // to the options step.
        Activity licence = AppRun.launch(shadowOf(a).getNextStartedActivity());
        assertTrue(AppRun.describe(licence), licence instanceof AuthorizationActivity && AppRun.describe(licence).contains("LicenseFragment"));
        // Choosing data sync instead moves to the options step inside the same activity.
        click(a, R.id.cb_sync_rb_data);
        click(a, R.id.ibtn_right);
        assertTrue(top(a) instanceof SyncOptionsFragment);
    }

    @Test
    public void syncOptions() throws Exception {
        FragmentActivity a = report(R.id.rb_no_reports);
        click(a, R.id.ibtn_right);
        Intent merge = shadowOf(a).getNextStartedActivity();
        assertEquals(SyncActivity.class.getName(), merge.getComponent().getClassName());
        // The default passed is true, so reading false proves the extra was set to false when no
        // report is chosen.
        assertFalse(merge.getBooleanExtra("KEY_SYNC_AFTER_RECONCILE", true));
        assertTrue(a.isFinishing());

        SyncSettingsActivity.launchPrintReconcileFragment(AppRun.app()); // logout with sales not yet on a reconcile
        a = (FragmentActivity) AppRun.launch(shadowOf(AppRun.app()).getNextStartedActivity());
        assertTrue(top(a) instanceof SyncOptionsFragment);
        click(a, R.id.rb_truck_report_device);
        click(a, R.id.ibtn_report);
        // The truck report opened from this path gets false under KEY_OBJECT_ID, meaning no sale
        // details; the emergency test gets true.
        assertFalse(((ReconcileReportFragment) top(a)).requireArguments().getBoolean("KEY_OBJECT_ID")); // no details
    }

    @Test
    public void emergencySyncProbesTheServerFirst() throws Exception {
        // Turned on before the report, so Next asks to confirm an emergency sync through the
        // EMERGENCY_SYNC dialog.
        session.setEmergencyMode(true);
        FragmentActivity a = report(R.id.rb_reconcile_report_device);
        String url = System.getProperty("api.url");
        // ServerSocket(0) binds a free port and try-with-resources closes it straight away, so the
        // URL points at a local port with nothing listening and the probe cannot connect.
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty("api.url", "http://127.0.0.1:" + closed.getLocalPort() + "/");
        }
        try {
            click(a, R.id.ibtn_right);
            accept(a, "EMERGENCY_SYNC");
            // The probe's outcome arrives later, so the test polls until the message dialog
            // exists.
            AppRun.waitFor(() -> dialog(a, MessageDialog.class.getName()) != null);
            assertEquals(a.getString(R.string.message_string_server_out),
                    dialog(a, MessageDialog.class.getName()).requireArguments().getString(MessageDialog.KEY_MESSAGE));
            // A failed probe leaves emergency mode on and shows the server-out message instead of
            // opening the report.
            assertTrue(session.isEmergencyMode());
        } finally {
            // Restored in finally so the rest of the test, and later tests, reach the real
            // ApiServer again.
            System.setProperty("api.url", url);
        }
        // Index of the next call, which must be the probe once the URL works again.
        int probe = api.calls().size();
        dialog(a, MessageDialog.class.getName()).dismiss();
        click(a, R.id.ibtn_right);
        // The fragment's reconnecting dialog is captured before accepting, so the test can check
        // afterwards that it was dismissed.
        Dialog reconnecting = (Dialog) field(top(a), SyncOptionsFragment.class, "dialog");
        accept(a, "EMERGENCY_SYNC");
        AppRun.waitFor(() -> top(a) instanceof ReconcileReportFragment);
        assertFalse("the reconnecting indicator is gone", reconnecting.isShowing());
        // The first call after the restore is a GET on the server root, i.e. the probe runs before
        // anything else is sent.
        assertEquals("GET /", api.calls().get(probe));
        // A successful probe clears emergency mode, and the report then opens with details
        // (KEY_OBJECT_ID true).
        assertFalse(session.isEmergencyMode());
        assertTrue(top(a).requireArguments().getBoolean("KEY_OBJECT_ID"));
    }

    @Test
    public void reconcileReport() throws Exception {
        twoDeliveries();
        // Paired before the report opens, so Next prints instead of stopping at the no-printer
        // message.
        printerPaired();
        FragmentActivity a = report(R.id.rb_reconcile_report_device);
        click(a, R.id.ibtn_right);
        String screen = AppRun.describe(a);
        for (String stop : new String[]{"Corner Market Main", "$28.50 \u2022 Cash", "Paid on delivery $28.50", "Lakeside Grill",
                "$20.00 \u2022 Net 15 days", "Paid on delivery $8.00 \u2022 Check"}) {
            assertTrue(stop + " in " + screen, screen.contains(stop));
        }
        assertEquals("Total cash: $28.50", text(a, R.id.tv_total_cash));
        assertEquals("Total checks: $8.00", text(a, R.id.tv_total_checks));
        assertEquals("Total terms: $20.00", text(a, R.id.tv_total_terms));
        ((RecyclerView) a.findViewById(R.id.rv_sales)).getChildAt(0).findViewById(R.id.ibtn_avoid).performClick();
        AppRun.idle();
        // Excluding the first row (the corner market) removes its 28.50 from cash, leaving 1 of 2
        // sales selected; the checks and terms totals stay.
        assertEquals("Total cash: $0.00", text(a, R.id.tv_total_cash));
        assertEquals("1/2", text(a, R.id.tv_selected_sales));

        // Records how much was printed before, so printed(from) reads only this reconcile's
        // output.
        int from = Printer.printed().size();
        click(a, R.id.ibtn_right);
        // The activity finishes once printing is done, which is the signal that the paper is
        // complete.
        AppRun.waitFor(a::isFinishing);
        String paper = printed(from);
        assertTrue(paper, paper.contains("INVOICES{br}{reset}Terms:    $20.00") && paper.contains("Check 1042 $8.00"));
        // The excluded corner market sale is printed under the cancel/void section, while the
        // grill sale stays under the detailed sales.
        assertTrue(paper, paper.substring(paper.indexOf("SALES TO CANCEL/VOID")).contains("Corner Market Main"));
        assertTrue(paper, paper.substring(paper.indexOf("DETAILED SALES")).contains("Lakeside Grill"));
        // After a successful print the session no longer flags sales missing from a reconcile
        // report.
        assertFalse(session.isUnprintedSalesOnReconcileReport());

        // The merge-sync screen: its licence check meets the refusing stand-in; behind it, the sync and the logout.
        FragmentActivity m = (FragmentActivity) AppRun.launch(shadowOf(a).getNextStartedActivity());
        // The licence check answers with a message that must be dismissed before the sync can go
        // on.
        AppRun.waitFor(() -> dialog(m, MessageDialog.class.getName()) != null);
        dialog(m, MessageDialog.class.getName()).dismiss();
        // syncData is private to MergeSyncPresenter, so it is invoked by reflection on the
        // fragment's presenter to continue past the licence message.
        Method syncData = MergeSyncPresenter.class.getDeclaredMethod("syncData");
        syncData.setAccessible(true);
        syncData.invoke(field(top(m), MergeSyncFragment.class, "presenter"));
        // Runs the services syncData started; the Next button is enabled only once the sync has
        // finished.
        AppRun.runStartedServices();
        AppRun.waitFor(() -> m.findViewById(R.id.ibtn_right).isEnabled());
        click(m, R.id.ibtn_right);
        // The logout is confirmed twice; both confirmations use the LOGOUT_DIALOG tag.
        accept(m, "LOGOUT_DIALOG");
        accept(m, "LOGOUT_DIALOG");
        AppRun.waitFor(() -> !session.isLoggedIn());
        // Logging out sends exactly one logoff call, resets the deliveries-made counter and
        // returns to DispatchActivity.
        assertEquals(1, sent("PUT /Settings/LogoffNew"));
        assertEquals(0, sync.getDeliveriesMade());
        assertEquals(DispatchActivity.class.getName(), shadowOf(m).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void reconcileKeepsExclusionsWithoutPrinterAndPrintsWithoutDetails() throws Exception {
        twoDeliveries();
        // No printer is paired in this test, so printing the truck report must stop at the
        // no-printer message.
        FragmentActivity a = report(R.id.rb_truck_report_device);
        click(a, R.id.ibtn_right);
        ((RecyclerView) a.findViewById(R.id.rv_sales)).getChildAt(1).findViewById(R.id.ibtn_avoid).performClick();
        AppRun.idle();
        // Excluding the second row (the grill) drops its 8.00 check and 20.00 terms to zero.
        assertEquals("Total checks: $0.00", text(a, R.id.tv_total_checks));
        assertEquals("Total terms: $0.00", text(a, R.id.tv_total_terms));
        click(a, R.id.ibtn_right);
        assertEquals(a.getString(R.string.message_string_no_pair_with_printer),
                dialog(a, MessageDialog.class.getName()).requireArguments().getString(MessageDialog.KEY_MESSAGE));
        // No activity is started and the unprinted-sales flag stays set, so a later logout can
        // still ask for the reconcile.
        assertNull(shadowOf(a).getNextStartedActivity());
        assertTrue(session.isUnprintedSalesOnReconcileReport());

        // A second printer is paired without savePrinterTested; the Zebra output is read back
        // through BluetoothConnection.written for that address.
        PrinterManager printer = new PrinterManager(AppRun.component().getSharedPreferences());
        printer.savePrinterAddress("00:11:22:33:44:66");
        printer.savePrinterProducer(PrinterManager.PrinterProducer.ZEBRA);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        FragmentActivity b = report(R.id.rb_truck_report_device); // opened again: the grill stays left out
        click(b, R.id.ibtn_right);
        // The grill exclusion survived closing the screen: still 1 of 2 selected and only the
        // corner market's 28.50 in cash.
        assertEquals("1/2", text(b, R.id.tv_selected_sales));
        assertEquals("Total cash: $28.50", text(b, R.id.tv_total_cash));
        click(b, R.id.ibtn_right);
        AppRun.waitFor(b::isFinishing);
        String paper = BluetoothConnection.written("00:11:22:33:44:66");
        // The truck report prints receipts without the detailed sales section, matching the false
        // KEY_OBJECT_ID it was opened with.
        assertTrue(paper, paper.contains("RECEIPTS") && paper.contains("Corner Market Main") && !paper.contains("DETAILED SALES"));
    }

    @Test
    public void mergeSyncChain() throws Exception {
        // Yesterday's trip (the login sync's) was left open; today's login was offline, so today's trip is the
        // device's own, made as the emergency login makes it.
        String yesterday = session.loadVehicleTripGuid();
        // The default Realm is shared with the app, so rows written here are what the merge sync
        // reads.
        Realm realm = Realm.getDefaultInstance();
        // Today's trip carries only driver and truck; its guid is read back once the trip is
        // stored.
        VehicleTrip today = new VehicleTrip();
        today.realmSet$driverGuid(DRIVER);
        today.realmSet$vehicleGuid(TRUCK);
        // One write transaction covers storing the trip and setting the arrival date on the
        // managed Location.
        realm.beginTransaction();
        realm.copyToRealmOrUpdate(today);
        realm.where(Location.class).equalTo("locationGuid", CORNER).findFirst().setArrivalDate(new Date()); // as the GPS service marks it
        realm.commitTransaction();
        // The session now points at today's trip while yesterday's stays open in the database; the
        // sync is expected to end it.
        session.saveVehicleTripGuid(today.getTripGuid());
        new DevicePositionManager(AppRun.component().getSharedPreferences(), session).saveLastKnownPosition(
                new TruckPosition(new LatLng(39.7401, -104.9911), 0, 0f, 0, new Date(), ROUTE, CORNER, TRUCK));
        // At the corner market a chest dropped off (maintained, as it must be) with a cash sale of two taxed lines whose
        // taxes round up (0.3039 each) and a surcharge; at the grill a terms sale with a check on account, PO,
        // signature and photo, its chest serviced and picked up.
        deliver(C1, CORNER, 1, t -> {
            // Two taxed lines of 3 × 1.15 = 3.45 each, both on the cash sale at the corner market.
            line(t, CUBES, 3, 1.15, true);
            line(t, "b0000000-0000-0000-0000-000000000002", 3, 1.15, true);
            t.getSale().addSaleSurcharge(new SaleSurcharge(t.getSale().getSaleGuid(), 1, 3.5, 0, 3.5));
            // The maintained chest is cached in the transaction before its drop-off record refers
            // to it by guid.
            t.addCachedMerchandiser(maintained(IC3));
            MerchandiserDropOff drop = new MerchandiserDropOff();
            drop.realmSet$locationGuid(CORNER);
            drop.realmSet$merchandiserGuid(IC3);
            drop.realmSet$deliveryDate(new Date());
            t.dropoffFor = "Summer";
            t.getDroppedOffMerchandisers().add(drop);
        });
        deliver(C2, GRILL, 3, t -> {
            line(t, BLOCK, 4, 5, false);
            t.setRoa(roa(8, "1042"));
            t.getSale().realmSet$paymentMethodInfo("PO-55");
            // The signature and proof-of-delivery images are blank bitmaps; the sync must post
            // each once.
            t.getSale().setSaleSignature(new SaleSignature("Ray Holt", Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888)));
            t.getSale().setPodImage(new PodImage(Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888)));
            t.addCachedMerchandiser(maintained(IC2));
            MerchandiserPickUp pickUp = new MerchandiserPickUp();
            pickUp.realmSet$merchandiserGuid(IC2);
            pickUp.realmSet$deliveryDate(new Date());
            t.getPickedUpMerchandisers().add(pickUp);
        });
        // Left offline as the tasks screen and the truck loader leave them: a task made, one completed, a truck row
        // added and one edited.
        TaskRepository tasks = new TaskRepository(realm);
        // A task made offline at the grill, later found on the server by its description.
        Task created = new Task();
        created.setTaskGuid(UUID.randomUUID().toString());
        created.setLocationGuid(GRILL);
        created.setCreatedByGuid(DRIVER);
        created.setCreated(new Date());
        created.setDescription("Fix the lid");
        tasks.addOrUpdate(created);
        // A detached copy is edited outside a transaction and written back through addOrUpdate, as
        // the tasks screen leaves a completion.
        Task done = realm.copyFromRealm(tasks.loadTaskByGuid(TASK));
        done.getTaskStatus().setCompletionDate(new Date());
        done.getTaskStatus().setCompletedByGuid(DRIVER);
        tasks.addOrUpdate(done);
        InventoryRepository inventory = new InventoryRepository(realm);
        InventoryItem added = new InventoryItem();
        // The id comes from the repository's counter for items not yet created on the server; the
        // sync must post it as new.
        added.setInventoryItemId(inventory.getNewIdForNotCreatedInventoryItem());
        added.setVehicleGuid(TRUCK);
        added.setLoadDate(new Date());
        added.setProductGuid("b0000000-0000-0000-0000-000000000005");
        added.setProductQuantity(15);
        inventory.addOrUpdate(added);
        // Row 2 is edited to 24 and marked unsynced so it goes out as an update.
        InventoryItem edited = realm.copyFromRealm(inventory.loadInventoryItemById(2));
        edited.setProductQuantity(24);
        edited.setSynced(false);
        inventory.addOrUpdate(edited);
        InventoryItem emptied = realm.copyFromRealm(inventory.loadInventoryItemById(3)); // after an edited row
        // A quantity of 0 makes the sync remove row 3 both locally and from the server.
        emptied.setProductQuantity(0);
        emptied.setSynced(false);
        inventory.addOrUpdate(emptied);

        // Both deliveries counted as made before any sync runs.
        assertEquals(2, sync.getDeliveriesMade());
        AppRun.runStartedServices(); // the merge syncs the deliveries started
        List<String> sent = sent();
        int at = 0;
        for (String call : ("POST /VehicleTrips/start_trip,POST /VehicleTrips/end_trip,POST /VehicleTripStops,POST /VehicleTripStops,"
                + "POST /VehicleTripStops/roa,POST /VehicleTripStops/*/delivermerchandisers,POST /Merchandisers/assign_to_location,"
                + "POST /VehicleTripStops/*/pickupmerchandisers,POST /Merchandisers/assign_to_maintenance,POST /Merchandisers/*/services,"
                + "POST /Merchandisers/*/services,GET /Syncing/start,POST /Sales,POST /Sales/*/line_items,GET /Syncing/stop,"
                + "GET /Syncing/getSyncData,GET /Syncing/start,POST /Sales,POST /Sales/*/line_items,GET /Syncing/stop,"
                + "GET /Syncing/getSyncData,GET /Merchandisers/location_details,POST /Tasks/*,PUT /Tasks/*/status,"
                + "POST /Vehicles/*/vehicle_inventory,POST /Vehicles/update_inventory,PUT /Locations/*/update_geo").split(",")) {
            // Matches the expected calls as an ordered subsequence: each must occur after the
            // previous match, and at moves one past it, so a repeated entry like POST
            // /VehicleTripStops needs two distinct calls.
            int found = sent.subList(at, sent.size()).indexOf(call);
            assertTrue(call + " in order in " + sent, found >= 0);
            at += found + 1;
        }
        for (String call : new String[]{"POST /VehicleTrips/end_trip", "POST /Sales/*/surcharges", "POST /Sales/*/digital_signatures",
                "POST /Sales/*/pod_image", "GET /Sales/ApplySale"}) {
            // Each of these is sent exactly once across both sales' syncs.
            assertEquals(call, 1, sent(call));
        }
        // No resend was needed, so no sync session was deleted.
        assertEquals(0, sent("GET /Syncing/delete"));

        // The stand-in holds every row, linked to today's trip and its stops as the server numbered them.
        String trip = session.loadVehicleTripGuid();
        // The server's trip row keeps the device's own guid as LocalTripGuid, and the session now
        // holds the server's guid for it.
        assertEquals(today.getTripGuid(), row("trips", "TripGuid", trip).get("LocalTripGuid").getAsString());
        // Yesterday's trip was closed: its CheckInTime is set.
        assertFalse(row("trips", "TripGuid", yesterday).get("CheckInTime").isJsonNull());
        assertEquals(2, rows("trip_stops", "TripGuid", trip).size());
        String corner = row("trip_stops", "LocationGuid", CORNER).get("StopGuid").getAsString();
        String grill = row("trip_stops", "LocationGuid", GRILL).get("StopGuid").getAsString();
        for (String stop : new String[]{corner, grill}) {
            JsonObject sale = row("sales", "StopGuid", stop);
            // The corner sale has two line items and the grill sale one, and each sale's sync
            // session ended as "stopped".
            assertEquals(stop.equals(corner) ? 2 : 1, sale.getAsJsonArray("SaleLineItems").size());
            assertEquals("stopped", row("syncs", "SyncId", sale.get("syncId").getAsString()).get("Status").getAsString());
            assertEquals(1, rows("merchandiser_services", "StopGuid", stop).size());
        }
        assertEquals("Ray Holt", row("sales", "StopGuid", grill).getAsJsonObject("SaleDigitalSignature").get("SignatureName").getAsString());
        assertEquals(grill, row("roas", "PaymentInfo", "1042").get("StopGuid").getAsString());
        assertEquals(grill, row("pick_ups", "MerchandiserGuid", IC2).get("StopGuid").getAsString());
        assertEquals(corner, row("drop_offs", "MerchandiserGuid", IC3).get("StopGuid").getAsString());
        assertEquals(GRILL, row("tasks", "Description", "Fix the lid").get("LocationGuid").getAsString());
        assertEquals(DRIVER, row("tasks", "TaskGuid", TASK).get("CompletedByGuid").getAsString());
        assertEquals(15, row("vehicle_inventory", "ProductGuid", "b0000000-0000-0000-0000-000000000005").get("ProductQuantity").getAsInt());
        assertEquals(24, row("vehicle_inventory", "InventoryId", "2").get("ProductQuantity").getAsInt());
        // The emptied row is gone locally and appears nowhere in the server's raw inventory JSON.
        assertNull(inventory.loadInventoryItemById(3));
        assertFalse(AppRun.server.rows("vehicle_inventory").toString().contains("\"InventoryId\":3,"));
        // The uploaded latitude is the exact value of the saved position.
        assertEquals(39.7401, row("locations", "LocationGuid", CORNER).get("Latitude").getAsDouble(), 0);

        // The local rows are marked synced; every delivery made counts as sent.
        for (VehicleTripStop stop : realm.where(VehicleTripStop.class).findAll()) assertTrue(stop.getStopGuid(), stop.isFullySynced());
        // Every stop and yesterday's trip are marked synced locally.
        assertTrue(realm.where(VehicleTrip.class).equalTo("tripGuid", yesterday).findFirst().realmGet$isStopSynced());
        // No created task or completed status is left pending.
        assertEquals(0, tasks.loadCreatedAndNotSyncedTasks().size() + new TaskStatusRepository(realm).loadReadyAndNotSyncedTaskStatuses(true).size());
        // No new or edited inventory item is left pending.
        assertEquals(0, inventory.loadVehicleGuidsWithNotCreatedInventoryItems().size() + inventory.loadEditedNotSyncedInventoryList().size());
        // The new geocode is cleared once uploaded.
        assertNull(realm.where(Location.class).equalTo("locationGuid", CORNER).findFirst().getNewGeocode());
        // Deliveries synced now equals the two made.
        assertEquals(2, sync.getDeliveriesSynced());
    }

    @Test
    public void refusedDeliveryUploadsItsStopButNoSale() throws Exception {
        deliver(C1, CORNER, 1, t -> {
            t.setRefusedDelivery(true);
            t.refusedBy = "Manager";
        });
        AppRun.runStartedServices();
        // A refused delivery posts no sale at all, only its stop.
        assertEquals(0, sent("POST /Sales"));
        JsonObject stop = row("trip_stops", "LocationGuid", CORNER);
        // Who refused is carried on the server's stop row.
        assertEquals("Manager", stop.get("RefusedDeliveryBy").getAsString());
        VehicleTripStop local = Realm.getDefaultInstance().where(VehicleTripStop.class).equalTo("stopGuid", stop.get("StopGuid").getAsString()).findFirst();
        // Locally the stop has no sale yet counts as fully synced, and the synced counter rises to
        // 1.
        assertTrue(local.getSale() == null && local.isFullySynced());
        assertEquals(1, sync.getDeliveriesSynced());
    }

    /**
     * Collects sync status events from the EventBus in the "STATUS: msg" form the mismatch test
     * looks for.
     */
    public static class Statuses {
        /**
         * A synchronized list, so adds from the posting thread and the test's later reads use the
         * same lock.
         */
        final List<String> seen = Collections.synchronizedList(new ArrayList<>());

        @Subscribe
        public void on(SyncStatusEvent e) {
            seen.add(e.mStatus + ": " + e.msg);
        }
    }

    @Test
    public void saleTotalsMismatchResendsTwiceThenLogs() throws Exception {
        // A line whose stored total is a cent off its quantity, price and tax: the server totals it as posted, the
        // device from its figures.
        int sales = rows("sales", "LocationGuid", CORNER).size();
        deliver(C1, CORNER, 1, t -> {
            line(t, CUBES, 3, 1.15, true);
            // 3.76 overrides the total line() derived, so the server's total and the device's
            // total for this sale disagree.
            t.getSale().getSaleLineItems().get(0).realmSet$lineTotal(3.76);
        });
        Statuses statuses = new Statuses();
        // Registered only around the run and unregistered in finally, so a failure never leaves it
        // subscribed to the default bus for later tests.
        EventBus.getDefault().register(statuses);
        try {
            AppRun.runStartedServices();
        } finally {
            EventBus.getDefault().unregister(statuses);
        }
        // The first post plus two resends; before each resend the previous copy's sync session is
        // deleted, and the sale is never applied.
        assertEquals(3, sent("POST /Sales"));
        assertEquals(2, sent("GET /Syncing/delete"));
        assertEquals(0, sent("GET /Sales/ApplySale"));
        // Only one new corner sale remains, since the copies posted before each resend were
        // deleted.
        assertEquals(sales + 1, rows("sales", "LocationGuid", CORNER).size()); // the copies resent before were deleted
        JsonObject sale = row("sales", "LocationGuid", CORNER);
        // The sync log is sent asynchronously, so the test polls until the server has a row.
        AppRun.waitFor(() -> api.rows("sync_logs").getAsJsonArray().size() > 0); // sent asynchronously
        JsonArray logs = api.rows("sync_logs").getAsJsonArray();
        JsonObject log = logs.get(logs.size() - 1).getAsJsonObject().getAsJsonObject("Body");
        assertEquals(201, log.get("deviceId").getAsInt());
        // The log's first sync id to check is the one on the surviving sale.
        assertEquals(sale.get("syncId").getAsInt(), log.getAsJsonArray("syncIdsToCheck").get(0).getAsInt());
        // A warning with the sale sync error message was posted, and the synced counter still
        // reaches 1.
        assertTrue(statuses.seen.toString(), statuses.seen.contains("WARNING: " + AppRun.app().getString(R.string.message_sale_sync_error)));
        assertEquals(1, sync.getDeliveriesSynced());
    }
}
