/*
 * Robolectric tests that drive the truck loader screens through their views: choosing a truck and
 * day, editing and adding load rows, uploading on finish, emergency mode, and the checks on
 * adding. Each test boots the app in start(), launches TruckLoaderActivity, then clicks views and
 * reads their text back. Helpers find the fragments currently added, lay out RecyclerViews so
 * their rows are bound, and flatten each row to a pipe-separated string that is sorted for
 * comparison. Because loads run asynchronously, waitFor polls a condition while idling the main
 * looper. The field a must hold the current activity before any helper that looks up fragments is
 * used.
 */
package com.dorbetix.android.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dorbetix.android.AppRun;
import com.dorbetix.android.R;
import com.dorbetix.android.data.entities.InventoryItem;
import com.dorbetix.android.ui.adapters.VehicleInventoryAdapter;
import com.dorbetix.android.ui.dialogs.EditInventoryDialog;
import com.dorbetix.android.ui.dialogs.ListOptionsDialog;
import com.dorbetix.android.ui.dialogs.MessageDialog;
import com.dorbetix.android.ui.loader.TruckLoaderActivity;
import com.dorbetix.android.ui.loader.chooser.TruckChooserFragment;
import com.dorbetix.android.ui.loader.truckdetails.LoadTruckFragment;
import com.dorbetix.android.ui.login.LoginActivity;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Truck loader jobs (issue 10), from the loader start as LoginActivity's loader login opens it. */
@RunWith(RobolectricTestRunner.class)
public class LoaderJobsTest {

    /**
     * Truck GUIDs checked against the load fragment's arguments and used to filter the server's
     * vehicle_inventory rows and call log.
     */
    private static final String T102 = "ae000000-0000-0000-0000-000000000002";
    private static final String T103 = "ae000000-0000-0000-0000-000000000003";

    /**
     * Activity under test, set by openLoader or by launching an intent in the test; shown() and
     * every helper built on it read its fragment manager.
     */
    private FragmentActivity a;

    @Before
    public void start() throws Exception {
        AppRun.server = null; // a fresh stand-in (data.json) for each test
        AppRun.boot();
        AppRun.grantPermissions();
        AppRun.seedActivation(true);
        AppRun.initSync();
    }

    @After
    public void stop() {
        // The server may still be null if start() failed before boot assigned one.
        if (AppRun.server != null) AppRun.server.stop();
    }

    /**
     * Polls done for up to 20000 ms, idling the looper and sleeping 20 ms between checks, and
     * fails with the label once the deadline passes; the final idle flushes work posted by the
     * last step before the caller asserts.
     */
    private void waitFor(String what, Callable<Boolean> done) throws Exception {
        long end = System.currentTimeMillis() + 20000;
        while (!done.call()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            AppRun.idle();
            Thread.sleep(20);
        }
        AppRun.idle();
    }

    /** The loader with the intent launchLoader(context) builds, as LoginActivity's loader login starts it. */
    private void openLoader() throws Exception {
        // The cast selects the String overload of putExtra, since a bare null matches several
        // overloads and would not compile.
        a = (FragmentActivity) AppRun.launch(new Intent(AppRun.app(), TruckLoaderActivity.class)
                .putExtra("KEY_OBJECT_ID", (String) null));
    }

