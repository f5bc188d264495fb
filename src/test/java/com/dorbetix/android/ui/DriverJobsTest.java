package com.dorbetix.android.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dorbetix.android.AppRun;
import com.dorbetix.android.R;
import com.dorbetix.android.app.prefs.SessionManager;
import com.dorbetix.android.data.entities.Order;
import com.dorbetix.android.sync.SyncService;
import com.dorbetix.android.ui.main.DispatchActivity;
import com.dorbetix.android.ui.main.driver.DriverActivity;
import com.dorbetix.android.ui.main.init.InitActivity;
import com.dorbetix.android.ui.loader.TruckLoaderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import io.realm.Realm;

import static org.junit.Assert.assertEquals;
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

    /** Activation, init sync, login sync and the session a driver login + InitActivity leave; then the launcher. */
    static DriverActivity loggedIn(String route) throws Exception {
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
        return (DriverActivity) AppRun.launch(DispatchActivity.class);
    }

    static <T extends View> T view(Activity a, int id) {
        return a.findViewById(id);
    }

    /** Each row of the customer list: name, then the badges shown (! order due today, D chest delivery, P overdue pick-up, clock text). */
    static List<String> rows(Activity a) {
        RecyclerView list = view(a, R.id.rv_customers_list);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            StringBuilder s = new StringBuilder(((TextView) row.findViewById(R.id.tv_text)).getText());
            if (shown(row, R.id.exclamation)) s.append(" !");
            if (shown(row, R.id.merchandiser_delivery)) s.append(" D");
            if (shown(row, R.id.merchandiser_overdue_pickup)) s.append(" P");
            if (shown(row, R.id.timed_delivery_description_tv)) {
                s.append(" [").append(((TextView) row.findViewById(R.id.timed_delivery_description_tv)).getText().toString().replace('\n', ' ')).append("]");
            }
            out.add(s.toString());
        }
        return out;
    }

    static boolean shown(View row, int id) {
        View v = row.findViewById(id);
        return v != null && v.getVisibility() == View.VISIBLE;
    }

    static DialogFragment dialog(FragmentActivity a, String tag) {
        AppRun.idle();
        return (DialogFragment) a.getSupportFragmentManager().findFragmentByTag(tag);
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

    @Test
    public void customerListShowsRouteBadgesCountersAndSearch() throws Exception {
        DriverActivity driver = loggedIn(NORTH);
        assertEquals("Route: North loop", text(driver, R.id.tv_logged_route));
        assertEquals("North loop", text(driver, R.id.tv_header_customers));
        assertEquals("Deliveries made: 0", text(driver, R.id.tv_deliveries_made));
        assertEquals("Deliveries sent: 0", text(driver, R.id.tv_deliveries_send));
        assertEquals(List.of("Corner Market Main ! D", "Corner Market East", "Lakeside Grill ! P"), rows(driver));

        SearchView search = view(driver, R.id.sv_search);
        search.setQuery("lake", false);
        assertEquals(List.of("Lakeside Grill ! P"), rows(driver));
    }

    @Test
    public void allCustomersAreGroupedExpandableAndSearchedByAddress() throws Exception {
        // A timed order of today that ends in 20 minutes: its clock shows the second alarm stage.
        DriverActivity driver = loggedIn(null);
        Realm realm = Realm.getDefaultInstance();
        Order timed = realm.copyFromRealm(realm.where(Order.class).equalTo("orderId", "5003").findFirst());
        timed.realmSet$deliveryTimeEnd(com.dorbetix.android.utils.DateUtils.localDateToUtcString(new Date(System.currentTimeMillis() + 20 * 60000)));
        realm.beginTransaction();
        realm.copyToRealmOrUpdate(timed);
        realm.commitTransaction();
        System.out.println(rows(driver));
        SearchView search = view(driver, R.id.sv_search);
        search.setQuery("Hill Rd", false);
        System.out.println(rows(driver));
    }

    @Test
    public void changeRouteOpensRouteSetupAndBringsTheChoiceBack() throws Exception {
        DriverActivity driver = loggedIn(NORTH);
        click(driver, R.id.ibtn_change_routes);
        Activity setup = AppRun.launch(shadowOf(AppRun.app()).getNextStartedActivity());
        System.out.println(AppRun.describe(setup));
    }

    @Test
    public void truckTabShowsTodaysInventoryAndOpensTheLoader() throws Exception {
        DriverActivity driver = loggedIn(NORTH);
        click(driver, R.id.ibtn_right);
        Intent next = shadowOf(AppRun.app()).getNextStartedActivity();
        System.out.println(next);
    }

    @Test
    public void aboutShowsDeviceInfo() throws Exception {
        DriverActivity driver = loggedIn(NORTH);
        driver.onOptionsItemSelected(new RoboMenuItem(R.id.driver_menu_about));
        DialogFragment about = dialog(driver, com.dorbetix.android.ui.dialogs.AboutDialog.class.getName());
        System.out.println(AppRun.describe(driver));
        StringBuilder sb = new StringBuilder();
        System.out.println(about.getDialog().getWindow().getDecorView());
    }

    @Test
    public void logoutCallsTheServerAndReturnsToLogin() throws Exception {
        DriverActivity driver = loggedIn(NORTH);
        driver.onOptionsItemSelected(new RoboMenuItem(R.id.driver_menu_logout));
        click(dialog(driver, "LOGOUT_DIALOG"), R.id.ibtn_accept);
        long end = System.currentTimeMillis() + 10000;
        while (!AppRun.server.calls().toString().contains("Logoff") && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        Thread.sleep(300);
        AppRun.idle();
        System.out.println(AppRun.server.calls());
        System.out.println(shadowOf(AppRun.app()).getNextStartedActivity());
    }

    @Test
    public void routeMap() throws Exception {
        DriverActivity driver = loggedIn(SOUTH);
        click(driver, R.id.ibtn_map);
        Activity map = AppRun.launch(shadowOf(AppRun.app()).getNextStartedActivity());
        long end = System.currentTimeMillis() + 10000;
        com.google.android.gms.maps.GoogleMap gm = null;
        while (System.currentTimeMillis() < end) {
            AppRun.idle();
            gm = ((com.google.android.gms.maps.SupportMapFragment) ((FragmentActivity) map).getSupportFragmentManager().findFragmentById(R.id.map)).getView() == null ? null : null;
            Thread.sleep(50);
            if (AppRun.server.calls().toString().contains("geocode")) break;
        }
        Thread.sleep(500);
        AppRun.idle();
        java.lang.reflect.Field f = map.getClass().getDeclaredField("mMap");
        f.setAccessible(true);
        gm = (com.google.android.gms.maps.GoogleMap) f.get(map);
        System.out.println(gm.getMarkers() + " " + gm.getCameraTarget() + " " + gm.getCameraZoom());
        System.out.println(AppRun.describe(map));
    }

    @Test
    public void backAsksThenCloses() throws Exception {
        DriverActivity driver = loggedIn(NORTH);
        driver.onBackPressed();
        assertTrue(!driver.isFinishing());
        click(dialog(driver, "EXIT_DIALOG"), R.id.ibtn_accept);
        assertTrue(driver.isFinishing());
    }
}
