package com.dorbetix.android.ui;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;
import java.time.Duration;
import com.dorbetix.android.ui.main.customer.CustomerActivity;
import java.util.Calendar;
import org.robolectric.shadows.ShadowDialog;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.widget.CheckBox;
import android.widget.Spinner;
import com.datecs.api.printer.Printer;
import com.dorbetix.android.app.prefs.PrinterManager;
import com.dorbetix.android.data.entities.ProductPrice;
import com.dorbetix.android.ui.main.customer.delivery_flow.maintenance.list.MaintenanceListFragment;
import com.dorbetix.android.ui.main.customer.delivery_flow.payment.info.PaymentInfoFragment;
import com.dorbetix.android.ui.main.customer.delivery_flow.payment.signature.PaymentSignatureFragment;
import io.realm.Realm;
import com.dorbetix.android.data.entities.CompanySettings;
import com.dorbetix.android.data.entities.DeliveryService;
import com.google.gson.Gson;
import com.dorbetix.android.data.entities.MerchandiserDropOff;
import com.dorbetix.android.ui.main.customer.delivery_flow.product_summary.ProductsSummaryFragment;
import com.dorbetix.android.data.entities.Order;
import com.dorbetix.android.ui.dialogs.QrScannerDialog;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.CompoundBarcodeView;
import java.lang.reflect.Field;
import com.dorbetix.android.data.entities.VehicleTripStop;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPackageManager;
import java.io.File;
import java.io.FileOutputStream;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dorbetix.android.R;

