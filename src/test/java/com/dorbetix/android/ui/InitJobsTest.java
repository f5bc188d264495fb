package com.dorbetix.android.ui;

import android.app.Activity;
import android.content.Intent;
import android.app.AlarmManager;
import android.content.Context;
import android.view.ViewGroup;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dorbetix.android.AppRun;
import com.dorbetix.android.R;
import com.dorbetix.android.data.entities.InventoryItem;
import com.dorbetix.android.app.prefs.PrinterManager;
import com.dorbetix.android.data.entities.Route;
import com.dorbetix.android.app.prefs.SessionManager;
import com.dorbetix.android.ui.main.init.summary.SummaryTruckFragment;
import org.robolectric.shadows.ShadowAlarmManager;
import com.dorbetix.android.ui.dialogs.PrinterProducerDialog;
import com.dorbetix.android.ui.dialogs.LoaderPreviewDialog;
import com.dorbetix.android.ui.main.driver.DriverActivity;
import com.dorbetix.android.ui.main.init.routes.RoutesFragment;
import com.datecs.api.printer.Printer;
import com.zebra.sdk.comm.BluetoothConnection;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import com.dorbetix.android.ui.login.LoginActivity;
import com.dorbetix.android.ui.main.init.printer.TestPrinterFragment;
import com.dorbetix.android.ui.sync.mergesync.MergeSyncFragment;
import com.dorbetix.android.utils.ParseDate;

import android.widget.TextView;

import com.google.gson.JsonElement;

import io.realm.Realm;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Executor;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = InitJobsTest.AndroidRetrofit.class)
public class InitJobsTest {
    static final String DRIVER = "d0000000-0000-0000-0000-000000000001";
    static final String PRINTER = "00:11:22:33:44:55";
    static final String SOUTH = "20000000-0000-0000-0000-000000000002";
    static final String TRUCK = "ae000000-0000-0000-0000-000000000001";

    /** Runs what the last click queued (ButterKnife's click debouncer re-arms itself on the main looper). */
    @After
    public void settle() {
        AppRun.idle();
    }

    @Test
    public void dailySync() throws Exception {
        FragmentActivity init = login(false);
        MergeSyncFragment sync = fragment(init, MergeSyncFragment.class);
        // The licence check meets the refusing licence server.
        waitFor(() -> dialog(init) != null);
        assertEquals("Error", text(init, R.id.tv_check_license_status));
        assertFalse(init.findViewById(R.id.ibtn_right).isEnabled());
        // A truck row loaded on the device and not yet sent.
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        InventoryItem row = new InventoryItem();
        row.setInventoryItemId(-1);
        row.setVehicleGuid(TRUCK);
        row.setProductGuid("b0000000-0000-0000-0000-000000000005");
        row.setLoadDate(ParseDate.dateToDayDate(new Date()));
        row.setProductQuantity(7);
        realm.copyToRealmOrUpdate(row);
        realm.commitTransaction();
        int routesBefore = realm.where(Route.class).findAll().size();
        realm.beginTransaction();
        realm.delete(Route.class);
        realm.commitTransaction();

        // Behind the licence check: the presenter's own next step, which sends SyncService the daily action.
        Object presenter = field(sync, "presenter");
        Method syncData = presenter.getClass().getDeclaredMethod("syncData");
        syncData.setAccessible(true);
        syncData.invoke(presenter);
        AppRun.runStartedServices();
        AppRun.idle();

        assertEquals("Complete", text(init, R.id.tv_sync_data_status));
        assertTrue(AppRun.server.rows("vehicle_inventory").toString().contains("\"ProductQuantity\":7"));
        assertTrue(realm.where(InventoryItem.class).equalTo("productQuantity", 7).findFirst().getInventoryItemId() > 0);
        assertEquals(routesBefore, realm.where(Route.class).findAll().size());
        assertTrue(AppRun.server.calls().contains("GET /Settings/company_settings"));

        init.findViewById(R.id.ibtn_right).performClick();
        AppRun.idle();
        assertTrue(AppRun.component().getSyncManager().isSyncedToday());
        fragment(init, TestPrinterFragment.class);
    }