    /**
     * Returns the first matching fragment still added, or null; isAdded skips fragments the
     * manager still lists while they are being removed.
     */
    private <T extends Fragment> T shown(Class<T> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isAdded()) return type.cast(f);
        }
        return null;
    }

    private RecyclerView list(View root, int id) {
        RecyclerView rv = root.findViewById(id);
        // A detached RecyclerView binds no view holders until it is measured and laid out, so
        // findViewHolderForAdapterPosition would return null; rows falling beyond the fixed 4000
        // px height stay unbound.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return rv;
    }

    /** A list's rows as their texts, e.g. "product|quantity|lot|", sorted. */
    private List<String> rows(RecyclerView rv) {
        List<String> out = new ArrayList<>();
        // Each row becomes its TextViews' texts joined by "|", e.g. "Ice Cubes 5 lb|25||" for
        // product, quantity and an empty lot.
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) out.add(texts(rv.findViewHolderForAdapterPosition(i).itemView));
        // Sorting makes the comparison independent of the adapter's order.
        Collections.sort(out);
        return out;
    }

    private List<String> rows(LoadTruckFragment load) {
        return rows(list(load.getView(), R.id.rv_loaded_products));
    }

    /** The row whose texts begin with first. */
    private View row(RecyclerView rv, String first) {
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            View row = rv.findViewHolderForAdapterPosition(i).itemView;
            // Appending "|" makes this an exact match on the first field, so "Ice Cubes 5 lb" does
            // not match a longer product name that starts the same way.
            if (texts(row).startsWith(first + "|")) return row;
        }
        throw new AssertionError("no row " + first);
    }

    private void click(View v) {
        v.performClick();
        AppRun.idle();
    }

    /**
     * Depth-first walk: any TextView subclass, EditText included, contributes its text plus "|",
     * other leaves contribute nothing, and groups concatenate their children in order.
     */
    private String texts(View v) {
        if (v instanceof TextView) return ((TextView) v).getText() + "|";
        StringBuilder out = new StringBuilder();
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) out.append(texts(((ViewGroup) v).getChildAt(i)));
        return out.toString();
    }

    /** Clicks the opener and, in the list dialog it opens, the row showing text. */
    private void pick(View opener, String text) {
        click(opener);
        // The ListOptionsDialog is looked up only after click() has idled, because the opener
        // shows it asynchronously.
        click(row(list(shown(ListOptionsDialog.class).getView(), R.id.option_recycler), text));
    }

    /** Opens, from the chooser's list of trucks loaded on the day, the load screen of the truck. */
    private LoadTruckFragment openTruck(String number) throws Exception {
        View chooser = shown(TruckChooserFragment.class).getView();
        // The list is measured again on every poll so the item count reflects the adapter's latest
        // data.
        waitFor("loaded trucks", () -> list(chooser, R.id.rv_loaded_trucks).getAdapter().getItemCount() > 0);
        click(row(list(chooser, R.id.rv_loaded_trucks), number));
        return loaded();
    }

    private LoadTruckFragment loaded() throws Exception {
        LoadTruckFragment load = shown(LoadTruckFragment.class);
        // The load screen hides its progress view once the truck's inventory is shown; reading
        // rows earlier would see a partial list.
        waitFor("inventory", () -> !load.getView().findViewById(R.id.progress).isShown());
        return load;
    }

    private String message() {
        MessageDialog d = shown(MessageDialog.class);
        return d == null ? null : ((TextView) d.getView().findViewById(R.id.tv_message)).getText().toString();
    }

    /** The message shown; closes every message dialog. */
    private String closeMessages() {
        String first = message();
        // Dismisses, idles so the dismissal takes effect, and checks again until no MessageDialog
        // is added; the first message is read before any dismissal.
        for (MessageDialog d; (d = shown(MessageDialog.class)) != null; AppRun.idle()) d.dismiss();
        return first;
    }

    private String day(int offset, String pattern) {
        // Offsets are whole days in milliseconds, with the L forcing long arithmetic, formatted in
        // the default time zone; offset 1 gives tomorrow's date.
        return new SimpleDateFormat(pattern).format(new Date(System.currentTimeMillis() + offset * 86400000L));
    }

    private String key(long id, String product, int qty, String batch) {
        // substring(34) keeps the last two characters of a 36-character GUID, so id 5, product
        // "b0000000-0000-0000-0000-000000000001", quantity 30 and no batch give "5:01:30:-".
        return id + ":" + product.substring(34) + ":" + qty + ":" + (batch == null ? "-" : batch.substring(34));
    }

    private void add(LoadTruckFragment load, String product, String lot, String qty) throws Exception {
        View v = load.getView();
        pick(v.findViewById(R.id.tv_load_products), product);
        // Batches load after a product is picked; the lot picker is used only once its spinner
        // hides.
        waitFor("batches", () -> !v.findViewById(R.id.pb_batchid).isShown());
        if (lot != null) pick(v.findViewById(R.id.tv_load_batchid), lot);
        ((EditText) v.findViewById(R.id.et_load_quantity)).setText(qty);
        // On the load screen ibtn_left is the add button; with no product chosen it shows "Please
        // select a product.".
        click(v.findViewById(R.id.ibtn_left));
    }

    /** EditInventoryDialog on the product's row: saves the quantity, or deletes when it is null. */
    private void edit(LoadTruckFragment load, String product, String qty) {
        // iv_one on a row opens EditInventoryDialog, where ibtn_three saves the typed quantity and
        // ibtn_two deletes the row.
        click(row(list(load.getView(), R.id.rv_loaded_products), product).findViewById(R.id.iv_one));
        View d = shown(EditInventoryDialog.class).getView();
        if (qty != null) ((EditText) d.findViewById(R.id.et_load_quantity)).setText(qty);
        click(d.findViewById(qty == null ? R.id.ibtn_two : R.id.ibtn_three));
    }

    @Test
    public void chooseTruckAndDay() throws Exception {
        // LoginActivity's loader login: server login and login sync, then the loader.
        Activity login = AppRun.launch(LoginActivity.class);
        click(login.findViewById(R.id.ibtn_loader));
        Intent[] next = new Intent[1];
        waitFor("the loader", () -> {
            // Runs the services the loader login queued, login and sync, until an activity start
            // is queued.
            AppRun.runStartedServices();
            return (next[0] = shadowOf(AppRun.app()).getNextStartedActivity()) != null;
        });
        a = (FragmentActivity) AppRun.launch(next[0]);
        View chooser = shown(TruckChooserFragment.class).getView();
        // The date selector offers three days; index 1, selected later, is tomorrow.
        assertEquals(3, ((Spinner) chooser.findViewById(R.id.date_selector)).getAdapter().getCount());
        waitFor("loaded trucks", () -> list(chooser, R.id.rv_loaded_trucks).getAdapter().getItemCount() > 0);
        String today = day(0, "MM/dd/yyyy");
        // Rows read truck, item count and load date, both for today.
        assertEquals("[T-101|88|" + today + "|, T-102|35|" + today + "|]", rows(list(chooser, R.id.rv_loaded_trucks)).toString());
        assertTrue(AppRun.server.calls().contains("GET /Vehicles/inventory_summary/" + day(0, "yyyy-MM-dd")));

        LoadTruckFragment load = openTruck("T-102");
        assertEquals(T102, load.getArguments().getString("KEY_OBJECT_ID"));
        // KEY_OBJECT_ID_2 carries the chosen day at midnight in ISO form.
        assertEquals(day(0, "yyyy-MM-dd'T'00:00:00"), load.getArguments().getString("KEY_OBJECT_ID_2"));
        assertEquals("[Crushed Ice 20 lb|10||, Ice Cubes 5 lb|25||]", rows(load).toString());

        // Tomorrow: nothing loaded yet.
        a.onBackPressed();
        AppRun.idle();
        // The chooser view is looked up again after going back, since the earlier reference
        // belongs to the replaced fragment.
        View v = shown(TruckChooserFragment.class).getView(); // made anew
        ((Spinner) v.findViewById(R.id.date_selector)).setSelection(1);
        AppRun.idle();
        waitFor("tomorrow's trucks", () -> list(v, R.id.rv_loaded_trucks).getAdapter().getItemCount() == 0);
        assertTrue(AppRun.server.calls().contains("GET /Vehicles/inventory_summary/" + day(1, "yyyy-MM-dd")));
        // With no truck loaded on that day, one is chosen from the picker and opened with
        // ibtn_left.
        pick(v.findViewById(R.id.tv_truck), "T-103"); // a truck from the picker, then Load
        click(v.findViewById(R.id.ibtn_left));
        load = loaded();
        assertEquals(T103 + " " + day(1, "yyyy-MM-dd'T'00:00:00"), load.getArguments().getString("KEY_OBJECT_ID")
                + " " + load.getArguments().getString("KEY_OBJECT_ID_2"));
        assertEquals("[]", rows(load).toString());
    }

    @Test
    public void loadAndEdit() throws Exception {
        openLoader();
        LoadTruckFragment load = openTruck("T-101");
        edit(load, "Ice Cubes 5 lb", "45");
        // Deleting a row that came from the server leaves it at quantity 0 locally rather than
        // removing it, as the expected list shows.
        edit(load, "Ice Cubes 10 lb", null);
        add(load, "Block Ice 10 lb", "L-0501", "20");
        String expected = "[Block Ice 10 lb|12|L-0504|, Block Ice 10 lb|20|L-0501|, Dry Ice 5 lb|6|D-0105|, "
                + "Ice Cubes 10 lb|0||, Ice Cubes 5 lb|45||]";
        assertEquals(expected, rows(load).toString());
        // Choosing a product fetches its batches from the server.
        assertTrue(AppRun.server.calls().contains("GET /Products/b0000000-0000-0000-0000-000000000003/batches"));

        // Back and in again: the stand-in's rows come down once more, local edits stay.
        a.onBackPressed();
        AppRun.idle();
        // The rows are fetched again on reopening, yet the local edits still show.
        assertEquals(expected, rows(openTruck("T-101")).toString());
    }

    @Test
    public void finishUploadsTheLoad() throws Exception {
        openLoader();
        LoadTruckFragment load = openTruck("T-102");
        edit(load, "Ice Cubes 5 lb", "30");
        edit(load, "Crushed Ice 20 lb", null);
        add(load, "Block Ice 10 lb", "L-0501", "20");
        // ibtn_right finishes loading and uploads the changes before returning to the chooser.
        click(load.getView().findViewById(R.id.ibtn_right));
        waitFor("back on the chooser", () -> shown(LoadTruckFragment.class) == null);

        List<String> calls = AppRun.server.calls();
        assertTrue(calls.contains("POST /Vehicles/" + T102 + "/vehicle_inventory"));
        assertTrue(calls.contains("POST /Vehicles/update_inventory"));
        List<String> server = new ArrayList<>();
        // Collects only this truck's server rows as key() strings so they can be compared with the
        // local items.
        for (JsonElement row : AppRun.server.rows("vehicle_inventory").getAsJsonArray()) {
            JsonObject r = row.getAsJsonObject();
            if (T102.equals(r.get("VehicleGuid").getAsString())) {
                JsonElement b = r.get("BatchGuid");
                server.add(key(r.get("InventoryId").getAsLong(), r.get("ProductGuid").getAsString(),
                        r.get("ProductQuantity").getAsInt(), b.isJsonNull() ? null : b.getAsString()));
            }
        }
        Collections.sort(server);
        // The newly added row gets a four-digit server id (product 03, quantity 20, batch 01),
        // while row 5 keeps quantity 30 and no batch; the deleted row is gone. The order follows
        // string sorting.
        assertTrue(server.toString(), server.toString().matches("\\[\\d{4}:03:20:01, 5:01:30:-]"));

        // The local rows are the server's, with its ids, all synced.
        RecyclerView rv = list(openTruck("T-102").getView(), R.id.rv_loaded_products);
        List<String> local = new ArrayList<>();
        for (InventoryItem item : ((VehicleInventoryAdapter) rv.getAdapter()).getData()) {
            // Any item not marked synced gets " unsynced" appended, so the equality fails if an
            // upload left a local change pending.
            local.add(key(item.getInventoryItemId(), item.getProductGuid(), item.getProductQuantity(), item.getBatchGuid())
                    + (item.isSynced() ? "" : " unsynced"));
        }
        Collections.sort(local);
        assertEquals(server, local);
    }

    @Test
    public void emergencyModeShowsNotSynchronized() throws Exception {
        // Emergency mode is set before launch, so the chooser's first summary request already
        // fails.
        AppRun.component().getSessionManager().setEmergencyMode(true);
        openLoader();
        TruckChooserFragment chooser = shown(TruckChooserFragment.class);
        waitFor("summary answer", () -> !chooser.getView().findViewById(R.id.progress).isShown());
        assertEquals("Could not load the vehicle load items.", closeMessages());
        click(chooser.getView().findViewById(R.id.ibtn_left));
        assertEquals("Please select a truck.", closeMessages());
        pick(chooser.getView().findViewById(R.id.tv_truck), "T-103");
        click(chooser.getView().findViewById(R.id.ibtn_left));
        LoadTruckFragment load = loaded();
        // This product is added without a lot, which it accepts.
        add(load, "Ice Cubes 5 lb", null, "7");
        click(load.getView().findViewById(R.id.ibtn_right));
        waitFor("dialog", () -> message() != null);
        assertEquals("Changes are not synced (emergency mode). Exit anyway?", message());
        // Accepting exits without uploading, so no server call names the truck.
        click(shown(MessageDialog.class).getView().findViewById(R.id.ibtn_accept));
        assertNull(shown(LoadTruckFragment.class));
        assertTrue(AppRun.server.calls().stream().noneMatch(c -> c.contains(T103)));
    }

    @Test
    public void addLimitsAndMerging() throws Exception {
        openLoader();
        LoadTruckFragment load = openTruck("T-102");
        click(load.getView().findViewById(R.id.ibtn_left));
        assertEquals("Please select a product.", closeMessages());
        // A quantity of 0 counts as no quantity.
        add(load, "Shaved Ice 8 lb", null, "0");
        assertEquals("Please enter a quantity.", closeMessages());
        add(load, "Shaved Ice 8 lb", null, "30001");
        assertEquals("The quantity may not exceed 30000.", closeMessages());
        add(load, "Dry Ice 5 lb", null, "3");
        assertEquals("Please select a batch code.", closeMessages());
        // The same product and lot added twice merges into one row: 30000 + 5 = 30005. The 30000
        // limit therefore applies to each entered quantity, not to the merged total.
        add(load, "Shaved Ice 8 lb", null, "30000");
        add(load, "Shaved Ice 8 lb", null, "5");
        add(load, "Dry Ice 5 lb", "D-0105", "3");
        assertNull(message());
        assertEquals("[Crushed Ice 20 lb|10||, Dry Ice 5 lb|3|D-0105|, Ice Cubes 5 lb|25||, Shaved Ice 8 lb|30005||]",
                rows(load).toString());
        // A row not yet sent goes at once when deleted.
        edit(load, "Shaved Ice 8 lb", null);
        assertEquals("[Crushed Ice 20 lb|10||, Dry Ice 5 lb|3|D-0105|, Ice Cubes 5 lb|25||]", rows(load).toString());
    }
}