import com.dorbetix.android.AppRun;
import com.dorbetix.android.app.prefs.SessionManager;
import com.dorbetix.android.sync.SyncService;
import com.dorbetix.android.ui.main.customer.delivery_flow.DeliveryActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.Callable;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Issue 13: the delivery flow, run from a logged-in driver's start against the API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class DeliveryJobsTest {
    static final String DRIVER = "d0000000-0000-0000-0000-000000000001", TRUCK = "ae000000-0000-0000-0000-000000000001";
    static final String ROUTE = "20000000-0000-0000-0000-000000000001";
    static final String CUSTOMER = "c0000000-0000-0000-0000-000000000001", LOCATION = "1c000000-0000-0000-0000-000000000001";

    SessionManager session;

    @Before
    public void loggedInDriver() throws Exception {
        if (AppRun.server != null) {                   // each run starts from the stand-in's own data
            AppRun.server.stop();
            AppRun.server = null;
        }
        Printer.printed().clear();
        AppRun.boot();
        AppRun.grantPermissions();
        AppRun.seedActivation(true);
        AppRun.initSync();
        AppRun.app().startService(new Intent(AppRun.app(), SyncService.class).setAction(SyncService.ACTION_LOGIN_SYNC_DATA)
                .putExtra(SyncService.EXTRA_DRIVER_GUID, DRIVER).putExtra(SyncService.EXTRA_VEHICLE_GUID, TRUCK));
        AppRun.runStartedServices();
        session = AppRun.component().getSessionManager();
        session.setLoginPerformedToday();
        session.loginAsDriver(DRIVER, TRUCK);
        session.saveDriverSetup(true);
        session.saveRouteGuid(ROUTE);
        session.saveSelectedRouteGuid(ROUTE);
    }

    Activity startDelivery(String customer, String location, String preorder) throws Exception {
        DeliveryActivity.launchDelivery(Robolectric.setupActivity(Activity.class), customer, location, ROUTE, preorder, session);
        return AppRun.launch(shadowOf(AppRun.app()).getNextStartedActivity());
    }

    /** The screen on top: the newest dialog shown, else the activity's window. */
    static View screen(FragmentActivity a) {
        View root = a.getWindow().getDecorView();
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null && ((DialogFragment) f).getDialog().isShowing()) {
                root = ((DialogFragment) f).getDialog().getWindow().getDecorView();
            }
        }
        return root;
    }

    static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the view showing this text (or the row holding it). */
    static void tap(FragmentActivity a, String text) {
        View v = find(screen(a), text);
        assertNotNull("no \"" + text + "\" on screen:\n" + AppRun.describe(a), v);
        while (!v.isClickable()) v = (View) v.getParent();
        v.performClick();
        AppRun.idle();
    }

    static void tap(FragmentActivity a, int id) {
        screen(a).findViewById(id).performClick();
        AppRun.idle();
    }

    static void type(FragmentActivity a, int id, String text) {
        ((TextView) screen(a).findViewById(id)).setText(text);
    }

    /** Lets the main looper run until the condition holds (answers from the stand-in arrive on it). */
    static void until(Callable<Boolean> done) throws Exception {
        long end = System.currentTimeMillis() + 20000;
        while (!done.call() && System.currentTimeMillis() < end) {
            AppRun.idle();
            Thread.sleep(20);
        }
        assertTrue(done.call());
    }

    static String describe(View v) {
        StringBuilder out = new StringBuilder();
        if (v.getVisibility() == View.VISIBLE && v instanceof TextView) out.append(" [").append(((TextView) v).getText()).append("]");
        if (v.getVisibility() == View.VISIBLE && v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.append(describe(((ViewGroup) v).getChildAt(i)));
        return out.toString();
    }

    static Fragment top(FragmentActivity a) {
        return a.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    static final String GRILL = "c0000000-0000-0000-0000-000000000002", GRILL_LOCATION = "1c000000-0000-0000-0000-000000000003";

    /** The printer paired in the app's setup, and a phone with a camera app. */
    static void printerAndCamera() {
        PrinterManager printer = new PrinterManager(AppRun.component().getSharedPreferences());
        printer.savePrinterAddress("00:11:22:33:44:55");
        printer.savePrinterProducer(PrinterManager.PrinterProducer.DPP);
        printer.savePrinterTested(true);
        ShadowPackageManager pm = shadowOf(AppRun.app().getPackageManager());
        pm.setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.android.camera";
        camera.activityInfo.name = "Camera";
        pm.addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));   // the scanner's beep
    }

    /** The camera app writes its photo where the app asked and answers OK. */
    static void cameraAnswers(FragmentActivity a) throws Exception {
        Intent asked = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, asked.getAction());
        File photo = new File(new File(a.getExternalCacheDir(), "images"), "temp_pod_image.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(a).receiveResult(asked, Activity.RESULT_OK, null);
        AppRun.idle();
    }

    @Test
    public void fullDelivery() throws Exception {
        printerAndCamera();
        Realm realm = Realm.getDefaultInstance();
        // An old custom price on the device: the screen refreshes it from the API (2.30 + 0.25 private label).
        realm.beginTransaction();
        realm.where(ProductPrice.class).equalTo("productGuid", "b0000000-0000-0000-0000-000000000001")
                .equalTo("locationGuid", GRILL_LOCATION).findFirst().realmSet$price(1.99);
        realm.commitTransaction();
        int made = AppRun.component().getSyncManager().getDeliveriesMade();
        int number = session.getNextReceiptNumber();

        FragmentActivity a = (FragmentActivity) startDelivery(GRILL, GRILL_LOCATION, null);
        tap(a, "Ice Cubes 5 lb");
        until(() -> "2.55".equals(text(a, R.id.et_delivered_ppu)));
        assertTrue(((CheckBox) screen(a).findViewById(R.id.cb_tax)).isChecked());
        type(a, R.id.et_delivered_qty, "10");
        type(a, R.id.et_returned_qty, "2");
        tap(a, R.id.ibtn_three);
        tap(a, R.id.ibtn_right);                       // add another product
        tap(a, "Block Ice 10 lb");
        until(() -> top(a).getView().findViewById(R.id.pb_delivered_ppu).getVisibility() != View.VISIBLE);
        type(a, R.id.et_delivered_qty, "3");
        tap(a, R.id.tv_delivered_batch);
        tap(a, "L-0504");
        tap(a, R.id.ibtn_three);
        tap(a, "-2.0");                                // remove the returned line
        tap(a, R.id.ibtn_accept);
        assertNull(find(screen(a), "-2.0"));
        tap(a, R.id.ibtn_left);
        assertTrue(top(a) instanceof MaintenanceListFragment);
        maintain(a, "IC-002", "Rotated stock");
        tap(a, R.id.ibtn_left);
        assertEquals("$49.45", text(a, R.id.tv_amount_due_value));     // 40.05 + tax 3.72 + surcharges 3.50 + 2.18
        tap(a, R.id.ibtn_right);                       // surcharges accepted
        assertTrue(top(a) instanceof PaymentInfoFragment);
        type(a, R.id.paid_on_delivery_amount_input, "$20.00");   // paid on delivery on terms: an ROA
        ((Spinner) screen(a).findViewById(R.id.paid_on_delivery_method_type_input)).setSelection(1);
        AppRun.idle();
        type(a, R.id.paid_on_delivery_check_id_input, "1042");
        type(a, R.id.et_additional_payment_info, "PO-55");
        tap(a, R.id.ibtn_one);
        tap(a, R.id.ibtn_accept);                      // take the POD photo
        cameraAnswers(a);
        tap(a, R.id.ibtn_one);
        assertTrue(top(a) instanceof PaymentSignatureFragment);
        type(a, R.id.et_name, "Ray Holt");
        tap(a, R.id.ibtn_two);                         // print & save
        tap(a, R.id.ibtn_accept);
        until(() -> printedText().contains("Name: Ray Holt"));
        String receipt = printedText();
        for (String line : new String[]{"Invoice:    LG-" + number, "10.0  $2.55   $25.50  $2.25", "3.0   $4.85   $14.55  $1.28",
                "Sub Total:       $45.73", "Check Number:    1042", "$49.45", "IC-002              20"}) {
            assertTrue(line + " in\n" + receipt, receipt.contains(line));
        }
        tap(a, R.id.ibtn_one);
        assertTrue(a.isFinishing());
        assertEquals(made + 1, AppRun.component().getSyncManager().getDeliveriesMade());
        assertEquals(number + 1, session.getNextReceiptNumber());
        VehicleTripStop stop = localStop(GRILL_LOCATION);
        assertEquals(String.valueOf(number), stop.getSale().realmGet$receiptNumber());
        assertEquals(2, stop.getSale().getSaleLineItems().size());
        assertEquals(2, stop.getSale().getSaleSurcharges().size());
        assertEquals(20.0, stop.getRoa().realmGet$amount(), 0);
        assertEquals(1, stop.getServices().size());
        AppRun.runStartedServices();                   // the merge sync
        JsonObject sale = serverRow("sales", "ReceiptNumber", String.valueOf(number));
        assertEquals(GRILL_LOCATION, sale.get("LocationGuid").getAsString());
        assertEquals("PO-55", sale.get("PaymentMethodInfo").getAsString());
        assertEquals(2, sale.getAsJsonArray("SaleLineItems").size());
        assertEquals(43.58, sum(sale.getAsJsonArray("SaleLineItems"), "LineTotal"), 0.001);
        assertEquals(5.87, sum(sale.getAsJsonArray("SaleSurcharges"), "LineTotal"), 0.005);
        assertEquals("Ray Holt", sale.getAsJsonObject("SaleDigitalSignature").get("SignatureName").getAsString());
        assertEquals(20.0, serverRow("roas", "ReceiptNumber", String.valueOf(number)).get("Amount").getAsDouble(), 0);
        assertTrue(AppRun.server.calls().contains("GET /Sales/ApplySale"));
        assertTrue(AppRun.server.calls().contains("POST /Sales/" + sale.get("SaleGuid").getAsString() + "/pod_image"));
    }

    /** The stop this run made at the location (the device also holds older, synced ones). */
    VehicleTripStop localStop(String location) {
        return Realm.getDefaultInstance().where(VehicleTripStop.class).equalTo("locationGuid", location)
                .equalTo("tripGuid", session.loadVehicleTripGuid()).findFirst();
    }

    static JsonObject serverRow(String table, String key, String value) {
        JsonObject found = null;
        for (JsonElement row : AppRun.server.rows(table).getAsJsonArray()) {
            JsonElement v = row.getAsJsonObject().get(key);
            if (v != null && !v.isJsonNull() && value.equals(v.getAsString())) found = row.getAsJsonObject();
        }
        assertNotNull(table + " has no " + key + "=" + value, found);
        return found;
    }

    static double sum(JsonArray rows, String key) {
        double total = 0;
        for (JsonElement row : rows) total += row.getAsJsonObject().get(key).getAsDouble();
        return total;
    }

    static String printedText() {
        StringBuilder out = new StringBuilder();
        synchronized (Printer.printed()) {
            for (Object o : Printer.printed()) if (o instanceof String) out.append(o);
        }
        return out.toString().replace("{br}", "\n").replace("{reset}", "");
    }

    static final String ORDER = "0d000000-0000-0000-0000-000000000001";

    /** The scanner's camera decodes a QR code: its callback gets the text. */
    static void scan(FragmentActivity a, String text) throws Exception {
        QrScannerDialog scanner = (QrScannerDialog) a.getSupportFragmentManager().findFragmentByTag("PENDING_ASSET_QS_SCANNER");
        BarcodeView camera = ((CompoundBarcodeView) scanner.getView().findViewById(R.id.qr_scanner)).getBarcodeView();
        Field callback = BarcodeView.class.getDeclaredField("callback");
        callback.setAccessible(true);
        ((BarcodeCallback) callback.get(camera)).barcodeResult(new BarcodeResult(new Result(text, null, null, BarcodeFormat.QR_CODE), null));
        AppRun.idle();
    }

    @Test
    public void preorderWithChestDropOffByQrScan() throws Exception {
        printerAndCamera();
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.where(Order.class).equalTo("orderGuid", ORDER).findFirst().realmSet$orderComments("Leave at the back door");
        realm.commitTransaction();
        FragmentActivity a = (FragmentActivity) startDelivery(CUSTOMER, LOCATION, ORDER);
        assertEquals("0/2", text(a, R.id.tv_header_preorder_products));
        tap(a, R.id.ibtn_print);
        until(() -> printedText().contains("Leave at the back door"));
        assertTrue(printedText().contains("Pre Order: Corner Market Main"));
        tap(a, R.id.ibtn_select_all_products);
        assertEquals("2/2", text(a, R.id.tv_header_preorder_products));
        tap(a, "Polar P-300");                         // the order's chest line: drop-off
        assertEquals("Drop off: Polar P-300, Qty: 1", text(a, R.id.tv_subtitle));
        tap(a, R.id.ibtn_qr_code);
        scan(a, "IC-003");
        tap(a, R.id.ibtn_proceed);
        tap(a, R.id.ibtn_three);
        assertTrue(top(a) instanceof ProductsSummaryFragment);   // everything ordered is in: on to the summary
        assertNotNull(find(screen(a), "Ice Cubes 10 lb"));
        tap(a, R.id.ibtn_left);
        maintain(a, "IC-003", "New chest");            // a dropped-off chest must be maintained
        tap(a, R.id.ibtn_right);                       // skip the others
        tap(a, R.id.ibtn_accept);
        tap(a, R.id.ibtn_right);
        type(a, R.id.customer_name_input, "Mark Lee"); // who received the chest
        tap(a, R.id.confirm_name_button);
        tap(a, R.id.ibtn_one);
        tap(a, R.id.ibtn_accept);
        assertTrue(a.isFinishing());
        VehicleTripStop stop = localStop(LOCATION);
        assertEquals(ORDER, stop.getCompletedOrder());
        MerchandiserDropOff dropOff = stop.getDroppedOffMerchandisers().get(0);
        assertEquals("e0000000-0000-0000-0000-000000000003", dropOff.realmGet$merchandiserGuid());
        assertEquals(realm.where(Order.class).equalTo("orderGuid", ORDER).findFirst().getOrderMerchandisers().get(0).realmGet$expectedReturnDate(),
                dropOff.realmGet$expectedReturnDate());
        AppRun.runStartedServices();
        assertEquals("Mark Lee", serverRow("drop_offs", "MerchandiserGuid", "e0000000-0000-0000-0000-000000000003").get("SignatureName").getAsString());
        assertEquals(LOCATION, serverRow("merchandiser_locations", "MerchandiserGuid", "e0000000-0000-0000-0000-000000000003").get("LocationGuid").getAsString());
        assertEquals(serverRow("trip_stops", "CompletedOrder", ORDER).get("StopGuid"), serverRow("orders", "OrderGuid", ORDER).get("StopGuid"));
    }

    @Test
    public void prepaidOrderBecomesFixedSale() throws Exception {
        int receipt = session.getNextReceiptNumber();
        FragmentActivity a = (FragmentActivity) startDelivery(GRILL, GRILL_LOCATION, "0d000000-0000-0000-0000-000000000002");
        tap(a, "Block Ice 10 lb");                     // its batch is on the truck
        tap(a, R.id.ibtn_green_guy);
        assertTrue(top(a) instanceof ProductsSummaryFragment);
        assertEquals(View.GONE, screen(a).findViewById(R.id.ibtn_right).getVisibility());   // nothing can be added
        tap(a, "Block Ice 10 lb");                     // nor removed
        assertNull(a.getSupportFragmentManager().findFragmentByTag("REMOVE_PRODUCT_POPUP"));
        tap(a, R.id.ibtn_left);
        maintain(a, "IC-002", "");
        tap(a, R.id.ibtn_left);                        // prepaid: no surcharges
        assertEquals("Invoice: R-9001", text(a, R.id.tv_invoice_number));
        tap(a, R.id.ibtn_one);
        type(a, R.id.et_name, "Ray Holt");
        tap(a, R.id.ibtn_one);
        tap(a, R.id.ibtn_accept);
        assertTrue(a.isFinishing());
        assertEquals(receipt, session.getNextReceiptNumber());
        AppRun.runStartedServices();
        String stop = localStop(GRILL_LOCATION).getStopGuid();
        assertTrue(AppRun.server.calls().contains("POST /Sales/5a000000-0000-0000-0000-000000000009/update_stopguid/" + stop));
        assertEquals(stop, serverRow("sales", "SaleGuid", "5a000000-0000-0000-0000-000000000009").get("StopGuid").getAsString());
    }

    static final String EAST = "1c000000-0000-0000-0000-000000000002", SCHOOL = "c0000000-0000-0000-0000-000000000003",
            SCHOOL_LOCATION = "1c000000-0000-0000-0000-000000000004";

    @Test
    public void refusedNoDeliveryAndServiceCallOnEmptySales() throws Exception {
        FragmentActivity a = (FragmentActivity) startDelivery(CUSTOMER, EAST, null);
        tap(a, "Ice Cubes 5 lb");
        type(a, R.id.et_delivered_qty, "1");
        tap(a, R.id.ibtn_three);
        tap(a, R.id.ibtn_right);
        tap(a, R.id.ibtn_one);                         // refused, with a product in the sale
        assertNotNull(find(screen(a), "Refused delivery is not available here."));
        a.finish();
        int made = AppRun.component().getSyncManager().getDeliveriesMade(), receipt = session.getNextReceiptNumber();

        a = (FragmentActivity) startDelivery(CUSTOMER, EAST, null);
        tap(a, R.id.ibtn_one);                         // refused delivery
        assertTrue(top(a) instanceof MaintenanceListFragment);
        tap(a, R.id.ibtn_left);
        tap(a, R.id.ibtn_right);
        type(a, R.id.customer_name_input, "Sue Park");
        tap(a, R.id.confirm_name_button);
        tap(a, R.id.ibtn_one);
        tap(a, R.id.ibtn_accept);
        assertTrue(a.isFinishing());

        a = (FragmentActivity) startDelivery(SCHOOL, SCHOOL_LOCATION, null);
        tap(a, R.id.ibtn_two);                         // no delivery needed: terms, yet no signature
        tap(a, R.id.ibtn_left);
        tap(a, R.id.ibtn_right);
        tap(a, R.id.ibtn_one);
        tap(a, R.id.ibtn_accept);
        assertTrue(a.isFinishing());

        a = (FragmentActivity) startDelivery(CUSTOMER, LOCATION, null);
        tap(a, R.id.ibtn_three);                       // service call: the chest here is maintained
        maintain(a, "IC-001", "Fan noisy");
        tap(a, R.id.ibtn_left);
        tap(a, R.id.ibtn_right);
        tap(a, R.id.ibtn_one);
        tap(a, R.id.ibtn_accept);
        assertTrue(a.isFinishing());

        assertEquals(made + 3, AppRun.component().getSyncManager().getDeliveriesMade());
        assertEquals(receipt, session.getNextReceiptNumber());
        VehicleTripStop refused = localStop(EAST), none = localStop(SCHOOL_LOCATION), service = localStop(LOCATION);
        assertTrue(refused.isRefusedDelivery() && !refused.isNoDeliveryNeeded() && !refused.isServiceCall());
        assertEquals("Sue Park", refused.getRefusedDeliveryBy());
        assertTrue(none.isNoDeliveryNeeded() && !none.isRefusedDelivery());
        assertTrue(service.isServiceCall() && service.getServices().size() == 1);
        AppRun.runStartedServices();                   // the stops get the server's guids
        refused = localStop(EAST);
        none = localStop(SCHOOL_LOCATION);
        service = localStop(LOCATION);
        assertEquals("Sue Park", serverRow("trip_stops", "StopGuid", refused.getStopGuid()).get("RefusedDeliveryBy").getAsString());
        assertTrue(serverRow("trip_stops", "StopGuid", none.getStopGuid()).get("NoDeliveryNeeded").getAsBoolean());
        assertTrue(serverRow("trip_stops", "StopGuid", service.getStopGuid()).get("IsServiceCall").getAsBoolean());
        assertEquals("Fan noisy", serverRow("merchandiser_services", "StopGuid", service.getStopGuid()).get("Comments").getAsString());
    }

    @Test
    public void chestPickUpByQrAndDropOffFromList() throws Exception {
        printerAndCamera();
        FragmentActivity a = (FragmentActivity) startDelivery(GRILL, GRILL_LOCATION, null);
        tap(a, "Pick up");
        tap(a, R.id.ibtn_qr_code);
        scan(a, "IC-001");                             // not at this location: refused by the scanner
        assertNotNull(find(screen(a), String.format(a.getString(R.string.asset_number_not_found), "IC-001")));
        scan(a, "IC-002");
        tap(a, R.id.ibtn_proceed);
        tap(a, R.id.ibtn_three);
        tap(a, R.id.ibtn_right);                       // back to add products
        tap(a, "Drop off");
        tap(a, "IC-004");
        tap(a, R.id.tv_pick_date);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.getDatePicker().updateDate(2030, Calendar.MARCH, 15);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.idle();
        assertEquals("March 15, 2030", text(a, R.id.tv_pick_date));
        tap(a, R.id.ibtn_three);
        tap(a, R.id.ibtn_left);
        assertNull(find(screen(a), "IC-002"));         // picked up: no maintenance
        maintain(a, "IC-004", "");
        tap(a, R.id.ibtn_left);
        tap(a, R.id.ibtn_right);
        type(a, R.id.customer_name_input, "Ray Holt");
        tap(a, R.id.confirm_name_button);
        tap(a, R.id.ibtn_one);                         // terms: signature
        assertEquals("Ray Holt", text(a, R.id.et_name));
        tap(a, R.id.ibtn_one);
        tap(a, R.id.ibtn_accept);
        assertTrue(a.isFinishing());
        VehicleTripStop stop = localStop(GRILL_LOCATION);
        assertEquals("e0000000-0000-0000-0000-000000000002", stop.getPickedUpMerchandisers().get(0).realmGet$merchandiserGuid());
        MerchandiserDropOff dropOff = stop.getDroppedOffMerchandisers().get(0);
        assertEquals("e0000000-0000-0000-0000-000000000004", dropOff.realmGet$merchandiserGuid());
        Calendar back = Calendar.getInstance();
        back.setTime(dropOff.realmGet$expectedReturnDate());
        assertEquals(2030, back.get(Calendar.YEAR));
        AppRun.runStartedServices();
        assertTrue(AppRun.server.calls().contains("POST /Merchandisers/assign_to_maintenance"));
        assertEquals(GRILL_LOCATION, serverRow("merchandiser_locations", "MerchandiserGuid", "e0000000-0000-0000-0000-000000000004").get("LocationGuid").getAsString());
        assertTrue(serverRow("merchandiser_locations", "MerchandiserGuid", "e0000000-0000-0000-0000-000000000002").get("InForMaintenance").getAsBoolean());
    }

    /** What the login stores from the company's settings, with one of them changed. */
    static void companySays(String key, boolean value) {
        JsonObject settings = AppRun.server.rows("company_settings").getAsJsonObject();
        settings.addProperty(key, value);
        AppRun.component().getPrinterPrefs().saveCompanySettings(new Gson().fromJson(settings, CompanySettings.class));
    }

    @Test
    public void maintenanceWithCommentsRequiredOnReturns() throws Exception {
        companySays("RequireCommentsOnReturns", true);
        FragmentActivity a = (FragmentActivity) startDelivery(CUSTOMER, LOCATION, null);
        tap(a, "Ice Cubes 5 lb");
        type(a, R.id.et_returned_qty, "2");            // a return
        tap(a, R.id.ibtn_three);
        tap(a, R.id.ibtn_left);
        tap(a, R.id.ibtn_left);                        // proceed with the chest not maintained
        assertNotNull(find(screen(a), "Please enter notes."));
        tap(a, R.id.ibtn_accept);
        tap(a, "IC-001");
        assertEquals("Ice chest IC-001 Front", text(a, R.id.tv_header_icechest));
        tap(a, R.id.ibtn_three);
        assertNotNull(find(screen(a), "Please select the ice chest location."));
        tap(a, R.id.ibtn_accept);
        tap(a, R.id.rb_outdoor);
        tap(a, R.id.ibtn_accept);
        tap(a, R.id.tv_rotation_direction);
        tap(a, "Back to front");
        tap(a, R.id.tv_percent);
        tap(a, "15");
        tap(a, R.id.cb_compressor);
        tap(a, R.id.ibtn_three);                       // no comments on a return
        assertNotNull(find(screen(a), "Please enter notes."));
        tap(a, R.id.ibtn_accept);
        type(a, R.id.et_notes, "Two bags melted");
        tap(a, R.id.ibtn_three);
        assertTrue(top(a) instanceof MaintenanceListFragment);
        assertNotNull(find(screen(a), "Outdoor"));
        tap(a, R.id.ibtn_left);
        tap(a, R.id.ibtn_right);
        tap(a, R.id.ibtn_one);
        tap(a, R.id.ibtn_accept);
        assertTrue(a.isFinishing());
        DeliveryService service = localStop(LOCATION).getServices().get(0);
        assertEquals(15, (int) service.realmGet$percentFull());
        assertEquals("Back to front", service.realmGet$rotationDirection());
        assertTrue(service.realmGet$condensorCleaned() && !service.realmGet$merchandiserCleaned());
        AppRun.runStartedServices();
        JsonObject posted = serverRow("merchandiser_services", "Comments", "Two bags melted");
        assertEquals("Outdoor", posted.get("display_location").getAsString());
        assertEquals(15, posted.get("PercentFull").getAsInt());
    }

    @Test
    public void positionFarFromThisLocationOffersTheNearestCustomer() throws Exception {
        companySays("LocationServiceIsEnabled", true);
        Settings.Secure.putInt(AppRun.app().getContentResolver(), Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_HIGH_ACCURACY);
        LocationManager gps = (LocationManager) AppRun.app().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(gps).setLocationEnabled(true);
        FragmentActivity a = (FragmentActivity) startDelivery(CUSTOMER, LOCATION, null);
        android.location.Location fix = new android.location.Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(39.7501);                      // at Lakeside Grill
        fix.setLongitude(-105.0201);
        fix.setTime(System.currentTimeMillis());
        shadowOf(gps).simulateLocation(fix);
        AppRun.idle();
        assertNotNull(find(screen(a), String.format(a.getString(R.string.dialog_message_incorrect_location), "Lakeside Grill")));
        until(() -> AppRun.server.calls().contains("POST /Positions/SetGeoLocation"));
        JsonObject posted = serverRow("positions", "Path", "/Positions/SetGeoLocation").getAsJsonObject("Body");
        assertEquals(39.7501, posted.get("Latitude").getAsDouble(), 1e-9);
        assertEquals(LOCATION, posted.get("LocationGuid").getAsString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        tap(a, R.id.ibtn_accept);
        assertTrue(a.isFinishing());
        Intent next = shadowOf(AppRun.app()).getNextStartedActivity();
        assertEquals(CustomerActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(GRILL_LOCATION, next.getStringExtra("KEY_OBJECT_ID_2"));
    }

    static void maintain(FragmentActivity a, String chest, String notes) {
        tap(a, chest);
        tap(a, R.id.rb_indoor);
        tap(a, R.id.ibtn_accept);
        tap(a, R.id.tv_rotation_direction);
        tap(a, "Front to back");
        tap(a, R.id.tv_percent);
        tap(a, "20");
        tap(a, R.id.cb_cleaned);
        type(a, R.id.et_notes, notes);
        tap(a, R.id.ibtn_three);
    }

    static String text(FragmentActivity a, int id) {
        return ((TextView) screen(a).findViewById(id)).getText().toString();
    }
}
