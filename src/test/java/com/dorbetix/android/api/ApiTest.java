package com.dorbetix.android.api;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.dorbetix.android.AppRun;
import com.dorbetix.android.R;
import com.dorbetix.android.app.prefs.SyncManager;
import com.dorbetix.android.data.entities.GeoCode;
import com.dorbetix.android.data.entities.Location;
import com.dorbetix.android.data.entities.Sale;
import com.dorbetix.android.ui.dialogs.MessageDialog;
import com.dorbetix.android.ui.main.DispatchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import api.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The app's API calls through its own ApiFacade, against the API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ApiTest {
    private static final String CORNER_MARKET = "1c000000-0000-0000-0000-000000000001";

    /** Waits until the clock has passed the second that the app's last-update stamps are cut to. */
    private static void nextSecond() throws InterruptedException {
        String now = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new Date());
        for (int i = 0; i < 60 && now.equals(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new Date())); i++) {
            Thread.sleep(50);
        }
    }

    @Test
    public void listSinceLastSyncHoldsOnlyRowsChangedAfterIt() throws Exception {
        ApiServer server = AppRun.boot();
        AppRun.seedActivation(true);
        DorbeTixAPI api = AppRun.component().getAPIController();
        SyncManager sync = AppRun.component().getSyncManager();
        String sinceLastSync = sync.getLastUpdateDateString(false);
        nextSecond();
        assertTrue(api.updateGeoCode("d0000000-0000-0000-0000-000000000001", CORNER_MARKET, new GeoCode(41.5, -87.25))
                .execute().isSuccessful());

        List<Location> changed = api.getAllLocations(sinceLastSync).execute().body();
        assertEquals(1, changed.size());
        assertEquals(CORNER_MARKET, changed.get(0).getLocationGuid());

        // Before the init sync is done the whole list comes down.
        sync.saveInitSyncDone(false);
        assertEquals(server.rows("locations").getAsJsonArray().size(),
                api.getAllLocations(sync.getLastUpdateDateString(false)).execute().body().size());
    }

    @Test
    public void postedSaleComesBackInSales() throws Exception {
        AppRun.boot();
        AppRun.seedActivation(true);
        DorbeTixAPI api = AppRun.component().getAPIController();
        String since = AppRun.component().getSyncManager().getLastUpdateDateString(true);
        nextSecond();
        Sale sale = new Sale();
        sale.createdByGuid = "d0000000-0000-0000-0000-000000000002";
        sale.realmSet$locationGuid(CORNER_MARKET);
        sale.realmSet$receiptNumber("1001");
        sale.realmSet$paymentMethodId(2);
        String guid = api.createSale(sale).execute().body();
        assertNotNull(guid);

        List<Sale> sales = api.getAllSalesWithDetails(since).execute().body();
        assertEquals(1, sales.size());
        Sale back = sales.get(0);
        assertEquals(guid, back.getSaleGuid());
        assertEquals(CORNER_MARKET, back.getLocationGuid());
        assertEquals("1001", back.realmGet$receiptNumber());
        assertEquals(2, back.realmGet$paymentMethodId());
        assertEquals(sale.createdByGuid, back.realmGet$createdByGuid());
        assertTrue(back.getSaleLineItems().isEmpty());
    }

    private static MessageDialog proceedWithCode(Activity screen, String code) throws InterruptedException {
        ((EditText) screen.findViewById(R.id.et_license_code)).setText(code);
        screen.findViewById(R.id.ibtn_proceed).performClick();
        MessageDialog dialog = null;
        for (int i = 0; i < 200 && dialog == null; i++) {
            AppRun.idle();
            dialog = (MessageDialog) ((FragmentActivity) screen).getSupportFragmentManager()
                    .findFragmentByTag(MessageDialog.class.getName());
            if (dialog == null) Thread.sleep(50);
        }
        assertNotNull(dialog);
        return dialog;
    }

    private static String message(DialogFragment dialog) {
        return ((TextView) dialog.getDialog().findViewById(R.id.tv_message)).getText().toString();
    }

    @Test
    public void refusedLicenceCheckIsShownAndLicenceStaysInactive() throws Exception {
        ApiServer server = AppRun.boot();
        AppRun.grantPermissions();
        Activity screen = AppRun.launch(DispatchActivity.class);
        List<String> before = new ArrayList<>(server.calls());

        // A code of the wrong length is refused on the device, without a request.
        MessageDialog warning = proceedWithCode(screen, "AB12CD3");
        assertEquals(screen.getString(R.string.message_string_empty_license), message(warning));
        assertEquals(before, server.calls());
        warning.getDialog().findViewById(R.id.ibtn_accept).performClick();
        AppRun.idle();

        MessageDialog refusal = proceedWithCode(screen, AppRun.LICENSE_CODE);
        assertEquals("License " + AppRun.LICENSE_CODE + " is not valid for this device.", message(refusal));
        assertEquals("POST /Licenses/check_license", server.calls().get(server.calls().size() - 1));
        assertFalse(AppRun.component().getLicensePrefs().isLicenseActive());
        assertNull(org.robolectric.Shadows.shadowOf(screen).getNextStartedActivity());
        assertFalse(screen.isFinishing());
    }
}
