/*
 * Robolectric tests that walk the delivery flow screen by screen, as a logged-in driver would.
 * Each test calls start, which launches DeliveryActivity through launchDelivery and builds it with
 * AppRun.launch, keeping it in the field a. Helpers find views by visible text or id on the top
 * dialog or window, tap them in order, type into fields and read the fragment in R.id.container.
 * Checks go to Realm, to the rows and calls AppRun.server records after the started services run,
 * and to the printer's output. devices and companySays must run before start to have their effect,
 * and printsEnded closes each print run after the test.
 */
package com.dorbetix.android.ui;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.*;
import android.content.pm.*;
import android.graphics.Bitmap;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.*;
import android.widget.*;
import androidx.fragment.app.*;
import androidx.recyclerview.widget.RecyclerView;

import com.datecs.api.printer.Printer;
import com.dorbetix.android.AppRun;
import com.dorbetix.android.R;
import com.dorbetix.android.app.prefs.*;
import com.dorbetix.android.data.entities.*;
import com.dorbetix.android.ui.dialogs.MessageDialog;
import com.dorbetix.android.ui.dialogs.QrScannerDialog;
import com.dorbetix.android.ui.main.customer.CustomerActivity;
import com.dorbetix.android.ui.main.customer.delivery_flow.DeliveryActivity;
import com.dorbetix.android.ui.main.customer.delivery_flow.maintenance.list.MaintenanceListFragment;
import com.dorbetix.android.ui.main.customer.delivery_flow.payment.info.PaymentInfoFragment;
import com.dorbetix.android.ui.main.customer.delivery_flow.payment.signature.PaymentSignatureFragment;
import com.dorbetix.android.ui.main.customer.delivery_flow.product_summary.ProductsSummaryFragment;
import com.google.gson.*;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.*;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Calendar;

