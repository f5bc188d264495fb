package com.dorbetix.android.ui;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.dorbetix.android.AppRun;
import com.dorbetix.android.R;
import com.dorbetix.android.app.prefs.LicenseManager;
import com.dorbetix.android.app.prefs.SyncManager;
import com.dorbetix.android.data.entities.*;
import com.dorbetix.android.ui.authorization.AuthorizationActivity;
import com.dorbetix.android.ui.dialogs.MessageDialog;
import com.dorbetix.android.ui.initsync.InitSyncFragment;
import com.dorbetix.android.ui.login.LoginActivity;
import com.dorbetix.android.ui.main.DispatchActivity;
import com.dorbetix.android.ui.sync.SyncActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.function.BooleanSupplier;

import api.ApiServer;
import io.realm.Realm;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Licence screen and initial sync, driven from the app's start against the API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LicenceJobsTest {
    private ApiServer api;

    @Before
    public void setUp() throws Exception {
        api = AppRun.boot();
        AppRun.grantPermissions();
        EventBus.getDefault().removeAllStickyEvents();
        Settings.Secure.putString(AppRun.app().getContentResolver(), Settings.Secure.ANDROID_ID, AppRun.DEVICE_ID);
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            AppRun.idle();
            Thread.sleep(20);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /** The message of the dialog on screen (then dismissed), or null. */
    private static String dialog(FragmentActivity a) {
        AppRun.idle();
        DialogFragment d = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag(MessageDialog.class.getName());
        if (d == null) return null;
        d.dismiss();
        AppRun.idle();
        return d.getArguments().getString(MessageDialog.KEY_MESSAGE);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private FragmentActivity licenceScreen() throws Exception {
        Activity a = AppRun.launch(DispatchActivity.class);
        assertTrue(AppRun.describe(a), a instanceof AuthorizationActivity);
        return (FragmentActivity) a;
    }

    private long sent(String call) {
        return api.calls().stream().filter(call::equals).count();
    }

    @Test
    public void checkLicenceCode() throws Exception {
        FragmentActivity a = licenceScreen();
        ((EditText) a.findViewById(R.id.et_license_code)).setText("AB12CD3");
        a.findViewById(R.id.ibtn_proceed).performClick();
        assertEquals("Please enter a licence code.", dialog(a));
        assertEquals(0, sent("POST /Licenses/check_license"));

        ((EditText) a.findViewById(R.id.et_license_code)).setText(AppRun.LICENSE_CODE);
        a.findViewById(R.id.ibtn_proceed).performClick();
        waitFor(() -> a.getSupportFragmentManager().findFragmentByTag(MessageDialog.class.getName()) != null);
        assertEquals("License AB12CD34 is not valid for this device.", dialog(a));
        assertEquals(1, sent("POST /Licenses/check_license"));
        assertFalse(AppRun.component().getLicensePrefs().isLicenseActive());
        assertFalse(a.isFinishing());
    }
}
