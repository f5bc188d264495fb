/*
 * Checks the app's start under Robolectric: the application object, its default Realm
 * configuration and registered receivers, the storage-permission step that writes the device ids
 * to a file, and how DispatchActivity routes a fresh install and an activated device. The first
 * test uses the state the application's own start left and never calls AppRun.boot. The other two
 * boot a fresh run, grant permissions and launch DispatchActivity through AppRun.launch, which
 * follows each started activity and returns the one left on screen.
 */
package com.dorbetix.android.app;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.dorbetix.android.AppRun;
import com.dorbetix.android.R;
import com.dorbetix.android.services.localization.LocalizationChangeReceiver;
import com.dorbetix.android.sync.job.NetworkChangeReceiver;
import com.dorbetix.android.ui.authorization.AuthorizationActivity;
import com.dorbetix.android.ui.authorization.license.LicenseFragment;
import com.dorbetix.android.ui.login.LoginActivity;
import com.dorbetix.android.ui.main.DispatchActivity;
import com.gun0912.tedpermission.TedPermissionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.HashSet;
import java.util.Set;

import io.realm.Realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The application's start from the manifest, and the app's start on a fresh install. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /**
     * Reads a field by reflection, private ones included; pass a null owner for a static field.
     * Only fields declared on the given class itself are found, so the configuration's fields are
     * read through its runtime class.
     */
    private static Object field(Object owner, Class<?> type, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    @Test
    public void applicationStartsAndWritesIdsOnceStorageIsGranted() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof DorbeTixApp);
        assertNotNull(AppRun.component().getLicensePrefs());

        // The default Realm is the app's file, with its migration and schema version.
        Object config = field(null, Realm.class, "defaultConfiguration");
        assertTrue(((String) field(config, config.getClass(), "path")).endsWith(File.separator + "DorbeTixDB.realm"));
        assertTrue(field(config, config.getClass(), "migration") instanceof DatabaseMigration);
        // The schema version is compared as a long because the int constant, boxed as an Integer,
        // would never equal the Long the field holds and assertEquals would fail.
        assertEquals((long) DatabaseMigration.REALM_SCHEMA_VERSION, field(config, config.getClass(), "schemaVersion"));

        // Receivers are collected by class, so a receiver registered more than once still counts
        // once.
        Set<Class<?>> receivers = new HashSet<>();
        for (ShadowApplication.Wrapper wrapper : shadowOf(AppRun.app()).getRegisteredReceivers()) {
            BroadcastReceiver receiver = wrapper.getBroadcastReceiver();
            receivers.add(receiver.getClass());
        }
        assertTrue(receivers.contains(NetworkChangeReceiver.class));
        assertTrue(receivers.contains(LocalizationChangeReceiver.class));

        // The storage permission was asked at start; the user grants it.
        Intent asked = shadowOf(AppRun.app()).getNextStartedActivity();
        assertEquals(TedPermissionActivity.class.getName(), asked.getComponent().getClassName());
        // These values are seeded before the grant. The id file the grant triggers holds the
        // hardware id and the last known id, and the last known id is set to a value other than
        // DEVICE_ID so the two can be told apart.
        AppRun.seedActivation(false);
        AppRun.component().getLicensePrefs().saveLastKnownDeviceId("0f0e0d0c0b0a0908");
        // External storage is marked mounted before the grant is answered, because the file goes
        // to public external storage.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        AppRun.launch(asked);

        File ids = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "cool_ids.txt");
        assertEquals("Hardware device id: " + AppRun.DEVICE_ID + "\nLast known device id: 0f0e0d0c0b0a0908\n",
                new String(Files.readAllBytes(ids.toPath()), "UTF-8"));
    }

    @Test
    public void freshInstallShowsTheLicenceScreen() throws Exception {
        AppRun.boot();
        AppRun.grantPermissions();
        Activity shown = AppRun.launch(DispatchActivity.class);

        assertTrue(shown instanceof AuthorizationActivity);
        assertTrue(((FragmentActivity) shown).getSupportFragmentManager().getFragments().get(0) instanceof LicenseFragment);
        EditText code = shown.findViewById(R.id.et_license_code);
        assertEquals(View.VISIBLE, code.getVisibility());
        assertTrue(code.isEnabled());
        assertTrue(shown.findViewById(R.id.spn_license_type) instanceof Spinner);
        assertTrue(shown.findViewById(R.id.ibtn_proceed).isShown());
        assertTrue(((TextView) shown.findViewById(R.id.tv_hardware_device_id)).getText().toString()
                .startsWith("Current Device Id:"));
        // The extended part of the licence form starts hidden.
        assertEquals(View.GONE, shown.findViewById(R.id.extended_form_container).getVisibility());
    }

    @Test
    public void startPassesTheLicenceGateOnlyForTheActivatedDevice() throws Exception {
        AppRun.boot();
        AppRun.grantPermissions();
        AppRun.seedActivation(true);
        // With the licence seeded and the last known id equal to this device's ANDROID_ID, the
        // gate passes and login is shown.
        assertTrue(AppRun.launch(DispatchActivity.class) instanceof LoginActivity);

        // The licence was activated on another device id: back to the licence screen.
        AppRun.component().getLicensePrefs().saveLastKnownDeviceId("0f0e0d0c0b0a0908");
        assertTrue(AppRun.launch(DispatchActivity.class) instanceof AuthorizationActivity);
    }
}