import io.realm.Realm;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Issue 13: the delivery flow, from a logged-in driver's start, against the API stand-in and the device stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class DeliveryJobsTest {
    /**
     * Builds a guid from a two-character head and one digit. For example g("d0", 1) gives
     * "d0000000-0000-0000-0000-000000000001". Only a single-digit n gives a 36-character guid; n =
     * 10 would add a character.
     */
    static String g(String head, int n) {
        return head + "000000-0000-0000-0000-00000000000" + n;
    }

    static final String DRIVER = g("d0", 1), TRUCK = g("ae", 1), ROUTE = g("20", 1), MARKET = g("c0", 1), MAIN = g("1c", 1),
            EAST = g("1c", 2), GRILL = g("c0", 2), LAKE = g("1c", 3), SCHOOL = g("c0", 3), HILL = g("1c", 4), ORDER = g("0d", 1);
    SessionManager session;
    /**
     * The delivery activity now under test. Each call to start replaces it, so a test can run
     * several deliveries in a row.
     */
    FragmentActivity a;
    Realm realm;

    /** A driver as login and InitActivity leave one: login sync done, session stored, route logged on. */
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

    void start(String customer, String location, String preorder) throws Exception {
        // launchDelivery needs an activity to start from, so a plain Activity is set up for it. A
        // null preorder starts a delivery with no order.
        DeliveryActivity.launchDelivery(Robolectric.setupActivity(Activity.class), customer, location, ROUTE, preorder, session);
        a = (FragmentActivity) AppRun.launch(shadowOf(AppRun.app()).getNextStartedActivity());
    }

    View screen() {
        // The activity's window is the default. A showing dialog of any fragment wins, and when
        // several show, the one listed last is used.
        View root = a.getWindow().getDecorView();
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            Dialog d = f instanceof DialogFragment ? ((DialogFragment) f).getDialog() : null;
            if (d != null && d.isShowing()) root = d.getWindow().getDecorView();
        }
        return root;
    }

    static View find(View v, String text) {
        // Depth-first search that skips views that are not visible, and their children. Text must
        // match exactly, and the first match in child order is returned.
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    boolean shows(String text) {
        return find(screen(), text) != null;
    }

    /** Taps, in turn, the views showing these texts (or the rows holding them) or having these ids. */
    void tap(Object... what) {
        for (Object w : what) {
            // A String is looked up by shown text and an Integer by id, on whatever screen()
            // returns at that moment, so each step sees the dialog the previous tap opened.
            View v = w instanceof String ? find(screen(), (String) w) : screen().findViewById((Integer) w);
            assertNotNull(w + " not on screen:\n" + AppRun.describe(a), v);
            while (!v.isClickable()) v = (View) v.getParent();
            v.performClick();
            AppRun.idle();
        }
    }

    void type(int id, String text) {
        ((TextView) screen().findViewById(id)).setText(text);
    }

    String text(int id) {
        return ((TextView) screen().findViewById(id)).getText().toString();
    }

    Fragment top() {
        // The fragment currently in the activity's container, used to check which step of the flow
        // is shown.
        return a.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    void maintain(String chest, String notes) {
        // Tap order matters. The chest row opens its form, indoor is answered and confirmed, then
        // rotation and percent are picked from their lists and cleaned is ticked. Notes are typed
        // before ibtn_three saves.
        tap(chest, R.id.rb_indoor, R.id.ibtn_accept, R.id.tv_rotation_direction, "Front to back", R.id.tv_percent, "20", R.id.cb_cleaned);
        type(R.id.et_notes, notes);
        tap(R.id.ibtn_three);
    }

    VehicleTripStop stop(String location) {
        // The stop of this location on the trip the session holds, so stops from other trips are
        // not matched.
        return realm.where(VehicleTripStop.class).equalTo("locationGuid", location).equalTo("tripGuid", session.loadVehicleTripGuid()).findFirst();
    }

    static JsonObject serverRow(String table, String key, String value) {
        JsonObject found = null;
        // Rows missing the key or holding JSON null are skipped. The last matching row is
        // returned, and the assertion fails the test when none matches.
        for (JsonElement row : AppRun.server.rows(table).getAsJsonArray()) {
            JsonElement v = row.getAsJsonObject().get(key);
            if (v != null && !v.isJsonNull() && value.equals(v.getAsString())) found = row.getAsJsonObject();
        }
        assertNotNull(table + " has no " + key + "=" + value, found);
        return found;
    }

    static double sum(JsonObject row, String list, String key) {
        double total = 0;
        // Adds the key's values over the named array of the row. An empty array gives 0.
        for (JsonElement item : row.getAsJsonArray(list)) total += item.getAsJsonObject().get(key).getAsDouble();
        return total;
    }

    static String printed() {
        StringBuilder out = new StringBuilder();
        synchronized (Printer.printed()) {
            for (Object o : Printer.printed()) if (o instanceof String) out.append(o);
        }
        // Locked because the print thread appends to the same list. {br} becomes a newline and
        // {reset} is dropped, so expected lines here are written without the markers.
        return out.toString().replace("{br}", "\n").replace("{reset}", "");
    }

    /** The printer paired in the app's setup; a phone with a camera app; the scanner's beep. */
    static void devices() {
        // The printer address and producer go into the prefs the app reads. The camera feature and
        // an activity resolving ACTION_IMAGE_CAPTURE let the app's photo intent resolve. Media
        // info with duration 100 and no preparation delay lets the scanner's beep be prepared.
        PrinterManager printer = new PrinterManager(AppRun.component().getSharedPreferences());
        printer.savePrinterAddress("00:11:22:33:44:55");
        printer.savePrinterProducer(PrinterManager.PrinterProducer.DPP);
        ShadowPackageManager pm = shadowOf(AppRun.app().getPackageManager());
        pm.setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.android.camera";
        camera.activityInfo.name = "Camera";
        pm.addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
    }

    /** The camera app writes its photo where the app asked and answers OK. */
    void cameraAnswers() throws Exception {
        // Pops the activity the app started for a result, which must be the camera capture.
        Intent asked = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, asked.getAction());
        // Writes an 800 by 600 JPEG at quality 90 to images/temp_pod_image.jpg in the external
        // cache. FileOutputStream does not create folders, so the images folder must already
        // exist.
        try (FileOutputStream out = new FileOutputStream(new File(new File(a.getExternalCacheDir(), "images"), "temp_pod_image.jpg"))) {
            Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Answers RESULT_OK with no data intent, so the app has to read the photo from the file it
        // chose.
        shadowOf(a).receiveResult(asked, Activity.RESULT_OK, null);
        AppRun.idle();
    }

    /** The scanner's camera decodes a QR code: its callback gets the text. */
    void scan(String text) throws Exception {
        QrScannerDialog scanner = (QrScannerDialog) a.getSupportFragmentManager().findFragmentByTag("PENDING_ASSET_QS_SCANNER");
        BarcodeView camera = ((CompoundBarcodeView) scanner.getView().findViewById(R.id.qr_scanner)).getBarcodeView();
        // The callback field of BarcodeView is private, so reflection reads it and calls
        // barcodeResult as a decoded QR frame would, with no source image.
        Field callback = BarcodeView.class.getDeclaredField("callback");
        callback.setAccessible(true);
        ((BarcodeCallback) callback.get(camera)).barcodeResult(new BarcodeResult(new Result(text, null, null, BarcodeFormat.QR_CODE), null));
        AppRun.idle();
    }

    /** What the login stores from the company's settings, some changed ("Key=true"). */
    static void companySays(String... changes) {
        // Each change is split at "=" into a key and a value. Boolean.parseBoolean gives true only
        // for "true", ignoring case, and false for anything else. The changed settings are parsed
        // into CompanySettings and saved into the printer prefs.
        JsonObject settings = AppRun.server.rows("company_settings").getAsJsonObject();
        for (String change : changes) settings.addProperty(change.split("=")[0], Boolean.parseBoolean(change.split("=")[1]));
        AppRun.component().getPrinterPrefs().saveCompanySettings(new Gson().fromJson(settings, CompanySettings.class));
    }

    @Test
    public void fullDelivery() throws Exception {
        devices();
        realm.beginTransaction();                      // an old custom price: the screen refreshes it (2.30 + 0.25 private label)
        realm.where(ProductPrice.class).equalTo("productGuid", g("b0", 1)).equalTo("locationGuid", LAKE).findFirst().realmSet$price(1.99);
        realm.commitTransaction();
        // Counts captured before the delivery, so the checks after it can expect one more delivery
        // and the next receipt number.
        int made = AppRun.component().getSyncManager().getDeliveriesMade(), number = session.getNextReceiptNumber();
        start(GRILL, LAKE, null);
        tap("Ice Cubes 5 lb");
        // Waits for the price refresh to replace the stored 1.99 in the price field.
        AppRun.waitFor(() -> "2.55".equals(text(R.id.et_delivered_ppu)));
        assertTrue(((CheckBox) screen().findViewById(R.id.cb_tax)).isChecked());
        type(R.id.et_delivered_qty, "10");
        type(R.id.et_returned_qty, "2");
        tap(R.id.ibtn_three, R.id.ibtn_right, "Block Ice 10 lb");
        AppRun.waitFor(() -> top().getView().findViewById(R.id.pb_delivered_ppu).getVisibility() != View.VISIBLE);
        type(R.id.et_delivered_qty, "3");
        // Picks batch L-0504 and saves, then taps the returned line shown as -2.0 and confirms its
        // removal.
        tap(R.id.tv_delivered_batch, "L-0504", R.id.ibtn_three, "-2.0", R.id.ibtn_accept);   // the returned line removed
        assertFalse(shows("-2.0"));
        tap(R.id.ibtn_left);
        assertTrue(top() instanceof MaintenanceListFragment);
        maintain("IC-002", "Rotated stock");
        tap(R.id.ibtn_left);
        assertEquals("$49.45", text(R.id.tv_amount_due_value));   // 40.05 + tax 3.72 + surcharges 3.50 + 2.18
        tap(R.id.ibtn_right);
        assertTrue(top() instanceof PaymentInfoFragment);
        type(R.id.paid_on_delivery_amount_input, "$20.00");      // paid on delivery on terms: an ROA by check
        ((Spinner) screen().findViewById(R.id.paid_on_delivery_method_type_input)).setSelection(1);
        AppRun.idle();
        type(R.id.paid_on_delivery_check_id_input, "1042");
        type(R.id.et_additional_payment_info, "PO-55");
        // ibtn_one asks for the POD photo, accept opens the camera, and cameraAnswers supplies the
        // file before ibtn_one goes on.
        tap(R.id.ibtn_one, R.id.ibtn_accept);          // the POD photo is required here
        cameraAnswers();
        tap(R.id.ibtn_one);
        assertTrue(top() instanceof PaymentSignatureFragment);
        type(R.id.et_name, "Ray Holt");
        tap(R.id.ibtn_two, R.id.ibtn_accept);          // print & save
        AppRun.waitFor(() -> printed().contains("Name: Ray Holt"));
        // Printed lines include 10 × 2.55 = 25.50 for the cubes and 3 × 4.85 = 14.55 for the block
        // ice.
        for (String line : new String[]{"Invoice:    LG-" + number, "10.0  $2.55   $25.50  $2.25", "3.0   $4.85   $14.55  $1.28",
                "Sub Total:       $45.73", "Check Number:    1042", "$49.45", "IC-002              20", "B: L-0504"}) {
            assertTrue(line + " in\n" + printed(), printed().contains(line));
        }
        tap(R.id.ibtn_one);
        // After saving, the activity finishes, one more delivery is counted and the receipt number
        // moves on by one.
        assertTrue(a.isFinishing());
        assertEquals(made + 1, AppRun.component().getSyncManager().getDeliveriesMade());
        assertEquals(number + 1, session.getNextReceiptNumber());
        // Running the queued services pushes the sale, the ROA and the photo to the server, so the
        // server checks come only after it.
        AppRun.runStartedServices();                   // the merge sync
        JsonObject sale = serverRow("sales", "ReceiptNumber", String.valueOf(number));
        assertEquals("PO-55", sale.get("PaymentMethodInfo").getAsString());
        assertEquals(2, sale.getAsJsonArray("SaleLineItems").size());
        // 43.58 is the sum of LineTotal over the sale's two line items.
        assertEquals(43.58, sum(sale, "SaleLineItems", "LineTotal"), 0.001);
        assertEquals(5.87, sum(sale, "SaleSurcharges", "LineTotal"), 0.005);
        assertEquals("Ray Holt", sale.getAsJsonObject("SaleDigitalSignature").get("SignatureName").getAsString());
        assertEquals(20.0, serverRow("roas", "ReceiptNumber", String.valueOf(number)).get("Amount").getAsDouble(), 0);
        assertTrue(AppRun.server.calls().contains("GET /Sales/ApplySale"));
        assertTrue(AppRun.server.calls().contains("POST /Sales/" + sale.get("SaleGuid").getAsString() + "/pod_image"));
    }

    @Test
    public void preorderWithChestDropOffByQrScan() throws Exception {
        devices();
        realm.beginTransaction();
        realm.where(Order.class).equalTo("orderGuid", ORDER).findFirst().realmSet$orderComments("Leave at the back door");
        realm.commitTransaction();
        start(MARKET, MAIN, ORDER);
        // The header counts selected order lines over all lines: 0 of 2 before select-all and 2 of
        // 2 after.
        assertEquals("0/2", text(R.id.tv_header_preorder_products));
        tap(R.id.ibtn_print);
        AppRun.waitFor(() -> printed().contains("Leave at the back door"));
        assertTrue(printed().contains("Pre Order: Corner Market Main"));
        tap(R.id.ibtn_select_all_products);
        assertEquals("2/2", text(R.id.tv_header_preorder_products));
        // The chest line of the order is picked and the QR button opens the scanner dialog that
        // scan looks up.
        tap("Polar P-300", R.id.ibtn_qr_code);         // the order's chest line: drop-off
        scan("IC-003");
        tap(R.id.ibtn_proceed, R.id.ibtn_three);
        assertTrue(top() instanceof ProductsSummaryFragment);     // everything ordered is in
        tap(R.id.ibtn_left);
        maintain("IC-003", "New chest");               // a dropped-off chest must be maintained
        tap(R.id.ibtn_right, R.id.ibtn_accept, R.id.ibtn_right);  // skip the other one; surcharges
        type(R.id.customer_name_input, "Mark Lee");    // who received the chest
        tap(R.id.confirm_name_button, R.id.ibtn_one, R.id.ibtn_accept);
        assertTrue(a.isFinishing());
        VehicleTripStop stop = stop(MAIN);
        // The stop records the order it completed, and the drop-off keeps the expected return date
        // the order's chest line set.
        assertEquals(ORDER, stop.getCompletedOrder());
        MerchandiserDropOff dropOff = stop.getDroppedOffMerchandisers().get(0);
        assertEquals(g("e0", 3), dropOff.realmGet$merchandiserGuid());
        assertEquals(realm.where(Order.class).equalTo("orderGuid", ORDER).findFirst().getOrderMerchandisers().get(0).realmGet$expectedReturnDate(),
                dropOff.realmGet$expectedReturnDate());
        AppRun.runStartedServices();
        assertEquals("Mark Lee", serverRow("drop_offs", "MerchandiserGuid", g("e0", 3)).get("SignatureName").getAsString());
        assertEquals(MAIN, serverRow("merchandiser_locations", "MerchandiserGuid", g("e0", 3)).get("LocationGuid").getAsString());
        // The trip stop and the order must carry the same stop guid on the server after the sync.
        assertEquals(serverRow("trip_stops", "CompletedOrder", ORDER).get("StopGuid"), serverRow("orders", "OrderGuid", ORDER).get("StopGuid"));
    }

    @Test
    public void preorderProceedCancelledThenProceededAddsItsProductsOnce() throws Exception {
        start(MARKET, MAIN, ORDER);
        tap(R.id.ibtn_select_all_products, R.id.ibtn_green_guy);
        ((DialogFragment) a.getSupportFragmentManager().findFragmentByTag(MessageDialog.class.getName())).getDialog().onBackPressed();
        AppRun.idle();                                 // the driver backs out of the proceed question
        tap(R.id.ibtn_green_guy, R.id.ibtn_accept);
        assertTrue(top() instanceof ProductsSummaryFragment);
        // Two products in the summary after the cancelled and the confirmed proceed, so the cancel
        // added nothing.
        assertEquals(2, ((RecyclerView) screen().findViewById(R.id.rv_delivery_products)).getAdapter().getItemCount());
    }

    @Test
    public void prepaidOrderBecomesFixedSale() throws Exception {
        // A prepaid order keeps its own invoice number, so the session's next receipt number must
        // not change.
        int number = session.getNextReceiptNumber();
        start(GRILL, LAKE, g("0d", 2));
        tap("Block Ice 10 lb", R.id.ibtn_green_guy);   // its batch is on the truck
        assertTrue(top() instanceof ProductsSummaryFragment);
        // ibtn_right is gone, so nothing can be added, and tapping a product opens no removal
        // popup.
        assertEquals(View.GONE, screen().findViewById(R.id.ibtn_right).getVisibility());   // nothing can be added
        tap("Block Ice 10 lb");                        // nor removed
        assertNull(a.getSupportFragmentManager().findFragmentByTag("REMOVE_PRODUCT_POPUP"));
        tap(R.id.ibtn_left);
        maintain("IC-002", "");
        tap(R.id.ibtn_left);                           // no surcharges
        assertEquals("Invoice: R-9001", text(R.id.tv_invoice_number));
        tap(R.id.ibtn_one);
        type(R.id.et_name, "Ray Holt");
        tap(R.id.ibtn_one, R.id.ibtn_accept);
        assertTrue(a.isFinishing());
        assertEquals(number, session.getNextReceiptNumber());
        AppRun.runStartedServices();
        String stop = stop(LAKE).getStopGuid();
        // After the sync, the existing sale is attached to the new stop by the update_stopguid
        // call, and its server row carries that stop.
        assertTrue(AppRun.server.calls().contains("POST /Sales/" + g("5a", 9) + "/update_stopguid/" + stop));
        assertEquals(stop, serverRow("sales", "SaleGuid", g("5a", 9)).get("StopGuid").getAsString());
    }

    @Test
    public void refusedNoDeliveryAndServiceCallOnEmptySales() throws Exception {
        // Set before start so the product form hides its return section.
        companySays("AllowProductReturns=false");
        start(MARKET, EAST, null);
        tap("Ice Cubes 5 lb");
        assertEquals(View.GONE, screen().findViewById(R.id.return_section_layout).getVisibility());
        type(R.id.et_delivered_qty, "1");
        tap(R.id.ibtn_three, R.id.ibtn_right, R.id.ibtn_one);     // refused, with a product in the sale
        assertTrue(shows("Refused delivery is not available here."));
        // The first, refused attempt is closed. made and number are read only after it, so it does
        // not count.
        a.finish();
        int made = AppRun.component().getSyncManager().getDeliveriesMade(), number = session.getNextReceiptNumber();
        start(MARKET, EAST, null);
        tap(R.id.ibtn_one);                            // refused delivery
        assertTrue(top() instanceof MaintenanceListFragment);
        tap(R.id.ibtn_left, R.id.ibtn_right);
        type(R.id.customer_name_input, "Sue Park");
        tap(R.id.confirm_name_button, R.id.ibtn_one, R.id.ibtn_accept);
        start(SCHOOL, HILL, null);
        // No delivery on terms: the five taps save without asking for a signature.
        tap(R.id.ibtn_two, R.id.ibtn_left, R.id.ibtn_right, R.id.ibtn_one, R.id.ibtn_accept);   // no delivery: terms, no signature
        assertTrue(a.isFinishing());
        start(MARKET, MAIN, null);
        tap(R.id.ibtn_three);                          // service call: the chest here is maintained
        maintain("IC-001", "Fan noisy");
        tap(R.id.ibtn_left, R.id.ibtn_right, R.id.ibtn_one, R.id.ibtn_accept);
        assertTrue(a.isFinishing());
        // Three stops were saved, but number is unchanged because none of them used a receipt
        // number.
        assertEquals(made + 3, AppRun.component().getSyncManager().getDeliveriesMade());
        assertEquals(number, session.getNextReceiptNumber());
        AppRun.runStartedServices();                   // the stops get the server's guids
        // Each stop is found on the server by its local StopGuid after the sync.
        assertEquals("Sue Park", serverRow("trip_stops", "StopGuid", stop(EAST).getStopGuid()).get("RefusedDeliveryBy").getAsString());
        assertTrue(serverRow("trip_stops", "StopGuid", stop(HILL).getStopGuid()).get("NoDeliveryNeeded").getAsBoolean());
        assertTrue(serverRow("trip_stops", "StopGuid", stop(MAIN).getStopGuid()).get("IsServiceCall").getAsBoolean());
        assertEquals("Fan noisy", serverRow("merchandiser_services", "StopGuid", stop(MAIN).getStopGuid()).get("Comments").getAsString());
    }

    @Test
    public void chestPickUpByQrAndDropOffFromList() throws Exception {
        devices();
        start(GRILL, LAKE, null);
        tap("Pick up", R.id.ibtn_qr_code);
        // IC-001 belongs to another location, so the scan shows the not-found message and the
        // scanner stays open for the next scan.
        scan("IC-001");                                // not at this location
        assertTrue(shows(String.format(a.getString(R.string.asset_number_not_found), "IC-001")));
        scan("IC-002");
        tap(R.id.ibtn_proceed, R.id.ibtn_three, R.id.ibtn_right, "Drop off", "IC-004", R.id.tv_pick_date);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Sets the date on the picker itself and presses its positive button, as the user would.
        picker.getDatePicker().updateDate(2030, Calendar.MARCH, 15);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.idle();
        assertEquals("March 15, 2030", text(R.id.tv_pick_date));
        tap(R.id.ibtn_three, R.id.ibtn_left);
        // The picked-up chest is no longer listed for maintenance, and only IC-004 is maintained.
        assertFalse(shows("IC-002"));                  // picked up: not maintained here
        maintain("IC-004", "");
        tap(R.id.ibtn_left, R.id.ibtn_right);
        type(R.id.customer_name_input, "Ray Holt");
        tap(R.id.confirm_name_button, R.id.ibtn_one);  // terms: signature
        // The name confirmed earlier is carried into the signature form.
        assertEquals("Ray Holt", text(R.id.et_name));
        tap(R.id.ibtn_one, R.id.ibtn_accept);
        assertTrue(a.isFinishing());
        VehicleTripStop stop = stop(LAKE);
        assertEquals(g("e0", 2), stop.getPickedUpMerchandisers().get(0).realmGet$merchandiserGuid());
        assertEquals(g("e0", 4), stop.getDroppedOffMerchandisers().get(0).realmGet$merchandiserGuid());
        Calendar back = Calendar.getInstance();
        back.setTime(stop.getDroppedOffMerchandisers().get(0).realmGet$expectedReturnDate());
        assertEquals(2030, back.get(Calendar.YEAR));
        AppRun.runStartedServices();
        assertEquals(LAKE, serverRow("merchandiser_locations", "MerchandiserGuid", g("e0", 4)).get("LocationGuid").getAsString());
        // After the sync the dropped-off chest is placed at LAKE and the picked-up one is marked
        // for maintenance.
        assertTrue(serverRow("merchandiser_locations", "MerchandiserGuid", g("e0", 2)).get("InForMaintenance").getAsBoolean());
    }

    @Test
    public void maintenanceWithCommentsRequiredOnReturns() throws Exception {
        // Two settings change at once: returns need comments and price edits are turned off.
        companySays("RequireCommentsOnReturns=true", "AllowPriceChanges=false");
        start(MARKET, MAIN, null);
        tap("Ice Cubes 5 lb");
        // With price changes off, the price field is disabled.
        assertFalse(screen().findViewById(R.id.et_delivered_ppu).isEnabled());
        type(R.id.et_returned_qty, "2");               // a return
        tap(R.id.ibtn_three, R.id.ibtn_left, R.id.ibtn_left);
        assertTrue(shows("Please enter notes."));
        tap(R.id.ibtn_accept, "IC-001");
        assertEquals("Ice chest IC-001 Front", text(R.id.tv_header_icechest));
        tap(R.id.ibtn_three);
        assertTrue(shows("Please select the ice chest location."));
        tap(R.id.ibtn_accept, R.id.rb_outdoor, R.id.ibtn_accept, R.id.tv_rotation_direction, "Back to front", R.id.tv_percent, "15",
                R.id.cb_compressor, R.id.ibtn_three);
        // Saving without notes fails again, because a return needs comments.
        assertTrue(shows("Please enter notes."));      // none on a return
        tap(R.id.ibtn_accept);
        type(R.id.et_notes, "Two bags melted");
        tap(R.id.ibtn_three);
        assertTrue(top() instanceof MaintenanceListFragment && shows("Outdoor"));
        tap(R.id.ibtn_left, R.id.ibtn_right, R.id.ibtn_one, R.id.ibtn_accept);
        assertTrue(a.isFinishing());
        DeliveryService service = stop(MAIN).getServices().get(0);
        assertEquals(15, service.realmGet$percentFull());
        assertEquals("Back to front", service.realmGet$rotationDirection());
        assertTrue(service.realmGet$condensorCleaned() && !service.realmGet$merchandiserCleaned());
        AppRun.runStartedServices();
        JsonObject posted = serverRow("merchandiser_services", "Comments", "Two bags melted");
        assertEquals("Outdoor", posted.get("display_location").getAsString());
    }

    @Test
    public void positionFarFromThisLocationOffersTheNearestCustomer() throws Exception {
        companySays("LocationServiceIsEnabled=true");
        // Location mode high accuracy and location enabled, so the app reads the fix below.
        Settings.Secure.putInt(AppRun.app().getContentResolver(), Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_HIGH_ACCURACY);
        LocationManager gps = (LocationManager) AppRun.app().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(gps).setLocationEnabled(true);
        start(MARKET, MAIN, null);
        android.location.Location fix = new android.location.Location(LocationManager.GPS_PROVIDER);
        // A fix away from MAIN, so the app offers the nearest other customer by name.
        fix.setLatitude(39.7501);                      // at Lakeside Grill
        fix.setLongitude(-105.0201);
        fix.setTime(System.currentTimeMillis());
        shadowOf(gps).simulateLocation(fix);
        AppRun.idle();
        assertTrue(shows(String.format(a.getString(R.string.dialog_message_incorrect_location), "Lakeside Grill")));
        // The position goes to the server with the current location's guid and the fix's latitude.
        AppRun.waitFor(() -> AppRun.server.calls().contains("POST /Positions/SetGeoLocation"));
        JsonObject posted = serverRow("positions", "Path", "/Positions/SetGeoLocation").getAsJsonObject("Body");
        assertEquals(39.7501, posted.get("Latitude").getAsDouble(), 1e-9);
        assertEquals(MAIN, posted.get("LocationGuid").getAsString());
        // Two seconds of main-looper time pass before the dialog's buttons respond to taps.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));   // the dialog's buttons wake up
        tap(R.id.ibtn_accept);
        assertTrue(a.isFinishing());
        Intent next = shadowOf(AppRun.app()).getNextStartedActivity();
        assertEquals(CustomerActivity.class.getName(), next.getComponent().getClassName());
        // Accepting finishes delivery and opens CustomerActivity for LAKE.
        assertEquals(LAKE, next.getStringExtra("KEY_OBJECT_ID_2"));
    }

    String error(int res, Object arg) {
        // Fills the resource's format with one argument, as the app's error messages do.
        return String.format(a.getString(res), arg);
    }

    @Test
    public void productDetailsLimitsAndBatchRule() throws Exception {
        realm.beginTransaction();                      // the truck holds no batch of block ice
        // Deletes every inventory item of the block ice product, so a batch cannot be chosen for
        // it.
        realm.where(InventoryItem.class).equalTo("productGuid", g("b0", 3)).findAll().deleteAllFromRealm();
        realm.commitTransaction();
        start(MARKET, MAIN, null);
        tap("Full product list", "Block Ice 10 lb");
        type(R.id.et_delivered_qty, "1");
        tap(R.id.ibtn_three);
        assertTrue(shows(a.getString(R.string.product_with_bath_not_loaded)));
        // Back to the list, pick the cubes and save with no quantity, which must fail.
        tap(R.id.ibtn_accept, R.id.ibtn_one, "Ice Cubes 5 lb", R.id.ibtn_three);
        assertTrue(shows("Please enter a quantity."));
        tap(R.id.ibtn_accept);
        type(R.id.et_delivered_qty, "1000000");
        tap(R.id.ibtn_three);
        // 1000000 is over the 999999.99 quantity limit.
        assertTrue(shows(error(R.string.message_string_max_quantity, "999999.99")));
        tap(R.id.ibtn_accept);
        type(R.id.et_delivered_qty, "999999.99");
        type(R.id.et_delivered_ppu, "10000");
        tap(R.id.ibtn_three);
        // 10000 is over the 9999.9999 price limit.
        assertTrue(shows(error(R.string.message_string_max_item_price, "9999.9999")));
        tap(R.id.ibtn_accept);
        type(R.id.et_delivered_ppu, "9999.99");
        tap(R.id.ibtn_three);                          // at the limits, the tax is not
        // 999999.99 × 9999.99 is within both limits, but the tax on it is over the 9999.9999 tax
        // limit.
        assertTrue(shows(error(R.string.message_string_max_tax, "9999.9999")));
        // Unticking tax lets the line save at the limits.
        tap(R.id.ibtn_accept, R.id.cb_tax, R.id.ibtn_three);
        assertTrue(top() instanceof ProductsSummaryFragment && shows("999999.99"));
    }

    @Test
    public void surchargeRemovalAndCheckNumberRequired() throws Exception {
        start(MARKET, MAIN, null);
        tap("Ice Cubes 5 lb");
        type(R.id.et_delivered_qty, "10");             // 22.00 + tax 1.94
        tap(R.id.ibtn_three, R.id.ibtn_left, R.id.ibtn_right, R.id.ibtn_accept);
        assertEquals("$27.44", text(R.id.tv_amount_due_value));
        tap("Fuel surcharge");                         // the company allows removing it
        // Removing the fuel surcharge drops 27.44 to 23.94, a surcharge of 3.50.
        assertEquals("$23.94", text(R.id.tv_amount_due_value));
        tap(R.id.ibtn_right, R.id.tv_payment_type, "Check", R.id.ibtn_one);
        // Choosing Check and going on without its details is refused.
        assertTrue(shows("Please enter the payment details."));
    }

    @Test
    public void paidOnDeliveryTypedBackToTheFullAmountKeepsTheCashSale() throws Exception {
        devices();
        int number = session.getNextReceiptNumber();
        start(GRILL, LAKE, null);
        tap("Ice Cubes 5 lb");
        AppRun.waitFor(() -> "2.55".equals(text(R.id.et_delivered_ppu)));
        type(R.id.et_delivered_qty, "10");
        type(R.id.et_delivered_ppu, "2.50");
        tap(R.id.cb_tax, R.id.ibtn_three, R.id.ibtn_left, R.id.ibtn_right, R.id.ibtn_accept, "Small order fee");
        // 10 × 2.50 = 25.00 with tax off, plus the 3.50 fuel surcharge; the small order fee is
        // removed.
        assertEquals("$28.50", text(R.id.tv_amount_due_value));  // 25.00 + fuel surcharge 3.50
        tap(R.id.ibtn_right, R.id.tv_payment_type, "Cash");
        type(R.id.paid_on_delivery_amount_input, "$10.00");      // an ROA: the sale goes on terms
        // Typing the amount back up to the full 28.50 must undo the switch to terms that the
        // partial $10.00 caused.
        type(R.id.paid_on_delivery_amount_input, "$28.50");      // all paid again: no ROA
        assertEquals("Cash", text(R.id.tv_payment_type));
        tap(R.id.ibtn_two, R.id.ibtn_left, R.id.ibtn_accept);    // print & save, no POD photo
        Sale sale = realm.where(Sale.class).equalTo("receiptNumber", String.valueOf(number)).findFirst();
        // The stored sale keeps payment method id 1, the cash method chosen above.
        assertEquals(1, sale.realmGet$paymentMethodId());       // cash, as chosen
    }
}