    @Test
    public void printerSetup() throws Exception {
        BluetoothAdapter bluetooth = BluetoothAdapter.getDefaultAdapter();
        shadowOf(bluetooth).setEnabled(true);
        FragmentActivity init = login(true);
        fragment(init, TestPrinterFragment.class);
        assertTrue(bluetooth.isDiscovering());
        // Proceed with no printer warns and stays.
        init.findViewById(R.id.ibtn_right).performClick();
        AppRun.idle();
        assertEquals(init.getString(R.string.message_string_no_pair), message(init));
        dialog(init).dismiss();

        // The Bluetooth stack reports the printer it found.
        BluetoothDevice printer = bluetooth.getRemoteDevice(PRINTER);
        shadowOf(printer).setName("DPP-250");
        init.sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, printer));
        AppRun.idle();
        RecyclerView list = init.findViewById(R.id.rv_printers);
        assertEquals(1, list.getAdapter().getItemCount());
        layout(list);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        AppRun.idle();
        DialogFragment brand = dialog(init);
        assertTrue(brand instanceof PrinterProducerDialog);
        brand.getView().findViewById(R.id.tv_zebra).performClick();
        AppRun.idle();
        PrinterManager printers = new PrinterManager(AppRun.component().getSharedPreferences());
        assertEquals(PRINTER, printers.loadPrinterAddress());
        assertEquals("ZEBRA", AppRun.component().getSharedPreferences().getString("printer_producer:", null));
        assertEquals(PRINTER, text(init, R.id.tv_selected_printer));

        init.findViewById(R.id.ibtn_right).performClick();
        AppRun.idle();
        assertEquals(init.getString(R.string.message_string_no_test_printer), message(init));
        dialog(init).dismiss();

        init.findViewById(R.id.ibtn_left).performClick();
        waitFor(printers::isPrinterTested);
        String printed = BluetoothConnection.written(PRINTER);
        assertTrue(printed, printed.contains("TEST PRINT") && printed.contains("Anna Berg") && printed.contains("T-101"));

        init.findViewById(R.id.ibtn_right).performClick();
        AppRun.idle();
        fragment(init, RoutesFragment.class);
    }

    @Test
    public void routes() throws Exception {
        FragmentActivity init = toRoutes();
        RecyclerView list = init.findViewById(R.id.rv_routes);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        SessionManager session = AppRun.component().getSessionManager();
        AlarmManager alarms = (AlarmManager) init.getSystemService(Context.ALARM_SERVICE);

        row(list, "South loop").performClick();
        waitFor(() -> session.loadRouteGuid() != null);
        AppRun.idle();
        assertTrue(AppRun.server.calls().contains("PUT /Routes/" + SOUTH + "/logon/" + TRUCK));
        assertEquals(SOUTH, session.loadSelectedRouteGuid());
        // Order 5003 at Hilltop School is due by 17:00: reminders 60, 30 and 15 minutes before, and at the end.
        List<Long> times = new ArrayList<>();
        for (ShadowAlarmManager.ScheduledAlarm a : shadowOf(alarms).getScheduledAlarms()) times.add(a.triggerAtTime);
        Collections.sort(times);
        Calendar end = Calendar.getInstance();
        end.setTime(ParseDate.dateToDayDate(new Date()));
        end.set(Calendar.HOUR_OF_DAY, 17);
        long due = end.getTimeInMillis();
        assertEquals(Arrays.asList(due - 3600000, due - 1800000, due - 900000, due), times);
        fragment(init, SummaryTruckFragment.class);

        // Back to the routes: all customers leaves no route selected and no alarm set.
        init.getSupportFragmentManager().popBackStackImmediate();
        assertEquals("Route: South loop", text(init, R.id.tv_logged_route));
        init.findViewById(R.id.tv_all_customers).performClick();
        AppRun.idle();
        assertNull(session.loadSelectedRouteGuid());
        assertEquals(SOUTH, session.loadRouteGuid());
        assertTrue(shadowOf(alarms).getScheduledAlarms().isEmpty());

        init.getSupportFragmentManager().popBackStackImmediate();
        init.findViewById(R.id.ibtn_logout_route).performClick();
        waitFor(() -> session.loadRouteGuid() == null);
        assertTrue(AppRun.server.calls().contains("PUT /Routes/" + SOUTH + "/logoff"));
    }

    @Test
    public void truckSummary() throws Exception {
        FragmentActivity init = toRoutes();
        RecyclerView routes = init.findViewById(R.id.rv_routes);
        waitFor(() -> routes.getAdapter().getItemCount() == 2);
        row(routes, "North loop").performClick();
        waitFor(() -> init.getSupportFragmentManager().findFragmentById(R.id.container) instanceof SummaryTruckFragment);
        // The logged truck's load for today.
        RecyclerView load = init.findViewById(R.id.rv_summary_list);
        layout(load);
        String loaded = texts(load);
        int onServer = 0;
        for (JsonElement item : AppRun.server.rows("vehicle_inventory").getAsJsonArray())
            if (TRUCK.equals(item.getAsJsonObject().get("VehicleGuid").getAsString())) onServer++;
        assertEquals(onServer, load.getAdapter().getItemCount());
        assertTrue(loaded, loaded.contains("Block Ice 10 lb") && loaded.contains("12"));

        init.findViewById(R.id.ibtn_two).performClick();
        AppRun.idle();
        DialogFragment preview = dialog(init);
        assertTrue(preview instanceof LoaderPreviewDialog);
        layout(preview.getView());
        String listed = texts(preview.getView());
        assertTrue(listed, listed.contains("Corner Market Main") && listed.contains("Dropoff Polar P-300")
                && listed.contains("5001") && listed.contains("5002") && !listed.contains("5004"));
        Printer.printed().clear();
        preview.getView().findViewById(R.id.loader_preview_print).performClick();
        waitFor(() -> Printer.printed().toString().contains("5002"));
        assertTrue(Printer.printed().toString().contains("Ice Cubes 5 lb"));
        preview.dismiss();

        init.findViewById(R.id.ibtn_three).performClick();
        AppRun.idle();
        dialog(init).getView().findViewById(R.id.ibtn_accept).performClick();
        assertEquals(DriverActivity.class.getName(), shadowOf(AppRun.app()).getNextStartedActivity().getComponent().getClassName());
        assertTrue(init.isFinishing());
    }

    /** The real driver login: LoginFragment, pick driver and truck, Login; returns InitActivity. */
    static FragmentActivity login(boolean syncedToday) throws Exception {
        AppRun.boot();
        AppRun.grantPermissions();
        AppRun.seedActivation(true);
        if (!syncedToday) AppRun.component().getSyncManager().saveLastSyncDate(new Date(System.currentTimeMillis() - 86400000L));
        AppRun.initSync();
        FragmentActivity login = (FragmentActivity) AppRun.launch(LoginActivity.class);
        pick(login, R.id.tv_driver, 0);
        pick(login, R.id.tv_truck, 0);
        login.findViewById(R.id.ibtn_proceed).performClick();
        waitFor(() -> shadowOf(AppRun.app()).peekNextStartedService() != null);
        AppRun.runStartedServices();
        waitFor(() -> shadowOf(AppRun.app()).peekNextStartedActivity() != null);
        return (FragmentActivity) AppRun.launch(shadowOf(AppRun.app()).getNextStartedActivity());
    }

    static <F extends Fragment> F fragment(FragmentActivity a, Class<F> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments())
            if (type.isInstance(f)) return type.cast(f);
        throw new AssertionError("not shown: " + type.getSimpleName());
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static Object field(Object o, String name) throws Exception {
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    /** Login, then printer setup with a tested printer: the routes. */
    static FragmentActivity toRoutes() throws Exception {
        AppRun.component().getSharedPreferences().edit().putString("printer_address:", PRINTER)
                .putString("printer_producer:", "DPP").putBoolean("printer_test:", true).commit();
        FragmentActivity init = login(true);
        init.findViewById(R.id.ibtn_right).performClick();
        AppRun.idle();
        fragment(init, RoutesFragment.class);
        return init;
    }

    static View row(RecyclerView list, String text) {
        layout(list);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View item = list.findViewHolderForAdapterPosition(i).itemView;
            if (texts(item).contains(text)) return item;
        }
        throw new AssertionError(text + " not listed");
    }

    static String texts(View v) {
        if (v instanceof TextView) return ((TextView) v).getText() + "\n";
        StringBuilder out = new StringBuilder();
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.append(texts(((ViewGroup) v).getChildAt(i)));
        return out.toString();
    }

    static void layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1000, 2000);
    }

    static String message(FragmentActivity a) {
        return ((TextView) dialog(a).getView().findViewById(R.id.tv_message)).getText().toString();
    }

    static void pick(FragmentActivity a, int field, int row) {
        a.findViewById(field).performClick();
        AppRun.idle();
        RecyclerView list = dialog(a).getDialog().findViewById(R.id.option_recycler);
        layout(list);
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        AppRun.idle();
    }

    static DialogFragment dialog(FragmentActivity a) {
        DialogFragment found = null;
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment) found = (DialogFragment) f;
            for (Fragment c : f.getChildFragmentManager().getFragments())
                if (c instanceof DialogFragment) found = (DialogFragment) c;
        }
        return found;
    }

    /**
     * Retrofit knows Android by its VM name, which this JVM does not carry: as on a device, enqueued calls answer on
     * the main thread.
     */
    @Implements(className = "retrofit2.Platform", isInAndroidSdk = false)
    public static class AndroidRetrofit {
        @Implementation
        protected Executor defaultCallbackExecutor() {
            return new Handler(Looper.getMainLooper())::post;
        }
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            AppRun.idle();
            Thread.sleep(10);
        }
        assertTrue("timed out", done.getAsBoolean());
    }
}
